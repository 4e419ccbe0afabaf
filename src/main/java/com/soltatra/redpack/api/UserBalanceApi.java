/*
 * Request for a user's balance at /biz/user/balance with a JSON body; setUserUid chains, and the
 * nested Result returns the balance as a String, so a caller must parse it before doing
 * arithmetic.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UserBalanceApi implements IRequestType, IRequestApi {
    private String userUid;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/user/balance";
    }

    public UserBalanceApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Holds the balance text; null until setBalance is called.
     */
    public static class Result {
        private String balance;

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance() {
            return balance;
        }
    }
}
