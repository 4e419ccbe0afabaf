/*
 * Describes a health-check request at the path in Api.health, carrying _t and a client version set
 * through chainable setters. Unlike the other requests here, it implements only IRequestApi and
 * declares no body type. Bean holds the reply: a cm value plus TCP and WebSocket ports, all as
 * strings.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class HealthApi implements IRequestApi {
    private long _t;
    private String client_version;

    @NonNull
    @Override
    public String getApi() {
        return Api.health;
    }

    /**
     * Setter names mirror the underscored field names as they stand; each returns this for
     * chaining.
     */
    public HealthApi set_t(long _t) {
        this._t = _t;
        return this;
    }

    public HealthApi setClient_version(String client_version) {
        this.client_version = client_version;
        return this;
    }

    public static final class Bean {
        private String cm;
        /**
         * Ports are strings, so a caller must parse them before using them as numbers.
         */
        private String tcpPort;
        private String webSocketPort;

        public String getCm() {
            return cm;
        }

        public String getWebSocketPort() {
            return webSocketPort;
        }

        public void setCm(String cm) {
            this.cm = cm;
        }

        public void setTcpPort(String tcpPort) {
            this.tcpPort = tcpPort;
        }

        public void setWebSocketPort(String webSocketPort) {
            this.webSocketPort = webSocketPort;
        }

        @Override
        public String toString() {
            // Prints the three fields in the form Bean{tcpPort='..', cm='..', webSocketPort='..'};
            // unset fields appear as null.
            return "Bean{" +
                    "tcpPort='" + tcpPort + '\'' +
                    ", cm='" + cm + '\'' +
                    ", webSocketPort='" + webSocketPort + '\'' +
                    '}';
        }

        public String getTcpPort() {
            return tcpPort;
        }
    }
}
