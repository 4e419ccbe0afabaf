/*
 * Renders payment notice chat messages as cards. Each MsgBean's PaymentNoticeMsgContent supplies
 * the amount and the trade time, then bizType picks the title, the amount label and which of the
 * type, reason and status groups show. setStatusText fills the status line for types 22, 2 and 1.
 * Case 8 decodes a JSON extra to build the reason line.
 */
package com.soltatra.redpack.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.readpack.R;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.PaymentNoticeMsgContent;
import com.soltatra.redpack.api.RedPackReturnRecordBean;
import com.soltatra.redpack.view.MoneyUtils;
import com.luck.picture.lib.utils.DateUtils;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

public class PaymentAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public PaymentAdapter(@Nullable List<MsgBean> data) {
        super(R.layout.item_payment, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, MsgBean item) {
        PaymentNoticeMsgContent messageInfo = item.getPaymentNoticeMsgContent();
        // Items without payment content are left unbound.
        if (messageInfo != null) {
            holder.setText(R.id.item_payment_amount_tv, MoneyUtils.getInstance().formatMoney(messageInfo.getAmount()));
            // Set on every bind because case 8 replaces this label; resetting it keeps recycled
            // rows from showing the return wording.
            holder.setText(R.id.item_payment_start_label_tv, StringUtils.getString(R.string.conversation_payment_point_date));
            holder.setText(R.id.item_payment_start_tv, DateUtils.getYearDataFormat(messageInfo.getTradeTime()));
            //默认隐藏类型和原因，显示状态
            holder.setGone(R.id.item_payment_type_group, true);
            holder.setGone(R.id.item_payment_reason_group, true);
            holder.setGone(R.id.item_payment_status_group, false);
            //22积分兑换,2系统扣款,1充值,8红包退回
            switch (messageInfo.getBizType()) {
                case 22:
                    holder.setText(R.id.item_payment_title_tv, StringUtils.getString(R.string.conversation_payment_wallet_point_exchange));
                    holder.setText(R.id.item_payment_amount_tip_tv, StringUtils.getString(R.string.payment_wallet_exchange_amount));
                    setStatusText(holder, messageInfo);
                    break;
                case 2:
                    holder.setText(R.id.item_payment_title_tv, StringUtils.getString(R.string.conversation_payment_wallet_system_deduction));
                    holder.setText(R.id.item_payment_amount_tip_tv, StringUtils.getString(R.string.payment_wallet_deduction_amount));
                    setStatusText(holder, messageInfo);
                    break;
                case 1:
                    holder.setText(R.id.item_payment_title_tv, StringUtils.getString(R.string.conversation_payment_wallet_system_recharge));
                    holder.setText(R.id.item_payment_amount_tip_tv, StringUtils.getString(R.string.payment_wallet_recharge_amount));
                    setStatusText(holder, messageInfo);
                    break;
                case 8:
                    // Return cards relabel the date as the return time and show type and reason in
                    // place of status.
                    holder.setText(R.id.item_payment_start_label_tv, StringUtils.getString(R.string.payment_wallet_back_amount_time));
                    holder.setGone(R.id.item_payment_type_group, false);
                    holder.setGone(R.id.item_payment_reason_group, false);
                    holder.setGone(R.id.item_payment_status_group, true);
                    holder.setText(R.id.item_payment_title_tv, StringUtils.getString(R.string.conversation_payment_wallet_red_pack_back));
                    holder.setText(R.id.item_payment_amount_tip_tv, StringUtils.getString(R.string.payment_wallet_back_amount));
                    String message = messageInfo.getExtra();
                    if (!TextUtils.isEmpty(message)) {
                        // extra holds a RedPackReturnRecordBean as JSON. targetType 1 uses the
                        // friend wording and any other value the group wording, both filled with
                        // targetName; an empty extra leaves the reason text from any earlier
                        // binding.
                        RedPackReturnRecordBean redPackReturnRecordBean = GsonUtils.getGson().fromJson(message, RedPackReturnRecordBean.class);
                        if (redPackReturnRecordBean.getTargetType() == 1) {
                            holder.setText(R.id.item_payment_reason_tv, StringUtils.getString(R.string.payment_wallet_friend_not_receive_red_pack, redPackReturnRecordBean.getTargetName()));
                        } else {
                            holder.setText(R.id.item_payment_reason_tv, StringUtils.getString(R.string.payment_wallet_group_not_receive_red_pack, redPackReturnRecordBean.getTargetName()));
                        }
                    }
                    break;
                default:
                    // Unknown types hide the status; title and amount label keep whatever a
                    // recycled view last held.
                    holder.setGone(R.id.item_payment_status_group, true);
                    break;
            }
        }
    }

    /**
     * Status 1 shows R.string.business_code_10000 and 0 shows common_operate_fail; any other value
     * sets nothing, so the view keeps its earlier text.
     */
    public static void setStatusText(@androidx.annotation.NonNull BaseViewHolder holder, PaymentNoticeMsgContent messageInfo) {
        switch (messageInfo.getStatus()) {
            case 1:
                holder.setText(R.id.item_payment_status_tv, StringUtils.getString(R.string.business_code_10000));
                break;
            case 0:
                holder.setText(R.id.item_payment_status_tv, StringUtils.getString(R.string.common_operate_fail));
                break;
        }
    }
}
