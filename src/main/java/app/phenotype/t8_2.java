package app.phenotype;

/**
 * A protobuf message.
 */
public interface t8_2 {
}
