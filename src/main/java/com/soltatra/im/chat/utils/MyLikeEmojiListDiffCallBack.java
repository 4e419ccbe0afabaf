/*
 * Compares two snapshots of a sticker list for DiffUtil so the adapter updates only the cells that
 * changed. A null list is reported as size zero, so no position in it is ever requested. Stickers
 * match by id. A matched sticker is redrawn only when its contentUrl differs, so a new image under
 * the same id becomes a change event.
 */
package com.soltatra.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.soltatra.im.chat.bean.StickersBean;

import java.util.List;
import java.util.Objects;

/**
 * 表情数据比较
 */
public class MyLikeEmojiListDiffCallBack extends DiffUtil.Callback {

    public final List<StickersBean> oldStickerList;
    public final List<StickersBean> newStickerList;

    public MyLikeEmojiListDiffCallBack(List<StickersBean> oldStickerList, List<StickersBean> newStickerList) {
        this.oldStickerList = oldStickerList;
        this.newStickerList = newStickerList;
    }

    @Override
    public int getOldListSize() {
        return oldStickerList != null ? oldStickerList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newStickerList != null ? newStickerList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        StickersBean oldBean = oldStickerList != null ? oldStickerList.get(oldItemPosition) : null;
        StickersBean newBean = newStickerList != null ? newStickerList.get(newItemPosition) : null;
        // 比较唯一id，判断是否是相同的item
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so the id test repeats a
     * condition already met and contentUrl decides the result.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StickersBean oldBean = this.oldStickerList != null ? this.oldStickerList.get(oldItemPosition) : null;
        StickersBean newBean = this.newStickerList != null ? this.newStickerList.get(newItemPosition) : null;
        // 比较内容，判断是否相同
        return Objects.equals(oldBean.getId(), newBean.getId())
                && Objects.equals(oldBean.getContentUrl(), newBean.getContentUrl());
    }
}
