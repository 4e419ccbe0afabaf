/*
 * Sends a red packet to one chosen member of a group chat. The user picks a receiver through
 * MemberSingleSelectActivity, types an amount that is also shown as the total, and taps send.
 * onConfirm checks the receiver and the amount range, then opens the base class's password dialog.
 * After encryption the base calls sendRedPacket, which posts a single exclusive packet, closes the
 * activity on success, and shows the password-error or low-balance popup for two specific result
 * codes.
 */
package com.soltatra.redpack.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.im.readpack.R;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.redpack.activity.MemberSingleSelectActivity;
import com.soltatra.redpack.api.sendRedPackApi;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;

/**
 * @description: 群内发给指定成员的红包
 **/
public class EnvelopeGroupPrivateFragment extends BaseEnvelopeFragment
{
    public EditText amountEdt;

    public TextView sendBtn;

    public EditText greetingsEdt;

    public TextView totalTv;

    public TextView receiverTv;

    public GroupMember selectedMember;

    /**
     * Registered in a field initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Only RESULT_OK is handled: the member is read from the
     * "result" extra and its display name is shown. A cancelled pick keeps the previous choice.
     */
    public final ActivityResultLauncher<Intent> memberPickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            GroupMember res = (GroupMember) result.getData().getSerializableExtra("result");
                            selectedMember = res;
                            receiverTv.setText(res.getRealShowName());
                        }
                    }
            );

    public TextView errorTipTv;

    public static EnvelopeGroupPrivateFragment newInstance(String id)
    {
        Bundle args = new Bundle();
        args.putString("chatId", id);
        EnvelopeGroupPrivateFragment fragment = new EnvelopeGroupPrivateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_envelope_private;
    }

    @Override
    public void initData()
    {
        setDebouncingClickListener(receiverTv, this::onReceiverClick);
        // The send button goes through onConfirm, the same entry point that the pass-error popup's
        // retry uses.
        setDebouncingClickListener(sendBtn, this::onSendClick);
    }

    @Override
    public void initViews()
    {
        errorTipTv = binding.getRoot().findViewById(R.id.error_tip_tv);
        totalTv = binding.getRoot().findViewById(R.id.fragment_envelope_private_total_tv);
        receiverTv = binding.getRoot().findViewById(R.id.fragment_envelope_private_receiver_tv);
        sendBtn = binding.getRoot().findViewById(R.id.fragment_envelope_private_btn);
        amountEdt = binding.getRoot().findViewById(R.id.fragment_envelope_private_amount_edt);
        greetingsEdt = binding.getRoot().findViewById(R.id.fragment_envelope_private_greetings_edt);
        // Passing null for the second field means only amount edits are watched; the greeting is
        // read only when sending.
        setupAmountInput(amountEdt, null, totalTv);
    }

    private void onSendClick(View view)
    {
        onConfirm();
    }

    private void onReceiverClick(View v)
    {
        memberPickerLauncher.launch(MemberSingleSelectActivity.newIntent(getActivity(), chatId));
    }

    @Override
    public void onConfirm()
    {
        // If no receiver has been chosen yet, the tap opens the picker instead of going on.
        if (selectedMember == null) {
            onReceiverClick(receiverTv);
            return;
        }
        String amountStr = amountEdt.getText().toString();
        double amount = safeParseDouble(amountStr);
        // Below 0.01, which includes empty or unparsable text read as 0, the error line is shown
        // with whatever text it already holds.
        if (amount < 0.01) {
            errorTipTv.setVisibility(View.VISIBLE);
            return;
        }
        // The input pattern allows up to 9999.99, so a value such as 9999.5 reaches this check and
        // gets the maximum-amount message.
        if (amount > 9999) {
            errorTipTv.setVisibility(View.VISIBLE);
            errorTipTv.setText(R.string.chat_envelope_max_amount_tip);
            return;
        }
        errorTipTv.setVisibility(View.GONE);
        // Passes a count of 0; with the default type of 2, the dialog shows the typed amount
        // unchanged.
        showPasswordDialog(amountEdt.getText().toString(), 0, greetingsEdt.getText().toString());
    }

    @Override
    public void sendRedPacket(String password, String token, String totalAmount, Integer packageCount, String desc)
    {
        // An empty greeting is replaced by the default private greeting text.
        String desc2 = TextUtils.isEmpty(desc) ? StringUtils.getString(R.string.chat_envelope_private_greetings) : desc;
        sendRedPackApi sendRedPackApi = new sendRedPackApi();

        // password is already the encrypted value from encryptAndSend, and token is the key it was
        // made with. The packet is fixed to type 1, target type 2 and a count of 1, sent to this
        // chat with the selected member as the exclusive receiver.
        sendRedPackApi.setEncryptKey(token)
                .setPacketDesc(desc2)
                .setPacketType(1)
                .setPayPassword(password)
                .setTargetId(chatId)
                .setTargetType(2)
                .setPacketCount(1)
                .setTotalAmount(totalAmount)
                .setExclusiveUserId(selectedMember.getUserUid());

        HttpExecutor.requestGlobal(sendRedPackApi, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>())
        {
            @Override
            public void onFail(Exception result)
            {
                // Only a ResultException carries a result code. Codes 60005 and 60009 open the
                // base class's popups, and every other failure goes to the default handling.
                if (result instanceof ResultException) {
                    ResultException e = (ResultException) result;
                    int code = e.getHttpData().getCode();
                    switch (code) {
                        case 60005:
                            showPassErrorPopup();
                            break;
                        case 60009:
                            showInsufficientBalancePopup();
                            break;
                        default:
                            super.onFail(result);
                            break;
                    }
                } else {
                    super.onFail(result);
                }
            }

            @Override
            public void onSucceed(HttpData<String> result)
            {

                // Closes the host activity after a successful send, unless the fragment is
                // detached or the activity is already finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onAmountChanged(EditText amountEdt, EditText greetingsEdt, TextView totalTv, Editable s)
    {
        // Any non-empty text enables send, even ".", which parses to 0; onConfirm rejects that
        // later. The total shows the amount itself, because the packet count is 1.
        super.onAmountChanged(amountEdt, greetingsEdt, totalTv, s);
        String total = "0.00";
        if (s.length() > 0) {
            total = s.toString();
            sendBtn.setEnabled(true);
        } else {
            sendBtn.setEnabled(false);
        }
        totalTv.setText(MoneyUtils.getInstance().formatMoney(safeParseDouble(total)));
    }

}
