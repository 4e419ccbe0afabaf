/*
 * Drives an in-app browser around one WebView. initWebView applies its settings, registers this
 * object as the WebViewClient and adds a WebChromeClient and a DownloadListener, so none of these
 * callbacks fire before it runs. Page loads pass through onPageStarted, the progress callbacks and
 * onPageFinished, which show, animate and finally fade out the progress bar.
 * shouldOverrideUrlLoading hands links the WebView should not load to external apps or to a
 * confirmation dialog. SSL prompts, confirmations and download prompts each keep one tracked
 * dialog or popup in a field, replaced or dismissed before a new one shows, and shown only while
 * the context is a live Activity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltatra.base.R;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.base.view.web.WebCameraHelper;
import com.lxj.xpopup.core.BasePopupView;

public class BrowserWebViewClient extends WebViewClient implements BrowserHost {
    /**
     * Download confirmation popup currently tracked; dismissPopupView runs before a new one is
     * built, so at most one is held here.
     */
    public BasePopupView downloadPopup;
    /**
     * Confirmation dialog currently shown for link handling; replaced by showConfirmDialog and
     * released by its dismiss listener only when that listener fires for this same instance.
     */
    public AlertDialog confirmDialog;
    /**
     * Prompt for the SSL error still waiting on its handler; a new SSL error cancels this one
     * before replacing it.
     */
    public AlertDialog sslDialog;
    /**
     * Reset to null at the start of every shouldOverrideUrlLoading call; nothing shown here
     * assigns it a URL.
     */
    public String pendingUrl;
    /**
     * Set when progress first reaches 100 and reset only when the fade-out animation ends, so
     * further 100% callbacks during the fade animate instead of starting a second fade.
     */
    public boolean loadComplete = false;
    /**
     * One-shot flag: when true, the next doUpdateVisitedHistory clears the WebView history and
     * sets it back to false.
     */
    public boolean clearHistoryPending = false;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Progress bar value captured at each progress callback and used as the start value of the
     * next animateProgress run.
     */
    public int lastProgress;
    public TextView titleView;

    public BrowserWebViewClient(WebView webView, ProgressBar progressBar, TextView titleView, Context context) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.context = context;
    }


    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * 取消加载（用户拒绝继续）
     */
    public static void cancelSslError(final SslErrorHandler sslErrorHandler, DialogInterface dialogInterface, int i) {
        // The signature matches DialogInterface.OnClickListener so it can serve as the negative
        // button listener; the dialog and button index are ignored and the pending load is
        // aborted.
        sslErrorHandler.cancel();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    /**
     * 处理对话框被用户直接关闭（点击返回键或点击外部）
     */
    private void onSslDialogDismissed(DialogInterface dialog) {
        // Compared by identity so that a late dismissal of an already replaced dialog does not
        // clear the reference to the newer one.
        if (sslDialog == dialog) {
            sslDialog = null;
        }
    }

    /**
     * 确认对话框关闭后释放引用
     */
    private void onConfirmDialogDismissed(DialogInterface dialog) {
        // Same identity check as for the SSL dialog, so only the dialog still tracked is released.
        if (confirmDialog == dialog) {
            confirmDialog = null;
        }
    }

    @Override
    public void refresh() {
        // Reloads by requesting the current URL again through loadUrl.
        webView.loadUrl(webView.getUrl());
    }

    /**
     * Used for strings, dialogs and intents; dialogs and the download popup only appear when it is
     * an Activity that is neither finishing nor destroyed.
     */
    public Context context;

    /**
     * 安全地关闭弹窗
     */
    public final void dismissPopupView() {
        // The field is cleared only if the isShow check and dismiss succeed; if either throws, the
        // exception is swallowed and the field keeps the old popup.
        if (downloadPopup != null) {
            try {
                if (downloadPopup.isShow()) {
                    downloadPopup.dismiss();
                }
                // 释放引用
                downloadPopup = null;
            } catch (Exception ignored) {
                // 防止异常
            }
        }
    }

    /**
     * 显示确认对话框
     */
    public final void showConfirmDialog(String message,
                                   DialogInterface.OnClickListener positiveListener,
                                   String positiveText, String negativeText) {
        // Returns silently when the context is not a live Activity, so no dialog is built and
        // positiveListener never runs.
        if (!isHostActivityAlive()) {
            return;
        }
        // Closes any confirmation still showing so only one is visible and tracked at a time.
        dismissConfirmDialog();
        // The negative button has no listener and simply closes the dialog; the dismiss listener
        // releases the field afterwards.
        confirmDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, null)
                .setOnDismissListener(this::onConfirmDialogDismissed)
                .create();

        confirmDialog.show();
    }

    /**
     * 安全地关闭确认对话框
     */
    public final void dismissConfirmDialog() {
        // A dialog that exists but is no longer showing is left alone here; its own dismiss
        // listener releases it.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            try {
                confirmDialog.dismiss();
            } catch (Exception ignored) {
            }
            confirmDialog = null;
        }
    }

    /**
     * 显示确认对话框（使用字符串资源ID）
     */
    public final void showConfirmDialogRes(int messageResId,
                                      DialogInterface.OnClickListener positiveListener,
                                      int positiveTextResId, int negativeTextResId) {
        // All three resource IDs are resolved before delegating, so an unknown ID throws here even
        // when the host Activity is gone.
        showConfirmDialog(context.getString(messageResId), positiveListener,
                context.getString(positiveTextResId),
                context.getString(negativeTextResId));
    }

    /**
     * 显示确认对话框（使用字符串）
     */
    public final void showConfirmDialogText(int messageResId,
                                       DialogInterface.OnClickListener positiveListener,
                                       String positiveText, String negativeText) {
        // Only the message comes from a resource; the button labels are passed through as literal
        // text.
        showConfirmDialog(context.getString(messageResId), positiveListener,
                positiveText, negativeText);
    }

    /**
     * 打开支付宝下载页面
     */
    private void openAlipayDownload(DialogInterface dialog, int which) {
        // Opens the payment app's download page with a plain ACTION_VIEW intent for this https
        // URI.
        Uri alipayUrl = Uri.parse("https://d.alipay.com");
        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
        context.startActivity(intent);
    }

    /**
     * 尝试用其他应用打开
     */
    private void openInOtherApp(String url, DialogInterface dialog, int which) {
        try {
            // The hint toast appears before the launch attempt, so when no app can handle the URL
            // it is followed by the no-app toast.
            ToastUtils.showRes(R.string.do_go_other_app_hint);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context;
            // SINGLE_TOP reuses the target activity if it is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showRes(R.string.no_other_app);
        }
    }

    /**
     * 安全地关闭 SSL 对话框
     */
    public final void dismissSslDialog() {
        // A dialog that is already hidden is left for its dismiss listener, which clears the field
        // only for that same instance.
        if (sslDialog != null && sslDialog.isShowing()) {
            try {
                sslDialog.dismiss();
            } catch (Exception ignored) {
                // 极少数情况下 dismiss 会抛异常，可忽略
            }
            sslDialog = null;
        }
    }

    /**
     * 显示 SSL 错误确认对话框
     */
    public final void showSslErrorDialog(SslErrorHandler handler, SslError error) {
        // The buttons proceed or cancel the handler, and a back press or outside touch cancels it
        // through the cancel listener; the dismiss listener only releases the field, so a plain
        // dismiss() from code resolves neither.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = getSslErrorMessage(error);

        builder.setTitle(context.getString(R.string.ssl_error_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ssl_continue),
                        (dialog, which) -> proceedSslError(handler, dialog, which))
                .setNegativeButton(context.getString(R.string.cancel),
                        (dialog, which) -> cancelSslError(handler, dialog, which))
                .setOnCancelListener(dialog -> handler.cancel())
                .setOnDismissListener(dialog -> onSslDialogDismissed(dialog));

        // No liveness check happens here; onReceivedSslError checks the Activity before calling
        // this.
        sslDialog = builder.create();
        sslDialog.show();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getCurrentUrl() {
        // Returns an empty string instead of null when there is no WebView; otherwise it returns
        // whatever getUrl reports, which can be null before any page has loaded.
        if (webView != null) {
            return webView.getUrl();
        } else {
            return "";
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the camera helper, which holds the file-chooser callback stored
        // in onShowFileChooser.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initWebView(Activity activity) {
        // The shared setup runs first with the Activity, and the per-WebView settings below are
        // applied on top of it.
        WebViewSetup.setup(activity);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //不允许 file 页面的脚本读取其他本地文件
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true); // 开启DOM存储
        webView.getSettings().setUseWideViewPort(true); // 支持viewport
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setBuiltInZoomControls(false); // 设置是否支持变焦
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setGeolocationEnabled(true);
        //允许加载本地文件html  file协议
        webView.getSettings().setAllowFileAccess(true);
        // Network images stay blocked during loading until onPageFinished unblocks them.
        webView.getSettings().setBlockNetworkImage(true);
        // Registers this object so that the page, SSL, history and URL-override callbacks in this
        // class reach it.
        webView.setWebViewClient(this);
        // The anonymous chrome client captures activity for the file chooser and reads and writes
        // this object's progress fields.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is dropped when no title view was supplied.
                if (titleView != null)
                    titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Read before deciding, so the animation starts from what the bar shows now: with
                // the bar at 40 and newProgress 70 it animates from 40 to 70 over 300 ms.
                lastProgress = progressBar.getProgress();
                // Only the first callback at 100 in each load starts the fade; later ones arrive
                // while loadComplete is still true and fall through to animateProgress.
                if (newProgress >= 100 && !loadComplete) {
                    loadComplete = true;
                    // The bar is set to the final value first, so the fade's progress
                    // interpolation starts from it.
                    progressBar.setProgress(newProgress);
                    hideProgressWithFade(progressBar.getProgress());
                } else {
                    animateProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // Stores the callback in the singleton helper; onActivityResult later forwards the
                // picked result there.
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOptions(activity);
                // Returning true tells the WebView the app will invoke the callback itself, which
                // keeps the chooser request open.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

        });

        // Downloads are not fetched in-app; a confirmation popup offers to hand the URL to another
        // app.
        webView.setDownloadListener(new DownloadListener() {
            private void openDownloadUrl(String url) {
                try {
                    // No FLAG_ACTIVITY_NEW_TASK is set, so this launch needs an Activity context;
                    // any launch failure is reported with a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showText(context.getString(R.string.no_other_app));
                }
            }

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Null or empty URLs are ignored.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // The prefix test also accepts https and ftps; any other scheme, such as blob or
                // data, is ignored without feedback.
                if (url.startsWith("http") || url.startsWith("ftp")) {
                    // Clears any previous popup so the new one replaces it.
                    dismissPopupView();
                    CustomRightBluePopup confirmPopupView = new CustomRightBluePopup(context,
                            context.getString(R.string.ac_quick_web_tv_browser),
                            context.getString(R.string.tip),
                            context.getString(R.string.pop_web_content_down_file));
                    confirmPopupView.setOnConfirmClickListener(() -> openDownloadUrl(url));
                    // The popup ignores outside touches and is destroyed on dismiss, so a new
                    // instance is built for every download.
                    downloadPopup = new PopupBuilder.Builder(context)
                            .dismissOnTouchOutside(false)
                            .destroyOnDismiss(true)
                            .build(confirmPopupView);

                    // 安全显示弹窗
                    if (isHostActivityAlive()) {
                        // When the Activity is gone the popup is still built and stored, but it is
                        // never shown.
                        downloadPopup.show();
                    }
                }
            }
        });
        // 开启 Cookies 功能
        CookieManager.getInstance().setAcceptCookie(true);
        // 开启第三方 Cookies 功能
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
        // 允许同时加载 HTTP 和 HTTPS 内容
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A dead host cannot show the prompt, so the error is cancelled at once instead of being
        // left pending.
        if (!isHostActivityAlive()) {
            handler.cancel();
            return;
        }
        // 防止重复弹对话框
        if (sslDialog != null && sslDialog.isShowing()) {
            // cancel() rather than dismiss() fires the earlier dialog's cancel listener, which
            // cancels the previous error's handler before the new dialog replaces it.
            sslDialog.cancel();
        }
        dismissSslDialog();
        showSslErrorDialog(handler, sslError);
    }

    /**
     * 获取 SSL 错误信息文本
     */
    public final String getSslErrorMessage(SslError error) {
        String tip = "";
        // Only the primary error selects the text: SSL_EXPIRED yields the expired message followed
        // by the continue question, and any unlisted code falls back to the default message.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                tip = context.getString(R.string.ssl_error_untrusted);
                break;
            case SslError.SSL_EXPIRED:
                tip = context.getString(R.string.ssl_error_exprired);
                break;
            case SslError.SSL_IDMISMATCH:
                tip = context.getString(R.string.ssl_error_idmismatch);
                break;
            case SslError.SSL_NOTYETVALID:
                tip = context.getString(R.string.ssl_error_notyetvalid);
                break;
            case SslError.SSL_DATE_INVALID:
                tip = context.getString(R.string.ssl_error_date_invalide);
                break;
            default:
                tip = context.getString(R.string.ssl_error_default);
        }
        tip = tip + context.getString(R.string.ssl_whether_to_continue);
        return tip;
    }

    /**
     * 检查宿主 Activity 是否还活着（未销毁、未结束）
     */
    public final boolean isHostActivityAlive() {
        // Any non-Activity context counts as not alive, so onReceivedSslError cancels,
        // showConfirmDialog returns and download popups are never shown.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }

    /**
     * 需要时清除历史记录
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isLoad) {
        // One-shot: the first history update after the flag is set clears the back/forward list,
        // and resetting the flag lets later navigations keep their history.
        if (clearHistoryPending) {
            view.clearHistory();
            clearHistoryPending = false;
        }
    }

    public static void proceedSslError(SslErrorHandler sslErrorHandler, DialogInterface dialogInterface, int i) {
        // Lets the load continue despite the certificate error; the signature matches
        // OnClickListener so it can serve as the positive button listener.
        sslErrorHandler.proceed();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Reverses the end state of hideProgressWithFade (GONE, alpha 0) so each new page shows a
        // fully opaque bar.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1.0f);
        super.onPageStarted(webView, str, bitmap);
    }

    /**
     * 当WebView加载的页面彻底加载完成时将会调用，当然当页面跳转的时候也会回调
     */
    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Unblocks the network images held back since initWebView, and turns automatic image
        // loading back on if it is off.
        this.webView.getSettings().setBlockNetworkImage(false);
        if (!this.webView.getSettings().getLoadsImagesAutomatically()) {
            this.webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Cleared on every call; nothing below sets it again.
        pendingUrl = null;
        // Payment-app schemes are launched directly and always consumed by returning true, whether
        // or not an app handled them.
        if (str.startsWith("weixin://wap/pay?")) {
            // 说明是微信协议
            try {
                // 启动微信
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                context.startActivity(intent);
            } catch (Exception e) {
                // 弹出提示：未安装微信
                e.printStackTrace();
                ToastUtils.showText(context.getString(R.string.failed_to_start_wechat));
            }
            return true;
        }
        // A failed launch here opens a dialog offering the app's download page instead of showing
        // a toast.
        if (str.startsWith("alipays:") || str.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                context.startActivity(intent);
            } catch (Exception e) {
                //未安装支付宝
                showConfirmDialogText(R.string.no_alipay_app,
                        (dialog, which) -> openAlipayDownload(dialog, which),
                        "立即安装", "取消");
            }
            return true;
        }
        // http and https links return false so the WebView loads them itself.
        if (str.startsWith("http")) {
            // 正常请求
            if (str.startsWith("tel:")) {
                //打电话
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showRes(R.string.no_other_app);
                }
                return true;
            }
            return false;
        }
        // Any other scheme is consumed and the user is asked whether to open it in another app;
        // returning true stops the WebView from loading it whatever the answer.
        showConfirmDialogRes(R.string.whether_to_jump_to_other_applications,
                (dialog, which) -> openInOtherApp(str, dialog, which),
                R.string.yes, R.string.cancel);
        return true;
    }

    public final void animateProgress(int progress) {
        // Animates the bar's progress property from lastProgress to the target value.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(
                progressBar, "progress",
                lastProgress, progress
        );
        progressAnimator.setDuration(300); // 动画时长
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    public final void hideProgressWithFade(final int startProgress) {
        // 透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f);
        // The fade lasts 1500 ms, five times as long as a 300 ms progress step.
        alphaAnimator.setDuration(1500);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());

        // 进度平滑到100%的动画
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction, not the alpha value, drives progress: with startProgress
                // 80 and fraction 0.5 the bar shows 80 + 20 * 0.5 = 90, and it reaches 100 at the
                // end.
                float alpha = animation.getAnimatedFraction();
                int targetProgress = (int) (startProgress + (100 - startProgress) * alpha);
                progressBar.setProgress(targetProgress);
            }
        });

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画完成后重置
                progressBar.setProgress(0);
                // Hiding the bar and resetting loadComplete here lets the next load fade again;
                // onPageStarted makes the bar visible once more.
                progressBar.setVisibility(View.GONE);
                loadComplete = false;
            }
        });

        alphaAnimator.start();
    }
}
