package app.util;

/** Base of the request values. */
public abstract class BaseRequest {
}
