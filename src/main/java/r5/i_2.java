package r5;

/** A stream of T values. */
public interface i_2<T> {
}
