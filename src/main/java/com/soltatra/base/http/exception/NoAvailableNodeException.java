package com.soltatra.base.http.exception;

import java.io.IOException;

/** The request was not sent because no server node is reachable (an I/O failure of its own kind). */
public final class NoAvailableNodeException extends IOException {

    public NoAvailableNodeException(String message) {
        super(message);
    }
}
