/*
 * Base class for custom video processing callbacks on a publish channel, with empty defaults for
 * start, stop and texture delivery.
 */
package im.zego.zegoexpress.callback;

import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {

    public void onStart(ZegoPublishChannel channel) {

    }

    public void onStop(ZegoPublishChannel channel) {

    }

    /**
     * Returns null unless a subclass supplies its own SurfaceTexture for the given size and
     * channel.
     */
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return null;
    }

    public void onCapturedUnprocessedTextureData(int text_id, int width, int height, long reference_time_millisecond, ZegoPublishChannel channel) {

    }
}
