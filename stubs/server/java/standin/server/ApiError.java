// Part of the stand-in server for tests (not the real backend): a failed call's code and message.
package standin.server;

/**
 * Thrown by a route to answer {code, message} instead of success. The codes are the ones the
 * client reads: 401 token invalid, 403 key invalid, 40015/40029/40030 account, device and IP bans,
 * and the business codes of each area.
 */
public final class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
