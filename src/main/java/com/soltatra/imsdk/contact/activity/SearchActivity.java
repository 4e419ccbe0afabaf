/*
 * Searches the signed-in user's friends, groups and chat messages for a keyword and shows each
 * kind in its own section. Tapping the search icon trims the text and hands it to startSearch.
 * startSearch runs the three queries on a background thread and posts them back to the main
 * thread, where showResults fills in titles for the message rows and shows at most three rows per
 * section, with a "more" link that reveals the rest. The searchTask field marks the newest search,
 * so clearing or starting another search discards older results. Tapping a hit opens a group chat,
 * the file helper chat, a one-to-one chat at the matched message, or a contact's detail page.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.SearchChatAdapter;
import com.soltatra.imsdk.contact.adapter.SearchGroupAdapter;
import com.soltatra.imsdk.contact.adapter.SearchPeopleAdapter;
import com.soltatra.imsdk.contact.databinding.ActivitySearchBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.IntentFactory;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public SearchPeopleAdapter peopleAdapter;
    public SearchGroupAdapter groupAdapter;
    public SearchChatAdapter chatAdapter;
    /**
     * Initial backing lists handed to the three adapters in initView.
     */
    public List<ContactEntity> friendItems = new ArrayList<>();
    public List<GroupEntity> groupItems = new ArrayList<>();
    public List<SearchMsgModel> messageItems = new ArrayList<>();
    /**
     * Full result lists of the latest accepted search, set only on the main thread; they are null
     * until the first search posts, and the "more" links show them in full.
     */
    public List<ContactEntity> friends;
    public List<GroupEntity> groups;
    public List<SearchMsgModel> messages;
    /**
     * Signed-in user's id, read once in initView; it stays null when no login info is stored.
     */
    public String userUid;
    /**
     * Newest submitted search. startSearch, clearResults and onDestroy cancel it, and a posted
     * result compares itself with it to detect a stale search.
     */
    public ThreadUtils.SimpleTask<Object> searchTask;
    // Delivers the finished background search to the main thread
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Expects the keyword as msg.obj, and relies on friends, groups and messages already
            // being set, since showResults reads all three.
            String keyword = msg.obj.toString();
            showResults(keyword);
        }
    };

    /**
     * Plain launch with no extras; the screen reads nothing from its intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initView() {
        // Sizes the status bar spacer to the status bar height, wires three vertical lists to
        // their adapters and routes row and avatar taps to the open methods.
        int statusBarHeight = getStatusBarHeight();
        mBinding.tvTitle.setText(getString(R.string.search));
        // The keyboard is shown here and hidden again below, before the search box takes focus.
        KeyboardUtils.showSoftInput(mBinding.search);
        LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
        if (null != loginModel) {
            userUid = loginModel.getUserUID();
        }

        mBinding.vStatus.getLayoutParams().height = statusBarHeight;
        KeyboardUtils.hideSoftInput(this);
        mBinding.search.requestFocus();
        mBinding.searchFriendRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchGroupRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.chatList.setLayoutManager(new LinearLayoutManager(this));
        peopleAdapter = new SearchPeopleAdapter(R.layout.item_search_contact, friendItems);
        groupAdapter = new SearchGroupAdapter(R.layout.item_search, groupItems);
        chatAdapter = new SearchChatAdapter(R.layout.item_search_contact, messageItems);
        mBinding.searchFriendRv.setAdapter(peopleAdapter);
        mBinding.searchGroupRv.setAdapter(groupAdapter);
        mBinding.chatList.setAdapter(chatAdapter);
        mBinding.searchFriendRv.setHasFixedSize(false);
        mBinding.searchGroupRv.setHasFixedSize(false);
        // Tapping the avatar view im_search_head acts like tapping the whole row, since both
        // listeners call the same open method.
        peopleAdapter.addChildClickViewIds(R.id.im_search_head);
        groupAdapter.addChildClickViewIds(R.id.im_search_head);
        peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> onFriendChildClick(adapter, view, position));
        peopleAdapter.setOnItemClickListener((adapter, view, position) -> onFriendItemClick(adapter, view, position));
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> onGroupChildClick(adapter, view, position));
        groupAdapter.setOnItemClickListener((adapter, view, position) -> onGroupItemClick(adapter, view, position));
        chatAdapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
    }

    @Override
    public void onEvent() {
        // Debounced so repeated taps on the search icon do not submit several searches in a row;
        // typing alone never starts a search.
        ClickUtils.applySingleDebouncing(mBinding.searchIv, v -> onSearchClick(v));
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // INVISIBLE rather than GONE keeps the clear icon's space, so the search box does
                // not shift when text appears.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Emptying the box, by typing or through the clear icon, hides all sections and
                // cancels any running search through clearResults.
                if (TextUtils.isEmpty(text)) {
                    setSectionVisibility(false, false, false);
                    clearResults();
                }
            }
        });
        click(mBinding.clearIv, v -> onClearClick(v));
        click(mBinding.ivLeftBack, v -> onBackClick(v));
        click(mBinding.searchMoreFriendTv, v -> showAllFriends(v));
        click(mBinding.searchMoreGroupTv, v -> showAllGroups(v));
        click(mBinding.searchMoreMessageTv, v -> showAllMessages(v));
    }

    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        startSearch(mBinding.search.getText().toString().trim());
    }

    private void onClearClick(View view) {
        // setText fires afterTextChanged, which hides the sections and clears; the explicit call
        // then repeats the clear.
        mBinding.search.setText("");
        clearResults();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFriendChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openFriendChat(position);
    }

    private void onFriendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openFriendChat(position);
    }

    private void onGroupChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openGroupChat(position);
    }

    private void onGroupItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openGroupChat(position);
    }

    private void onMessageItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Group hits open the group chat with the name and avatar that showResults filled in.
        // One-to-one hits look the peer up by target id, so the name passed is the peer's, not the
        // sender title shown in the row.
        SearchMsgModel searchMsg = chatAdapter.getItem(position);
        MsgBean msg = searchMsg.getMsgBean();
        String chatId;
        String chatName;
        String chatAvatar;
        Intent intent;
        if (searchMsg.isGroup()) {
            intent = IntentFactory.createIntent("com.soltatra.im.chat.activity.GroupChatActivity");
            chatId = searchMsg.getGroupId();
            chatName = searchMsg.getGroupName();
            chatAvatar = searchMsg.getGroupAvatar();
        } else {
            ContactEntity friend = ContactDaoManager.getInstance().getFriend(AppSettings.getInstance().getLoginInfo().getUserUID(), msg.getTargetId());
            // A system-type contact goes to the file helper chat; a peer with no contact entry
            // still opens a normal chat, with an empty name and avatar.
            if (null != friend && friend.isUserTypeSystem()) {
                intent = IntentFactory.createIntent("com.soltatra.im.chat.activity.FileHelperChatActivity");
            } else {
                intent = IntentFactory.createIntent("com.soltatra.im.chat.activity.SingleChatActivity");
            }
            chatId = msg.getTargetId();
            chatName = null == friend ? "" : friend.getNickNameOrRemark();
            chatAvatar = null == friend ? "" : friend.getAvatar();
        }
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        // These extras ask the chat screen to open at the matched message, identified by its fp
        // and its local send time.
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", msg.getFp());
        intent.putExtra("positionMsgTime", msg.getLocalSendTime());
        startActivity(intent);
    }

    /**
     * System-type contacts open the file helper chat directly; every other contact opens its
     * detail page instead of a chat. A position with no item returns without action.
     */
    public final void openFriendChat(int position) {
        ContactEntity friend = peopleAdapter.getItem(position);
        if (null == friend) {
            return;
        }
        if (friend.isUserTypeSystem()) {
            Intent intent = IntentFactory.createIntent("com.soltatra.im.chat.activity.FileHelperChatActivity");
            intent.putExtra("chatId", friend.getFriendUserUID());
            intent.putExtra("chatName", friend.getNickNameOrRemark());
            intent.putExtra("chatAvatar", friend.getAvatar());
            startActivity(intent);
        } else {
            ContactDetailActivity.start(this, friend.getFriendUserUID());
        }
    }

    /**
     * Opens the group chat for the tapped row, passing its id, name and avatar as extras.
     */
    public final void openGroupChat(int position) {
        GroupEntity group = groupAdapter.getItem(position);
        Intent intent = IntentFactory.createIntent("com.soltatra.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", group.getGroupId());
        intent.putExtra("chatName", group.getGroupName());
        intent.putExtra("chatAvatar", group.getGroupAvatar());
        startActivity(intent);
    }

    /**
     * Cancelling first leaves only the newest keyword's task able to deliver; an empty keyword
     * just clears and returns without submitting anything.
     */
    public final void startSearch(String keyword) {
        ThreadUtils.cancel(searchTask);
        if (TextUtils.isEmpty(keyword)) {
            setSectionVisibility(false, false, false);
            clearResults();
            return;
        }
        searchTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                List<ContactEntity> foundFriends = ContactDaoManager.getInstance().searchFriendByKey(userUid, keyword);
                List<GroupEntity> foundGroups = ContactDaoManager.getInstance().searchGroupByKey(userUid, keyword);
                // The three result lists are gathered here on the background thread and copied to
                // the result fields on the main thread, only while this is still the newest search.
                List<SearchMsgModel> foundMessages = ImManager.getInstance().searchMessages(keyword);
                // Captured so the posted runnable can compare itself with searchTask. Example:
                // search "an", then "ann" before the first finishes; the "an" runnable finds
                // searchTask pointing at the "ann" task and returns without touching the lists.
                final ThreadUtils.SimpleTask<Object> task = this;
                // The keyword travels with the results so the highlight matches the query that
                // produced these results, even if the text box has changed since.
                // onDestroy sets handler to null, so a search that finishes after the screen is
                // gone delivers nothing.
                if (null != handler) {
                    handler.post(() -> {
                        if (task != searchTask || null == handler) {
                            return;
                        }
                        friends = foundFriends;
                        groups = foundGroups;
                        messages = foundMessages;
                        showResults(keyword);
                    });
                }
                // Results reach the screen through the handler post, so nothing is returned and
                // onSuccess has nothing to do.
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        };
        // executeBySingle runs tasks one at a time on a single worker thread, so overlapping
        // searches queue instead of running together.
        ThreadUtils.executeBySingle(searchTask);
    }

    /**
     * Runs on the main thread after a search. It first sets a title on each message row, then
     * rebuilds the three sections from friends, groups and messages, which must all be non-null.
     */
    public final void showResults(String keyword) {
        for (SearchMsgModel msg : messages) {
            // The group name and avatar fields hold whatever title the row shows: the group for
            // group messages, the signed-in user for the user's own messages, otherwise the
            // sender's contact entry. A lookup that finds nothing leaves empty strings.
            String groupId = msg.getGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                GroupEntity group = ContactDaoManager.getInstance().getGroup(userUid, groupId);
                msg.setGroupName(null == group ? "" : group.getGroupName());
                msg.setGroupAvatar(null == group ? "" : group.getGroupAvatar());
                continue;
            }
            MsgBean msgBean = msg.getMsgBean();
            if (userUid.equals(msgBean.getFromRealUid())) {
                msg.setGroupName(AppSettings.getInstance().getLoginInfo().getNickname());
                msg.setGroupAvatar(AppSettings.getInstance().getLoginInfo().getAvatar());
                // Own messages are never marked disabled; other senders are disabled only when
                // their contact entry exists and has a disabled status.
                msg.setContactDisabled(false);
                continue;
            }
            ContactEntity friendEntity = ContactDaoManager.getInstance().getFriend(userUid, msgBean.getFromRealUid());
            msg.setGroupName(null == friendEntity ? "" : friendEntity.getNickNameOrRemark());
            msg.setGroupAvatar(null == friendEntity ? "" : friendEntity.getAvatar());
            msg.setContactDisabled(null != friendEntity && friendEntity.isStatusDisabled());
        }
        peopleAdapter.getData().clear();
        groupAdapter.getData().clear();
        chatAdapter.getData().clear();
        // Sections with no hits are hidden; the isEmpty branches below apply the same rule again.
        setSectionVisibility(friends.size() > 0, groups.size() > 0, messages.size() > 0);
        peopleAdapter.setKeyword(keyword);
        // Each section first shows at most three rows. For example, 5 friends shows the first
        // three rows plus the "more" link, while exactly 3 shows all three and hides the link.
        if (friends.size() > 3) {
            mBinding.searchMoreFriendTv.setVisibility(View.VISIBLE);
            peopleAdapter.addData(friends.subList(0, 3));
        } else {
            if (friends.isEmpty()) {
                mBinding.searchFriendLl.setVisibility(View.GONE);
            } else {
                mBinding.searchFriendLl.setVisibility(View.VISIBLE);
            }
            peopleAdapter.addData(friends);
            mBinding.searchMoreFriendTv.setVisibility(View.GONE);
        }
        groupAdapter.setKeyword(keyword);
        if (groups.size() > 3) {
            mBinding.searchMoreGroupTv.setVisibility(View.VISIBLE);
            groupAdapter.addData(groups.subList(0, 3));
        } else {
            if (groups.isEmpty()) {
                mBinding.searchGroupLl.setVisibility(View.GONE);
            } else {
                mBinding.searchGroupLl.setVisibility(View.VISIBLE);
            }
            groupAdapter.addData(groups);
            mBinding.searchMoreGroupTv.setVisibility(View.GONE);
        }
        chatAdapter.setKeyword(keyword);
        if (messages.size() > 3) {
            mBinding.searchMoreMessageTv.setVisibility(View.VISIBLE);
            chatAdapter.addData(messages.subList(0, 3));
        } else {
            if (messages.isEmpty()) {
                mBinding.searchChatLl.setVisibility(View.GONE);
            } else {
                mBinding.searchChatLl.setVisibility(View.VISIBLE);
            }
            chatAdapter.addData(messages);
            mBinding.searchMoreMessageTv.setVisibility(View.GONE);
        }
        // Checks the adapters' data, not the full lists; these are empty together only when all
        // three result lists are empty, and then the empty text replaces the content view.
        if (groupAdapter.getData().isEmpty() && peopleAdapter.getData().isEmpty() && chatAdapter.getData().isEmpty()) {
            mBinding.emptyTv.setVisibility(View.VISIBLE);
            mBinding.contentSv.setVisibility(View.GONE);
        } else {
            mBinding.emptyTv.setVisibility(View.GONE);
            mBinding.contentSv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the three-row preview with the full friend list from the last search; the highlight
     * keyword stays as showResults set it.
     */
    private void showAllFriends(View view) {
        peopleAdapter.setList(friends);
        mBinding.searchMoreFriendTv.setVisibility(View.GONE);
    }

    private void showAllGroups(View view) {
        groupAdapter.setList(groups);
        mBinding.searchMoreGroupTv.setVisibility(View.GONE);
    }

    private void showAllMessages(View view) {
        chatAdapter.setList(messages);
        mBinding.searchMoreMessageTv.setVisibility(View.GONE);
    }

    /**
     * GONE rather than INVISIBLE, so hidden sections take no space in the scroll view.
     */
    public final void setSectionVisibility(boolean showFriends, boolean showGroups, boolean showChats) {
        mBinding.searchFriendLl.setVisibility(showFriends ? View.VISIBLE : View.GONE);
        mBinding.searchGroupLl.setVisibility(showGroups ? View.VISIBLE : View.GONE);
        mBinding.searchChatLl.setVisibility(showChats ? View.VISIBLE : View.GONE);
    }

    /**
     * Nulling searchTask after the cancel makes an already-posted result fail its identity check,
     * so cleared results cannot reappear. Only the friend and group adapters are emptied and
     * notified here.
     */
    public final void clearResults() {
        ThreadUtils.cancel(searchTask);
        searchTask = null;
        peopleAdapter.getData().clear();
        groupAdapter.getData().clear();
        peopleAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
        // Resets to the content view so an earlier empty-result message does not linger after the
        // box is cleared.
        mBinding.emptyTv.setVisibility(View.GONE);
        mBinding.contentSv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.cancel(searchTask);
        // Removing queued callbacks drops result runnables posted just before destroy, before the
        // handler is nulled.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
