/*
 * Shows the details of one red packet, named by the "redId" extra that start() puts in the intent.
 * loadRedPackInfo fills the sender header, the current user's amount, a title line and the first
 * receiver list from one response. It then calls onLoadMore itself, and later pages come in the
 * same way when the user scrolls. All of these requests share pageNumber. After each change to the
 * list, the one stored capContentHeight runnable is posted again, so the content area is measured
 * against the same height cap every time.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityEnvelopeDetailBinding;
import com.soltatra.redpack.adapter.EnvelopeReceiverAdapter;
import com.soltatra.redpack.api.RedPackInfoApi;
import com.soltatra.redpack.api.RedPacketReceiveListBean;
import com.soltatra.redpack.api.RedPageReceiveApi;
import com.soltatra.redpack.view.MoneyUtils;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.HttpCallback;
import unnamed.ImageLoader;
import unnamed.ImManager;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class EnvelopeDetailActivity extends BaseActivity<ActivityEnvelopeDetailBinding> implements OnLoadMoreListener {

    /**
     * Read once in initView and sent as the packet id in both the info request and every page
     * request.
     */
    public String redId;
    public EnvelopeReceiverAdapter adapter;

    /**
     * Starts at 2 because the first list comes from the info response through setList. It only
     * goes up when a page returns at least one item.
     */
    public int pageNumber = 2;
    public int pageSize = 20;

    /**
     * Kept in a field so the same height check, with the same captured params and cap, can be
     * posted again after each data load.
     */
    private Runnable capContentHeight;

    @Override
    public void initView() {

        redId = getIntent().getStringExtra("redId");

        adapter = new EnvelopeReceiverAdapter(R.layout.item_envelope_receive);


        // The same LayoutParams object is changed in place on every run, so once its height is cut
        // to the cap it stays at the cap on later runs.
        final ViewGroup.LayoutParams c = mBinding.contentLayout.getLayoutParams();
        // The cap is the app screen height minus 110 dp in total. For example, at 3 px per dp on a
        // 2000 px screen: 2000 - 132 - 138 - 60 = 1670 px.
        final int max_height = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(44) - ConvertUtils.dp2px(46) - ConvertUtils.dp2px(20);

        // Cap the content height to the available screen space once it has been laid out
        mBinding.contentLayout.post(capContentHeight = new Runnable() {
            @Override
            public void run() {
                // Only a measured height above the cap lowers it, and it is never raised here.
                // setLayoutParams is called either way, which asks for a new layout pass.
                if (mBinding.contentLayout.getHeight() > max_height) {
                    c.height = max_height;
                }
                mBinding.contentLayout.setLayoutParams(c);
            }
        });

        // The request is asynchronous, so the adapter and divider set up below are in place before
        // its callback fills the list.
        loadRedPackInfo();
        mBinding.envelopeReceiverRv.setAdapter(adapter);
        mBinding.envelopeReceiverRv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1)
                .setShowLastLine(false)
                .setColorRes(R.color.color_EEEEEE_4E4E4E)
                .build());
        mBinding.envelopeReceiverRv.setHasFixedSize(true);
        // Loading more only adds pages. Nothing here sets a refresh listener.
        mBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_red_btn_enable_bg)
                .navigationBarColor(R.color.color_F5F6F9_333333).statusBarDarkFont(false).init();
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> onBackClick(v));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for page pageNumber of size pageSize. A second call before the first one returns
        // would use the same page number.
        HttpExecutor.requestPage(this, new RedPageReceiveApi()
                        .setRedPacketId(redId)
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize),
                new HttpCallback<HttpData<RedPageReceiveApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<RedPageReceiveApi.Result> data) {
                        // Loading is finished before the data is checked, so a null body still
                        // stops the spinner, but it does not change the page number.
                        mBinding.srlRefresh.finishLoadMore();
                        if (data != null && data.getData() != null) {
                            List<RedPacketReceiveListBean> items = data.getData().getItems();
                            adapter.addData(items);
                            mBinding.contentLayout.post(capContentHeight);

                            // An empty page marks the end, so the footer stops offering more
                            // loads. For example, pages 2 and 3 with items move pageNumber to 4,
                            // and an empty page 4 ends loading.
                            if (items.isEmpty()) {
                                mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                pageNumber++;
                            }
                        }
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Fills the header, then replaces the list, and only then starts paging, so page 2 is added
     * after the first items.
     */
    public final void loadRedPackInfo() {
        HttpExecutor.request(this,
                new RedPackInfoApi().setRedPacketId(redId),
                new HttpCallback<HttpData<RedPackInfoApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<RedPackInfoApi.Result> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        RedPackInfoApi.Result info = data.getData();

                        ImageLoader.getInstance().load(info.getSenderUserAvatar())
                                .into(mBinding.envelopeDetailSendAvatar);
                        mBinding.envelopeDetailSendNickTv.setText(info.getSenderUserName());
                        mBinding.envelopeDetailGreetingsTv.setText(info.getPacketDesc());

                        // A null or empty amount hides the amount view, which means the current
                        // user has no amount to show.
                        if (TextUtils.isEmpty(info.getCurrentUserReceiveAmount())) {
                            mBinding.envelopeDetailAmountTv.setVisibility(View.GONE);
                        } else {
                            mBinding.envelopeDetailAmountTv.setVisibility(View.VISIBLE);
                            mBinding.envelopeDetailAmountTv.setText(MoneyUtils.getInstance().formatMoney(info.getCurrentUserReceiveAmount()));
                        }
                        // For type 1, the title is set only when nobody has received yet, or when
                        // the sender is the logged-in user. Otherwise the title keeps its earlier
                        // text.
                        if (info.getPacketType() == 1) {
                            // 领取次数为0
                            if (info.getReceiveCount() == 0) {
                                mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_waiting_to_receive, MoneyUtils.getInstance().formatMoney(info.getAmount())));
                            } else if (info.getSenderUserId().equals(ImManager.getInstance().getLoginUser().getUserId())) {
                                mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_exclusive_tips, info.getPacketCount(), MoneyUtils.getInstance().formatMoney(info.getAmount())));
                            }
                        } else {
                            // 领完了
                            if (info.getPacketCount() == info.getReceiveCount()) {
                                mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_all_exclusive_tips, info.getPacketCount()));
                            } else {
                                mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_other_tips, info.getReceiveCount(), info.getPacketCount()));
                            }
                        }

                        List<RedPacketReceiveListBean> receiveVOList = info.getRedPacketReceiveVOList();
                        adapter.setList(receiveVOList);
                        mBinding.contentLayout.post(capContentHeight);
                        // Calls the load-more handler directly, with no scroll, so the second page
                        // is asked for at once.
                        onLoadMore(mBinding.srlRefresh);
                    }
                });
    }

    /**
     * The only place here that sets the "redId" extra that initView reads.
     */
    public static void start(Context context, String redId) {
        Intent it = new Intent(context, EnvelopeDetailActivity.class);
        it.putExtra("redId", redId);
        context.startActivity(it);
    }
}
