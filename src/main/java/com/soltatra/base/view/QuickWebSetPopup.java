/*
 * Shows a centered form that creates a quick web entry when the entity is null, or modifies an
 * existing one. The form holds a name, URL, optional password and avatar. save validates the
 * inputs and stores them in fields. It then either uploads a newly picked avatar or submits at
 * once with the existing picture. The shared UploadManager reports the upload to uploadListener,
 * which is registered in onCreate and removed in onDismiss. When the upload whose path matches
 * avatarFile succeeds, the listener resumes submission. A successful create or update passes the
 * server's entity to the SaveListener and closes the form.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.http.easyhttp.exception.ServerException;
import com.soltatra.base.R;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.QuickWebCreateApi;
import com.soltatra.base.http.api.QuickWebUpdateApi;
import com.soltatra.base.oss.SimpleUploadListener;
import com.soltatra.base.oss.UploadListener;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.InputTextWatcher;
import unnamed.LoganHelper;
import unnamed.PasswordInputFilter;
import unnamed.PictureHelper;
import unnamed.ToastUtils;
import unnamed.UrlValidator;
import unnamed.UrlFormatter;
import unnamed.HttpCallback;

public class QuickWebSetPopup extends CenterPopupView {
    public EditText nameInput;
    public EditText urlInput;
    public EditText pswInput;
    public SwitchButton pswSwitch;
    public CircleImageView avatarView;
    public TextView titleView;
    public View cancelButton;
    public View saveButton;

    public QuickWebEntity entity;

    /**
     * Set only when pickAvatar gets a usable compressed image; while null, save submits the
     * existing picture.
     */
    public File avatarFile;

    /**
     * Filled by save so the asynchronous upload callback can submit the same validated values.
     */
    public String name;
    public String url;
    public String psw;
    public boolean pswOpen;

    public SaveListener saveListener;
    /**
     * Events arrive through the shared UploadManager and may come from any upload, so only the one
     * whose local path equals avatarFile's path is handled.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String localPath, UploadResult uploadResult) {
            if (avatarFile != null && avatarFile.getPath().equals(localPath)) {
                submitEntity(name, url, psw, pswOpen, uploadResult.getUrl());
            }
        }

        @Override
        public void onFail(String localPath, Exception file) {
            if (avatarFile != null && avatarFile.getPath().equals(localPath)) {
                // On upload failure, only the loading dialog is closed; the form stays open so the
                // user can save again.
                hideLoading();
                ToastUtils.show(R.string.common_operate_fail);
            }
        }
    };

    /**
     * A null entity means create mode; a non-null one pre-fills the form and is updated on save.
     */
    public QuickWebSetPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        nameInput = findViewById(R.id.et_name);
        urlInput = findViewById(R.id.et_url);
        pswInput = findViewById(R.id.et_psw);
        pswSwitch = findViewById(R.id.sb_psw);
        avatarView = findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);


        titleView.setText(entity == null ? R.string.pop_quick_web_manager_set_title_add
                : R.string.pop_quick_web_manager_set_title_modify);
        // At first the password box is visible only when editing an entry that has its password
        // enabled; after that, onPswSwitchChanged controls it.
        pswInput.setVisibility(entity != null && entity.isQaPwdOpen() ? VISIBLE : View.GONE);
        pswInput.setFilters(new InputFilter[]{new PasswordInputFilter()});
        pswInput.addTextChangedListener(new InputTextWatcher(pswInput));

        if (entity != null) {
            // The stored picture may be a relative path, so resolveUrl makes it absolute.
            // ic_pop_quick is shown while the image loads and if it fails.
            ImageLoader.getInstance().load(resolveUrl(entity.getQaAppPic()))
                    .placeholder(R.drawable.ic_pop_quick).error(R.drawable.ic_pop_quick).skipMemoryCache(true)
                    .into(avatarView);
            nameInput.setText(entity.getQaName());
            // Moves the cursor to the end of the pre-filled name.
            nameInput.setSelection(nameInput.getText().toString().length());
            urlInput.setText(entity.getQaAppUrl());
            pswSwitch.setChecked(entity.isQaPwdOpen());
            pswInput.setText(entity.getQaPwd());
        }

        pswSwitch.setOnCheckedChangeListener(this::onPswSwitchChanged);
        ClickUtils.applySingleDebouncing(avatarView, this::onAvatarClick);
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);

        // Must be matched by the unregister in onDismiss, because the UploadManager instance
        // outlives this popup.
        UploadManager.getInstance().registerListener(uploadListener);
    }

    private void onPswSwitchChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            pswInput.setVisibility(VISIBLE);
        } else {
            pswInput.setVisibility(View.GONE);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    /**
     * Returns null, and any value starting with "http" (which includes https), unchanged. Anything
     * else gets the app base URL prefixed. Example: "/img/a.png" becomes the base URL followed by
     * "/img/a.png".
     */
    public final String resolveUrl(String logo) {
        if (logo == null || logo.startsWith("http")) {
            return logo;
        }
        return AppSettings.getInstance().getBaseUrl() + logo;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        UploadManager.getInstance().unregisterListener(uploadListener);
    }

    public void setOnSaveListener(SaveListener listener) {
        saveListener = listener;
    }

    private void onAvatarClick(View view) {
        pickAvatar();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        save();
    }

    /**
     * Uses only the first picked item. It must have an image MIME type and a non-empty compressed
     * path. A valid pick only sets avatarFile and previews it; the upload waits until save. Each
     * failure shows a toast and writes a log entry, and cancelling does nothing.
     */
    public final void pickAvatar() {
        PictureHelper.openAlbum(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    LocalMedia media = result.get(0);
                    if (media != null && media.getMimeType().contains("image")) {
                        String path = media.getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.show(StringUtils.getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().writeCustomLog("UploadQuickWebAvatar", "更新头像失败，获取到的压缩后的图片路径为：" + path);
                        } else {
                            avatarFile = new File(media.getCompressPath());
                            ImageLoader.getInstance().load(avatarFile).skipMemoryCache(true).into(avatarView);
                        }
                    } else {
                        ToastUtils.show(StringUtils.getString(R.string.common_data_update_fail));
                        if (media == null) {
                            LoganHelper.getInstance().writeCustomLog("UploadQuickWebAvatar", "更新头像失败，选择的数据为空。。。");
                        } else {
                            LoganHelper.getInstance().writeCustomLog("UploadQuickWebAvatar", "更新头像失败，选择的数据不是图片，mimeType=" + media.getMimeType());
                        }
                    }
                } else {
                    ToastUtils.show(StringUtils.getString(R.string.common_data_update_fail));
                    LoganHelper.getInstance().writeCustomLog("UploadQuickWebAvatar", "更新头像失败，onResult方法中返回的result为空。。。");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. The order is:
     * name not empty, URL not empty, URL valid (checked before formatting), and a password that is
     * not whitespace-only, but only when the switch is on. The loading dialog appears only after
     * every check passes.
     */
    public final void save() {
        KeyboardUtils.hideSoftInput(this);
        name = nameInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlInput.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        if (!UrlValidator.isValid(url)) {
            ToastUtils.show(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }
        url = UrlFormatter.format(url);
        pswOpen = pswSwitch.isChecked();
        psw = pswInput.getText().toString();
        if (pswOpen && StringUtils.isSpace(psw)) {
            ToastUtils.show(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        showLoading();
        // A new entry with no picked avatar is submitted with a null picture.
        if (avatarFile != null) {
            uploadAvatar(avatarFile.getPath());
        } else {
            submitEntity(name, url, psw, pswOpen, entity != null ? entity.getQaAppPic() : null);
        }
    }
    
    /** 上传头像 */
    public final void uploadAvatar(String path) {
        // Only starts the upload; the result comes back asynchronously through uploadListener,
        // matched by this path.
        UploadManager.getInstance().upload(path, 11, path);
    }

    /** 提交信息 */
    public final void submitEntity(String name, String url, String psw, boolean open, String logoUrl) {
        // Create mode calls the create API; edit mode calls the update API with the entry's
        // qaUuid. The password flag is sent as 1 or 0, and the password itself only when the flag
        // is on.
        HttpExecutor.request(this,
                entity == null ?
                        new QuickWebCreateApi()
                                .setQaName(name)
                                .setQaAppUrl(url)
                                .setQaAppPic(logoUrl)
                                .setQaPwdOpen(open ? 1 : 0)
                                .setQaPwd(open ? psw : null)
                        : new QuickWebUpdateApi()
                                .setQaUuid(entity.getQaUuid())
                                .setQaName(name)
                                .setQaAppUrl(url)
                                .setQaAppPic(logoUrl)
                                .setQaPwdOpen(open ? 1 : 0)
                                .setQaPwd(open ? psw : null),
                new HttpCallback<HttpData<QuickWebEntity>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> data) {
                        if (data.getData() != null) {
                            // Newly created entries get appType 1 and allowUserDelete 1 locally,
                            // so the manager treats them as editable in edit mode.
                            if (entity == null) {
                                data.getData().setAppType(1);
                                data.getData().setAllowUserDelete(1);
                            }
                            hideLoading();
                            ToastUtils.show(R.string.business_code_10000);
                            if (saveListener != null) {
                                saveListener.onSave(data.getData());
                            }
                            // Runs after the listener has merged the entity. Dismissing triggers
                            // onDismiss, which removes the upload listener.
                            QuickWebSetPopup.this.dismiss();
                        } else {
                           // A successful response with no entity is treated as a failure, which
                           // hides the loading dialog and reports the error.
                           onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    /**
     * Does nothing unless the host activity is a BaseActivity; hideLoading follows the same rule.
     */
    public final void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.hideDialog();
        }
    }

    /**
     * Receives the entity returned by the server after a successful create or update.
     */
    public interface SaveListener {
        void onSave(QuickWebEntity entity);
    }
}
