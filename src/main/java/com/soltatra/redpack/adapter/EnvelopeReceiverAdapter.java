/*
 * Binds one red packet receiver row: the formatted amount, the receiver name, the receive time and
 * the avatar, with the lucky label shown only when isIsLucky is true. The caller passes the layout
 * through the constructor.
 */
package com.soltatra.redpack.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.api.RedPacketReceiveListBean;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.ImageLoader;

public class EnvelopeReceiverAdapter extends BaseQuickAdapter<RedPacketReceiveListBean, BaseViewHolder> {
    public EnvelopeReceiverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, RedPacketReceiveListBean item) {
        helper.setText(R.id.item_amount_tv, MoneyUtils.getInstance().formatMoney(item.getReceiveAmount()));
        helper.setText(R.id.item_nick_tv, item.getReceiveUserName());
        helper.setText(R.id.item_time_tv, item.getReceiveTime());
        // setVisible(false) hides the label but keeps its space, so rows keep the same layout.
        helper.setVisible(R.id.item_luck_tv, item.isIsLucky());
        ImageLoader.getInstance().load(item.getReceiveUserAvatar()).into(helper.getView(R.id.item_receiver_avatar));
    }
}
