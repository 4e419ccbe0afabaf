/*
 * Lists group join requests with approve and refuse actions. load fetches up to 100 requests for
 * the user to review, then loadMine appends up to 100 of the user's own requests. show replaces
 * records and the adapter's list together. bindRow draws each row. A row's buttons and the
 * title-bar button built from pending() both go through verify, which sends one request to the
 * server and calls load again on success. records is the state shared by pending(), the title-bar
 * button's visibility and the approve-all action.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.GroupApplyListApi;
import com.soltatra.im.chat.api.GroupApplyListByUserIdApi;
import com.soltatra.im.chat.api.GroupApplyVerifyApi;
import com.soltatra.im.chat.databinding.ActivityGroupSendListBinding;
import com.soltatra.im.chat.databinding.ItemGroupAidBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.ToastUtils;

/**
 * Requests to join the groups the user owns or helps run, to approve or refuse one by one or all
 * waiting ones at once (the title bar's button), followed by the user's own requests and where
 * they stand.
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /** beStatus of a request: waiting, approved, refused. */
    public static final int PENDING = 1;
    /**
     * bindRow shows any status other than PENDING or APPROVED as refused.
     */
    public static final int APPROVED = 2;

    /**
     * Set in initView from the SDK config. bindRow and pending call uid.equals on it, so it must
     * be set before any data is shown.
     */
    public String uid;
    public BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> adapter;
    /**
     * The list last shown. pending() reads it when the approve-all button is tapped.
     */
    public final List<GroupApplyListApi.Result.RecordsBean> records = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_apply_title));
        uid = ImManager.getSdkConfig().getUid();
        showRightTv(true);
        mTvRightSubTitle.setText(R.string.group_apply_agree_all);
        adapter = new BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder>(R.layout.item_group_aid) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GroupApplyListApi.Result.RecordsBean item) {
                bindRow(ItemGroupAidBinding.bind(holder.itemView), item);
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Only the first page of each query is fetched, so paging up is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        // Pulling to refresh runs the same two-step load.
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        // The waiting requests are computed from records at the moment of the tap.
        click(mTvRightSubTitle, v -> verify(pending(), true));
        load();
    }

    public final void bindRow(ItemGroupAidBinding row, GroupApplyListApi.Result.RecordsBean item) {
        // A request counts as mine only when its userUid is non-empty and equals the current
        // user's id.
        boolean mine = uid.equals(item.getUserUid()) && !TextUtils.isEmpty(item.getUserUid());
        row.applyTv.setText(mine ? getString(R.string.group_apply_mine) : item.getUserNickName());
        row.tvRoleName.setText(item.getRoleNameEn());
        row.groupNameTv.setText(getString(R.string.group_apply_group, item.getGroupName()));
        // The postscript is the requester's description if there is one. Otherwise it is an
        // "invited by" line with the inviter's nickname, and otherwise nothing.
        row.postscriptTv.setText(TextUtils.isEmpty(item.getBeDesc())
                ? (TextUtils.isEmpty(item.getBeInviteNickname()) ? "" : getString(R.string.group_apply_invited_by, item.getBeInviteNickname()))
                : item.getBeDesc());
        ImageLoader.getInstance().load(item.getUserAvatarFileName()).placeholder(R.mipmap.default_avatar).circle(true).into(row.avatar);
        // For example, a waiting request from someone else shows the buttons and no status text.
        // The user's own waiting request shows the waiting text and no buttons. Status 2 shows
        // approved, and any other status shows refused.
        boolean waiting = item.getBeStatus() == PENDING;
        row.agreeOrRefuseGroup.setVisibility(waiting && !mine ? View.VISIBLE : View.GONE);
        row.statusTv.setText(waiting ? (mine ? getString(R.string.group_apply_waiting) : "")
                : getString(item.getBeStatus() == APPROVED ? R.string.group_apply_approved : R.string.group_apply_refused));
        // Each row button sends a one-item list through verify.
        click(row.agreeBtn, v -> verify(single(item), true));
        click(row.refuseBtn, v -> verify(single(item), false));
    }

    private static List<GroupApplyListApi.Result.RecordsBean> single(GroupApplyListApi.Result.RecordsBean item) {
        List<GroupApplyListApi.Result.RecordsBean> one = new ArrayList<>();
        one.add(item);
        return one;
    }

    /** The waiting requests others made. */
    public final List<GroupApplyListApi.Result.RecordsBean> pending() {
        List<GroupApplyListApi.Result.RecordsBean> waiting = new ArrayList<>();
        for (GroupApplyListApi.Result.RecordsBean item : records) {
            // Unlike bindRow, this check skips the empty test, so a waiting request with no
            // userUid counts as someone else's.
            if (item.getBeStatus() == PENDING && !uid.equals(item.getUserUid())) {
                waiting.add(item);
            }
        }
        return waiting;
    }

    /** The requests to review, then the user's own. */
    public final void load() {
        // Fetches page 1, up to 100 requests, that the user can review. On failure the spinner
        // stops, the error is toasted, and the list shown stays as it was.
        HttpExecutor.request(this, new GroupApplyListApi().setUserId(uid).setGroupId("").setBeStatus(true).setPageNumber(1).setPageSize(100),
                new HttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> data) {
                        List<GroupApplyListApi.Result.RecordsBean> all = new ArrayList<>();
                        if (data.getData() != null && data.getData().getRecords() != null) {
                            all.addAll(data.getData().getRecords());
                        }
                        // The user's own requests are fetched only after this call succeeds, so
                        // the requests to review come first in the list.
                        loadMine(all);
                    }

                    @Override
                    public void onFail(Exception e) {
                        mBinding.refreshLayout.finishRefresh();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void loadMine(List<GroupApplyListApi.Result.RecordsBean> all) {
        HttpExecutor.request(this, new GroupApplyListByUserIdApi().setUserUid(uid).setGroupId("").setBeStatus(true).setPageNumber(1).setPageSize(100),
                new HttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> data) {
                        if (data.getData() != null && data.getData().getRecords() != null) {
                            // The user's own requests are appended after the reviewable ones.
                            all.addAll(data.getData().getRecords());
                        }
                        show(all);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // If the second call fails, the first list is still shown.
                        show(all);
                    }
                });
    }

    private void show(List<GroupApplyListApi.Result.RecordsBean> all) {
        // Every successful load path ends here, so this is where the refresh spinner stops.
        mBinding.refreshLayout.finishRefresh();
        records.clear();
        records.addAll(all);
        // The adapter gets a copy, so the next records.clear cannot empty the list it holds.
        adapter.setList(new ArrayList<>(records));
        // The approve-all button is shown only while pending() finds something to approve.
        mTvRightSubTitle.setVisibility(pending().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Approves or refuses the requests in one call, then shows the list again. */
    public final void verify(List<GroupApplyListApi.Result.RecordsBean> items, boolean pass) {
        // An empty list returns without a request.
        if (items.isEmpty()) {
            return;
        }
        List<GroupApplyVerifyApi.MemReq> reqs = new ArrayList<>();
        for (GroupApplyListApi.Result.RecordsBean item : items) {
            reqs.add(new GroupApplyVerifyApi.MemReq(item.getGroupId(), item.getMemreqUuid()));
        }
        // Every request in the list goes in one call. pass set to true approves them, and false
        // refuses them.
        HttpExecutor.request(this, new GroupApplyVerifyApi().setMemreqParams(reqs).setVerfiyStatus(pass).setVerfiyUserId(uid),
                new HttpCallback<HttpData<List<GroupApplyVerifyApi.Result>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<GroupApplyVerifyApi.Result>> data) {
                        // Loads the list again so the rows show their new status. A failure only
                        // toasts and leaves the rows as they were.
                        load();
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
