package app.util;

/** The options a ServiceRequest carries. */
public interface RequestOptions {
}
