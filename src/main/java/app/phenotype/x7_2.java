package app.phenotype;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset protobuf strings are written in.
 */
public final class x7_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
