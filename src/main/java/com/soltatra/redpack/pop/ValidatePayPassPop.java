/*
 * Bottom popup that shows a formatted amount and takes a numeric payment password from an
 * on-screen keypad. onCreate binds the close and forgot buttons with single-click debouncing and
 * feeds keypad presses into the PayEditText. When that field reports a finished entry, the popup
 * dismisses and passes the password to the listener. The listener is read at click time, so
 * setListener can be chained any time before input finishes; while it is null, results are
 * dropped.
 */
package com.soltatra.redpack.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.view.Keyboard;
import com.soltatra.redpack.view.MoneyUtils;
import com.soltatra.redpack.view.PayEditText;
import com.lxj.xpopup.core.BottomPopupView;

public class ValidatePayPassPop extends BottomPopupView {
    public ImageView closeView;
    public TextView forgetView;
    public PayEditText passEditText;
    public TextView amountView;
    public String amount;

    public OnPayPassListener listener;

    public ValidatePayPassPop(@NonNull Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    public interface OnPayPassListener {
        void onPassFinished(String pass);

        void onForgetClick();
    }

    /**
     * Array positions are the key indices used by onKeyClick: index 9 is a blank key, 10 is the 0
     * key and 11 is backspace.
     */
    public static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pay_valide_pass;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        closeView = findViewById(R.id.pop_close_iv);
        forgetView = findViewById(R.id.pop_forget_tv);
        passEditText = findViewById(R.id.pop_pass_edt);
        amountView = findViewById(R.id.pop_amount_tv);
        Keyboard keyboard = findViewById(R.id.keyboard_view);

        amountView.setText(MoneyUtils.getInstance().formatMoney(amount));

        ClickUtils.applySingleDebouncing(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(forgetView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup dismisses before notifying, so the listener runs with the popup
                // already closing.
                dismiss();
                if (listener != null) {
                    listener.onForgetClick();
                }
            }
        });

        passEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // The popup closes first, then hands over the completed password.
                dismiss();
                if (listener != null) {
                    listener.onPassFinished(password);
                }
            }
        });

        keyboard.setKeyboardKeys(keyboardKeys);
        keyboard.setOnClickKeyboardListener(this::onKeyClick);
    }

    /**
     * Index 9 is the blank slot and is ignored. Index 11 deletes one character, and indices 0 to 8
     * and 10 append their label, so pressing index 10 adds "0". Indices of 12 or more fall through
     * and are ignored.
     */
    private void onKeyClick(int key, String value) {
        if(key == 9) {
            // 空白键不处理
            return;
        }
        if (key < 12) {
            if (key == 11) {
                //点击退格键
                passEditText.remove();
            } else {
                //点击0~9按钮
                passEditText.add(value);
            }
        }
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public ValidatePayPassPop setListener(OnPayPassListener listener) {
        this.listener = listener;
        return this;
    }
}
