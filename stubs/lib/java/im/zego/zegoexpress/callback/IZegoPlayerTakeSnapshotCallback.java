package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoPlayerTakeSnapshotCallback {
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap bitmapData);
}
