/*
 * Abstract base for emoji panel entries, holding an id, one of three display types and a selection
 * flag.
 */
package com.soltatra.im.chat.bean;

public abstract class EmojiPackage {
    public final static int TYPE_EMOJI = 1; // 展示格式
    public final static int TYPE_LIKE = 2; // 展示格式
    public final static int TYPE_EMOTICONS = 3; // 展示格式

    public String id; // 标示
    public int displayType;// 展示类型
    public boolean isSelect = false;
}
