package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Collection;
import java.util.List;

/**
 * A class which deals with reading, parsing, and setting camera parameters which are used to
 * configure the camera hardware.
 */
public final class CameraConfigManager {
    public final Context context;

    public Point cameraResolution;
    public Point bestPreviewSize;

    public CameraConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Supported preview sizes are matched in landscape terms, so in portrait the screen dimensions
     * are swapped before matching.
     */
    public void initFromCameraParameters(Camera camera) {
        // 获取分辨率
        Point screenResolution = ScreenUtils2.getScreenResolution(context);
        Point screenResolutionForCamera = new Point();
        screenResolutionForCamera.x = screenResolution.x;
        screenResolutionForCamera.y = screenResolution.y;

        // Swap dimensions in portrait orientation
        if (ScreenUtils2.isPortrait(context)) {
            screenResolutionForCamera.x = screenResolution.y;
            screenResolutionForCamera.y = screenResolution.x;
        }
        bestPreviewSize = getBestPreviewSize(camera.getParameters(), screenResolutionForCamera); // 调用获取最佳预览

        if (ScreenUtils2.isPortrait(context)) {
            // cameraResolution follows screen orientation; bestPreviewSize stays in camera
            // orientation because setPreviewSize takes it.
            cameraResolution = new Point(bestPreviewSize.y, bestPreviewSize.x);
        } else {
            cameraResolution = bestPreviewSize;
        }
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // initFromCameraParameters must run first, or bestPreviewSize is null here.
        parameters.setPreviewSize(bestPreviewSize.x, bestPreviewSize.y);

        int[] range = findPreviewFpsRange(camera, 60);
        if (range != null) {
            parameters.setPreviewFpsRange(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }

        int displayOrientation = getDisplayOrientation();
        camera.setDisplayOrientation(displayOrientation);

        // setDisplayOrientation applies at once; preview size and fps range only take effect here.
        camera.setParameters(parameters);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void setTorchOn(Camera camera){
        setFlash(camera,true);
    }

    public void setFlashOff(Camera camera){
        setFlash(camera,false);
    }

    /**
     * Returns the first desired value, in argument order, that is supported. Returns null if none
     * is supported or the list is null.
     */
    public static String findSettableValue(Collection<String> supportedValues, String... desiredValues) {
        String result = null;
        if (supportedValues != null) {
            for (String desiredValue : desiredValues) {
                if (supportedValues.contains(desiredValue)) {
                    result = desiredValue;
                    break;
                }
            }
        }
        return result;
    }

    public final void setFlash(Camera camera, boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        String flashMode;
        if (on) {
            // Argument order makes torch preferred over on.
            flashMode = findSettableValue(parameters.getSupportedFlashModes(), Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_ON);
        } else {
            flashMode = findSettableValue(parameters.getSupportedFlashModes(),Camera.Parameters.FLASH_MODE_OFF);
        }

        if (flashMode != null) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
    }

    public static Point findBestPreviewSize(List<Camera.Size> rawSupportedSizes, Point screenResolution) {
        int bestX = 0;
        int bestY = 0;
        int diff = Integer.MAX_VALUE;
        for (Camera.Size supportedPreviewSize : rawSupportedSizes) {
            int previewSizeX = supportedPreviewSize.width;
            int previewSizeY = supportedPreviewSize.height;

            // An exact match ends the search. Otherwise the smallest |dx|+|dy| wins: screen
            // 1920x1080 against 1280x720 scores 1000. Ties keep the earlier size.
            if (previewSizeX == screenResolution.x && previewSizeY == screenResolution.y) {
                bestX = previewSizeX;
                bestY = previewSizeY;
                break;
            }

            // find best match
            int newX = Math.abs(previewSizeX - screenResolution.x);
            int newY = Math.abs(previewSizeY - screenResolution.y);
            int newDiff = newX + newY;
            if (newDiff < diff) {
                bestX = previewSizeX;
                bestY = previewSizeY;
                diff = newDiff;
            }
        }

        // Null only when the list is empty or no size is positive. Then getBestPreviewSize rounds
        // the screen down to multiples of 8: 1085 becomes 1080.
        if (bestX > 0 && bestY > 0) {
            return new Point(bestX, bestY);
        }
        return null;
    }

    public static Point getBestPreviewSize(Camera.Parameters parameters, Point screenResolution) {
        List<Camera.Size> rawSupportedSizes = parameters.getSupportedPreviewSizes();
        Point bestPreviewSize = findBestPreviewSize(rawSupportedSizes, screenResolution);
        if (bestPreviewSize == null) {
            return new Point((screenResolution.x >> 3) << 3, (screenResolution.y >> 3) << 3);
        }
        return bestPreviewSize;
    }

    public final int getDisplayOrientation() {
        int rotation = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Always reads camera id 0.
        Camera.getCameraInfo(0, info);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return rotation;
        }
        int screenRotation = wm.getDefaultDisplay().getRotation();
        switch (screenRotation) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            default:
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {

            // The front camera preview is mirrored, so the sum is negated. Orientation 270 with
            // screen 0 gives 90; for the back camera, orientation 90 with screen 90 gives 0.
            rotation = (info.orientation + rotation) % 360;
            rotation = (360 - rotation) % 360;
        } else {
            rotation = (info.orientation - rotation + 360) % 360;
        }

        return rotation;
    }

    /**
     * Selects the most suitable preview frames per second range, given the desired frames per
     * second.
     *
     * @param camera            the camera to select a frames per second range from
     * @param desiredPreviewFps the desired frames per second for the camera preview frames
     * @return the selected preview frames per second range
     */
    public final int[] findPreviewFpsRange(Camera camera, float desiredPreviewFps) {
        // The camera API uses integers scaled by a factor of 1000 instead of floating-point frame
        // rates.
        int desiredPreviewFpsScaled = (int) (desiredPreviewFps * 1000.0f);

        // The method for selecting the best range is to minimize the sum of the differences between
        // the desired value and the upper and lower bounds of the range.  This may select a range
        // that the desired value is outside of, but this is often preferred.  For example, if the
        // desired frame rate is 29.97, the range (30, 30) is probably more desirable than the
        // range (15, 30).
        int[] selectedFpsRange = null;
        // Example for 60 fps: (15000, 30000) scores 75000 and (30000, 60000) scores 30000, so the
        // latter wins. Ties keep the earlier range; an empty list gives null.
        int minDiff = Integer.MAX_VALUE;
        List<int[]> supportedPreviewFpsRanges = camera.getParameters().getSupportedPreviewFpsRange();
        for (int[] range : supportedPreviewFpsRanges) {
            int deltaMinScaled =
                    desiredPreviewFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int deltaMaxScaled =
                    desiredPreviewFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            int diff = Math.abs(deltaMinScaled) + Math.abs(deltaMaxScaled);
            if (diff < minDiff) {
                selectedFpsRange = range;
                minDiff = diff;
            }
        }

        return selectedFpsRange;
    }
}
