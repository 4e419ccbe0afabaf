/*
 * Bottom sheet for editing a friend's remark and description. The three-string constructor stores
 * the starting values, and onCreate binds the views, fills both fields and keeps a character
 * counter under each. It also strips single quotes from the remark while it is typed, and wires
 * cancel to dismiss and finish to submitRemark. submitRemark sends both texts with the friend uid
 * and the logged-in user's uid through HttpExecutor. Only on success does it update the local
 * contact record and close the sheet, so a failed request leaves the edits on screen for another
 * try.
 */
package com.soltatra.imsdk.contact.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.api.UpdateRemarkApi;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

public class RemarkPop extends BottomPopupView {

    public TextView cancelBtn;
    public TextView remarkNumTv;
    public TextView desNumTv;
    public TextView finishTv;
    public EditText remarkEdit;
    public EditText desEdit;

    /**
     * Starting values for the two fields, where null or empty counts as zero characters;
     * friendUserUid goes into the request and keys the local update.
     */
    public String initialRemark;
    public String initialDesc;
    public String friendUserUid;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    /**
     * Leaves all three strings null, so both fields open with counters of 0 and friendUserUid
     * stays null unless the public field is set before submitting.
     */
    public RemarkPop(@NonNull Context context) {
        super(context);
    }

    public RemarkPop(Context context, String initialRemark, String initialDesc, String friendUserUid) {
        super(context);
        this.initialRemark = initialRemark;
        this.initialDesc = initialDesc;
        this.friendUserUid = friendUserUid;
    }

    /**
     * Must run after onCreate, because it reads the two EditText fields bound there. The texts are
     * captured as finals before the request, so the success callback stores exactly what was sent
     * even if the user keeps typing meanwhile.
     */
    public final void submitRemark() {
        final String remark = remarkEdit.getText().toString();
        final String desc = desEdit.getText().toString();
        UpdateRemarkApi updateRemarkApi = new UpdateRemarkApi()
                .setRemark(remark)
                .setDescRemark(desc)
                .setFriendUserUid(friendUserUid)
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID());
        HttpExecutor.request(updateRemarkApi, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtils.show(R.string.contact_update_remark_success);
                ContactDaoManager.getInstance().updateRemark(AppSettings.getInstance().getLoginInfo().getUserUID(), friendUserUid, remark, desc);
                dismiss();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show(R.string.contact_update_remark_fail);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelBtn = findViewById(R.id.cancel_btn);
        remarkNumTv = findViewById(R.id.remark_input_num_tv);
        desNumTv = findViewById(R.id.des_input_num_tv);
        finishTv = findViewById(R.id.contact_set_remarks_finish_tv);
        remarkEdit = findViewById(R.id.contact_set_remarks_edt);
        desEdit = findViewById(R.id.contact_set_remarks_des_edt);

        // Puts the cursor at the end and fills the counter with the starting length; for
        // initialRemark "Tom", num is 3, selection is 3 and the template gets "3".
        int num = TextUtils.isEmpty(initialRemark) ? 0 : initialRemark.length();
        remarkEdit.setText(initialRemark);
        remarkEdit.setSelection(num);
        remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(num)));

        desEdit.setText(initialDesc);
        num = TextUtils.isEmpty(initialDesc) ? 0 : initialDesc.length();
        desEdit.setSelection(num);
        desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(num)));

        // Single quotes are stripped from the remark input
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Looks only at the chunk just inserted; if it holds a quote, the whole text is
                // rebuilt without quotes and the cursor jumps to the end. Pasting "a'b" into an
                // empty field gives start 0 and count 3, chunk "a'b", new text "ab" and cursor 2.
                // The setText call fires this watcher again, and that second pass finds no quote.
                String changeChar = s.subSequence(start, start + count).toString();
                if (!TextUtils.isEmpty(changeChar) && changeChar.contains("'")) {
                    String newInput = s.toString().replaceAll("'", "");
                    remarkEdit.setText(newInput);
                    remarkEdit.setSelection(remarkEdit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits the Editable in place, so the counter below always reads the length after
                // any quote has been removed.
                if (s.toString().contains("'")) {
                    String filterDesc = s.toString().replaceAll("'", "");
                    s = s.replace(0, s.length(), filterDesc);
                }
                remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(s.length())));
            }
        });
        desEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(s.length())));
            }
        });


        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        finishTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRemark();
            }
        });

    }
}
