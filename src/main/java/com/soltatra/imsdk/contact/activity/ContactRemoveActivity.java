/*
 * Shows the members of one group chat and lets the user pick some of them, either to remove them
 * from the group or to take part in a group call, depending on the intent extras. initView reads
 * the extras, sets the header and builds the adapter. onEvent wires the listeners and starts
 * loading. loadGroupMembers fetches the members through ImManager, filters and sorts them on an IO
 * thread, and then refreshes the list on the UI thread. Searching swaps in a separate result list,
 * and the searchSeq counter discards stale results. The header's right button either hands the
 * chosen members to CallAbilityCallbacks or confirms through a popup and then calls removeMembers.
 */
package com.soltatra.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.ContactInviteAdapter;
import com.soltatra.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.pop.RemoveGroupContactPop;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import unnamed.AppSettings;
import unnamed.ApiErrorMessages;
import unnamed.ActionCallback;
import unnamed.ToastUtils;
import unnamed.MemberListCallback;
import unnamed.ChatMemberCache;
import unnamed.CallAbilityCallbacks;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.PopupBuilder;
import unnamed.PinyinComparator;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.GroupMembersCallback;

/**
 * The isGroupCall extra selects the mode once in initView, and every later branch reads it.
 * contactList holds the full filtered member list and searchList holds the current search result.
 * Both are copy-on-write lists because IO-thread tasks fill them while the UI thread hands them to
 * the adapter.
 */
public class ContactRemoveActivity extends BaseActivity<ActivityContactInviteBinding> {
    public String selfUid = "";
    public String selfNickname = "";
    public String selfAvatar = "";

    public boolean isGroupCall = false;
    public boolean isGroupCallVideo = false;
    public boolean isGroupCallAddMember = false;

    public String chatId;
    public String callId;
    public int groupRole;
    /**
     * Members already in the call. In group-call mode they are shown as disabled, and their count
     * is the baseline the selection must exceed before the complete button is enabled.
     */
    public ArrayList<String> invitedIds;
    public ImageView headerBackView;
    public TextView headerTitleView;
    public TextView headerRightView;

    public LinearLayoutManager layoutManager;
    public ContactInviteAdapter adapter;

    public List<ContactEntity> contactList = new CopyOnWriteArrayList<>();
    public List<ContactEntity> searchList = new CopyOnWriteArrayList<>();
    /**
     * Bumped by each new search and by clearing the search text. Callbacks compare the value they
     * captured against the current one, so late results for an older keyword are dropped. It is
     * volatile because callbacks can read it off the UI thread.
     */
    private volatile int searchSeq = 0;

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("mChatId");
        callId = getIntent().getStringExtra("mCallId");
        groupRole = getIntent().getIntExtra("mGroupRole", 0);
        isGroupCall = getIntent().getBooleanExtra("isGroupCall", false);
        isGroupCallVideo = getIntent().getBooleanExtra("isGroupCallVideo", false);
        isGroupCallAddMember = getIntent().getBooleanExtra("isGroupCallAddMember", false);
        invitedIds = getIntent().getStringArrayListExtra("invitedContactIds");

        headerBackView = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        headerTitleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        headerRightView = mBinding.getRoot().findViewById(R.id.header_right_tv);
        // In call mode the button label shows the number of members already invited. For example,
        // two invited ids give the complete label followed by "(2)".
        if (isGroupCall) {
            headerTitleView.setText(getString(R.string.contact_select_title));
            headerRightView.setText(StringUtils.getString(R.string.complete) + "(" + invitedIds.size() + ")");
        } else {
            headerTitleView.setText(getString(R.string.contact_remove_title));
            headerRightView.setText(getResources().getString(R.string.contact_remove, ""));
        }

        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Without stored user info, all three self fields fall back to empty strings instead of
        // null.
        selfUid = userInfo == null ? "" : userInfo.getUserUid();
        selfNickname = userInfo == null ? "" : userInfo.getNickname();
        selfAvatar = userInfo == null ? "" : userInfo.getAvatar();

        mBinding.sidebarView.setVisibility(View.GONE);

        // onEvent and the load callbacks both use adapter, so it must be built here before they
        // run.
        initAdapter();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Only when adding members to an existing call is the cancellation reported to
        // CallAbilityCallbacks. Closing the screen in the other modes reports nothing.
        if (isGroupCall && isGroupCallAddMember) {
            CallAbilityCallbacks.getInstance().cancelAddMembers();
        }
        return false;
    }

    public final void loadInitialData() {
        // The loading dialog appears only while the list is still empty, so a reload over existing
        // data does not block the screen.
        if (contactList.size() == 0) {
            showLoadingDialog("");
        }
        loadGroupMembers();
    }

    public final void loadGroupMembers() {
        if (!TextUtils.isEmpty(chatId)) {
            ImManager.getInstance().loadSession(chatId, new GroupMembersCallback() {
                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, message));
                }

                @Override
                public void onSuccess(List<GroupMember> data) {
                    // Filtering and pinyin sorting run on an IO thread. The task's onSuccess runs
                    // afterwards and dismisses the dialog opened in loadInitialData.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() {
                            if (isGroupCall) {
                                loadInvitableMembers(data);
                            } else {
                                loadRemovableMembers(data);
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Void result) {
                            hideDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Runs on the IO thread. For example, with an own groupRole of 1, members with role 1, 2 or 3
     * are all skipped. With any other groupRole, only roles 2 and 3 and the user themself are
     * skipped.
     */
    public final void loadRemovableMembers(List<GroupMember> data) {
        if (data == null) {
            return;
        }
        List<ContactEntity> list = new ArrayList<>();
        for (GroupMember item : data) {
            // Skip the current user and members with roles 3 and 2; role 1 is also skipped when this user's group role is 1
            if (TextUtils.equals(item.getUserUid(), selfUid)) {
                continue;
            }
            if (item.getRole() == 3 || item.getRole() == 2) {
                continue;
            }
            if (groupRole == 1) {
                if (item.getRole() == 1) {
                    continue;
                }
            }
            ContactEntity entity = new ContactEntity();
            entity.setAvatar(item.getUserAvatar());
            entity.setNickname(item.getRealShowName());
            entity.setFriendUserUID(item.getUserUid());
            entity.setRoleName(item.getRoleName());
            entity.setRoleNameEn(item.getRoleNameEn());
            entity.setHeadWearUrl(item.getHeadWearUrl());
            entity.generatePy();
            list.add(entity);
        }

        // The sorted list replaces contactList with a clear followed by addAll. The adapter update
        // is posted to the UI thread because views may only be touched there.
        Collections.sort(list, new PinyinComparator());

        contactList.clear();
        contactList.addAll(list);
        ThreadUtils.runOnUiThread(this::refreshList);
    }

    /**
     * Only role 3 is dropped here, and the current user is not filtered out. Members whose uid is
     * in invitedIds stay in the list but are also collected into disabledList. invitedIds must
     * therefore be non-null in this mode.
     */
    public final void loadInvitableMembers(List<GroupMember> data) {
        if (data == null) {
            return;
        }
        List<ContactEntity> list = new ArrayList<>();
        List<ContactEntity> disabledList = new ArrayList<>();
        for (GroupMember item : data) {
            if (item.getRole() == 3) {
                continue;
            }
            ContactEntity entity = new ContactEntity();
            entity.setAvatar(item.getUserAvatar());
            entity.setNickname(item.getRealShowName());
            entity.setRoleName(item.getRoleName());
            entity.setRoleNameEn(item.getRoleNameEn());
            entity.setHeadWearUrl(item.getHeadWearUrl());
            entity.setFriendUserUID(item.getUserUid());
            entity.generatePy();
            list.add(entity);
            // Members that were already invited
            if (invitedIds.contains(item.getUserUid())) {
                disabledList.add(entity);
            }
        }

        Collections.sort(list, new PinyinComparator());

        contactList.clear();
        contactList.addAll(list);
        // disabledList holds the same entity objects that were added to contactList, so the
        // adapter can match them against its data.
        ThreadUtils.runOnUiThread(() -> refreshContactList(disabledList));
    }

    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        int size = adapter.getSelectedContacts().size();
        if (isGroupCall) {
            headerRightView.setEnabled(size > invitedIds.size());
            headerRightView.setText(StringUtils.getString(R.string.complete) + "(" + size + ")");
        } else {
            headerRightView.setEnabled(size >= 1);
            if (size >= 1) {
                headerRightView.setText(StringUtils.getString(R.string.contact_remove, "(" + size + ")"));
            } else {
                headerRightView.setText(StringUtils.getString(R.string.contact_remove, ""));
            }
        }
    }

    /**
     * Used for call mode, where the already-invited entries must be marked after the data is set.
     */
    private void refreshContactList(List<ContactEntity> disabledList) {
        adapter.setList(contactList);
        adapter.setDisabledContacts(disabledList);
        updateConfirmButton();
    }

    private void refreshList() {
        adapter.setList(contactList);
        updateConfirmButton();
    }

    @Override
    public void onEvent() {
        click(headerBackView, this::onBackClick);
        click(headerRightView, this::onHeaderRightClick);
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

                // Clearing the text bumps searchSeq so that any search still in flight is ignored,
                // then restores the full list.
                if (s.length() == 0) {
                    searchSeq++;
                    adapter.setList(contactList);
                } else {
                    searchMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearSearchClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes whatever list the adapter currently holds, so it refers to
                // searchList while a keyword is active and to contactList otherwise.
                ContactEntity contactEntity = ContactRemoveActivity.this.adapter.getData().get(position);
                if (contactEntity == null) {
                    return;
                }
                // The adapter decides how the selection changes. The header count and enabled
                // state are recomputed after every click.
                ContactRemoveActivity.this.adapter.selectWithLimit(contactEntity);
                updateConfirmButton();
            }
        });
        // Loading starts only after the listeners above are attached.
        loadInitialData();
    }

    private void onClearSearchClick(View v) {
        mBinding.contactSearchEdt.setText("");
    }

    /**
     * The sequence number is taken before the request, and each callback delivers its members only
     * if no newer search or clear has happened since. For example, typing "a" then "ab" gives seq
     * 1 and 2, so a late result for "a" is ignored.
     */
    public final void searchMembers(String keyword) {
        final int seq = ++searchSeq;
        searchList.clear();
        // Call mode searches all members. Search results are converted without the role filters
        // used by the load methods.
        if (isGroupCall) {
            ImManager.getInstance().searchAllMembers(chatId, keyword, new MemberListCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    if (seq == searchSeq) {
                        convertSearchMembers(members);
                    }
                }
            });
        } else {
            // For example, an own groupRole of 2 gives excludeAdmin true, and a groupRole of 1
            // gives false.
            boolean excludeAdmin = groupRole != 1;
            ImManager.getInstance().searchGroupMembers(chatId, keyword, false, excludeAdmin, false, new MemberListCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    if (seq == searchSeq) {
                        convertSearchMembers(members);
                    }
                }
            });
        }
    }

    /**
     * searchSeq is captured again here and checked on the UI thread after the background
     * conversion, because a newer keyword can arrive while entities are being built and sorted. A
     * null member list turns into an empty result.
     */
    public final void convertSearchMembers(List<GroupMember> b) {
        final int seq = searchSeq;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() {
                List<ContactEntity> list = new ArrayList<>();
                if (b == null) {
                    return list;
                }
                for (GroupMember item : b) {
                    ContactEntity entity = new ContactEntity();
                    entity.setAvatar(item.getUserAvatar());
                    entity.setNickname(item.getRealShowName());
                    entity.setFriendUserUID(item.getUserUid());
                    entity.setRoleName(item.getRoleName());
                    entity.setRoleNameEn(item.getRoleNameEn());
                    entity.setHeadWearUrl(item.getHeadWearUrl());
                    entity.generatePy();

                    list.add(entity);
                }

                Collections.sort(list, new PinyinComparator());
                return list;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {
                if (seq != searchSeq) {
                    return;
                }
                searchList.clear();
                searchList.addAll(result);

                adapter.setList(searchList);
            }
        });
    }

    /**
     * Keeps the order of the given contacts, and an empty input yields an empty list.
     */
    public final ArrayList<String> getUidList(List<ContactEntity> contacts) {
        ArrayList<String> uidList = new ArrayList<>();

        if (contacts.size() > 0) {
            for (ContactEntity item : contacts) {
                uidList.add(item.getFriendUserUID());
            }
        }

        return uidList;
    }

    public final void initAdapter() {
        adapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off for the list.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Call mode skips the popup and invites straight away. Remove mode shows a popup that touching
     * outside does not dismiss, and its confirm callback passes on a boolean that becomes
     * removeAll.
     */
    private void onHeaderRightClick(View v) {
        if (isGroupCall) {
            startGroupCallInvite();
            return;
        }
        RemoveGroupContactPop pop = new RemoveGroupContactPop(this);
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show();
        pop.setOnConfirmClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(boolean removeAll) {
        removeMembers(removeAll);
    }

    public final void startGroupCallInvite() {
        // inviteCallMembers is passed as a Kotlin function, which is why it returns Unit. It runs
        // whenever CallAbilityCallbacks invokes it.
        CallAbilityCallbacks.getInstance().runWhenAvailable(this::inviteCallMembers);
    }

    private Unit inviteCallMembers() {
        List<ContactEntity> contacts = adapter.getResultContacts();
        ArrayList<CallMemberDTO> members = new ArrayList<>();
        for (ContactEntity item : contacts) {
            CallMemberDTO memberDto = new CallMemberDTO();
            memberDto.setId(item.getFriendUserUID());
            memberDto.setAvatar(item.getAvatar());
            memberDto.setName(item.getNickname());
            members.add(memberDto);
        }

        // Adding to an existing call needs callId. A new call appends the current user, so picking
        // 3 contacts starts a call with 4 members.
        if (isGroupCallAddMember) {
            CallAbilityCallbacks.getInstance().addMembers(callId, members);
        } else {
            // The current user joins the new call as well
            CallMemberDTO selfMember = new CallMemberDTO();
            selfMember.setId(selfUid);
            selfMember.setAvatar(selfAvatar);
            selfMember.setName(selfNickname);
            members.add(selfMember);
            CallAbilityCallbacks.getInstance().startGroupCall(chatId, members, isGroupCallVideo);
        }

        // The screen closes once the members have been handed to CallAbilityCallbacks.
        getOnBackPressedDispatcher().onBackPressed();
        return null;
    }

    /**
     * Does nothing when no contact is selected. Otherwise it sends the selected uids and the
     * removeAll flag through ImManager.addGroupMembers.
     */
    public final void removeMembers(boolean removeAll) {
        List<ContactEntity> contacts = adapter.getSelectedContacts();
        if (contacts.size() > 0) {
            showLoadingDialog("");

            ImManager.getInstance().addGroupMembers(chatId, getUidList(contacts), removeAll, new ActionCallback() {
                @Override
                public void onSuccess() {
                    // On success each selected uid is dropped from ChatMemberCache for this chat.
                    // The group settings screen is then opened with a refresh flag, and this
                    // screen closes.
                    for (ContactEntity item : contacts) {
                        ChatMemberCache.getInstance().removeMember(chatId, item.getFriendUserUID());
                    }
                    hideDialog();
                    ToastUtils.show(getString(R.string.contact_remove_success));

                    Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.GroupChatSettingActivity");
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("isNeedRefresh", true);
                    startActivity(intent);

                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onFail(int code, String message) {
                    // On failure the screen stays open with the selection kept, and the user sees
                    // the mapped error message.
                    hideDialog();
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, message));
                }
            });
        }
    }
}
