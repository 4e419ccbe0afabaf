package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * Watches the IM servers' latency after boot and says when the server list or the navigation nodes
 * should be fetched again, or when a better server is reachable.
 */
public interface NetworkQualityDetector {

    interface NetworkQualityListener {
        void onNeedRefreshIMServerList();

        void onNeedRefreshNavigationNodes();

        void onBetterServerFound(IMServerListEntity.IMServerEndpoint betterServer);
    }

    void startDetection(IMServerListEntity servers);

    void stopDetection();

    boolean shouldRefreshIMServerList();

    boolean shouldRefreshNavigationNodes();

    IMServerListEntity.IMServerEndpoint getBestAvailableServer();

    ServerQualityData getBestAvailableQualityData();

    void setDetectionListener(NetworkQualityListener listener);

    boolean hasAvailableResults();

    IMServerListEntity.IMServerEndpoint checkForBetterServer();
}
