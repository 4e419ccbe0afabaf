/*
 * Robolectric tests that drive the app's call screens against an in-process server reached through
 * StandIn, checking the server's call state, CallManager and what the screens draw. Each test
 * signs in with signedIn or signedInWithAFriend, which set me and, for signedIn, peer. The other
 * users act by posting straight to the server's routes with post or room. The tests then wait with
 * StandIn.waitFor until the server's CallRoutes.Calls state, CallManager and the screens agree.
 * Screens are reached by taking the Intent the top activity started and building that activity,
 * since Robolectric does not start activities from intents.
 */
package com.soltatra.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzf.easyfloat.EasyFloat;
import com.soltatra.call.activityex.CallGroupAudioActivity;
import com.soltatra.call.activityex.CallGroupVideoActivity;
import com.soltatra.call.activityex.CallSingleAudioActivity;
import com.soltatra.call.activityex.CallSingleVideoActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.call.service.CallKeepLiveService;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.imsdk.contact.activity.ContactRemoveActivity;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.netty.model.call.CallMemberDTO;
import com.soltatra.imsdk.proto.message.IMChatMessage;

import java.io.IOException;
import java.time.Duration;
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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.CallRoutes;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.CallAbilityCallbacks;
import unnamed.GsonHolder;
import unnamed.ImManager;

/**
 * Calls on the stand-in server, signed in as the app's user; the other side is a second user on
 * the IM server who answers through the call API, and whose device joins the call's media room.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * One client, shared by every test, for the other users' requests; they go straight to the
     * server instead of through the app's own HTTP stack.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Bumped by each sign-in helper, so the names built from it (caller1, callee1, third1 and on)
     * keep the accounts a run creates distinct.
     */
    private static int accounts;

    /**
     * The app's signed-in user, set by either sign-in helper; helpers and assertions read its uid.
     */
    private User me;
    /**
     * Opened only by signedIn, so it stays null in tests that use signedInWithAFriend; signOut
     * closes it only when set.
     */
    private ImPeer peer;

    /**
     * Runs before each test and grants what the call screens and floating popups use: microphone,
     * camera and drawing over other apps.
     */
    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application's shadow, so every activity and service of the app sees the
        // grants.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        // Set before every test, so a value lowered by an earlier test (the missed-call cases set
        // 1) is put back to a minute.
        calls().ringSeconds = 60;
    }

    /**
     * Closes the peer's IM connection first, then dismisses floating windows, then signs the app
     * out.
     */
    @After
    public void signOut() {
        if (peer != null) {
            peer.close();
        }
        EasyFloat.dismiss(null);
        StandIn.signOut();
    }

    /**
     * The call part of the server's live state: ring time, calls by id, per-user lookup and
     * LiveKit rooms, all read directly by the tests.
     */
    private static CallRoutes.Calls calls() {
        return StandIn.server().state.part(CallRoutes.Calls.class);
    }

    /** Signs in on the given call stack ("0" LiveKit, "1" Zego) with a peer on the IM server. */
    private User signedIn(String stack) throws Exception {
        // Put into the server's system settings before the app signs in, so the session starts
        // with the chosen call stack.
        StandIn.server().state.system.put("video_source_config", stack);
        // Pre-increment: the first sign-in of a run makes caller1 and its partner callee1.
        me = StandIn.signedIn("caller" + (++accounts));
        // what the main screen keeps of the signed-in user
        AppSettings.getInstance().setUserInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(me.info()), UserInfoApi.UserInfo.class));
        // Made without any friendship, unlike the friend in signedInWithAFriend.
        User other = StandIn.newAccount("callee" + accounts, "secret1");
        // Connects to the IM server as the other user, so it can send the user chats and receive
        // the call records in peer.chats.
        peer = new ImPeer(other);
        return other;
    }

    /**
     * Signs in on the given call stack through the launcher (the stored login, SplashActivity, MainActivity) with a friend
     * whom the user gave the remark, the friends stored here at the session's start.
     */
    private User signedInWithAFriend(String stack, String remark) throws Exception {
        StandIn.server().state.system.put("video_source_config", stack);
        // Only an account here; the app signs in later through the stored login and the launcher.
        me = StandIn.newAccount("caller" + (++accounts), "secret1");
        User friend = StandIn.newAccount("callee" + accounts, "secret1");
        // Friendship takes three requests: the friend asks, the user verifies, then the user sets
        // the remark that the incoming-call popups are later checked to show.
        post(friend, "/biz/friend/addFriend", "{\"friendUserUid\":\"" + me.uid + "\"}");
        post(me, "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + friend.uid + "\"}");
        post(me, "/biz/friend/friendRemarkDesc", "{\"friendUserUid\":\"" + friend.uid + "\",\"remark\":\"" + remark + "\"}");
        StandIn.useServer();
        StandIn.login(me, "secret1");
        // StandIn.started gives the intent SplashActivity started for MainActivity; building
        // MainActivity from it keeps the extras the launcher passed.
        Robolectric.buildActivity(MainActivity.class, StandIn.started(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class)).setup();
        // Returns only once the friend's row is in the local contact database, which the session
        // fills on its own after MainActivity starts.
        StandIn.waitFor("the session's friends stored", () -> ContactDaoManager.getInstance().getFriendInfo(me.uid, friend.uid) != null);
        return friend;
    }

    /** A call API request as the other user's app makes it. */
    private static JsonObject post(User user, String path, String json) throws IOException {
        // The server's state issues the token directly, so the other users need no login request;
        // every request is a JSON POST.
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + path).header("token", StandIn.server().state.issueToken(user))
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        // try-with-resources closes the response whether the parse and assertion pass or throw.
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code other than 10000 fails the test with the whole body as message, so callers
            // read "data" without checks of their own.
            assertEquals(body.toString(), 10000, body.get("code").getAsInt());
            return body;
        }
    }

    /** The screen the app started last (from the top screen), created and shown. */
    private static <T extends Activity> T opened(Class<T> screen) {
        // Waits until the top activity is not yet the wanted screen and has a start queued; peek
        // leaves the intent in place for the next line.
        StandIn.waitFor(screen.getSimpleName() + " started", () -> {
            Activity top = ActivityUtils.getTopActivity();
            // Requiring the top not to be the screen itself keeps a start queued by an already
            // open call screen from being taken.
            return top != null && !screen.isInstance(top) && shadowOf(top).peekNextStartedActivity() != null;
        });
        // get removes the intent from the queue, so a later opened() waits for a fresh start.
        Intent intent = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the intent brings the screen through create, start and resume with the
        // caller's extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Looks the view up by id; a missing id fails in tap's assertNotNull.
     */
    private static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** A tap, a second after the one before (the app's buttons ignore a tap within a second of another). */
    private static void tap(View view) {
        assertNotNull(view);
        // 1001 ms rather than 1000, so the gap is strictly over a second, however the buttons
        // compare it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        view.performClick();
        StandIn.waitFor("click handled", () -> true);
    }

    /**
     * The screen as a 1080x1920 phone draws it: the control lies inside it, and the colour of its
     * icon's middle there is returned.
     */
    private static int drawnIcon(Activity screen, int id) {
        View decor = screen.getWindow().getDecorView();
        // 1080x1920 pixels is the 360x640 dp screen of the tests' @Config at xxhdpi, three pixels
        // per dp: 360x3 = 1080, 640x3 = 1920.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels reach the bitmap only in native graphics mode, which is why the tests using
        // this carry @GraphicsMode NATIVE.
        decor.draw(new Canvas(picture));
        TextView control = screen.findViewById(id);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The whole control must lie in the picture; a control at x 900 and 200 px wide would end
        // at 1100, past 1080, and fail with its position in the message.
        assertTrue(control + " at " + at[0] + "," + at[1], control.isShown() && control.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= 1080 && at[1] + control.getHeight() <= 1920);
        // Samples the centre column at the middle of the top compound drawable (index 1): a view
        // at y 1500 with top padding 24 and a 96 px icon is read at 1500 + 24 + 48 = 1572. The
        // control needs a top drawable.
        return picture.getPixel(at[0] + control.getWidth() / 2, at[1] + control.getPaddingTop() + control.getCompoundDrawables()[1].getBounds().height() / 2);
    }

    /** A finger's tap where the control is drawn, a second after the tap before. */
    private static void tapDrawn(Activity screen, int id) {
        // Drawing first lays the window out at phone size and asserts the control is on screen, so
        // the coordinates taken next are real ones.
        drawnIcon(screen, id);
        View control = screen.findViewById(id);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The touch goes to the control's centre through the decor view, so it reaches the control
        // only where the view tree routes it there.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, a short press the view turns into a click;
        // obtain takes down time, event time, action, x, y and meta state.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.waitFor("tap handled", () -> true);
    }

    /** The chat of the conversation row with this name, opened from the launcher's main screen. */
    private static <T extends Activity> T chatFromTheLauncher(String name, Class<T> chat) {
        // A fresh SplashActivity each time, so the main screen is built from the intent the
        // launcher gives it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StandIn.started(splash, MainActivity.class)).setup().get();
        RecyclerView list = main.conversationFragment.binding.fragmentConversationRv;
        // Conversation rows arrive asynchronously, and row() lays the list out again on each
        // check.
        StandIn.waitFor("the conversation with " + name, () -> row(list, name) != null);
        // The tap goes to the row's area_content view rather than to the row itself.
        tap(row(list, name).findViewById(blog.cpoatcrs.mc2qa6ql67.R.id.area_content));
        // StandIn.next builds the chat screen from the start MainActivity made.
        return StandIn.next(main, chat);
    }

    /** The list's row showing the text, laid out as on a phone's screen. */
    private static View row(RecyclerView list, String text) {
        // A RecyclerView creates its rows only when laid out, so the list is measured and laid out
        // at phone size first; only rows that fit in 1920 px are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matched by text prefix through shows(), so the first row holding any text that
            // starts with the name is returned.
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A group the owner made with the members, its chat opened from the launcher, its call menu
     * tapped and the others picked: the call starts with them.
     */
    private static void groupCallFromTheChat(int menu, User owner, User... picked) throws IOException {
        // The signed-in user is always first, then each picked user: picking second and third
        // sends [{me},{second},{third}]. The owner is listed only if also picked, as the tests do.
        StringBuilder members = new StringBuilder("{\"userUid\":\"" + AppSettings.getInstance().getUserInfo().getUserUid() + "\"}");
        for (User u : picked) {
            members.append(",{\"userUid\":\"").append(u.uid).append("\"}");
        }
        // The group name comes from the server's reply, since it is the text the conversation row
        // shows.
        String name = post(owner, "/biz/group/createGroup", "{\"groupMemberParams\":[" + members + "]}").getAsJsonObject("data").get("groupName").getAsString();
        GroupChatActivity chat = chatFromTheLauncher(name, GroupChatActivity.class);
        // The call menu shows asynchronously; waiting avoids clicking a hidden view.
        StandIn.waitFor("the call menu", () -> chat.findViewById(menu).getVisibility() == View.VISIBLE);
        click(chat, menu);
        ContactRemoveActivity picker = StandIn.next(chat, ContactRemoveActivity.class);
        for (User u : picked) {
            // Each picked user must be listed before the tap, and tap() spaces the picks a second
            // apart so none is ignored.
            StandIn.waitFor(u.nickname + " listed", () -> row(picker.mBinding.recyclerView, u.nickname) != null);
            tap(row(picker.mBinding.recyclerView, u.nickname));
        }
        // The picker's right header button confirms the picks, after which the call screen is
        // started.
        tap(picker.headerRightView);
    }

    /**
     * Searches every message the IM server kept, newest first, for one with type value 20 between
     * the two users in either direction; null if none.
     */
    private static IMChatMessage lastRecord(String a, String b) {
        List<IMChatMessage> messages = StandIn.server().service(ImServer.class).messages;
        for (int i = messages.size() - 1; i >= 0; i--) {
            IMChatMessage m = messages.get(i);
            // && binds tighter than ||, so this reads as (from a and to b) or (from b and to a).
            if (m.getMTypeValue() == 20 && (m.getFrom().equals(a) && m.getTo().equals(b) || m.getFrom().equals(b) && m.getTo().equals(a))) {
                return m;
            }
        }
        return null;
    }

    /**
     * Outgoing Zego video call from a single chat: the callee rings on the server, answers through
     * the call API, and a room client joins as the callee's device. Mic, camera and switch are
     * then tapped where drawn, and the hang-up ends the call with a record in both chats.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void zegoCallFromTheChatIsAnsweredThenHungUp() throws Exception {
        User callee = signedIn("1");
        // The peer's message creates the conversation row that chatFromTheLauncher taps.
        peer.sendText(me.uid, "call me");
        Activity chatScreen = chatFromTheLauncher(callee.nickname, SingleChatActivity.class);
        click(chatScreen, com.soltatra.im.chat.R.id.bottom_menu_video_iv);

        CallSingleVideoActivity screen = opened(CallSingleVideoActivity.class);
        // callOf stays null until the app's create request reaches the server.
        StandIn.waitFor("the callee's phone rings", () -> calls().callOf(callee.uid) != null);
        CallRoutes.CallState call = calls().callOf(callee.uid);
        assertEquals("ringing", call.members.get(callee.uid));
        assertTrue(call.video);
        assertEquals(callee.nickname, ((TextView) screen.findViewById(R.id.tv_request_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_request_mode).getVisibility());
        // the caller's own call has no answer button; its controls are drawn inside the screen
        assertFalse(screen.findViewById(R.id.bt_answer).isShown());
        // Each call asserts the control is on screen; the colours are not used here.
        for (int control : new int[]{R.id.bt_camera, R.id.bt_hangup, R.id.bt_mic, R.id.bt_switch}) {
            drawnIcon(screen, control);
        }

        post(callee, "/biz/call/accept", "{\"callId\":\"" + call.id + "\"}");
        StandIn.waitFor("the call starts", () -> CallManager.INSTANCE.isOnCall());
        // The registry client acts as the callee's device: it logs into the room named by the call
        // id and publishes, so the room holds two streams, one per side.
        ZegoRoomRegistry.Client device = new ZegoRoomRegistry.Client();
        device.loginRoom(call.id, new ZegoUser(callee.uid, callee.nickname), true);
        device.startPublishing(callee.uid, 0);
        StandIn.waitFor("both sides in the room", () -> ZegoRoomRegistry.getStreams(call.id).size() == 2);
        // Waits for the single member's status value 2, after which the request text is hidden and
        // the timer shown.
        StandIn.waitFor("the callee shows connected", () -> CallManager.INSTANCE.getCallSingleMember().getStatus() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_request_mode).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_during).getVisibility());

        // Read before the tap and compared after, so the test checks the drawn icon changed and
        // not only the engine's state.
        int micOn = drawnIcon(screen, R.id.bt_mic);
        tapDrawn(screen, R.id.bt_mic);
        assertFalse(CallManager.INSTANCE.getMCallEngine().isMicOpen());
        assertEquals(screen.getString(R.string.call_tips_mic_off), ShadowToast.getTextOfLatestToast());
        assertNotEquals(micOn, drawnIcon(screen, R.id.bt_mic));
        int cameraOn = drawnIcon(screen, R.id.bt_camera);
        tapDrawn(screen, R.id.bt_camera);
        assertFalse(CallManager.INSTANCE.getMCallEngine().isCameraOpen());
        assertNotEquals(cameraOn, drawnIcon(screen, R.id.bt_camera));
        // Read before the switch, so the expected state after it is the negation.
        boolean front = CallManager.INSTANCE.getMCallEngine().isUseFrontCamera();
        assertTrue("the call starts on the front camera", front);
        tapDrawn(screen, R.id.bt_switch);
        assertEquals(!front, CallManager.INSTANCE.getMCallEngine().isUseFrontCamera());

        // the video call's hang-up has no label (the code clears it): its red icon shows
        assertEquals(0xFFF93A2F, drawnIcon(screen, R.id.bt_hangup));
        tapDrawn(screen, R.id.bt_hangup);
        // call.ended is the server's side of the end, isFinishing the screen's; both must hold.
        StandIn.waitFor("the call ends", () -> call.ended && screen.isFinishing());
        assertEquals(screen.getString(R.string.call_tips_hangup_self), ShadowToast.getTextOfLatestToast());
        IMChatMessage record = lastRecord(me.uid, callee.uid);
        assertNotNull(record);
        assertEquals(call.id, record.getNetCallMessage().getCallId());
        // Waits up to ten seconds for the call record to reach the peer's IM connection; null
        // means none arrived.
        IMChatMessage delivered = peer.chats.poll(10, TimeUnit.SECONDS);
        assertNotNull(delivered);
        assertEquals(call.id, delivered.getNetCallMessage().getCallId());
        // The chat screen opened before the call is still alive and must show the record.
        StandIn.waitFor("the chat shows the video call's record", () -> shows(chatScreen.getWindow().getDecorView(), "[Video call]"));
        // Leaves the room so the registry keeps no stream of this call.
        device.logoutRoom(call.id);
    }

    /**
     * Depth-first: true if the view itself or any descendant is a TextView whose text starts with
     * the prefix.
     */
    private static boolean shows(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), prefix)) {
                return true;
            }
        }
        return false;
    }
    /** The screen on top when a call comes in. */
    private static Activity host() {
        // A plain AppCompatActivity brought up so some activity is on top when the call arrives.
        return Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    }

    private static View ringing() {
        // The incoming call shows as an EasyFloat window under this tag; its view is returned once
        // shown.
        StandIn.waitFor("the incoming call's popup", () -> EasyFloat.isShow("pop_call_request_receive_tag"));
        return EasyFloat.getFloatView("pop_call_request_receive_tag");
    }

    private static boolean vibrating() {
        // The Vibrator shadow reports whether a vibration is running now.
        return shadowOf((android.os.Vibrator) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /**
     * A single call created on the Zego routes as the from user's app would; callType is "Video"
     * or "Voice", and the server's callId is returned.
     */
    private String zegoCall(User from, User to, boolean video) throws IOException {
        return post(from, "/biz/call/create", "{\"friendId\":\"" + to.uid + "\",\"callType\":\"" + (video ? "Video" : "Voice")
                + "\",\"chatType\":\"SINGLE_CHAT\"}").getAsJsonObject("data").get("callId").getAsString();
    }

    /**
     * Incoming Zego voice call from a friend: the popup shows the remark and vibrates, and
     * answering it opens the audio screen, stops the ring and starts CallKeepLiveService.
     * Hands-free and zoom act, and the caller's hang-up closes both screen and float.
     */
    @Test
    public void zegoIncomingCallRingsInItsPopupAndKeepsAliveWhileAnswered() throws Exception {
        User caller = signedInWithAFriend("1", "Uncle Joe");
        Activity top = host();
        String callId = zegoCall(caller, me, false);
        View popup = ringing();
        // A Voice call, so the popup shows the audio wait text.
        assertEquals(top.getString(R.string.call_wait_for_answer_self_audio), ((TextView) popup.findViewById(R.id.tv_mode)).getText().toString());
        assertEquals("Uncle Joe", ((TextView) popup.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(vibrating());

        popup.findViewById(R.id.bt_answer).performClick();
        CallSingleAudioActivity screen = opened(CallSingleAudioActivity.class);
        assertEquals("Uncle Joe", ((TextView) screen.findViewById(R.id.tv_request_name)).getText().toString());
        assertFalse(EasyFloat.isShow("pop_call_request_receive_tag"));
        assertFalse(vibrating());
        // The first service start the application recorded must be CallKeepLiveService.
        assertEquals(CallKeepLiveService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        CallRoutes.CallState call = calls().byId.get(callId);
        // "in" is the member state the server holds after this user answers.
        StandIn.waitFor("answered", () -> "in".equals(call.members.get(me.uid)) && CallManager.INSTANCE.isOnCall());
        ZegoRoomRegistry.Client device = new ZegoRoomRegistry.Client();
        device.loginRoom(callId, new ZegoUser(caller.uid, caller.nickname), true);
        device.startPublishing(caller.uid, 0);
        // Waits for the engine's preview flag once the caller's device publishes.
        StandIn.waitFor("the caller's stream plays", () -> CallManager.INSTANCE.getMCallEngine().isPreview());

        boolean speaker = CallManager.INSTANCE.getMCallEngine().isSpeakerOpen();
        click(screen, R.id.bt_hands_free);
        assertEquals(!speaker, CallManager.INSTANCE.getMCallEngine().isSpeakerOpen());
        // Zoom turns the call into the floating pop that FloatPopHelperEx reports.
        click(screen, R.id.bt_zoom);
        assertTrue(com.soltatra.call.util.FloatPopHelperEx.INSTANCE.isFloatPopShowing());

        // The caller ends the call, so both the screen and the floating pop must go.
        post(caller, "/biz/call/hangUp", "{\"callId\":\"" + callId + "\"}");
        StandIn.waitFor("the call closes", () -> screen.isFinishing() && !com.soltatra.call.util.FloatPopHelperEx.INSTANCE.isFloatPopShowing());
        assertNotNull(lastRecord(caller.uid, me.uid));
        device.logoutRoom(callId);
    }

    @Test
    public void zegoCallsRejectedAndMissed() throws Exception {
        User caller = signedIn("1");
        // message alerts buzz too (the call records are messages): switched off, only the ring vibrates
        ImManager.getInstance().getSdkSettings().setShockEnabled(false);
        host();
        String rejected = zegoCall(caller, me, true);
        // The popup's hang-up refuses the call; the server records "refused".
        ringing().findViewById(R.id.bt_hangup).performClick();
        StandIn.waitFor("refused", () -> calls().byId.get(rejected).ended && !EasyFloat.isShow("pop_call_request_receive_tag"));
        assertEquals("refused", calls().byId.get(rejected).endReason);
        assertEquals(rejected, lastRecord(caller.uid, me.uid).getNetCallMessage().getCallId());

        // One second of ringing, so this call ends on the server with "timeout".
        calls().ringSeconds = 1;
        String missed = zegoCall(caller, me, false);
        ringing();
        StandIn.waitFor("missed", () -> calls().byId.get(missed).ended && !EasyFloat.isShow("pop_call_request_receive_tag"));
        assertEquals("timeout", calls().byId.get(missed).endReason);
        // With message shock off above, no vibration may remain once the missed call ends.
        assertFalse(vibrating());
        assertEquals(missed, lastRecord(caller.uid, me.uid).getNetCallMessage().getCallId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void zegoGroupVideoCallFromTheGroupChatAddsAMember() throws Exception {
        User second = signedIn("1");
        // third and fourth take this test's counter value, e.g. third3 and fourth3 after a sign-in
        // made caller3.
        User third = StandIn.newAccount("third" + accounts, "secret1");
        User fourth = StandIn.newAccount("fourth" + accounts, "secret1");
        // a member of the group calls two others from the group chat
        groupCallFromTheChat(com.soltatra.im.chat.R.id.bottom_menu_video_iv, second, second, third);
        CallGroupVideoActivity screen = opened(CallGroupVideoActivity.class);
        // third ringing on the server and CallManager on the call, together.
        StandIn.waitFor("the group call rings", () -> calls().callOf(third.uid) != null && CallManager.INSTANCE.isOnCall());
        CallRoutes.CallState call = calls().callOf(second.uid);
        assertTrue(call.group && call.video);
        assertEquals("ringing", call.members.get(third.uid));
        // Three members: the user, second and third.
        assertEquals(3, CallManager.INSTANCE.getCallMembers().size());
        assertFalse(screen.findViewById(R.id.bt_answer).isShown());

        post(second, "/biz/call/accept", "{\"callId\":\"" + call.id + "\"}");
        ZegoRoomRegistry.Client device = new ZegoRoomRegistry.Client();
        device.loginRoom(call.id, new ZegoUser(second.uid, second.nickname), true);
        device.startPublishing(second.uid, 0);
        StandIn.waitFor("the second member joins", () -> CallManager.INSTANCE.getCallMembers().stream()
                .anyMatch(m -> m.getId().equals(second.uid) && m.getStatus() == 2) && ZegoRoomRegistry.getStreams(call.id).size() == 2);

        click(screen, R.id.bt_add);
        // bt_add starts the member picker by action name with the call id; the test does not open
        // it and adds through CallAbilityCallbacks with that id instead.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.soltatra.imsdk.contact.activity.ContactRemoveActivity", picker.getAction());
        assertEquals(call.id, picker.getStringExtra("mCallId"));
        CallMemberDTO added = new CallMemberDTO();
        added.setId(fourth.uid);
        CallAbilityCallbacks.getInstance().addMembers(call.id, new ArrayList<>(List.of(added)));
        StandIn.waitFor("the added member rings", () -> "ringing".equals(call.members.get(fourth.uid)));
        // Four members once fourth is listed: the user, second, third and fourth.
        StandIn.waitFor("the screen lists the added member", () -> CallManager.INSTANCE.getCallMembers().size() == 4);

        // the group video call's hang-up shows its red icon too
        assertEquals(0xFFF93A2F, drawnIcon(screen, R.id.bt_hangup));
        tapDrawn(screen, R.id.bt_hangup);
        // Leaving removes only the user from the members; the server keeps the call going for the
        // others.
        StandIn.waitFor("left the call", () -> !call.members.containsKey(me.uid) && screen.isFinishing());
        assertFalse(call.ended);
        device.logoutRoom(call.id);
    }

    @Test
    public void backFromTheMemberPickerOfAnEndedCallWhileAnotherRings() throws Exception {
        User second = signedIn("1");
        User third = StandIn.newAccount("third" + accounts, "secret1");
        groupCallFromTheChat(com.soltatra.im.chat.R.id.bottom_menu_voice_iv, second, second);
        // Built here instead of through opened() to keep the ActivityController, which later
        // destroys the screen.
        StandIn.waitFor("the call screen started", () -> shadowOf(ActivityUtils.getTopActivity()).peekNextStartedActivity() != null);
        ActivityController<CallGroupAudioActivity> opened = Robolectric.buildActivity(CallGroupAudioActivity.class,
                shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity()).setup();
        CallGroupAudioActivity screen = opened.get();
        StandIn.waitFor("the group call rings", () -> calls().callOf(second.uid) != null && CallManager.INSTANCE.isOnCall());
        CallRoutes.CallState call = calls().callOf(second.uid);
        post(second, "/biz/call/accept", "{\"callId\":\"" + call.id + "\"}");
        StandIn.waitFor("the add button", () -> screen.findViewById(R.id.bt_add).isShown());
        click(screen, R.id.bt_add);
        ContactRemoveActivity picker = Robolectric.buildActivity(ContactRemoveActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        // the call ends while the picker is open, then another call rings
        post(second, "/biz/call/hangUp", "{\"callId\":\"" + call.id + "\"}");
        StandIn.waitFor("the call closes", () -> call.ended && screen.isFinishing());
        // Drives the finished call screen through pause, stop and destroy before the next call
        // rings.
        opened.pause().stop().destroy();
        String ringing = zegoCall(third, me, false);
        View popup = ringing();
        // Back pressed on the picker of a call that no longer exists, while the new call's popup
        // is up.
        picker.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(picker.isFinishing() && EasyFloat.isShow("pop_call_request_receive_tag"));
        popup.findViewById(R.id.bt_hangup).performClick();
        StandIn.waitFor("refused", () -> calls().byId.get(ringing).ended && !EasyFloat.isShow("pop_call_request_receive_tag"));
    }

    @Test
    public void aCallToAUserOnAnotherCallIsRefused() throws Exception {
        User busy = signedIn("1");
        User other = StandIn.newAccount("other" + accounts, "secret1");
        // other calls busy and busy answers, so busy is on a call before the app calls.
        String theirs = zegoCall(other, busy, false);
        post(busy, "/biz/call/accept", "{\"callId\":\"" + theirs + "\"}");
        // The chat is opened straight from an intent with chatId and chatName, not from the
        // launcher.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("chatId", busy.uid).putExtra("chatName", busy.nickname);
        Activity chatScreen = Robolectric.buildActivity(SingleChatActivity.class, chat).setup().get();
        click(chatScreen, com.soltatra.im.chat.R.id.bottom_menu_voice_iv);
        CallSingleAudioActivity screen = opened(CallSingleAudioActivity.class);
        StandIn.waitFor("refused", screen::isFinishing);
        // the create is refused: the call screen closes with the server's reason
        assertEquals("The other party is on another call", ShadowToast.getTextOfLatestToast());
        // busy's current call is still the one they answered.
        assertEquals(calls().byId.get(theirs), calls().callOf(busy.uid));
        // No unended call on the server lists the user as a member.
        assertFalse(calls().byId.values().stream().anyMatch(c -> c.members.containsKey(me.uid) && !c.ended));
    }
    /**
     * A LiveKit room action as user's device: a GET to /livekit/<action> with the server's room
     * token. "join" becomes /livekit/join?access_token=…, while "track?source=camera&enabled=true"
     * already has a query, so the token follows an &. Unlike post, the reply's code is not
     * checked.
     */
    private static JsonObject room(User user, String call, String action) throws IOException {
        String token = calls().roomToken(call, user.uid);
        // A null token means the server has not yet issued one for this user in this call's room.
        assertNotNull(token);
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + "/livekit/" + action + (action.contains("?") ? "&" : "?")
                + "access_token=" + token).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void liveKitCallFromTheChatIsAnsweredThenHungUp() throws Exception {
        User callee = signedIn("0");
        peer.sendText(me.uid, "call me");
        Activity chatScreen = chatFromTheLauncher(callee.nickname, SingleChatActivity.class);
        click(chatScreen, com.soltatra.im.chat.R.id.bottom_menu_video_iv);

        com.soltatra.call.activity.CallVideoSingleActivity screen = opened(com.soltatra.call.activity.CallVideoSingleActivity.class);
        StandIn.waitFor("the callee's phone rings", () -> calls().callOf(callee.uid) != null);
        CallRoutes.CallState call = calls().callOf(callee.uid);
        assertEquals("ringing", call.members.get(callee.uid));
        // The screen's view model takes the server's hash, the call id, from the reply to its
        // request.
        StandIn.waitFor("the request's hash", () -> call.id.equals(screen.getViewModel().getHash()));
        for (int control : new int[]{R.id.bt_camera, R.id.bt_hangup, R.id.bt_mic, R.id.bt_switch}) {
            drawnIcon(screen, control);
        }

        // The LiveKit routes name the call by hash, here the same value as the call id.
        post(callee, "/phone/acceptCall", "{\"hash\":\"" + call.id + "\"}");
        // The app joins the room itself once the callee accepts.
        StandIn.waitFor("the room joined", () -> calls().rooms.containsKey(call.id)
                && calls().rooms.get(call.id).participants.containsKey(me.uid));
        room(callee, call.id, "join");
        room(callee, call.id, "track?source=camera&enabled=true");
        StandIn.waitFor("the callee in the room with the camera on", () -> screen.getViewModel().getRoom().getRemoteParticipants().size() == 1
                && screen.findViewById(R.id.tv_during).getVisibility() == View.VISIBLE
                && screen.getViewModel().getRoom().getRemoteParticipants().values().iterator().next().isCameraEnabled());
        assertEquals(callee.uid, screen.getViewModel().getRoom().getRemoteParticipants().values().iterator().next().getIdentity());

        int micOn = drawnIcon(screen, R.id.bt_mic);
        tapDrawn(screen, R.id.bt_mic);
        // Waits until the server holds TRUE under "microphone" for the user and the drawn icon
        // differs from before.
        StandIn.waitFor("the microphone muted in the room and shown off", () -> Boolean.TRUE.equals(calls().rooms.get(call.id).participants.get(me.uid).get("microphone"))
                && drawnIcon(screen, R.id.bt_mic) != micOn);
        int cameraOn = drawnIcon(screen, R.id.bt_camera);
        tapDrawn(screen, R.id.bt_camera);
        StandIn.waitFor("the camera off in the room and shown off", () -> Boolean.TRUE.equals(calls().rooms.get(call.id).participants.get(me.uid).get("camera"))
                && drawnIcon(screen, R.id.bt_camera) != cameraOn);

        assertEquals(0xFFF93A2F, drawnIcon(screen, R.id.bt_hangup));
        tapDrawn(screen, R.id.bt_hangup);
        StandIn.waitFor("the call ends", () -> call.ended && screen.isFinishing());
        assertEquals(call.id, lastRecord(me.uid, callee.uid).getNetCallMessage().getCallId());
    }
    @Test
    public void liveKitIncomingCallAnsweredThenAMissedOne() throws Exception {
        User caller = signedInWithAFriend("0", "Aunt May");
        host();
        // Mode 1 is the call that opens the audio screen below.
        String hash = post(caller, "/phone/requestCall", "{\"mode\":1,\"to_id\":\"" + me.uid + "\"}").getAsJsonObject("data").get("hash").getAsString();
        View popup = ringing();
        assertTrue(vibrating());
        assertEquals("Aunt May", ((TextView) popup.findViewById(R.id.tv_nickname)).getText().toString());
        popup.findViewById(R.id.bt_answer).performClick();
        com.soltatra.call.activity.CallAudioSingleActivity screen = opened(com.soltatra.call.activity.CallAudioSingleActivity.class);
        assertEquals("Aunt May", ((TextView) screen.findViewById(R.id.tv_request_name)).getText().toString());
        CallRoutes.CallState call = calls().byId.get(hash);
        // "accepted" is the state after the answer; the caller's confirm follows to bring the user
        // into the room.
        StandIn.waitFor("accepted", () -> "accepted".equals(call.members.get(me.uid)));
        post(caller, "/phone/confirmCall", "{\"hash\":\"" + hash + "\"}");
        StandIn.waitFor("in the room", () -> calls().rooms.containsKey(hash) && calls().rooms.get(hash).participants.containsKey(me.uid)
                && screen.findViewById(R.id.tv_during).getVisibility() == View.VISIBLE);
        // The caller discards with an empty reason, which must close the screen and end the call.
        post(caller, "/phone/discardCall", "{\"hash\":\"" + hash + "\",\"reason\":\"\"}");
        StandIn.waitFor("the call closes", screen::isFinishing);
        assertTrue(call.ended);

        // One second of ringing again, so the next call ends as missed.
        calls().ringSeconds = 1;
        String missed = post(caller, "/phone/requestCall", "{\"mode\":0,\"to_id\":\"" + me.uid + "\"}").getAsJsonObject("data").get("hash").getAsString();
        // a video call rings with the friend's name too
        assertEquals("Aunt May", ((TextView) ringing().findViewById(R.id.tv_nickname)).getText().toString());
        StandIn.waitFor("missed", () -> calls().byId.get(missed).ended && !EasyFloat.isShow("pop_call_request_receive_tag"));
        assertEquals("timeout", calls().byId.get(missed).endReason);
        assertEquals(missed, lastRecord(caller.uid, me.uid).getNetCallMessage().getCallId());
    }

    @Test
    public void liveKitGroupVoiceCallFromTheGroupChatAddsAMember() throws Exception {
        User second = signedIn("0");
        User fourth = StandIn.newAccount("fourth" + accounts, "secret1");
        groupCallFromTheChat(com.soltatra.im.chat.R.id.bottom_menu_voice_iv, second, second);
        com.soltatra.call.activity.CallAudioGroupActivity screen = opened(com.soltatra.call.activity.CallAudioGroupActivity.class);
        // The caller's room exists before anyone answers.
        StandIn.waitFor("the group call rings and the caller is in its room", () -> calls().callOf(second.uid) != null
                && calls().rooms.containsKey(calls().callOf(second.uid).id));
        CallRoutes.CallState call = calls().callOf(second.uid);
        assertTrue(call.group && !call.video);
        assertEquals("ringing", call.members.get(second.uid));
        post(second, "/phone/group/accept", "{\"hash\":\"" + call.id + "\"}");
        room(second, call.id, "join");
        StandIn.waitFor("the member joins", () -> screen.getViewModel().getActiveMembers().stream().anyMatch(m -> m.getId().equals(second.uid))
                && screen.getViewModel().getRoom().getRemoteParticipants().size() == 1);

        CallMemberDTO added = new CallMemberDTO();
        added.setId(fourth.uid);
        CallAbilityCallbacks.getInstance().addMembers(call.id, new ArrayList<>(List.of(added)));
        // The added member must ring on the server and be listed by the screen's view model.
        StandIn.waitFor("the added member rings and is listed", () -> "ringing".equals(call.members.get(fourth.uid))
                && screen.getViewModel().getActiveMembers().contains(added));
        // The screen toasts the invite's success once the member is added.
        assertEquals(screen.getString(R.string.call_tips_group_invite_success), ShadowToast.getTextOfLatestToast());
    }
}
