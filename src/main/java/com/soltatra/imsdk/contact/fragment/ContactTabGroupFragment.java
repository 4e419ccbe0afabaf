/*
 * Shows the signed-in user's chat groups and keeps them in step with the server. A static fetch
 * pages through the group list API and writes each page into the local contact database, either as
 * a full rebuild or as an incremental merge, chosen from values stored in SPUtils. After every
 * response it posts an "updateGroupList" message on the LiveDataBus, and the fragment observes
 * that message to reread the groups from the database on an IO thread and hand them to the adapter
 * on the main thread. The fragment starts a fetch on each "updateConnectStatus" event, while
 * "deleteGroup" and "updateGroup" messages patch single rows without a full reload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.adapter.GroupListAdapter;
import com.soltatra.imsdk.contact.api.GroupListApi;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabGroupBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.GroupEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.ImageLoader;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.LocalGroupCleaner;
import unnamed.LiveDataBus;
import unnamed.TimeUtils3;

/**
 * @describe：通讯录群组界面
 */
public class ContactTabGroupFragment extends BaseFragment<FragmentContactTabGroupBinding> {

    public int index = 0; // 预先设置的 tab位置

    /**
     * Created in initAdapter; refreshGroupList calls initAdapter instead of loading when it is
     * still null.
     */
    public GroupListAdapter adapter;
    /**
     * Shared by every instance and every fetchGroupList call. It holds the page the next request
     * asks for, and it goes back to 1 after the last page is handled or a request fails.
     */
    public static int pageNumber = 1;

    /**
     * Resolved in initView and used for the database reads in refreshGroupList and for fetches on
     * reconnect; it stays empty until initView runs.
     */
    public String userUid = "";
    /**
     * Filled on an IO thread by refreshGroupList and read on the main thread by refreshGroup; the
     * copy-on-write list lets those reads iterate without a ConcurrentModificationException while
     * it is being refilled.
     */
    public List<GroupEntity> groups = new CopyOnWriteArrayList<>();

    /**
     * LiveData.setValue must be called on the main thread, which is why this is reached through
     * runGroupListUpdate and its runOnUiThread.
     */
    public static void sendGroupListUpdate(String message) {
        LiveDataBus.getInstance()
                .getLiveData("updateGroupList")
                .setValue(message);
    }

    public static void notifyGroupListChanged(String message) {
        runGroupListUpdate(message);
    }

    public static void runGroupListUpdate(String message) {
        ThreadUtils.runOnUiThread(() -> sendGroupListUpdate(message));
    }

    public static void requestGroupList(String userUid) {
        fetchGroupList(userUid);
    }

    public static void fetchGroupList(String userUid) {
        // Both preference keys include the user id, so each account keeps its own sync time and
        // role flag.
        String lastSyncKey = "GroupList_lastSyncTime_" + userUid;
        String groupListLastSyncStr = SPUtils.getInstance().getString(lastSyncKey, "0");
        // The page size is fixed at 100 and the start offset follows from the page: page 3 gives
        // pageStart (3 - 1) * 100 = 200.
        GroupListApi groupListRequest = new GroupListApi()
                .setPageNumber(pageNumber)
                .setPageSize(100)
                .setPageStart((pageNumber - 1) * 100)
                .setUserUid(userUid);
        String roleIdKey = lastSyncKey + "_roleId";
        // Defaults to true, so a user with no stored flag gets a full sync; it becomes false only
        // after the last page of a sync is handled.
        boolean isRoleChange =SPUtils.getInstance().getBoolean(roleIdKey,true);
        // lastSyncTime is sent only when a sync time is stored and the role flag is cleared;
        // otherwise the request goes without it and the response is handled as a full list.
        if (!"0".equals(groupListLastSyncStr)&& !isRoleChange) {
            groupListRequest.setLastSyncTime(Long.parseLong(groupListLastSyncStr));
        }

        HttpExecutor.request(groupListRequest, new HttpCallback<HttpData<GroupListApi.GroupResult>>(new HttpCallbackOptions<>()) {

            @Override
            public void onFail(Exception e) {
                // Resetting here makes the next fetch start again from page 1, and since the sync
                // keys were not written, a full sync clears the table again before its first page.
                pageNumber = 1;
                // The UI still reloads from the database, so the list shows whatever was stored
                // before the failure.
                notifyGroupListChanged("");
            }

            @Override
            public void onSucceed(HttpData<GroupListApi.GroupResult> groupResult) {


                if (groupResult.getData() != null) {
                    if (groupResult.getData().getRows() != null && !groupResult.getData().getRows().isEmpty()) {
                        // Every page's request re-reads the same preference values, which are only
                        // written after the last page, so all pages of one run take the same
                        // branch.
                        if ("0".equals(groupListLastSyncStr) || isRoleChange) {
                            // a full sync clears the local groups only before its first page
                            if (pageNumber == 1) {
                                ContactDaoManager.getInstance().clearGroups(userUid);
                            }
                        for (GroupEntity groupEntity : groupResult.getData().getRows()) {
                                groupEntity.generatePy();
                                ContactDaoManager.getInstance().insertOrReplace(userUid, groupEntity);
                        }
                        }else{
                            for (GroupEntity groupEntity : groupResult.getData().getRows()) {
                                // A group with groupStatus 2 or leaveGroupStatus 1 that is stored
                                // locally is removed through LocalGroupCleaner instead of being
                                // written.
                                if((groupEntity.getGroupStatus() == 2|| groupEntity.getLeaveGroupStatus()==1)&&
                                    ContactDaoManager.getInstance().getGroup(userUid, groupEntity.getGroupId()) != null){
                                    LocalGroupCleaner.deleteGroup(userUid, groupEntity.getGroupId());
                                }else{
                                    groupEntity.generatePy();
                                    ContactDaoManager.getInstance().insertOrReplace(userUid, groupEntity);
                                }

                            }
                        }

                    }

                    // Pages are fetched one after another: with 3 pages, pages 1 and 2 each bump
                    // pageNumber and call requestGroupList again, and only when pageNumber reaches
                    // 3 is the counter reset and the sync time stored.
                    if (groupResult.getData().getPages() > pageNumber) {
                        pageNumber++;
                        requestGroupList(userUid);
                    } else {
                        pageNumber = 1;
                        // The server time stored here becomes the lastSyncTime of the next
                        // request, and clearing the role flag on the next line is what makes later
                        // fetches incremental.
                        SPUtils.getInstance().put(lastSyncKey, "" + TimeUtils3.getServerTime());
                        SPUtils.getInstance().put(roleIdKey, false);
                    }


                }

                // Runs after every page, so during a multi-page sync the list on screen fills in
                // page by page.
                notifyGroupListChanged("");
            }
        });
    }

    /**
     * Removes the row from the adapter only and leaves the groups list as it is; adapter.remove
     * finds the item through equals, so this id-only entity matches a row only if GroupEntity
     * equality goes by group id.
     */
    public final void removeGroup(String groupId) {
        GroupEntity group = new GroupEntity();
        group.setGroupId(groupId);
        adapter.remove(group);
    }
    /**
     * Reloads one group from the database on an IO thread and, on the main thread, swaps it into
     * groups and into the adapter at each one's own position; nothing happens when groups is empty
     * or does not contain the group.
     */
    public final void refreshGroup(String groupId) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GroupEntity>() {

            @Override
            public GroupEntity doInBackground() {
            // Uses the SDK's current user rather than the userUid field.
            String userUid = ImManager.getInstance().getSdkSettings().getUserUid();
                return ContactDaoManager.getInstance()
                        .getGroup(userUid, groupId);
            }

            @Override
            public void onSuccess(GroupEntity result) {
                if(ContactTabGroupFragment.this.groups == null || ContactTabGroupFragment.this.groups.isEmpty()){
                    return;
                }
                if(ContactTabGroupFragment.this.groups.contains(result)){
                    int index=   ContactTabGroupFragment.this.groups.indexOf(result);
                    ContactTabGroupFragment.this.groups.set(index,result);
                    // The adapter's copy may be ordered otherwise (a removed group), so its own index is used.
                    index = adapter.getData().indexOf(result);
                    if (index >= 0) {
                        adapter.setData(index, result);
                    }
                }
            }
        });
    }
    /**
     * The tab position kept in index later tags the RecyclerView as "inner_" + index.
     */
    public static ContactTabGroupFragment newInstance(int index) {
        ContactTabGroupFragment fragment = new ContactTabGroupFragment();
        fragment.index = index;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_group;
    }

    /**
     * All three observers use the view lifecycle owner, so they stop when the fragment's view is
     * destroyed.
     */
    @Override
    public void initData() {
        LiveDataBus
                .getInstance().getTypedLiveData("updateGroupList", String.class).observe(getViewLifecycleOwner(), this::onGroupListUpdated);
        LiveDataBus
                .getInstance().getTypedLiveData("deleteGroup", String.class).observe(getViewLifecycleOwner(), this::removeGroup);
        LiveDataBus
                .getInstance().getTypedLiveData("updateGroup", String.class).observe(getViewLifecycleOwner(), this::refreshGroup);
    }

    private void onGroupListUpdated(String message) {
        refreshGroupList();
    }
    /**
     * When the adapter does not exist yet, initAdapter is called instead; it ends by calling this
     * method again, now with an adapter, so the load still happens.
     */
    public final void refreshGroupList() {
        if (adapter == null) {
            initAdapter();
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                List<GroupEntity> groupEntities = ContactDaoManager.getInstance().getGroupPages(userUid);
                // The clear and refill happen on the IO thread; the adapter is only touched in
                // onSuccess, on the main thread.
                groups.clear();
                groups.addAll(groupEntities);
                return null;
            }

            @Override
            public void onSuccess(Void entities) {
                adapter.setList(groups);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {

        // Falls back from the SDK settings to the stored login info and then to the stored user
        // info; userUid stays empty if all three lack it.
        String userUid = ImManager.getInstance().getSdkSettings().getUserUid();
        if(TextUtils.isEmpty(userUid)){
            LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
            userUid = loginModel != null ? loginModel.getUserUID() : "";
            if (TextUtils.isEmpty(userUid)) {
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                userUid = userInfo != null ? userInfo.getUserUid() : "";
            }
        }
        this.userUid = userUid;


        // Every connection-status event starts a group fetch, whatever its Boolean value.
        LiveDataBus.getInstance().getTypedLiveData("updateConnectStatus", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                requestGroupList(ContactTabGroupFragment.this.userUid);
            }
        });

        initAdapter();
    }

    public final void initAdapter() {
        adapter = new GroupListAdapter(R.layout.item_contact_group);
        adapter.setOnItemClickListener(this::openGroupChat);
        binding.rvGroup.setAdapter(adapter);
        binding.rvGroup.setTag("inner_" + index);

        // A dedicated pool keeps up to 20 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 20);
        binding.rvGroup.setRecycledViewPool(recycledViewPool);

        binding.rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity == null || !isAdded()) {
                    return;
                }
                // image loading is paused while the list scrolls
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resumeRequests(fragmentActivity);
                } else {
                    ImageLoader.getInstance().pauseRequests(fragmentActivity);
                }
            }
        });
        // The adapter shows this view whenever its data is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        if (null != tv) {
            tv.setText(getResString(R.string.contact_group_list_empty_tip));
        }
        adapter.setEmptyView(emptyView);

        // Loads the first data as soon as the adapter is attached.
        refreshGroupList();
    }

    private void openGroupChat(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the item from the adapter field rather than the callback argument; a null item is
        // ignored.
        GroupEntity item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The chat screen is opened by class name and receives the group's id, name and avatar as
        // extras.
        Intent chatActivity = IntentFactory.create("com.soltatra.im.chat.activity.GroupChatActivity");
        chatActivity.putExtra("chatId", item.getGroupId());
        chatActivity.putExtra("chatName", item.getGroupName());
        chatActivity.putExtra("chatAvatar", item.getGroupAvatar());
        startActivity(chatActivity);
    }
}
