package app.phenotype;

import app.phenotype.y8_2;

public final class SchemaHolder {
    public static final y8_2 fullSchema;
    public static final y8_2 liteSchema = new y8_2();

    static {
        y8_2 schema = null;
        // Any failure to load or construct the class leaves fullSchema null. liteSchema is always
        // set.
        try {
            schema = (y8_2) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = schema;
    }
}
