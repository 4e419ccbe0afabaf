package com.soltatra.im.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.bean.SignInRuleBean;

/**
 * The sign-in rules: a streak length and its reward per row, the heading row first.
 */
public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleBean, BaseViewHolder> {

    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInRuleBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
