package com.soltatra.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.im.chat.activity.ChatHistoryActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.im.chat.activity.SingleChatManageActivity;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.server.ChatRoutes;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.ChatMemberCache;
import unnamed.ConversationRepository;
import unnamed.EmojiFilter;
import unnamed.GsonHolder;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LoganHelper;

/**
 * The chat screens against the stand-in server, signed in as bob, chatting with alice (whose
 * messages the server delivers as it would from her connection).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static StandInServer server;
    private static ImServer im;
    private static User alice;
    private static User bob;
    private static String bobToken;
    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0);
        im = server.service(ImServer.class);
        server.start();
        alice = user("alice");
        bob = user("bob");
        bobToken = server.state.issueToken(bob);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static User user(String name) {
        User u = server.state.newUser();
        u.userName = name;
        u.nickname = name;
        return u;
    }

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        LoganHelper.initLogan(app);
        // what the login screens keep of the signed-in user
        AppSettings.getInstance().saveLoginInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(bob.login(bobToken)), LoginModel.class));
        AppSettings.getInstance().setUserInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(bob.info()), UserInfoApi.UserInfo.class));
        ImManager.createConfig(app).setHttpClient(new OkHttpClient()).setServerUrl(server.baseUrl());
        ImManager.getSdkConfig().setUid(bob.uid);
        ImManager.getSdkConfig().setNickname(bob.nickname);
        ImManager.getInstance().setToken(bobToken);
        ImManager.getInstance().startServices();
        String node = "127.0.0.1:" + im.port();
        ImManager.getInstance().connectServers(node, List.of(node));
        await("bob online", () -> im.isOnline(bob.uid));
        HttpExecutor.init(app, server.baseUrl());
        IMEasyConfig.getInstance().addHeader("token", bobToken);
    }

    @After
    public void signOut() {
        ImManager.getInstance().closeConnection();
        ImManager.getInstance().doLogout();
    }

    /** A text from alice to bob, stored by the server and pushed to bob's connection. */
    private static IMChatMessage fromAlice(String text) {
        String id = String.valueOf(ids.incrementAndGet());
        IMChatMessage chat = IMChatMessage.newBuilder().setMsgId("fp-" + id).setFrom(alice.uid).setNick(alice.nickname)
                .setTo(bob.uid).setToUid(bob.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setSendTime(System.currentTimeMillis()).setSMsgId(id)
                .setTextMessage(TextMessage.newBuilder().setContent(text).setExt("{}").build()).build();
        im.messages.add(chat);
        im.push(bob.uid, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build());
        return chat;
    }

    private static SingleChatActivity openChatWithAlice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class);
        intent.putExtra("chatId", alice.uid);
        intent.putExtra("chatName", alice.nickname);
        ActivityController<SingleChatActivity> controller = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        return controller.get();
    }

    /** Lays the window out (the popups are in its decor view), as a frame would. */
    private static View layout(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        return decor;
    }

    /** The shown view with the text (exactly), or null. */
    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shown(android.app.Activity activity, String text) {
        return findText(layout(activity), text);
    }

    /** Taps the list row holding the view (the row takes the tap). */
    private static void tapRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the message with the text and picks the action from its menu. */
    private static void messageAction(android.app.Activity chat, String message, String action) {
        TextView row = shown(chat, message);
        assertNotNull(message, row);
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        TextView item = shown(chat, action);
        assertNotNull(action, item);
        tapRow(item);
    }

    private static void type(android.app.Activity chat, String text) {
        EditText input = chat.findViewById(R.id.bottom_input_edt);
        input.requestFocus();
        input.append(text);
        input.setSelection(input.length());
        ShadowLooper.idleMainLooper();
    }

    private static void send(android.app.Activity chat) {
        chat.findViewById(R.id.bottom_send_iv).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The message bob sent alice with the text, once the server has it. */
    private static IMChatMessage sentToAlice(String text) {
        IMChatMessage[] found = new IMChatMessage[1];
        await("'" + text + "' at the server", () -> {
            for (IMChatMessage m : im.messages) {
                if (m.getFrom().equals(bob.uid) && m.getTo().equals(alice.uid) && m.getTextMessage().getContent().equals(text)) {
                    found[0] = m;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void singleChatSendsAndReceivesText() {
        fromAlice("hello bob");
        SingleChatActivity chat = openChatWithAlice();
        await("history shown", () -> shown(chat, "hello bob") != null);

        type(chat, "hi alice");
        send(chat);
        sentToAlice("hi alice");
        assertEquals("", ((EditText) chat.findViewById(R.id.bottom_input_edt)).getText().toString());

        fromAlice("how are you");
        await("arrival shown", () -> shown(chat, "how are you") != null);
        assertNotNull(shown(chat, "hi alice"));
    }

    @Test
    public void composeWithEmojiQuoteAndMention() {
        IMChatMessage question = fromAlice("lunch at noon?");
        SingleChatActivity chat = openChatWithAlice();
        await("history shown", () -> shown(chat, "lunch at noon?") != null);

        // a quick emoji, then the message quoting alice's
        tapRow(((RecyclerView) chat.findViewById(R.id.chat_quick_emoji_rv)).getChildAt(0));
        messageAction(chat, "lunch at noon?", chat.getString(R.string.chat_action_quote));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bottom_quote_layout).getVisibility());
        type(chat, " yes");
        send(chat);
        IMChatMessage reply = sentToAlice(EmojiFilter.emojiTexts[0] + " yes");
        assertEquals(question.getSMsgId(), reply.getReferenceMsgId());
        assertEquals(View.GONE, chat.findViewById(R.id.bottom_quote_layout).getVisibility());

        // "@" offers the chat's members; alice picked is mentioned
        type(chat, "@");
        tapRow(shown(chat, "alice"));
        type(chat, "see you");
        send(chat);
        IMChatMessage mention = sentToAlice("@alice see you");
        assertEquals(IMChatMessage.MessageType.AtMessage, mention.getMType());
        assertTrue(mention.getTextMessage().getExt().contains(alice.uid));
    }

    @Test
    public void longPressCopiesTranslatesRecallsAndDeletes() {
        fromAlice("bonjour");
        SingleChatActivity chat = openChatWithAlice();
        await("history shown", () -> shown(chat, "bonjour") != null);

        messageAction(chat, "bonjour", chat.getString(R.string.chat_action_copy));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the stand-in translation service prefixes the target language
        messageAction(chat, "bonjour", chat.getString(R.string.chat_action_translate));
        await("translation shown", () -> shown(chat, "[en] bonjour") != null);

        type(chat, "wrong chat");
        send(chat);
        IMChatMessage wrong = sentToAlice("wrong chat");
        await("sent", () -> shown(chat, chat.getString(R.string.chat_msg_unread)) != null);
        messageAction(chat, "wrong chat", chat.getString(R.string.chat_action_recall));
        shown(chat, chat.getString(R.string.pop_message_withdraw_content_sure_tv)).performClick();
        await("recall notice", () -> shown(chat, chat.getString(R.string.chat_msg_recalled_self)) != null);
        assertNull(shown(chat, "wrong chat"));
        assertTrue(server.state.part(ChatRoutes.Chats.class).recalled.contains(wrong.getSMsgId()));

        type(chat, "delete me");
        send(chat);
        IMChatMessage deleted = sentToAlice("delete me");
        await("sent", () -> ((RecyclerView) chat.findViewById(R.id.chat_rv)).getAdapter().getItemCount() == 3
                && shown(chat, chat.getString(R.string.chat_msg_unread)) != null);
        messageAction(chat, "delete me", chat.getString(R.string.pop_message_delete_content_sure_tv));
        ((android.widget.CompoundButton) layout(chat).findViewById(R.id.pop_message_delete_checkBox)).setChecked(true);
        shown(chat, chat.getString(R.string.pop_message_delete_content_sure_tv)).performClick();
        await("deleted for both", () -> server.state.part(ChatRoutes.Chats.class).recalled.contains(deleted.getSMsgId()));
        await("gone from the chat", () -> shown(chat, "delete me") == null);
    }

    /** What alice's app asks the server, with her token. */
    private static String aliceCalls(String path, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path).header("token", server.state.issueToken(alice))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void unreadCountsAndReadReceipts() throws Exception {
        fromAlice("are you there?");
        await("counted unread", () -> ConversationRepository.getInstance().getConversation(alice.uid) != null
                && ConversationRepository.getInstance().getConversation(alice.uid).getUnReadCount() == 1);

        SingleChatActivity chat = openChatWithAlice();
        await("shown", () -> shown(chat, "are you there?") != null);
        await("read: no unread left", () -> ConversationRepository.getInstance().getConversation(alice.uid).getUnReadCount() == 0);
        await("the server knows bob read it", () -> server.state.part(ChatRoutes.Chats.class).readers.values().stream().anyMatch(r -> r.contains(bob.uid)));

        type(chat, "yes");
        send(chat);
        IMChatMessage yes = sentToAlice("yes");
        await("unread by alice", () -> shown(chat, chat.getString(R.string.chat_msg_unread)) != null);
        aliceCalls("/biz/message/readMessage", "{\"smsgId\":\"" + yes.getSMsgId() + "\",\"chatType\":\"0\",\"userUid\":\"" + alice.uid
                + "\",\"sendMsgUserUid\":\"" + bob.uid + "\"}");
        await("read by alice", () -> shown(chat, chat.getString(R.string.chat_msg_read)) != null);
    }

    @Test
    public void chatLinksAreAddedAndDeleted() {
        SingleChatActivity chat = openChatWithAlice();
        await("link bar", () -> shown(chat, chat.getString(R.string.chat_link_tv_setting)) != null);
        tapRow(shown(chat, chat.getString(R.string.chat_link_tv_setting)));
        shown(chat, chat.getString(R.string.chat_link_tv_add)).performClick();
        ShadowLooper.idleMainLooper();
        View decor = layout(chat);
        ((EditText) decor.findViewById(R.id.et_name)).setText("Docs");
        EditText url = decor.findViewById(R.id.et_url);
        url.setText("not a link");
        decor.findViewById(R.id.bt_save).performClick();
        assertEquals(chat.getString(R.string.chat_link_toast_url_invalid), ShadowToast.getTextOfLatestToast());
        url.setText("docs.example.com");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        decor.findViewById(R.id.bt_save).performClick();
        await("pinned", () -> layout(chat) != null && findText(chat.findViewById(R.id.chat_link_rv), "Docs") != null);
        java.util.List<java.util.Map<String, Object>> links = server.state.part(ChatRoutes.Chats.class).links.get(bob.uid + ":" + alice.uid);
        assertEquals("https://docs.example.com", links.get(0).get("tagUrl"));

        tapRow(shown(chat, chat.getString(R.string.chat_link_tv_setting)));
        shown(chat, chat.getString(R.string.chat_link_bt_delete)).performClick();
        await("unpinned", () -> links.isEmpty() && layout(chat) != null && findText(chat.findViewById(R.id.chat_link_rv), "Docs") == null);
    }

    @Test
    public void manageSearchesAndClearsTheHistory() {
        fromAlice("the code is 4242");
        fromAlice("see you");
        SingleChatActivity chat = openChatWithAlice();
        await("shown", () -> shown(chat, "see you") != null);
        chat.getRightIvMenu().performClick();
        SingleChatManageActivity manage = (SingleChatManageActivity) next(chat);

        manage.findViewById(R.id.single_manage_search_tv).performClick();
        ChatHistoryActivity history = (ChatHistoryActivity) next(manage);
        ((EditText) history.findViewById(R.id.chat_history_search_et)).setText("4242");
        tapRow(shown(history, "the code is 4242"));
        SingleChatActivity located = (SingleChatActivity) next(history);
        assertTrue(located.isComeInWithPosition);
        await("opened at the message", () -> shown(located, "the code is 4242") != null);

        manage.findViewById(R.id.single_manage_clear_tv).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("cleared", () -> shadowOf(manage).getResultCode() == android.app.Activity.RESULT_OK);
        assertTrue(server.state.part(ChatRoutes.Chats.class).cleared.containsKey(bob.uid + ":" + alice.uid));
        assertTrue(ChatMemberCache.getInstance().getHistory(alice.uid, true, 0).isEmpty());
    }

    /** The screen the activity started, created as Android would. */
    private static android.app.Activity next(android.app.Activity from) {
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen started", started);
        try {
            Class<? extends android.app.Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
