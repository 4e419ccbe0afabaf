/*
 * Ends the cache-clearing flow started by SystemSettingActivity.clearCache: when CacheUtils
 * reports completion, it hides the loading dialog, shows a success toast and has the activity
 * re-read the cache size.
 */
package com.soltatra.im.mine.activity;

import com.soltatra.im.mine.R;

import unnamed.CacheUtils;
import unnamed.ToastUtils;

public class ClearCacheCallback implements CacheUtils.ClearCallback{
    private final SystemSettingActivity activity;

    public ClearCacheCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCleared() {
        // 隐藏加载框
        activity.hideDialog();
        // 显示清除成功提示
        ToastUtils.showRes(R.string.mine_clear_cache_success);
        // 刷新缓存大小显示
        activity.refreshCacheSize();
    }
}
