/*
 * Describes the request for temporary storage credentials: its API path and a JSON body. The
 * nested types hold the decoded answer, which has one credentials object carrying the key pair,
 * session token and expiry.
 */
package com.soltatra.base.http.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

/**
 * Request for the temporary (STS) credentials an upload to the object storage signs with. It has
 * no parameters; the answer is STSTokenResult.
 */
public class StsTokenApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.getStsToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Keep
    public static class STSTokenResult implements Serializable {

        private CredentialsBean credentials;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        @Keep
        public static class CredentialsBean implements Serializable {
            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            /**
             * ISO-8601 text. MySessionCredentialProvider reads it with Instant.parse, so any other
             * format fails there.
             */
            private String expiration;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getExpiration() {
                return expiration;
            }
        }
    }
}
