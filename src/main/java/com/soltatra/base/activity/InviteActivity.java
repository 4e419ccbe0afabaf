/*
 * Shows the current user's invitation card: a masked enterprise ID, nickname, invite code, count
 * of invited friends and a QR code for a registration link. initView reads the login info and team
 * ID, then requestShareInfo fetches share data from either a team endpoint or a default endpoint.
 * showInviteInfo fills in the text, then builds the link and the QR bitmap on a worker thread and
 * posts the bitmap back to the UI thread. The title-bar copy-link button stays hidden until that
 * bitmap is shown, so shareUrl is already set when the button can be tapped. Sharing and saving
 * both capture the content layout as an image once PermissionHelper reports a grant.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClipboardUtils;
import com.soltatra.base.R;
import com.soltatra.base.databinding.ActivityInviteBinding;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.ShareInviteApi;
import com.soltatra.base.http.api.TeamDefaultShareApi;
import com.soltatra.base.http.api.TeamShareApi;
import com.soltatra.base.http.model.LoginModel;

import java.util.List;

import unnamed.AppSettings;
import unnamed.AvatarActionListener;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.PermissionHelper;
import unnamed.PopupBuilder;
import unnamed.QrCodeUtils;
import unnamed.ThreadPools;
import unnamed.ToastUtils;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    /**
     * Enterprise ID with its last four characters masked. It is shown on screen and also sent as
     * the server parameter of shareUrl.
     */
    public String serverAddress;
    public LoginModel loginModel;
    /**
     * Registration link encoded in the QR code. It is written on the worker thread in
     * showInviteInfo and read by the copy-link button.
     */
    public String shareUrl;
    /**
     * Null or empty when the screen is started without a team, which switches requestShareInfo to
     * the platform-default endpoint.
     */
    public String teamId;

    public static void start(Context context, String teamId) {
        Intent starter = new Intent(context, InviteActivity.class);
        starter.putExtra("teamId", teamId);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        // Hidden until the QR bitmap is displayed, which stops copy-link from copying a shareUrl
        // that has not been built yet.
        mTvRightSubTitle.setVisibility(View.GONE);

        teamId = getIntent().getStringExtra("teamId");

        // loginModel must be non-null here. Its nickname is read just below, and its nickname and
        // UID are read again in requestShareInfo and showInviteInfo.
        loginModel = AppSettings.getInstance().getLoginInfo();
        ((ActivityInviteBinding) mBinding).inviteTitle.setText(getString(R.string.invite_title_template, getString(R.string.app_name)));
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        // Keeps all but the last four characters and masks those, e.g. "ABCD1234" becomes
        // "ABCD****"; an ID of four characters or fewer shows as "****".
        serverAddress = enterpriseId.substring(0, Math.max(0, enterpriseId.length() - 4)) + "****";
        ((ActivityInviteBinding) mBinding).serverTv.setText(getString(R.string.invite_server_template, serverAddress));
        ((ActivityInviteBinding) mBinding).inviteNameTv.setText(loginModel.getNickname());

        requestShareInfo();
    }

    /**
     * Both endpoints return the same ShareInviteResult type, so one callback handles either. The
     * loading dialog is hidden on both success and failure. A success with null data hides it and
     * leaves the fields blank.
     */
    public final void requestShareInfo() {
        showLoadingDialog("");
        //没有团队时使用平台默认分享
        HttpExecutor.request(this,
                TextUtils.isEmpty(teamId) ? new TeamDefaultShareApi().setUserUid(loginModel.getUserUID())
                        : new TeamShareApi().setTeamId(teamId),
                new HttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> data) {
                hideDialog();
                if (data.getData() != null) {
                    showInviteInfo(data.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
                hideDialog();
            }
        });
    }

    public final void showInviteInfo(ShareInviteApi.ShareInviteResult result) {
        ((ActivityInviteBinding) mBinding).inviteCodeTv.setText(result.getInvitationCode());
        ((ActivityInviteBinding) mBinding).inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(result.getFriendNum())));

        //在线程中生成二维码图片
        ThreadPools.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // 200 dp converted to pixels, so the QR image has the same physical size at every
                // screen density.
                int qrCodeSize = DensityUtils.dp2px(200.0F);
                // Each query value is percent-encoded, e.g. a nickname "A B" becomes "A%20B" and
                // "&" becomes "%26", so characters in a name cannot break the query string.
                shareUrl = String.format("%s?code=%s&server=%s&userName=%s",
                        result.getRegisterHtml(), Uri.encode(result.getInvitationCode()), Uri.encode(serverAddress),
                        Uri.encode(loginModel.getNickname()));
                Bitmap bitmap = QrCodeUtils.createBitmap(shareUrl, qrCodeSize);
                // Views may only be changed on the UI thread, so the bitmap is handed back through
                // runOnUiThread.
                InviteActivity.this.runOnUiThread(() -> showQrBitmap(bitmap));
            }

            private void showQrBitmap(Bitmap bitmap) {
                mTvRightSubTitle.setVisibility(View.VISIBLE);
                ((ActivityInviteBinding) mBinding).inviteQrIv.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void onEvent() {
        ((ActivityInviteBinding) mBinding).inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        click(((ActivityInviteBinding) mBinding).inviteShareTv, this::onShareClick);
        click(((ActivityInviteBinding) mBinding).inviteCodeTv, this::onCopyCodeClick);
        click(mTvRightSubTitle, this::onCopyLinkClick);
    }

    private void onCopyLinkClick(View view) {
        ClipboardUtils.copyText(shareUrl);
        ToastUtils.showShort(R.string.copy_success);
    }

    private void onCopyCodeClick(View view) {
        ClipboardUtils.copyText(((ActivityInviteBinding) mBinding).inviteCodeTv.getText().toString());
        ToastUtils.showShort(R.string.copy_success);
    }

    private void onShareClick(View view) {
        shareQrImage();
    }

    /**
     * The share button is hidden while contentCl is drawn to a bitmap, so it does not appear in
     * the shared image. It is shown again afterwards, whether or not a bitmap was produced.
     */
    public final void shareQrImage() {
        PermissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                ((ActivityInviteBinding) mBinding).inviteShareTv.setVisibility(View.GONE);
                Bitmap viewBitmap = BitmapUtils.getViewBitmap(((ActivityInviteBinding) mBinding).contentCl);
                if (viewBitmap != null) {
                    // insertImage adds the bitmap to the device's image collection and returns its
                    // content URI as a string. That URI is attached as EXTRA_STREAM for the share
                    // chooser.
                    Uri parse = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), viewBitmap, null, null));
                    Intent intent1 = new Intent(Intent.ACTION_SEND);
                    intent1.setType("image/*");
                    intent1.putExtra(Intent.EXTRA_STREAM, parse);
                    Intent chooser = Intent.createChooser(intent1, "分享");
                    startActivity(chooser);
                }
                ((ActivityInviteBinding) mBinding).inviteShareTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied(@NonNull List<String> denied, @NonNull List<String> never) {
                super.onDenied(denied, never);
            }
        });
    }

    /**
     * The menu has a single entry, so only position 0 triggers saveQrImage.
     */
    public final void showSaveDialog() {
        String[] items = {
                getString(R.string.group_qr_download)
        };
        new PopupBuilder.Builder(this).setDismissOnSelect(true).setItems("", items, null, -1, new AvatarActionListener() {
            @Override
            public void onItemClick(int position, String obj) {
                if (position == 0) {
                    saveQrImage();
                }
            }
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /**
     * Uses the same capture steps as shareQrImage, but saves the bitmap as a JPEG at quality 100.
     * A toast appears only when saveBitmap returns a URI; a null bitmap or null URI ends with no
     * message.
     */
    public final void saveQrImage() {
        PermissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                super.onGranted(permissions);
                ((ActivityInviteBinding) mBinding).inviteShareTv.setVisibility(View.GONE);
                Bitmap viewBitmap = BitmapUtils.getViewBitmap(((ActivityInviteBinding) mBinding).contentCl);
                if (viewBitmap != null) {
                    Uri uri = BitmapUtils.saveBitmap(InviteActivity.this, viewBitmap, Bitmap.CompressFormat.JPEG, 100, true);
                    if (uri != null) {
                        ToastUtils.showShort(R.string.group_qr_save_success);
                    }
                }
                ((ActivityInviteBinding) mBinding).inviteShareTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied(@NonNull List<String> denied, @NonNull List<String> never) {
                super.onDenied(denied, never);
            }
        });
    }

}
