/*
 * Shows a centred popup with a title, an optional message and a confirm button, built from the
 * pop_offline_new layout. onCreate fills the views from fields set in the constructors and hides
 * the title or content view when its text is empty. Pressing confirm first dismisses the popup and
 * then calls the listener, if one has been set.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.base.R;
import com.lxj.xpopup.core.CenterPopupView;

//下线提醒
public class OffLineTipsPopup extends CenterPopupView {

    public TextView confirmButton;

    public String title, content;
    public String buttonText;

    /**
     * The listener is read when the button is clicked, not when the popup is built, so it can be
     * set or replaced after the popup is shown.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }

    public OnConfirmClickListener confirmListener;

    public OffLineTipsPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = findViewById(R.id.pop_offline_btn);
        ((TextView)findViewById(R.id.pop_title)).setText(title);
        if (TextUtils.isEmpty(title)) findViewById(R.id.pop_title).setVisibility(GONE);
        ((TextView)findViewById(R.id.pop_content)).setText(content);

        if (TextUtils.isEmpty(content)) findViewById(R.id.pop_content).setVisibility(GONE);
        // Without custom button text, the label given in the layout is kept.
        if (!TextUtils.isEmpty(buttonText)) confirmButton.setText(buttonText);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the callback runs, so the listener's work happens after
                // the dismiss call.
                OffLineTipsPopup.this.dismiss();
                if (getConfirmListener(OffLineTipsPopup.this) != null){
                    getConfirmListener(OffLineTipsPopup.this).onConfirmClick();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline_new;
    }


    public  interface OnConfirmClickListener{
        void onConfirmClick();
    }


    /**
     * Returns null when no listener has been set, which the click handler checks for.
     */
    public static OnConfirmClickListener getConfirmListener(OffLineTipsPopup popup) {
        return popup.confirmListener;
    }

    /**
     * The two-argument constructor leaves content and buttonText null, so that form hides the
     * content view and keeps the layout's button label.
     */
    public OffLineTipsPopup(@NonNull Context context, String title, String content, String buttonText) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }
}
