/*
 * Binds each package's icon in the bar: a built-in nav package shows its drawable, a sticker
 * package with a bean loads its cover file, and isSelect sets both the selected state and the
 * opacity.
 */
package com.soltatra.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.bean.BigEmojiPackage;
import com.soltatra.im.chat.bean.EmojiPackage;
import com.soltatra.im.chat.bean.EmojiPackageNav;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The emoji panel's package bar: the built-in packages' icons, then the used sticker packages'
 * covers; the selected one is marked.
 */
public class EmojiPackageAdapter extends BaseQuickAdapter<EmojiPackage, BaseViewHolder> {

    public EmojiPackageAdapter(List<EmojiPackage> data) {
        super(R.layout.item_frg_stickers_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmojiPackage item) {
        ImageView icon = helper.getView(R.id.iv);
        if (item instanceof EmojiPackageNav) {
            icon.setImageResource(((EmojiPackageNav) item).resId);
        } else if (item instanceof BigEmojiPackage && ((BigEmojiPackage) item).getPackageBean() != null) {
            ImageLoader.getInstance().load(((BigEmojiPackage) item).getPackageBean().getCoverFile()).into(icon);
        }
        // Selected state and alpha are set on every bind, full for the chosen package and half for
        // the rest, so a recycled row does not keep another package's marking.
        helper.itemView.setSelected(item.isSelect);
        helper.itemView.setAlpha(item.isSelect ? 1f : 0.5f);
    }
}
