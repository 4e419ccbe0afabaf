/*
 * Static entry points called from native code to query and drive a WebRTC VideoEncoder. Every
 * method except setRateAllocation returns a fixed value without reading its encoder argument.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder;

/** Tools for working with JNI. */
public final class EncoderJni {
    @CalledByNative
    public static VideoEncoder.ResolutionBitrateLimits[] getResolutionBitrateLimits(
            VideoEncoder videoEncoderImpl) {
        return new VideoEncoder.ResolutionBitrateLimits[0];
    }
    @CalledByNative
    public static long getNativeEncoderHandle(VideoEncoder videoEncoderImpl) {
        return 0;
    }

    @CalledByNative
    public static VideoCodecStatus setRateAllocation(
            VideoEncoder videoEncoderImpl, VideoEncoder.RateControlParameters parameters)
            throws InterruptedException, ExecutionException {
        // The frame rate is rounded up before the int cast, so 29.97 fps is passed as 30 and 0.5
        // as 1. The bitrate is passed unchanged.
        return videoEncoderImpl.setRateAllocation(
                parameters.bitrate, (int) Math.ceil(parameters.framerateFps));
    }

    @CalledByNative
    public static boolean isHardwareEncoder(VideoEncoder encoder) {
        return true;
    }

    @CalledByNative
    public static VideoEncoder.EncoderInfo getEncoderInfo(VideoEncoder videoEncoderImpl) {
        return new VideoEncoder.EncoderInfo(1, false);
    }

}
