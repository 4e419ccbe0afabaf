/*
 * Describes a registration request to ApiPath.registerWithMode, with a JSON body. Chained setters
 * fill login info, code, area code, login type, userPw, invite code, encryptKey and nickname.
 * Getters return login info, code, login type, userPw and area code, so code holding the object
 * can read those values back. The class is Serializable, so an instance can be stored in an Intent
 * or Bundle as a Serializable extra.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class RegisterWithModeApi implements IRequestApi, IRequestType , Serializable {
    private String loginInfo;
    private String code;
    private String areaCode;
    private int loginType;
    private String  userPw;
    private String  inviteCode;
    private String  encryptKey;
    private String nickName;
    /**
     * type defaults to 1 and has neither a setter nor a getter, so every instance holds 1.
     */
    private int type = 1 ;

    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * Only some fields have getters. inviteCode, encryptKey, nickName and type can be set or held,
     * but this class offers no way to read them back.
     */
    public String getLoginInfo() {
        return loginInfo;
    }

    public String getCode() {
        return code;
    }

    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUserPw() {
        return userPw;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }





    @NonNull
    @Override
    public String getApi() {
        return ApiPath.registerWithMode;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
