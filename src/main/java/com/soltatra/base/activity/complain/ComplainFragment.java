/*
 * Builds the complaint form that both tabs share and turns it into a request. withTarget puts the
 * target id and type into the fragment's arguments. initView fills the reason list and wires the
 * submit button. submit reads the form into a Complaint, asks the subclass's buildRequest for the
 * request, and closes the host activity on success.
 */
package com.soltatra.base.activity.complain;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.soltatra.base.R;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * The complaint form both addressees share: a reason, what happened and a mail address to answer;
 * the subclass builds the request for its addressee.
 */
public abstract class ComplainFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    /** What the user complains about, as the request carries it. */
    public static final class Complaint {
        public String userUid;
        public String nickname;
        public String type;
        public String targetId;
        public String groupId;
        public String userId;
        public int reason;
        public String comment;
        public String email;
    }

    public RadioGroup reasonGroup;
    public EditText contentEdit;
    public EditText emailEdit;

    /**
     * Arguments, unlike plain fields, are restored with the fragment after recreation, and submit
     * reads target and type from them.
     */
    static ComplainFragment withTarget(ComplainFragment fragment, String targetId, String type) {
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /** The request to the addressee. */
    public abstract IRequestApi buildRequest(Complaint complaint);

    @Override
    public void initView() {
        // The views are found on the root rather than through the typed binding, so each subclass
        // layout must contain rg_complain_reason, et_complain_content, et_complain_email and
        // bt_complain_submit.
        reasonGroup = binding.getRoot().findViewById(R.id.rg_complain_reason);
        contentEdit = binding.getRoot().findViewById(R.id.et_complain_content);
        emailEdit = binding.getRoot().findViewById(R.id.et_complain_email);
        String[] reasons = getResources().getStringArray(R.array.complain_reasons);
        for (int i = 0; i < reasons.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1, so the reason sent is the entry's 1-based position: the third string
            // of complain_reasons is sent as 3.
            button.setId(i + 1);
            button.setText(reasons[i]);
            reasonGroup.addView(button);
        }
        // Preselects the first reason so the user can submit without choosing one.
        reasonGroup.check(1);
        setDebouncingClickListener(binding.getRoot().findViewById(R.id.bt_complain_submit), v -> submit());
    }

    @Override
    public void initData() {
    }

    public final void submit() {
        String comment = contentEdit.getText().toString().trim();
        // Only the trimmed description is required: an all-blank one shows a toast and sends
        // nothing, while an empty mail address is sent as it is.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.show(R.string.complain_content_empty);
            return;
        }
        Complaint complaint = new Complaint();
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // Without a stored login, userUid and nickname stay null in the request.
        if (login != null) {
            complaint.userUid = login.getUserUID();
            complaint.nickname = login.getNickname();
        }
        complaint.type = requireArguments().getString("type");
        complaint.targetId = requireArguments().getString("targetId");
        // At most one of groupId and userId is filled: type "2" with target abc gives userId abc
        // and groupId null, and any type other than "1" or "2" leaves both null.
        if ("1".equals(complaint.type)) {
            complaint.groupId = complaint.targetId;
        } else if ("2".equals(complaint.type)) {
            complaint.userId = complaint.targetId;
        }
        complaint.reason = reasonGroup.getCheckedRadioButtonId();
        complaint.comment = comment;
        complaint.email = emailEdit.getText().toString().trim();
        HttpExecutor.execute(this, buildRequest(complaint), new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // Finishing the activity closes both tabs at once.
                ToastUtils.show(R.string.complain_success);
                requireActivity().finish();
            }
        });
    }
}
