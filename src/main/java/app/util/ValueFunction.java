/*
 * Single-method mapping from one value to another, taken by OptionalValue.transform.
 */
package app.util;

public interface ValueFunction {
    Object apply(Object input);
}
