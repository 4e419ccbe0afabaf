package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.soltatra.base.view.custom.UpdateExPopup;

/**
 * The update popup's listener with the common answers: exit leaves the app, ignore remembers the
 * version so the startup check does not offer it again.
 */
public abstract class UpdateListener implements UpdateExPopup.OnUpdateListener {
    @Override
    public void onExit() {
        AppUtils.exitApp();
    }

    @Override
    public void onIgnore(String versionName) {
        AppSettings.getInstance().setAppCheckUpdatePopLastIgnoreVersion(versionName);
    }
}
