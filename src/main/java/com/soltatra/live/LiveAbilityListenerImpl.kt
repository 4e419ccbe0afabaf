/*
 * Gates entry into live rooms: before opening the anchor or audience screen, it checks that no
 * live screen is on the activity stack and no engine is active. It then asks for microphone and
 * camera access and starts the screen only once both are granted. Each start path runs isOnLive
 * first, then requestPermission, whose callback builds the Intent against whichever activity is on
 * top when the grant arrives. Live screens are matched by exact class, so subclasses of the two
 * activities are not counted.
 */
package com.soltatra.live

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.soltatra.base.activity.BaseActivity
import com.soltatra.live.activity.LiveAnchorSideActivity
import com.soltatra.live.activity.LiveAudienceSideActivity
import com.soltatra.live.engine.LiveEngineHandler
import unnamed.AnalyticsTracker
import unnamed.ToastUtils

/**
 * 直播能力
 */
class LiveAbilityListenerImpl : AnalyticsTracker.LiveAbilityListener {
    /**
     * True while a live screen is anywhere in the activity stack or the shared engine reports
     * itself active; either one blocks a new start and shows a toast instead.
     */
    fun isOnLive(): Boolean {
        return getCallActivityExistsFromStack() != null || LiveEngineHandler.isEngineActive
    }

    override fun startLive() {
        if (isOnLive()) {
            ToastUtils.show("startLive")
            return
        }
        // The anchor broadcasts the test room that the about screen's watch entry opens, under the
        // stream the audience side plays, with the same thumb and title.
        requestPermission {
            val intent = Intent(ActivityUtils.getTopActivity(), LiveAnchorSideActivity::class.java)
            intent.putExtra("roomId", "0035")
            intent.putExtra("streamId", "0035")
            intent.putExtra("anchorHead", "/zim/avatar/55c11383251240f1b1e181b2f4a65308.png")
            intent.putExtra("anchorNickName", "测试直播")
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }

    /**
     * Walks the activity list and returns the first live screen found; the cast holds because both
     * live activities extend BaseActivity.
     */
    private fun getCallActivityExistsFromStack(): BaseActivity<*>? {
        ActivityUtils.getActivityList().forEach {
            if (isLiveActivity(it)) {
                return it as BaseActivity<*>
            }
        }
        return null
    }

    private fun isLiveActivity(activity: Activity): Boolean {
        return activity.javaClass == LiveAnchorSideActivity::class.java || activity.javaClass == LiveAudienceSideActivity::class.java
    }

    /**
     * Finishes only the first live screen found and stops, even if several are stacked.
     */
    private fun finishLiveActivity() {
        ActivityUtils.getActivityList().forEach {
            if (isLiveActivity(it)) {
                it.finish()
                return
            }
        }
    }

    override fun updateAppStatus(isFront: Boolean) {
    }

    /**
     * Only the room id comes from the caller; the thumbnail, avatar and nickname extras are fixed
     * values.
     */
    override fun enterLive(roomId: String) {
        if (isOnLive()) {
            ToastUtils.show("enterLive")
            return
        }
        requestPermission {
            val intent = Intent(ActivityUtils.getTopActivity(), LiveAudienceSideActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("roomThumb", "/zim/avatar/55c11383251240f1b1e181b2f4a65308.png")
            intent.putExtra("anchorHead", "/zim/avatar/55c11383251240f1b1e181b2f4a65308.png")
            intent.putExtra("anchorNickName", "测试直播")
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }

    fun checkLivePermission(callback: (() -> Unit)?) {
        // A null callback returns at once, so no permission prompt is shown.
        if (callback == null) {
            return
        }
        requestPermission { callback.invoke() }
    }

    private fun requestPermission(callback: () -> Unit) {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(Permission.RECORD_AUDIO, Permission.CAMERA)
            .request(object : OnPermissionCallback {
                // A partial grant (all is false, e.g. microphone granted but camera refused) shows
                // the denial toast and does not run the callback.
                override fun onGranted(permissions: List<String?>?, all: Boolean) {
                    if (!all) {
                        ToastUtils.show(StringUtils.getString(R.string.live_permission_denied))
                        return
                    }
                    callback.invoke()
                }

                override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    // 权限被拒绝
                    ToastUtils.show(StringUtils.getString(R.string.live_permission_denied))
                }
            })
    }
}
