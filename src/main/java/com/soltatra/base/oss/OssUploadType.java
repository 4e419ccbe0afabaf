/*
 * Declares the int codes for each kind of upload and groups them in the Type annotation. Lint then
 * limits parameters marked with that annotation, such as the type argument of
 * UploadManager.upload, to these values, and OssPathFactory turns each code into a storage prefix.
 */
package com.soltatra.base.oss;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OssUploadType {

    /**
     * 头像
     */
    public static final int TYPE_AVATAR = 1;
    /**
     * 群头像
     */
    public static final int TYPE_AVATAR_GROUP = 2;
    /**
     * 背景图
     */
    public static final int TYPE_BACKGROUND = 3;
    /**
     * im图片
     */
    public static final int TYPE_IM_IMAGE = 4;
    /**
     * im视频
     */
    public static final int TYPE_IM_VIDEO = 5;
    /**
     * im语音
     */
    public static final int TYPE_IM_VOICE = 6;
    /**
     * im文件
     */
    public static final int TYPE_IM_BIG_FILE = 7;
    /**
     * im表情
     */
    public static final int TYPE_IM_STICKERS = 8;
    /**
     * 通用
     */
    public static final int TYPE_UNIVERSAL = 10;
    /**
     * 标签
     */
    public static final int TYPE_TAG = 11;


    /**
     * SOURCE retention means the annotation exists only for lint checks and is dropped from
     * compiled code.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_AVATAR, TYPE_AVATAR_GROUP, TYPE_IM_IMAGE,
            TYPE_IM_VIDEO, TYPE_IM_VOICE,
            TYPE_BACKGROUND, TYPE_UNIVERSAL, TYPE_TAG,
            TYPE_IM_BIG_FILE, TYPE_IM_STICKERS})
    public @interface Type {
    }

}
