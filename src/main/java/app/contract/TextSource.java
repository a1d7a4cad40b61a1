/*
 * Contract for a titled text source that streams its text as a Flow and accepts listeners.
 */
package app.contract;

import kotlinx.coroutines.flow.Flow;

public interface TextSource {
    Flow<String> getTextFlow();
    String getTitle();
    void addListener(TextSourceListener callback);
    interface TextSourceListener{
    }
}
