/*
 * Scans QR codes from the camera or from an album image and sends each decoded string down one of
 * two paths. When launched with the scanServer extra, the string is parsed locally as JSON whose
 * type and appId lead to a join-server confirmation popup. Otherwise it goes to the QR resolver
 * API, and the returned code opens a contact, group, PC-login, text or web screen. Confirming a
 * join fetches BootInfo, either through ConfigFetcher or by racing a server list, and
 * connectAndLogin then stores it, points the HTTP and IM connections at the new server and opens
 * the login screen. While any popup is up, recognition is stopped and popupShowing is set, and the
 * nested static listeners call back into the activity through the dispatch helpers.
 */
package com.soltatra.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.doo.lat.LatM;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.soltatra.base.R;
import com.soltatra.base.databinding.ActivityScanBinding;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.LoganExtInfoUtil;
import com.soltatra.base.http.api.QrCodeResolverApi;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.TipsPopup;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.base.view.web.WebViewActivity;
import com.dradario.network.entity.IMServerListEntity;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppSettings;
import unnamed.DebugLogger;
import unnamed.ErrorReporter;
import unnamed.LoganHelper;
import unnamed.NetworkStateUtil;
import unnamed.HttpCallback;
import unnamed.QrDecoder;
import unnamed.BootResultCallback;
import unnamed.ConfigCallback;
import unnamed.ConfigFetcher;
import unnamed.ToastUtils;
import unnamed.GsonHolder;
import unnamed.ResponseCipher;
import unnamed.ImManager;
import unnamed.PictureHelper;
import unnamed.IntentFactory;
import unnamed.EnterpriseManager;
import unnamed.HttpExecutor;
import unnamed.PopupBuilder;
import unnamed.HttpCallbackOptions;

/**
 * Implements QRCodeView.Delegate so the scanner view reports decodes to onScanQRCodeSuccess once
 * init has registered this activity as its delegate.
 */
@SuppressWarnings("unused")public class ScanActivity extends BaseActivity<ActivityScanBinding> implements QRCodeView.Delegate{
    /**
     * Flashlight state is tracked only here because the view is just told to open or close it. It
     * starts false, so the first tap opens the light and the next closes it.
     */
    public boolean flashlightOn;

    /**
     * True while a join or tips popup is up, so the delayed restart leaves recognition stopped.
     */
    private boolean popupShowing;

    /**
     * Starts the scanner in resolver mode: with no scanServer extra, initView reads false and
     * every scan goes to resolveQrCode.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context,ScanActivity.class));
    }

    /**
     * Inflates a binding only when mBinding is still null, so an existing binding is reused rather
     * than replaced.
     */
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    /**
     * Read from the launch intent in initView. When true, handleScanContent parses scans locally
     * as server JSON, and connectAndLogin also closes the URL settings screen.
     */
    public boolean scanServer;

    public static void launchWithServerScan(Context context, boolean scanServer) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("scanServer", scanServer);
        context.startActivity(intent);
    }

    /**
     * Requests the camera permission. On grant, the scanner is configured through init. On denial
     * a toast is shown, and a permanent denial also opens the system permission screen. Because
     * the request result arrives asynchronously, init and startSpot also run right after the
     * request is issued.
     */
    @Override
    public void initView() {
        scanServer = getIntent().getBooleanExtra("scanServer", false);
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                init();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the user refused with "don't ask again", so only the settings
                // screen can grant the permission now.
                if (never) {
                    ToastUtils.showToast(ScanActivity.this.getString(R.string.scan_camera_per_denied_forever));
                    XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                } else {
                    ToastUtils.showToast(ScanActivity.this.getString(R.string.scan_camera_per_denied));
                }
            }
        });
        init();
        mBinding.zxing.startSpot();
    }

    @Override
    public boolean isShowActionBar() {
        // The layout has its own top bar, llActionBar, which init sizes, so the base class's
        // action bar is turned off.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onEvent() {
        click(mBinding.flashlightLl, this::onFlashlightClick);
        click(mBinding.albumLl, this::onAlbumClick);
        click(mBinding.close, this::onCloseClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onFlashlightClick(View v) {
        if (!flashlightOn) {
            flashlightOn = true;
            mBinding.zxing.openFlashlight();
        } else {
            flashlightOn = false;
            mBinding.zxing.closeFlashlight();
        }
    }

    /**
     * The picked image is decoded on an IO thread by AlbumResultListener and DecodeImageTask, and
     * the text then enters handleScanContent just like a camera result.
     */
    private void onAlbumClick(View v) {
        PictureHelper.openAlbum(this, new AlbumResultListener(this));
    }

    /**
     * Can run twice, once from onGranted and once directly from initView. Registering the delegate
     * here is what routes decodes to onScanQRCodeSuccess.
     */
    public final void init() {
        mBinding.zxing.setDelegate(this);
        setViewHeight(mBinding.llActionBar);
        mBinding.zxing.setType(BarcodeType.ONLY_QR_CODE, null); // 只识别二维码
    }

    /**
     * Repeats the null-binding guard from beforeInitView, then opens the camera on every start.
     * This pairs with stopCamera in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }

        mBinding.zxing.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mBinding.zxing.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, after the camera was reopened in
        // onStart.
        mBinding.zxing.startSpot(); // 开始识别
    }

    @Override
    public void onStop() {
        mBinding.zxing.stopCamera(); // 停止识别
        super.onStop();

    }

    @Override
    public void onDestroy() {
        mBinding.zxing.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result only shows a toast and returns, so no delayed restart is scheduled for
        // it.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(getString(R.string.No_qr_code_found));
            return;
        }
        // On the server path this runs synchronously and may open a popup before the restart below
        // is queued. On the resolver path it returns at once and the answer arrives later.
        handleScanContent(result);
        // 2秒后重新开始识别
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may be finished during the 2000 ms delay, for example after a
                // resolver result launches another screen. The callback then stops here instead of
                // touching the scanner view.
                if (isDestroyed()) {
                    return;
                }
                // A popup opened by handleScanContent sets popupShowing first, so recognition
                // stays stopped and that popup decides when to resume.
                if (mBinding == null || mBinding.zxing == null || popupShowing) {
                    return;
                }
                mBinding.zxing.startSpot();
            }
        }, 2000);

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    //处理扫描结果，扫描Server时本地解析，否则请求接口解析
    @SuppressLint("MissingPermission")
    public final void handleScanContent(String content) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        // Server mode needs JSON with type, appId and content keys. Missing keys, an unknown type
        // or appId, malformed JSON and any thrown exception all end in showInvalidPopup.
        if (scanServer) {
            //扫描Server的二维码特殊逻辑
            try {
                JSONObject json = new JSONObject(content);
                if (json.has("type") && json.has("appId") && json.has("content")) {
                    int type = json.getInt("type");
                    String appId = json.getString("appId");
                    //IM服务器列表
                    if (type == 5) {
                        String infoContent = json.getString("content");
                        // Type 5: ResponseCipher turns content into an IMServerListEntity. A join
                        // is offered only when appId is non-empty and the entity has a server
                        // list.
                        IMServerListEntity entity = ResponseCipher.parseServerList("ScanActivity", appId, infoContent);
                        // An empty appId skips the entity check. A null entity with a non-empty
                        // appId throws a NullPointerException, which the catch below turns into
                        // the invalid popup.
                        if (!TextUtils.isEmpty(appId) && entity.getImServers() != null) {
                            showJoinDialog(appId, entity);
                        } else {
                            showInvalidPopup();
                        }
                    } else if ((type == 4 || type == 1) && "zim".equals(appId)) {
                        String infoContent = json.getString("content");
                        String serverContent = LatM.getInstance().dq(this, infoContent);
                        if (type == 1) {
                            showZimJoinDialog(serverContent);
                        } else {
                            // A string that is not JSON throws a JSONException here and ends in
                            // the invalid popup through the catch.
                            JSONObject serverJson = new JSONObject(serverContent);
                            if (serverJson.has("appKey")) {
                                String appKey = serverJson.getString("appKey");
                                showJoinServerDialog(appKey);
                            } else {
                                showInvalidPopup();
                            }
                        }
                    } else {
                        showInvalidPopup();
                    }
                } else {
                    showInvalidPopup();
                }
            } catch (Exception e) {
                // Catches JSON errors and failures from the parsing helpers alike, so a malformed
                // code shows the invalid popup instead of propagating.
                e.printStackTrace();
                showInvalidPopup();
            }
        } else {
            // Outside server mode, every string reaching here goes to the resolver API, including
            // album results.
            resolveQrCode(content);
        }
    }

    //解析成功后根据code跳转到指定目标
    public final void resolveQrCode(String content) {
        QrCodeResolverApi api = new QrCodeResolverApi();
        // With no stored user the request is still sent, with an empty uid.
        UserInfoApi.UserInfo user = AppSettings.getInstance().getUserInfo();
        api.setContent(content).setUserUid(user == null ? "" : user.getUserUid());
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<QrCodeResolverApi.Result>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                if (e instanceof ResultException) {
                    // Server code 50005 gets the timeout tips popup, which resumes scanning on
                    // dismiss. Every other failure gets the generic parse-error toast.
                    if (((ResultException) e).getHttpData().getCode() == 50005) {
                        showTimeoutPopup();
                        return;
                    }
                }
                ToastUtils.showErrorToast(R.string.qr_parse_error);
            }

            @Override
            public void onSucceed(HttpData<QrCodeResolverApi.Result> result) {
                if (result.getData() != null) {
                    try {
                        // The code picks the target: 1 contact detail, 2 group, 3 PC login, 100
                        // text viewer, 101 web view. Any other code does nothing, and the
                        // two-second restart resumes scanning.
                        int code = result.getData().getCode();
                        if (code == 1) {
                            handleFriendQr(result.getData());
                        } else if (code == 2) {
                            handleGroupQr(result.getData());
                        } else if (code == 100) {
                            showTextResult(result.getData());
                        } else if (code == 101) {
                            showWebResult(result.getData());
                        } else if (code == 3) {
                            handlePcLoginQr(result.getData());
                        }
                    } catch (Exception e) {
                        // Also catches Gson failures and null nested objects inside the handlers,
                        // since those run inside this try.
                        e.printStackTrace();
                        ToastUtils.showErrorToast(R.string.qr_parse_error);
                    }
                } else {
                    ToastUtils.showErrorToast(R.string.qr_parse_error);
                }
            }
        });
    }

    public final void handleFriendQr(QrCodeResolverApi.Result data) {
        LogUtils.dTag("ScanActivity", "handleFriendQr: data=" + data.getData());
        // data.getData() is a JSON string that is deserialized here. The contact screen is created
        // by class name through IntentFactory, and the scanner finishes after starting it.
        QrCodeResolverApi.FriendData friend = GsonHolder.getGson().fromJson(data.getData(), QrCodeResolverApi.FriendData.class);
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", friend.getUserInfo().getUid());
        startActivity(intent);
        finish();
    }

    public final void handleGroupQr(QrCodeResolverApi.Result data) {
        QrCodeResolverApi.GroupData group = GsonHolder.getGson().fromJson(data.getData(), QrCodeResolverApi.GroupData.class);

        // Only groupStatus 1 leads anywhere. Members open the group chat with id, name and avatar.
        // Non-members open the group profile with the whole GroupData, and the scanner finishes.
        // Any other status leaves the scanner open.
        if (group.getGroupInfo().getGroupStatus() == 1) {
            if (group.isOnGroup()) {
                Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", group.getGroupInfo().getGid());
                intent.putExtra("chatName", group.getGroupInfo().getgName());
                intent.putExtra("chatAvatar", group.getGroupInfo().getAvatar());
                startActivity(intent);
            } else {
                Intent intent = IntentFactory.create("com.soltatra.im.chat.GroupProfileActivity");
                intent.putExtra("groupInfo", group);
                startActivity(intent);
            }
            finish();
        } else {
            group.getGroupInfo().getGroupMemberCount();
        }
    }

    public final void handlePcLoginQr(QrCodeResolverApi.Result data) {
        QrCodeResolverApi.PcLoginData pcLoginData = GsonHolder.getGson().fromJson(data.getData(), QrCodeResolverApi.PcLoginData.class);
        // ScanLoginActivity receives the device uuid and key and asks the user to confirm or
        // cancel the login.
        ScanLoginActivity.launch(this, pcLoginData.getDeviceUuid(), pcLoginData.getEwmKey());
        finish();
    }

    public final void showTextResult(QrCodeResolverApi.Result data) {
        // The resolved text is shown as-is by ScanTextActivity, and the scanner closes.
        ScanTextActivity.launch(this, data.getData());
        finish();
    }

    public final void showWebResult(QrCodeResolverApi.Result data) {
        WebViewActivity.start(this, 1, data.getData());
        finish();
    }

    public final void showJoinServerDialog(String appKey) {
        // Reached from a type-4 scan. callServer false sends confirmation to server-list racing,
        // with a null entity.
        showJoinPopup(getString(R.string.join_server_content_template, appKey), appKey, null, false);
    }

    public final void showZimJoinDialog(String appKey) {
        // callServer true makes confirming fetch BootInfo through ConfigFetcher (the key is the server's address) instead of
        // racing.
        showJoinPopup(getString(R.string.join_server_content_template, appKey), appKey, null, true);
    }

    /**
     * Reached from a type-5 scan. appId is both the name shown and the serverId, and the decoded
     * entity is the list that racing runs over.
     */
    public final void showJoinDialog(String appId, IMServerListEntity entity) {
        showJoinPopup(getString(R.string.join_server_content_template, appId), appId, entity, false);
    }

    public final void showJoinPopup(String content, String serverId, IMServerListEntity entity, boolean callServer) {
        // Recognition is stopped and popupShowing is raised before the popup appears, so the
        // pending restart in onScanQRCodeSuccess finds the flag set.
        mBinding.zxing.stopSpot();
        popupShowing = true;
        CustomRightBluePopup customRightBluePopup =
                new CustomRightBluePopup(this, getResources().getString(R.string.join_server), content);
        new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .setOnDismiss(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Unlike the tips popups, dismissing here does not restart recognition.
                        // ConfirmJoinListener resumes it on an empty serverId, and RacingCallback
                        // resumes it on failure.
                        popupShowing = false;
                    }
                })
                .asCustom(customRightBluePopup)
                .show();
        // callServer reaches the listener as isServerScan and later selects ConfigFetcher (true)
        // or racing (false).
        customRightBluePopup.setOnConfirmClickListener(new ConfirmJoinListener(this, serverId, callServer, entity));
    }

    /**
     * Uses the same stop-and-flag steps as showJoinPopup, but dismissing the tip resumes
     * recognition directly so the user can scan again.
     */
    public final void showInvalidPopup() {
        mBinding.zxing.stopSpot();
        popupShowing = true;
        TipsPopup tipsPopup = new TipsPopup(this,
                getResources().getString(R.string.qr_invalid_title),
                getResources().getString(R.string.qr_invalid_tip)
        );
        new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .setOnDismiss(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        popupShowing = false;
                        mBinding.zxing.startSpot();
                    }
                })
                .asCustom(tipsPopup)
                .show();
    }

    /**
     * Same as showInvalidPopup except for the scan_qr_timeout message. It is used when the
     * resolver fails with code 50005.
     */
    public final void showTimeoutPopup() {
        mBinding.zxing.stopSpot();
        popupShowing = true;
        TipsPopup tipsPopup = new TipsPopup(this,
                getResources().getString(R.string.qr_invalid_title),
                getResources().getString(R.string.scan_qr_timeout)
        );
        new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .setOnDismiss(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        popupShowing = false;
                        mBinding.zxing.startSpot();
                    }
                })
                .asCustom(tipsPopup)
                .show();
    }

    /**
     * Expects bootInfo with a non-null ConfigInfo. BootInfoCallback checks this, while
     * RacingCallback calls here only when errorCodeInfo is null. Settings are saved first, then
     * HttpExecutor is reset and given the config URL, which also restarts the system config timer.
     */
    public final void connectAndLogin(String appId, boolean callServer, BootInfo bootInfo) {
        AppSettings.getInstance().setEnterpriseId(appId);
        AppSettings.getInstance().setDirectConnect(callServer);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        HttpExecutor.reset();
        HttpExecutor.applyBaseUrl(this, bootInfo.getConfigInfo().getUrl());
        EnterpriseManager.getInstance().restartSystemConfigTimer(bootInfo.getConfigInfo().getUrl());
        AppSettings.getInstance().setSendIntervalMs(bootInfo.getConfigInfo().getGroupMessageInterval());
        LoganExtInfoUtil.bindLoganExtInfo();

        //关闭URL设置页面
        if (scanServer) {
            // Only in server-scan mode, the first activity whose simple class name is
            // UrlSettingActivity is finished. Each check is wrapped in its own try so one failure
            // does not abort the loop.
            List<Activity> list = ActivityUtils.getActivityList();
            for (Activity activity : list) {
                try {
                    if ("UrlSettingActivity".equals(activity.getClass().getSimpleName())) {
                        activity.finish();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //连接IM
        ImManager.getInstance().getSdkSettings().setAutoLogin(callServer);
        List<String> imTcpList = bootInfo.getTcpList();
        String tcpAddress = bootInfo.getTcpAddress();
        // IM connects using BootInfo's primary tcpAddress together with its tcpList.
        ImManager.getInstance().connectServers(tcpAddress, imTcpList);
        //跳转到登录页面
        Intent intent = IntentFactory.create("com.soltatra.login.activity.LoginActivity");
        startActivity(intent);
        // The scanner closes after starting login, so LoginActivity is left on top.
        this.finish();
    }

    /**
     * Static class holding an explicit activity reference. isServerScan is the callServer flag
     * from showJoinPopup, not the activity's scanServer field.
     */
    public static class ConfirmJoinListener implements CustomRightBluePopup.OnConfirmClickListener {

        public final ScanActivity activity;
        public final String serverId;
        public final boolean isServerScan;
        public final IMServerListEntity entity;

        public ConfirmJoinListener(ScanActivity activity, String serverId, boolean isServerScan, IMServerListEntity entity) {
            this.activity = activity;
            this.serverId = serverId;
            this.isServerScan = isServerScan;
            this.entity = entity;
        }

        @Override
        public void onConfirmClick() {
            // An empty serverId skips the loading dialog and the connection and simply resumes
            // recognition.
            if (TextUtils.isEmpty(serverId)) {
                activity.mBinding.zxing.startSpot();
                return;
            }
            //连接对应的服务器
            LoganExtInfoUtil.reSetLoganExInfo(serverId, isServerScan);

            DebugLogger.log("ScanActivity---开始-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected()
                    + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
            // This loading dialog is hidden by RacingCallback or BootInfoCallback, whichever path
            // was taken.
            activity.showLoadingDialog("");
            // When true, ConfigFetcher is given serverId as its address. When false,
            // EnterpriseManager races the servers in entity, which is null on the appKey path.
            if (isServerScan) {
                //通过服务器获取BootInfo
                ConfigFetcher.getInstance().fetchConfig(activity.getApplicationContext(), serverId, "", new BootInfoCallback(this));
            } else {
                //服务器列表竞速
                EnterpriseManager.getInstance().startRacingWithServerList(activity.getApplicationContext(), serverId, entity, true, new RacingCallback(this));
            }
        }

    }

    /**
     * Static pass-throughs to instance methods. DecodeImageTask reaches the activity through
     * dispatchScanContent, and both boot callbacks go through dispatchConnect.
     */
    public static void dispatchScanContent(ScanActivity scanActivity, String url) {
        scanActivity.handleScanContent(url);
    }

    public static void dispatchTimeout(ScanActivity scanActivity) {
        scanActivity.showTimeoutPopup();
    }

    public static void dispatchConnect(ScanActivity scanActivity, String serverId, boolean callServer, BootInfo bootInfo) {
        scanActivity.connectAndLogin(serverId, callServer, bootInfo);
    }

    public static void dispatchTextResult(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.showTextResult(data);
    }

    public static void dispatchWebQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.showWebResult(data);
    }

    public static void dispatchGroupQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleGroupQr(data);
    }

    public static void dispatchFriendQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleFriendQr(data);
    }

    public static void dispatchPcLoginQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handlePcLoginQr(data);
    }

    /**
     * Receives the racing outcome. A non-null errorCodeInfo means failure: a toast describes url
     * and recognition resumes. Otherwise bootInfo goes to connectAndLogin with callServer false.
     */
    public static class RacingCallback implements BootResultCallback {
        public final ConfirmJoinListener confirmListener;

        public RacingCallback(ConfirmJoinListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        @Override
        public void onRacingResult(BootInfo bootInfo, List<BootErrorInfo> bootErrorInfoList, String url, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo) {
            // The dialog is hidden and the Logan and reporter ids are set to serverId before the
            // outcome is checked, so this happens on success and failure alike. The reporter gets
            // false here and true in BootInfoCallback.
            confirmListener.activity.hideDialog();
            AppSettings.getInstance().setLoganEnterpriseId(confirmListener.serverId);
            LoganHelper.getInstance().getLoganConfig().setAppId(confirmListener.serverId);
            ErrorReporter.getInstance().getReporter().report(confirmListener.serverId, false);
            DebugLogger.log("ScanActivity---结束racing()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected()
                    + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
            if (errorCodeInfo != null) {
                ToastUtils.showToast(errorCodeInfo.getSimpleDescription(url));
                DebugLogger.logWarn("ScanActivity----------racing()--- " + errorCodeInfo.getFullCode());
                confirmListener.activity.mBinding.zxing.startSpot();
            } else {
                dispatchConnect(confirmListener.activity, confirmListener.serverId, false, bootInfo);
            }
        }
    }

    /**
     * Receives ConfigFetcher's BootInfo. It connects with callServer true only when a ConfigInfo
     * and a non-empty tcpAddress are both present. If either is missing, it shows an error toast,
     * logs a line and returns.
     */
    public static class BootInfoCallback implements ConfigCallback {

        public final ConfirmJoinListener confirmListener;

        public BootInfoCallback(ConfirmJoinListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        @Override
        public void onConfigResult(BootInfo bootInfo) {
            confirmListener.activity.hideDialog();
            AppSettings.getInstance().setLoganEnterpriseId(confirmListener.serverId);
            LoganHelper.getInstance().getLoganConfig().setAppId(confirmListener.serverId);
            ErrorReporter.getInstance().getReporter().report(confirmListener.serverId, true);
            DebugLogger.log("ScanActivity---结束getBootInfo()-------isVPNConnected()--- " + NetworkStateUtil.isVpnConnected()
                    + "------------isUsingProxy()---" + NetworkStateUtil.isUsingProxy());
            if (bootInfo.getConfigInfo() == null) {
                ToastUtils.showErrorToast(R.string.boot_get_config_error);
                DebugLogger.log("ScanActivity----------getConfig()--- info.getConfigInfo() = null");
                return;
            }
            if (TextUtils.isEmpty(bootInfo.getTcpAddress())) {
                ToastUtils.showErrorToast(R.string.boot_im_connect_error);
                DebugLogger.log("ScanActivity----------getConfig()--- info.getTcpAddress() = null");
                return;
            }
            dispatchConnect(confirmListener.activity, confirmListener.serverId, true, bootInfo);
        }

    }

    /**
     * Decodes on a ThreadUtils IO thread. onSuccess runs on the main thread and passes the decoded
     * text into handleScanContent.
     */
    public static class DecodeImageTask extends ThreadUtils.SimpleTask<String> {
        public final AlbumResultListener albumListener;
        public final String compressPath;
        public final LocalMedia media;

        public DecodeImageTask(AlbumResultListener albumListener, String compressPath, LocalMedia media) {
            this.albumListener = albumListener;
            this.compressPath = compressPath;
            this.media = media;
        }

        @Override
        public String doInBackground() {
            // Prefers the compressed image path and falls back to the media's real path when no
            // compressed path exists.
            return QrDecoder.decode(TextUtils.isEmpty(compressPath) ? media.getRealPath() : compressPath);
        }

        @Override
        public void onSuccess(String result) {
            dispatchScanContent(albumListener.activity, result);
        }
    }

    public static class AlbumResultListener implements OnResultCallbackListener<LocalMedia> {
        public final ScanActivity activity;

        public AlbumResultListener(ScanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null or empty selection is ignored, and of several picked items only the first is
            // decoded.
            if (null == result || result.isEmpty()) {
                return;
            }
            LocalMedia media = result.get(0);
            String compressPath = media.getCompressPath();
            ThreadUtils.executeByIo(new DecodeImageTask(this,compressPath,media));
        }

        @Override
        public void onCancel() {
        }
    }

}
