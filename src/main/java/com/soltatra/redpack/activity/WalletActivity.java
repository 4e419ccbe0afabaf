/*
 * Shows the user's wallet: the balance, the first ten trade records of the current month, and
 * links to settings, help, the full record list and points redemption. Each onResume reloads the
 * balance and the records through HttpExecutor, and the callbacks write into the binding and the
 * adapter. balanceHidden is read from AppSettings in initView and saved back on each toggle. Both
 * the toggle and the balance response use it to choose between balanceText and the mask. Points
 * redemption runs loadSignInInfo, then showRedemptionPop, then exchangePoints, and a successful
 * exchange calls onResume to refresh the screen.
 */
package com.soltatra.redpack.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityWalletBinding;
import com.soltatra.redpack.adapter.WalletRecordAdapter;
import com.soltatra.redpack.api.SignInExchangeApi;
import com.soltatra.redpack.api.SignInGetInfoApi;
import com.soltatra.redpack.api.TradeWaterApi;
import com.soltatra.redpack.api.UserBalanceApi;
import com.soltatra.redpack.pop.PointRedemptionPop;
import com.soltatra.redpack.view.MoneyUtils;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LanguageManager;
import unnamed.PopupBuilder;
import unnamed.TimeUtils3;
import unnamed.ToastUtils;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> {
    /** Boolean extra: open the points redemption popup at once (AppServices' wallet service). */
    public static final String EXTRA_POINT_REDEMPTION = "pointRedemption";

    /**
     * Created in initView; the item listener in onEvent and the trade-record response both use it,
     * so they depend on initView having run first.
     */
    private WalletRecordAdapter recordAdapter;
    /**
     * Formatted balance from the last successful balance response; it stays null until the first
     * response arrives, and it is what the toggle shows when unmasking.
     */
    private String balanceText;
    /**
     * Read from AppSettings in initView and written back on each toggle, so the choice carries
     * over to the next visit.
     */
    private boolean balanceHidden = false;  // 是否隐藏余额
    private String hiddenBalanceText = "******";  // 隐藏余额显示的文本

    @Override
    public void onResume() {
        // exchangePoints also calls this directly after a successful exchange, which reloads both
        // the balance and the records.
        super.onResume();

        //加载余额
        loadBalance();
        loadTradeRecords();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_title));
        recordAdapter = new WalletRecordAdapter();
        // 设置空视图
        recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_wallet, null));
        mBinding.recWalletRecord.setAdapter(recordAdapter);
        mBinding.recWalletRecord.setNestedScrollingEnabled(false);
        //右侧图标
        showRightIm(true);
        setRightIm(R.drawable.ic_setting);

        balanceHidden = AppSettings.getInstance().isBalanceHide();
        // Opening with this extra goes straight into the redemption flow, the same path the
        // recharge button takes.
        if (getIntent().getBooleanExtra(EXTRA_POINT_REDEMPTION, false)) {
            loadSignInInfo();
        }
    }

    @Override
    public void onEvent() {
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                TradeWaterApi.Result.RecordsDTO item = recordAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Business types 1, 2 and 22 (recharge, deduction and points exchange in the
                // adapters' own mapping) do nothing on tap.
                if(item.getBizType() == 1 || item.getBizType() == 2 || item.getBizType() == 22){
                    return;
                }

                // All other types open the detail page for the record's order id.
                PayRecordDetailActivity.startByOrderId(WalletActivity.this, item.getOrderId());

            }
        });
        // The title icon and llSetting both open PaySettingActivity, while withdrawal only shows a
        // toast.
        click(mIvRightIcon, this::onRightIconClick);
        click(mBinding.tvRecharge, this::onRechargeClick);
        click(mBinding.llWithdrawal, WalletActivity::showComingSoon);
        click(mBinding.show, this::toggleBalanceVisibility);
        click(mBinding.llSetting, this::onSettingClick);
        click(mBinding.llHelp, this::onHelpClick);
        click(mBinding.llAll, this::onAllRecordsClick);
    }


    /**
     * 标题右侧按钮点击事件
     */
    private void onRightIconClick(View view) {
        // 标题右侧按钮点击事件处理
        PaySettingActivity.launch(this);
    }

    private void onRechargeClick(View view) {
        // The recharge button starts points redemption: it fetches the loyalty total and then
        // opens the exchange popup.
        loadSignInInfo();
    }


    /**
     * 切换余额显示/隐藏
     */
    private void toggleBalanceVisibility(View view) {
        
        // Updates the flag, the icon and the text together; if no balance has loaded yet,
        // unmasking sets the text to a null balanceText.
        if(balanceHidden){
            // 显示余额
            balanceHidden = false;
            mBinding.show.setImageResource(R.drawable.eye_on);
            mBinding.tvMoney.setText(balanceText);
        }else{
            // 隐藏余额
             balanceHidden = true;
             mBinding.show.setImageResource(R.drawable.eye_off);
             mBinding.tvMoney.setText(hiddenBalanceText);  // 显示隐藏文本
        }
        // Saved so that the next initView restores the same state.
        AppSettings.getInstance().setBalanceHide(balanceHidden);
       
    }

    private void onSettingClick(View view) {
        // 设置按钮点击事件处理
        PaySettingActivity.launch(this);
    }

    private void onHelpClick(View view) {
        // 帮助按钮点击事件处理 
        WebViewActivity.start(this, 1, String.format("/?showType=2&lan=%s", LanguageManager.getInstance().getLanguage()));
    }

    /**
     * 全部点击
     *
     * @param view
     */
    private void onAllRecordsClick(View view) {
        PayRecordActivity.start(this);
    }


    private void loadBalance() {

        // 加载余额数据并更新UI
        UserBalanceApi api = new UserBalanceApi();
        // The uid comes from the IM SDK settings.
        api.setUserUid(ImManager.getInstance().getSdkSettings().getUserUid());

        HttpExecutor.request(this, api,
                new HttpCallback<HttpData<UserBalanceApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<UserBalanceApi.Result> data) {
                        // A null response or null data leaves the currently shown text unchanged.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // 更新余额UI
                        balanceText = MoneyUtils.getInstance().formatMoney(data.getData().getBalance());
                        // 根据当前显示状态更新余额显示
                        if(balanceHidden){
                            // The icon is set here as well, so the first load after initView
                            // matches the saved hidden state.
                            mBinding.show.setImageResource(R.drawable.eye_off);
                            mBinding.tvMoney.setText(hiddenBalanceText);
                        }else{
                            mBinding.show.setImageResource(R.drawable.eye_on);
                            mBinding.tvMoney.setText(balanceText);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only the base failure handling runs; the previous balance stays on
                        // screen.
                        super.onFail(e);
                    }
                });
    }


    private void loadSignInInfo() {
        // This request reads the uid from the saved login info, while the other requests here read
        // it from the IM SDK settings.
        String userId = AppSettings.getInstance().getLoginInfo().getUserUID();


        HttpExecutor.request(this, new SignInGetInfoApi().setUserUid(userId),
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        // No popup is shown when the response carries no data.
                        if (data.getData() != null) {
                            
                            String signTotalLoyalty = data.getData().getSignTotalLoyalty();// 总的积分数
                            showRedemptionPop(signTotalLoyalty);
                        }
                    }
                });
    }


    private void showRedemptionPop(String signCurrentLoyalty) {
        // The popup cannot be closed with back or an outside touch. The loyalty string is parsed
        // with Long.parseLong, so a non-numeric value throws NumberFormatException. The popup
        // passes the chosen amount to exchangePoints.
        new PopupBuilder.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PointRedemptionPop(
                        this,
                        Long.parseLong(signCurrentLoyalty),
                        this::exchangePoints
                ))
                .show();
    }


    private void exchangePoints(String points) {
        SignInExchangeApi api = new SignInExchangeApi();
        api.setUserUid(ImManager.getInstance().getSdkSettings().getUserUid());
        // Concatenating with "" gives the same string; a null points value would be sent as
        // "null".
        api.setPoints(""+points);

        HttpExecutor.request(this, api,
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {

                        if (data != null && data.getData() != null) {
                            // Any non-null data, whether true or false, shows the success toast
                            // and refreshes through onResume.
                            ToastUtils.show(StringUtils.getString(R.string.mine_wallet_exchange_success));
                            onResume();
                        }
                    }
                });
    }

    private void loadTradeRecords() {
        // The month is taken from server time, read in the device's default time zone, rather than
        // from the device clock.
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTimeInMillis(TimeUtils3.getServerTime());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);

        TradeWaterApi api = new TradeWaterApi();
        // Only the first page of ten is requested; the full list is opened through llAll.
        api.setPageNumber(1);
        api.setPageSize(10);
        api.setPageStart(0);
        api.setUserUid(ImManager.getInstance().getSdkSettings().getUserUid());
        api.setYear(year);
        // Calendar.MONTH is zero-based, so March is read as 2 and sent as 3.
        api.setMonth(month + 1);

        HttpExecutor.request(this, api,
                new HttpCallback<HttpData<TradeWaterApi.Result>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<TradeWaterApi.Result> data) {
                        if (data != null && data.getData() != null) {
                            // setList replaces the old rows, so repeated onResume calls don't
                            // append duplicates; an empty list shows the empty view set in
                            // initView.
                            recordAdapter.setList(data.getData().getRecords());
                        }
                    }
                });
    }

    public static void showComingSoon(View view) {
        ToastUtils.show("敬请期待");
    }

}
