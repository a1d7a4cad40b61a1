package app.phenotype;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset protobuf strings are written in.
 */
public final class ProtoCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
