/*
 * JavaScript bridge between a captcha page in a WebView and a Dialog. The page calls
 * getVerifyResult, getData or closeWebView; each closes or reports on the dialog. Result JSON is
 * parsed into a WebBean with the shared Gson, and success or failure reaches the CaptchaCallback
 * on the UI thread.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.soltatra.base.quickweb.WebBean;

public class CaptchaBridge {
    public Dialog dialog;
    public CaptchaCallback listener;

    public CaptchaBridge(Dialog dialog, CaptchaCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @JavascriptInterface
    public void getVerifyResult(String map) {
        System.out.println("webview 验证码回调结果:" +map);
        // The dialog is cancelled before parsing, so it closes even when the payload is malformed.
        dialog.cancel();
        try{
            WebBean bean = GsonHolder.getGson().fromJson(map, WebBean.class);
            if (listener != null && !TextUtils.isEmpty(bean.getData())) {
                // JavascriptInterface methods run on a WebView background thread, so the callback
                // is posted to the UI thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onVerified(bean);
                    }
                });
                // When data is empty or parsing throws, this method only logs; no callback is
                // invoked.
                return;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @JavascriptInterface
    public void getData(String result) {
        System.out.println("webview 验证码回调结果:" +result);
        dialog.cancel();
        try{
            WebBean bean = GsonHolder.getGson().fromJson(result, WebBean.class);
            // Success needs a non-null bean, ret 0, errorCode 0, a listener and a non-empty
            // ticket; anything else, including a parse exception, falls through to notifyFailed.
            if (bean!=null&&bean.getRet() == 0 && bean.getErrorCode()==0&&listener != null && !TextUtils.isEmpty(bean.getTicket())) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onVerified(bean);
                    }
                });
                return;
            }
        }catch(Exception e){
        }
        notifyFailed();
    }

    @JavascriptInterface
    public void closeWebView() {
        notifyFailed();
    }

    public final void notifyFailed() {
        ThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                // The listener is checked inside the runnable, so a null listener makes failure a
                // no-op.
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public interface CaptchaCallback {
        public void onVerified(WebBean bean);

        public void onFailed();
    }
}
