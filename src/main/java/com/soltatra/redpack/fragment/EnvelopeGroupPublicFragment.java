/*
 * Builds the group red-packet form. It reads the amount, packet count and greeting, keeps the
 * shown total and the submit button in step with those inputs, validates them on submit and then
 * sends the packet request. newInstance stores chatType, chatId and memberCount in the arguments,
 * and initViews reads memberCount back, so the fragment needs to be created through newInstance.
 * Text changes reach onAmountChanged and onExtraTextChanged, onConfirm checks the rules and then
 * calls showPasswordDialog, and sendRedPacket builds the request and closes the host activity on
 * success. When chatType is 3 the amount field holds a per-packet sum that is multiplied by the
 * count; otherwise it is the whole total.
 */
package com.soltatra.redpack.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.api.sendRedPackApi;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class EnvelopeGroupPublicFragment extends BaseEnvelopeFragment {
    public EditText amountEdt;
    public EditText numEdt;
    public TextView totalPeopleTv;
    public EditText greetingsEdt;
    public TextView submitBtn;
    public TextView errorTipTv;
    public TextView totalTv;
    /**
     * Group size as text from the arguments. An empty value means the size is unknown, and
     * onConfirm then applies a fixed cap of 200 packets instead of comparing against it.
     */
    public String memberCount;

    /**
     * memberCount may be empty; its key has to match the one initViews reads back.
     */
    public static EnvelopeGroupPublicFragment newInstance(int chatType, String chatId, String memberCount) {
        Bundle args = new Bundle();
        args.putInt("type", chatType);
        args.putString("chatId", chatId);
        args.putString("memberCount", memberCount);

        EnvelopeGroupPublicFragment fragment = new EnvelopeGroupPublicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void sendRedPacket(String pass, String token, String amount, Integer count, String content) {
        // An empty greeting falls back to the default string resource, so the request always
        // carries a description.
        String greetings = TextUtils.isEmpty(content) ? StringUtils.getString(R.string.chat_envelope_default_greetings) : content;
        sendRedPackApi api = new sendRedPackApi();
        // Target type is 2 here and 1 in the single-chat fragment. For chatType 3 the amount is
        // per packet, so the total is amount times count, computed in BigDecimal: "1.50" with 4
        // packets gives "6.00".
        api.setEncryptKey(token)
                .setPacketDesc(greetings)
                .setPacketType(chatType)
                .setPayPassword(pass)
                .setTargetId(chatId)
                .setTargetType(2)
                .setPacketCount(count)
                .setTotalAmount(chatType == 3 ? new BigDecimal(amount).multiply(BigDecimal.valueOf(count)).toPlainString() : amount);

        HttpExecutor.execute(api, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<String> result) {
                // The host is finished only while it is still attached and not already finishing,
                // because the response can arrive after the user has left the screen.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only result errors carry a server code. Code 60009 opens the
                // insufficient-balance popup and 60005 opens the password-error popup; every other
                // code, and every other exception type, goes to the default handling.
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
        });
    }

    @Override
    public void initViews() {
        errorTipTv = (TextView) binding.getRoot().findViewById(R.id.error_tip_tv);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_public_total_tv);
        amountEdt = binding.getRoot().findViewById(R.id.fragment_envelope_public_amount_edt);
        numEdt = binding.getRoot().findViewById(R.id.fragment_envelope_public_num_edt);
        totalPeopleTv = binding.getRoot().findViewById(R.id.fragment_envelope_public_total_people_tv);
        greetingsEdt = binding.getRoot().findViewById(R.id.fragment_envelope_public_greetings_edt);
        submitBtn = binding.getRoot().findViewById(R.id.fragment_envelope_public_btn);

        memberCount = getArguments().getString("memberCount", "");
        totalPeopleTv.setText(StringUtils.getString(R.string.chat_envelope_total_people_template, memberCount));
        // INVISIBLE rather than GONE keeps the label's space in the layout when the group size is
        // unknown.
        totalPeopleTv.setVisibility(TextUtils.isEmpty(memberCount) ? View.INVISIBLE : View.VISIBLE);

        setupAmountInput(amountEdt, numEdt, totalTv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_public;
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
        super.onAmountChanged(editText, numEdt, totalTv, s);

        // With chatType 2 the entered amount is already the total, so it is formatted and shown
        // directly, and empty text shows as 0.00. Other types recompute the total from amount and
        // count. The submit state is refreshed in both cases.
        if (chatType == 2) {
            String amountStr = s.length() > 0 ? s.toString() : "0.00";
            double amount = safeParseDouble(amountStr);
            this.totalTv.setText(MoneyUtils.getInstance().formatMoney(amount));
        } else {
            updateTotal(editText, numEdt, totalTv);
        }
        updateSubmitEnabled(submitBtn, amountEdt, this.numEdt);

    }

    @Override
    public void onExtraTextChanged(EditText editText, EditText numEdt, TextView totalTv, Editable s) {
        super.onExtraTextChanged(editText, numEdt, totalTv, s);

        // Only chatType 3 totals depend on the count, so only that case recomputes the total when
        // the other field changes.
        if (chatType == 3) {
            updateTotal(editText, numEdt, totalTv);
        }
        updateSubmitEnabled(submitBtn, amountEdt, this.numEdt);
    }


    /**
     * Returns 0 for empty or non-numeric text instead of throwing.
     */
    public final Integer getPacketCount() {
        String numStr = numEdt.getText().toString();
        if (TextUtils.isEmpty(numStr)) return 0;
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onConfirm() {
        // 红包数目
        long num = safeParseLong(numEdt.getText().toString());
        // A count of zero is rejected first, so the per-packet division further down never divides
        // by zero.
        if (num == 0) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_num_tip);
            return;
        }
        // 红包数目不能大于群聊人数
        if (TextUtils.isEmpty(memberCount)) {
            // 未获取到群聊人数时，红包数目不能超过200
            if (num > 200) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_max_num));
                return;
            }
        } else {
            // With a known group size the count may not exceed it, and groups larger than 200 are
            // still capped at 200. For example, a size of 300 with 250 packets passes the first
            // test but fails the second.
            int groupMemberCount = Integer.parseInt(memberCount);
            // 红包数目如果大于群聊人数显示错误提示
            if (num > groupMemberCount) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_num));
                return;
            }
            // 红包数目超过200，显示错误提示
            if (groupMemberCount > 200) {
                if (num > 200) {
                    errorTipTv.setVisibility(View.VISIBLE);
                    errorTipTv.setText(StringUtils.getString(R.string.chat_envelope_num_exceed_group_member_max_num));
                    return;
                }
            }
        }

        // 红包总额
        double amount = safeParseDouble(amountEdt.getText().toString());
        // 每个红包金额不能小于0.01
        if (chatType == 2) {
            // For chatType 2 the total is split across packets, so each share must reach 0.01:
            // 0.05 over 10 packets gives 0.005 and is rejected. Other types check the entered
            // per-packet amount itself.
            if (amount / num < 0.01) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(R.string.chat_envelope_min_amount_tip);
                return;
            }
        } else {
            if (amount < 0.01) {
                errorTipTv.setVisibility(View.VISIBLE);
                errorTipTv.setText(R.string.chat_envelope_min_amount_tip);
                return;
            }
        }
        // 红包总额不能大于9999
        double total = chatType == 3 ? amount * num : amount;
        // The 9999 ceiling applies to the full sum, so for chatType 3 it is the per-packet amount
        // times the count. For example, 100 across 200 packets gives 20000 and is rejected.
        if (total > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }

        errorTipTv.setVisibility(View.GONE);
        // The raw field text is passed on, not the computed total, together with the parsed count;
        // the error tip is hidden first.
        showPasswordDialog(amountEdt.getText().toString(), getPacketCount(), greetingsEdt.getText().toString());
    }
}
