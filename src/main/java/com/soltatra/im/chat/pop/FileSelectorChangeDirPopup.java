/*
 * A dropdown popup with a partial shadow that switches the file selector between files from inside
 * the app and files from device storage. Each button dismisses the popup first and then calls the
 * matching DirChangeListener method when one is set. The in-app label is built from a format
 * string that takes the app's name.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Description: 文件选择器-切换目录
 */
public class FileSelectorChangeDirPopup extends PartShadowPopupView {

    public TextView inAppBtn;
    public TextView inFileBtn;

    @Override
    public void onCreate() {
        super.onCreate();
        inAppBtn = findViewById(R.id.bt_in_app);
        inFileBtn = findViewById(R.id.bt_in_file);
        // The app_name string fills the placeholder in the title format, so the label names the
        // current app.
        inAppBtn.setText(getResources().getString(R.string.chat_file_selector_title_in_chat, getResources().getString(R.string.app_name)));

        inAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the callback here, so the listener runs while the popup
                // is closing.
                dismiss();
                if(null != listener){
                    listener.onInAppSelected();
                }
            }
        });

        inFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(null != listener){
                    listener.onInFileSelected();
                }
            }
        });
    }

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    public DirChangeListener listener;

    /**
     * Returns this for chaining; without a listener both buttons only close the popup.
     */
    public FileSelectorChangeDirPopup setListener(DirChangeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    public interface DirChangeListener{
        public void onInAppSelected();

        public void onInFileSelected();
    }
}
