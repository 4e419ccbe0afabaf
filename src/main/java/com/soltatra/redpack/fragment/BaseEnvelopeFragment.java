/*
 * Shared base for the red packet send screens: it reads the chat id and type from the arguments,
 * sets up the amount field and runs the payment flow. A subclass calls setupAmountInput, overrides
 * the empty hooks onAmountChanged, onExtraTextChanged and onConfirm, and calls showPasswordDialog
 * once its input is valid. The password the dialog collects goes to encryptAndSend, which fetches
 * a key from EncryptApi, encrypts the key joined with the password, and hands both to the
 * subclass's sendRedPacket. The error popups lead back into onConfirm for a retry or open the
 * forgot-password screen.
 */
package com.soltatra.redpack.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.activity.ForgetPswSettingActivity;
import com.soltatra.redpack.pop.ValidatePayPassPop;
import com.soltatra.redpack.view.DecimalInputFilter;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.AppServices;
import unnamed.CryptoHelper;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * @description: 发送红包基础父类
 **/
public abstract class BaseEnvelopeFragment extends BaseFragment<ViewDataBinding> {

    /**
     * Set from the "chatId" argument in initView; empty string if the argument is absent.
     */
    public String chatId;

    /**
     * Set from the "type" argument, defaulting to 2; showPasswordDialog treats 3 specially.
     */
    public int chatType;

    /**
     * Works out the amount the dialog shows. When chatType is 3, it multiplies the per-packet
     * amount by the count; otherwise it shows totalAmount2 unchanged. For example, "5.00" and 3
     * give 5.0 times 3, shown as "15.0". Double.parseDouble throws on text that is not a number,
     * so the caller must pass an amount it has already checked.
     */
    public void showPasswordDialog(String totalAmount2, Integer packageCount, String desc) {
        String pt = chatType == 3 ? BigDecimal.valueOf(Double.parseDouble(totalAmount2)).multiply(BigDecimal.valueOf(packageCount)).toPlainString() : totalAmount2;
        ValidatePayPassPop validatePayPassPop = new ValidatePayPassPop(getActivity(), pt).setListener(new ValidatePayPassPop.OnPayPassListener() {
            @Override
            public void onPassFinished(String pass) {
                encryptAndSend(pass, totalAmount2, packageCount, desc);
            }

            @Override
            public void onForgetClick() {
                openForgetPasswordSetting();
            }
        });
        // Back and outside taps are turned off, so the popup can only be closed through its own
        // controls.
        new PopupBuilder.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(validatePayPassPop)
                .show();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(!isNightMode(getActivity())).statusBarColor(R.color.color_F5F6F9_444444).init();
    }

    /**
     * Each subclass implements this to build and send the request; encryptAndSend calls it with
     * the encrypted password, the key, the amount, the count and the description, in that order.
     */
    public abstract void sendRedPacket(String targetType2, String targetType22, String targetType23, Integer targetType24, String targetType25);

    /**
     * Fetches a fresh key through EncryptApi first, because the password is encrypted together
     * with it. Failures go to HttpExceptionHandler. An empty key shows the password-error toast
     * and stops before anything is sent.
     */
    public final void encryptAndSend(String password, String totalAmount2, Integer packageCount, String desc) {
        HttpExecutor.request(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                String token = result.getData();
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.show(R.string.chat_pass_error_tip);
                    return;
                }
                // The key is put in front of the plain password before encryption, and the same
                // key is then passed along with the result.
                String pb = CryptoHelper.encrypt(token + password);

                sendRedPacket(pb, token, totalAmount2, packageCount, desc);
            }
        });
    }

    @Override
    public void initView() {
        // getArguments must be non-null here. initViews runs only after chatId and chatType are
        // set, so subclasses can use both when they find their views.
        chatId = getArguments().getString("chatId", "");
        chatType = getArguments().getInt("type", 2);
        initViews();
    }

    public abstract void initViews();

    /**
     * Empty hook, called after each amount edit with the field's text after any trimming by the
     * amount watcher.
     */
    public void onAmountChanged(EditText amountEdt, EditText greetingsEdt, TextView totalTv, Editable s) {

    }

    public void onExtraTextChanged(EditText amountEdt, EditText greetingsEdt, TextView totalTv, Editable editable) {

    }

    public void onConfirm() {

    }

    /**
     * The confirm button calls onConfirm, so a retry goes back through the subclass's checks and
     * the password dialog; the cancel button opens the forgot-password screen.
     */
    public void showPassErrorPopup() {
        CustomRightBluePopup popup = new CustomRightBluePopup(getActivity(), true, StringUtils.getString(R.string.mine_wallet_forget_psw_short),
                StringUtils.getString(R.string.common_retry), "",
                StringUtils.getString(R.string.chat_pass_error_tip));
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                onConfirm();
            }
        });
        popup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                openForgetPasswordSetting();
            }
        });
        new PopupBuilder.Builder(getActivity())
                .asCustom(popup)
                .show();
    }

    public void openForgetPasswordSetting() {
        ForgetPswSettingActivity.start(getActivity());
    }

    /**
     * Confirm opens point redemption through the wallet service; the cancel listener does nothing.
     */
    public void showInsufficientBalancePopup() {
        CustomRightBluePopup popup = new CustomRightBluePopup(getActivity(), true, StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.mine_wallet_point_redemption), "",
                StringUtils.getString(R.string.mine_wallet_insufficient_balance));
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                AppServices.getInstance().getWalletService().openPointRedemption(true);
            }
        });
        popup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
            }
        });
        new PopupBuilder.Builder(getActivity())
                .asCustom(popup)
                .show();
    }

    /**
     * Returns 0 for empty or null text and for any text Double.parseDouble rejects. For example,
     * "." gives 0 and "12.5" gives 12.5.
     */
    public double safeParseDouble(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same rules as safeParseDouble, for whole numbers: "" and "2.5" give 0, and "4" gives 4.
     */
    public long safeParseLong(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Multiplies the per-packet amount by the count from the second field. "2.5" and "4" show as
     * 10.0 formatted, and an empty field on either side gives 0.
     */
    public void updateTotal(EditText amountEdt, EditText greetingsEdt, TextView totalTv) {
        String amount = amountEdt.getText().toString();
        String packageCount = greetingsEdt.getText().toString();


        double dAmount = safeParseDouble(amount);
        long lPackageCount = safeParseLong(packageCount);
        double total = dAmount * lPackageCount;
        totalTv.setText(MoneyUtils.getInstance().formatMoney(total));
    }


    /**
     * Limits the amount field to decimal digits, then checks each change against a pattern of up
     * to four whole digits and up to two decimal digits. greetingsEdt may be null, and then only
     * the amount field is watched. The total starts as a formatted 0.
     */
    public void setupAmountInput(EditText amountEdt, EditText greetingsEdt, TextView totalTv) {
        amountEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEdt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s2 = s.toString();
                // 二次正则过滤
                if (!s2.matches("^\\d{0,4}(\\.\\d{0,2})?$")) {
                    // The watcher is removed first so that setText does not call afterTextChanged
                    // on this same watcher again.
                    amountEdt.removeTextChangedListener(this); // 暂停监听
                    amountEdt.setText(s2.substring(0, Math.max(0, s2.length() - 1))); // 删除非法字符
                    amountEdt.setSelection(amountEdt.getText().length()); // 光标归位到末尾
                    amountEdt.addTextChangedListener(this); // 重启监听
                }
                // Runs on every edit, trimmed or not, and passes the field's current text instead
                // of s.
                onAmountChanged(amountEdt, greetingsEdt, totalTv, amountEdt.getText());
            }
        });


        if (greetingsEdt != null) {
            greetingsEdt.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    onExtraTextChanged(amountEdt, greetingsEdt, totalTv, editable);
                }
            });
        }
        totalTv.setText(MoneyUtils.getInstance().formatMoney(0.00));
    }

    /**
     * Enables the button only when both fields hold text; it does not check that the amount
     * parses.
     */
    public void updateSubmitEnabled(TextView submitBtn, EditText amountEdt, EditText greetingsEdt) {
        String amountStr = amountEdt.getText().toString();
        String greeting = greetingsEdt.getText().toString();
        submitBtn.setEnabled(!TextUtils.isEmpty(amountStr) && !TextUtils.isEmpty(greeting));
    }

}
