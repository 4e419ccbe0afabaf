package com.dradario.network.exception;

import com.dradario.network.entity.ConnectErrorEntity;

/**
 * A boot (connect-config, TCP or system-config) failure with the error state collected so far;
 * EnterpriseManager reports its error code.
 */
public class ConnectException extends RuntimeException {
    private final ConnectErrorEntity connectError;

    public ConnectException(String message, ConnectErrorEntity connectError) {
        super(message);
        this.connectError = connectError == null ? new ConnectErrorEntity() : connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    @Override
    public String toString() {
        return "ConnectException{" + getMessage() + ", " + connectError + "}";
    }
}
