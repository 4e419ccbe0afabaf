/*
 * A centered tip dialog that shows the text in content and closes when OK is tapped.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContactSelectMaxTipsPopup extends CenterPopupView {
    public TextView contentTv;
    /**
     * Read only once in onCreate, so it must be assigned before the popup is created; changing it
     * later does not update the text.
     */
    public String content;
    public TextView okBtn;

    @Override
    public void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.tv_content);
        okBtn = findViewById(R.id.bt_ok);

        contentTv.setText(content);

        okBtn.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_contact_select_max_tips;
    }

    public ContactSelectMaxTipsPopup(Context context) {
        super(context);
    }

}
