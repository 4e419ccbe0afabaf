package unnamed;

import android.util.SparseArray;

/**
 * The renderers of the message rows, one per view type, registered by the first holder of each.
 */
public class RenderRegistry {
    private static final SparseArray<MessageBinder> BINDERS = new SparseArray<>();

    private RenderRegistry() {
    }

    public static synchronized boolean contains(int type) {
        return BINDERS.get(type) != null;
    }

    public static synchronized void register(int type, MessageBinder binder) {
        BINDERS.put(type, binder);
    }

    public static synchronized MessageBinder get(int type) {
        return BINDERS.get(type);
    }
}
