/*
 * Unchecked, as an IllegalArgumentException, so callers need not declare it.
 */
package app.phenotype;

/**
 * A string holds a surrogate char that is not part of a valid pair, so it has no exact UTF-8 form.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        // For example, index 3 in a 5-char string gives "Unpaired surrogate at index 3 of 5".
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
