/*
 * Shows a centered popup that asks for the password of one quick-web entry and checks it with the
 * server. onCreate binds the password field and two debounced buttons. Confirming runs
 * verifyInput, which rejects an empty entry with a toast and otherwise calls requestVerify.
 * requestVerify shows the host activity's loading dialog and sends the entry's uuid with the typed
 * password. When the response carries data, the popup closes and hands that data to the registered
 * listener, so the listener must be set before the response arrives.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.soltatra.base.R;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.QuickWebGetDetailApi;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.InputTextWatcher;
import unnamed.PasswordInputFilter;
import unnamed.ToastUtils;

/**
 * 快捷网页密码验证弹窗
 */
public class QuickWebVerifyPswPopup extends CenterPopupView {

    public View cancelView;
    public View sureView;
    public EditText passwordEdit;

    /**
     * Entry whose uuid is sent for verification; if it is null, the request carries a null uuid.
     */
    public QuickWebEntity quickWebEntity;
    public OnVerifySuccessListener verifyListener;

    public QuickWebVerifyPswPopup(@NonNull Context context, QuickWebEntity quickWebEntity) {
        super(context);
        this.quickWebEntity = quickWebEntity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        passwordEdit = findViewById(R.id.pop_content_edt);
        cancelView = findViewById(R.id.pop_cancel_tv);
        sureView = findViewById(R.id.pop_sure_tv);
        // setFilters replaces every filter already on the field, including a length limit from the
        // layout, so only PasswordInputFilter stays active.
        InputFilter[] filters = {new PasswordInputFilter()};
        passwordEdit.setFilters(filters);
        //添加文本监听
        passwordEdit.addTextChangedListener(new InputTextWatcher(passwordEdit));
        //取消按钮点击事件
        ClickUtils.applySingleDebouncing(cancelView, this::onCancelClick);
        //确定按钮点击事件
        ClickUtils.applySingleDebouncing(sureView, this::onSureClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        verifyInput();
    }

    public void setOnVerifyListener(OnVerifySuccessListener listener) {
        this.verifyListener = listener;
    }

    public final void verifyInput() {
        // The keyboard is hidden on every confirm, including the empty case that returns below
        // without a request.
        KeyboardUtils.hideSoftInput(this);
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        requestVerify(password);
    }

    public final void requestVerify(String password) {
        showLoading();

        HttpExecutor.request(this, new QuickWebGetDetailApi()
                        .setQaUuid(quickWebEntity != null ? quickWebEntity.getQaUuid() : null)
                        .setQaPwd(password),
                new HttpCallback<HttpData<QuickWebEntity>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> entity) {
                        // A success response with no data counts as a rejection: a toast is shown
                        // and the popup stays open so the password can be retried.
                        if (entity.getData() != null) {
                            hideLoading();
                            // Dismisses before notifying, and the listener receives the entity
                            // returned by the server rather than quickWebEntity.
                            dismiss();
                            if (verifyListener != null) {
                                verifyListener.onVerifySuccess(entity.getData());
                            }
                        } else {
                            hideLoading();
                            ToastUtils.show(R.string.business_code_40019);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Loading is hidden before the error goes to the shared handler, and the
                        // popup stays open.
                        hideLoading();
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    public final void showLoading() {
        // A loading dialog exists only when the host is a BaseActivity; otherwise both showLoading
        // and hideLoading do nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }


    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs on every dismiss path, cancel and successful verify alike, so the keyboard does not
        // outlive the popup.
        KeyboardUtils.hideSoftInput(this);
    }

    public interface OnVerifySuccessListener {
        void onVerifySuccess(QuickWebEntity quickWebEntity);
    }

}
