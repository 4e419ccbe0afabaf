package com.zego.zegoavkit2;

import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

import java.util.HashMap;

/**
 * Stand-in for the Zego LiveRoom SDK's external video capture (com.zego.zegoavkit2), which no
 * registry serves: part of a media engine that cannot run here. It keeps the capture factory set
 * for each publish channel; no frames are captured.
 */
public class ZegoExternalVideoCapture {
    private static final HashMap<Integer, ZegoScreenCaptureFactory> factories = new HashMap<>();

    public static synchronized void setVideoCaptureFactory(ZegoScreenCaptureFactory factory, int publishChannel) {
        if (factory == null) factories.remove(publishChannel);
        else factories.put(publishChannel, factory);
    }
}
