package com.soltatra.im.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.BootErrorPopup;
import com.soltatra.im.ImApplication;
import com.drasano.code.ErrorCodeBuilder;

import java.util.List;

import blog.cpoatcrs.mc2qa6ql67.R;
import unnamed.AppSettings;
import unnamed.AppSwitches;
import unnamed.BootResultCallback;
import unnamed.EnterpriseManager;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;

/**
 * The launcher. With no server chosen it opens the server screen. Otherwise it reaches the chosen
 * server the way it was chosen (an enterprise code is raced again unless its IM link is up; an
 * address is used as stored), then opens the main screen for a signed-in user, with the IM
 * session started, or the login screen. A failed race offers to retry or to choose the server
 * again.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boot();
    }

    public final void boot() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            open("com.soltatra.login.activity.UrlSettingActivity");
            return;
        }
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        // An enterprise code's race is not run again while its IM link is up (the app starts over
        // in the same process after a login): the race would wait for a connect that has happened.
        if (AppSettings.getInstance().isDirectConnect() || TextUtils.isEmpty(enterpriseId)
                || ImManager.getInstance().isTcpConnected()) {
            useServer(bootInfo);
            // The IM link is set up before the login's session starts, as after a race: the
            // session's sync requests go over it (it signs in once it connects or at the login).
            ImManager.getInstance().connectServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
            route();
            return;
        }
        EnterpriseManager.getInstance().startRacing(getApplicationContext(), enterpriseId, false, new BootResultCallback() {
            @Override
            public void onRacingResult(BootInfo raced, List<BootErrorInfo> errors, String errorMessage, ErrorCodeBuilder.ErrorCodeInfo errorCode) {
                if (isFinishing()) {
                    return;
                }
                if (errorCode != null || raced == null) {
                    showBootError(errorMessage);
                    return;
                }
                AppSettings.getInstance().saveBootInfo(raced);
                useServer(raced);
                route();
            }
        });
    }

    /** Points the app's HTTP requests and the config timer at the server, and applies its wallet switch. */
    public final void useServer(BootInfo bootInfo) {
        String url = bootInfo.getConfigInfo().getUrl();
        HttpExecutor.init(this, url);
        EnterpriseManager.getInstance().setBaseUrl(url);
        AppSettings.getInstance().setSendIntervalMs(bootInfo.getConfigInfo().getGroupMessageInterval());
        AppSwitches.walletEnabled = bootInfo.getConfigInfo().getWalletEnable();
        AppSwitches.appliedWalletEnabled = AppSwitches.walletEnabled;
    }

    /** The main screen for a stored login, with its token on every request and the IM session started; else the login screen. */
    public final void route() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        if (login == null || TextUtils.isEmpty(login.getToken())) {
            open("com.soltatra.login.activity.LoginActivity");
            return;
        }
        ImApplication.startSession(login);
        open("com.soltatra.im.activity.MainActivity");
    }

    public final void showBootError(String message) {
        BootErrorPopup popup = new BootErrorPopup(this, message);
        popup.setOnButtonClickListener(new BootErrorPopup.ButtonClickListener() {
            @Override
            public void onRetry() {
                boot();
            }

            @Override
            public void onReenter() {
                open("com.soltatra.login.activity.UrlSettingActivity");
            }
        });
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    private void open(String screen) {
        startActivity(IntentFactory.create(screen));
        finish();
    }
}
