/*
 * Shows the avatar path from the intent, made absolute, in full screen. A tap on the picture
 * closes the screen, and the more button opens a bottom popup whose choices come back through
 * onAction. Choice 1 runs the avatar picker and ends the screen with the picked file. Choice 2
 * loads the same image as a bitmap off the main thread, writes it to the album and toasts the
 * outcome.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.soltatra.im.mine.pop.AvatarPreviewBottomPopup;

import java.util.ArrayList;

import unnamed.AvatarActionListener;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.MediaPickerUtils;
import unnamed.ToastUtils;

/**
 * The own avatar, full screen. Its menu changes it (a picked image goes back, compressed, in the
 * "avatar" extra for the profile screen to upload) or saves it to the album.
 */
public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> implements AvatarActionListener {

    /**
     * The path as passed in, possibly relative; absolute is applied each time it is loaded.
     */
    public String avatar;

    public static Intent newIntent(Context context, String avatar) {
        return new Intent(context, AvatarPreviewActivity.class).putExtra("avatar", avatar);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        avatar = getIntent().getStringExtra("avatar");
        ImageLoader.getInstance().load(absolute(avatar)).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).into(mBinding.ivPreview);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivPreview, v -> finish());
        click(mBinding.ivMore, v -> new XPopup.Builder(this).asCustom(new AvatarPreviewBottomPopup(this, this)).show());
    }

    @Override
    public void onAction(int action, String text) {
        // Action values other than 1 and 2 are ignored.
        if (action == 1) {
            MediaPickerUtils.pickAvatar(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first result counts, and only its compressed path. An empty or null
                    // result, or a blank path, leaves the screen open with no result.
                    String picked = result == null || result.isEmpty() ? null : result.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(picked)) {
                        setResult(RESULT_OK, new Intent().putExtra("avatar", picked));
                        finish();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (action == 2) {
            saveToAlbum();
        }
    }

    private void saveToAlbum() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // submit().get() blocks until Glide has the bitmap, which is why this runs on an
                // IO thread; a load error throws and lands in onFail.
                Bitmap bitmap = Glide.with(AvatarPreviewActivity.this).asBitmap().load(absolute(avatar)).submit().get();
                // save2Album returns null when the write fails, which becomes a false result and
                // the failure toast.
                return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
            }

            @Override
            public void onSuccess(Boolean saved) {
                ToastUtils.show(saved ? R.string.avatar_saved : R.string.common_operate_fail);
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.show(R.string.common_operate_fail);
            }
        });
    }

    /** A server path is read from the IM server's address. */
    private static String absolute(String url) {
        // Anything starting with http, https included, is kept as it is, and so is an empty or
        // null path. For example /a.png becomes the base URL followed by /a.png.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return ImManager.getInstance().getSdkSettings().getBaseUrl() + url;
    }
}
