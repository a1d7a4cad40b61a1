package k8;

/** A provider of T values. */
public interface b_2<T> {
}
