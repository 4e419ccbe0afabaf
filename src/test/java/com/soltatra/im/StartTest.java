package com.soltatra.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.dradario.network.entity.NavigationNodeEntity;
import com.soltatra.im.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.User;
import standin.server.im.ImServer;
import standin.server.im.NavServer;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.NetworkConfig;

/**
 * The program's start and main screen against the stand-in server: the process set-up, the
 * launcher's routes, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void reset() {
        StandIn.reset();
    }

    /** A1: the process sets up what the screens expect before any of them runs, SVG images included. */
    @Test
    public void processStartSetsUpTheSdkLogsAndImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ImApplication);
        assertEquals(app, Utils.getApp());
        assertEquals(app, ImManager.getSdkConfig().getContext());
        assertNotNull(ImManager.getSdkConfig().getHttpClient());
        assertTrue(AnalyticsTracker.isReady());

        File svg = new File(app.getCacheDir(), "square.svg");
        try (FileOutputStream out = new FileOutputStream(svg)) {
            out.write(("<svg xmlns='http://www.w3.org/2000/svg' width='20' height='10'>"
                    + "<rect width='20' height='10' fill='#3366ff'/></svg>").getBytes(StandardCharsets.UTF_8));
        }
        // Glide's blocking get must not run on the main thread.
        PictureDrawable drawable = Executors.newSingleThreadExecutor()
                .submit(() -> Glide.with(app).as(PictureDrawable.class).load(svg).submit().get()).get();
        assertEquals(20, drawable.getIntrinsicWidth());
        assertEquals(10, drawable.getIntrinsicHeight());
    }

    /** A2: the launcher opens the server screen, then the login screen once a server is chosen, then the main screen with the IM session once signed in. */
    @Test
    public void launcherRoutesByTheStoredServerAndLogin() {
        assertEquals("com.soltatra.login.activity.UrlSettingActivity", nextScreen(launch()));

        StandIn.useServer();
        assertEquals("com.soltatra.login.activity.LoginActivity", nextScreen(launch()));

        User user = StandIn.newAccount("launch01", "secret1");
        StandIn.login(user, "secret1");
        assertEquals("com.soltatra.im.activity.MainActivity", nextScreen(launch()));
        StandIn.waitFor("the IM session", () -> StandIn.server().service(ImServer.class).isOnline(user.uid));
        assertTrue(ImManager.getInstance().isAuthenticated());
    }

    /** A2: an enterprise code the navigation node does not know fails the boot race; the popup retries, or goes back to the server screen. */
    @Test
    public void anUnknownEnterpriseCodeOffersToChooseTheServerAgain() {
        StandIn.useServer();
        AppSettings.getInstance().setDirectConnect(false);
        AppSettings.getInstance().setEnterpriseId("nosuchcode");
        NetworkConfig.navigationNodes.add(new NavigationNodeEntity(StandIn.server().service(NavServer.class).address()));
        try {
            SplashActivity splash = launch();
            View decor = splash.getWindow().getDecorView();
            StandIn.waitFor("the boot error", () -> decor.findViewById(com.soltatra.base.R.id.pop_boot_error_retry_tv) != null);
            assertEquals(splash.getString(com.soltatra.base.R.string.boot_get_config_error),
                    ((TextView) decor.findViewById(com.soltatra.base.R.id.pop_boot_error_tip_tv)).getText().toString());

            View first = decor.findViewById(com.soltatra.base.R.id.pop_boot_error_reenter_tv);
            decor.findViewById(com.soltatra.base.R.id.pop_boot_error_retry_tv).performClick();
            View[] again = new View[1];
            StandIn.waitFor("the boot error again", () -> (again[0] = decor.findViewById(com.soltatra.base.R.id.pop_boot_error_reenter_tv)) != null
                    && again[0] != first);
            again[0].performClick();
            assertEquals("com.soltatra.login.activity.UrlSettingActivity", nextScreen(splash));
        } finally {
            NetworkConfig.navigationNodes.clear();
        }
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The class of the screen the activity started last, after what it posted has run. */
    private static String nextScreen(Activity from) {
        StandIn.waitFor("a screen started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
