/*
 * Shows a centered popup for editing one group-notice text, with a live character counter, and
 * returns the trimmed text to a save listener. The constructor fixes the length limit from the
 * notice; onCreate then wires the views, applies the limit and fills the editor. Save and close
 * both dismiss, but only save calls the listener.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

public class GroupNoticeTranslateEditPop extends CenterPopupView {

    /**
     * Set only for notices of type 0, to the length of their existing content; otherwise it stays
     * 0. A value above 1000 replaces 1000 as the counter's limit and becomes a hard input filter.
     */
    public int maxLength = 0;
    public TranslateModifyRvNoticeAdapter.NoticeItem notice;

    public OnNoticeSaveListener saveListener;
    public TextView countView;
    public EditText contentEdit;
    public TextView titleView;
    public TextView saveButton;
    public ImageView closeButton;

    public GroupNoticeTranslateEditPop(@NonNull Context context, TranslateModifyRvNoticeAdapter.NoticeItem notice, OnNoticeSaveListener listener) {
        super(context);
        this.notice = notice;
        if (notice.getType() == 0)
            maxLength = this.notice.getContent().length();
        saveListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_translate_edit;
    }

    public void setOnSaveListener(OnNoticeSaveListener listener) {
        saveListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.img_close);
        contentEdit = findViewById(R.id.edt_content);
        countView = findViewById(R.id.notice_count);
        saveButton = findViewById(R.id.tv_save);

        titleView.setText(notice.getTitle());
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveListener != null) {
                    // Leading and trailing whitespace is trimmed before the text is passed on.
                    saveListener.onSave(contentEdit.getText().toString().trim());
                }
                dismiss();
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int curLen = s.toString().length();
                // The second argument is the larger of maxLength and 1000. For example, an
                // existing 1500-character notice shows "n" against 1500, and a 300-character one
                // shows it against 1000.
                countView.setText(getResources().getString(R.string.group_notice_count, curLen + "",
                        maxLength > 1000 ? maxLength + "" : "1000"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // No length filter is set here when the limit is 1000 or below.
        if (maxLength > 1000) {
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // This runs after the watcher is registered, so the counter shows the initial length as
        // soon as the popup opens.
        if (notice.getType() == 0)
            contentEdit.setText(notice.getContent());
    }

    public interface OnNoticeSaveListener {
        void onSave(String content);
    }
}
