/*
 * Subclasses decide presence; or supplies a fallback, and transform maps the value through a
 * ValueFunction.
 */
package app.util;

/** A value that may be present. */
public abstract class OptionalValue {
    public abstract Object or(Object defaultValue);

    public abstract OptionalValue transform(ValueFunction function);
}
