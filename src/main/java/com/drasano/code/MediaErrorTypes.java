/*
 * Defines the string codes for media upload and preview failures and maps each one to a Chinese
 * description. Each code is two digits. The tens digit groups the source: 1 minio, 2 minioS3, 3
 * Alibaba Cloud, 4 Tencent Cloud, 5 Huawei Cloud, 6 preview. The units digit picks the failure: 0
 * is the STS fetch (or the preview network load) and 1 is the upload (or the preview decryption).
 * isValidErrorType and getErrorTypeDescription each match exactly against the same twelve
 * constants, so a new code must be added to both.
 */
package com.drasano.code;

/**
 * Media模块错误类型定义工具类
 * 提供业务错误码与错误类型描述的映射关系，以及错误类型解析和判断功能
 */
public final class MediaErrorTypes {
    //上传minio获取sts异常
    public static final String UPLOAD_MINIO_STS = "10";
    //上传minio文件异常
    public static final String UPLOAD_MINIO_UPLOAD = "11";
    //上传minioS3获取sts异常
    public static final String UPLOAD_MINIO_S3_STS = "20";
    //上传minioS3文件异常
    public static final String UPLOAD_MINIO_S3_UPLOAD = "21";
    //上传阿里云获取sts异常
    public static final String UPLOAD_ALI_STS = "30";
    //上传阿里云文件异常
    public static final String UPLOAD_ALI_UPLOAD = "31";
    //上传腾讯云获取sts异常
    public static final String UPLOAD_QCLOUD_STS = "40";
    //上传腾讯云文件异常
    public static final String UPLOAD_QCLOUD_UPLOAD = "41";
    //上传华为云获取sts异常
    public static final String UPLOAD_HUAWEI_STS = "50";
    //上传华为云文件异常
    public static final String UPLOAD_HUAWEI_UPLOAD = "51";
    //预览文件网络加载异常
    public static final String PREVIEW_NETWORK_FAIL = "60";
    //预览文件解密失败
    public static final String PREVIEW_DECRYPT_FAIL = "61";

    /**
     * 未知错误类型
     */
    public static final String UNKNOWN = "";

    // 私有构造函数，防止实例化
    private MediaErrorTypes() {
        // 工具类不需要实例化
    }

    /**
     * 判断当前错误码是否大于阈值错误码
     *
     * @param currentError 当前错误码
     * @param thresholdError 阈值错误码
     * @return 当前错误码是否大于阈值错误码
     */
    public static boolean isErrorCodeGreater(String currentError, String thresholdError) {
        // 如果阈值为空，任何错误都满足条件
        if ("".equals(thresholdError)){
            // UNKNOWN is the empty string, so passing it as the threshold accepts every current
            // code, including a null or unparseable one.
            return true;
        }

        // A null threshold misses the check above and fails in parseInt, so the catch returns
        // false.
        try {
            // 转换为整数进行比较
            int current = Integer.parseInt(currentError);
            // The comparison is numeric, not textual. For current "21" and threshold "11", 21 > 11
            // gives true, and "9" against "10" gives false. Equal codes such as "30" and "30" also
            // give false.
            int threshold = Integer.parseInt(thresholdError);

            // 比较错误码大小
            return current > threshold;
        } catch (Exception e) {
            // 如果解析异常，返回false
            return false;
        }
    }
    /**
     * 验证错误类型是否有效
     *
     * @param errorType 错误类型
     * @return 是否有效
     */
    public static boolean isValidErrorType(String errorType) {
        // Null is rejected first because the equals chain below calls methods on errorType itself.
        if (errorType == null) {
            return false;
        }

        // UNKNOWN, the empty string, is not in this chain, so it counts as invalid.
        return errorType.equals(UPLOAD_MINIO_STS) || errorType.equals(UPLOAD_MINIO_UPLOAD) ||
               errorType.equals(UPLOAD_MINIO_S3_STS) || errorType.equals(UPLOAD_MINIO_S3_UPLOAD) ||
               errorType.equals(UPLOAD_ALI_STS) || errorType.equals(UPLOAD_ALI_UPLOAD) ||
               errorType.equals(UPLOAD_QCLOUD_STS) || errorType.equals(UPLOAD_QCLOUD_UPLOAD) ||
               errorType.equals(UPLOAD_HUAWEI_STS) || errorType.equals(UPLOAD_HUAWEI_UPLOAD) ||
               errorType.equals(PREVIEW_NETWORK_FAIL) || errorType.equals(PREVIEW_DECRYPT_FAIL);
    }

    /**
     * 根据错误类型获取错误描述
     *
     * @param errorType 错误类型
     * @return 错误描述
     */
    public static String getErrorTypeDescription(String errorType) {
        // The guard is needed because a switch on a null String throws NullPointerException.
        if (errorType == null) {
            return "未知错误类型";
        }

        // Case labels work because the fields are compile-time String constants. Any other value,
        // including UNKNOWN, falls through to default.
        switch (errorType) {
            case UPLOAD_MINIO_STS:
                return "minio获取STS失败";
            case UPLOAD_MINIO_UPLOAD:
                return "minio上传失败";
            case UPLOAD_MINIO_S3_STS:
                return "minioS3获取STS失败";
            case UPLOAD_MINIO_S3_UPLOAD:
                return "minioS3上传失败";
            case UPLOAD_ALI_STS:
                return "阿里云获取STS失败";
            case UPLOAD_ALI_UPLOAD:
                return "阿里云上传失败";
            case UPLOAD_QCLOUD_STS:
                return "腾讯云获取STS失败";
            case UPLOAD_QCLOUD_UPLOAD:
                return "腾讯云上传失败";
            case UPLOAD_HUAWEI_STS:
                return "华为云获取STS失败";
            case UPLOAD_HUAWEI_UPLOAD:
                return "华为云上传失败";
            case PREVIEW_NETWORK_FAIL:
                return "预览网络加载失败";
            case PREVIEW_DECRYPT_FAIL:
                return "预览解密失败";
            default:
                return "未知错误类型";
        }
    }
}
