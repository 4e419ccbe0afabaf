package com.soltatra.im.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.mine.R;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * The sign-in helper's reminders, oldest first: when each came and what it says. The list is the
 * screen's own, which it changes and then notifies.
 */
public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public AcSignInHelperRvAdapter(List<MsgBean> data) {
        super(R.layout.item_ac_sign_in_helper_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getLocalSendTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_content, item.getContent());
    }
}
