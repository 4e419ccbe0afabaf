package com.soltatra.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.PictureDrawable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import unnamed.AnalyticsTracker;
import unnamed.ImManager;

/**
 * The program's start and main screen against the stand-in server: the process set-up, the
 * launcher's routes, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void signOut() {
        StandIn.signOut();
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
}
