/*
 * Decides whether an update popup should appear. It compares the remote version string with the
 * installed version name and records the result in AppSettings as a has-new-version flag. update
 * also honours forced updates, the reminder type and the last ignored version, while updateShow
 * skips those checks. Subclasses supply showUpdatePop and may expose an activity result listener.
 */
package com.soltatra.base.service;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.soltatra.base.http.api.AppUpdateApi;
import com.soltatra.base.view.custom.UpdateExPopup;

import unnamed.AppSettings;

public abstract class BaseUpdateStrategy {

    /**
     * Shared with subclasses; InAppUpdateStrategy creates it in showUpdatePop and drives its
     * progress from download events.
     */
    public UpdateExPopup popup;

    public void update(AppUpdateApi.UpdateResult updateResult) {
        // Plain string equality, not an ordering, so any differing version counts as new,
        // including an older one. If both read 1.2.0, only the flag is cleared.
        if (!updateResult.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            /*
            如果是 0，则需要判断版本不是上次有忽略过的
            如果是 1，则不需要
             */
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(true);
            // Parsed as force OR (type 0 AND not ignored). Forced updates always show; type 0
            // shows unless the version equals the last ignored one (remote 2.0, ignored 2.0: no
            // popup); any other type without force sets the flag but shows nothing.
            if (updateResult.isForceUpdate() ||
                    (updateResult.getReminderType() == 0) && !updateResult.getVersionNumber().equals(AppSettings.getInstance().getAppCheckUpdatePopLastIgnoreVersion())) {
                showUpdatePop(updateResult);
            }
        } else {
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    // 有新版本时直接显示升级弹窗，不判断提醒类型和忽略版本
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        if (!updateResult.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(true);
            showUpdatePop(updateResult);
        } else {
            AppSettings.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Null by default; InAppUpdateStrategy returns a listener that reopens its popup after the
     * install-permission screen.
     */
    public ActivityResultListener getActivityResultListener() {
        return null;
    }

    abstract public void showUpdatePop(AppUpdateApi.UpdateResult updateResult);
}
