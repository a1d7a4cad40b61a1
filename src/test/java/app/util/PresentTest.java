package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PresentTest {
    @Test
    public void holdsItsValue() {
        Present present = new Present("a");
        assertEquals("a", present.or("b"));
        assertEquals(new Present("A"), present.transform(value -> ((String) value).toUpperCase()));
        assertThrows(NullPointerException.class, () -> present.transform(value -> null));
        assertFalse(present.equals(new Present("b")));
        assertFalse(present.equals("a"));
        assertEquals(0x598df91c + "a".hashCode(), present.hashCode());
        assertEquals("Optional.of(a)", present.toString());
    }
}
