package app.phenotype;

/**
 * The schema that serializes one message type.
 */
public interface Schema {
}
