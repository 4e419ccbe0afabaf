/*
 * A bottom sheet asking whether to upload a file again. The retry button calls
 * ReUploadListener.onReUpload when a listener is set, then dismisses; cancel only dismisses. Both
 * buttons are debounced, so a double tap cannot start two uploads.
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
 * Description: 文件重发弹框
 */
public class FileReUploadPop extends BottomPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    public TextView reUploadBtn;
    public TextView cancelBtn;

    @Override
    public void onCreate() {
        super.onCreate();
        reUploadBtn = findViewById(R.id.bt_re_upload);
        cancelBtn = findViewById(R.id.bt_cancel);

        // The callback runs before dismiss, and the popup still closes when no listener is set.
        ClickUtils.applySingleDebouncing(reUploadBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重试
                if(null != reUploadListener){
                    reUploadListener.onReUpload();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ReUploadListener reUploadListener;

    /**
     * Returns this for chaining; passing null makes retry only close the popup.
     */
    public FileReUploadPop setReUploadListener(ReUploadListener reUploadListener) {
        this.reUploadListener = reUploadListener;
        return this;
    }

    public interface ReUploadListener{
        public void onReUpload();
    }
}
