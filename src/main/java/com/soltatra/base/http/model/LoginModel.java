/*
 * Holds the user data of a login result as plain string fields: role names, avatar and headwear
 * address, voice and shake notice switches, user name, nickname, tokens, sex, user ID and
 * multSign. Each field is read or written only through its own getter and setter, with no checks
 * or conversion. The class is Serializable, so a whole instance can be passed or stored as one
 * object. Even the notice switches are strings, so callers compare their text rather than test a
 * boolean.
 */
package com.soltatra.base.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginModel implements Serializable {

    /**
     * EN Name
     * 英文身份
     */
    private String roleNameEn;

    /**
     * CH Name
     * 中文身份
     */
    private String roleName;

    /**
     * Avatar
     * 头像地址
     */
    private String avatar;

    /**
     * Headwear Url
     * 头饰url
     */
    private String headWearUrl;

    /**
     * Is Voice Notice
     * 是否开启声音通知
     */
    private String isVoiceNotice;

    /**
     * Is Shake Notice
     * 是否开启震动通知
     */
    private String isShakeNotice;

    /**
     * User Name
     * 用户名
     */
    private String userName;

    /**
     * Nickname
     * 昵称
     */
    private String nickname;

    /**
     * Refresh Token
     * 刷新token
     */
    private String refreshToken;

    /**
     * Token
     * token
     */
    private String token;

    /**
     * User Sex
     * 用户性别
     */
    private String userSex;

    /**
     * User Uid
     * 用户ID
     */
    private String userUID;

    /**
     * multSign is read and written only through getMultSign and setMultSign, and it appears in
     * toString.
     */
    private String multSign;


    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored string unchanged, which is null until setIsShakeNotice is called or the
     * field is filled by deserialization.
     */
    public String getIsShakeNotice() {
        return isShakeNotice;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getToken() {
        return token;
    }

    public void setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Builds a debug string labelled Bean from ten fields, including both tokens; roleName,
     * roleNameEn and headWearUrl are left out.
     */
    @Override
    public String toString() {
        return "Bean{" + "token='" + token + '\'' +
                "refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userUID='" + userUID + '\'' +
                ", avatar='" + avatar + '\'' +
                ", multSign='" + multSign + '\'' +
                ", isVoiceNotice='" + isVoiceNotice + '\'' +
                ", isShakeNotice='" + isShakeNotice + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserUID() {
        return userUID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getIsVoiceNotice() {
        return isVoiceNotice;
    }

    public void setMultSign(String multSign) {
        this.multSign = multSign;
    }

    public void setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public String getMultSign() {
        return multSign;
    }
}
