package com.soltatra.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzf.easyfloat.EasyFloat;
import com.soltatra.call.activityex.CallGroupAudioActivity;
import com.soltatra.call.activityex.CallParentGroupActivity;
import com.soltatra.call.activityex.CallSingleAudioActivity;
import com.soltatra.call.activityex.CallSingleVideoActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.call.service.CallKeepLiveService;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.imsdk.netty.model.call.CallMemberDTO;
import com.soltatra.imsdk.proto.message.IMChatMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.internal.ZegoRoomRegistry;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.CallRoutes;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.CallAbilityCallbacks;
import unnamed.GsonHolder;

/**
 * Calls on the stand-in server, signed in as the app's user; the other side is a second user on
 * the IM server who answers through the call API, and whose device joins the call's media room.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int accounts;

    private User me;
    private ImPeer peer;

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        calls().ringSeconds = 60;
    }

    @After
    public void signOut() {
        if (peer != null) {
            peer.close();
        }
        EasyFloat.dismiss(null);
        StandIn.signOut();
    }

    private static CallRoutes.Calls calls() {
        return StandIn.server().state.part(CallRoutes.Calls.class);
    }

    /** Signs in on the given call stack ("0" LiveKit, "1" Zego) with a peer on the IM server. */
    private User signedIn(String stack) throws Exception {
        StandIn.server().state.system.put("video_source_config", stack);
        me = StandIn.signedIn("caller" + (++accounts));
        // what the main screen keeps of the signed-in user
        AppSettings.getInstance().setUserInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(me.info()), UserInfoApi.UserInfo.class));
        User other = StandIn.newAccount("callee" + accounts, "secret1");
        peer = new ImPeer(other);
        return other;
    }

    /** A call API request as the other user's app makes it. */
    private static JsonObject post(User user, String path, String json) throws IOException {
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + path).header("token", StandIn.server().state.issueToken(user))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(body.toString(), 10000, body.get("code").getAsInt());
            return body;
        }
    }

    /** The screen the app started last (from the top screen), created and shown. */
    private static <T extends Activity> T opened(Class<T> screen) {
        StandIn.waitFor(screen.getSimpleName() + " started", () -> {
            Activity top = ActivityUtils.getTopActivity();
            return top != null && !screen.isInstance(top) && shadowOf(top).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull(view);
        view.performClick();
        StandIn.waitFor("click handled", () -> true);
    }

    private static IMChatMessage lastRecord(String a, String b) {
        List<IMChatMessage> messages = StandIn.server().service(ImServer.class).messages;
        for (int i = messages.size() - 1; i >= 0; i--) {
            IMChatMessage m = messages.get(i);
            if (m.getMTypeValue() == 20 && (m.getFrom().equals(a) && m.getTo().equals(b) || m.getFrom().equals(b) && m.getTo().equals(a))) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void zegoCallFromTheChatIsAnsweredThenHungUp() throws Exception {
        User callee = signedIn("1");
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("chatId", callee.uid).putExtra("chatName", callee.nickname);
        Activity chatScreen = Robolectric.buildActivity(SingleChatActivity.class, chat).setup().get();
        click(chatScreen, com.soltatra.im.chat.R.id.bottom_menu_video_iv);

        CallSingleVideoActivity screen = opened(CallSingleVideoActivity.class);
        StandIn.waitFor("the callee's phone rings", () -> calls().callOf(callee.uid) != null);
        CallRoutes.CallState call = calls().callOf(callee.uid);
        assertEquals("ringing", call.members.get(callee.uid));
        assertTrue(call.video);
        assertEquals(callee.nickname, ((TextView) screen.findViewById(R.id.tv_request_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_request_mode).getVisibility());

        post(callee, "/biz/call/accept", "{\"callId\":\"" + call.id + "\"}");
        StandIn.waitFor("the call starts", () -> CallManager.INSTANCE.isOnCall());
        ZegoRoomRegistry.Client device = new ZegoRoomRegistry.Client();
        device.loginRoom(call.id, new ZegoUser(callee.uid, callee.nickname), true);
        device.startPublishing(callee.uid, 0);
        StandIn.waitFor("both sides in the room", () -> ZegoRoomRegistry.getStreams(call.id).size() == 2);
        StandIn.waitFor("the callee shows connected", () -> CallManager.INSTANCE.getCallSingleMember().getStatus() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_request_mode).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_during).getVisibility());

        click(screen, R.id.bt_mic);
        assertFalse(CallManager.INSTANCE.getMCallEngine().isMicOpen());
        assertEquals(screen.getString(R.string.call_tips_mic_off), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.bt_camera);
        assertFalse(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        boolean front = CallManager.INSTANCE.getMCallEngine().isUseFrontCamera();
        click(screen, R.id.bt_switch);
        assertEquals(!front, CallManager.INSTANCE.getMCallEngine().isUseFrontCamera());

        click(screen, R.id.bt_hangup);
        StandIn.waitFor("the call ends", () -> call.ended && screen.isFinishing());
        assertEquals(screen.getString(R.string.call_tips_hangup_self), ShadowToast.getTextOfLatestToast());
        IMChatMessage record = lastRecord(me.uid, callee.uid);
        assertNotNull(record);
        assertEquals(call.id, record.getNetCallMessage().getCallId());
        IMChatMessage delivered = peer.chats.poll(10, TimeUnit.SECONDS);
        assertNotNull(delivered);
        assertEquals(call.id, delivered.getNetCallMessage().getCallId());
        device.logoutRoom(call.id);
    }
}
