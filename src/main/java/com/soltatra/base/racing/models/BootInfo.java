/*
 * Serializable bundle of several lookup results: an OSS result, an HTTP config result, a single
 * TCP address, a TCP address list, an IM server list and an existence flag. The accessors are
 * plain, with no checks and no copying, so callers share the same list and entity objects. Java
 * serialization of an instance succeeds only if each non-null entity and the list are themselves
 * serializable.
 */
package com.soltatra.base.racing.models;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

public class BootInfo implements Serializable {
    private RaceOssResultEntity mOssInfo;
    private RaceHttpResultEntity mConfigInfo;
    /**
     * The single address and the list below are stored independently; nothing here keeps one in
     * step with the other.
     */
    private String mTcpAddress;
    private List<String> mTcpList;
    private IMServerListEntity mIMServerListEntity;
    /**
     * Defaults to false until setIdExist is called.
     */
    private boolean idExist;

    public void setTcpList(List<String> mTcpList) {
        this.mTcpList = mTcpList;
    }

    public void setOssInfo(RaceOssResultEntity mOssInfo) {
        this.mOssInfo = mOssInfo;
    }

    public void setConfigInfo(RaceHttpResultEntity mConfigInfo) {
        this.mConfigInfo = mConfigInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getTcpList() {
        return mTcpList;
    }

    public void setIMServerListEntity(IMServerListEntity mIMServerListEntity) {
        this.mIMServerListEntity = mIMServerListEntity;
    }

    public void setTcpAddress(String mTcpAddress) {
        this.mTcpAddress = mTcpAddress;
    }

    public IMServerListEntity getIMServerListEntity() {
        return mIMServerListEntity;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public String getTcpAddress() {
        return mTcpAddress;
    }

    @Override
    public String toString() {
        // Entities are printed through their own toString; null fields print as the text null.
        return "BootInfo{" +
                "mOssInfo=" + mOssInfo +
                ", mConfigInfo=" + mConfigInfo +
                ", mTcpAddress='" + mTcpAddress + '\'' +
                ", mTcpList=" + mTcpList +
                ", mIMServerListEntity=" + mIMServerListEntity +
                ", idExist=" + idExist +
                '}';
    }

    public boolean isIdExist() {
        return idExist;
    }
}
