/*
 * Extends the base error's status and message with an error code, a total byte count and a
 * free-form detail string.
 */
package splitinstall;

public final class InstallError extends BaseInstallError {
    public final String detail;
    public final int errorCode;
    public final long totalBytes;

    public InstallError(int status, String message, int errorCode, long totalBytes, String detail) {
        super(status, message);
        this.errorCode = errorCode;
        this.totalBytes = totalBytes;
        this.detail = detail;
    }
}
