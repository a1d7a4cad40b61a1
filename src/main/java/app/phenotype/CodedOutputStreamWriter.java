package app.phenotype;

/**
 * The writer that adapts a CodedOutputStream for serializing messages field by field.
 */
public final class CodedOutputStreamWriter {
}
