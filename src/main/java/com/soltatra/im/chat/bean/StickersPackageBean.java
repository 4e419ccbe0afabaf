/*
 * Parcelable sticker package holding a cover file, description, name, thumbnail, update info, a
 * downloaded flag and its list of StickersBean entries. Two packages are equal when their ids
 * match, and hashCode hashes id alone so that hashed collections agree with equals. writeToParcel,
 * readFromParcel and the Parcel constructor share one field order that ends with the sticker list,
 * which is parceled through StickersBean.CREATOR.
 */
package com.soltatra.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class StickersPackageBean implements Parcelable {

    private String coverFile;
    private String description;
    private String id;
    private boolean isDownLoad;
    private String name;
    private String thumbUrl;
    private int updateTime;
    private String updateUserName;

    /**
     * Held by reference: setStickersList stores the given list and getStickersList returns that
     * same object, so edits made through either are seen by this package.
     */
    private List<StickersBean> stickersList;

    public String getCoverFile() {
        return coverFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The getClass check means only exact StickersPackageBean instances can be equal; two
        // packages whose ids are both null compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StickersPackageBean that = (StickersPackageBean) obj;
        return Objects.equals(this.id, that.id);
    }

    public boolean getDownLoad() {
        return isDownLoad;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverFile);
        dest.writeString(this.description);
        dest.writeString(this.id);
        // The flag is written as one byte, 1 or 0, and both readers treat any non-zero byte as
        // true.
        dest.writeByte(this.isDownLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        // writeTypedList records the list length followed by each StickersBean; a null list is
        // recorded so that createTypedArrayList reads it back as null.
        dest.writeTypedList(this.stickersList);
    }

    public void readFromParcel(Parcel source) {
        this.coverFile = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.isDownLoad = source.readByte() != 0;
        this.name = source.readString();
        this.thumbUrl = source.readString();
        this.updateTime = source.readInt();
        this.updateUserName = source.readString();
        // Builds a new list with StickersBean.CREATOR, so after this call the package holds a
        // fresh list rather than whatever list it had before.
        this.stickersList = source.createTypedArrayList(StickersBean.CREATOR);
    }

    public StickersPackageBean() {

    }

    /**
     * Called by CREATOR; its reads follow the same order as writeToParcel, and changing one
     * without the other misreads every later field.
     */
    public StickersPackageBean(Parcel in) {
        this.coverFile = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDownLoad = in.readByte() != 0;
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public static final Creator<StickersPackageBean> CREATOR = new Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean createFromParcel(Parcel source) {
            return new StickersPackageBean(source);
        }

        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }
    };

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    public void setCoverFile(String coverFile) {
        this.coverFile = coverFile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getName() {
        return name;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; a null id still yields one fixed hash value.
        return Objects.hash(id);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStickersList(List<StickersBean> stickersList) {
        this.stickersList = stickersList;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
