package app.phenotype;

/**
 * A protobuf message.
 */
public interface MessageLite {
}
