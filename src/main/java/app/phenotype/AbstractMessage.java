package app.phenotype;

/**
 * Base of the messages that know their own serialized size.
 */
public abstract class AbstractMessage implements MessageLite {
    /** Serialized size in bytes of this message when written with schema, without its tags. */
    public abstract int getSerializedSize(Schema schema);
}
