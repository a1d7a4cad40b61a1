package app.registry;

/** A provider of T values. */
public interface Provider<T> {
}
