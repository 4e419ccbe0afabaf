/*
 * Shows the user's sign-in summary and a month calendar of signed-in days, and lets the user sign
 * in for today. On startup, loadSignInInfo fills the summary through bindSignInInfo. At the same
 * time, initDatePicker sets year and month to the current month, and refreshCalendar fetches that
 * month's records for showSignInRecords to mark. The year and month fields are shared state: the
 * date picker rewrites them, and every calendar refresh and record request reads them. A
 * successful sign-in rebinds the summary from the response and adds one mark instead of reloading
 * the month.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.SignInGetInfoApi;
import com.soltatra.im.mine.api.SignInGetRecordApi;
import com.soltatra.im.mine.api.SignInTodayApi;
import com.soltatra.im.mine.databinding.ActivitySignInBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSettings;
import unnamed.DatePickerHelper;
import unnamed.HttpCallback;
import unnamed.ToastUtils;
import unnamed.PickerOptions;
import unnamed.DateUtils2;
import unnamed.HttpExecutor;
import unnamed.PickedDate;
import unnamed.HttpCallbackOptions;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * Sign-in mode forwarded to the rule screen. It starts at 2 and is replaced by the server
     * value whenever bindSignInInfo runs, so tapping the rule button before the info request
     * returns passes 2.
     */
    public int signMode = 2;
    //下面是与 日历 datePicker有关的配置
    public PickerOptions datePicker;
    /**
     * Month is kept 1-based, as the month - 1 passed to java.util.Calendar in showDatePicker
     * implies; both fields stay zero until initDatePicker sets them.
     */
    public int month, year;

    @Override
    public void onEvent() {
        click(mBinding.llSignIn, this::onRecordClick);
        click(mBinding.llPoints, this::onPointsClick);
        click(mBinding.btRule, this::onRuleClick);
        click(mBinding.btSignIn, this::onSignInButtonClick);
        click(mBinding.btCalendarTitleYear, this::onCalendarTitleClick);
    }

    private void onCalendarTitleClick(View v) {
        showDatePicker();
    }

    // 点击 签到记录
    private void onRecordClick(View v) {
        //跳转到 签到记录
        SignInRecordActivity.start(this);
    }

    // 点击积分
    private void onPointsClick(View v) {
        PointRecordActivity.start(this);
    }

    private void onRuleClick(View v) {
        SignInRuleActivity.start(this, signMode);
    }

    private void onSignInButtonClick(View v) {
        signIn();
    }

    // 签到按钮
    public final void signIn() {
        // The request is built from the logged-in user's UID, and the result arrives in the
        // callback rather than as a return value.
        HttpExecutor.request(this, new SignInTodayApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if (data.getData() != null) {
                            // The earned amount is prefixed with "+" before formatting, so a
                            // loyalty of 5 shows as "+5" in the toast.
                            ToastUtils.show(StringUtils.getString(R.string.mine_ac_sign_in_toast_success, "+" + data.getData().getLoyalty()));
                            bindSignInInfo(data.getData());
                            // Marks only the returned sign-in day on the calendar rather than
                            // refetching the whole month's records.
                            addCalendarMark(data.getData().getSignTime());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_title));
        // Shows the tips text with 0 days until the response from loadSignInInfo replaces it with
        // the month total.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, 0));
        loadSignInInfo();
        initDatePicker();
    }

    public final void initDatePicker() {
        // Built once and reused by every showDatePicker call; only the look and the button texts
        // are set here.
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
        month = DateUtils2.getMonth(currentTimeMillis);
        year = DateUtils2.getYear(currentTimeMillis);

        // Loads records for the current month as well as setting the title, so the calendar is
        // filled on first display without any picker interaction.
        refreshCalendar();
    }

    /**
     * Only the year and month of the picked time are kept; the day is dropped because the calendar
     * always shows a whole month.
     */
    private void onDateSelected(PickedDate pickedDate) {
        long time = pickedDate.getTime();
        month = DateUtils2.getMonth(time);
        year = DateUtils2.getYear(time);
        refreshCalendar();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months run from 0, so month 3 (March) becomes index 2. The day is
        // pinned to 1 so the picker opens at the start of the shown month.
        calendar.set(year, month - 1, 1);

        DatePickerHelper.show(SignInActivity.this, calendar.getTime(), datePicker, this::onDateSelected);
    }

    public final void refreshCalendar() {
        // The view scrolls and the title updates at once, while the marks arrive later from
        // loadSignInRecords, which reads the same year and month.
        mBinding.calendarView.scrollToCalendar(year, month, 1);
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title, year + "", month + ""));
        loadSignInRecords();
    }

    // 跳转至  签到页面
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    // 获取签到的个人信息
    public final void loadSignInInfo() {
        HttpExecutor.request(this, new SignInGetInfoApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if (data.getData() != null) {
                            bindSignInInfo(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    // 绑定签到个人信息
    public final void bindSignInInfo(SignInGetInfoApi.Response response) {
        // Every visible field is overwritten here, so calling this again with a newer response, as
        // signIn does, fully refreshes the summary.
        signMode = response.getSignModel();
        // Disables the button once the response says today is signed in, which stops repeat
        // sign-ins from this screen.
        mBinding.btSignIn.setEnabled(!response.isSignIn());
        mBinding.tvSignInTitle.setText(response.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_bt_signed_in : R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(response.getSignTotalDay());
        mBinding.tvTotalPoints.setText(response.getSignTotalLoyalty());
        mBinding.tvSignInPoints.setText(response.getLoyalty());
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, response.getMonthTotalDay()));
        mBinding.tvAreaSignInTips.setText(StringUtils.getString(response.isSignIn() ? R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in : R.string.mine_ac_sign_in_area_sign_in_tv_tips));
    }

    // 获取日历控件中标注的 签到数据
    public final void loadSignInRecords() {
        // Year and month are sent as decimal strings, e.g. 2024 and 3 become "2024" and "3", with
        // no zero padding.
        HttpExecutor.request(this, new SignInGetRecordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setYear(year + "")
                .setMonth(month + ""),
                new HttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        if (data.getData() != null) {
                            showSignInRecords(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    // 向日历控件添加数据
    public final void showSignInRecords(SignInGetRecordApi.Response response) {
        // Keyed by the calendar's string form, so two records on the same day collapse into one
        // mark.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        if (response.getSignInRecords() != null) {
            for (SignInGetRecordApi.RecordEntity entity : response.getSignInRecords()) {
                com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                calendar.setYear(DateUtils2.getYear(entity.getCreateTime()));
                calendar.setMonth(DateUtils2.getMonth(entity.getCreateTime()));
                calendar.setDay(DateUtils2.getDayOfMonth(entity.getCreateTime()));
                map.put(calendar.toString(), calendar);
            }
        }

        // Replaces the view's whole set of marks with this map, so an empty or null record list
        // clears the marks.
        mBinding.calendarView.setSchemeDate(map);
    }

    // 往日历控件添加数据
    public final void addCalendarMark(long time) {
        // A missing or non-positive sign time falls back to now, so a successful sign-in still
        // marks today.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }

        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(DateUtils2.getYear(time));
        calendar.setMonth(DateUtils2.getMonth(time));
        calendar.setDay(DateUtils2.getDayOfMonth(time));
        // Adds to the existing marks rather than replacing them, unlike showSignInRecords.
        mBinding.calendarView.addSchemeDate(calendar);
    }
}
