/*
 * Loads a team's members a page at a time into a pull-to-refresh list, and removes a member after
 * the user confirms in a dialog. initView reads teamId and requests page 1. A refresh resets
 * pageNumber to 1 and a load-more raises it, both before loadMembers runs, so pageNumber always
 * names the page being fetched. A removal confirmed by the server deletes the row locally and sets
 * teamInfoUpdated, which finish reads.
 */
package com.soltatra.im.team;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TeamKickMemberApi;
import com.soltatra.base.http.api.TeamMemberListApi;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.ActivityTeamMemberBinding;
import unnamed.ConfirmDialog;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * 团队成员: the team's members page by page, each with when they joined and whether they are online;
 * a member can be removed from the team. Started through the detail screen's launcher, it reports
 * "updateInfo" when a member was removed so the detail reloads its counts.
 */
public class TeamMemberActivity extends BaseActivity<ActivityTeamMemberBinding> {
    public String teamId;
    /**
     * The page being requested, starting at 1. onLoadMore raises it before the request and onFail
     * lowers it again, so after a failed load-more the next attempt asks for the same page.
     */
    public int pageNumber = 1;
    public int pageSize = 25;
    /**
     * Set only after the server confirms a removal; finish reads it.
     */
    public boolean teamInfoUpdated = false;
    public MemberAdapter adapter;

    public static void launch(Context activity, String teamId, ActivityResultLauncher launcher) {
        Intent intent = new Intent(activity, TeamMemberActivity.class);
        intent.putExtra("teamId", teamId);
        // Starts through the caller's launcher, so the caller receives the result that finish
        // sets.
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.team_member_title));
        teamId = getIntent().getStringExtra("teamId");
        adapter = new MemberAdapter();
        adapter.addChildClickViewIds(R.id.bt_remove);
        // getItemOrNull gives null for a position outside the data, and confirmRemove ignores
        // null.
        adapter.setOnItemChildClickListener((a, view, position) -> confirmRemove(adapter.getItemOrNull(position)));
        mBinding.rv.setAdapter(adapter);
        loadMembers();
    }

    @Override
    public void onEvent() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadMembers();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadMembers();
            }
        });
    }

    public final void loadMembers() {
        TeamMemberListApi api = new TeamMemberListApi().setTeamId(teamId).setPageNumber(pageNumber).setPageSize(pageSize);
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> result) {
                mBinding.srl.finishRefresh();
                TeamMemberListApi.TeamMemberListResult data = result.getData();
                // A missing page or record list turns off further loading and leaves the current
                // rows as they are.
                if (data == null || data.getRecords() == null) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Page 1 replaces the list, on both the first load and pull-to-refresh; later
                // pages are appended.
                if (pageNumber == 1) {
                    adapter.setList(data.getRecords());
                } else {
                    adapter.addData(data.getRecords());
                }
                // Compares the total with the number of rows requested so far. With a total of 60,
                // page 3 gives 60 <= 75, so load-more is turned off; on page 2, 60 > 50, so more
                // can be loaded.
                if (data.getTotal() <= pageNumber * pageSize) {
                    mBinding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.srl.finishLoadMore();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Undoes the increment from onLoadMore; a failed page 1 leaves pageNumber at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Both indicators are finished because the failed request may have come from
                // either gesture.
                mBinding.srl.finishRefresh();
                mBinding.srl.finishLoadMore();
            }
        });
    }

    public final void confirmRemove(TeamMemberListApi.TeamMemberListResult.RecordsBean member) {
        if (member == null) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.bt_remove),
                getString(R.string.team_member_remove_confirm, member.getNickname()), getString(R.string.sure));
        dialog.setOnListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                removeMember(member);
            }
        });
        dialog.show();
    }

    public final void removeMember(TeamMemberListApi.TeamMemberListResult.RecordsBean member) {
        showLoadingDialog("");
        HttpExecutor.execute(this, new TeamKickMemberApi().setTeamId(teamId).setMemberId(member.getUserUid()),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        hideDialog();
                        // Only the local row is removed; the page is not reloaded.
                        teamInfoUpdated = true;
                        adapter.remove(member);
                        ToastUtils.showShort(R.string.team_member_removed);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }
                });
    }

    @Override
    public void finish() {
        // With no removal, no result is set, so the launcher receives the default canceled result.
        if (teamInfoUpdated) {
            Intent intent = new Intent();
            intent.putExtra("updateInfo", true);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /** One member: name, join time, online now or when last seen, and the remove button. */
    public static class MemberAdapter extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.item_ac_team_member_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_join_time, getContext().getString(R.string.team_member_join_time, item.getJoinTime()));
            Long offline = item.getLatestOfflineTime();
            // A null or zero last-offline time shows as online; otherwise the time is formatted as
            // yyyy-MM-dd HH:mm.
            helper.setText(R.id.tv_online, offline == null || offline == 0 ? getContext().getString(R.string.tv_online)
                    : getContext().getString(R.string.team_member_last_online, TimeUtils.millis2String(offline, "yyyy-MM-dd HH:mm")));
        }
    }
}
