package com.zego.zegoavkit2.screencapture;

import android.content.Context;
import android.media.projection.MediaProjection;

/**
 * Stand-in for the Zego LiveRoom SDK's screen-capture factory (com.zego.zegoavkit2), which no
 * registry serves: part of a media engine that cannot run here. It keeps the media projection it
 * is given; no screen is captured.
 */
public class ZegoScreenCaptureFactory {
    private final Context context;
    private MediaProjection mediaProjection;

    public ZegoScreenCaptureFactory(Context context) {
        this.context = context;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }
}
