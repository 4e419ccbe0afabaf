package com.soltatra.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.soltatra.base.R;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.LoadingDialog;

/**
 * A screen on the base classes: its action bar, and a request to the server through HttpExecutor
 * that shows the screen's loading dialog until the answer, whose message the screen then toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // what the utility library's start-up provider does on a device
        Utils.init(RuntimeEnvironment.getApplication());
        server = new StandInServer(0);
        server.start();
        // as the server screens do once the user has chosen this server
        HttpExecutor.init(RuntimeEnvironment.getApplication(), server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void screenShowsItsBarAndTheServersAnswerAfterItsLoadingDialog() throws Exception {
        ScanTextActivity activity = Robolectric.buildActivity(ScanTextActivity.class).setup().get();
        activity.setTitle("Scanned");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_action_bar).getVisibility());
        assertEquals("Scanned", activity.mTvCenterTitle.getText().toString());

        HttpExecutor.request(activity, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog));
        assertFalse(activity.isShowDialog());
    }
}
