package app.util;

/** The reply IRemoteService.onResult receives. */
public interface ReplyData {
}
