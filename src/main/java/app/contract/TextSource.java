package app.contract;

import r5.i_2;

/**
 * Has no methods, so a registered listener receives no callbacks through it.
 */
public interface TextSource {
    i_2<String> getTextFlow();
    String getTitle();
    void addListener(TextSourceListener callback);
    interface TextSourceListener{
    }
}
