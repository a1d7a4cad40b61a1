/*
 * Immutable holder that groups a key, a config and options into one request object.
 */
package app.util;

public final class ServiceRequest extends BaseRequest {
    public final String key;
    public final RequestConfig config;
    public final RequestOptions options;

    public ServiceRequest(String key, RequestConfig config, RequestOptions options) {
        this.key = key;
        this.config = config;
        this.options = options;
    }
}
