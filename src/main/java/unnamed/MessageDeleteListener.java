package unnamed;

import java.util.List;

/**
 * Result of deleting messages: the fingerprints removed.
 */
public interface MessageDeleteListener {
    void onDeleteResult(List<String> fps, boolean isSuccess);
}
