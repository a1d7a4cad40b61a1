/*
 * Checks that transform wraps the function's result in a Present equal by value, and throws
 * NullPointerException when the function returns null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PresentTest {
    @Test
    public void transformMapsTheValueAndRefusesNull() {
        Present present = new Present("a");
        assertEquals(new Present("A"), present.transform(value -> ((String) value).toUpperCase()));
        assertThrows(NullPointerException.class, () -> present.transform(value -> null));
    }
}
