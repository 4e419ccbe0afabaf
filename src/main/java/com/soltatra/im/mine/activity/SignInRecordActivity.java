/*
 * Lists the user's sign-in records and points total for one month, chosen through a year-month
 * date picker. initDatePicker starts at the current month and calls refreshDateTitle, which shows
 * the month and runs loadRecords; each picker choice repeats that path. The shared year and month
 * fields build the request, while selectedTime builds the title, and onDateSelected keeps all
 * three in step.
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
import com.soltatra.im.mine.adapter.AcSignInRecordRvAdapter;
import com.soltatra.im.mine.api.SignInGetRecordApi;
import com.soltatra.im.mine.databinding.ActivitySignInRecordBinding;

import java.util.ArrayList;
import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSettings;
import unnamed.DatePickerHelper;
import unnamed.HttpCallback;
import unnamed.PickerOptions;
import unnamed.DateUtils2;
import unnamed.HttpExecutor;
import unnamed.PickedDate;
import unnamed.HttpCallbackOptions;

public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {

    public AcSignInRecordRvAdapter adapter;
    public PickerOptions datePicker;
    public int month, year;
    /**
     * Used only for the yyyy-MM title; year and month are derived from it each time it changes.
     */
    public long selectedTime;

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    private void onCalendarClick(View v) {
        showDatePicker();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));
        // Shows a total of "0" until the first request for the month completes.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, "0"));
        initAdapter();
        initDatePicker();
    }

    public final void initAdapter() {
        adapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // The empty view appears whenever the list set by loadRecords is empty, including after a
        // failed request.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1)
                .setColor(Color.TRANSPARENT)
                .build());
    }

    public final void initDatePicker() {
        datePicker = PickerOptions
                .builder(this)
                .setTextColorOut(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_333333))
                .setBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setButtonTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize(AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setSubmitText(StringUtils.getString(R.string.sure))
                .setItemsVisibleCount(6)
                .setRange(100)
                .setGravity(0)
                .build();

        long currentTimeMillis = System.currentTimeMillis();
        // All three fields are set from the same instant so the title and the request describe the
        // same month.
        selectedTime = currentTimeMillis;
        month = DateUtils2.getMonth(currentTimeMillis);
        year = DateUtils2.getYear(currentTimeMillis);

        refreshDateTitle();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months count from 0, so the 1-based month is reduced by one; e.g. 7
        // becomes 6 for July, with the day fixed to 1.
        calendar.set(year, month - 1, 1);

        DatePickerHelper.show(SignInRecordActivity.this, calendar.getTime(), datePicker, this::onDateSelected);
    }

    private void onDateSelected(PickedDate pickedDate) {
        // The picked day is kept in selectedTime, but the title format and the request use only
        // year and month.
        selectedTime = pickedDate.getTime();
        month = DateUtils2.getMonth(selectedTime);
        year = DateUtils2.getYear(selectedTime);
        refreshDateTitle();
    }

    public final void refreshDateTitle() {
        // For example, a time in March 2024 gives the title "2024-03".
        String dateTimeStr = TimeUtils.millis2String(selectedTime, "yyyy-MM");
        mBinding.tvCalendar.setText(dateTimeStr);
        //请求某个月的内容
        loadRecords();
    }

    // 获取签到的 记录 的数据
    public final void loadRecords() {
        // Year and month go to the server as plain decimal strings without padding, e.g. "3"
        // rather than "03".
        HttpExecutor.request(this, new SignInGetRecordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setYear(year + "")
                .setMonth(month + ""),
                new HttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        if (data.getData() != null) {
                            // Replaces the whole list, so records from a previously shown month do
                            // not remain.
                            adapter.setList(data.getData().getSignInRecords());
                            mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, data.getData().getTotalLoyalty()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback's failure handling runs before the screen is reset.
                        super.onFail(e);
                        // Clear the previous month's data so it is not shown under the new title.
                        adapter.setList(new ArrayList<>());
                        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, "0"));
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInRecordActivity.class));
    }
}
