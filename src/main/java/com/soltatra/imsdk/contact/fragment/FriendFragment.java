/*
 * Shows the contact tab: a list whose adapter gets header rows for new friend requests, an
 * optional file-helper chat and group chats, plus a title icon and a search field that open other
 * screens. LiveDataBus events drive it. Request-count and connection events resync the requests
 * and push the unread count to the header badge and to the main screen's tab badge. The
 * file-helper event adds or removes that header. Because the count can arrive before the header
 * exists, newFriendCount holds it and initAdapter applies it when the header is inflated.
 */
package com.soltatra.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.activity.NewFriendActivity;
import com.soltatra.imsdk.contact.activity.SearchActivity;
import com.soltatra.imsdk.contact.activity.SearchFriendActivity;
import com.soltatra.imsdk.contact.adapter.FrgFriendAdapter;
import com.soltatra.imsdk.contact.databinding.FragmentContactBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.db.FriendApplyUtil;
import com.soltatra.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.AppSwitches;
import unnamed.IntentFactory;
import unnamed.LiveDataBus;
import unnamed.ToastUtils;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {

    /**
     * Badge inside the new-friend header; it stays null until initAdapter inflates it, which is
     * why updateNewFriendCount checks it.
     */
    public TextView newFriendCountView;
    /**
     * Last unread request count, kept so that initAdapter can show a count that arrived before the
     * header was built.
     */
    public int newFriendCount;

    public FrgFriendAdapter adapter;
    /**
     * Kept as a field so the visibility observer can add or remove this same view later.
     */
    public View fileHelperHeaderView;

    /**
     * Opens the new-friend screen for a result. Only RESULT_OK posts updateSubsetList (with an
     * empty-string payload), so a cancelled or back-pressed return triggers no refresh.
     */
    public ActivityResultLauncher<Intent> newFriendLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            LiveDataBus.get().with("updateSubsetList").setValue("");
                        }
                    }
            );

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    /**
     * Wires debounced clicks on the title icon and the search field. It observes showFileHelper
     * with this fragment as lifecycle owner, so the observer is dropped when the fragment is
     * destroyed.
     */
    @Override
    public void initData() {
        //搜索好友记录
        setDebouncingClickListener(binding.titleRightIcon, v -> onSearchFriendClick(v));

        //搜索框
        setDebouncingClickListener(binding.fragmentContactSearchEdt, v -> onSearchClick(v));

        //文件助手显示/隐藏状态变化
        LiveDataBus.get().with("showFileHelper").observe(this, o -> onFileHelperVisibilityChanged(
                o));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //好友申请数量: counted again after each request change and each connection, from the main
        //screen's start (the tab bar's badge), before the tab is first shown
        LiveDataBus.get().with("updateFriendApplyNum").observe(this, o -> onFriendApplyChanged());
        // Both events run the same resync, so a burst of events starts one sync per event.
        LiveDataBus.get().with("updateConnectStatus").observe(this, o -> onFriendApplyChanged());
    }

    private void onFriendApplyChanged() {
        // Resyncs requests for the logged-in user, passing 1 as given. The unread count is read
        // from FriendApplyUtil only inside the callback, so both badges reflect the synced data.
        NewFriendActivity.syncApplies(AppSettings.getInstance().getLoginInfo().getUserUID(), 1,
                () -> updateNewFriendCount(FriendApplyUtil.getInstance().getUnReadFriendApply()));
    }

    private void onSearchFriendClick(View v) {
        SearchFriendActivity.start(getActivity());
    }

    private void onSearchClick(View v) {
        SearchActivity.launch(getActivity());
    }

    /**
     * The posted value is ignored; AppSwitches.fileHelperEnabled alone decides. This relies on
     * initAdapter having already created adapter and fileHelperHeaderView.
     */
    private void onFileHelperVisibilityChanged(Object o) {
        //根据是否显示界面，设置fileHelperHeaderView
        if (AppSwitches.fileHelperEnabled) {
            // A non-null parent means the header is already in the list; adding a view that still
            // has a parent throws IllegalStateException on Android.
            if (fileHelperHeaderView.getParent() == null) {
                // Index 1 puts the header right after the new-friend header at 0 and before the
                // group-chat header.
                adapter.addHeaderView(fileHelperHeaderView, 1);
            }
        } else {
            adapter.removeHeaderView(fileHelperHeaderView);
        }
    }

    @Override
    public void initView() {
        applyStatusBarPadding(binding.friendRoot);
        initAdapter();

        // The add-friend icon shows only when the setting equals the string "true" exactly; null
        // or any other value hides it.
        binding.titleRightIcon.setVisibility("true".equals(AppSettings.getInstance().getAllowAddFriend()) ?
                View.VISIBLE : View.GONE);
    }


    public final void initAdapter() {
        // The adapter gets a one-element list holding "default"; the headers added below come
        // before that item.
        List<String> list = new ArrayList<>();
        list.add("default");

        adapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, list);

        //新朋友
        View newFriendTopItemView = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_contact_new_friend, null);
        newFriendCountView = newFriendTopItemView.findViewById(
                R.id.tv_contact_top_item_new_friend_num);
        // Applies a count that arrived before this header existed: 120 shows "99+", 5 shows "5",
        // and 0 hides the badge.
        if (newFriendCount > 0) {
            String txt = newFriendCount > 99 ? "99+" : "" + newFriendCount;
            newFriendCountView.setVisibility(View.VISIBLE);
            newFriendCountView.setText(txt);
        } else {
            newFriendCountView.setVisibility(View.GONE);
        }
        // New friends is header 0 and the file helper, when enabled, is header 1. Group chats is
        // appended at getHeaderLayoutCount(), so it lands at 2, or at 1 when the file helper is
        // off.
        adapter.addHeaderView(newFriendTopItemView, 0);

        //文件助手
        fileHelperHeaderView = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_contact_file_helper, null);
        fileHelperHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is looked up at click time for the logged-in user. If the lookup
                // returns null, openFileHelperChat shows a toast instead of opening the chat.
                ContactEntity fileHelper =
                        ContactDaoManager.getInstance().getFriend(
                                AppSettings.getInstance().getLoginInfo().getUserUID(),
                                ContactEntity.USER_FILE_HELPER);
                openFileHelperChat(fileHelper);
            }
        });

        if (AppSwitches.fileHelperEnabled) {
            adapter.addHeaderView(fileHelperHeaderView, 1);
        }

        //群聊
        View groupTopItemView = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_contact_group_chat, null);
        adapter.addHeaderView(groupTopItemView, adapter.getHeaderLayoutCount());

        newFriendTopItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                // Launched through newFriendLauncher rather than startActivity, so that its
                // RESULT_OK can trigger the subset refresh.
                newFriendLauncher.launch(intent);
            }
        });

        groupTopItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IntentFactory resolves the group screen by class name, so this file holds no
                // import of that activity.
                Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.GroupApplyListActivity");
                startActivity(intent);
            }
        });

        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    public final void openFileHelperChat(ContactEntity entity) {
        // A null entity only shows the business_code_44004 string and opens no chat.
        if (entity == null) {
            ToastUtils.show(getStringRes(R.string.business_code_44004));
        } else {
            Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.FileHelperChatActivity");
            intent.putExtra("chatId", entity.getFriendUserUID());
            // chatName comes from getNickNameOrRemark: remarks, else nickname, or the
            // disabled-member text for a disabled contact.
            intent.putExtra("chatName", entity.getNickNameOrRemark());
            intent.putExtra("chatAvatar", entity.getAvatar());

            startActivity(intent);
        }
    }

    /**
     * Can run before the view exists. The count is stored first, the tab badge is updated whenever
     * the host is MainActivity, and the header badge is updated only once it has been inflated.
     */
    public void updateNewFriendCount(int count) {
        this.newFriendCount = count;
        // handed on to the tab bar's badge, as the conversations' unread count is
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).navigationFragment.updateContactBadge(count);
        }

        if (newFriendCountView != null) {
            if (count > 0) {
                // Same 99+ cap as in initAdapter: 100 shows "99+", 99 shows "99".
                String msg = count > 99 ? "99+" : "" + count;
                newFriendCountView.setVisibility(View.VISIBLE);
                newFriendCountView.setText(msg);
            } else {
                newFriendCountView.setVisibility(View.GONE);
            }
        }
    }

}
