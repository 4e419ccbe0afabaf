/*
 * Receives the items picked with TestUpload's video button. For each item it fetches the file
 * through MediaPickerUtils and then calls apply on the IM SDK settings.
 */
package com.soltatra.im.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import unnamed.ImManager;
import unnamed.MediaPickerUtils;

public class MediaProcessCallback implements OnResultCallbackListener<LocalMedia> {
    private final  TestUpload testUpload;

    public MediaProcessCallback(TestUpload testUpload) {
        this.testUpload = testUpload;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null result skips the loop, and cancelling the picker does nothing.
        if (result != null){
            for (LocalMedia media : result){
                MediaPickerUtils.getFile(testUpload.getApplicationContext(), media);
                ImManager.getInstance().getSdkSettings().apply();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
