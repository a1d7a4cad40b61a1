package app.util;

/** The configuration a ServiceRequest carries. */
public interface RequestConfig {
}
