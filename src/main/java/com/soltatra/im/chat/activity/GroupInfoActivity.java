/*
 * Shows a group's avatar and name from the launching intent and lets the user change both. A
 * rename sends the trimmed text through ImManager.modifyGroup. A new avatar is a file path
 * returned by AvatarPreviewActivity; it is uploaded through the shared UploadManager under a tag,
 * and the listener matches results by that tag before running GroupAvatarUpdateTask on the CPU
 * executor. The listener is registered in initView and removed in onDestroy. Both successful
 * changes post true on the "updateGroupNotice" channel so that observing screens reload.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.oss.OssUploadType;
import com.soltatra.base.oss.SimpleUploadListener;
import com.soltatra.base.oss.UploadListener;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityGroupEditBinding;
import com.soltatra.im.mine.activity.AvatarPreviewActivity;

import java.io.File;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.GroupAvatarUpdateTask;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.ThreadPools;
import unnamed.ToastUtils;

/**
 * The group's avatar and name; the owner and admins rename it here (a blank name is refused) and
 * give it a new picture, picked on the avatar preview, uploaded and then set.
 */
public class GroupInfoActivity extends BaseActivity<ActivityGroupEditBinding> {
    /**
     * Read from the intent in initView; both the rename and the avatar update send it as the group
     * id.
     */
    public String chatId;
    /** The upload of the picked picture, by its tag (the file's name). */
    public String uploadTag;

    /**
     * Registered while the field initialises, which is before the activity starts, as AndroidX
     * requires for result launchers; results go to onAvatarPicked.
     */
    public final ActivityResultLauncher<Intent> avatarLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAvatarPicked);

    /**
     * Upload callbacks arrive through the shared UploadManager, so each one is compared with
     * uploadTag; any other tag, or any callback before a pick (uploadTag null), is ignored.
     */
    public final UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            if (tag.equals(uploadTag)) {
                // Uploading only yields a URL; the group's avatar is set to it by this second
                // step. The loading dialog shown in onAvatarPicked stays up across both steps and
                // is hidden in either callback.
                ThreadPools.getCpuExecutor().execute(new GroupAvatarUpdateTask(chatId, result.getUrl(), new ActionCallback() {
                    @Override
                    public void onSuccess() {
                        hideDialog();
                        // The header is redrawn straight from the new URL rather than by
                        // re-reading the group.
                        ImageLoader.getInstance().load(result.getUrl()).circle(true).placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);
                        LiveDataBus.get().with("updateGroupNotice").setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideDialog();
                        ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                    }
                }));
            }
        }

        // A failed upload shows a generic message, whereas a failed group update shows the
        // server's code and message.
        @Override
        public void onFail(String tag, Exception e) {
            if (tag.equals(uploadTag)) {
                hideDialog();
                ToastUtils.show(getString(R.string.common_data_update_fail));
            }
        }
    };

    public static void start(Context context, String chatId, String groupName, String avatar) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_info_title));
        chatId = getIntent().getStringExtra("chatId");
        mBinding.tvTip.setText(R.string.group_info_name_tip);
        mBinding.edtName.setText(getIntent().getStringExtra("groupName"));
        ImageLoader.getInstance().load(getIntent().getStringExtra("avatar")).circle(true)
                .placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);
        // Paired with the unregister in onDestroy so that the listener is only attached while this
        // screen exists.
        UploadManager.getInstance().registerListener(uploadListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().unregisterListener(uploadListener);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSave, v -> save());
        // The preview receives the avatar URL the screen was opened with; its result comes back to
        // onAvatarPicked.
        click(mBinding.ivAvatar, v -> avatarLauncher.launch(AvatarPreviewActivity.newIntent(this, getIntent().getStringExtra("avatar"))));
    }

    /** The preview's picked picture ("avatar", a file), uploaded as a group avatar. */
    private void onAvatarPicked(ActivityResult result) {
        Intent data = result.getData();
        String path = data == null ? null : data.getStringExtra("avatar");
        // A cancelled preview, a missing path or a file that no longer exists ends here without a
        // dialog or an upload.
        if (result.getResultCode() != RESULT_OK || TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        showLoadingDialog("");
        // The tag is only the file's name, so "/cache/crop_1.jpg" gives "crop_1.jpg"; it must be
        // stored before upload() so that callbacks can be matched.
        uploadTag = new File(path).getName();
        UploadManager.getInstance().upload(path, OssUploadType.TYPE_AVATAR_GROUP, uploadTag);
    }

    public final void save() {
        // Trimmed first, so a name of only spaces counts as empty and is refused.
        String name = mBinding.edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.group_info_name_empty));
            return;
        }
        showLoadingDialog("");
        ImManager.getInstance().modifyGroup(chatId, name, new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                LiveDataBus.get().with("updateGroupNotice").setValue(true);
                // The screen closes only after the rename succeeds; on failure it stays open with
                // the text still editable.
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }
}
