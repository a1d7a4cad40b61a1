package g7;

/** A component that ComponentRegistry keeps by name. */
public interface c_2 {
}
