/*
 * Binds one wallet trade record row: the trade time, the formatted amount and the balance after
 * the trade, then bizType picks the title and the image. Points exchange, deduction and recharge
 * use local icons, while returns, sends, receives and unknown types load the counterpart's avatar
 * with a default placeholder. The status view starts hidden, and only send records (5) can show
 * it.
 */
package com.soltatra.redpack.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.api.TradeWaterApi;
import com.soltatra.redpack.view.MoneyUtils;
import com.luck.picture.lib.utils.DateUtils;

import unnamed.ImageLoader;

public class WalletRecordAdapter extends BaseQuickAdapter<TradeWaterApi.Result.RecordsDTO, BaseViewHolder> {

    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, TradeWaterApi.Result.RecordsDTO item) {
        helper.setText(R.id.tv_time, DateUtils.getYearDataFormat(item.getTradeTime()));
        helper.setText(R.id.tv_money, MoneyUtils.getInstance().formatMoney(item.getMoney()));
        // The balance line is the localized label, ": ", and the formatted new balance.
        helper.setText(R.id.tv_balance, StringUtils.getString(R.string.payment_wallet_balance) + ": " + MoneyUtils.getInstance().formatMoney(item.getNewBalance()));
        //默认隐藏状态
        helper.setGone(R.id.tv_status, true);
        //22积分兑换,2扣款,1充值,8退回,5发红包,6收红包
        switch (item.getBizType()) {
            case 22:
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_point_redemption));
                helper.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_withdrawal);
                break;
            case 2:
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.payment_wallet_deduction));
                // For deductions this replaces the labelled line with getNewBalance() as returned,
                // without the label or formatting.
                helper.setText(R.id.tv_balance, item.getNewBalance());
                helper.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_recharge);
                break;
            case 1:
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_recharge));
                helper.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_recharge);
                break;
            case 8:
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_return_tips));
                ImageLoader.getInstance().load(item.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.img_avatar));
                break;
            case 5:
                // targetType 0 uses the non-group send string and any other value the group
                // string, both filled with the target's nickname.
                if (item.getTargetType() == 0) {
                    helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_send_tips, item.getTargetNick()));
                } else {
                    helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_send_group_tips, item.getTargetNick()));
                }
                ImageLoader.getInstance().load(item.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.img_avatar));
                // For status 2 the view becomes visible; any other status turns it from gone to
                // invisible, so send rows keep its space.
                helper.setVisible(R.id.tv_status,item.getStatus() == 2);
                break;
            case 6:
                if (item.getTargetType() == 0) {
                    helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_receive_tips, item.getTargetNick()));
                } else {
                    helper.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_receive_group_tips, item.getTargetNick()));
                }
                ImageLoader.getInstance().load(item.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.img_avatar));
                break;
            // Unknown types set no title, so a recycled row keeps its previous title; only the
            // avatar is loaded.
            default:
                ImageLoader.getInstance().load(item.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(helper.getView(R.id.img_avatar));
        }

    }
}
