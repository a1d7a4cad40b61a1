package splitinstall;

import static org.junit.Assert.*;

import org.junit.Test;

public class InstallErrorTest {
    @Test
    public void keepsStatusAndMessageInTheBase() {
        InstallError error = new InstallError(6, "failed", -2, 1L << 33, "no space");
        BaseInstallError base = error;
        assertEquals(6, base.status);
        assertEquals("failed", base.getMessage());
        assertEquals(-2, error.errorCode);
        assertEquals(1L << 33, error.totalBytes);
        assertEquals("no space", error.detail);
    }
}
