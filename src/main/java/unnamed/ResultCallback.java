package unnamed;

/**
 * Result of a group operation that returns nothing.
 */
public interface ResultCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
