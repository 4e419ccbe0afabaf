/*
 * Mutable holder for the state of one upload sub-task: server-issued values (uploadId, osToken,
 * osFileName), the local path and bucket prefix, the byte bounds of its slice, the completed byte
 * count and a failure count. It also carries a CountDownLatch so a coordinating thread can wait on
 * the sub-task, but nothing in this class counts the latch down. Only path is set by the
 * constructor; every other field stays null or zero until its setter is called.
 */
package com.soltatra.base.oss.minio.model;

import java.util.concurrent.CountDownLatch;

public class SubTaskModel {

    private String id;
    /**
     * 当前文件上传所在的总任务的id
     */
    private String tag;
    private String name;
    private String path;
    private String bucketName;
    /**
     * 服务器返回的当前分片所在的id
     */
    private String uploadId;
    /**
     * 客户端获取服务端的token
     */
    private String osToken;
    /**
     * 服务端文件名
     */
    private String osFileName;
    /**
     * 上传失败次数
     */
    private int errorTime;
    /**
     * 当前上传完成的字节数
     */
    private long completedSize;
    /**
     * 分片数量
     */
    private int sliceNum;
    /**
     * 分片索引开始的位置
     */
    private long startPos;
    /**
     * 分片索引结束的位置
     */
    private long endPos;
    private CountDownLatch mCountDownLatch;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getOsToken() {
        return osToken;
    }

    public void setOsToken(String osToken) {
        this.osToken = osToken;
    }

    public String getOsFileName() {
        return osFileName;
    }

    public void setOsFileName(String osFileName) {
        this.osFileName = osFileName;
    }

    public int getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(int errorTime) {
        this.errorTime = errorTime;
    }

    public SubTaskModel(String path) {
        this.path = path;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public int getSliceNum() {
        return sliceNum;
    }

    public void setSliceNum(int sliceNum) {
        this.sliceNum = sliceNum;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public long getEndPos() {
        return endPos;
    }

    public void setEndPos(long endPos) {
        this.endPos = endPos;
    }

    public CountDownLatch getCountDownLatch() {
        return mCountDownLatch;
    }

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.mCountDownLatch = countDownLatch;
    }


    /**
     * The plain ++ is not synchronized, so increments from several threads at the same moment can
     * be lost; an exact count requires updating it from one thread or under an outside lock.
     */
    public void errorTimeIncrement() {
        this.errorTime++;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
