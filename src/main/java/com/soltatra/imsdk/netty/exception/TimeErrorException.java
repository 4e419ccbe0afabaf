/*
 * Checked exception whose message is kept in its own field and returned by getMessage, not passed
 * to Exception.
 */
package com.soltatra.imsdk.netty.exception;

import androidx.annotation.Nullable;

public class TimeErrorException extends Exception {

    private String mMessage;
    public TimeErrorException(String message){
        mMessage = message;
    }

    @Nullable
    @Override
    public String getMessage() {
        return mMessage;
    }
}
