/*
 * Collects connection failures in four lists, one per stage (ossFailure, httpFailure, tcpFailure,
 * dnsFailure), next to an error-code builder created with module "01". The lists are final and the
 * getters return them directly, so callers record a failure by adding to the returned list.
 */
package com.dradario.network.entity;

import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");

    private final List<RaceFailure> ossFailure = new ArrayList<>();

    private final List<RaceFailure> httpFailure = new ArrayList<>();

    private final List<RaceFailure> tcpFailure = new ArrayList<>();

    private final List<RaceFailure> dnsFailure = new ArrayList<>();

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    @Override
    public String toString() {
        // build() is called on the shared builder every time this runs; no built code is stored in
        // the object.
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                ", dnsFailure=" + dnsFailure +
                '}';
    }


    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getDnsFailure() {
        return dnsFailure;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }
}
