/*
 * Shows a bottom sheet of members for an @-mention. It starts from a cached list and filters it by
 * search text, falling back to a member search through ImManager when nothing in the cache
 * matches. allItems holds the cache, filteredItems holds the current results, and keyword records
 * the latest search text so that late remote results can be dropped. Picking an item hands it to
 * the listener and closes the sheet. Dismissing clears the search so the next showing starts
 * unfiltered.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.MessageAtPickerPopupAdapter;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.MemberListCallback;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 消息@好友时的筛选
 */
public class MessageAtPickerPopup extends BottomPopupView {

    public String groupId;
    /**
     * The full cached member list, replaced by the constructor and updateMembers.
     */
    public List<AtPickerItem> allItems = new CopyOnWriteArrayList<>();
    /**
     * Holds the results of the current search, from either the local filter or the remote
     * callback.
     */
    public List<AtPickerItem> filteredItems = new CopyOnWriteArrayList<>();
    public MessageAtPickerPopupAdapter adapter;
    public View closeButton;
    public EditText searchEdit;
    public RecyclerView memberList;
    public OnAtPickListener pickListener;
    public int selectedIndex = 0;
    /**
     * This is the last non-empty search text, or "" once cleared. Remote callbacks compare against
     * it, and updateMembers reapplies it.
     */
    public String keyword;

    /**
     * The vertical offset that dismiss passes to applyPopupSize.
     */
    public int offsetY = 0;

    public MessageAtPickerPopup(@NonNull Context context, List<AtPickerItem> items, String groupId, OnAtPickListener listener) {
        super(context);
        pickListener = listener;
        filteredItems.clear();
        allItems.clear();
        this.groupId = groupId;
        // The items are only cached here; the adapter does not exist until onCreate, which shows
        // them.
        allItems.addAll(items);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Setting the field to empty text fires afterTextChanged with length 0, which puts the
        // full list back in the adapter.
        keyword = "";
        searchEdit.setText("");
    }

    @Override
    public int getMaxHeight() {
        // The sheet is capped at 70% of the screen height; on a 2400 px screen that is 1680 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.bt_close);
        searchEdit = findViewById(R.id.et_search);
        memberList = findViewById(R.id.rv);
        // Without a group id the search box is hidden, so no filtering can start.
        searchEdit.setVisibility(TextUtils.isEmpty(groupId) ? View.GONE : View.VISIBLE);

        // initList must come before the watcher and the setList call below, because both use
        // adapter.
        initList();

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips filtering and shows the whole cache.
                if (s.length() == 0) {
                    keyword = "";
                    adapter.setList(allItems);
                } else {
                    keyword = s.toString();
                    filterMembersByKeyword(s.toString());
                }
            }
        });

        adapter.setList(allItems);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the base dismiss, the content is resized again with the current maximum size and
        // offsetY.
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(),
                getMaxWidth(),
                getMaxHeight(), getPopupWidth(), offsetY, null);
    }

    public final void initList() {
        String roleStr = AppSettings.getInstance().getShowRoleName();
        // Role names are shown only when the setting is exactly "true"; any other value, including
        // null, hides them.
        boolean isShowRole = "true".equals(roleStr);
        adapter = new MessageAtPickerPopupAdapter(isShowRole);
        memberList.setLayoutManager(new LinearLayoutManager(getContext()));
        memberList.setAdapter(adapter);
        memberList.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item from the adapter's current data, which may be the full cache or
                // the filtered results, so position maps to what is on screen.
                AtPickerItem target = MessageAtPickerPopup.this.adapter.getData().get(position);
                if (target == null) return;

                // With no listener set, a tap does nothing and the sheet stays open.
                if (pickListener != null) {
                    pickListener.onPick(target);
                    dismiss();
                }
            }
        });
    }

    /**
     * This replaces the cache and keeps the view consistent with any active search. If the adapter
     * is still null because onCreate has not run, only the cache changes.
     */
    public void updateMembers(List<AtPickerItem> members) {
        filteredItems.clear();

        //保存数据
        allItems.clear();
        allItems.addAll(members);

        if (TextUtils.isEmpty(keyword)) {
            if (adapter != null) {
                adapter.setList(allItems);
            }
        } else if (adapter != null) {
            filterMembersByKeyword(keyword);
        }
    }

    /**
     * Local matching is a case-sensitive substring test on remarks only. For example, keyword "An"
     * matches remarks "Anna", but a member whose nickname is "Andy" and who has no remarks does
     * not match. That case leads to the remote search.
     */
    public final void filterMembersByKeyword(String keyword) {
        filteredItems.clear();
        for (int i = 0; i < allItems.size(); i++) {
            AtPickerItem item = allItems.get(i);
            if (!TextUtils.isEmpty(item.getRemarks()) && item.getRemarks().contains(keyword)) {
                filteredItems.add(item);
            }
        }
        if (filteredItems.size() > 0) {
            adapter.setList(filteredItems);
        } else {
            //缓存没有要的数据
            ImManager.getInstance().searchAllMembers(groupId, keyword, new MemberListCallback() {
                @Override
                public void onResult(List<GroupMember> allGroupMembers) {
                    // Stale answers are dropped here. If the user typed "a" and then "ab", the
                    // result for "a" arrives with a keyword that no longer equals the field, so it
                    // is ignored.
                    if (!keyword.equals(MessageAtPickerPopup.this.keyword)) {
                        return;
                    }
                    filteredItems.clear();
                    for (GroupMember member : allGroupMembers) {
                        // Members whose role is 3 are left out of remote results.
                        if (member.getRole() == 3)
                            continue;

                        // Remote results have no remarks set, so getDisplayName falls back to the
                        // group nickname or the user nickname.
                        filteredItems.add(new AtPickerItem(member.getUserUid(),
                                member.getUserAvatar(), member.getUserNickname(),
                                member.getRealSendName(), member.getNicknameInGroup(), member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
                    }
                    adapter.setList(filteredItems);
                }
            });
        }
    }

    public interface OnAtPickListener {
        void onPick(AtPickerItem item);
    }

    public static class AtPickerItem {
        public String userUid;
        public String userAvatar;
        public String userNickname;
        public String userSendName;
        public String nicknameInGroup;
        public String roleName;
        public String roleNameEn;
        public String headWearUrl;

        /**
         * This is the only field the local search tests; only setRemarks assigns it.
         */
        public String remarks;

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        @Override
        public String toString() {
            return "AtPickerVO{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userSendName='" + userSendName + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public AtPickerItem() {
        }

        public AtPickerItem(String userUid, String userAvatar, String userNickname, String userSendName, String nicknameInGroup, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.nicknameInGroup = nicknameInGroup;
            this.userSendName = userSendName;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }
        /**
         * The send name is copied from the nickname, and nicknameInGroup stays null.
         */
        public AtPickerItem(String userUid, String userAvatar, String userNickname, String roleName, String roleNameEn, String headWearUrl) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        public AtPickerItem(String userUid, String userAvatar, String userNickname) {
            this.userUid = userUid;
            this.userAvatar = userAvatar;
            this.userNickname = userNickname;
            this.userSendName = userNickname;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Resolves the name in the order remarks, then group nickname, then user nickname,
         * skipping empty values.
         */
        public String getDisplayName() {
            if (TextUtils.isEmpty(remarks)) {
                if (TextUtils.isEmpty(nicknameInGroup)) {
                    return userNickname;
                } else {
                    return nicknameInGroup;
                }
            } else {
                return remarks;
            }
        }
    }
}
