package com.soltatra.im;

import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.NavigationNodeEntity;
import com.google.firebase.FirebaseApp;
import com.soltatra.base.app.BaseApplication;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.im.push.PushManager;
import com.soltatra.imsdk.contact.db.ContactDaoManager;

import java.net.URI;

import blog.cpoatcrs.mc2qa6ql67.R;
import okhttp3.OkHttpClient;
import unnamed.AppSettings;
import unnamed.CallAbilityCallbacks;
import unnamed.AppStateManager;
import unnamed.ErrorReporter;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LoganHelper;
import unnamed.NetworkConfig;
import unnamed.PatternLockUtils;

/**
 * The app's process: sets up what every screen expects before the launcher runs. The IM SDK and
 * the HTTP layer follow the server chosen on the server screen (stored with its boot info), and
 * so do the error reports; logs stay in the app's files.
 */
public class ImApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        String baseUrl = AppSettings.getInstance().getBaseUrl();

        ErrorReporter.createConfig(this).setAppVersion(AppUtils.getAppVersionName()).setChannel(getPackageName(), false);
        LoganHelper.initLogan(this);
        // the log upload address the last navigation answer named
        LoganHelper.getInstance().getLoganConfig().setPublishUrl(LoganHelper.getCachedPublishUrl());
        LoganHelper.getInstance().configureLogan(false, LoganHelper.getInstance().getLoganConfig().getEncryptIv(),
                getFilesDir().getPath());
        // the navigation nodes an enterprise code is raced over, as the app ships them
        NetworkConfig.navigationNodes.clear();
        for (String node : getResources().getStringArray(R.array.navigation_nodes)) {
            NetworkConfig.navigationNodes.add(new NavigationNodeEntity(node));
        }

        ImManager.createConfig(this).setHttpClient(new OkHttpClient()).setServerUrl(baseUrl);
        ImManager.getInstance().getSdkSettings().setBaseUrl(baseUrl);
        ImManager.initSdk(ImManager.getInstance(), this);
        // the call stacks take the call events from the IM link
        CallAbilityCallbacks.getInstance();
        // the app update's downloader, and the gesture lock's check whenever the app comes back
        Aria.init(this);
        PatternLockUtils.watchForeground(this);
        if (!TextUtils.isEmpty(baseUrl)) {
            HttpExecutor.init(this, baseUrl);
        }
        // Push registers with Firebase, which starts only where the build carries a Firebase
        // project's settings (this one carries none).
        if (FirebaseApp.initializeApp(this) != null) {
            PushManager.getInstance().initPush(this);
        }
    }

    /**
     * Signs the stored login in: its token on every HTTP request, and the IM session (the SDK's
     * user, the auth on the IM link and the sync) started.
     */
    public static void startSession(LoginModel login) {
        AppStateManager.getInstance().put("token", login.getToken());
        boolean otherUser = !TextUtils.equals(login.getUserUID(), ImManager.getSdkConfig().getUid());
        ImManager.getSdkConfig().setUid(login.getUserUID());
        if (otherUser) {
            // A contact database opened since the last sign-out, by work the signed-out user left
            // running, is not this user's: the next access opens this user's.
            ContactDaoManager.getInstance().release();
        }
        ImManager.getSdkConfig().setUserName(login.getUserName());
        ImManager.getInstance().updateUserInfo(login.getNickname(), login.getAvatar(), null);
        ImManager.getInstance().setToken(login.getToken());
        ImManager.getInstance().startServices();
    }

    /** The error reports' project on the chosen server: http://app@host:port/1. */
    public static String errorReportAddress(String baseUrl) {
        URI uri = URI.create(baseUrl);
        return uri.getScheme() + "://app@" + uri.getAuthority() + "/1";
    }
}
