/*
 * Holds, through three setters, the user id, user name and organisation name of one login record.
 */
package com.drasano.entity;

/**
 * Description: 登录日志文件模版: who logged in, in which organisation
 */
public class LogLoginEntity {
    private String userId;
    private String userName;
    private String orgName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
