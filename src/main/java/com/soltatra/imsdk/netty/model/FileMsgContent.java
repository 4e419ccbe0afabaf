/*
 * Wraps a file attachment for sending or receiving. One constructor decodes a received FileMessage
 * protobuf. The other builds one from a local path by reading the name, type and length of the
 * file on disk. Both fill path, name, noCacheName, type and size and keep a FileMessage.
 * setNetPath later replaces that FileMessage with one that points at another path, while the path
 * field keeps its local value.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.cache.file.FileUtil;
import com.soltatra.imsdk.proto.message.FileMessage;

import java.io.File;

import unnamed.NoCacheNameUtil;

public class FileMsgContent extends MsgContent {
    private String path;
    private String name;
    private String noCacheName;
    private String type;
    private long size;
    private FileMessage mFileMessage;

    public String getName() {
        return name;
    }

    /**
     * When parsing fails, the error is printed and the fields stay null, and size stays 0.
     */
    public FileMsgContent(byte[] content) {
        try {
            mFileMessage = FileMessage.parseFrom(content);
            path = mFileMessage.getPath();
            name = mFileMessage.getName();
            // Derived from name, so it changes only through setNoCacheName after construction.
            noCacheName = NoCacheNameUtil.toNoCacheName(name);
            type = mFileMessage.getType();
            size = mFileMessage.getSize();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on name and size already set by a constructor. It recomputes the type from name
     * instead of reusing the type field, and it does not update the path field.
     */
    public void setNetPath(String path) {
        mFileMessage = FileMessage.newBuilder().setPath(path)
                .setName(name).setType(FileUtil.getFileType(name))
                .setSize(size).build();
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public static FileMsgContent from(byte[] data) {
        return new FileMsgContent(data);
    }


    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    /**
     * Use for an outgoing local file; from is for received bytes.
     */
    public static FileMsgContent obtain(String path) {
        return new FileMsgContent(path);
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", noCacheName='" + noCacheName + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", mFileMessage=" + mFileMessage +
                '}';
    }

    public String getType() {
        return type;
    }

    /**
     * size comes from File.length, which is 0 when the file does not exist or cannot be read, so
     * an empty attachment is not rejected here.
     */
    public FileMsgContent(String path) {
        this.path = path;
        this.name = FileUtil.getFileName(path);
        this.noCacheName = NoCacheNameUtil.toNoCacheName(name);
        this.type = FileUtil.getFileType(name);
        File file = new File(path);
        size = file.length();
        mFileMessage = FileMessage.newBuilder().setPath(path)
                .setName(name).setType(FileUtil.getFileType(name))
                .setSize(size).build();
    }
}
