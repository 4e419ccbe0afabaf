/*
 * Lets the user pick one other member of a group chat and returns that member to the caller.
 * initView reads the chat id, builds the list adapter and starts the member load. onEvent attaches
 * listeners to that adapter, so initView must run first. The full member list, minus the signed-in
 * user, is kept in allMembers. Typing in the search box swaps the shown list for search results,
 * and clearing the box restores allMembers. Tapping a row finishes the screen with the chosen
 * member as the "result" extra.
 */
package com.soltatra.redpack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityMemberSingleSelectBinding;
import com.soltatra.imsdk.contact.adapter.GroupContactAdapter;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import unnamed.AppSettings;
import unnamed.ApiErrorMessages;
import unnamed.GroupMembersCallback;
import unnamed.ImManager;
import unnamed.MemberListCallback;
import unnamed.ToastUtils;

public class MemberSingleSelectActivity extends BaseActivity<ActivityMemberSingleSelectBinding> {
    public String chatId;
    public GroupContactAdapter adapter;
    /**
     * Cached full list minus the current user. It is cleared and refilled in place on each
     * successful load, so the same list object stays with the adapter.
     */
    public List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();

    @Override
    public void onEvent() {

        mBinding.memberSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the search box does
                // not shift as text appears.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                // An empty box shows the cached members without sending a new request.
                if (s.length() == 0) {
                    // 如果搜索框为空，恢复显示所有成员
                    adapter.setList(allMembers);
                } else {
                    searchMembers(s.toString());
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter shadows the field, hence this.adapter. Position
            // indexes whatever list is shown now, full or filtered.
            GroupMember member = this.adapter.getData().get(position);
            if (member != null) {
                Intent intent = new Intent();
                // The caller reads the chosen member from the "result" extra when it gets
                // RESULT_OK.
                intent.putExtra("result", member);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_group_title));
        chatId = getIntent().getStringExtra("chatId");

        initAdapter();
        refreshMembers();
    }

    public final void initAdapter() {
        adapter = new GroupContactAdapter(R.layout.item_group_contact, false);
        adapter.setOperateType(0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // 取消 RecyclerView 的嵌套滚动
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void refreshMembers() {
        // The loading dialog appears only on the first load, when nothing is cached yet.
        if (allMembers.size() == 0) {
            showLoadingDialog("");
        }
        loadGroupMembers();
        // With no chat id, loadGroupMembers sends no request and no callback would close the
        // dialog, so it is closed here.
        if (TextUtils.isEmpty(chatId)) {
            hideDialog();
        }
    }

    public final void loadGroupMembers() {
        // The signed-in user's uid is read once, before the request, and used by the filter below.
        // A member whose uid is null is kept, because equals is called on this uid.
        String uid = AppSettings.getInstance().getLoginInfo().getUserUID();
        if (!TextUtils.isEmpty(chatId)) {
            ImManager.getInstance().loadSession(chatId, new GroupMembersCallback() {
                @Override
                public void onFail(int errorCode, String msg) {
                    hideDialog();
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(errorCode, msg));
                }

                @Override
                public void onSuccess(List<GroupMember> groupMembers) {
                    hideDialog();
                    // A null list leaves the current members as they are, and the dialog is closed
                    // either way.
                    if (groupMembers != null) {
                        // 过滤掉当前用户
                        List<GroupMember> filteredList = groupMembers.stream()
                                .filter(member -> !uid.equals(member.getUserUid()))
                                .collect(Collectors.toList());

                        allMembers.clear();
                        allMembers.addAll(filteredList);
                        adapter.setList(allMembers);
                    }
                }
            });
        }
    }

    public final void searchMembers(String query) {
        searchResults.clear();
        ImManager.getInstance().searchGroupMembers(chatId, query,
                false, true, true, new MemberListCallback() {
                    @Override
                    public void onResult(List<GroupMember> groupMembers) {
                        // A reply is applied only while the box still holds the same query. A late
                        // reply for older text, say "ab" after the user typed "abc", therefore
                        // cannot overwrite newer results.
                        if (query.equals(mBinding.memberSearchEdt.getText().toString())) {
                            adapter.setList(groupMembers);
                        }
                    }
                });
    }

    /**
     * Builds the launch intent. initView reads the same "chatId" key.
     */
    public static Intent newIntent(Context context, String chatId) {
        Intent intent = new Intent(context, MemberSingleSelectActivity.class);
        intent.putExtra("chatId", chatId);
        return intent;
    }
}
