package smoke;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void runs() { assertEquals("Surah Reader", RuntimeEnvironment.getApplication().getString(com.obbetro.jalalain.indo.R.string.app_name)); }
}
