package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Intents for screens named by their class name, for screens of one module started from another.
 */
public class IntentFactory {

    public static Intent create(String className) {
        return new Intent().setClassName(Utils.getApp(), className);
    }

    public static Intent createIntent(String className) {
        return create(className);
    }
}
