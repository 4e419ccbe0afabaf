/*
 * A centered confirm dialog for a friend request. Cancel only dismisses; confirm dismisses and
 * then calls ConfirmListener.onConfirmClick when a listener is set. The setter returns the popup
 * so it can be chained while building.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FriendApplyConfirmPopup extends CenterPopupView {
    public TextView cancelTv;
    public TextView sureTv;

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, so the listener runs after dismiss has begun.
                dismiss();
                if(null != confirmListener){
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }

    public interface ConfirmListener{
        public void onConfirmClick();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    public ConfirmListener confirmListener;

    /**
     * Returns this for chaining; with no listener, confirm acts like cancel.
     */
    public FriendApplyConfirmPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
