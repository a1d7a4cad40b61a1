/*
 * Holds two NewInstanceSchema objects: liteSchema is built directly, and fullSchema is created
 * reflectively from a class name.
 */
package app.phenotype;

public final class SchemaHolder {
    public static final NewInstanceSchema fullSchema;
    public static final NewInstanceSchema liteSchema = new NewInstanceSchema();

    static {
        NewInstanceSchema schema = null;
        try {
            schema = (NewInstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        // Any exception during lookup or construction leaves fullSchema null, so users must handle
        // its absence.
        fullSchema = schema;
    }
}
