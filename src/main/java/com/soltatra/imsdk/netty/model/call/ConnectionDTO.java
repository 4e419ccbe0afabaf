/*
 * Holds the three values needed to open an SFU connection: server endpoint, room name and
 * participant token. It can move by Java serialization or by an Android Parcel. The call event
 * classes here embed it with writeParcelable and read it back with readParcelable, which locates
 * CREATOR through ConnectionDTO's class loader. The three strings are always written and read in
 * the order endpoint, room, token.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Livekit-SFU连接参数
 */

public class ConnectionDTO implements Serializable, Parcelable {

    /**
     * livekit-SFU地址
     */
    private String endpoint;
    /**
     * 房间名
     */
    private String room;
    /**
     * ParticipantToken
     */
    private String token;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ConnectionDTO{" +
                "endpoint='" + endpoint + '\'' +
                ", room='" + room + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be copied into the Parcel constructor and readFromParcel,
        // or the fields come back swapped.
        dest.writeString(this.endpoint);
        dest.writeString(this.room);
        dest.writeString(this.token);
    }

    /**
     * Refills an existing instance with the same read order as the Parcel constructor. Null
     * strings written earlier come back as null.
     */
    public void readFromParcel(Parcel source) {
        this.endpoint = source.readString();
        this.room = source.readString();
        this.token = source.readString();
    }

    /**
     * All three fields start null; set them before the connection data is used.
     */
    public ConnectionDTO() {
    }

    public ConnectionDTO(Parcel in) {
        this.endpoint = in.readString();
        this.room = in.readString();
        this.token = in.readString();
    }

    /**
     * readParcelable in the event classes resolves this field by name when it rebuilds an embedded
     * connection.
     */
    public static final Parcelable.Creator<ConnectionDTO> CREATOR = new Parcelable.Creator<ConnectionDTO>() {
        @Override
        public ConnectionDTO createFromParcel(Parcel source) {
            return new ConnectionDTO(source);
        }

        @Override
        public ConnectionDTO[] newArray(int size) {
            return new ConnectionDTO[size];
        }
    };
}
