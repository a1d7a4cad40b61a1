package app.registry;

/** The analytics connection ComponentRegistry's provider supplies. */
public interface AnalyticsConnector {
}
