/*
 * Describes a sticker message both as plain fields and as a StickersMessage proto. obtain builds
 * the proto from the given values after replacing null strings with empty ones. from parses
 * received bytes and copies all eight proto fields out. The setters change only the plain fields,
 * so the proto keeps the values it was built or parsed with until setStickersMessage replaces it.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.StickersMessage;

public class StickersMsgContent extends MsgContent {
    /**
     * 宽
     */
    private int width;
    /**
     * 高
     */
    private int height;

    private long size;

    /**
     * 表情的标识符
     */
    private String id;

    /**
     * 当前表情包的名字
     */
    private String name;

    /**
     * 缩略图
     */
    private String thumbImg;

    /**
     * 原图
     */
    private String img;

    /**
     * Filled from the proto's isStickersSet flag or from the isDynamic argument of obtain.
     */
    private boolean isStickersSet;

    /**
     * Proto form of the sticker; it is null only when parsing failed.
     */
    private StickersMessage mStickersMessage;

    public static StickersMsgContent from(byte[] array){
        return new StickersMsgContent(array);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStickersMessage(StickersMessage stickersMessage) {
        mStickersMessage = stickersMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public static StickersMsgContent obtain(String id, String name, String imgThumb, String imgOriginal, int width, int height, long size, boolean isDynamic){
        return new StickersMsgContent(id, name, imgThumb, imgOriginal, width, height, size, isDynamic);
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public int getHeight() {
        return height;
    }

    /**
     * A parse failure prints the stack trace. The numbers stay 0, the strings stay null, the flag
     * stays false and mStickersMessage stays null.
     */
    public StickersMsgContent(byte[] array) {
        try {
            mStickersMessage = StickersMessage.parseFrom(array);
            width = mStickersMessage.getWidth();
            height = mStickersMessage.getHeight();
            size = mStickersMessage.getSize();
            id = mStickersMessage.getId();
            name = mStickersMessage.getName();
            thumbImg = mStickersMessage.getThumbImg();
            img = mStickersMessage.getImg();
            isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public long getSize() {
        return size;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public StickersMsgContent(String id, String name, String imgThumb, String imgOriginal, int width, int height, long size, boolean isDynamic) {
        this.width = width;
        this.height = height;
        this.size = size;
        // Null becomes an empty string because protobuf string setters throw NullPointerException
        // on null. For example, obtain(null, ...) stores and sends an empty id.
        this.id = null==id?"":id;
        this.name = null==name?"":name;
        this.thumbImg = null==imgThumb?"":imgThumb;
        this.img = null==imgOriginal?"":imgOriginal;
        this.isStickersSet = isDynamic;
        // The proto is built from the fields after null replacement, so right after construction
        // its values agree with the getters.
        mStickersMessage = StickersMessage.newBuilder().setId(this.id).setThumbImg(this.thumbImg).setName(this.name).setImg(this.img).setWidth(this.width).setHeight(this.height).setSize(this.size).setIsStickersSet(this.isStickersSet).build();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
