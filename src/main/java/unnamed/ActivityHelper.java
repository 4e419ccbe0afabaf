package unnamed;

import android.content.Context;

import com.soltatra.base.service.BaseUpdateStrategy;
import com.soltatra.base.service.InAppUpdateStrategy;

/** Picks how the app updates itself: inside the app, with the update popup and its download. */
public class ActivityHelper {
    private ActivityHelper() {
    }

    public static BaseUpdateStrategy createUpdateStrategy(Context context) {
        return new InAppUpdateStrategy(context);
    }
}
