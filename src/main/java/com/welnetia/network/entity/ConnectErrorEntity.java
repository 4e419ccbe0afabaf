/*
 * Gathers the failures of a connection attempt into three lists, one each for OSS, HTTP and TCP,
 * next to an error-code builder. The getters return the live final lists rather than copies, so
 * callers add RaceFailure entries straight into this object and see each other's changes.
 */
package com.welnetia.network.entity;

import com.welnetia.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    /**
     * The module is fixed to "01" at construction, and toString calls build() on this builder
     * every time it runs.
     */
    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
    private final List<RaceFailure> ossFailure = new ArrayList<>();
    private final List<RaceFailure> httpFailure = new ArrayList<>();
    private final List<RaceFailure> tcpFailure = new ArrayList<>();

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    @Override
    public String toString() {
        return "ConnectErrorEntity{" + "errorCode=" + errorCodeBuilder.build() + ", errorCodeBuilder=" + errorCodeBuilder + ", ossFailure=" + ossFailure + ", httpFailure=" + httpFailure + ", tcpFailure=" + tcpFailure + '}';
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }
}
