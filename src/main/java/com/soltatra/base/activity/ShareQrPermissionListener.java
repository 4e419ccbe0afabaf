/*
 * Permission callback for QrCodeActivity's share button. Once permission is granted, it saves the
 * rendered qrCodeBg view as a JPEG, resolves the saved URI to an absolute file path and opens a
 * contact-selection screen with that path.
 */
package com.soltatra.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

import unnamed.BitmapUtils;
import unnamed.IntentFactory;
import unnamed.PermissionHelper;

public class ShareQrPermissionListener extends PermissionHelper.PermissionCallback {

    private final QrCodeActivity activity;

    public ShareQrPermissionListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        super.onGranted(permissions);

        Bitmap viewBitmap = BitmapUtils.getViewBitmap(activity.mBinding.qrCodeBg);
        // Each step below stops silently when its result is null or empty, so no screen opens
        // unless a real file path was obtained.
        if (viewBitmap == null) {
            return;
        }

        Uri uri = BitmapUtils.saveBitmap(activity, viewBitmap, Bitmap.CompressFormat.JPEG, 100, true);
        if (uri == null) {
            return;
        }

        // The target screen receives a path string rather than a URI, so the saved content URI is
        // turned into a File first.
        File file = UriUtils.uri2File(uri);
        if (file == null) {
            return;
        }

        String qrPath = file.getAbsolutePath();
        if (TextUtils.isEmpty(qrPath)) {
            return;
        }

        // The target is built from a class name instead of a class reference. The action extra and
        // qrPath tell that screen what to do with the image.
        Intent intent = IntentFactory.create("com.soltatra.im.chat.ContactsSelectActivity");
        intent.putExtra("action", 277);
        intent.putExtra("qrPath", qrPath);
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(@NonNull List<String> denied, @NonNull List<String> never) {
        super.onDenied(denied, never);
    }
}
