/*
 * Carries a shared location: latitude and longitude as strings, a place name and address, and a
 * snapshot image with its pixel size. Received content is decoded from a GEOMessage protobuf.
 * Outgoing content comes from obtain, which measures the snapshot file before building the
 * GEOMessage, and setNetPath then rebuilds that message to point at another image path. The class
 * is Parcelable so it can pass between Android components, but a parcel carries only the plain
 * fields, not the GEOMessage.
 */
package com.soltatra.imsdk.netty.model;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.GEOMessage;

public class GeoMsgContent extends MsgContent implements Parcelable {
    private String lat;
    private String lng;
    private String name;
    private String details;
    private int width;
    private int height;
    private String path;
    private GEOMessage mGEOMessage;

    public static GeoMsgContent from(byte[] data) {
        return new GeoMsgContent(data);
    }

    /**
     * On a parse failure the string fields stay null and width and height stay 0.
     */
    private GeoMsgContent(byte[] content) {
        try {
            mGEOMessage = GEOMessage.parseFrom(content);
            lat = mGEOMessage.getLat();
            lng = mGEOMessage.getLng();
            name = mGEOMessage.getName();
            details = mGEOMessage.getDetails();
            width = mGEOMessage.getCWidth();
            height = mGEOMessage.getCHeight();
            path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public int getHeight() {
        return height;
    }

    public static GeoMsgContent obtain(String latitude,
                                       String longitude, String poiName, String poiAddress, String cImg) {
        return new GeoMsgContent(latitude, longitude, poiName, poiAddress, cImg);
    }

    public String getName() {
        return name;
    }

    /**
     * Only the image path inside the message changes. The path field keeps the local file, and
     * width and height are reused from the first measurement.
     */
    public void setNetPath(String path) {
        mGEOMessage = GEOMessage.newBuilder()
                .setLat(lat).setCImg(path)
                .setCHeight(height).setCWidth(width)
                .setLng(lng).setName(name)
                .setDetails(details).build();
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Required by Parcelable so Android can rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel source) {
            return new GeoMsgContent(source);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (four strings, two ints, one string) must match the read order in the
        // Parcel constructor exactly, or the fields shift.
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.name);
        dest.writeString(this.details);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.path);
    }

    /**
     * mGEOMessage stays null after unparceling until setNetPath rebuilds it.
     */
    public GeoMsgContent(Parcel source) {
        lat = source.readString();
        lng = source.readString();
        name = source.readString();
        details = source.readString();
        width = source.readInt();
        height = source.readInt();
        path = source.readString();
    }

    public String getLat() {
        return lat;
    }

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", name='" + name + '\'' +
                ", details='" + details + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", mGEOMessage=" + mGEOMessage +
                '}';
    }

    private GeoMsgContent(String lat,
                          String lng, String name, String details, String path) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = path;
        // inJustDecodeBounds reads only the image header, so the size is found without allocating
        // pixels. If decoding fails, outWidth and outHeight are -1 and those values go into the
        // message.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,options);
        width =  options.outWidth;
        height = options.outHeight;
        mGEOMessage = GEOMessage.newBuilder()
                .setLat(lat).setCImg(path)
                .setCHeight(height).setCWidth(width)
                .setLng(lng).setName(name)
                .setDetails(details).build();
    }

    public String getPath() {
        return path;
    }

    public String getDetails() {
        return details;
    }

    public int getWidth() {
        return width;
    }
}
