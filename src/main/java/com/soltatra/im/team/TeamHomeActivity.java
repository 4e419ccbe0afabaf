/*
 * Lists the user's teams page by page with pull-to-refresh and load-more, shows today's,
 * yesterday's and this month's invite counts, and opens team creation or a team's detail screen.
 * initView sets up the top bar, which records the layout direction, before building the adapter
 * that needs it, then loads the stats and the first page. pageNumber is shared by the refresh
 * listener, loadTeamList and the failure handler. Child screens start through teamResultLauncher,
 * and an OK result with updateInfo triggers autoRefresh, which reloads the list from page 1.
 */
package com.soltatra.im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import blog.cpoatcrs.mc2qa6ql67.R;

import cn.soltatra.im.databinding.ActivityTeamHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TeamHomeInfoApi;
import com.soltatra.base.http.api.TeamListApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.http.model.TeamInfoModel;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.im.team.adapter.AcTeamHomeRvAdapter;

import unnamed.AppSettings;
import com.blankj.utilcode.util.ClipboardUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.PopupLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastUtils;

/**
 * 团队首页
 */
public class TeamHomeActivity extends BaseActivity<ActivityTeamHomeBinding> {
    /**
     * Set in setupTopBar and passed to the adapter's constructor, so setupTopBar must run before
     * initAdapter.
     */
    public boolean rtlLayout;
    /**
     * One-based page number: refresh resets it, load-more increments it, and a failed or empty
     * load steps it back.
     */
    public int pageNumber = 1;
    /**
     * Rows requested per page, also used with pageNumber to decide whether more pages remain.
     */
    public int pageSize = 25;
    public AcTeamHomeRvAdapter adapter;
    /**
     * An OK result with updateInfo from the create or detail screen starts a refresh, which
     * reloads the list but not the invite counts.
     */
    public ActivityResultLauncher teamResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (RESULT_OK == result.getResultCode()) {
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("updateInfo", false)) {
                    mBinding.srl.autoRefresh();
                }
            }
        }
    });

    /**
     * Starts with startActivity, so this screen returns no result to its caller.
     */
    public static void launchTeamHome(Context activity){
        Intent intent = new Intent(activity,TeamHomeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // The order matters: setupTopBar sets rtlLayout before initAdapter reads it, and the
        // adapter must exist before loadTeamList fills it.
        setupTopBar();
        initAdapter();
        loadInviteStats();
        loadTeamList();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onCreateTeamClicked);
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes loadTeamList replace the list instead of appending to
                // it.
                pageNumber = 1;
                loadTeamList();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onTeamListLoadFailed undoes this if
                // the load fails.
                pageNumber ++;
                loadTeamList();
            }
        });
    }

    public final void setupTopBar() {
        setTitle(getString(R.string.team_list));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(R.string.team_create_title));
        setRightTvTextSize(14);
        mFlRoot.setBackground(null);

        // The assignment inside the condition records the direction and picks the mirrored card
        // background for right-to-left layouts.
        if (rtlLayout = PopupLayoutHelper.isRtl(this)) {
            mBinding.areaCard.setBackgroundResource(R.mipmap.bg_ac_team_home_card_rtl);
        } else {
            mBinding.areaCard.setBackgroundResource(R.mipmap.bg_ac_team_home_card);
        }
    }

    private void onCreateTeamClicked(View v) {
        openCreateTeam();
    }

    /**
     * Queries counts for the logged-in user's UID, or an empty UID when no login is stored; only
     * the today, yesterday and month counters are filled.
     */
    public final void loadInviteStats() {
        showLoadingDialog("");
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        TeamHomeInfoApi teamHomeInfoApi = new TeamHomeInfoApi().setUserUid(loginInfo != null ? loginInfo.getUserUID() : "");
        HttpExecutor.execute(this,teamHomeInfoApi, new HttpCallback<HttpData<TeamInfoModel>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                hideDialog();
                if (result.getData() != null) {
                    TeamInfoModel data = result.getData();
                    mBinding.tvToday.setText(String.valueOf(data.getTodayInviteNum()));
                    mBinding.tvYesterday.setText(String.valueOf(data.getYesterdayInviteNum()));
                    mBinding.tvMonth.setText(String.valueOf(data.getMouthInviteCount()));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    public final void initAdapter() {
        // The adapter keeps the direction it gets here and is not rebuilt if rtlLayout changes
        // later.
        adapter = new AcTeamHomeRvAdapter(rtlLayout);
        mBinding.rv.setAdapter(adapter);

        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                        .setSpacing(8.0F)
                        .setColor(Color.TRANSPARENT)
                .build());

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only taps on the copy button inside a row are handled; other child views are
                // ignored.
                if (view.getId() == R.id.bt_copy) {
                    copyInviteCode(adapter.getItemOrNull(i));
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItemOrNull can return null for a position with no item, and openTeamDetail
                // ignores null.
                openTeamDetail(adapter.getItemOrNull(i));
            }
        });
    }

    public final void loadTeamList() {
        TeamListApi teamListApi = new TeamListApi()
                .setPageNumber(pageNumber)
                .setPageSize(pageSize);
        // A failed or empty page load ends the indicators and steps a load-more page back.
        HttpExecutor.execute(this,teamListApi, new HttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<TeamListApi.TeamListResult> result) {
                if (result.getData() != null) {
                    // Page 1 replaces the adapter contents, and later pages are appended to them.
                    if (pageNumber == 1) {
                        adapter.setList(result.getData().getRecords());
                    } else {
                        adapter.addData(result.getData().getRecords());
                    }
                    mBinding.srl.finishRefresh();
                    // With 60 teams, page 2 asks for 2×25 = 50, so 60 < 50 is false and load-more
                    // stays on; page 3 gives 60 < 75, so load-more is ended.
                    if (result.getData().getTotal() < (pageNumber * pageSize)) {
                        //没有更多数据
                        mBinding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.srl.finishLoadMore();
                    }
                } else {
                    onTeamListLoadFailed();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onTeamListLoadFailed();
            }
        });
    }

    /**
     * Page 1 never steps back, so a failed refresh retries page 1 the next time.
     */
    private void onTeamListLoadFailed() {
        if (pageNumber > 1) {
            pageNumber--;
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    public final void openCreateTeam() {
        // Uses the shared launcher so a create screen that returns updateInfo refreshes the list.
        TeamCreateActivity.launchActivity(this, teamResultLauncher);
    }

    public final void openTeamDetail(TeamInfoModel data) {
        if (data == null) {
            return;
        }
        TeamDetailActivity.launch(this,data.getTeamId(),teamResultLauncher);
    }

    /**
     * Copies the invite code of the tapped row; a null row does nothing.
     */
    public final void copyInviteCode(TeamInfoModel data) {
        if (data == null) {
            return;
        }
        ClipboardUtils.copyText(data.getInviteCode());
        ToastUtils.showShort(R.string.copy_success);
    }
}
