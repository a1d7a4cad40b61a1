package app.phenotype;

/**
 * Base of the protobuf output streams: where written bytes go. CodedOutputStream declares its own
 * write methods, so nothing is needed here.
 */
public abstract class ByteOutput {
}
