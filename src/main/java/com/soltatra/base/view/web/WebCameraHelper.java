package com.soltatra.base.view.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.soltatra.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AvatarActionListener;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * Answers a web page's file input: the user takes a photo or picks one from the album, and the
 * chosen file goes back to the page through mUploadCallbackAboveL. Every path ends by answering the
 * callback (null when nothing was chosen), or the page's file input would stay blocked.
 */
public class WebCameraHelper {

    public static final int REQUEST_CAMERA = 0x5701;
    public static final int REQUEST_ALBUM = 0x5702;

    private static final WebCameraHelper INSTANCE = new WebCameraHelper();

    /** The page's file chooser callback, set before showOptions. */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    private boolean chosen;

    public static WebCameraHelper getInstance() {
        return INSTANCE;
    }

    /** Asks whether to take a photo or open the album. */
    public void showOptions(Activity activity) {
        chosen = false;
        new PopupBuilder.Builder(activity)
                .setDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (!chosen) answer(null);
                    }
                })
                .asBottomList("", new String[]{
                        activity.getString(R.string.web_camera_take_photo),
                        activity.getString(R.string.web_camera_album),
                }, null, -1, new AvatarActionListener() {
                    @Override
                    public void onSelect(int position, String name) {
                        chosen = true;
                        if (position == 0) {
                            start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            start(activity, intent, REQUEST_ALBUM);
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    private void start(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showRes(R.string.no_other_app);
            answer(null);
        }
    }

    /** The camera's or album's answer, passed on by the screen holding the web view. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_ALBUM) {
                uri = data.getData();
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                uri = savePhoto((Bitmap) data.getExtras().get("data"));
            }
        }
        answer(uri == null ? null : new Uri[]{uri});
    }

    /** The camera app hands back a small photo in the result; the page gets it as a file. */
    private Uri savePhoto(Bitmap bitmap) {
        File file = new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(),
                "web_camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    private void answer(Uri[] uris) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(uris);
            mUploadCallbackAboveL = null;
        }
    }
}
