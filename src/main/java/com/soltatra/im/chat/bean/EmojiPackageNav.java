/*
 * Emoji package entry built from a display type, a drawable resource and a name, where the name
 * also serves as the id.
 */
package com.soltatra.im.chat.bean;

import androidx.annotation.DrawableRes;

public class EmojiPackageNav extends EmojiPackage{
    public int resId;
    public String name;

    public EmojiPackageNav(int type, @DrawableRes int resId, String name) {
        displayType = type;
        this.resId = resId;
        this.name=name;
        id=name;
    }
}
