/*
 * Gathers the results of one connection setup in one object: the TCP race result, the HTTP race
 * result, the IM server list and the collected connection errors. Each field is a plain reference
 * that is only set and read through accessors, with no checks, so any of them is null until its
 * setter has been called.
 */
package com.dradario.network.entity;

public class ConnectConfigEntity {

    private RaceTcpResultEntity racTcpResult;

    private RaceHttpResultEntity racHttpResult;

    private IMServerListEntity imServerList;

    private ConnectErrorEntity connectError;

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    @Override
    public String toString() {
        // Each part is printed through its own toString, so a field that was never set appears as
        // the text null inside the quotes.
        return "ConnectConfigEntity{" +
                "racTcpResult='" + racTcpResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", imServerList='" + imServerList + '\'' +
                ", connectError='" + connectError + '\'' +
                '}';
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public IMServerListEntity getImServerList() {
        return imServerList;
    }

    public void setImServerList(IMServerListEntity imServerList) {
        this.imServerList = imServerList;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }
}
