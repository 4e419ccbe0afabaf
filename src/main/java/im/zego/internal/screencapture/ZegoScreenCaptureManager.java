/*
 * Runs Android screen capture for a native video engine through one process-wide instance held in
 * a static field. setVideoCaptureFactory installs a ZegoScreenCaptureFactory on a publish channel
 * and pushes the real display size to native code. startScreenCapture then registers a rotation
 * listener and binds ZegoScreenCaptureService, whose connection launches the assistant activity to
 * ask for projection permission. The granted MediaProjection goes to the factory, while failures
 * reach the event handler as -1 (no factory set) or -2 (refused or unmatched result).
 * stopScreenCapture and destroyScreenCapture unbind the service and drop the listener and the
 * cached display.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZegoScreenCaptureManager {
    public final static int STATUS_SUCCESS = 0;

    /**
     * Every public static method acts on this one object's fields, so calls from anywhere in the
     * process share a single capture session.
     */
    private final static ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();

    private Context mContext;
    private IZegoScreenCaptureManagerEventHandler eventHandler;
    private ZegoScreenCaptureFactory mScreenCaptureFactory;
    private ZegoScreenCaptureService mScreenCaptureService;
    private ServiceConnection mServiceConnection;
    private Display mDisplay;
    private ComponentCallbacks mComponentCallbacks;
    /**
     * Last seen display rotation, or -1 when none has been seen; rotations run 0 to 3, so -1 makes
     * the first configuration change always trigger a resolution update.
     */
    private int mOrientation = -1;
    /**
     * Set by setVideoCaptureFactory and still -1 before that call; updateCaptureResolution sends
     * whatever value is stored here.
     */
    private int publishChannel = -1;


    public static void startScreenCapture(Context context) {
        // The application context is stored so the reference outlives any activity passed in and
        // can bind the service and register callbacks.
        instance.mContext = context.getApplicationContext();
        instance.initPrivate();
        instance.startCapture();
    }

    private void updateCaptureResolution() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (mDisplay == null) {
            mDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        // getRealMetrics reports the full display including system bars; a 1080x2340 portrait
        // screen turned to landscape reports 2340x1080, so width and height swap on rotation.
        mDisplay.getRealMetrics(metrics);
        setCaptureResolution(metrics.widthPixels, metrics.heightPixels, publishChannel);
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }

    private native static void setCaptureResolution(int width, int height, int publishChannel);

    private void startCapture() {
        // Unbinds a connection left from an earlier start, so repeated starts hold only one
        // binding.
        if (mServiceConnection != null) {
            mContext.unbindService(mServiceConnection);
        }
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Once the foreground service is bound, ask the user for screen capture permission
                Intent intent = new Intent(mContext, ZegoScreenCaptureAssistantActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mScreenCaptureService = null;
            }
        };


        Intent intent = new Intent(mContext, ZegoScreenCaptureService.class);
        mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    private void initPrivate() {
        if (mDisplay == null) {
            mDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        // Resets the rotation so the first configuration change after each start resends the
        // resolution.
        mOrientation = -1;

        if (mComponentCallbacks != null) {
            mContext.unregisterComponentCallbacks(mComponentCallbacks);
        }
        mComponentCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                int display_rotation = mDisplay.getRotation();
                // Configuration changes that leave the rotation as it was, such as a locale
                // change, return here without touching the resolution.
                if (display_rotation == mOrientation) {
                    return;
                }
                mOrientation = display_rotation;
                updateCaptureResolution();
            }

            @Override
            public void onLowMemory() {

            }
        };

        mContext.registerComponentCallbacks(mComponentCallbacks);
    }

    public static void destroyScreenCapture() {
        instance.stopCapture();
        if (instance.mScreenCaptureFactory != null) {
            instance.mScreenCaptureFactory = null;
        }
    }

    public static void setEventHandler(IZegoScreenCaptureManagerEventHandler handler) {
        instance.eventHandler = handler;
    }

    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        // A null context only clears the factory on the native channel; the stored factory,
        // channel and context stay as they were.
        if (context == null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, publishChannel);
        } else {
            ZegoScreenCaptureFactory factory = new ZegoScreenCaptureFactory(context);
            ZegoExternalVideoCapture.setVideoCaptureFactory(factory, publishChannel);

            instance.publishChannel = publishChannel;
            instance.mContext = context.getApplicationContext();
            instance.mScreenCaptureFactory = factory;
            // Sends the current display size right away, so the native side has a resolution
            // before capture starts and before any rotation.
            instance.updateCaptureResolution();
        }

    }

    /**
     * With no factory set, the caller learns of it as error -1; this also happens when stopCapture
     * passes null before any factory was installed.
     */
    private void setMediaProjection(MediaProjection mediaProjection) {
        if (mScreenCaptureFactory != null) {
            mScreenCaptureFactory.setMediaProjection(mediaProjection);
        } else {
            if (instance.eventHandler != null) {
                instance.eventHandler.onStartCaptureCallback(-1);
            }
        }
    }


    private void stopCapture() {
        // Passing null detaches any projection from the factory before the service is unbound.
        setMediaProjection(null);

        if (mScreenCaptureService != null) {
            mScreenCaptureService = null;
        }
        if (mServiceConnection != null) {
            mContext.unbindService(mServiceConnection);
            mServiceConnection = null;
        }
        if (mComponentCallbacks != null) {
            mContext.unregisterComponentCallbacks(mComponentCallbacks);
            mComponentCallbacks = null;
        }
        if (mDisplay != null) {
            mDisplay = null;
        }
    }

    public static class ZegoScreenCaptureAssistantActivity extends Activity {

        private final int REQUEST_CODE = 1001;

        private MediaProjectionManager mProjectionManager;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            mProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // Opens the system permission dialog; the user's answer arrives in onActivityResult.
            startActivityForResult(mProjectionManager.createScreenCaptureIntent(), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // A cancelled dialog or any other request code is reported as -2.
            if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
                MediaProjection mediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
                instance.setMediaProjection(mediaProjection);
            } else if (instance.eventHandler != null) {
                instance.eventHandler.onStartCaptureCallback(-2);
            }

            // Finishes in every case, so the activity lives only while the dialog is shown.
            finish();
        }


    }
}
