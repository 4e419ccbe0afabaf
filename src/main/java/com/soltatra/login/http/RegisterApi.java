/*
 * Deprecated request for the username registration endpoint ApiPath.register, which is itself
 * marked deprecated. It carries user name, password, sex, registration type, nickname and
 * encryptKey in a JSON body. Each value is set through a setter that returns this.
 * RegisterWithModeApi targets ApiPath.registerWithMode instead.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

@Deprecated
public class RegisterApi implements IRequestApi, IRequestType{
    private String userName;
    private String userPw;
    /**
     * userSex and registerType are held as Strings, whereas the other request classes hold type
     * and loginType as ints.
     */
    private String userSex;
    private String registerType;
    private String nickName;
    private String encryptKey;


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.register;
    }

    public RegisterApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public RegisterApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RegisterApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public RegisterApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterApi setUserSex(String userSex) {
        this.userSex = userSex;
        return this;
    }

    public RegisterApi setRegisterType(String registerType) {
        this.registerType = registerType;
        return this;
    }
}
