/*
 * Displays a QR code for either a group (type 1) or the user's own profile (type 2), with the
 * name, avatar and tip text taken from intent extras. loadQrCode asks the server for the code
 * content, then renders the bitmap on a worker thread and posts it to the UI. For groups, the
 * response's expire time also replaces the scan tip. The download and share buttons hand off to
 * SaveQrPermissionListener and ShareQrPermissionListener, which capture the qrCodeBg view. The
 * generated bitmap is kept in qrBitmap so that onDestroy can recycle it.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.base.R;
import com.soltatra.base.databinding.ActivityQrCodeBinding;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.CreateQrCodeApi;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSettings;
import unnamed.DateUtils2;
import unnamed.DensityUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.PermissionHelper;
import unnamed.QrCodeUtils;
import unnamed.ThreadPools;
import unnamed.ToastUtils;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {

    // 1 为群二维码，2 为个人二维码
    public int qrType;
    /**
     * Holds the group ID for type 1 or the user's UID for type 2. Only the group ID is sent to the
     * server.
     */
    public String chatId;
    public String groupName;
    public String avatarUrl;
    public String account;

    /**
     * Written on the worker thread and recycled in onDestroy.
     */
    public Bitmap qrBitmap;

    @Override
    public void initView() {

        // A missing extra defaults to the personal code.
        qrType = getIntent().getIntExtra("type", 2);
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("name");
        avatarUrl = getIntent().getStringExtra("avatar");
        account = getIntent().getStringExtra("account");

        String title = getString(R.string.mine_qr_code_title);
        String qrTip = getString(R.string.scan_my_qr_code_tip);

        // Set before the type check so the account text is ready for personal codes; group codes
        // hide it below.
        mBinding.qrTips.setText(getString(R.string.account_template, account));

        if (qrType == 1) {
            title = getString(R.string.group_info_qr_code);
            qrTip = getString(R.string.scan_group_qr_code_tip);
            mBinding.qrTips.setVisibility(View.GONE);
        }
        setTitle(title);
        mBinding.qrScanTipTv.setText(qrTip);

        if (!TextUtils.isEmpty(groupName)) {
            mBinding.qrGroupName.setText(groupName);
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().load(avatarUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .circle(true)
                    .into(mBinding.groupAvatar);
        }

        loadQrCode();
    }

    public final void loadQrCode() {
        CreateQrCodeApi api = new CreateQrCodeApi();
        // The API type is the reverse of the page type: a group page (1) requests type 2, and a
        // personal page (2) requests type 1.
        api.setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setType(qrType == 1 ? 2 : 1);

        // Only group codes send content, a JSON object holding the chatId under "groupId".
        // Personal codes send only the user UID.
        if (qrType == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupId", chatId);
                api.setContent(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        showLoadingDialog("");
        HttpExecutor.request(this, api, new HttpCallback<HttpData<CreateQrCodeApi.Result>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<CreateQrCodeApi.Result> data) {
                hideDialog();
                // A missing result or empty content is treated like a failure and leaves the QR
                // view empty.
                if (data.getData() == null || TextUtils.isEmpty(data.getData().getContent())) {
                    ToastUtils.showShort(R.string.create_qr_code_error);
                    return;
                }
                // 230 dp converted to pixels, computed on the UI thread before the worker starts.
                int qrCodeSize = DensityUtils.dp2px(230.0F);
                updateExpireTip(data.getData().getExpireTime());
                // 在子线程中生成二维码图片
                ThreadPools.getCpuExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        qrBitmap = QrCodeUtils.createBitmap(data.getData().getContent(), qrCodeSize);
                        QrCodeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.qrCode.setImageBitmap(qrBitmap);
                            }
                        });
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                ToastUtils.showShort(R.string.create_qr_code_error);
            }
        });
    }

    /**
     * Only group codes show the expiry, using the hours and minutes that DateUtils2 takes from
     * expireTime. Personal codes keep the scan tip set in initView.
     */
    public final void updateExpireTip(long expireTime) {
        if (qrType == 1) {
            String tip = getString(R.string.qr_timeout_tips, DateUtils2.getHours(expireTime), DateUtils2.getMinutes(expireTime));

            mBinding.qrScanTipTv.setText(tip);
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack,this::onBackClick);
        // Both listeners read mBinding.qrCodeBg from this activity once permission is granted.
        click(mBinding.qrDownload, this::onDownloadClick);
        click(mBinding.qrShare, this::onShareClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        PermissionHelper.request(new SaveQrPermissionListener(this));
    }

    private void onShareClick(View view) {
        PermissionHelper.request(new ShareQrPermissionListener(this));
    }

    public static void startGroup(Context context, String chatId, String title, String avtarUrl) {
        Intent starter = new Intent(context, QrCodeActivity.class);
        starter.putExtra("chatId", chatId);
        starter.putExtra("name", title);
        starter.putExtra("avatar", avtarUrl);
        starter.putExtra("type", 1);
        context.startActivity(starter);
    }

    /**
     * The user UID travels in the chatId extra. The account extra is set only here, so group pages
     * get no account text.
     */
    public static void startPersonal(Context context, String userUID, String userName, String avatarUrl, String showId) {
        Intent starter = new Intent(context, QrCodeActivity.class);
        starter.putExtra("chatId", userUID);
        starter.putExtra("name", userName);
        starter.putExtra("avatar", avatarUrl);
        starter.putExtra("account", showId);
        starter.putExtra("type", 2);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory, and the field is set to null so it is not
        // used afterwards.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
