/*
 * The one call that every factory and holder in the object graph goes through to hand out a value.
 */
package internal;

/** Gives a value of the object graph. */
public interface Provider<T> {
    T get();
}
