/*
 * Describes a video message, either decoded from received protobuf bytes or built from a local
 * video file and its thumbnail. The local route takes dimensions from the thumbnail's bounds and
 * the duration from MediaUtils. It stores the local paths in the protobuf message until setNetPath
 * replaces them with remote URLs. The plain fields are read by the getters, while getVideoMessage
 * hands out the protobuf message.
 */
package com.soltatra.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.VideoMessage;

import java.io.File;

import unnamed.MediaUtils;

/***
 * 目标: 视频内容
 */

public class VideoMsgContent extends MsgContent {

    private VideoMessage mVideoMessage;
    private int width;
    private int height;
    private String videoName;
    private String thumbName;
    private long length;

    private String thumbPath;

    private String videoPath;

    public VideoMsgContent(byte[] bytes) {
        // If parsing throws, nothing is assigned: the message stays null and width, height and
        // length stay 0. videoName and thumbName are never set on this path.
        try {
            mVideoMessage = VideoMessage.parseFrom(bytes);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;
        File video = new File(videoPath);
        File thumb = new File(thumbPath);
        videoName = video.getName();
        length = MediaUtils.getVideoDuration(videoPath);

        thumbName = thumb.getName();
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Only the image bounds are decoded, so no bitmap memory is allocated; if decoding fails,
        // Android sets outWidth and outHeight to -1.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumbPath, opt);
        width = opt.outWidth;
        height = opt.outHeight;

        // The local paths go into the message as name and cImg, and the duration is looked up a
        // second time rather than reusing length.
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(videoPath)
                .setCImg(thumbPath)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }

    public static VideoMsgContent from(byte[] bytes) {
        return new VideoMsgContent(bytes);
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getWidth() {
        return width;
    }

    public long getLength() {
        return length;
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public String getThumbName() {
        return thumbName;
    }


    public void setNetPath(String thumbUrl1, String videoUrl1) {
        // Takes the thumbnail URL first, then the video URL. Only the message is rebuilt:
        // thumbPath and videoPath keep their earlier values, and the duration is read again from
        // videoPath.
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(videoUrl1)
                .setCImg(thumbUrl1)
                .setLength(MediaUtils.getVideoDuration(videoPath))
                .build();
    }
}
