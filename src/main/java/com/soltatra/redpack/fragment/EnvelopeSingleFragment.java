/*
 * Builds the one-to-one red-packet form, which has only an amount and a greeting. initViews wires
 * the views and registers the amount watcher with no count field, and onAmountChanged keeps the
 * total and the submit button current. onConfirm checks that the amount lies between 0.01 and 9999
 * before calling showPasswordDialog, and sendRedPacket posts a single packet reserved for the chat
 * partner. newInstance stores only chatId in the arguments.
 */
package com.soltatra.redpack.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.api.sendRedPackApi;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class EnvelopeSingleFragment extends BaseEnvelopeFragment {
    public EditText amountEdt;
    public EditText greetingsEdt;
    public TextView totalTv;
    public TextView submitBtn;
    public TextView errorTipTv;

    public static EnvelopeSingleFragment newInstance(String chatId) {
        Bundle args = new Bundle();
        args.putString("chatId", chatId);
        EnvelopeSingleFragment fragment = new EnvelopeSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void sendRedPacket(String pass, String token, String amount, Integer count, String content) {
        // An empty greeting falls back to the default string resource.
        String greeting = TextUtils.isEmpty(content) ? StringUtils.getString(R.string.chat_envelope_default_greetings) : content;
        sendRedPackApi api = new sendRedPackApi();
        // The packet always has count 1, packet type 1 and target type 1, so the count argument is
        // not used here. chatId serves as both the target and the exclusive receiver.
        api.setEncryptKey(token)
                .setPacketDesc(greeting)
                .setPacketType(1)
                .setPayPassword(pass)
                .setTargetId(chatId)
                .setTargetType(1)
                .setPacketCount(1)
                .setTotalAmount(amount)
                .setExclusiveUserId(chatId);

        HttpExecutor.execute(api, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                // Code 60009 opens the insufficient-balance popup and 60005 opens the
                // password-error popup; anything else goes to the default failure handling.
                if (e instanceof ResultException) {
                    int code = ((ResultException) e).getHttpData().getCode();
                    switch (code) {
                        case 60009:
                            showInsufficientBalancePopup();
                            break;
                        case 60005:
                            showPassErrorPopup();
                            break;
                        default:
                            super.onFail(e);
                    }
                } else {
                    super.onFail(e);
                }
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // The host is finished only if it is still attached and not already finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        errorTipTv = binding.getRoot().findViewById(R.id.error_tip_tv);
        amountEdt = binding.getRoot().findViewById(R.id.fragment_envelope_single_amount_edt);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_single_total_tv);
        greetingsEdt = binding.getRoot().findViewById(R.id.fragment_envelope_single_greetings_edt);
        submitBtn = binding.getRoot().findViewById(R.id.fragment_envelope_single_btn);

        // Null is passed for the count field because a single packet has no count input.
        setupAmountInput(amountEdt, null, totalTv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_single;
    }

    @Override
    public void initData() {
        setDebouncingClickListener(submitBtn, this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        onConfirm();
    }

    @Override
    public void onAmountChanged(EditText editText, EditText numEdt, TextView totalTv, Editable s) {
        // Does not call the base handler. The button is enabled as soon as any text is present,
        // and the total shows 0.00 while the field is empty.
        String amountStr;
        if (s.length() > 0) {
            amountStr = s.toString();
            submitBtn.setEnabled(true);
        } else {
            amountStr = "0.00";
            submitBtn.setEnabled(false);
        }
        double amount = safeParseDouble(amountStr);
        totalTv.setText(MoneyUtils.getInstance().formatMoney(amount));
    }

    @Override
    public void onConfirm() {
        // 红包总额
        double amount = safeParseDouble(amountEdt.getText().toString());
        // 红包金额不能小于0.01
        if (amount < 0.01) {
            // An amount below 0.01 stops here, before the password step.
            errorTipTv.setVisibility(View.VISIBLE);
            return;
        }
        // 红包总额不能大于9999
        if (amount > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }

        errorTipTv.setVisibility(View.GONE);
        // Count 0 is passed because sendRedPacket always sends exactly one packet, whatever count
        // it receives.
        showPasswordDialog(amountEdt.getText().toString(), 0, greetingsEdt.getText().toString());
    }

}
