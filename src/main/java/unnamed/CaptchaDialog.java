package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The picture captcha asked before a verification code is sent for the signed-in user (the
 * server draws a text captcha for the user's id and the request type): PhoneCaptchaDialog, told
 * through this listener's names.
 */
public class CaptchaDialog extends PhoneCaptchaDialog {

    public CaptchaDialog(Context context, String userUid, LifecycleOwner owner, int type) {
        super(context, userUid, owner, type);
    }

    public void setOnListener(Listener listener) {
        setOnListener(new PhoneCaptchaDialog.Listener() {
            @Override
            public void onDismissed() {
                listener.onCancel();
            }

            @Override
            public void onVerifyCode(String verifyCode) {
                listener.onVerified(verifyCode);
            }
        });
    }

    public interface Listener {
        void onVerified(String code);

        void onCancel();
    }
}
