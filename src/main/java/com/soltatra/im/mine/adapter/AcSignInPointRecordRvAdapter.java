/*
 * Binds each point record to a row showing its remark, its creation time to the minute and its
 * signed amount. No list is passed to the super constructor, so items are supplied after
 * construction.
 */
package com.soltatra.im.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.SignInGetPointRecordApi;

/**
 * A month's point changes: when, what for, and the points gained (opeType 1) or spent.
 */
public class AcSignInPointRecordRvAdapter extends BaseQuickAdapter<SignInGetPointRecordApi.RecordEntity, BaseViewHolder> {

    public AcSignInPointRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_point_record_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInGetPointRecordApi.RecordEntity item) {
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Only opeType 1 gets "+", and any other value gets "-"; for example, opeType 2 with money
        // 5 shows "-5".
        helper.setText(R.id.tv_money, (item.getOpeType() == 1 ? "+" : "-") + item.getMoney());
    }
}
