/*
 * Shows the signed-in user's wallet transactions for one calendar month, a page at a time, with an
 * optional income or expense filter. initView builds the date picker, which selects the current
 * month and triggers the first load, and then wires pull-to-refresh and load-more. Every change of
 * month, filter or page ends in loadRecords, which reads the shared fields year, month,
 * pageNumber, pageSize and incomingFilter. Page 1 replaces the list and later pages are appended.
 * Tapping a row opens its detail by order id, except for three business types.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityPayRecordBinding;
import com.soltatra.redpack.adapter.WalletRecordAdapter;
import com.soltatra.redpack.api.TradeWaterApi;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.DatePickerHelper;
import unnamed.HttpCallback;
import unnamed.ToastUtils;
import unnamed.PickerOptions;
import unnamed.DateUtils2;
import unnamed.ImManager;
import unnamed.HttpExecutor;
import unnamed.RecordTypePopup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.HttpCallbackOptions;

public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding> {

    public PickerOptions datePicker;

    /**
     * Selected year and 1-based month, derived from selectedTime. showDatePicker subtracts 1 when
     * handing the month to Calendar.
     */
    public int year;
    public int month;
    public long selectedTime;

    /**
     * Page counter starting at 1. A refresh, a new month or a new filter resets it, load-more
     * raises it, and a failed load-more lowers it again.
     */
    public int pageNumber = 1;
    public int pageSize = 10;

    public String yearMonth;

    public WalletRecordAdapter adapter;
    public String incomingFilter;//1-收入 2-支出 空-全部

    public RecordTypePopup typePopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_record));

        initDatePicker();
        adapter = new WalletRecordAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null));
        mBinding.recWalletRecord.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(PayRecordActivity.this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(PayRecordActivity.this::onLoadMore);
    }

    @Override
    public void onEvent() {
        click(mBinding.llTitle, this::showTypePopup);
        click(mBinding.btCalendar, this::onCalendarClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TradeWaterApi.Result.RecordsDTO item = PayRecordActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Business types 1, 2 and 22 open nothing. Every other type opens the detail
                // screen for its order id.
                if (item.getBizType() == 1 || item.getBizType() == 2 || item.getBizType() == 22) {

                } else {
                    PayRecordDetailActivity.startByOrderId(PayRecordActivity.this, item.getOrderId());
                }
            }
        });
    }


    private void showTypePopup(View view) {
        if (typePopup == null) {
            typePopup = new RecordTypePopup(this);
            typePopup.setOnTypeSelectListener(new TypeSelectListener(this));
        }
        int loc[] = new int[2]; // 控件在屏幕上的坐标
        mBinding.llTitle.getLocationOnScreen(loc); // 获取位置
        typePopup.showAtLocation(mBinding.llTitle, Gravity.NO_GRAVITY, loc[0], loc[1]); // 显示弹窗
    }

    public final void initDatePicker() {
        datePicker = PickerOptions.builder(this)
                .setCancelColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setSubmitColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize((int) AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setSubmitText(StringUtils.getString(R.string.sure))
                .setVisibleItemCount(6)
                .setYearRange(100)
                .setDefaultIndex(0)
                .build();

        // The picker starts on the current month, and refreshDate below performs the first load.
        selectedTime = System.currentTimeMillis();
        month = DateUtils2.getMonth(selectedTime);
        year = DateUtils2.getYear(selectedTime);

        refreshDate();
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        // 选中月份的第一天
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 3 is passed as 2.
        calendar.set(year, month - 1, 1);

        DatePickerHelper.show(this, calendar.getTime(), datePicker, (date) -> {
            // The picked date replaces selectedTime, and year and month are recomputed from it
            // before the reload.
            month = DateUtils2.getMonth(selectedTime = date.getTime());
            year = DateUtils2.getYear(selectedTime);

            refreshDate();
        });
    }

    public final void refreshDate() {
        // The label shows the month as yyyy-MM. Only year and month, not this string, go into the
        // request.
        yearMonth = TimeUtils.millis2String(selectedTime, "yyyy-MM");
        mBinding.tvCalendar.setText(yearMonth);

        // A new month always restarts from the first page.
        pageNumber = 1;
        loadRecords();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        loadRecords();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadRecords();
    }

    public final void loadRecords() {
        // pageStart is the zero-based offset of the first row, so page 3 with size 10 starts at
        // 20.
        TradeWaterApi tradeWaterApi = new TradeWaterApi()
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1))
                .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                .setYear(year)
                .setMonth(month);
        // Captures the page this request is for, so the callbacks can tell whether pageNumber has
        // moved on since the request was sent.
        final int requestPage = pageNumber;

        // Filter "1" sends isIncoming true and "2" sends false. An empty filter leaves isIncoming
        // unset.
        if (!TextUtils.isEmpty(incomingFilter)) {
            tradeWaterApi.setIsIncoming(incomingFilter.equals("1") ? "true" : "false");
        }

        HttpExecutor.request(this, tradeWaterApi, new HttpCallback<HttpData<TradeWaterApi.Result>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result> result) {
                // A reply for a page that is no longer current is dropped, for example page 1
                // arriving after load-more has already moved to page 2.
                if (requestPage != pageNumber) {
                    return;
                }
                if (result != null && result.getData() != null) {
                    // The first page replaces the list, which also clears rows from a previous
                    // month or filter. Later pages are appended.
                    if (requestPage == 1) {
                        adapter.setList(result.getData().getRecords());
                    } else {
                        adapter.addData(result.getData().getRecords());
                    }
                }
                // Both indicators are finished, because one callback serves refresh and load-more
                // alike.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ToastUtils.show("" + e.getMessage());
                // A failed load-more steps pageNumber back, so the next load-more asks for the
                // same page again. Page 1 never drops to 0.
                if (requestPage > 1 && requestPage == pageNumber) {
                    pageNumber--;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

}
