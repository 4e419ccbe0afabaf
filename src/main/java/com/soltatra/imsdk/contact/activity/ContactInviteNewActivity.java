/*
 * Shows the user's enabled friends from the local contact store as a list that can be searched and
 * selected. The picked friends are sent either to create a group or to join an existing one.
 * friends holds the full list, and search rebuilds the adapter's list from it; the selection and
 * the members already in the group are kept in the adapter. picked() is the selection minus those
 * members, and both the confirm button and confirm() use it.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.ContactInviteAdapter;
import com.soltatra.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.http.api.GroupCreateApi;
import com.soltatra.imsdk.http.api.GroupInvitePersonApi;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ApiErrorMessages;
import unnamed.AppSettings;
import unnamed.GroupCreateListener;
import unnamed.GroupMembersCallback;
import unnamed.ImManager;
import unnamed.ToastUtils;

/**
 * Picks friends to start a group with, or (isGroupAdd) to invite into the group mChatId, whose
 * members are shown taken. A new group opens its chat; invitations into a group that verifies
 * joins (needVerify) wait for an admin.
 */
public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteBinding> {
    public String chatId;
    public boolean needVerify;
    public boolean isGroupAdd;
    public TextView headerTitleView;
    public TextView headerRightView;
    public ContactInviteAdapter adapter;
    public final List<ContactEntity> friends = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    @Override
    public void initView() {
        // mChatId and needVerify matter only in invite mode; start() sets none of these extras, so
        // launching through it always opens create mode.
        chatId = getIntent().getStringExtra("mChatId");
        needVerify = getIntent().getBooleanExtra("needVerify", false);
        isGroupAdd = getIntent().getBooleanExtra("isGroupAdd", false);
        headerTitleView = findViewById(R.id.header_title_tv);
        headerRightView = findViewById(R.id.header_right_tv);
        headerTitleView.setText(isGroupAdd ? R.string.contact_invite_title : R.string.contact_create_group_title);
        adapter = new ContactInviteAdapter(R.layout.item_contact_invite, true, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        String uid = ImManager.getSdkConfig().getUid();
        // Reads the friends of the current SDK user and leaves out those whose status is disabled.
        for (ContactEntity friend : ContactDaoManager.getInstance().getFriendPages(uid, true)) {
            if (!friend.isStatusDisabled()) {
                friends.add(friend);
            }
        }
        // Gives the adapter its own list, separate from friends, which search later replaces.
        adapter.setList(new ArrayList<>(friends));
        // Nothing is picked yet, so the button starts disabled and shows no count.
        updateConfirmButton();
    }

    @Override
    public void onEvent() {
        click(findViewById(R.id.header_left_back_iv), v -> finish());
        click(headerRightView, v -> confirm());
        click(mBinding.clearIv, v -> mBinding.contactSearchEdt.setText(""));
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                search(s.toString().trim());
            }
        });
        adapter.setOnItemClickListener((OnItemClickListener) (a, view, position) -> {
            // The adapter applies its own selection rules; the button is then recomputed from
            // picked().
            adapter.selectWithLimit(adapter.getData().get(position));
            updateConfirmButton();
        });
        if (isGroupAdd && !TextUtils.isEmpty(chatId)) {
            // the group's members are shown taken
            ImManager.getInstance().loadSession(chatId, new GroupMembersCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    List<ContactEntity> taken = new ArrayList<>();
                    for (ContactEntity friend : friends) {
                        for (GroupMember member : members) {
                            // Matches friends to members by user id. The nested loops make friends
                            // × members comparisons; for example 200 friends and 50 members make
                            // 10,000 checks.
                            if (friend.getFriendUserUID().equals(member.getUserUid())) {
                                taken.add(friend);
                            }
                        }
                    }
                    // These friends stay in the list but are left out of picked(), so they never
                    // count toward the button or the request.
                    adapter.setDisabledContacts(taken);
                    adapter.notifyDataSetChanged();
                    updateConfirmButton();
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                }
            });
        }
    }

    /** Friends whose name or remark holds the text; all of them for an empty text. */
    public final void search(String text) {
        List<ContactEntity> found = new ArrayList<>();
        for (ContactEntity friend : friends) {
            // Case-insensitive substring match on the display name; a friend with no name matches
            // only an empty query. For example "a" matches both "Anna" and "Mia".
            if (text.isEmpty() || friend.getNickNameOrRemark() != null && friend.getNickNameOrRemark().toLowerCase().contains(text.toLowerCase())) {
                found.add(friend);
            }
        }
        adapter.setList(found);
    }

    public final List<ContactEntity> picked() {
        List<ContactEntity> picked = new ArrayList<>();
        for (ContactEntity contact : adapter.getSelectedContacts()) {
            // Drops friends who are already in the group, even if the adapter reports them as
            // selected.
            if (!adapter.disabledContacts.contains(contact)) {
                picked.add(contact);
            }
        }
        return picked;
    }

    public final void updateConfirmButton() {
        int count = picked().size();
        headerRightView.setEnabled(count > 0);
        // For example 3 picked friends show the complete label followed by (3); with 0 the label
        // stands alone and the button is disabled.
        headerRightView.setText(StringUtils.getString(R.string.complete) + (count > 0 ? "(" + count + ")" : ""));
    }

    public final void confirm() {
        List<ContactEntity> picked = picked();
        // Ignores taps while nothing is picked; the loading dialog is shown only after this check.
        if (picked.isEmpty()) {
            return;
        }
        showLoadingDialog("");
        if (isGroupAdd) {
            ArrayList<GroupInvitePersonApi.Request> invited = new ArrayList<>();
            for (ContactEntity contact : picked) {
                // Each invitee is sent as a display name and a user id.
                invited.add(new GroupInvitePersonApi.Request(contact.getNickNameOrUserName(), contact.getFriendUserUID()));
            }
            ImManager.getInstance().inviteToGroup(chatId, invited, "", new GroupCreateListener() {
                @Override
                public void onSuccess(String groupId, String groupName, String groupAvatar) {
                    hideDialog();
                    // needVerify, read from the intent, picks the message: invitations to a group
                    // that verifies joins are reported as waiting, not done.
                    ToastUtils.show(getString(needVerify ? R.string.contact_invite_wait_verify : R.string.contact_invite_success));
                    finish();
                }

                @Override
                public void onFail(int code, String msg) {
                    hideDialog();
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                }
            });
            return;
        }
        ArrayList<GroupCreateApi.Request> members = new ArrayList<>();
        for (ContactEntity contact : picked) {
            members.add(new GroupCreateApi.Request(contact.getNickNameOrUserName(), contact.getFriendUserUID()));
        }
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // Uses the stored login nickname, or the SDK config's nickname when there is no login
        // record.
        String nickname = login == null ? ImManager.getSdkConfig().getNickName() : login.getNickname();
        ImManager.getInstance().createGroup(nickname, members, new GroupCreateListener() {
            @Override
            public void onSuccess(String groupId, String groupName, String groupAvatar) {
                hideDialog();
                // Opens the new group's chat with the id, name and avatar from the server, then
                // closes the picker.
                GroupChatActivity.startChat(ContactInviteNewActivity.this, groupId, groupName, groupAvatar);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }
}
