/*
 * Uses the runtime class of defaultInstance, which must have a no-argument constructor.
 */
package app.phenotype;

import java.lang.reflect.Constructor;

/**
 * Makes new, empty message instances of the type of a given default instance.
 */
public class NewInstanceSchema {
    public Object newInstance(Object defaultInstance) {
        try {
            Constructor<?> constructor = defaultInstance.getClass().getDeclaredConstructor();
            // Allows a private constructor to be called too.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a missing constructor, becomes an unchecked
            // exception that names the class.
            throw new RuntimeException("Cannot create an instance of " + defaultInstance.getClass().getName(), e);
        }
    }
}
