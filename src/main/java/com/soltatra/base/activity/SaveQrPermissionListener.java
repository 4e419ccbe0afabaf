/*
 * Permission callback for QrCodeActivity's download button. Once permission is granted, it renders
 * the activity's qrCodeBg view to a bitmap and saves it as a JPEG at quality 100.
 */
package com.soltatra.base.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.soltatra.base.R;

import java.util.List;

import unnamed.BitmapUtils;
import unnamed.PermissionHelper;
import unnamed.ToastUtils;

public class SaveQrPermissionListener extends PermissionHelper.PermissionCallback {

    private final QrCodeActivity activity;

    public SaveQrPermissionListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        super.onGranted(permissions);

        Bitmap viewBitmap = BitmapUtils.getViewBitmap(activity.mBinding.qrCodeBg);
        // A null bitmap or a null saved URI ends with no message; the success toast appears only
        // when both succeed.
        if (viewBitmap != null) {
            Uri uri = BitmapUtils.saveBitmap(activity, viewBitmap, Bitmap.CompressFormat.JPEG, 100, true);
            if (uri != null) {
                ToastUtils.showShort(R.string.group_qr_save_success);
            }
        }
    }

    @Override
    public void onDenied(@NonNull List<String> denied, @NonNull List<String> never) {
        super.onDenied(denied, never);
    }
}
