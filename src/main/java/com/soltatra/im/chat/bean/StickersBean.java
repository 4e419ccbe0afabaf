/*
 * Parcelable record for one sticker, holding URLs, file name, size, dimensions, sort order, update
 * info, and result and ext strings, each with a getter and setter. Android rebuilds an instance
 * through CREATOR, which calls the Parcel constructor, while readFromParcel refills an instance
 * that already exists. Both read paths mirror the field order of writeToParcel exactly. Two
 * stickers match by stickersKey when both have one and by id otherwise, and hashCode is constant
 * to stay consistent with that rule.
 */
package com.soltatra.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StickersBean implements Parcelable {

    private String stickersSetId;
    private String contentUrl;
    private String fileName;
    private int height;
    private String id;
    private String stickersKey;
    private String name;
    private long size;
    private int sort;
    private String thumbUrl;
    private int type;
    private int updateTime;
    private String updateUserName;
    private int width;
    /**
     * Parceled as a single byte, 1 for true and 0 for false; both setStickersSet and
     * setIsStickersSet assign it.
     */
    private boolean isStickersSet;
    private String result;
    private String ext;

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Equality may match by stickersKey or by id, so neither field can feed the hash.
        return 0;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getStickersKey() {
        return stickersKey;
    }

    public String getId() {
        return id;
    }

    // 两者都有stickersKey时按stickersKey比较，否则按id比较
    @Override
    public boolean equals(Object obj) {
        // Worked case: keys "a" and null with ids both "7" fall back to id and match; keys "a" and
        // "b" never match even when the ids agree, because the key decides once both are set.
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain StickersBean.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StickersBean that = (StickersBean) obj;
        if ((stickersKey == null) || (that.stickersKey == null)) {
            return Objects.equals(id, that.id);
        } else {
            return Objects.equals(stickersKey, that.stickersKey);
        }

    }

    public String getFileName() {
        return fileName;
    }

    public String getStickersSetId() {
        return stickersSetId;
    }

    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Fields go out in a fixed sequence that readFromParcel and the Parcel constructor read back
     * in the same sequence, so adding, removing or reordering a field here without the same change
     * in both readers shifts every later value. The sequence follows this method, not the
     * declaration order, so stickersSetId is ninth. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentUrl);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.stickersKey);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.sort);
        dest.writeString(this.stickersSetId);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeInt(this.width);
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public int getUpdateTime() {
        return updateTime;
    }

    /**
     * Overwrites every field of this existing instance from the parcel, in the same order as the
     * constructor, without going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.contentUrl = source.readString();
        this.fileName = source.readString();
        this.height = source.readInt();
        this.id = source.readString();
        this.stickersKey = source.readString();
        this.name = source.readString();
        this.size = source.readLong();
        this.sort = source.readInt();
        this.stickersSetId = source.readString();
        this.thumbUrl = source.readString();
        this.type = source.readInt();
        this.updateTime = source.readInt();
        this.updateUserName = source.readString();
        this.width = source.readInt();
        this.isStickersSet = source.readByte() != 0;
        this.result = source.readString();
        this.ext = source.readString();
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHeight() {
        return height;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for the setters to fill.
     */
    public StickersBean() {
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * Called by CREATOR.createFromParcel; its reads must stay in step with writeToParcel and
     * readFromParcel.
     */
    public StickersBean(Parcel in) {
        this.contentUrl = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.stickersKey = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.sort = in.readInt();
        this.stickersSetId = in.readString();
        this.thumbUrl = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.width = in.readInt();
        this.isStickersSet = in.readByte() != 0;
        this.result = in.readString();
        this.ext = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class, and
     * StickersPackageBean also passes it to createTypedArrayList for its sticker list.
     */
    public static final Parcelable.Creator<StickersBean> CREATOR = new Parcelable.Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel source) {
            return new StickersBean(source);
        }

        @Override
        public StickersBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new StickersBean[size];
        }
    };

    public boolean isStickersSet() {
        return isStickersSet;
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    /**
     * Has the same effect as setStickersSet, since both assign isStickersSet.
     */
    public void setIsStickersSet(boolean stickersSet) {
        this.isStickersSet = stickersSet;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getSort() {
        return sort;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
