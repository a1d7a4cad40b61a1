/*
 * Carries the status an install ended in, along with the message, so callers can branch on status
 * without parsing text.
 */
package splitinstall;

/** A failed install: the status it ended in, and the message. */
public class BaseInstallError extends Exception {
    public final int status;

    public BaseInstallError(int status, String message) {
        super(message);
        this.status = status;
    }
}
