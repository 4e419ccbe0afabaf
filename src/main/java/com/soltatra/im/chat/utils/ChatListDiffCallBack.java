/*
 * Feeds DiffUtil with two snapshots of chat messages so a RecyclerView adapter can dispatch
 * minimal updates. A null list counts as empty, so DiffUtil never asks for a position in it. Items
 * match by their fp value. Content equality also checks sMsgId and message status, so a status
 * change on the same message becomes a change event rather than a remove plus an insert.
 */
package com.soltatra.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.Objects;

/**
 * 列表数据比较
 */
public class ChatListDiffCallBack extends DiffUtil.Callback {
    public final List<MsgBean> oldList;
    public final List<MsgBean> newList;

    public ChatListDiffCallBack(List<MsgBean> oldList, List<MsgBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MsgBean oldBean = oldList != null ? oldList.get(oldItemPosition) : null;
        MsgBean newBean = newList != null ? newList.get(newItemPosition) : null;
        // 比较唯一id，判断是否是相同的item
        return Objects.equals(oldBean.getFp(), newBean.getFp());
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, so the fp test repeats a
     * condition already met.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MsgBean oldBean = this.oldList != null ? this.oldList.get(oldItemPosition) : null;
        MsgBean newBean = this.newList != null ? this.newList.get(newItemPosition) : null;
        // 比较内容，判断是否相同
        return Objects.equals(oldBean.getFp(), newBean.getFp())
                && Objects.equals(oldBean.getsMsgId(), newBean.getsMsgId())
                && oldBean.getMsgStatus() == newBean.getMsgStatus();
    }
}
