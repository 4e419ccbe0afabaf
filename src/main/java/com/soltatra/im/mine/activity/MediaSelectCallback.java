/*
 * Passes the media picked with TestUpload's select button to TestUpload.processSelectedMedia; a
 * null result is dropped and cancelling does nothing.
 */
package com.soltatra.im.mine.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    private final  TestUpload testUpload;

    public MediaSelectCallback(TestUpload testUpload) {
        this.testUpload = testUpload;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result != null){
            testUpload.processSelectedMedia(result);
        }
    }

    @Override
    public void onCancel() {

    }
}
