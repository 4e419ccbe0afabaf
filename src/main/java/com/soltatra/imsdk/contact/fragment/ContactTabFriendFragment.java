/*
 * Shows the signed-in user's friends from a local contact database, grouped by first letter with a
 * side index bar, and keeps that database in step with the server. requestContactList walks the
 * contact API page by page and writes each row through ContactDaoManager. After the last page it
 * stores a sync time, reloads the list with refreshFriendList and starts the static online-status
 * chain. refreshFriendList reads the database on an IO thread and swaps contacts and words on the
 * main thread. LiveDataBus events re-run the sync or the reload.
 */
package com.soltatra.imsdk.contact.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.imsdk.contact.adapter.ContactAdapter;
import com.soltatra.imsdk.contact.api.ContactListApi;
import com.soltatra.imsdk.contact.api.OnlineFriendIdsApi;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.view.sidebar.SideBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.IntentFactory;
import unnamed.LiveDataBus;
import unnamed.LoadingProgress;
import unnamed.OnlineStatusManager;
import unnamed.TimeUtils3;

public class ContactTabFriendFragment extends BaseFragment<FragmentContactTabFriendBinding> {
    /**
     * Static, so it is shared by every instance and by the whole online-status request chain. It
     * is reset to 1 on failure or after the last page.
     */
    public static int onlinePage = 1;
    /**
     * Static list of online friend IDs gathered across pages. It is cleared only when page 1
     * succeeds, so later pages add to it.
     */
    public static List<String> onlineFriendIds = new ArrayList<>();
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Filled in initView. It also names this user's SharedPreferences keys and database rows.
     */
    public String userUid = "";
    /**
     * Set only through newInstance and used in the RecyclerView tag.
     */
    public int groupIndex = 0;
    /**
     * -1 means no pending scroll. initView sets it, and onScrolled sets it back to -1 whenever it
     * equals 0.
     */
    public int pendingScrollPosition = -1;

    /**
     * The adapter holds this same list instance, so refreshFriendList clears and refills it rather
     * than assigning a new list.
     */
    public List<ContactEntity> contacts = new ArrayList<>();
    /**
     * 1-based page of the contact sync. With pageSize 100, page 3 starts at row 200.
     */
    public int page = 1;
    public int pageSize = 100;
    /**
     * Distinct first letters of the loaded contacts, sorted before they are given to the sidebar.
     */
    public List<String> words = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_friend;
    }

    public final void setupRecyclerView() {
        // The adapter is built over the shared contacts list, so later changes to that list show
        // after notifyDataSetChanged.
        adapter = new ContactAdapter(R.layout.item_contact, contacts);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(adapter);
        // 禁用嵌套滚动
        binding.rvFriend.setNestedScrollingEnabled(false);
        // 以分组序号标记列表
        binding.rvFriend.setTag("inner_" + groupIndex);
        // 使用独立的RecycledViewPool
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool pool = new androidx.recyclerview.widget.RecyclerView.RecycledViewPool();
        // 视图类型0最多缓存20个
        pool.setMaxRecycledViews(0, 20);
        // Each list gets its own pool, so its recycled views are not shared with other lists.
        binding.rvFriend.setRecycledViewPool(pool);
        // Clicks go to onItemClick, which reads the contact from the adapter by position.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Inflated with a null parent because the adapter attaches it as its empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tvTip = emptyView.findViewById(R.id.tv);
        if (tvTip != null) {
            tvTip.setText(getString2(R.string.contact_friend_list_empty_tip));
        }
        // The refreshFriendList call below does nothing unless the fragment is resumed. When it is
        // skipped here, onResume reloads once a sync time exists.
        adapter.setEmptyView(emptyView);

        // 初始化完成后加载数据
        refreshFriendList();
    }

    /**
     * groupIndex is set before the view exists, so setupRecyclerView can use it in the tag.
     */
    public static ContactTabFriendFragment newInstance(int groupIndex) {
        ContactTabFriendFragment fragment = new ContactTabFriendFragment();
        fragment.groupIndex = groupIndex;
        return fragment;
    }

    /**
     * All three observers are tied to the view lifecycle. Friend-apply events re-run the full
     * contact sync, list-update events reload from the database, and a progress event reloads only
     * at 100.
     */
    @Override
    public void initData() {
        // 监听好友申请数量更新
        LiveDataBus.get().with("updateFriendApplyNum", Boolean.class).observe(getViewLifecycleOwner(), b -> onConnectStatusChanged(b));
        // 监听好友列表更新
        LiveDataBus.get().with("updateFriendList", String.class).observe(getViewLifecycleOwner(), uid -> onFriendListUpdated(uid));
        // 数据加载进度监听
        LiveDataBus.get().with("dataloadingProgress", LoadingProgress.class).observe(getViewLifecycleOwner(), xe -> onLoadingProgress(xe));
    }

    public final void setupListeners() {
        binding.sbvFriend.setSideBarLayout(new SideBarLayout.OnSidebarSelectListener() {

            @Override
            public void onIndexChanged(String index) {
                // "A" always scrolls to the top, even if no contact is filed under "A".
                if ("A".equals(index)) {
                    // 滚动到列表顶部
                    binding.rvFriend.scrollToPosition(0);
                } else {
                    // Linear scan for the first contact whose word matches the index. If none
                    // matches, the list does not move.
                    for (int i = 0; i < contacts.size(); i++) {
                        if (contacts.get(i).getWord().equals(index)) {
                            if (layoutManager != null) {
                                layoutManager.scrollToPositionWithOffset(i, 0);
                            }
                            return;
                        }
                    }
                }
            }
        });

        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 检查类型并获取第一个可见项位置
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Stays 0 when the layout manager is not a LinearLayoutManager.
                int firstVisiblePosition = 0;
                if (lm instanceof LinearLayoutManager) {
                    firstVisiblePosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                }
                // Keeps the sidebar highlight on the letter of the first visible contact.
                if (!contacts.isEmpty()) {
                    binding.sbvFriend.selectIndex(contacts.get(firstVisiblePosition).getWord());
                }

                // 滚动到顶部时清除pending状态
                if (pendingScrollPosition == 0) {
                    pendingScrollPosition = -1;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                // Scroll callbacks can arrive after the fragment is detached, and the image loader
                // needs a live activity.
                if (activity == null || !isAdded()) {
                    return;
                }
                // Image requests are paused while dragging or flinging and resumed only when
                // scrolling is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止，恢复图片加载
                    ImageLoader.getInstance().resumeRequests(activity);
                } else {
                    // 快速滚动：暂停图片加载
                    // SCROLL_STATE_DRAGGING: 手指拖动
                    // SCROLL_STATE_SETTLING: 惯性滚动/处理 Fling
                    ImageLoader.getInstance().pauseRequests(activity);
                }
            }
        });
    }

    @Override
    public void initView() {
        // 确保使用主账号的userUid
        userUid = ImManager.getInstance().getSdkSettings().getMainUserUid();
        // The uid is looked up in three places: the SDK main uid, then the login info, then the
        // stored user info. If all three are empty, userUid stays "".
        if (TextUtils.isEmpty(userUid)) {
            // 尝试从登录信息获取
            LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
            userUid = loginModel != null ? loginModel.getUserUID() : "";
            if (TextUtils.isEmpty(userUid)) {
                // 尝试从用户信息获取
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                userUid = userInfo != null ? userInfo.getUserUid() : "";
            }
        }
        // 重置pending状态
        pendingScrollPosition = -1;

        // Any connect-status event, whatever its Boolean value, re-runs the contact sync.
        LiveDataBus.get().with("updateConnectStatus", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                requestContactList();
            }
        });

        // 初始显示loading状态
        binding.contentLoading.setVisibility(View.VISIBLE);
        // The loading view stays up until updateLoadingVisibility sees data.
        binding.rvFriend.setVisibility(View.GONE);
        binding.sbvFriend.setVisibility(View.GONE);

        // setupRecyclerView must run first, because setupListeners scrolls through layoutManager
        // and reads the bound list.
        setupRecyclerView();
        setupListeners();
    }


    public final void requestContactList() {
        // The value is the server time of the last finished sync, stored as a string. "0" means
        // this user has never synced.
        String key = "ContactList_lastSyncTime_" + userUid;
        String lastSyncTime = SPUtils.getInstance().getString(key, "0");
        // 是否要刷新角色ID标签
        String KEY_REFRESH_ROLE_ID = "ContactList_lastSyncTime_" + userUid + "_roleId";
        // Defaults to true, so the first sync for a user is a full one. It is set to false only
        // after all pages finish.
        boolean isRefreshRoleId = SPUtils.getInstance().getBoolean(KEY_REFRESH_ROLE_ID, true);

        ContactListApi api = new ContactListApi()
                .setPageNumber(page)
                .setPageSize(pageSize);
        // The offset is pageSize*(page-1): 0 for page 1, 200 for page 3.
        api.setPageStart(pageSize * (page - 1));
        api.setUserUid(userUid);

        // 首次不需要传lastSyncTime，同步所有数据
        // 之后的增量同步才传lastSyncTime参数
        if (!"0".equals(lastSyncTime) && !isRefreshRoleId) {
            // Only an incremental sync sends the last sync time. That needs both a stored time and
            // the role flag cleared.
            api.setLastSyncTime((Long.parseLong(lastSyncTime)));
        }

        // The request is tied to this fragment's lifecycle.
        HttpExecutor.requestWithLifecycle(this, api, new HttpCallback<HttpData<ContactListApi.ContactsResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                // On failure, the stored contact "100002" gets the localized file-helper nickname.
                // page is not reset here, so the next call asks for the same page again.
                ContactDaoManager.getInstance().updateNickName(userUid, "100002", StringUtils.getString(R.string.contact_file_helper));
                HttpExceptionHandler.resolveException(e, false);
            }

            @Override
            public void onSucceed(HttpData<ContactListApi.ContactsResult> result) {
                // If data is null, nothing is stored and page stays as it is.
                if (result.getData() != null) {
                    if (result.getData().getRows() != null && !result.getData().getRows().isEmpty()) {
                        // File-helper rows get the localized nickname, and generatePy runs before
                        // each row is stored.
                        for (ContactEntity item : result.getData().getRows()) {
                            if (item.isUserFileHelper()) {
                                item.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            }
                            item.generatePy();
                            // 是否要刷新角色ID标签
                            if ("0".equals(lastSyncTime) || isRefreshRoleId) {
                                // A full sync upserts every row whatever its status. An
                                // incremental sync upserts only rows with status 1; it deletes the
                                // others and removes their conversations.
                                ContactDaoManager.getInstance().insertOrReplace(userUid, item);
                            } else {
                                if (item.getStatus() == 1) {
                                    ContactDaoManager.getInstance().insertOrReplace(userUid, item);
                                } else {
                                    // 状态不为1时删除好友关系
                                    ContactDaoManager.getInstance().deleteFriend(userUid, item.getFriendUserUID());
                                    // 同时从会话列表中移除
                                    ImManager.getInstance().removeConversation(item.getFriendUserUID());
                                }
                            }
                        }
                    }

                    // 如果还有更多分页，继续请求下一页
                    if (result.getData().getPages() > page) {
                        // Recursion walks the pages. With 3 pages the calls go 1, 2, 3, and then
                        // page is reset to 1.
                        page++;
                        requestContactList();
                    } else {
                        // 所有页面加载完成，记录本次同步时间
                        page = 1;
                        // The sync time is taken from the server clock and saved only after the
                        // last page. An interrupted chain keeps the old time, so the next run
                        // starts from that time again.
                        String newSyncTime = TimeUtils3.getServerTime() + "";
                        SPUtils.getInstance().put(key, newSyncTime);
                        SPUtils.getInstance().put(KEY_REFRESH_ROLE_ID, false);
                        refreshFriendList();
                        // The contact page count is reused as the online-ID page count. Both page
                        // sizes are 100.
                        startOnlineFriendSync(userUid, result.getData().getPages());
                    }
                }
            }
        });
    }


    private void onLoadingProgress(LoadingProgress xe) {
        if (xe.getProgress() == 100) {
            refreshFriendList();
        }
    }

    public final void updateLoadingVisibility(boolean hasData) {
        // 如果列表有数据，隐藏loading，显示内容
        if (!contacts.isEmpty() || hasData) {
            binding.contentLoading.setVisibility(View.GONE);
            binding.rvFriend.setVisibility(View.VISIBLE);
            binding.sbvFriend.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshFriendList() {
        // If the fragment is not resumed, the reload is dropped, not queued.
        if (!isResumed()) return;
        // setupRecyclerView calls refreshFriendList itself once the adapter exists.
        if (adapter == null) {
            setupRecyclerView();
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            // These lists belong to this task. They are filled off the main thread and copied into
            // the fields only in onSuccess.
            private final List<String> loadedWords = new ArrayList<>();
            private final List<ContactEntity> loadedContacts = new ArrayList<>();

            @Override
            public void onSuccess(Void result) {
                words.clear();
                words.addAll(loadedWords);
                contacts.clear();
                contacts.addAll(loadedContacts);
                // Role configs are loaded before notifyDataSetChanged, so the rebound rows can use
                // them.
                adapter.loadRoleConfigs();
                adapter.notifyDataSetChanged();
                //如果列表有数据，隐藏loading，显示内容
                updateLoadingVisibility(true);
                // 更新侧边栏列表，只有当字母列表发生变化时才更新
                if (!words.isEmpty()) {
                    // "#" and null sort after every letter. For example, ["#","B","A"] becomes
                    // ["A","B","#"].
                    Collections.sort(words, (a, b) -> {
                        // 处理#字符，#放在最后
                        if (a == null || a.equals("#")) return 1;
                        if (b == null || b.equals("#")) return -1;
                        return a.compareTo(b);
                    });
                    String[] newWords = words.toArray(new String[0]);

                    if ((binding != null) && (binding.sbvFriend != null)) {
                        // 只有当字母列表发生变化时才更新
                        String[] currentWords = binding.sbvFriend.getSidebarList();
                        // The sidebar is replaced, and the list sent to the top, only when the
                        // letter set changes, so ordinary reloads keep the scroll position.
                        boolean shouldUpdate = (currentWords == null) || (!Arrays.equals(newWords, currentWords));

                        if (shouldUpdate) {
                            binding.sbvFriend.setSidebarList(newWords);
                            // 重置到顶部
                            if (contacts != null && !contacts.isEmpty() && binding.rvFriend != null) {
                                binding.rvFriend.scrollToPosition(0);
                            }
                        }
                    }
                }
            }

            @Override
            public Void doInBackground() throws Throwable {
                // This runs on an IO thread and builds new word and contact lists. They replace
                // words and contacts and the adapter is notified only in onSuccess, on the main thread.
                // 将禁用状态的用户放到最后
                List<ContactEntity> result = new ArrayList<>();
                List<ContactEntity> disabledContacts = new ArrayList<>();
                List<ContactEntity> paged = ContactDaoManager.getInstance().getFriendPages(userUid, true);
                for (ContactEntity item : paged) {
                    // Disabled contacts are moved under "#" and after all others, and each group
                    // keeps its database order.
                    if (item.isStatusDisabled()) {
                        // 禁用用户分组到#
                        item.setWord("#");
                        disabledContacts.add(item);
                    } else {
                        result.add(item);
                    }
                    // Read after the "#" override, so disabled contacts add "#" to the letters.
                    String firstChar = item.getWord();
                    if (!loadedWords.contains(firstChar)) {
                        loadedWords.add(firstChar);
                    }
                }
                result.addAll(disabledContacts);
                loadedContacts.addAll(result);
                return null;
            }
        });

    }

    private void onFriendListUpdated(String uid) {
        refreshFriendList();
    }

    public static int getOnlinePage() {
        return onlinePage;
    }

    /**
     * 开启在线好友同步任务。
     *
     * @param uid       当前用户 ID。
     * @param pageCount 总页数。
     * @描述 开始循环同步在线好友数据。
     */
    public static void startOnlineFriendSync(String uid, int pageCount) {
        // Starts at whatever onlinePage currently holds, which is 1 after a finished or failed
        // chain.
        fetchOnlineFriends(uid, pageCount);
    }

    private void onConnectStatusChanged(Boolean b) {
        requestContactList();
    }

    public static void fetchOnlineFriends(String uid, int pageCount) {
        OnlineFriendIdsApi api = new OnlineFriendIdsApi().setUserUid(uid);
        // The offset is (onlinePage-1)*100, so page 2 starts at 100.
        api.setPageNumber(onlinePage).setPageSize(100).setPageStart((onlinePage - 1) * 100).setUserUid(uid);
        HttpExecutor.request(api, new HttpCallback<HttpData<OnlineFriendIdsApi.OnlineResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                // Only the page is reset. IDs gathered before the failure stay in the list, and no
                // status is written.
                onlinePage = 1;
            }

            @Override
            public void onSucceed(HttpData<OnlineFriendIdsApi.OnlineResult> onlineResultHttpData) {
                // The shared ID list is emptied when page 1 returns. Later pages add
                // to it, so the IDs build up across the whole chain.
                if (getOnlinePage() == 1) {
                    getOnlineFriendIds().clear();
                }
                if (onlineResultHttpData.getData() != null && onlineResultHttpData.getData().getRows() != null && onlineResultHttpData.getData().getRows().size() > 0) {
                    getOnlineFriendIds().addAll(onlineResultHttpData.getData().getRows());
                }
                // With pageCount 2, page 1 clears the list and adds its IDs, the counter moves to
                // 2, page 2 adds its IDs, and then statuses are applied.
                if (pageCount > getOnlinePage()) {
                    // Its return value, the page before the increment, is ignored.
                    nextOnlinePage();
                    startOnlineFriendSync(uid, pageCount);
                } else {
                    onlinePage = 1;
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() throws Throwable {
                            // On an IO thread, each friend from getFriendsNoDisabledPages is
                            // stored as online (1) if its ID was collected, else offline (0), and
                            // the change is broadcast.
                            List<ContactEntity> contactEntities = ContactDaoManager.getInstance().getFriendsNoDisabledPages(uid);
                            for (ContactEntity contactEntity : contactEntities) {
                                if (getOnlineFriendIds().contains(contactEntity.getFriendUserUID())) {
                                    ContactDaoManager.getInstance().updateOnlineStatus(uid, contactEntity.getFriendUserUID(), 1);
                                    // 发送在线状态变更消息
                                    OnlineStatusManager.getInstance().updateOnline(true, contactEntity.getFriendUserUID());
                                } else {
                                    ContactDaoManager.getInstance().updateOnlineStatus(uid, contactEntity.getFriendUserUID(), 0);
                                    // 发送离线状态变更消息
                                    OnlineStatusManager.getInstance().updateOnline(false, contactEntity.getFriendUserUID());
                                }
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Void result) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Post-increment, so it returns the page number from before the advance.
     */
    public static int nextOnlinePage() {
        return onlinePage++;
    }

    /**
     * Returns the shared static list itself as a raw List.
     */
    public static List getOnlineFriendIds() {
        return onlineFriendIds;
    }

    @Override
    public void onResume() {
        super.onResume();
        String key = "ContactList_lastSyncTime_" + userUid;
        String lastSyncTime = SPUtils.getInstance().getString(key, "0");
        // A user who has never synced sees the loading view until a sync finishes. Otherwise the
        // list is reloaded from the database on every resume.
        if (lastSyncTime.equals("0")) {
            binding.contentLoading.setVisibility(View.VISIBLE);
        } else {
            refreshFriendList();
        }
    }

    public final void openFileHelperChat(ContactEntity contactEntity) {
        // Opens the chat activity by its class name, passing the friend's ID, display name and
        // avatar.
        Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", contactEntity.getFriendUserUID());
        intent.putExtra("chatName", contactEntity.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contactEntity.getAvatar());
        startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactEntity contact = this.adapter.getItem(position);
        // System-type contacts open the file-helper chat. Every other contact opens the detail
        // screen for its friend ID.
        if (contact.isUserTypeSystem()) {
            openFileHelperChat(contact);
        } else {
            ContactDetailActivity.start(getActivity(), contact.getFriendUserUID());
        }
    }

}
