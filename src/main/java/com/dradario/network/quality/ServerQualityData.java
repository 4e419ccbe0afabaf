package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * Server quality data, including the state that is updated at runtime.
 */
public class ServerQualityData {

    private final String serverId; // taken from the endpoint entity
    private final String ip;
    private final int port;

    private long latency;

    /**
     * Each call sets one counter to zero and bumps the other, so at most one of them is non-zero
     * after any update. lastUpdateTime is wall-clock time, not a monotonic clock.
     */
    public void updateQuality(long latency, boolean connected) {
        this.latency = latency;
        this.connected = connected;
        this.lastUpdateTime = System.currentTimeMillis();

        // update the consecutive success/failure counters
        if (connected) {
            consecutiveSuccesses++;
            consecutiveFailures = 0;  // reset failure count
        } else {
            consecutiveFailures++;
            consecutiveSuccesses = 0;  // reset success count
        }
    }



    // state updated at runtime
    private boolean connected;          // current connection state
    private long lastUpdateTime;       // time of the last update
    private int consecutiveFailures;   // consecutive failures
    private int consecutiveSuccesses;  // consecutive successes


    public String getServerId() {
        return serverId;
    }

    public long getLatency() {
        return latency;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    /**
     * Starts disconnected, so calculateQualityScore returns 0 until updateQuality is called with
     * connected set. Latency is seeded from the endpoint.
     */
    public ServerQualityData(IMServerListEntity.IMServerEndpoint server) {
        this.serverId = server.getServerId();
        this.ip = server.getIp();
        this.port = server.getPort();
        this.latency = server.getLatency();
        this.connected = false;  // initially not connected
        this.lastUpdateTime = System.currentTimeMillis();
        this.consecutiveFailures = 0;
        this.consecutiveSuccesses = 0;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getConsecutiveFailures() {
        return consecutiveFailures;
    }

    public int getConsecutiveSuccesses() {
        return consecutiveSuccesses;
    }

    /**
     * Calculates the server quality score (0-100); higher is better:
     * - not connected: 0
     * - latency up to 600: 100
     * - latency above 600: one point less for every 10 above
     * - 5 points less per consecutive failure, up to 10 points more for more than 3 consecutive successes
     * @return the quality score
     */
    public int calculateQualityScore() {
        // Latency and the counters are ignored while disconnected.
        if (!connected) {
            return 0;  // a server that is not connected always scores 0
        }

        int baseScore = 100;

        // 1. latency penalty
        if (latency > 600) {
            // Integer division drops the remainder: latency 850 gives (850 - 600) / 10 = 25, so a
            // score of 75. Latency 605 gives 0.
            int latencyPenalty = (int) ((latency - 600) / 10);
            baseScore -= latencyPenalty;
        }

        // 2. stability adjustment
        if (consecutiveFailures > 0) {
            // penalty for consecutive failures
            int failurePenalty = consecutiveFailures * 5;
            baseScore -= failurePenalty;
        }
        // The bonus starts at the 4th success: 5 successes give +2, and it reaches the 10 point
        // cap at 13.
        if (consecutiveSuccesses > 3) {
            // bonus for consecutive successes (at most 10)
            int successBonus = Math.min(10, consecutiveSuccesses - 3);
            baseScore += successBonus;
        }

        // clamp to 0-100
        return Math.max(0, Math.min(100, baseScore));
    }

}
