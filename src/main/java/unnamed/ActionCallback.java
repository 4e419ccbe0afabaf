package unnamed;

/**
 * Result of an IM action that returns nothing: onSuccess, or onFail with the code and message.
 */
public interface ActionCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
