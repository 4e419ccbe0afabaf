// Stand-in for BGAQRCode (not served by any registry): a camera preview that scans for codes.
// startCamera opens the back camera (android.hardware.Camera) into a SurfaceView; while spotting,
// each preview frame is decoded off the main thread (processData) and the first code found goes to
// the delegate's onScanQRCodeSuccess, which ends the spotting; the delegate also hears when the
// camera cannot open and when the frames turn dark or bright. The scan box is a plain frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback {
    /** Average frame luminance (0-255) below which the scene counts as dark. */
    private static final int DARK = 60;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<DecodeHintType, Object> customHints;
    private final SurfaceView preview;
    private final View scanBox;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBox = new ScanBox(context);
        scanBox.setVisibility(GONE);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the code in an NV21 frame, or null when it holds none. */
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** customHints are added to ZXing's hints for the type. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> customHints) {
        this.barcodeType = barcodeType;
        this.customHints = customHints;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        if (surfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        requestFrame();
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
        }
    }

    public void startSpotAndShowRect() {
        scanBox.setVisibility(VISIBLE);
        startSpot();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBox.setVisibility(GONE);
    }

    public void openFlashlight() {
        flash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        flash(Camera.Parameters.FLASH_MODE_OFF);
    }

    /** Releases the camera; the view scans no more. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
        decoder.shutdownNow();
    }

    private void flash(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void requestFrame() {
        if (camera != null && spotting && !decoder.isShutdown()) {
            camera.setOneShotPreviewCallback(this::onPreviewFrame);
        }
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!spotting || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        decoder.execute(() -> {
            boolean isDark = luminance(data, width * height) < DARK;
            String result = processData(data, width, height);
            main.post(() -> deliver(isDark, result));
        });
    }

    private void deliver(boolean isDark, String result) {
        if (delegate != null && (dark == null || dark != isDark)) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        if (!spotting) {
            return;
        }
        if (result != null) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        } else {
            requestFrame();
        }
    }

    /** The mean of every 16th luminance byte of the frame's Y plane. */
    private static int luminance(byte[] data, int pixels) {
        long sum = 0;
        int n = 0;
        for (int i = 0; i < Math.min(pixels, data.length); i += 16, n++) {
            sum += data[i] & 0xFF;
        }
        return n == 0 ? 0 : (int) (sum / n);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** A square frame in the middle of the preview, two thirds of its width. */
    private static final class ScanBox extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBox(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float side = Math.min(getWidth(), getHeight()) * 2 / 3f;
            float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
