package com.soltatra.base.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatra.imsdk.netty.core.util.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class gives insight into where the call consumes the time. It records the call, phases of the call in nanoseconds.
 *
 * Refer to {@link EventListener}.
 */
public class TimingEventListener extends EventListener {

    /**
     * It represents all timing data of the call.
     */
    public static class RequestLog {

        /**
         * Record the info of the call.
         */
        private final CallInfo callInfo = new CallInfo();

        /**
         * Record the timings of the proxy selection.
         */
        private final ProxySelect proxySelect = new ProxySelect();

        /**
         * Record the timings of the dns.
         */
        private final Dns dns = new Dns();

        /**
         * Record the timings of the connect step.
         */
        private final Connect connect = new Connect();

        /**
         * Record the timings of the secure connect.
         */
        private final SecureConnect secureConnect = new SecureConnect();

        /**
         * Record the timings of sending the request headers.
         */
        private final RequestHeaders requestHeaders = new RequestHeaders();

        /**
         * Record the timings of sending the request body.
         */
        private final RequestBody requestBody = new RequestBody();

        /**
         * Record the timings of reading the response headers.
         */
        private final ResponseHeaders responseHeaders = new ResponseHeaders();

        /**
         * Record the timings of reading the response body.
         */
        private final ResponseBody responseBody = new ResponseBody();

        @Override
        @NonNull
        public String toString() {
            // Builds one JSON-like object from each phase's own toString(), in a fixed order.
            // Nested values are appended as produced, not quoted again.
            return new StringBuilder()
                    .append("{")
                    .append("\"callInfo\":").append(this.callInfo)
                    .append(",").append("\"proxySelect\":").append(this.proxySelect)
                    .append(",").append("\"dns\":").append(this.dns)
                    .append(",").append("\"connect\":").append(this.connect)
                    .append(",").append("\"secureConnect\":").append(this.secureConnect)
                    .append(",").append("\"requestHeaders\":").append(this.requestHeaders)
                    .append(",").append("\"requestBody\":").append(this.requestBody)
                    .append(",").append("\"responseHeaders\":").append(this.responseHeaders)
                    .append(",").append("\"responseBody\":").append(this.responseBody)
                    .append("}")
                    .toString();
        }

        /**
         * Only the outer listener creates a RequestLog. Every phase object is created eagerly, so
         * toString() never meets a null phase, only empty lists.
         */
        private RequestLog() {}

    }

    /**
     * Consider a new request begins a new call.
     * It caches the request url when the call starts.
     */
    public static class CallInfo {


        /**
         * the timestamp(in nanoseconds) of the call begins.
         */
        private long start;

        /**
         * the timestamp(in nanoseconds) of the call ends.
         */
        private long end;

        /**
         * the duration(in milliseconds) of the call.
         */
        private long during;

        /**
         * the duration(in nanoseconds) of the call.
         */
        private long duringNano;

        /**
         * request's url
         */
        private String requestUrl;

        /**
         * the call execute status
         */
        private String status;

        /**
         * If the call done, the exception of the call (empty if none).
         */
        private String exception;


        private CallInfo() {}

        /**
         * System.nanoTime() values only mean something as differences within one process. Start
         * and end are not wall-clock times. The URL is captured once, from the call's request at
         * this moment.
         */
        public void start(Call call) {
            this.start = System.nanoTime();
            this.requestUrl = call.request().url().toString();
        }

        /**
         * Closes the call. During is derived by truncation, not rounding. For example, start
         * 1,000,000,000 and end 1,002,750,000 give duringNano 2,750,000 and during 2. If callStart
         * never ran, start is still 0, and the duration equals the raw System.nanoTime() value.
         */
        public void end(@Nullable IOException exception) {
            this.end = System.nanoTime();
            this.duringNano = this.end - this.start;
            this.during = TimeUnit.NANOSECONDS.toMillis(this.duringNano);
            // Status is only ever "successful" or "failed", chosen solely by whether an exception
            // was passed.
            this.status = (exception == null) ? "successful" : "failed";
            // Exception is kept as its toString() text, or "" when there was none, so the JSON
            // output never prints "null" for it.
            this.exception = (exception == null) ? "" : exception.toString();
        }

        @Override
        @NonNull
        public String toString() {
            // Numeric fields are written as quoted strings. Field text is appended without
            // escaping, so a URL or exception message containing a quote appears verbatim.
            return new StringBuilder()
                    .append("{\"start\":\"").append(this.start)
                    .append("\",\"end\":\"").append(this.end)
                    .append("\",\"during\":\"").append(this.during)
                    .append("\",\"duringNano\":\"").append(this.duringNano)
                    .append("\",\"requestUrl\":\"").append(this.requestUrl).append("\"")
                    .append(",\"status\":\"").append(this.status).append("\"")
                    .append(",\"exception\":\"").append(this.exception).append("\"")
                    .append("}")
                    .toString();
        }

    }

    /**
     * Select proxies to use for connecting to the HTTP server.
     * When multiple requests to the same domain are retried, the list maybe have many TimingEntry objects.
     */
    public static class ProxySelect {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the proxy selection begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the proxy selection ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of the proxy selection.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of the proxy selection.
             */
            private long duringNano;

            /**
             * we can get it from the proxySelectEnd method's args.
             */
            private String url;

            /**
             * proxies
             */
            private String proxies;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"url\":\"").append(this.url).append("\"")
                        .append(",\"proxies\":\"").append(this.proxies).append("\"")
                        .append("}")
                        .toString();
            }

        }

        /**
         * the list of proxy selection.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        private ProxySelect() {}

        /**
         * Every start appends a new entry rather than reusing one. A retried or repeated phase
         * therefore produces one entry per attempt, in the order the attempts began.
         */
        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        /**
         * Precondition: start() must have run first. End always closes the most recently started
         * entry. On an empty list, get(size() - 1) throws IndexOutOfBoundsException. Starts and
         * ends must also alternate; two starts followed by two ends would close only the later
         * entry twice.
         */
        public void end(HttpUrl url, List<Proxy> proxies) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            // Null url or proxies are stored as "", so the entry never renders "null" for them.
            timing.url = (url == null) ? "" : url.toString();
            timing.proxies = (proxies == null) ? "" : proxies.toString();
        }

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }
    }

    /**
     * DNS/IP resolution.
     * When multiple requests to the same domain are retried, the list maybe have many TimingEntry objects.
     */
    public static class Dns {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the dns begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the dns ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of the dns.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of the dns.
             */
            private long duringNano;

            /**
             * we can get it from the dnsEnd method's args.
             */
            private String domainName;

            /**
             * the list of IP addresses
             */
            private String inetAddressList;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"domainName\":\"").append(this.domainName).append("\"")
                        .append(",\"inetAddressList\":\"").append(this.inetAddressList).append("\"")
                        .append("}")
                        .toString();
            }

        }

        /**
         * the list of dns.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        private Dns() {}

        /**
         * Same pairing rule as ProxySelect: each start appends one entry, and the matching end
         * closes the last one.
         */
        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        /**
         * Precondition: dns.start() has run, otherwise get(-1) throws. Unlike the other fields,
         * domainName is stored as passed, without a null-to-"" mapping.
         */
        public void end(String domainName, List<InetAddress> inetAddressList) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.domainName = domainName;
            // A null address list becomes "". An empty list renders as "[]".
            timing.inetAddressList = (inetAddressList == null) ? "" : inetAddressList.toString();
        }

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }
    }

    /**
     * Connecting to an IP address, possibly through a proxy.
     * When multiple requests to the same domain are retried, the list maybe have many TimingEntry objects.
     */
    public static class Connect {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the connect begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the connect ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of the connect.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of the connect.
             */
            private long duringNano;

            /**
             * we can get it from the connectEnd/connectFailed method's args.
             */
            private String inetSocketAddress;

            /**
             * we can get it from the connectEnd/connectFailed method's args.
             */
            private String proxy;

            /**
             * the protocol.
             */
            private String protocol;

            /**
             * the connect status
             */
            private String status;

            /**
             * If the connect done, the exception of the connect (empty if none).
             */
            private String exception;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"inetSocketAddress\":\"").append(this.inetSocketAddress).append("\"")
                        .append(",\"proxy\":\"").append(this.proxy).append("\"")
                        .append(",\"protocol\":\"").append(this.protocol).append("\"")
                        .append(",\"status\":\"").append(this.status).append("\"")
                        .append(",\"exception\":\"").append(this.exception).append("\"")
                        .append("}")
                        .toString();
            }

        }

        /**
         * the list of connect.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();

        private Connect() {}

        /**
         * One entry per connection attempt. With several addresses or proxies, each connectStart
         * adds its own entry.
         */
        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        /**
         * Closes the latest connect entry. Both connectEnd (exception null) and connectFailed
         * (exception set) end here, so every attempt gets exactly one end call and a status.
         * Precondition: start() ran first.
         */
        public void end(InetSocketAddress inetSocketAddress,
                        Proxy proxy,
                        Protocol protocol,
                        @Nullable IOException exception) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.inetSocketAddress = (inetSocketAddress == null) ? "" : inetSocketAddress.toString();
            timing.proxy = (proxy == null) ? "" : proxy.toString();
            // The protocol may be null on failure, which is recorded as "".
            timing.protocol = (protocol == null) ? "" : protocol.toString();

            // "failed" here describes this one connect attempt only. The overall call can still
            // succeed on a later attempt.
            timing.status = (exception == null) ? "successful" : "failed";
            timing.exception = (exception == null) ? "" : exception.toString();
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }
    }

    /**
     * SSL handshake.
     * When multiple requests to the same domain are retried, the list maybe have many TimingEntry objects.
     */
    public static class SecureConnect {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the secure connect begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the secure connect ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of the secure connect.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of the secure connect.
             */
            private long duringNano;

            /**
             * we can get it from the above secureConnectEnd method's args.
             * the handshake
             */
            private String handshake;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"handshake\":\"").append(this.handshake).append("\"")
                        .append("}")
                        .toString();
            }

        }

        /**
         * the list of secure connect.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        /**
         * Starts a TLS handshake entry. It is only reached for connections that go through
         * secureConnectStart.
         */
        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        private SecureConnect() {}

        /**
         * Closes the latest handshake entry. Precondition: start() ran first. A null handshake is
         * stored as "".
         */
        public void end(Handshake handshake) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.handshake = (handshake == null) ? "" : handshake.toString();
        }


        @NonNull
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }
    }

    /**
     * Sending the request headers.
     */
    public static class RequestHeaders {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the sending the request headers begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the sending the request headers ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of sending the request headers.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of sending the request headers.
             */
            private long duringNano;

            /**
             * trace id
             */
            private String traceId;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"traceId\":\"").append(this.traceId).append("\"")
                        .append("}")
                        .toString();
            }

        }


        /**
         * Record the timings of sending the request headers for multiple attempts.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        /**
         * Declared before start(), but it is always called after it. It closes the last entry and
         * records the trace id taken from the request that was actually sent.
         */
        public void end(String traceId) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.traceId = traceId;
        }

        /**
         * One entry per time the request headers are written, for example once per retried
         * attempt.
         */
        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        private RequestHeaders() {}

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }
    }

    /**
     * Sending the request body.
     */
    public static class RequestBody {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the sending the request body begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the sending the request body ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of sending the request body.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of sending the request body.
             */
            private long duringNano;

            /**
             * the byte count of request body
             */
            private long byteCount;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"byteCount\":\"").append(this.byteCount).append("\"")
                        .append("}")
                        .toString();
            }

        }

        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        /**
         * Precondition: requestBody.start() ran. byteCount is the value the callback reports for
         * this attempt, stored as is.
         */
        public void end(long byteCount) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.byteCount = byteCount;
        }

        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        private RequestBody() {}

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }

    }

    /**
     * Reading the response headers.
     */
    public static class ResponseHeaders {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the reading the response headers begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the reading the response headers ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of reading the response headers.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of reading the response headers.
             */
            private long duringNano;

            private TimingEntry() {}

            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append("}")
                        .toString();
            }

        }

        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();

        private ResponseHeaders() {}

        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        /**
         * Records timing only. The response itself is not kept.
         */
        public void end() {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);
        }

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }

    }

    /**
     * Reading the response body.
     */
    public static class ResponseBody {

        public static class TimingEntry {

            /**
             * the timestamp(in nanoseconds) of the reading the response body begins.
             */
            private long start;

            /**
             * the timestamp(in nanoseconds) of the reading the response body ends.
             */
            private long end;

            /**
             * the duration(in milliseconds) of reading the response body.
             */
            private long during;

            /**
             * the duration(in nanoseconds) of reading the response body.
             */
            private long duringNano;

            private long byteCount;

            private TimingEntry() {}


            @Override
            @NonNull
            public String toString() {
                return new StringBuilder()
                        .append("{\"start\":\"").append(this.start).append("\"")
                        .append(",\"end\":\"").append(this.end).append("\"")
                        .append(",\"during\":\"").append(this.during).append("\"")
                        .append(",\"duringNano\":\"").append(this.duringNano).append("\"")
                        .append(",\"byteCount\":\"").append(this.byteCount).append("\"")
                        .append("}")
                        .toString();
            }

        }

        /**
         * the list of response body.
         */
        private final List<TimingEntry> timings = new ArrayList<TimingEntry>();


        public void start() {
            TimingEntry timing = new TimingEntry();
            timing.start = System.nanoTime();

            this.timings.add(timing);
        }

        /**
         * Precondition: responseBody.start() ran. byteCount is stored unchanged from the callback.
         */
        public void end(long byteCount) {
            TimingEntry timing = this.timings.get(this.timings.size() - 1);
            timing.end = System.nanoTime();
            timing.duringNano = timing.end - timing.start;
            timing.during = TimeUnit.NANOSECONDS.toMillis(timing.duringNano);

            timing.byteCount = byteCount;
        }

        private ResponseBody() {}

        @Override
        @NonNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"timings\":[");
            for (int i = 0; i < this.timings.size(); i++) {
                builder.append(this.timings.get(i));
                builder.append(",");
            }
            builder.append("]}");

            return builder.toString();
        }

    }


    /**
     * Threshold in milliseconds, compared against CallInfo.during, not against the nanosecond
     * duration.
     */
    private final int MAX_TIME_OUT_DURATION = 2000;
    /**
     * Each listener instance owns exactly one RequestLog, so one instance records the events of
     * one call. The phase lists are plain ArrayLists with no locking, so callbacks on one instance
     * must not run concurrently.
     */
    private final RequestLog requestLog;

    /**
     * The call argument is not read here. The URL is taken later, in callStart.
     */
    public TimingEventListener(Call call) {
        this.requestLog = new RequestLog();
    }

    @Override
    public void callStart(@NonNull Call call) {
        this.requestLog.callInfo.start(call);
    }

    @Override
    public void proxySelectStart(@NonNull Call call, @NonNull HttpUrl url) {
        this.requestLog.proxySelect.start();
    }

    @Override
    public void dnsStart(@NonNull Call call, @NonNull String domainName) {
        this.requestLog.dns.start();
    }

    @Override
    public void connectStart(@NonNull Call call,
                             @NonNull InetSocketAddress inetSocketAddress,
                             @NonNull Proxy proxy) {
        this.requestLog.connect.start();
    }

    @Override
    public void secureConnectStart(@NonNull Call call) {
        this.requestLog.secureConnect.start();
    }

    @Override
    public void requestHeadersStart(@NonNull Call call) {
        this.requestLog.requestHeaders.start();
    }

    @Override
    public void requestBodyStart(@NonNull Call call) {
        this.requestLog.requestBody.start();
    }

    @Override
    public void responseHeadersStart(@NonNull Call call) {
        this.requestLog.responseHeaders.start();
    }

    @Override
    public void responseBodyStart(@NonNull Call call) {
        this.requestLog.responseBody.start();
    }

    @Override
    public void responseBodyEnd(@NonNull Call call, long byteCount) {
        this.requestLog.responseBody.end(byteCount);
    }

    @Override
    public void responseHeadersEnd(@NonNull Call call, @NonNull Response response) {
        this.requestLog.responseHeaders.end();
    }

    @Override
    public void requestBodyEnd(@NonNull Call call, long byteCount) {
        this.requestLog.requestBody.end(byteCount);
    }
    @Override
    public void requestHeadersEnd(@NonNull Call call, @NonNull Request request) {
        // The trace id is read from the request passed to this callback, so it reflects the
        // headers sent on this attempt.
        this.requestLog.requestHeaders.end(this.getRequestHeaderTraceId(request));
    }

    @Override
    public void secureConnectEnd(@NonNull Call call, @Nullable Handshake handshake) {
        // The handshake may be null; SecureConnect.end turns that into "".
        this.requestLog.secureConnect.end(handshake);
    }

    @Override
    public void connectFailed(@NonNull Call call,
                              @NonNull InetSocketAddress inetSocketAddress,
                              @NonNull Proxy proxy,
                              @Nullable Protocol protocol, @NonNull IOException ioe) {
        // Passing ioe marks this connect entry as failed.
        this.requestLog.connect.end(inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectEnd(@NonNull Call call,
                           @NonNull InetSocketAddress inetSocketAddress,
                           @NonNull Proxy proxy,
                           Protocol protocol) {
        // A null exception marks this connect entry as successful.
        this.requestLog.connect.end(inetSocketAddress, proxy, protocol, null);
    }

    @Override
    public void dnsEnd(@NonNull Call call, @NonNull String domainName, @NonNull List<InetAddress> inetAddressList) {
        this.requestLog.dns.end(domainName, inetAddressList);
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException e) {
        // The call info must be closed before printLog runs, because printLog reads
        // callInfo.during. If the order were reversed, during would still be 0, or stale, and
        // nothing would be logged.
        this.requestLog.callInfo.end(e);

        this.printLog(call, e);
    }

    @Override
    public void callEnd(@NonNull Call call) {
        // Same order as in callFailed. A null exception marks the call "successful" with an empty
        // exception text.
        this.requestLog.callInfo.end(null);

        this.printLog(call, null);
    }

    @Override
    public void proxySelectEnd(@NonNull Call call, @NonNull HttpUrl url, @NonNull List<Proxy> proxies) {
        // The url and proxies arrive non-null here. The null checks in end() only matter for other
        // callers.
        this.requestLog.proxySelect.end(url, proxies);
    }

    /**
     * Logs the whole request log when the call took longer than MAX_TIME_OUT_DURATION milliseconds.
     */
    private void printLog(Call call, IOException e) {
        // Only calls that took strictly longer than MAX_TIME_OUT_DURATION milliseconds are logged.
        // The test uses the truncated millisecond value, so a call of 2,000,999,999 ns gives
        // during = 2000 and is not logged. The full log string is built only on this slow path.
        if (this.requestLog.callInfo.during > MAX_TIME_OUT_DURATION) {

            Logger.e(this.requestLog.toString());

        }
    }


    /**
     * Returns the value of the "ZTID" request header (case-insensitive), or an empty string.
     */
    private String getRequestHeaderTraceId(Request request) {
        // Header names are compared ignoring case, so "ztid" or "Ztid" also match.
        Headers headers = request.headers();
        for (String key : headers.names()) {
            if ("ZTID".equalsIgnoreCase(key)) {
                // The key returned by names() is present, so get() finds a value for it. If the
                // header was sent more than once, OkHttp's get() returns the last value.
                return headers.get(key);
            }
        }
        // If the header is absent, "" is returned, so traceId is never null when set through
        // requestHeadersEnd.
        return "";
    }

}
