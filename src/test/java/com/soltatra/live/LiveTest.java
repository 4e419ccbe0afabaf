/*
 * Signs in user u1, grants audio and camera permissions, and starts a bare host activity whose
 * started intents the tests inspect. AnalyticsTracker calls are expected to start a live screen
 * from host. open then takes that intent, builds the screen and runs pending main-thread work, and
 * leave closes the screen and waits for the engine's destroy callback. Between screens the tests
 * query ZegoRoomRegistry for a room's streams, players and users. ZegoRoomRegistry.Client objects
 * act as other devices that log in, publish and play.
 */
package com.soltatra.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.live.activity.LiveAnchorSideActivity;
import com.soltatra.live.activity.LiveAudienceSideActivity;
import com.soltatra.live.databinding.ActivityLiveAudienceSideBinding;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl;
import im.zego.zegoexpress.internal.ZegoRoomRegistry;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsTracker;
import unnamed.AppSettings;

/**
 * Live streaming through the about screen's test entries (AnalyticsTracker, as AboutUsActivity
 * calls it) and the live screens on the Zego stand-in. The other device is a client of the
 * stand-in's rooms: it watches this user's broadcast, then broadcasts for this user to watch.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    private AppCompatActivity host;

    @Before
    public void signIn() {
        // what the utility library's start-up provider does on a device
        Utils.init(RuntimeEnvironment.getApplication());
        // Both permissions are granted before any live screen is built in the tests below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        UserInfoApi.UserInfo me = new UserInfoApi.UserInfo();
        me.setUserUid("u1");
        me.setNickname("Alice");
        // The stored user supplies the id u1 that the anchor's stream and the audience's player
        // are expected to carry.
        AppSettings.getInstance().setUserInfo(me);
        // setup drives the host activity through to resume; open reads the intents it starts
        // through its shadow.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void anchorBroadcastsToAViewerThenWatchesAnotherAnchor() {
        // The publish entry must start LiveAnchorSideActivity, which open checks before building
        // it.
        AnalyticsTracker.getInstance().trackLivePublish();
        ActivityController<LiveAnchorSideActivity> anchor = open(LiveAnchorSideActivity.class);
        assertEquals("测试直播", binding(anchor.get()).tvAnchorName.getText().toString());
        // Publishing registers exactly one stream in room 0035, with stream id 0035 and owned by
        // u1.
        List<ZegoStream> streams = ZegoRoomRegistry.getStreams("0035");
        assertEquals(1, streams.size());
        assertEquals("0035", streams.get(0).streamID);
        assertEquals("u1", streams.get(0).user.userID);

        // A separate client logs into room 0035 as v1 and plays stream 0035, reaching PLAYING
        // while the anchor is live.
        ZegoRoomRegistry.Client viewer = new ZegoRoomRegistry.Client();
        viewer.loginRoom("0035", new ZegoUser("v1", "Viewer"), true);
        viewer.startPlaying("0035");
        assertEquals(ZegoPlayerState.PLAYING, viewer.getPlayerState("0035"));

        leave(anchor);
        // Once the anchor leaves, the viewer's player falls back to PLAY_REQUESTING rather than
        // stopping, and the room lists no stream.
        assertEquals(ZegoPlayerState.PLAY_REQUESTING, viewer.getPlayerState("0035"));
        assertTrue(ZegoRoomRegistry.getStreams("0035").isEmpty());
        viewer.logoutRoom("0035");

        // Roles swap: another client publishes stream 0035, and this user then opens the audience
        // screen for that room.
        ZegoRoomRegistry.Client broadcaster = new ZegoRoomRegistry.Client();
        broadcaster.loginRoom("0035", new ZegoUser("a1", "Anchor"), false);
        broadcaster.startPublishing("0035", 0);
        AnalyticsTracker.getInstance().trackWatch("0035");
        ActivityController<LiveAudienceSideActivity> audience = open(LiveAudienceSideActivity.class);
        assertEquals("测试直播", binding(audience.get()).tvAnchorName.getText().toString());
        // The audience screen plays as u1, so the room now holds two users, a1 and u1.
        assertEquals("u1", ZegoRoomRegistry.getPlayers("0035").get(0).userID);
        assertEquals(2, ZegoRoomRegistry.getUsers("0035").size());

        leave(audience);
        // Leaving removes u1's player and u1 itself, so only a1 remains in the room.
        assertTrue(ZegoRoomRegistry.getPlayers("0035").isEmpty());
        assertEquals("a1", ZegoRoomRegistry.getUsers("0035").get(0).userID);
        broadcaster.logoutRoom("0035");

        // a room other than the test room: the viewer plays that room's stream
        ZegoRoomRegistry.Client other = new ZegoRoomRegistry.Client();
        other.loginRoom("0036", new ZegoUser("a2", "Other"), false);
        other.startPublishing("0036", 0);
        AnalyticsTracker.getInstance().trackWatch("0036");
        ActivityController<LiveAudienceSideActivity> watching = open(LiveAudienceSideActivity.class);
        // trackWatch with 0036 sends the audience screen to that room, so exactly one player shows
        // up there.
        assertEquals(1, ZegoRoomRegistry.getPlayers("0036").size());
        leave(watching);
        other.logoutRoom("0036");
    }

    @Test
    public void onlyOneLiveScreenAtATime() {
        AnalyticsTracker.getInstance().trackLivePublish();
        ActivityController<LiveAnchorSideActivity> anchor = open(LiveAnchorSideActivity.class);

        AnalyticsTracker.getInstance().trackWatch("0035");
        AnalyticsTracker.getInstance().trackLivePublish();
        // While the anchor screen is open, neither a watch nor a second publish may start a
        // screen. The host gets no intent, the latest toast reads startLive, and room 0035 still
        // holds only u1.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("startLive", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ZegoRoomRegistry.getUsers("0035").size());
        leave(anchor);
    }

    /**
     * Takes the next intent host started and checks that it targets the expected screen. It then
     * builds that screen from the intent through resume and idles the main looper so work posted
     * during setup runs. If no intent was started, intent is null and the getComponent call
     * throws.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the screen's close button; once the screen is gone the engine's teardown calls back. */
    private void leave(ActivityController<? extends Activity> screen) {
        // The click must finish the screen. The lifecycle is then driven through pause, stop and
        // destroy by hand, since finishing alone does not destroy a Robolectric activity.
        binding(screen.get()).btClose.performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // After destroy the engine's completion callback stays set until the main looper runs;
        // idling must fire it and clear it.
        assertNotNull(ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback);
    }

    @SuppressWarnings("unchecked")
    private static ActivityLiveAudienceSideBinding binding(Activity screen) {
        // Both live screens are read as BaseActivity with the audience screen's binding type; the
        // cast is unchecked because that type is erased at run time.
        return ((BaseActivity<ActivityLiveAudienceSideBinding>) screen).mBinding;
    }
}
