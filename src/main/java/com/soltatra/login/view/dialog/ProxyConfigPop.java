/*
 * A bottom popup for editing a proxy's host, port, user name and password, with the proxy type
 * taken from the given config and shown in the title. Text watchers on the host and port fields
 * keep the confirm button enabled only while both hold text. Confirm and cancel report to the
 * listener and then dismiss. Test reports the built config but keeps the popup open. After the
 * first layout the popup records its height and watches layout changes so it can shrink while the
 * soft keyboard is up.
 */
package com.soltatra.login.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.login.R;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxyConfigPop extends BottomPopupView {

    public ImageView cancelButton;
    public TextView titleView;
    public TextView confirmButton;
    public TextView testButton;
    public EditText pathEdit;
    public EditText portEdit;
    public EditText usernameEdit;
    public EditText passwordEdit;
    public int popupHeight = 0;
    public boolean keyboardShown = false;
    public ProxyConfig config;
    public ProxyConfigListener listener;

    public ProxyConfigPop(@NonNull Context context) {
        super(context);
    }

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ProxyConfigListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Posted so the popup has been laid out before initKeyboardListener reads its height.
        post(this::initKeyboardListener);
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        testButton = findViewById(R.id.bt_test);
        pathEdit = findViewById(R.id.et_path);
        portEdit = findViewById(R.id.et_port);
        usernameEdit = findViewById(R.id.et_username);
        passwordEdit = findViewById(R.id.et_password);
        // config is read directly here, so the popup must be made with the constructor that sets
        // it.
        titleView.setText(
                StringUtils.getString(ProxyManager.ProxyType.HTTP == config.type ?
                        R.string.url_setting_proxy_setting_use_http : R.string.url_setting_proxy_setting_use_socket)
        );
        pathEdit.setText(config.host);
        // A port of 0 or below leaves the field empty instead of showing the number.
        portEdit.setText(config.port > 0 ? ("" + config.port) : "");
        usernameEdit.setText(config.username);
        passwordEdit.setText(config.password);
        pathEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onInputChanged(ProxyConfigPop.this);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        portEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onInputChanged(ProxyConfigPop.this);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        ClickUtils.applyGlobalDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applyGlobalDebouncing(confirmButton, this::onConfirmClick);
        ClickUtils.applyGlobalDebouncing(testButton, this::onTestClick);
        // Sets the starting state from the prefilled fields, since the watchers only fire on later
        // edits.
        updateConfirmState();
    }

    public final void updateConfirmState() {
        // Only emptiness is checked, so a host of spaces or a port such as "abc" still enables
        // confirm.
        boolean b = !TextUtils.isEmpty(pathEdit.getText()) && !TextUtils.isEmpty(portEdit.getText());
        confirmButton.setEnabled(b);
        confirmButton.setTextColor(
                ColorUtils.getColor(b ? R.color.color_4791FF : R.color.color_4791FF_50)
        );
    }

    public static void onInputChanged(ProxyConfigPop pop) {
        pop.updateConfirmState();
    }

    private void initKeyboardListener() {
        // 获取当前弹窗的高度
        popupHeight = getPopupImplView().getHeight();
        // 设置键盘监听器
        getPopupContentView().getViewTreeObserver().addOnGlobalLayoutListener(this::handleKeyboardChange);
    }

    private void handleKeyboardChange() {
        Rect rect = new Rect();
        getPopupContentView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getPopupContentView().getRootView().getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        // The keyboard counts as shown when the hidden part below the visible frame exceeds 15% of
        // the root height. For example, with a root of 2000 and a frame bottom of 1200, 800 > 300,
        // so the popup height becomes popupHeight − 400.
        boolean isKeyboardShown = keypadHeight > screenHeight * 0.15;
        // Acting only on a change of state stops the requestLayout below, which fires this
        // listener again, from resizing the popup over and over.
        if (isKeyboardShown != keyboardShown) {
            keyboardShown = isKeyboardShown;
            if (isKeyboardShown) {
                // 键盘出现时，调整弹窗高度
                int newHeight = popupHeight - keypadHeight / 2; // 减去键盘高度的一半
                getPopupImplView().getLayoutParams().height = newHeight;
            } else {
                // 键盘隐藏时，恢复原始高度
                getPopupImplView().getLayoutParams().height = popupHeight;
            }
            getPopupImplView().requestLayout();
        }
    }

    /**
     * Clears focus and hides the keyboard before handing the built config to onTest; the popup is
     * not dismissed.
     */
    public final void submit() {
        pathEdit.clearFocus();
        portEdit.clearFocus();
        usernameEdit.clearFocus();
        passwordEdit.clearFocus();
        KeyboardUtils.hideSoftInput(this);
        if(listener != null){
            listener.onTest(buildConfig());
        }
    }


    private void onCancelClick(View v) {
        cancel();
    }

    private void onConfirmClick(View v) {
        confirm();
    }

    private void onTestClick(View v) {
        submit();
    }

    public final void cancel() {
        if(listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    public final void confirm() {
        if(listener != null){
            listener.onConfirm(buildConfig());
        }
        dismiss();
    }

    public final ProxyConfig buildConfig() {
        String host = pathEdit.getText().toString();
        String port = portEdit.getText().toString();
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // Any text that does not parse as an int, such as "", "80a" or a value past the int range,
        // yields port 0.
        int _port = 0;
        try{
            _port = Integer.parseInt(port);
        }catch (Exception ignored){}

        // Host, user name and password are passed as typed, without trimming. A new config is
        // returned on each call, and the config field is left as it was given.
        return new ProxyConfig(
                config.type,
                host,
                _port,
                username,
                password

        );
    }

    public interface ProxyConfigListener {
        void onConfirm(ProxyConfig config);

        void onTest(ProxyConfig config);

        void onCancel();
    }
}
