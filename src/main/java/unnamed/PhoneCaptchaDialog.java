/*
 * Holds a phone number and a request type, and each show() clears the typed answer and fetches a
 * fresh captcha text from the server for that number and type. A tap on the captcha fetches
 * another. On confirm, the trimmed answer must be non-empty; the dialog then closes and the answer
 * goes to the listener. Every close, whether after confirm or not, also calls the listener's
 * onDismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.CreateTextVerCodeApi;
import com.soltatra.base.view.CaptchaView;
import com.soltatra.login.R;

/**
 * The picture captcha asked before a code is sent to a phone: the server makes a text captcha
 * for the phone and the request type, drawn here; a tap on it asks for a new one. The typed
 * answer goes to the listener, which sends it with the code request.
 */
public class PhoneCaptchaDialog extends Dialog {
    private final LifecycleOwner owner;
    private final int type;
    /**
     * Not final, so setPhone can change it on a dialog that is shown again. loadCaptcha reads it
     * on each call, so the next fetch uses the new number.
     */
    private String phone;
    private Listener listener;
    private CaptchaView captchaView;
    private EditText answerEdit;

    public PhoneCaptchaDialog(Context context, String phone, LifecycleOwner owner, int type) {
        super(context);
        this.phone = phone;
        this.owner = owner;
        this.type = type;
    }

    public void setOnListener(Listener listener) {
        this.listener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_phone_captcha);
        captchaView = findViewById(R.id.captcha_view);
        answerEdit = findViewById(R.id.et_captcha);
        captchaView.setOnClickListener(v -> loadCaptcha());
        findViewById(R.id.tv_sure).setOnClickListener(v -> onSureClick());
        // Registered on every dismissal path, so onDismissed is heard after a confirm as well as
        // after a cancel.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismissed();
            }
        });
    }

    @Override
    public void show() {
        // super.show() must come first, because the first show runs onCreate, which looks up
        // answerEdit. Before that the field is still null.
        super.show();
        answerEdit.setText("");
        loadCaptcha();
    }

    private void loadCaptcha() {
        HttpExecutor.execute(owner, new CreateTextVerCodeApi().setLoginName(phone).setType(type),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The server's data string is what the view draws as the captcha text.
                        captchaView.setCaptchaText(data.getData());
                    }
                });
    }

    private void onSureClick() {
        // Surrounding spaces are trimmed away. An empty answer shows a hint toast and leaves the
        // dialog open without calling the listener.
        String answer = answerEdit.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.show(R.string.captcha_hint);
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onVerifyCode(answer);
        }
    }

    public interface Listener {
        void onDismissed();

        void onVerifyCode(String verifyCode);
    }
}
