/*
 * Bottom sheet offering a manage action and a cancel action. Each button is wrapped in ClickUtils
 * single debouncing, and both close the sheet. The manage button first calls the optional
 * ManagerListener, set through the chaining setter, and only then dismisses.
 */
package com.soltatra.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.imsdk.contact.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SubsetManagerPop extends BottomPopupView {

    public interface ManagerListener {
        void onManagerClick();
    }

    public TextView managerBtn;
    public TextView cancelBtn;
    public ManagerListener managerListener;

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        managerBtn = findViewById(R.id.bt_manager);
        cancelBtn = findViewById(R.id.bt_cancel);

        ClickUtils.applySingleDebouncing(managerBtn, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the delete prompt, the listener runs before dismiss here, so it is called
                // while the sheet is still showing; a null listener just closes the sheet.
                if (managerListener != null) {
                    managerListener.onManagerClick();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelBtn, new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so it can follow the constructor in one expression.
     */
    public SubsetManagerPop setManagerListener(ManagerListener managerListener) {
        this.managerListener = managerListener;
        return this;
    }
}
