/*
 * Item for an emoji adapter list that mixes emoji cells (TYPE_RES) and section titles
 * (TYPE_TITLE). getItemType returns the stored type, so the multi-type adapter can pick a layout
 * for each item.
 */
package com.soltatra.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {
    public static final int TYPE_RES = 1;
    public static final int TYPE_TITLE = 2;
    public int resId;
    public String title;
    public int itemType;
    public int index;

    public EmojiBean(int resId,int type, int pos){
        this.resId = resId;
        itemType = type;
        index = pos;
    }

    /**
     * This constructor leaves index at 0 and title at null.
     */
    public EmojiBean(int resId,int type){
        this.resId = resId;
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
