/*
 * Describes an image message in two forms: plain fields and an ImageMessage protobuf. obtain reads
 * size, pixel dimensions and file name from a local file, and builds a proto whose name field
 * holds the local path. After upload, setNetPath rebuilds the proto with the network path in the
 * name field and the thumbnail path in IImg. from parses received bytes and restores width,
 * height, size and the network path from that same name field; name and both local paths stay
 * null.
 */
package com.soltatra.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.ImageMessage;

import java.io.File;

public class ImageMsgContent extends MsgContent {

    /**
     * 图片宽
     */
    private int   width;
    /**
     * 图片高
     */
    private int   height;
    /**
     * 图片名称
     */
    private String name;
    /**
     * 图片大小
     */
    private long size;


    /**
     * 图片的本地路径
     */
    private String localPath;


    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getSize() {
        return size;
    }


    public static ImageMsgContent from(byte[] array){
        return new ImageMsgContent(array);
    }

    /**
     * 图片的本地缩略图路径
     */
    private String localThumbPath;

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * Reuses the width, height and size already on the object, so call it only on an instance that
     * has them, such as one from obtain. The proto is replaced as a whole, so the local path no
     * longer appears in it.
     */
    public void setNetPath(String netPath, String netThumbPath) {
        this.netPath = netPath;
        this.mImageMessage = ImageMessage.newBuilder()//
                .setHeight(this.height)//
                .setIImg(netThumbPath)//
                .setName(this.netPath)//
                .setSize(this.size)//
                .setWidth(this.width)//
                .build();
    }

    public int getHeight() {
        return height;
    }

    /**
     * Proto form of the image. It is set by both constructors and replaced whole by setNetPath.
     */
    private ImageMessage mImageMessage;

    /**
     * 图片上传后的网络路径
     */
    private String netPath;

    public String getNetPath() {
        return netPath;
    }


    /**
     * On a parse failure the stack trace is printed, width, height and size stay 0, and netPath
     * and mImageMessage stay null.
     */
    public ImageMsgContent(byte[] array) {
        try {
            mImageMessage = ImageMessage.parseFrom(array);
            this.height = mImageMessage.getHeight();
            this.width = mImageMessage.getWidth();
            this.size = mImageMessage.getSize();
            this.netPath = mImageMessage.getName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    public String getName() {
        return name;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public ImageMsgContent(String localPath, String localThumbPath) {
        this.localPath = localPath;
        File imageFile = new File(this.localPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode reads only the image header and fills outWidth and
        // outHeight without allocating pixels. If the file cannot be decoded, both values are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        width = options.outWidth;
        height = options.outHeight;
        this.name = imageFile.getName();
        // File.length returns 0 when the file does not exist, so a bad path gives size 0.
        this.size = imageFile.length();
        this.localThumbPath = localThumbPath;
        this.mImageMessage = ImageMessage.newBuilder()//
                .setHeight(this.height)//
                .setName(this.localPath)//
                .setSize(this.size)//
                .setWidth(this.width)//
                .build();
    }


    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public int getWidth() {
        return width;
    }

    public static ImageMsgContent obtain(String localPath, String localThumbPath) {
        return new ImageMsgContent(localPath, localThumbPath);
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }
}
