package com.soltatra.im.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;

/**
 * The translation channels (one chosen) or target languages (several chosen) a group notice is
 * translated with, each row marked when chosen.
 */
public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.TranslateItem, BaseViewHolder> {

    /** A channel (its id) or a language (its slug), with the name shown and whether it is chosen. */
    public static class TranslateItem {
        private final String code;
        private final String name;
        private boolean selected;

        public TranslateItem(String code, String name) {
            this(code, name, false);
        }

        public TranslateItem(String code, String name, boolean selected) {
            this.code = code;
            this.name = name;
            this.selected = selected;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A notice's translation into a language (code its slug), titled with the language: type 0
     * once it has text, 1 while it has none.
     */
    public static class NoticeItem {
        private final String code;
        private final String title;
        private String content;

        public NoticeItem(String code, String title, String content) {
            this.code = code;
            this.title = title;
            this.content = content;
        }

        public int getType() {
            return content == null || content.isEmpty() ? 1 : 0;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /** Channels when true, languages when false. */
    public final boolean channelMode;

    public TranslateModifyRvNoticeAdapter(boolean channelMode) {
        super(R.layout.item_translate_modify_notice);
        this.channelMode = channelMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TranslateItem item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.tv_check).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
