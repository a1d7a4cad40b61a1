package app.util;

/** The callback value IRemoteService.onCallback receives. */
public interface ResultCallback {
}
