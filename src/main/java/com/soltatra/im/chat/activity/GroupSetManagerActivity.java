/*
 * Shows a group's manager list and the entries that lead to transferring the group or picking
 * admins. It reads chatId and groupRole from the launch intent, fetches members through ImManager
 * and passes the result to an AdminAdapter, whose size decides whether the list section is shown.
 * A cancel tap on a row sends that uid to ImManager, and a failure reloads the list. Returning
 * with RESULT_OK from the admin picker (request 104) also reloads, so the list follows the
 * server's state.
 */
package com.soltatra.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.AdminAdapter;
import com.soltatra.im.chat.databinding.ActivityGroupSetManagerBinding;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.GroupMembersCallback;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.ToastUtils;

public class GroupSetManagerActivity extends BaseActivity<ActivityGroupSetManagerBinding> {
    public String chatId;
    public int groupRole;
    public List<GroupMember> members = new ArrayList<>();
    public AdminAdapter adminAdapter;

    @Override
    public void initView() {
        setTitle(getString(R.string.group_manager_set_manager));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        // The transfer row appears only when groupRole is exactly 2. Any other value hides it,
        // including the default 0 used when the extra is absent.
        if (groupRole == 2) {
            mBinding.groupChangeMasterLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.groupChangeMasterLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.adminRv.setLayoutManager(layoutManager);
        adminAdapter = new AdminAdapter(this, R.layout.item_admin, new AdminAdapter.OnCancelAdminListener() {
            @Override
            public void onCancelAdmin(String userUid) {
                // Visibility is recomputed from the adapter's current data at once, before the
                // server call starts, and is not repeated in cancelAdmin's callback.
                updateAdminVisibility();

                cancelAdmin(userUid);
            }
        });
        mBinding.adminRv.setAdapter(adminAdapter);

    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onLeftBackClick);
        click(mBinding.groupChangeMasterLayout, this::onChangeMasterClick);
        click(mBinding.groupChangeAdminLayout, this::onChangeAdminClick);
        loadMembers();
    }

    private void onLeftBackClick(View view) {
        finish();
    }

    private void onChangeMasterClick(View view) {
        // Opened with plain startActivity, so returning from this screen triggers no reload,
        // unlike the admin row below.
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    private void onChangeAdminClick(View view) {
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 2);
        // Request code 104 is the value onActivityResult matches before it reloads members.
        startActivityForResult(intent, 104);
    }

    public final void cancelAdmin(String userUid) {
        ArrayList<String> userUids = new ArrayList<>();
        userUids.add(userUid);
        // Only the one uid is sent, in a new single-element list. Success refreshes nothing here.
        // A failure shows the mapped error text and reloads members so the list matches the server
        // again.
        ImManager.getInstance().removeGroupMembers(chatId, userUids, false, new ActionCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, message));
                loadMembers();
            }
        });
    }

    public final void loadMembers() {
        ImManager.getInstance().loadDetail(chatId, new GroupMembersCallback() {
            @Override
            public void onSuccess(List<GroupMember> result) {
                // The whole result replaces the field and refreshAdminList hands it to the
                // adapter. A failed load leaves the previous list and UI untouched.
                members = result;
                refreshAdminList();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public final void refreshAdminList() {
        // The adapter always takes the latest result, empty or not, and the visibility of the
        // section is recomputed.
        adminAdapter.setList(members);
        updateAdminVisibility();
    }

    public final void updateAdminVisibility() {
        // A non-empty list shows the section and gives the change-admin row the top-rounded
        // background. An empty list hides the section and uses the fully rounded background.
        if (adminAdapter.getData().size() > 0) {
            mBinding.groupAdminList.setVisibility(View.VISIBLE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_top_round_corner_12_white);
        } else {
            mBinding.groupAdminList.setVisibility(View.GONE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_round_corner_12_white);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 104) {
                loadMembers();
            }
        }
    }

    /**
     * groupRole is passed through unchanged and is only checked in initView, for the transfer row.
     */
    public static void launch(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupSetManagerActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }
}
