/*
 * Shows one wallet transaction, either from a record passed in the "item" extra or by fetching it
 * by order id. bindRecord fills the common fields, then picks title, icon and status text by
 * business type and status. A sent red packet with status 2 starts a second request for its refund
 * record. The fields orderId, bizId and currentType, set while binding and launching, drive the
 * links to the envelope screen, the related order and the refund record. currentType 1 marks a
 * screen opened from another detail screen, so following a link again closes it instead of
 * stacking another copy.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityRedPackageDetailBinding;
import com.soltatra.redpack.api.TradeWaterApi;
import com.soltatra.redpack.api.TradeWaterInfoApi;
import com.soltatra.redpack.api.TradeWaterRefundApi;
import com.soltatra.redpack.view.MoneyUtils;

import unnamed.HttpCallback;
import unnamed.ToastUtils;
import unnamed.ImManager;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class PayRecordDetailActivity extends BaseActivity<ActivityRedPackageDetailBinding> {

    public String orderId;
    public String bizId;
    /**
     * 0 for a screen opened from the list, 1 for one opened through startWithType from another
     * detail screen.
     */
    public int currentType = 0;

    public static void startByOrderId(Context context, String orderId) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);

        context.startActivity(intent);
    }

    public static void startWithType(Context context, String orderId, int currentType) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("currentType", currentType);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");

        // A record passed whole is shown without a request. Otherwise the record is fetched by
        // order id.
        if (getIntent().hasExtra("item")) {
            TradeWaterApi.Result.RecordsDTO item = (TradeWaterApi.Result.RecordsDTO) getIntent().getSerializableExtra("item");
            bindRecord(item);
        } else {
            loadOrderDetail(getIntent().getStringExtra("orderId"));

            // currentType is set only here, so the "item" path keeps 0.
            if (getIntent().hasExtra("currentType")) {
                currentType = getIntent().getIntExtra("currentType", 0);
            }
        }
    }

    public final void bindRecord(TradeWaterApi.Result.RecordsDTO item) {
        // A null record shows a failure toast and leaves the screen unfilled.
        if (item == null) {
            ToastUtils.show(StringUtils.getString(R.string.common_operate_fail));
            return;
        }

        // The counterparty nickname is the default title. The branches below replace it for types
        // 5, 6, 8 and 22.
        mBinding.tvTitle.setText(item.getTargetNick());
        mBinding.tvMoney.setText(MoneyUtils.getInstance().formatMoney(item.getMoney()));
        mBinding.tvOrder.setText(item.getOrderId());
        mBinding.tvTime.setText(com.luck.picture.lib.utils.DateUtils.getYearDataFormat(item.getTradeTime()));

        //发包
        if (item.getBizType() == 5) {
            // Target type 0 picks the send tips string and any other value the group variant. Both
            // take the nickname as their argument.
            if (item.getTargetType() == 0) {
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_tips, item.getTargetNick()));
            } else {
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_group_tips, item.getTargetNick()));
            }
            mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
            // bizId enables the details link, which opens the envelope screen.
            bizId = item.getBizId();

            // Status 2 is not handled by the switch below, so its status text comes only from the
            // refund reply.
            if (item.getStatus() == 2) {
                loadRefundInfo(item.getOrderId());
            }
        }
        //收包
        else if (item.getBizType() == 6) {
            if (item.getTargetType() == 0) {
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_tips, item.getTargetNick()));
            } else {
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_group_tips, item.getTargetNick()));
            }
            mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
            bizId = item.getBizId();
        }
        //退回
        else if (item.getBizType() == 8) {
            mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_return_tips));
            mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
            // For type 8 the order link points at the source order, not at this record.
            mBinding.llOrderDetails.setVisibility(View.VISIBLE);
            orderId = item.getSourceOrderId();
            bizId = item.getBizId();
        }
        //提现,积分兑换
        else if (item.getBizType() == 22) {
            mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_point_redemption));
            mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_withdrawal);
        }

        // Status 0 means failure for every type, and status 1 picks its wording by type. Other
        // values leave the status text unchanged here.
        switch (item.getStatus()) {
            case 0:
                mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_failed));
                break;
            case 1:
                if (item.getBizType() == 6 || item.getBizType() == 8) {
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_to_wallet));
                } else if (item.getBizType() == 5) {
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_success));
                } else {
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_success));
                }
                break;
        }
    }

    public final void loadRefundInfo(String orderId) {
        HttpExecutor.request(this, new TradeWaterRefundApi()
                        .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                        .setOrderId(orderId),
                new HttpCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> result) {
                        if (result != null && result.getData() != null) {
                            TradeWaterApi.Result.RecordsDTO item = result.getData();
                            // The refund reply overrides the status text and shows the refund row
                            // with its amount and time.
                            mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_red_pack_expire));
                            mBinding.llReturnRecord.setVisibility(View.VISIBLE);
                            mBinding.vLine.setVisibility(View.VISIBLE);
                            mBinding.tvReturnMoney.setText(StringUtils.getString(R.string.mine_wallet_record_back) + MoneyUtils.getInstance().formatMoney(item.getMoney()));
                            mBinding.tvReturnTime.setText(com.luck.picture.lib.utils.DateUtils.getYearDataFormat(item.getTradeTime()));

                            // orderId now refers to the refund record, which the refund row click
                            // opens.
                            PayRecordDetailActivity.this.orderId = item.getOrderId();
                        }
                    }
                }
        );
    }

    @Override
    public void onEvent() {
        mBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bizId, as for types other than 5, 6 and 8, the link does nothing.
                if (TextUtils.isEmpty(bizId)) {
                    return;
                }

                EnvelopeDetailActivity.start(PayRecordDetailActivity.this, bizId);
            }
        });
        mBinding.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }

                // On a screen already opened as type 1, this closes it and returns to the previous
                // detail screen instead of opening a third one. Otherwise it opens the related
                // order as type 1.
                if (currentType == 1) {
                    finish();
                } else {
                    startWithType(PayRecordDetailActivity.this, orderId, 1);
                }
            }
        });
        mBinding.llReturnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the order link. On a list-opened screen it opens the refund record as
                // type 1, and on a type 1 screen it closes.
                if (currentType == 0) {
                    startWithType(PayRecordDetailActivity.this, orderId, 1);
                } else {
                    PayRecordDetailActivity.this.finish();
                }
            }
        });
    }

    public final void loadOrderDetail(String orderId) {
        HttpExecutor.request(this, new TradeWaterInfoApi()
                        .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                        .setOrderId(orderId),
                new HttpCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> result) {
                        if (result != null && result.getData() != null) {
                            // The fetched record takes the same binding path as one passed in the
                            // extra. An empty reply leaves the screen unfilled.
                            bindRecord(result.getData());
                        }
                    }
                }
        );
    }
}
