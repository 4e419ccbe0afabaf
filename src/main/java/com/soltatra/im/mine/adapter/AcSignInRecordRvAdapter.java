/*
 * Fills one row per sign-in record from its getters, with the date shown only to the day. The data
 * list is set after construction.
 */
package com.soltatra.im.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.SignInGetRecordApi;

/**
 * A month's sign-ins: the day, the day's points, the streak bonus and their total.
 */
public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {

    public AcSignInRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInGetRecordApi.RecordEntity item) {
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_point_day, item.getSignMoneyDay());
        helper.setText(R.id.tv_point_bonus, item.getSignMoneyAway());
        // The total always gets a "+" prefix because no operation type is checked; for example,
        // money 7 shows "+7".
        helper.setText(R.id.tv_point_total, "+" + item.getMoney());
    }
}
