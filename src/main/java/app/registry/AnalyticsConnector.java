package j7;

/** The analytics connection ComponentRegistry's provider supplies. */
public interface a_2 {
}
