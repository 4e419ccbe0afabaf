/*
 * Centered popup that shows a point balance and collects the number of points to redeem. onCreate
 * fills the balance label and binds the cancel and confirm buttons. Confirm rejects empty input
 * with an inline error; otherwise it hands the trimmed text to the listener and dismisses.
 */
package com.soltatra.redpack.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.view.custom.ClearEditText;
import com.soltatra.im.readpack.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PointRedemptionPop extends CenterPopupView {
    public long point;
    public OnPointConfirmListener confirmListener;

    public PointRedemptionPop(@NonNull Context context, long point, OnPointConfirmListener confirmListener) {
        super(context);
        this.point = point;
        this.confirmListener = confirmListener;
    }

    public interface OnPointConfirmListener {
        void onConfirm(String point);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_point_redemption;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView pointTv = findViewById(R.id.tv_point);
        ClearEditText pointEdt = findViewById(R.id.et_point);
        pointTv.setText(point + "");

        findViewById(R.id.pop_cancel_tv).setOnClickListener(this::onCancelClick);
        findViewById(R.id.pop_sure_tv).setOnClickListener((v) -> onSureClick(pointEdt, v));
    }

    /**
     * The entered text reaches the listener as a string. With no listener set, the popup stays
     * open after a non-empty entry, because dismiss is only reached inside the listener branch.
     */
    private void onSureClick(ClearEditText pointEdt, View v) {
        String point = pointEdt.getText().toString().trim();
        if (TextUtils.isEmpty(point)) {
            pointEdt.setError(StringUtils.getString(R.string.wallet_input_point_tips));
            return;
        }
        if (confirmListener != null) {
            confirmListener.onConfirm(point);
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
