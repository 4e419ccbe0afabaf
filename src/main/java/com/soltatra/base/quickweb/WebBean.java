/*
 * Plain holder for data, callback name, ret, errorCode, ticket and randstr. @Keep stops code
 * shrinking from removing or renaming the class and its members, so its field names stay usable
 * for reflection-based mapping.
 */
package com.soltatra.base.quickweb;

import androidx.annotation.Keep;

@Keep
public class WebBean {

    private String data;
    private String callback;
    /**
     * Both ints read as 0 when they are never set.
     */
    private int ret;
    private int errorCode;
    private String ticket;
    private String randstr;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }


    public String getCallback() {
        return callback;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * The output includes the ticket and randstr values in full.
     */
    @Override
    public String toString() {
        return "WebBean{" +
                "data='" + data + '\'' +
                ", callback='" + callback + '\'' +
                ", ret=" + ret +
                ", errorCode=" + errorCode +
                ", ticket='" + ticket + '\'' +
                ", randstr='" + randstr + '\'' +
                '}';
    }

    public String getRandstr() {
        return randstr;
    }

    public String getTicket() {
        return ticket;
    }

    public int getRet() {
        return ret;
    }

    public String getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorcode) {
        this.errorCode = errorcode;
    }

}
