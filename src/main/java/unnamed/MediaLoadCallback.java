package unnamed;

import java.util.List;

/**
 * A list the server returned for a group (robots, activity ranks).
 */
public interface MediaLoadCallback {
    void onSuccess(List<?> items);

    void onFail(int code, String msg);
}
