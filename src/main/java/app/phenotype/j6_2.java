package app.phenotype;

/**
 * Base of the messages that know their own serialized size.
 */
public abstract class j6_2 implements t8_2 {
    /** Serialized size in bytes of this message when written with schema, without its tags. */
    public abstract int b(e9_2 schema);
}
