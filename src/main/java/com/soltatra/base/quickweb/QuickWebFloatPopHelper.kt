package com.soltatra.base.quickweb

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.soltatra.base.R
import com.soltatra.base.view.QuickWebFloatListPopup
import com.soltatra.base.view.web.MyWebView
import unnamed.ToastUtils

/**
 * The floating button of the quick web pages the user keeps open: a page shown as a float keeps its
 * web view (bound in QuickWebManager) and its screen closes; tapping the float lists the kept pages
 * (QuickWebFloatListPopup), from which one opens again with its web view as it was.
 */
object QuickWebFloatPopHelper {
    private const val POP_QUICK_WEB_TAG = "pop_quick_web_tag"

    /** Runs callback once the overlay permission is granted (at once when it already is). */
    fun checkFloatPermission(context: Context, callback: (() -> Unit)?, failedCallback: (() -> Unit)?) {
        if (PermissionUtils.checkPermission(context)) {
            callback?.invoke()
            return
        }
        val activity = context as? Activity ?: ActivityUtils.getTopActivity()
        val failed = {
            ToastUtils.showRes(R.string.quick_web_float_permission_denied)
            failedCallback?.invoke()
        }
        if (activity == null || activity.isDestroyed) {
            failed()
            return
        }
        PermissionUtils.requestPermission(activity, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) callback?.invoke() else failed()
            }
        })
    }

    /**
     * Keeps [quickWebEntity]'s page with its [webView] and closes [activity] showing it; with no
     * entity ([isRestore], after the list popup or at start) only shows the float again.
     */
    fun showFloat(activity: Activity?, quickWebEntity: QuickWebEntity?, webView: MyWebView?, isRestore: Boolean) {
        if (quickWebEntity != null) {
            QuickWebManager.getInstance().addQuickWeb2CacheList(quickWebEntity)
            if (webView != null) {
                (webView.parent as? android.view.ViewGroup)?.removeView(webView)
                QuickWebManager.getInstance().bindWebView2QuickWeb(quickWebEntity, webView)
            }
        }
        val count = QuickWebManager.getInstance().cacheQuickWebList.size
        val shown = EasyFloat.getFloatView(POP_QUICK_WEB_TAG)
        if (shown != null) {
            shown.visibility = View.VISIBLE
            shown.findViewById<TextView>(R.id.tv_count).text = count.toString()
        } else if (activity != null && count > 0) {
            EasyFloat.with(activity)
                .setTag(POP_QUICK_WEB_TAG)
                .setLayout(R.layout.pop_float_quick_web) {
                    it.findViewById<TextView>(R.id.tv_count).text = count.toString()
                    ClickUtils.applySingleDebouncing(it.findViewById<View>(R.id.area)) { showList() }
                }
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setDragEnable(true)
                .show()
        }
        if (quickWebEntity != null && !isRestore) activity?.finish()
    }

    /** Hides the float while the list shows ([dismiss] false), or removes it. */
    fun hideFloatPop(dismiss: Boolean) {
        if (dismiss) {
            EasyFloat.dismiss(POP_QUICK_WEB_TAG)
        } else {
            EasyFloat.getFloatView(POP_QUICK_WEB_TAG)?.visibility = View.GONE
        }
    }

    private fun showList() {
        val top = ActivityUtils.getTopActivity() ?: return
        XPopup.Builder(top).asCustom(QuickWebFloatListPopup(top)).show()
    }
}
