/*
 * Holds one call member so it can be passed between Android components as a Parcelable or stored
 * as a Serializable. Its identity rests on the id alone.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A member of a call: user id, name, avatar, and call status.
 */
public class CallMemberDTO implements Serializable, Parcelable {
    private String id;
    private String name;
    private String avatar;
    private int status;

    public CallMemberDTO() {
    }

    /**
     * The parcel is read in the order id, name, avatar, status. This must match writeToParcel
     * exactly, or every later field shifts into the wrong slot.
     */
    protected CallMemberDTO(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        status = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Members are the same user when their ids match; name, avatar and status may differ. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallMemberDTO)) return false;
        // Objects.equals makes two members with null ids equal to each other.
        return java.util.Objects.equals(id, ((CallMemberDTO) o).id);
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals, so it hashes only the id. A null id hashes to 0.
        return java.util.Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(status);
    }

    /**
     * Android needs this public static field to rebuild members from a parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<CallMemberDTO> CREATOR = new Creator<CallMemberDTO>() {
        @Override
        public CallMemberDTO createFromParcel(Parcel source) {
            return new CallMemberDTO(source);
        }

        @Override
        public CallMemberDTO[] newArray(int size) {
            return new CallMemberDTO[size];
        }
    };
}
