/*
 * Checks a typed password with the server in two chained requests. First EncryptApi returns a key;
 * only inside its success does CheckPwdApi start, carrying that key, the key-prefixed password
 * passed through LatM.getInstance().ep, and the logged-in user's UID. The Boolean answer picks
 * onSuccess or onFail, and the cancel button gives onCancel. The callback is optional and set
 * through setPwdValidCallback. Without one, each outcome only closes the popup.
 */
package com.soltatra.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.doo.lat.LatM;
import com.lxj.xpopup.core.CenterPopupView;
import com.soltatra.base.R;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.CheckPwdApi;
import com.soltatra.base.http.api.EncryptApi;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * Asks for the login password when the gesture lock was drawn wrong too often: a right password
 * calls onSuccess, a wrong one onFail, cancel onCancel; the popup closes in each case.
 */
public class PatternPwdPopup extends CenterPopupView {

    /**
     * Each outcome is reported after dismiss() has been called, so a handler that opens another
     * screen or popup does so while this one is already closing.
     */
    public interface PwdValidCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    /**
     * May stay null; every call site checks it first.
     */
    private PwdValidCallback callback;
    /**
     * Found in onCreate and read only when OK is tapped, which can only happen after onCreate has
     * run.
     */
    private EditText pwdEdit;

    public PatternPwdPopup(@NonNull Context context) {
        super(context);
    }

    public void setPwdValidCallback(PwdValidCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pattern_pwd;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pwdEdit = findViewById(R.id.et_pwd);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
        // The text is read at tap time, so the check uses whatever the field holds at that moment.
        findViewById(R.id.bt_ok).setOnClickListener(v -> verify(pwdEdit.getText().toString()));
    }

    private void verify(String password) {
        // Null or empty text shows the hint toast and returns. No request is sent and the popup
        // stays open for another try.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.mine_origin_pwd_hint);
            return;
        }
        // The popup's context must be a LifecycleOwner, such as an activity, or this cast throws.
        // Both requests are given this owner.
        LifecycleOwner owner = (LifecycleOwner) getContext();
        HttpExecutor.execute(owner, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> key) {
                // The key is used twice: it is sent unchanged through setEncryptKey, and it is
                // prefixed to the password before that string goes through LatM.getInstance().ep.
                String encryptKey = key.getData();
                HttpExecutor.execute(owner, new CheckPwdApi()
                        .setEncryptKey(encryptKey)
                        .setPassword(LatM.getInstance().ep(getContext(), encryptKey + password))
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                        new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                            @Override
                            public void onSucceed(HttpData<Boolean> result) {
                                // Boolean.TRUE.equals counts a null data field as a wrong password
                                // rather than throwing on unboxing.
                                boolean right = Boolean.TRUE.equals(result.getData());
                                if (!right) {
                                    ToastUtils.show(R.string.mine_origin_pwd_error);
                                }
                                // Dismissal happens for both answers; only a wrong one also shows
                                // the error toast.
                                dismiss();
                                if (callback != null) {
                                    if (right) {
                                        callback.onSuccess();
                                    } else {
                                        callback.onFail();
                                    }
                                }
                            }
                        });
            }
        });
    }
}
