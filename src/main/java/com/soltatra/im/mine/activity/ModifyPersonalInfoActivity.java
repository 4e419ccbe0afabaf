/*
 * Shows the user's profile (avatar, nickname, account) taken from the launching intent and lets
 * the user change the avatar and nickname. Nickname edits and avatar preview run through
 * activity-result launchers. A new avatar, whether from the media picker or returned by the
 * preview screen, is uploaded through the shared UploadManager; the registered mUploadListener
 * then sends the returned URL to the server with UpdateAvatarApi. Each successful change goes
 * through persistUserInfo, which writes the settings cache, the IM manager and the stored login
 * info. The upload listener is registered in initView and removed in onDestroy.
 */
package com.soltatra.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.oss.SimpleUploadListener;
import com.soltatra.base.oss.UploadListener;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.UpdateAvatarApi;
import com.soltatra.im.mine.databinding.ActivityModifyPersonalInfoBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.LoganHelper;
import unnamed.MediaPickerUtils;
import unnamed.ToastUtils;

public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding> {

    /**
     * Profile read from the "userInfo" extra and changed in place after each edit. It is null when
     * the extra is absent; then the labels show empty text and the avatar and nickname taps return
     * early.
     */
    public UserInfoApi.UserInfo mUserInfo;
    /**
     * Uid read from the "userUid" extra and sent with the nickname editor intent and the avatar
     * update request.
     */
    public String mUserUid;

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.personalAvatar, this::onAvatarClick);
        click(mBinding.avatarLayout, this::onAvatarLayoutClick);
        click(mBinding.nicknameLayout, this::onNicknameClick);
        click(mBinding.accountLayout, ModifyPersonalInfoActivity::onAccountLayoutClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_info_title));

        // The listener must be registered before any upload starts, because upload results come
        // back only through it and not as a return value.
        UploadManager.getInstance().registerListener(mUploadListener);
        mUserInfo = (UserInfoApi.UserInfo) getIntent().getSerializableExtra("userInfo");
        mUserUid = getIntent().getStringExtra("userUid");
        // A null profile falls back to empty strings, and the default avatar serves as both
        // placeholder and error image.
        mBinding.personalNicknameTv.setText(mUserInfo == null ? "" : mUserInfo.getNickname());
        mBinding.personalAccountTv.setText(mUserInfo == null ? "" : mUserInfo.getUserName());
        ImageLoader.getInstance().load(mUserInfo == null ? "" : mUserInfo.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(mBinding.personalAvatar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().unregisterListener(mUploadListener);
    }

    private void onNicknameClick(View view) {
        if (mUserInfo == null) {
            return;
        }
        // The editor gets the current nickname and uid; its result arrives in onNicknameResult
        // through mNicknameLauncher.
        mNicknameLauncher.launch(ModifyNicknameActivity.newIntent(this, mUserInfo.getNickname(), mUserUid));
    }

    private void onAvatarClick(View view) {
        if (mUserInfo == null) {
            return;
        }
        // If the preview screen returns RESULT_OK with an "avatar" file path, onAvatarResult
        // uploads that file.
        mAvatarLauncher.launch(AvatarPreviewActivity.newIntent(this, mUserInfo.getAvatar()));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns silently, with no dialog shown, unless the result is RESULT_OK with data, a
     * non-empty "avatar" path and an existing file. The loading dialog shown here is hidden later
     * by mUploadListener or by the submitAvatar callbacks.
     */
    private void onAvatarResult(ActivityResult result) {
        final Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            final String avatarPath = data.getStringExtra("avatar");
            if (TextUtils.isEmpty(avatarPath)) {
                return;
            }
            final File avatar = new File(avatarPath);
            if (!avatar.exists()) {
                return;
            }
            showLoadingDialog("");
            uploadAvatarFile(avatar);
        }
    }

    /**
     * 上传头像文件
     */
    public final void uploadAvatarFile(File avatar) {
        // The outcome is delivered asynchronously to mUploadListener, which calls submitAvatar
        // with the uploaded URL.
        UploadManager.getInstance().upload(avatar.getPath(), 1, avatar.getName());
    }

    /**
     * 提交头像
     */
    public final void submitAvatar(String avatar) {
        // Sends the uploaded URL together with mUserUid. On success it stores the URL on the
        // profile, persists it and reloads the image view. On failure it hides the dialog and
        // passes the exception to the shared handler.
        HttpExecutor.submit(this,
                new UpdateAvatarApi()
                        .setAvatar(avatar)
                        .setUserUid(mUserUid),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.resolveException(e);
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        hideDialog();
                        // getUserInfo returns the mUserInfo field itself, so the avatar is set on
                        // the same object that persistUserInfo receives on the next line.
                        getUserInfo(ModifyPersonalInfoActivity.this).setAvatar(avatar);
                        persistUserInfo(getUserInfo(ModifyPersonalInfoActivity.this));

                        ImageLoader.getInstance().load(getUserInfo(ModifyPersonalInfoActivity.this).getAvatar())
                                .placeholder(R.mipmap.default_avatar)
                                .into(mBinding.personalAvatar);
                    }
                }
        );
    }

    private void onAvatarLayoutClick(View view) {
        //修改头像
        MediaPickerUtils.pickAvatar(this, new AvatarSelectCallback(this));
    }

    /**
     * Reads the "nickName" extra (capital N), updates the label and mUserInfo, and then persists
     * the profile.
     */
    private void onNicknameResult(ActivityResult result) {
        final Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            final String nickname = data.getStringExtra("nickName");
            mBinding.personalNicknameTv.setText(nickname);

            mUserInfo.setNickname(nickname);
            persistUserInfo(mUserInfo);
        }
    }

    /**
     * Same flow as onNicknameResult, using the "account" extra and the user name field.
     */
    private void onAccountResult(ActivityResult result) {
        final Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            final String account = data.getStringExtra("account");
            mBinding.personalAccountTv.setText(account);

            mUserInfo.setUserName(account);
            persistUserInfo(mUserInfo);
        }
    }

    /**
     * Order of writes: settings cache, then the IM manager with user name, nickname and avatar,
     * then the stored login info. That last step happens only if a login record exists, and it
     * copies just these three fields.
     */
    public final void persistUserInfo(UserInfoApi.UserInfo userInfo) {
        //本地缓存
        AppSettings.getInstance().setUserInfo(userInfo);
        ImManager.getInstance().updateUserInfo(userInfo.getUserName(), userInfo.getNickname(), userInfo.getAvatar());

        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setAvatar(userInfo.getAvatar());
            loginInfo.setUserName(userInfo.getUserName());
            loginInfo.setNickname(userInfo.getNickname());
            AppSettings.getInstance().saveLoginInfo(loginInfo);
        }
    }

    /**
     * 启动活动
     */
    public static void start(Context context, UserInfoApi.UserInfo userInfo, String userId) {
        // The extra keys "userInfo" and "userUid" must match the keys read in initView.
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userUid", userId);
        context.startActivity(intent);
    }

    /**
     * The launchers are registered as field initializers, so registration happens during
     * construction, before the activity starts, as registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> mNicknameLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onNicknameResult(result)
    );

    public ActivityResultLauncher<Intent> mAccountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onAccountResult(result)
    );

    public ActivityResultLauncher<Intent> mAvatarLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onAvatarResult(result)
    );

    /**
     * The url argument is ignored; the submitted address comes from result.getUrl(). On success
     * the loading dialog stays up until submitAvatar's callback hides it. A null result or a
     * failure hides it at once and shows the generic failure toast.
     */
    public UploadListener mUploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String url, UploadResult result) {
            if (result != null) {
                String imgUrl = result.getUrl();
                submitAvatar(imgUrl);
            } else {
                hideDialog();
                ToastUtils.show(getString(R.string.common_data_update_fail));
            }
        }

        @Override
        public void onFail(String key, Exception e) {
            hideDialog();
            ToastUtils.show(getString(R.string.common_data_update_fail));
        }
    };

    /**
     * Checks the picker result in order: non-empty list, non-null first item with a MIME type
     * containing "image", then a non-empty compressed path. Each failed check shows the failure
     * toast, writes a log entry and stops. onCancel does nothing.
     */
    public class AvatarSelectCallback implements OnResultCallbackListener<LocalMedia> {

        private final ModifyPersonalInfoActivity activity;
        public AvatarSelectCallback(ModifyPersonalInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                ToastUtils.show(activity.getString(R.string.common_data_update_fail));
                LoganHelper.getInstance().writeCustomLog("UpdateAvatar", "更新头像失败，onResult方法中返回的result为空。。。");
                return;
            }
            // Only the first selected item is used; any further items are ignored.
            final LocalMedia localMedia = result.get(0);
            if (localMedia == null || !localMedia.getMimeType().contains("image")) {
                ToastUtils.show(activity.getString(R.string.common_data_update_fail));
                if (localMedia == null) {
                    LoganHelper.getInstance().writeCustomLog("UpdateAvatar", "更新头像失败，选择的数据为空。。。");
                } else {
                    LoganHelper.getInstance().writeCustomLog("UpdateAvatar", "更新头像失败，选择的数据不是图片，mimeType=" + localMedia.getMimeType());
                }
                return;
            }
            // The compressed file, not the original, is uploaded.
            final String compressPath = localMedia.getCompressPath();
            if (TextUtils.isEmpty(compressPath)) {
                ToastUtils.show(activity.getString(R.string.common_data_update_fail));
                LoganHelper.getInstance().writeCustomLog("UpdateAvatar", "更新头像失败，获取到的压缩后的图片路径为：" + compressPath);
                return;
            }
            final File file = new File(compressPath);
            //开始上传头像文件
            startAvatarUpload(activity, file);

        }

        @Override
        public void onCancel() {

        }
    }

    private static void onAccountLayoutClick(View view) {
    }
    public static void updateAvatarFromUrl(ModifyPersonalInfoActivity activity, String url) {
        activity.submitAvatar(url);
    }
    /**
     * Returns the field directly, so it can be null when the screen was opened without a profile.
     */
    public static UserInfoApi.UserInfo getUserInfo(ModifyPersonalInfoActivity activity) {
        return activity.mUserInfo;
    }
    public static void persistUserInfoFor(ModifyPersonalInfoActivity activity, UserInfoApi.UserInfo userInfo) {
        activity.persistUserInfo(userInfo);
    }
    public static void startAvatarUpload(ModifyPersonalInfoActivity activity, File file) {
        activity.uploadAvatarFile(file);
    }

}
