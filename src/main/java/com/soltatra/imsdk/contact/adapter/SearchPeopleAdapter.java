/*
 * Shows each found friend's remark or nickname, marked with highlight, and an avatar. A disabled
 * contact gets a fixed icon instead of a loaded avatar. The static highlight is also used by the
 * group and chat search adapters.
 */
package com.soltatra.imsdk.contact.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.ContactEntity;

import java.util.List;
import java.util.Locale;

import unnamed.ImageLoader;

/**
 * Friends found by the global search: avatar and name (remark first), the searched text marked.
 */
public class SearchPeopleAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    /**
     * Null until set, and highlight leaves names unmarked in that case.
     */
    private String keyword;

    public SearchPeopleAdapter(int layoutResId, @Nullable List<ContactEntity> data) {
        super(layoutResId, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactEntity item) {
        helper.setText(R.id.tv_search_name, highlight(item.getNickNameOrRemark(), keyword));
        ImageView avatar = helper.getView(R.id.im_search_head);
        // A disabled contact's icon is set directly, with no image load.
        if (item.isStatusDisabled()) {
            avatar.setImageResource(R.drawable.ic_contact_disabled);
        } else {
            ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
        }
    }

    /** The text with each place the keyword stands in it (any case) in the accent colour. */
    static CharSequence highlight(String text, String keyword) {
        // An empty text or keyword returns the text unchanged, as a plain String rather than a
        // span.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        // Both are lowered with Locale.ROOT so matching does not depend on the device language;
        // positions found in the lowered copy are applied to the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // The search resumes after each match, so matches never overlap: text "aaaa" with key "aa"
        // marks 0–2 and 2–4, and "aaa" marks only 0–2.
        for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
            span.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_4791FF)), at, at + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
