/*
 * Maps an upload type from OssUploadType to the object-storage directory prefix that a file is
 * placed under. The chat media prefixes contain a {date} placeholder that is filled with today's
 * date. The avatar, group avatar, background, universal and tag prefixes are returned as they are.
 * The two-argument getPath also adds the MINIO_TAG prefix when the storage type is "2".
 */
package com.soltatra.base.oss;

import android.text.format.DateFormat;

public class OssPathFactory {

    private static final String IM_IMAGE = "chat/{date}/image/";
    private static final String IM_VIDEO = "chat/{date}/shortvideo/";
    private static final String IM_VOICE = "chat/{date}/voice/mp3/";
    public static final String UNIVERSAL = "universal/";
    public static final String TAG = "tag/";
    private static final String IM_BIG_FILE = "chat/{date}/file/";
    private static final String IM_STICKERS = "chat/{date}/stickers/";
    private static final String AVATAR = "avatar/";
    private static final String AVATAR_GROUP = "avatar_group/";
    private static final String BACKGROUND = "background/";

    public static final String MINIO_TAG = "attachment";

    public static String getPath(int type){
        // Any type not matched below, such as 9, falls back to the chat image prefix and so still
        // gets a date.
        String path = IM_IMAGE;
        switch (type){
            case OssUploadType.TYPE_IM_IMAGE:
                path = IM_IMAGE;
                break;
            case OssUploadType.TYPE_IM_VIDEO:
                path = IM_VIDEO;
                break;
            case OssUploadType.TYPE_IM_VOICE:
                path = IM_VOICE;
                break;
            case OssUploadType.TYPE_AVATAR:
                path = AVATAR;
                break;
            case OssUploadType.TYPE_AVATAR_GROUP:
                path = AVATAR_GROUP;
                break;
            case OssUploadType.TYPE_BACKGROUND:
                path = BACKGROUND;
                break;
            case OssUploadType.TYPE_UNIVERSAL:
                path = UNIVERSAL;
                break;
            case OssUploadType.TYPE_TAG:
                path = TAG;
                break;
            case OssUploadType.TYPE_IM_BIG_FILE:
                path = IM_BIG_FILE;
                break;
            case OssUploadType.TYPE_IM_STICKERS:
                path = IM_STICKERS;
                break;
            default:
                break;
        }
        // Only the prefixes without {date} are returned here; for TYPE_IM_VOICE the result instead
        // becomes chat/<yyyyMMdd>/voice/mp3/.
        if(path.equals(AVATAR) || path.equals(AVATAR_GROUP) || path.equals(BACKGROUND) || path.equals(UNIVERSAL) || path.equals(TAG)){
            return path;
        }else {
            return getBucketNameByDate(path);
        }
    }

    public static String getPath(String storageType, int type) {
        if("2".equals(storageType)){
            // The tag is joined with no separator, so type TYPE_AVATAR gives attachmentavatar/.
            return MINIO_TAG + getPath(type);
        }
        return getPath(type);
    }

    private static String getBucketNameByDate(String type){
        // The date is the device's current local date in yyyyMMdd form, eight digits, so files
        // uploaded on either side of midnight land in different folders.
        return type.replace("{date}", DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
    }
}
