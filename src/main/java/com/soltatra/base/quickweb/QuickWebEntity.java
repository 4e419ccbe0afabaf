/*
 * Parcelable record for a quick web entry: id, picture, name, URL, password flag and value, order,
 * app type and a user-delete flag. equals and hashCode use only qaUuid, so list lookups and map
 * keys treat entries with the same uuid as one entry even when their other fields differ.
 * Parceling writes and reads the nine fields in a single fixed order, which the Parcel
 * constructor, readFromParcel and writeToParcel must all keep in step.
 */
package com.soltatra.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QuickWebEntity implements Parcelable {

    private String qaUuid;
    private String qaAppPic;
    private String qaName;
    private String qaAppUrl;
    /**
     * Integer flag that isQaPwdOpen reads as on only when it equals 1.
     */
    private int qaPwdOpen;
    private String qaPwd;
    private long qaOrder;
    private int appType;
    private int allowUserDelete;//是否允许用户删除

    public void setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
    }

    public void setQaName(String qaName) {
        this.qaName = qaName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qaUuid);
    }

    public String getQaName() {
        return qaName;
    }

    public int getAppType() {
        return appType;
    }

    public String getQaPwd() {
        return qaPwd;
    }

    public String getQaAppUrl() {
        return qaAppUrl;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Adding or reordering a field means
     * changing writeToParcel and readFromParcel the same way.
     */
    public QuickWebEntity(Parcel user) {
        qaUuid = user.readString();
        qaAppPic = user.readString();
        qaName = user.readString();
        qaAppUrl = user.readString();
        qaPwdOpen = user.readInt();
        qaPwd = user.readString();
        qaOrder = user.readLong();
        appType = user.readInt();
        allowUserDelete = user.readInt();
    }

    public void setAllowUserDelete(int allowUserDelete) {
        this.allowUserDelete = allowUserDelete;
    }

    public void setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaAppPic);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeInt(qaPwdOpen);
        dest.writeString(qaPwd);
        dest.writeLong(qaOrder);
        dest.writeInt(appType);
        dest.writeInt(allowUserDelete);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild entries and arrays from a Parcel.
     */
    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {

        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }

        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }
    };

    public int getAllowUserDelete() {
        return allowUserDelete;
    }

    public void setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
    }

    public String getQaUuid() {
        return qaUuid;
    }

    /**
     * Empty constructor for building entries through setters, and for reflection-based
     * deserialisation.
     */
    public QuickWebEntity() {

    }

    public void setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public int getQaPwdOpen() {
        return qaPwdOpen;
    }

    /**
     * Only the value 1 counts as open. Zero, negative and any other value return false.
     */
    public boolean isQaPwdOpen() {
        return qaPwdOpen == 1;
    }

    public long getQaOrder() {
        return qaOrder;
    }

    public void setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
    }

    /**
     * Overwrites every field from the parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        qaUuid = source.readString();
        qaAppPic = source.readString();
        qaName = source.readString();
        qaAppUrl = source.readString();
        qaPwdOpen = source.readInt();
        qaPwd = source.readString();
        qaOrder = source.readLong();
        appType = source.readInt();
        allowUserDelete = source.readInt();
    }

    public String getQaAppPic() {
        return qaAppPic;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * Compares qaUuid only. For example, two entries with uuid "a" but different names are equal,
     * and two entries with a null uuid are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickWebEntity entity = (QuickWebEntity) o;
        return Objects.equals(qaUuid, entity.qaUuid);
    }

    public void setQaOrder(long qaOrder) {
        this.qaOrder = qaOrder;
    }

    @Override
    public String toString() {
        return "QuickWebEntity{" +
                "qaUuid='" + qaUuid + '\'' +
                ", qaAppPic='" + qaAppPic + '\'' +
                ", qaName='" + qaName + '\'' +
                ", qaAppUrl='" + qaAppUrl + '\'' +
                ", qaPwdOpen=" + qaPwdOpen +
                ", qaPwd='" + qaPwd + '\'' +
                ", qaOrder=" + qaOrder +
                ", appType=" + appType +
                ", allowUserDelete=" + allowUserDelete +
                '}';
    }
}
