/*
 * Pairs an address string with an optional BootErrorInfo. The no-argument constructor leaves both
 * null, and the address is also public, so it can be written directly as well as through
 * setAddress.
 */
package com.soltatra.base.racing.models;

public class TcpBean {
    private BootErrorInfo bootErrorInfo;
    public String address;

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public TcpBean(String address) {
        this.address = address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public TcpBean() {
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public String getAddress() {
        return address;
    }


}
