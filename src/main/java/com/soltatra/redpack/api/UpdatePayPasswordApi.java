/*
 * Describes the request that changes the pay password: getApi gives the path, getBodyType asks for
 * a JSON body, and getOkHttpClient passes the request to RequestClientDefaults.defaultClient to
 * get its HTTP client. Callers fill it through chained setters, each returning this, so the values
 * can be set in one chain before the request is sent. The four nested types group each kind of
 * proof into its own object: an email with a code, a phone with a code, the old password with its
 * key, and the new password with its key. Fields that are never set stay null, and channel stays
 * 0.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import okhttp3.OkHttpClient;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestClient;
import unnamed.RequestClientDefaults;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdatePayPasswordApi implements IRequestApi, IRequestType, IRequestClient {
    /**
     * Email-and-code proof; stays null unless setEmailVerification is called.
     */
    private EmailVer emailVerification;

    private PhoneVer phoneVerification;

    /**
     * Plain int with no range check; 0 when setChannel is never called.
     */
    private int channel;

    private OldPsdVer oldPayPasswordVerification;

    private PsdVer passwordVerification;

    /**
     * Key and password are held side by side at the top level, in the same pairing that OldPsdVer
     * and PsdVer keep.
     */
    private String encryptKey;

    private String payPw;

    private String userUid;

    public UpdatePayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdatePayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/updatePayPassword";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdatePayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Passes this request itself, so the client can be chosen per request.
        return RequestClientDefaults.defaultClient(this);
    }

    public UpdatePayPasswordApi setPasswordVerification(PsdVer passwordVerification) {
        this.passwordVerification = passwordVerification;
        return this;
    }

    public UpdatePayPasswordApi setOldPayPasswordVerification(OldPsdVer oldPayPasswordVerification) {
        this.oldPayPasswordVerification = oldPayPasswordVerification;
        return this;
    }

    public UpdatePayPasswordApi setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public UpdatePayPasswordApi setPhoneVerification(PhoneVer phoneVerification) {
        this.phoneVerification = phoneVerification;
        return this;
    }

    public UpdatePayPasswordApi setEmailVerification(EmailVer emailVerification) {
        this.emailVerification = emailVerification;
        return this;
    }

    /**
     * Holds an email address with its code; the constructor and the setters accept any string,
     * null included.
     */
    public static class EmailVer {
        private String email;

        private String code;

        public EmailVer setEmail(String email) {
            this.email = email;
            return this;
        }

        public EmailVer setCode(String code) {
            this.code = code;
            return this;
        }


        public EmailVer(String email, String code) {
            this.email = email;
            this.code = code;
        }
    }

    public static class PhoneVer {
        private String phone;

        private String code;

        public PhoneVer(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }

        public PhoneVer setCode(String code) {
            this.code = code;
            return this;
        }

        public PhoneVer setPhone(String phone) {
            this.phone = phone;
            return this;
        }
    }

    /**
     * Pairs the current pay password with its key; the constructor takes the key first.
     */
    public static class OldPsdVer {
        private String encryptKey;

        private String oldPayPassword;

        public OldPsdVer setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public OldPsdVer setOldPayPassword(String oldPayPassword) {
            this.oldPayPassword = oldPayPassword;
            return this;
        }

        public OldPsdVer(String encryptKey, String oldPayPassword) {
            this.encryptKey = encryptKey;
            this.oldPayPassword = oldPayPassword;
        }
    }

    /**
     * Pairs the new password with its key; the constructor takes the key first, although the
     * password field is declared first.
     */
    public static class PsdVer {
        private String password;

        private String encryptKey;

        public PsdVer(String encryptKey, String password) {
            this.encryptKey = encryptKey;
            this.password = password;
        }

        public PsdVer setPassword(String password) {
            this.password = password;
            return this;
        }

        public PsdVer setEncryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }
    }
}
