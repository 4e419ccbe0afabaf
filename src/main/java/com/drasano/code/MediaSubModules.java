/*
 * Defines two-digit sub-module identifiers for media upload (1x) and preview (2x) of images,
 * video, files and voice, with a validity check and a description lookup. Both methods match
 * exactly against the same eight constants, so a new identifier must be added to each. The
 * description only separates upload from preview: every 1x code gets the upload text and every 2x
 * code the preview text.
 */
package com.drasano.code;

/**
 * Media模块子模块定义工具类
 * 提供Media模块各个子模块的标识常量和相关工具方法
 */
public final class MediaSubModules {

    /**
     * 图片上传子模块
     */
    public static final String UPLOAD_IMAGE = "11";

    /**
     * 视频上传子模块
     */
    public static final String UPLOAD_VIDEO = "12";

    /**
     * 文件上传子模块
     */
    public static final String UPLOAD_FILE = "13";

    /**
     * 语音上传子模块
     */
    public static final String UPLOAD_VOICE = "14";

    /**
     * 图片预览子模块
     */
    public static final String PREVIEW_IMAGE = "21";

    /**
     * 视频预览子模块
     */
    public static final String PREVIEW_VIDEO = "22";

    /**
     * 文件预览子模块
     */
    public static final String PREVIEW_FILE = "23";

    /**
     * 语音预览子模块
     */
    public static final String PREVIEW_VOICE = "24";

    /**
     * 未知子模块
     */
    public static final String UNKNOWN = "";

    /**
     * 私有构造方法，防止实例化
     */
    private MediaSubModules() {
        // 工具类不需要实例化
    }

    /**
     * 验证子模块是否有效
     *
     * @param subModule 子模块标识
     * @return 子模块是否有效
     */
    public static boolean isValidSubModule(String subModule) {
        // Null returns false before the equals chain, which calls methods on subModule.
        if (subModule == null) {
            return false;
        }

        // UNKNOWN, the empty string, matches nothing here and so is invalid.
        return subModule.equals(UPLOAD_IMAGE) || subModule.equals(UPLOAD_VIDEO)
                || subModule.equals(UPLOAD_FILE) || subModule.equals(UPLOAD_VOICE)
                || subModule.equals(PREVIEW_IMAGE) || subModule.equals(PREVIEW_VIDEO)
                || subModule.equals(PREVIEW_FILE) || subModule.equals(PREVIEW_VOICE);
    }

    /**
     * 根据子模块标识获取描述
     *
     * @param subModule 子模块标识
     * @return 子模块描述
     */
    public static String getSubModuleDescription(String subModule) {
        // The guard is required because switching on a null String throws.
        if (subModule == null) {
            return "未知子模块";
        }

        // For example, "11" and "13" return the same upload text, and "22" returns the preview
        // text. Any other value, including UNKNOWN, goes to default.
        switch (subModule) {
            case UPLOAD_IMAGE:
                return "上传子模块";
            case UPLOAD_VIDEO:
                return "上传子模块";
            case UPLOAD_FILE:
                return "上传子模块";
            case UPLOAD_VOICE:
                return "上传子模块";
            case PREVIEW_IMAGE:
                return "预览子模块";
            case PREVIEW_VIDEO:
                return "预览子模块";
            case PREVIEW_FILE:
                return "预览子模块";
            case PREVIEW_VOICE:
                return "预览子模块";
            default:
                return "未知子模块";
        }
    }
}
