/*
 * Shows the user's contact subsets as expandable nodes, each holding its contacts, and keeps the
 * list and each subset's online count current. A static fetch makes one request to the subset API,
 * rebuilds or merges the local subset table depending on stored sync values, and posts
 * "updateSubsetList" on the LiveDataBus. The fragment observes that message and reloads every
 * subset with its contacts on an IO thread. Each reload, and each online-status change through
 * refreshSubset, runs a subset's contacts through sortChildren, which orders them online, offline,
 * then disabled and sets the subset's online count. A loading view stays up until a reload
 * finishes.
 */
package com.soltatra.imsdk.contact.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.soltatra.base.fragment.BaseFragment;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.imsdk.contact.activity.SubsetManagerActivity;
import com.soltatra.imsdk.contact.adapter.ContactSubsetAdapter;
import com.soltatra.imsdk.contact.api.SubsetListApi;
import com.soltatra.imsdk.contact.databinding.FragmentContactTabSubsetBinding;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.SubsetEntity;
import com.soltatra.imsdk.contact.pop.SubsetManagerPop;
import com.luck.picture.lib.utils.UiModeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.OnlineStatusListener;
import unnamed.OnlineStatusManager;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.HttpExecutor;
import unnamed.PopupBuilder;
import unnamed.PinyinComparator;
import unnamed.HttpCallbackOptions;
import unnamed.TimeUtils3;

/**
 * @describe：通讯录联系人标签界面
 */
public class ContactTabSubsetFragment extends BaseFragment<FragmentContactTabSubsetBinding> {

    public int index = 0; // 预先设置的 tab位置
    /**
     * Resolved in initView; the database reads in refreshSubset and reloadSubsetList use it.
     */
    public String userUid = "";
    public ContactSubsetAdapter adapter;
    /**
     * Registered in initData and removed in onDestroy; each online-status change re-sorts only the
     * subset it names.
     */
    public final OnlineStatusListener statusListener = (isOnline, subsetId, friendUserUid) -> {
        // 刷新子集的当前线上的数量
        // 刷新子集下某个联系人的在线状态
        refreshSubset(subsetId);
    };


    public static void notifySubsetListChanged(String message) {
        runSubsetListUpdate(message);
    }

    private void openSubsetManager() {
        SubsetManagerActivity.startModifyActivity(activity);
    }

    /**
     * Only subset header nodes react, and returning true marks the long press as handled; contact
     * rows return false.
     */
    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BaseNode baseNode = this.adapter.getItem(position);
        if (baseNode instanceof ContactSubsetAdapter.SubsetNode) {
            ContactSubsetAdapter.SubsetNode subsetNode = (ContactSubsetAdapter.SubsetNode) baseNode;
            showManagerPop(subsetNode.getSubset());
            return true;
        } else {
            return false;
        }
    }

    /**
     * The popup follows the system dark mode, the status bar is light only in light mode, and the
     * popup's manager action opens SubsetManagerActivity.
     */
    public final void showManagerPop(SubsetEntity subsetEntity) {
        SubsetManagerPop managerPop = new SubsetManagerPop(getActivity())
                .setManagerListener(this::openSubsetManager);

        new PopupBuilder.Builder(getActivity())
                .setLightStatusBar(!UiModeUtil.isDarkMode(getActivity()))
                .setShadowBackground(false)
                .setDarkTheme(UiModeUtil.isDarkMode(getActivity()))
                .build(managerPop)
                .show();
    }

    /**
     * LiveData.setValue must be called on the main thread, which is why runSubsetListUpdate wraps
     * this in runOnUiThread.
     */
    public static void sendSubsetListUpdate(String message) {
        LiveDataBus
                .getInstance()
                .getLiveData("updateSubsetList")
                .setValue(message);
    }

    public static void runSubsetListUpdate(String message) {
        ThreadUtils.runOnUiThread(() -> sendSubsetListUpdate(message));
    }

    public static void requestSubsetList(String userUid) {
        fetchSubsetList(userUid);
    }

    /**
     * Unlike the group sync, this is a single unpaged request.
     */
    public static void fetchSubsetList(String userUid) {
        String lastSyncKey = "SubsetList_lastSyncTime_" + userUid;
        String subsetListLastSyncStr = SPUtils.getInstance().getString(lastSyncKey, "0");
        SubsetListApi subsetListRequest = new SubsetListApi().setUserUid(userUid);
        String roleIdKey = lastSyncKey + "_roleId";
        // Defaults to true, so a user without a stored flag gets a full rebuild.
        boolean isRoleChange =SPUtils.getInstance().getBoolean(roleIdKey,true);
        // lastSyncTime is sent only when a sync time is stored and the role flag is false.
        if (!"0".equals(subsetListLastSyncStr)&& !isRoleChange) {
            subsetListRequest.setLastSyncTime(Long.parseLong(subsetListLastSyncStr));
        }

        HttpExecutor.request(subsetListRequest, new HttpCallback<HttpData<List<SubsetEntity>>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<List<SubsetEntity>> subsetResult) {

                // An empty or missing list changes nothing in the database and stores no sync
                // time; listeners are still notified.
                if (subsetResult.getData() != null && !subsetResult.getData().isEmpty()){
                   if("0".equals(subsetListLastSyncStr) || isRoleChange) {
                       // A full sync wipes the user's subsets first, so subsets missing from the
                       // response disappear locally.
                       ContactDaoManager.getInstance().clearSubsets(userUid);
                       for (SubsetEntity subsetEntity : subsetResult.getData()) {
                           ContactDaoManager.getInstance().insertOrReplace(userUid, subsetEntity);
                       }
                       // Only this full-sync branch records the sync time and clears the role
                       // flag; incremental runs leave both keys as they were.
                       SPUtils.getInstance().put(lastSyncKey, "" + TimeUtils3.getServerTime());
                       SPUtils.getInstance().put(roleIdKey, false);
                   }else{
                       for (SubsetEntity subsetEntity :  subsetResult.getData()) {
                           // delFlag 1 deletes a subset only if it is stored locally, and
                           // updateAfterDeleteSubset then runs for the same id; delFlag 0 inserts
                           // or replaces; any other value is skipped.
                           if(subsetEntity.getDelFlag()==1 && ContactDaoManager.getInstance().hasSubset(userUid, subsetEntity.getUgUuid()) ){
                               ContactDaoManager.getInstance().deleteSubset(userUid, subsetEntity.getUgUuid());
                               ContactDaoManager.getInstance().updateAfterDeleteSubset(userUid,subsetEntity.getUgUuid());
                           }if(subsetEntity.getDelFlag()==0){
                               ContactDaoManager.getInstance().insertOrReplace(userUid, subsetEntity);
                           }
                       }
                   }
                }
                notifySubsetListChanged("");
            }

            @Override
            public void onFail(Exception exception) {
                // The UI reloads from the database even on failure, which also ends the loading
                // view.
                notifySubsetListChanged("");
            }
        });
    }

    public static ContactTabSubsetFragment newInstance(int index) {
        ContactTabSubsetFragment fragment = new ContactTabSubsetFragment();
        fragment.index = index;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_subset;
    }

    /**
     * The list message is observed with the view lifecycle owner, and the status listener added
     * here is removed again in onDestroy.
     */
    @Override
    public void initData() {
        OnlineStatusManager.getInstance().addListener(statusListener);
        LiveDataBus
                .getInstance().getTypedLiveData("updateSubsetList", String.class).observe(getViewLifecycleOwner(), this::onSubsetListUpdated);
    }

    private void onSubsetListUpdated(String message) {
        reloadSubsetList();
    }


    @Override
    public void initView() {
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


        // Observed with the fragment itself as owner, unlike the view-owned observer in initData,
        // so it lasts for the fragment's lifecycle; every event fetches the subsets again,
        // whatever its Boolean value.
        LiveDataBus.getInstance().getTypedLiveData("updateConnectStatus", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                requestSubsetList(ContactTabSubsetFragment.this.userUid);

            }
        });

        // The loading view stays up until reloadSubsetList finishes; initAdapter below loads no
        // data itself, so the first reload comes from onResume or an "updateSubsetList" message.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvGroup.setVisibility(View.GONE);
        initAdapter();

    }

    public final void initAdapter() {
        // Contact taps reach openContactDetail through the adapter's callback, and long presses
        // reach onItemLongClick.
        adapter = new ContactSubsetAdapter(this::openContactDetail);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvGroup.setAdapter(adapter);
        binding.rvGroup.setNestedScrollingEnabled(false);
        binding.rvGroup.setTag("inner_" + index);
        disableItemAnimator();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        if (null != tv) {
            tv.setText(getResString(R.string.contact_subset_list_empty_tip));
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * With no item animator, the notifyItemChanged and child replacement in refreshSubset redraw
     * rows without change animations.
     */
    public final void disableItemAnimator() {
        if (binding.rvGroup.getItemAnimator() == null) {
            return;
        }
        binding.rvGroup.setItemAnimator(null);
    }

    /**
     * Re-sorts one subset that the adapter already shows; an empty id, a subset missing from the
     * database, or one not in the adapter ends it without changes.
     */
    public final void refreshSubset(String subsetId) {
        if (TextUtils.isEmpty(subsetId)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<SubsetEntity>() {

            @Override
            public SubsetEntity doInBackground() {

                return ContactDaoManager.getInstance().getFriendSubset(userUid,
                        subsetId);
            }

            @Override
            public void onSuccess(SubsetEntity subset) {
                if (subset == null) {
                    return;
                }

                // The fresh node serves only to find the displayed node through equals, and only
                // that displayed node is then re-sorted.
                ContactSubsetAdapter.SubsetNode subsetNode = new ContactSubsetAdapter.SubsetNode(subset);
                List<BaseNode> data = adapter.getData();

                int index = data.indexOf(subsetNode);

                if (index < 0) {
                    return;
                }
                ContactSubsetAdapter.SubsetNode result = (ContactSubsetAdapter.SubsetNode) data.get(index);

                sortSubset(result, new PinyinComparator());

                if (result.getChildNode() == null) {
                    return;
                }
                // The children are passed as a separate copy, not as the node's own child list
                // that nodeReplaceChildData replaces.
                List<BaseNode> subsets = new ArrayList<>(result.getChildNode());
                // The header row is redrawn for its new online count, then its child rows are
                // replaced in the new order.
                adapter.notifyItemChanged(index);
                adapter.nodeReplaceChildData(result, subsets);
            }
        });
    }

    /**
     * As in the group fragment, a missing adapter is created instead; here initAdapter starts no
     * load, so nothing shows until the next reload.
     */
    public final void reloadSubsetList() {
        if (adapter == null) {
            initAdapter();
            return;
        }
        // If rows are already shown, this keeps the list visible during the reload; if there are
        // none, the loading view stays up.
        showContent(false);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactSubsetAdapter.SubsetNode>>() {

            @Override
            public List<ContactSubsetAdapter.SubsetNode> doInBackground() {
                List<ContactSubsetAdapter.SubsetNode> subsets =  ContactDaoManager.getInstance()
                        .getAllSubsetFriends(userUid,200);

                PinyinComparator pinyinComparator = new PinyinComparator();
                for (ContactSubsetAdapter.SubsetNode subset : subsets) {
                    sortSubset(subset, pinyinComparator);
                }
                return subsets;
            }

            @Override
            public void onSuccess(List<ContactSubsetAdapter.SubsetNode> subsetList) {
                adapter.setList(subsetList);
                adapter.notifyDataSetChanged();
                // Passing true always hides the loading view, so an empty result shows the
                // adapter's empty view.
                showContent(true);
            }
        });
    }

    /**
     * With haveData false and an empty or missing adapter it returns and keeps the loading view;
     * with haveData true, or any adapter data, it hides the loading view and shows the list.
     */
    public final void showContent(boolean haveData) {
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) {
            if (!haveData) {
                return;
            }
        }
        binding.contentLoading.setVisibility(View.GONE);
        binding.rvGroup.setVisibility(View.VISIBLE);
    }

    private void openContactDetail(ContactSubsetAdapter.ContactNode contactNode) {
        if (contactNode == null) {
            return;
        }
        // Opens the detail screen for the contact's friend user id.
        ContactDetailActivity.start(getActivity(), contactNode.getContact().getFriendUserUID());
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds all subsets from the database.
        reloadSubsetList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnlineStatusManager.getInstance().removeListener(statusListener);
    }



    /**
     * Called on the IO thread by reloadSubsetList and on the main thread by refreshSubset; it
     * changes the node in place.
     */
    public static void sortSubset(ContactSubsetAdapter.SubsetNode subsetNode, PinyinComparator pinyinComparator) {
        sortChildren(subsetNode, pinyinComparator);
    }

    // orders the contacts as online, offline, then disabled, and updates the subset's online count
    public static void sortChildren(ContactSubsetAdapter.SubsetNode subsetNode, PinyinComparator pinyinComparator) {
        // Every child must be a ContactNode, since the helpers cast without checking. Example: A
        // online, B offline and disabled, C online and disabled, and D offline, in pinyin order,
        // give disabled [B, C], online [A] with a count of 1, and offline [D], so the result is A,
        // D, B, C.
        List<BaseNode> sortNodes = new ArrayList<>();
        List<BaseNode> children = subsetNode.getChildNode();

        List<BaseNode> contactList = children.stream()
                .map(n -> updateNodeStatus(n))
                .collect(Collectors.toList());

        // The sort comes before the split and each filter keeps its order, so pinyin order holds
        // inside each of the three groups.
        Collections.sort(contactList, pinyinComparator);
        // Disabled contacts are taken out first, so an online contact that is disabled lands in
        // the disabled group and is not counted online.
        List<BaseNode> disabledList = contactList.stream()
                .filter(n -> isDisabledNode(n))
                .collect(Collectors.toList());
        contactList.removeAll(disabledList);

        List<BaseNode> onlineList = contactList.stream()
                .filter(n -> isOnlineNode(n))
                .collect(Collectors.toList());
        // The count covers only online contacts that are not disabled.
        subsetNode.getSubset().setOnlineCount(onlineList.size());
        contactList.removeAll(onlineList);

        // isOfflineNode is the negation of isOnlineNode, so this takes every contact still left.
        List<BaseNode> offlineList = contactList.stream()
                .filter(n -> isOfflineNode(n))
                .collect(Collectors.toList());
        contactList.removeAll(offlineList);

        sortNodes.addAll(onlineList);
        sortNodes.addAll(offlineList);
        sortNodes.addAll(disabledList);
        subsetNode.setChildNode(sortNodes);
    }

    /**
     * Copies the live status from OnlineStatusManager into the node and returns the same node, so
     * the map step in sortChildren changes the existing nodes.
     */
    public static BaseNode updateNodeStatus(BaseNode n) {
        ContactSubsetAdapter.ContactNode contactNode = (ContactSubsetAdapter.ContactNode) n;
        ContactEntity contactEntity = contactNode.getContact();
        contactNode.setOnline(OnlineStatusManager.getInstance().isOnline(contactEntity.getFriendUserUID()));
        return n;
    }



    public static boolean isOnlineNode(BaseNode n) {
        return ((ContactSubsetAdapter.ContactNode) n).isOnline();
    }

    public static boolean isOfflineNode(BaseNode n) {
        return !((ContactSubsetAdapter.ContactNode) n).isOnline();
    }

    /**
     * Disabled is read from the contact entity, independent of the online flag.
     */
    public static boolean isDisabledNode(BaseNode n) {
        return ((ContactSubsetAdapter.ContactNode) n).getContact().isStatusDisabled();
    }


}
