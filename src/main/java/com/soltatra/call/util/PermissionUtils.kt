/*
 * Chains permission checks before a call. requestCallPermission asks the top activity for
 * microphone and camera through XXPermissions, and only when both are granted does it go on to the
 * floating-window check. callback runs only after that check passes too. Every refusal shows a
 * toast and then calls the optional failedCallback. The overlay check and request go through
 * EasyFloat's PermissionUtils, and the request needs a live top activity.
 */
package com.soltatra.call.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.soltatra.call.R
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils as EasyFloatPermissions
import unnamed.ToastUtils

object PermissionUtils {

    fun requestCallPermission(callback: () -> Unit, failedCallback: (() -> Unit)? = null) {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>?, all: Boolean) {
                    // A partial grant, where one of the two permissions is still missing, is
                    // handled the same as a denial.
                    if (!all) {
                        ToastUtils.showText(StringUtils.getString(R.string.call_permission_denied))
                        failedCallback?.invoke()
                        return
                    }
                    // The top activity is fetched again once the dialog returns, and it becomes
                    // the context for the overlay check.
                    val topActivity = ActivityUtils.getTopActivity()
                    checkFloatPermission(topActivity, {
                        callback.invoke()
                    }, {
                        failedCallback?.invoke()
                    })
                }

                override fun onDenied(permissions: List<String>?, never: Boolean) {
                    // The never flag is ignored, so a permanent denial gets the same toast and
                    // failure path.
                    ToastUtils.showText(StringUtils.getString(R.string.call_permission_denied))
                    failedCallback?.invoke()
                }
            })
    }

    //检查是否有悬浮框权限(无回调）
    fun checkFloatPermissionNoRequest(activity: Activity): Boolean {
        // This only checks: it never opens settings or runs callbacks.
        return EasyFloatPermissions.checkPermission(activity)
    }

    //检查是否有悬浮框权限(带回调）
    fun checkFloatPermission(context: Context, callback: (() -> Unit)?, failedCallback: (() -> Unit)? = null) {
        // The given context is used only for this check, and the request itself goes to the top
        // activity. If the permission is already held and callback is null, nothing happens.
        if (!EasyFloatPermissions.checkPermission(context)) {
            requestFloatPermission(callback) {
                ToastUtils.showRes(R.string.call_float_permission_denied)
                failedCallback?.invoke()
            }
        } else if (callback != null) {
            callback()
        }
    }

    //申请悬浮框权限
    private fun requestFloatPermission(callback: (() -> Unit)? = null, failedCallback: (() -> Unit)? = null) {
        val activity = ActivityUtils.getTopActivity()
        // A missing or destroyed top activity counts as refusal without asking, so
        // checkFloatPermission still shows its denied toast.
        if (activity != null && !activity.isDestroyed) {
            EasyFloatPermissions.requestPermission(activity, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    if (isOpen) {
                        callback?.invoke()
                    } else {
                        failedCallback?.invoke()
                    }
                }
            })
        } else {
            failedCallback?.invoke()
        }
    }
}
