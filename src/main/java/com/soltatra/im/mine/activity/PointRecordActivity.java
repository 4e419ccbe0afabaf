/*
 * Shows the user's point records for one month, with totals gained and used, and lets them pick
 * another month from a date picker. initView builds the list adapter, then initDatePicker sets up
 * the picker and defaults the month to the current time. Every time the month is set,
 * refreshCalendarLabel updates the "yyyy-MM" label and calls loadRecords, which asks the server
 * for that year and month and fills the list and the two totals. selectedTime, year and month are
 * shared state, and they are always updated together.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.xdivider.builder.XLinearBuilder;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.adapter.AcSignInPointRecordRvAdapter;
import com.soltatra.im.mine.api.SignInGetPointRecordApi;
import com.soltatra.im.mine.databinding.ActivityPointRecordBinding;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.DatePickerHelper;
import unnamed.PickedDate;
import unnamed.PickerOptions;
import unnamed.DateUtils2;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;

public class PointRecordActivity extends BaseActivity<ActivityPointRecordBinding> {
    public AcSignInPointRecordRvAdapter adapter;
    /**
     * Epoch milliseconds of the chosen date. It is only used to format the label; the request
     * sends year and month instead.
     */
    public long selectedTime;
    /**
     * Taken from selectedTime through DateUtils2 and sent as is; showDatePicker subtracts one from
     * it before using it with Calendar.
     */
    public int month;
    public int year;
    public PickerOptions datePicker;

    public static void start(Context context) {
        Intent intent = new Intent(context, PointRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_point_bt_record));
        initAdapter();
        initDatePicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarButtonClick);
    }

    private void onCalendarButtonClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, so month 3 becomes index 2. The day is fixed at 1, so
        // the picker opens on the first of the currently selected month.
        calendar.set(this.year, this.month - 1, 1);
        DatePickerHelper.show(this, calendar.getTime(), this.datePicker, this::onDateSelected);
    }

    public final void initAdapter() {
        adapter = new AcSignInPointRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // Shown by the adapter whenever the list it holds is empty.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        // Adds a transparent 1-unit gap between rows.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(1).setColor(Color.TRANSPARENT).build());
    }

    public final void initDatePicker() {
        this.datePicker = PickerOptions.builder(this)
                .setCancelColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize(AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setSubmitText(StringUtils.getString(R.string.sure))
                .setItemsVisibleCount(6)
                .setYearRange(100)
                .setGravity(0)
                .build();

        // Defaults to now, so the first load asks for the current month. refreshCalendarLabel
        // below starts that first request, which is why initAdapter has to run before this method.
        this.selectedTime = System.currentTimeMillis();
        this.month = DateUtils2.getMonth(this.selectedTime);
        this.year = DateUtils2.getYear(this.selectedTime);
        refreshCalendarLabel();
    }

    /**
     * Only the year and month of the picked date are kept. Every pick reloads, even one that
     * matches the month already shown.
     */
    private void onDateSelected(PickedDate date) {
        this.selectedTime = date.getTime();
        this.month = DateUtils2.getMonth(this.selectedTime);
        this.year = DateUtils2.getYear(this.selectedTime);
        refreshCalendarLabel();
    }

    public final void refreshCalendarLabel() {
        mBinding.tvCalendar.setText(TimeUtils.millis2String(this.selectedTime, "yyyy-MM"));
        loadRecords();
    }

    /**
     * Year and month go out as plain decimal strings, so month 7 is sent as "7" with no leading
     * zero.
     */
    public final void loadRecords() {
        HttpExecutor.execute(this, new SignInGetPointRecordApi().setYear(this.year + "").setMonth(this.month + ""),
                new HttpCallback<HttpData<SignInGetPointRecordApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(HttpData<SignInGetPointRecordApi.Response> result) {
                        // A null payload leaves the list and both totals as they were.
                        if (result.getData() != null) {
                            // Replaces the adapter's current items with the records returned for
                            // this month.
                            adapter.setList(result.getData().getIntegralRecordVos());
                            // The gained and used totals fill the placeholders in their string
                            // resources.
                            mBinding.tvPointGet.setText(StringUtils.getString(R.string.mine_ac_point_record_get, result.getData().getGainIntegral()));
                            mBinding.tvPointUsed.setText(StringUtils.getString(R.string.mine_ac_point_record_used, result.getData().getUseIntegral()));
                        }

                    }
                });
    }
}
