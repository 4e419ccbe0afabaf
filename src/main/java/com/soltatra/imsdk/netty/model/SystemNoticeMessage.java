/*
 * Plain holder for a notice's title, body text and image string, built either empty and filled by
 * setters or copied from a protobuf NoticeMessage.
 */
package com.soltatra.imsdk.netty.model;

import com.soltatra.imsdk.proto.message.NoticeMessage;

public class SystemNoticeMessage {
    /**
     * 通知内容
     */
    private String notice;
    /**
     * 通知标题
     */
    private String title;
    /**
     * 通知图片
     */
    private String images;

    public static SystemNoticeMessage from(NoticeMessage noticeMessage) {
        // Copies the three strings straight from the protobuf message; noticeMessage must not be
        // null.
        return new SystemNoticeMessage(noticeMessage.getTitle(), noticeMessage.getNotice(), noticeMessage.getImages());
    }

    /**
     * Argument order is title, notice, images, unlike the field order above.
     */
    public SystemNoticeMessage(String title, String notice, String images) {
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SystemNoticeMessage() {

    }

    public void setImages(String images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }
}
