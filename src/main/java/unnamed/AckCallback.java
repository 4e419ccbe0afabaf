package unnamed;

/**
 * Result of reporting a message read.
 */
public interface AckCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
