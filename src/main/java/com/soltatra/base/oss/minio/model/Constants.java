/*
 * Collects upload API endpoint paths and header names, plus getBucketName, which maps an upload
 * type code to a storage path prefix. For the prefixes that contain the {date} placeholder, it is
 * replaced with the current time formatted through Android's DateFormat.
 */
package com.soltatra.base.oss.minio.model;

import android.text.format.DateFormat;

public class Constants {
    public static final String upload = "/file/upload";
    public static final String bucketName = "";

    /** 获取客户端公钥 */
    public static final String getPublicKey = "/public-key/getKey";
    /** 获取OsToken接口 */
    public static final String getId = "/file/multi/getId";
    /** 大文件分片接口 */
    public static final String sliceUpload = "/file/multi/upload";
    /** 完成分片上传 */
    public static final String getSliceUploadResult = "/file/multi/complete";
    public static final String headerOsFileName = "osFileName";
    public static final String headerOsToken = "osToken";

    private static final String TAG = "";
    private static final String AVATAR = "/zim/avatar/"; //用户头像
    private static final String AVATAR_GROUP = "/zim/avatar_group/"; //群头像
    private static final String BACKGROUND = "/zim/background/"; //background背景
    private static final String IM_IMAGE = "/zim/{date}/image/";
    private static final String IM_VIDEO = "/zim/{date}/shortvideo/";
    private static final String IM_VOICE = "/zim/{date}/voice/mp3/";
    private static final String IM_STICKERS = "/zim/{date}/stickers/";
    private static final String IM_BIG_FILE = "/zim/{date}/file/";//用于存储大文件
    private static final String IM_THIRD_PART = "/zim/{date}/thirdpart/file/";//第三方sdk专门使用的路径
    private static final String UNIVERSAL = "/zim/universal/"; //通用路径

    /**
     * Codes 1, 2, 3 and 10 return fixed prefixes with no date, and 5 to 8 return dated prefixes.
     * Any code not listed, such as 4 or 9, falls through to the dated image prefix.
     */
    public static String getBucketName(int type) {
        switch (type) {
            case 1:
                return AVATAR;
            case 2:
                return AVATAR_GROUP;
            case 3:
                return BACKGROUND;
            case 5:
                return getBucketNameByDate(IM_VIDEO);
            case 6:
                return getBucketNameByDate(IM_VOICE);
            case 7:
                return getBucketNameByDate(IM_BIG_FILE);
            case 8:
                return getBucketNameByDate(IM_STICKERS);
            case 10:
                return UNIVERSAL;
            case 11:
                return "";
            default:
                return getBucketNameByDate(IM_IMAGE);
        }
    }

    private static String getBucketNameByDate(String bucketName) {
        // String.replace swaps every {date} occurrence, and each prefix holds exactly one. The
        // time is read on every call, so two calls on either side of a date boundary can return
        // different prefixes.
        return bucketName.replace("{date}", DateFormat.format("", System.currentTimeMillis()).toString());
    }

}
