/*
 * Shows the remark (or else the nickname) of the friend passed in through start and offers three
 * actions on that friend. Each action sends one server request, and only its reply changes local
 * state or notifies other screens. Other screens are notified through LiveDataBus keys. The two
 * uids and the disabled flag are read from the Intent in initView, and every click handler uses
 * them.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.BlackCheckApi;
import com.soltatra.base.http.api.BlacklistOperateApi;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.api.DeleteFriendApi;
import com.soltatra.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;

import unnamed.ConfirmDialog;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.ToastUtils;

/**
 * Managing a friend, opened from the friend's profile menu: move the friend to another group, put
 * the friend on the black list or take them off it ("mFriendIsBlack" tells the profile), and delete
 * the friend. A disabled account can only be deleted.
 */
public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    private String userUid;
    private String friendUid;
    private boolean isDisabled;

    /**
     * The extra keys written here must match the ones initView reads back; a missing isDisabled
     * extra reads as false there.
     */
    public static void start(Context context, String userUid, String remarks, String descRemark, String friendUid,
                             String nickname, boolean isDisabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
        intent.putExtra("userUid", userUid);
        intent.putExtra("remarks", remarks);
        intent.putExtra("descRemark", descRemark);
        intent.putExtra("friendUid", friendUid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("isDisabled", isDisabled);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        userUid = getIntent().getStringExtra("userUid");
        friendUid = getIntent().getStringExtra("friendUid");
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);
        String remarks = getIntent().getStringExtra("remarks");
        // The remark wins only when it is non-empty: a null or empty remark shows the nickname
        // extra instead.
        mBinding.friendManageNameTv.setText(TextUtils.isEmpty(remarks) ? getIntent().getStringExtra("nickname") : remarks);
        // A disabled account loses the group and black-list rows, which leaves delete as its only
        // action.
        mBinding.friendManageSubsetTv.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        mBinding.friendManageBlackLl.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        // The black-list state is asked for only when its switch is shown, so a disabled account
        // costs no request.
        if (!isDisabled) {
            HttpExecutor.request(this, new BlackCheckApi().setUserUid(userUid).setFriendUserUid(friendUid),
                    new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            // Boolean.TRUE.equals reads a null result as not blocked instead of
                            // failing on unboxing.
                            mBinding.friendManageBlackSw.setChecked(Boolean.TRUE.equals(result.getData()));
                        }
                    });
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.friendManageSubsetTv, this::onSubsetClick);
        click(mBinding.friendManageBlackSw, this::onBlackClick);
        click(mBinding.friendManageDeleteTv, this::onDeleteClick);
    }

    private void onSubsetClick(View view) {
        // The friend may be missing from the local store; then null goes on as the current group
        // id.
        ContactEntity friend = ContactDaoManager.getInstance().getFriend(userUid, friendUid);
        SubsetManagerActivity.startMoveSubsetActivity(this, friendUid, friend == null ? null : friend.getUgUuid());
    }

    /** The switch shows the wanted state at once and goes back when the server refuses it. */
    private void onBlackClick(View view) {
        // A switch has already toggled when its click handler runs, so this is the state the user
        // wants; onFail sets the opposite back.
        boolean black = mBinding.friendManageBlackSw.isChecked();
        HttpExecutor.request(this, new BlacklistOperateApi().setUserUid(userUid).setFriendUserUid(friendUid).setStatus(black),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Posted only on success, so a refused change never reaches listeners of
                        // this key.
                        LiveDataBus.get().with("mFriendIsBlack", Boolean.class).setValue(black);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // super.onFail runs first, keeping the shared callback's failure handling,
                        // before the switch is reverted.
                        super.onFail(e);
                        mBinding.friendManageBlackSw.setChecked(!black);
                    }
                });
    }

    private void onDeleteClick(View view) {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.contact_delete_friend),
                getString(R.string.contact_delete_friend_tips), getString(R.string.contact_delete_friend));
        dialog.setOnListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void sure() {
                // The dialog closes before the request starts; the friend is deleted only from
                // sure, never from cancel.
                dialog.dismiss();
                deleteFriend();
            }
        });
        dialog.show();
    }

    /** Deletes the friend on the server, then here: the stored contact, the chat, and the lists. */
    private void deleteFriend() {
        HttpExecutor.request(this, new DeleteFriendApi().setUserUid(userUid).setFriendUserUid(friendUid),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Local removal waits for the server's success; a failed request changes
                        // nothing here and leaves the screen open.
                        ContactDaoManager.getInstance().deleteFriend(userUid, friendUid);
                        ImManager.getInstance().removeConversation(friendUid);
                        // The friend list is refreshed for this user, and the subset list is
                        // refreshed as well because the friend also leaves its group.
                        LiveDataBus.get().with("updateFriendList").setValue(userUid);
                        LiveDataBus.get().with("updateSubsetList").setValue("");
                        ToastUtils.show(R.string.contact_delete_friend_success);
                        // The screen closes only after every local update is done, since the
                        // friend it shows no longer exists.
                        finish();
                    }
                });
    }
}
