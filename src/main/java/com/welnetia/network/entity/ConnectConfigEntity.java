/*
 * Bundles the results of one connection setup: an OSS race result, an HTTP race result, a TCP race
 * result and an ErrorCodeBuilder. Each is stored and read through its own setter and getter. No
 * method computes or checks anything. All four fields start null, and toString joins them by
 * string concatenation, so unset ones print as null inside the quotes.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;

public class ConnectConfigEntity {

    private RaceOssResultEntity raceOssResult;
    private RaceHttpResultEntity racHttpResult;
    private RaceTcpResultEntity racTcpResult;
    /**
     * Held only as a reference; this class never calls build() on it, unlike the toString of
     * ConnectErrorEntity.
     */
    private ErrorCodeBuilder errorCodeBuilder;

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }


    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }

    @Override
    public String toString() {
        return "ConnectConfigEntity{" + "raceOssResult='" + raceOssResult + '\'' + ", racHttpResult='" + racHttpResult + '\'' + ", racTcpResult='" + racTcpResult + '\'' + ", errorCodeBuilder='" + errorCodeBuilder + '\'' + '}';
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

}
