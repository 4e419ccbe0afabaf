/*
 * A bottom sheet menu for a file with open, forward and cancel buttons. Open and forward each call
 * the matching ActionListener method and then dismiss; cancel only dismisses. When hideForward is
 * true, the forward button and its divider are hidden. The listener is optional, and its setter
 * returns the popup so calls can be chained.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description: 文件信息-操作菜单
 */
public class FileDetailActionPop extends BottomPopupView {
    /**
     * Set only through the two-argument constructor and read in onCreate; the one-argument
     * constructor leaves it false, so forward is shown.
     */
    public boolean hideForward;

    public TextView openBtn;
    public TextView forwardBtn;
    public TextView cancelBtn;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context, boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.openBtn = findViewById(R.id.bt_open);
        this.forwardBtn = findViewById(R.id.bt_forward);
        this.cancelBtn = findViewById(R.id.bt_cancel);

        // The divider is hidden together with the button so no stray separator is left.
        if(hideForward){
            this.forwardBtn.setVisibility(GONE);
            findViewById(R.id.divider).setVisibility(GONE);
        }

        //打开
        ClickUtils.applySingleDebouncing(openBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and the popup closes even when no listener is
                // set.
                if(null != actionListener){
                    actionListener.onOpen();
                }
                dismiss();
            }
        });

        //转发
        ClickUtils.applySingleDebouncing(forwardBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != actionListener){
                    actionListener.onForward();
                }
                dismiss();
            }
        });

        //取消
        ClickUtils.applySingleDebouncing(cancelBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ActionListener actionListener;

    /**
     * Returns this so the listener can be set in the same expression that builds the popup.
     */
    public FileDetailActionPop setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface ActionListener{
        public void onOpen();
        public void onForward();
    }
}
