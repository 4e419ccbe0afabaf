/*
 * Reads a group's QR-scan data from the "groupInfo" extra into `group` in initView, fills the
 * name, member count and round avatar from it, and shows the note field only when needsVerify
 * holds. A tap on tvJoin runs join, which sends one JoinGroupApi request. On success, a verifying
 * group keeps the user on this screen with a status text and a disabled button; any other group
 * opens its chat and closes this screen.
 */
package com.soltatra.im.chat;

import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.JoinGroupApi;
import com.soltatra.base.http.api.QrCodeResolverApi;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.databinding.ActivityGroupProfileBinding;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.ToastUtils;

/**
 * A group met through its QR code (extra groupInfo, the scan's GroupData), for someone not in it:
 * its picture, name and size, and joining it. A group that verifies joins takes an application
 * (with the note typed) for its admins; any other opens its chat at once.
 */
public class GroupProfileActivity extends BaseActivity<ActivityGroupProfileBinding> {
    /**
     * Null until initView runs; needsVerify and join both read it, so neither may run before
     * initView.
     */
    public QrCodeResolverApi.GroupData group;

    @Override
    public void initView() {
        setTitle(getString(R.string.group_profile_title));
        // The extra must hold a QrCodeResolverApi.GroupData, or this cast throws.
        group = (QrCodeResolverApi.GroupData) getIntent().getSerializableExtra("groupInfo");
        QrCodeResolverApi.GroupData.GroupInfoBean info = group.getGroupInfo();
        mBinding.tvName.setText(info.getgName());
        mBinding.tvCount.setText(getString(R.string.group_count, String.valueOf(info.getGroupMemberCount())));
        ImageLoader.getInstance().load(info.getAvatar()).circle(true).placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);
        // The join request reads this field even when it is hidden.
        mBinding.edtDesc.setVisibility(needsVerify() ? View.VISIBLE : View.GONE);
    }

    public boolean needsVerify() {
        // Only exactly 1 counts; 0, 2 or any other value joins directly.
        return group.getGroupInfo().getIsNeedVerify() == 1;
    }

    @Override
    public void onEvent() {
        click(mBinding.tvJoin, v -> join());
    }

    public final void join() {
        QrCodeResolverApi.GroupData.GroupInfoBean info = group.getGroupInfo();
        HttpExecutor.request(this, new JoinGroupApi().setGroupId(info.getGid()).setUserUid(ImManager.getSdkConfig().getUid())
                        .setInviteUserId(group.getShareUserUid()).setApplyDesc(mBinding.edtDesc.getText().toString().trim()),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // Decided from the scanned data, not from the server's reply.
                        if (needsVerify()) {
                            mBinding.tvStatus.setText(R.string.group_profile_applied);
                            // Disabled so the same application cannot be sent twice.
                            mBinding.tvJoin.setEnabled(false);
                            return;
                        }
                        GroupChatActivity.startChat(GroupProfileActivity.this, info.getGid(), info.getgName(), info.getAvatar());
                        // Closed so that going back from the chat does not return here.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
