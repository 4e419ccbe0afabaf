package unnamed;

/**
 * Result of recommending a friend to users.
 */
public interface RecommendCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
