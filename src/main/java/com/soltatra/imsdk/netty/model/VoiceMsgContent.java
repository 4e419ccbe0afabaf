/*
 * Describes a voice message, either built from a local audio file or decoded from protobuf bytes.
 * setNetPath later swaps the local path stored in the protobuf message for a remote URL, while the
 * path field keeps the local one.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.VoiceMessage;

import java.io.File;

import unnamed.MediaUtils;

public class VoiceMsgContent extends MsgContent {

    private VoiceMessage mVoiceMessage;
    private String path;
    private long length;
    private String name;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public VoiceMsgContent(String path) {
        this.path = path;
        File file = new File(path);
        name = file.getName();

        // The duration comes from MediaUtils here and again for the message built below.
        length = MediaUtils.getVoiceDuration(path);
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getVoiceDuration(path))
                .setName(path)
                .build();
    }

    public static VoiceMsgContent from(byte[] bytes) {
        return new VoiceMsgContent(bytes);
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }

    public static VoiceMsgContent obtain(String path) {
        return new VoiceMsgContent(path);
    }

    public long getLength() {
        return length;
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    public VoiceMsgContent(byte[] bytes) {
        // On a parse failure the message and path stay null and length stays 0; name is not set on
        // this path.
        try {
            mVoiceMessage = VoiceMessage.parseFrom(bytes);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public void setNetPath(String url) {
        // The duration is read again from path, so the result depends on path still naming the
        // audio file.
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getVoiceDuration(path))
                .setName(url)
                .build();
    }
}
