/*
 * Robolectric tests that drive the app's chat screens against an in-process HTTP and IM server,
 * signing in a fresh bob for each test and sending as alice over her own ImPeer connection. Each
 * test opens screens through created, open, next or mainScreen, acts on them with gesture helpers
 * (type, send, tapRow, messageAction, pick), and then checks both the views and what the server
 * stored: im.messages for IM traffic, and server.state parts for HTTP-side records. View lookups
 * first force a layout, because lists only bind rows that have been measured and laid out.
 * Deliveries and loads finish on other threads, so most checks poll through await rather than
 * asserting at once. The static opened list is shared by the lifecycle helpers, and signOut drains
 * it, so every screen a test opens must go through created.
 */
package com.soltatra.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.base.audio.VoicePlayer;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.activity.ChatHistoryActivity;
import com.soltatra.im.chat.activity.CommonFileDetailActivity;
import com.soltatra.im.chat.activity.FileHelperChatActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.activity.GroupNoticeListActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.im.chat.activity.SingleChatManageActivity;
import com.soltatra.im.mine.activity.CollectListActivity;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.imsdk.contact.bean.SecondNode;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.GEOMessage;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.ImageMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;
import com.soltatra.imsdk.proto.message.VideoMessage;
import com.soltatra.imsdk.proto.message.VoiceMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import okhttp3.OkHttpClient;
import standin.server.ChatRoutes;
import standin.server.GroupRoutes;
import standin.server.MainRoutes;
import standin.server.MineRoutes;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.ChatMemberCache;
import unnamed.ConversationRepository;
import unnamed.EmojiFilter;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;

/**
 * The chat screens against the stand-in server, signed in as bob (a new account each test),
 * chatting with alice, a peer connection to the IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Counter appended to every account name and upload file name, so the users and pictures one
     * test makes never share a name with another's; bob and alice in one test share the same
     * number.
     */
    private static final AtomicLong ids = new AtomicLong();
    /**
     * Set in signIn; its baseUrl, port and state parts are what the HTTP helpers and the
     * assertions read.
     */
    private StandInServer server;
    /**
     * The IM service inside the server; its messages list is what it has stored, and it is polled
     * to see what reached it.
     */
    private ImServer im;
    private User alice;
    private User bob;
    /**
     * alice's own IM connection; she is never signed in on the app, and everything she sends goes
     * through this peer.
     */
    private ImPeer alicePeer;

    @Before
    public void signIn() throws Exception {
        // The server is fetched first, because the account helpers and the user-info request below
        // both talk to it.
        server = StandIn.server();
        im = server.service(ImServer.class);
        // One number per test, shared by bob and alice, e.g. "bob7" and "alice7".
        long n = ids.incrementAndGet();
        bob = StandIn.signedIn("bob" + n);
        // what the main screen keeps of the signed-in user
        HttpData<UserInfoApi.UserInfo> info = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(), new UserInfoApi().setUserUid(bob.uid),
                new ResponseClass<HttpData<UserInfoApi.UserInfo>>() {
                });
        // Stored before any screen is opened, so screens that read the signed-in user from
        // AppSettings find it already present.
        AppSettings.getInstance().setUserInfo(info.getData());
        // alice is a plain account with a password; only bob is signed in on the device.
        alice = StandIn.newAccount("alice" + n, "secret1");
        alicePeer = new ImPeer(alice);
    }

    @After
    public void signOut() {
        // Takes each tracked screen down through pause, stop and destroy, in the order Android
        // uses, so its listeners are released before the next test.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // The list is static and outlives the test instance; without clearing it, the next test
        // would try to destroy these screens again.
        opened.clear();
        // alice's connection is closed before the global reset, as that reset runs last.
        alicePeer.close();
        StandIn.reset();
    }

    private static void await(String what, BooleanSupplier condition) {
        // Thin alias of StandIn.waitFor, so the tests read as await("what", condition).
        StandIn.waitFor(what, condition);
    }

    /** Waits for the value to be there; returns it. */
    private static <T> T await(String what, java.util.function.Supplier<T> value) {
        // A one-slot array, because the lambda cannot assign a local; the condition stores each
        // value it reads, so value.get() is called once per poll and the last non-null result is
        // the one returned.
        Object[] found = new Object[1];
        StandIn.waitFor(what, () -> (found[0] = value.get()) != null);
        // The cast is unchecked because the slot is typed Object; it holds whatever the supplier
        // produced.
        @SuppressWarnings("unchecked")
        T result = (T) found[0];
        return result;
    }

    /** A text from alice to bob. */
    private IMChatMessage fromAlice(String text) {
        // Text to bob in a single chat, with the ext field set to an empty JSON object.
        return fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text).setExt("{}").build()));
    }

    /** A message alice sends to the user or group; returns it as the IM server stored it. */
    private IMChatMessage fromAlice(String to, ChatType type, IMChatMessage.Builder body) {
        // A random UUID with its dashes removed gives 32 hex characters; the prefixed id is unique
        // per call, so the wait below matches exactly this message among everything the server
        // stored.
        String msgId = "fp" + UUID.randomUUID().toString().replace("-", "");
        // to and toUid both carry the same id, so one helper serves a user or a group; the send
        // time is the local clock at sending.
        alicePeer.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(body.setMsgId(msgId)
                .setFrom(alice.uid).setNick(alice.nickname).setTo(to).setToUid(to).setCType(type).setSendTime(System.currentTimeMillis())
                .build()).build());
        IMChatMessage[] stored = new IMChatMessage[1];
        // Polls the server's list until the message with this id appears; the stored copy is
        // returned rather than the built one, because callers read fields it has, such as
        // getSMsgId().
        await("stored by the IM server", () -> {
            for (IMChatMessage m : im.messages) {
                if (m.getMsgId().equals(msgId)) {
                    stored[0] = m;
                    return true;
                }
            }
            return false;
        });
        return stored[0];
    }

    private SingleChatActivity openChatWithAlice() {
        // Opens the chat directly with alice's uid and nickname as extras, without going through
        // the main screen.
        return open(SingleChatActivity.class, alice.uid, alice.nickname);
    }

    /** The main screen, as the launcher opens it for the stored login. */
    private static MainActivity mainScreen() {
        // The splash screen is set up first; the MainActivity it starts is then built from that
        // intent, and both screens are tracked in opened.
        return next(created(Robolectric.buildActivity(SplashActivity.class)), MainActivity.class);
    }

    /**
     * The shown text on the main screen's conversation list, laid out by itself: in the window it gets
     * no height (fragment_conversation gives it 0dp in a frame; left to the conversation list's part).
     */
    private static TextView conversationText(MainActivity main, String text) {
        RecyclerView list = main.conversationFragment.binding.fragmentConversationRv;
        // EXACTLY specs give the list a 1080 by 2000 size whatever its layout params say, so it
        // creates holders for the rows that fit; a row below 2000 px is not bound and its text is
        // not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return findText(list, text);
    }

    /** The chat a tap on the conversation's row on the main screen opens. */
    private static <A extends android.app.Activity> A openRow(MainActivity main, String name, Class<A> screen) {
        // Waits until the row exists, re-laying the list on each poll.
        await("the conversation " + name, () -> conversationText(main, name));
        // Advances the paused main looper one second of its clock, running any work posted with
        // delays up to then, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The row is looked up again after idling, as it may have been rebound; the tap goes to
        // its area_content child, not to the text.
        row(conversationText(main, name)).findViewById(R.id.area_content).performClick();
        return next(main, screen);
    }

    /** The screen's controller, to take it through its life as Android would. */
    private static ActivityController<?> controller(android.app.Activity screen) {
        // Matches by identity; get() throws NoSuchElementException if the screen was not opened
        // through created.
        return opened.stream().filter(c -> c.get() == screen).findFirst().get();
    }

    /** The screens a test opened: closed after it, so none listens on into the next test. */
    private static final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    private static <A extends android.app.Activity> A created(ActivityController<A> screen) {
        // Tracked before setup(), which takes the screen through create, start, post-create,
        // resume and visible in one call.
        opened.add(screen);
        return screen.setup().get();
    }

    private static <A extends android.app.Activity> A open(Class<A> screen, String chatId, String chatName) {
        // chatId and chatName are the extras these chat screens are given by the other callers in
        // this class too, e.g. chat.chatId equals alice.uid in the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        return created(Robolectric.buildActivity(screen, intent));
    }

    /** Lays the window out (the popups are in its decor view), as a frame would. */
    private static View layout(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measured at a fixed 1080 by 2400 with EXACTLY specs, so rows and popups get sizes even
        // though no frame is drawn; the decor view is returned so callers can chain findViewById.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        return decor;
    }

    /** The shown view with the text (exactly), or null. */
    private static TextView findText(View view, String text) {
        // A view that is invisible or gone stops the search, and so does its whole subtree, so
        // text inside hidden menus or bars is not matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly: searching "bonjour" does not match "[en] bonjour".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are walked from last to first, so when the same text appears twice, the one
            // drawn on top (e.g. a popup added over the content) is found first.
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
        // Lays out before searching, since a RecyclerView only has row views for the rows it has
        // laid out.
        return findText(layout(activity), text);
    }

    /** The list row holding the view. */
    private static View row(View view) {
        View row = view;
        // Climbs until the parent is a RecyclerView; the view then reached is the row's item view.
        // The view must sit inside a list, or the climb passes the root.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the list row holding the view (the row takes the tap). */
    private static void tapRow(View view) {
        row(view).performClick();
        // Idles so that work the click handler posts to the main thread has run before the caller
        // checks anything.
        ShadowLooper.idleMainLooper();
    }

    /** The read mark under the user's message with the text. */
    private static String readMark(android.app.Activity chat, String message) {
        TextView content = shown(chat, message);
        // null when the message is not shown, so pollers can keep waiting.
        if (content == null) {
            return null;
        }
        TextView mark = row(content).findViewById(R.id.item_message_read_tv);
        // The mark's text is compared by callers with chat_msg_unread or chat_msg_read; a hidden
        // mark gives null.
        return mark.getVisibility() == View.VISIBLE ? mark.getText().toString() : null;
    }

    /** Long-presses the message with the text and picks the action from its menu. */
    private static void messageAction(android.app.Activity chat, String message, String action) {
        TextView row = shown(chat, message);
        assertNotNull(message, row);
        // A long press on the bubble's text opens its action menu; the idle lets the menu be added
        // to the window.
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        // The action is searched in the whole decor view, where the menu's popup lives; the
        // message text itself is the failure label in the assert above.
        TextView item = shown(chat, action);
        assertNotNull(action, item);
        // Menu items are rows of a list, so the tap goes to the item's row.
        tapRow(item);
    }

    private static void type(android.app.Activity chat, String text) {
        EditText input = chat.findViewById(R.id.bottom_input_edt);
        input.requestFocus();
        // append adds to what is already in the box: after a quick emoji has been inserted, " yes"
        // follows it, giving emoji + " yes" as in composeWithEmojiQuoteAndMention.
        input.append(text);
        // The cursor is moved to the end, so anything the screen inserts at the cursor, such as a
        // picked mention, comes after the typed text.
        input.setSelection(input.length());
        // Idled so text watchers run, e.g. typing "@" opens the member list before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void send(android.app.Activity chat) {
        chat.findViewById(R.id.bottom_send_iv).performClick();
        // Idled so the send handler's posted work runs before the input is checked.
        ShadowLooper.idleMainLooper();
    }

    /** The message bob sent alice with the text, once the server has it. */
    private IMChatMessage sentToAlice(String text) {
        IMChatMessage[] found = new IMChatMessage[1];
        await("'" + text + "' at the server", () -> {
            for (IMChatMessage m : im.messages) {
                // A message that is not text has the default empty TextMessage from the protobuf
                // getter, so its content is "" and never matches a non-empty text.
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
    public void singleChatOpenedFromTheContactSendsAndReceivesText() throws Exception {
        // bob asks and alice accepts, making them friends, so the profile opened below shows its
        // chat group.
        calls(bob, "/biz/friend/addFriend", "{\"friendUserUid\":\"" + alice.uid + "\"}");
        calls(alice, "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + bob.uid + "\"}");
        // Sent before any chat is open, so it must come back as history when the chat loads.
        fromAlice("hello bob");
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class).putExtra("userId", alice.uid);
        ContactDetailActivity contact = created(Robolectric.buildActivity(ContactDetailActivity.class, profile));
        // chat_group becomes visible once the profile has loaded as a friend's; tapping before
        // that would hit a different state.
        await("a friend's profile", () -> contact.findViewById(R.id.chat_group).getVisibility() == View.VISIBLE);
        contact.findViewById(R.id.contact_detail_send_message_ll).performClick();
        // next builds the chat from the intent the profile started, so the test sees exactly the
        // extras the app passed.
        SingleChatActivity chat = next(contact, SingleChatActivity.class);
        assertEquals(alice.uid, chat.chatId);
        await("history shown", () -> shown(chat, "hello bob") != null);

        type(chat, "hi alice");
        send(chat);
        sentToAlice("hi alice");
        // The input is emptied once the send succeeds.
        assertEquals("", ((EditText) chat.findViewById(R.id.bottom_input_edt)).getText().toString());

        // This one arrives while the chat is open, and must be shown live without a reload, next
        // to the message bob sent.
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
        // The reply refers to the quoted message by the id the server gave it, not by alice's
        // client id.
        assertEquals(question.getSMsgId(), reply.getReferenceMsgId());
        // The quote bar is closed after sending, so the next message quotes nothing.
        assertEquals(View.GONE, chat.findViewById(R.id.bottom_quote_layout).getVisibility());

        // "@" offers the chat's members; alice picked is mentioned
        type(chat, "@");
        // Picking alice from the member list inserts her name after the "@".
        tapRow(shown(chat, alice.nickname));
        type(chat, "see you");
        send(chat);
        IMChatMessage mention = sentToAlice("@" + alice.nickname + " see you");
        // A text with a picked mention goes out as an AtMessage, with the mentioned uid carried in
        // the ext JSON.
        assertEquals(IMChatMessage.MessageType.AtMessage, mention.getMType());
        assertTrue(mention.getTextMessage().getExt().contains(alice.uid));
    }

    @Test
    public void longPressCopiesTranslatesRecallsAndDeletes() throws Exception {
        // Kept so that alice can recall it by its server id near the end of the test.
        IMChatMessage bonjour = fromAlice("bonjour");
        MainActivity main = mainScreen();
        // Opened from the main screen's row, so the row and the chat are both live and can be
        // checked together at the end.
        SingleChatActivity chat = openRow(main, alice.nickname, SingleChatActivity.class);
        await("history shown", () -> shown(chat, "bonjour") != null);

        messageAction(chat, "bonjour", chat.getString(R.string.chat_action_copy));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copy puts the plain text on the system clipboard as the first item of the primary clip.
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        messageAction(chat, "bonjour", chat.getString(R.string.chat_action_collect));
        // The server keeps bob's collections as maps; the item's body field must contain the text.
        await("collected", () -> server.state.part(MineRoutes.Mine.class).collections.getOrDefault(bob.uid, List.of()).stream()
                .anyMatch(item -> String.valueOf(item.get("body")).contains("bonjour")));

        // the stand-in translation service prefixes the target language
        messageAction(chat, "bonjour", chat.getString(R.string.chat_action_translate));
        await("translation shown", () -> shown(chat, "[en] bonjour") != null);

        // translation of the chat turned on: her next message comes translated
        chat.findViewById(R.id.bottom_menu_translate_iv).performClick();
        // The toolbar button switches translation on and says so in a toast.
        assertEquals(chat.getString(R.string.chat_translate_on), ShadowToast.getTextOfLatestToast());
        fromAlice("merci");
        await("arrived translated", () -> shown(chat, "[en] merci") != null);

        type(chat, "wrong chat");
        send(chat);
        IMChatMessage wrong = sentToAlice("wrong chat");
        // Waits until the unread mark appears, which is the label's "sent", before recalling.
        await("sent", () -> chat.getString(R.string.chat_msg_unread).equals(readMark(chat, "wrong chat")));
        messageAction(chat, "wrong chat", chat.getString(R.string.chat_action_recall));
        // The recall asks for confirmation; the popup's confirm text is found and tapped.
        shown(chat, chat.getString(R.string.pop_message_withdraw_content_sure_tv)).performClick();
        await("recall notice", () -> shown(chat, chat.getString(R.string.chat_msg_recalled_self)) != null);
        // The recalled text is gone from the chat, and the notice stands in its place.
        assertNull(shown(chat, "wrong chat"));
        // The server records a recall by the message's server id.
        assertTrue(server.state.part(ChatRoutes.Chats.class).recalled.contains(wrong.getSMsgId()));

        type(chat, "delete me");
        send(chat);
        IMChatMessage deleted = sentToAlice("delete me");
        await("sent", () -> chat.getString(R.string.chat_msg_unread).equals(readMark(chat, "delete me")));
        // The menu's delete item carries the same text as the popup's confirm button; findText
        // prefers the popup, as it is drawn last.
        messageAction(chat, "delete me", chat.getString(R.string.pop_message_delete_content_sure_tv));
        ((android.widget.CompoundButton) layout(chat).findViewById(R.id.pop_message_delete_checkBox)).setChecked(true);
        shown(chat, chat.getString(R.string.pop_message_delete_content_sure_tv)).performClick();
        await("deleted for both", () -> server.state.part(ChatRoutes.Chats.class).recalled.contains(deleted.getSMsgId()));
        await("gone from the chat", () -> shown(chat, "delete me") == null);

        // alice recalls hers: a notice takes its place here too
        calls(alice, "/biz/message/messageRecall", "{\"sMsgId\":\"" + bonjour.getSMsgId() + "\"}");
        await("her recall shown", () -> shown(chat, chat.getString(R.string.chat_msg_recalled, alice.nickname)) != null
                && shown(chat, "bonjour") == null);

        // what bob collected goes into the chat from the input bar's collections; the app's clock (the
        // server's Date header) counts whole seconds: a second on, the copy is surely newer than her recall
        long recalled = System.currentTimeMillis();
        // 1.5 seconds clears the next whole-second boundary even if the recall fell just before
        // one, so the forwarded copy's time is strictly later.
        await("a second on", () -> System.currentTimeMillis() > recalled + 1500);
        chat.findViewById(R.id.bottom_menu_collect_iv).performClick();
        CollectListActivity list = next(chat, CollectListActivity.class);
        // Exactly one collection exists, the "bonjour" collected above.
        await("listed", () -> list.adapter.getData().size() == 1);
        // Tapping the collected item sends it into the chat as a new message from bob.
        layout(list).findViewById(R.id.ll_collect_content).performClick();
        await("forwarded", () -> im.messages.stream().anyMatch(m -> m.getFrom().equals(bob.uid) && m.getTo().equals(alice.uid)
                && m.getTextMessage().getContent().equals("bonjour")));
        // The list closes once it has forwarded the item.
        await("the list closed", list::isFinishing);
        // the copy shows the time it was sent, and the row takes it as its last message
        await("the copy shown", () -> shown(chat, "bonjour") != null);
        // The cached last message carries a local send time within a minute of now, so it is the
        // new copy and not alice's original.
        assertTrue(Math.abs(ChatMemberCache.getInstance().getLastMessage(alice.uid).getLocalSendTime() - System.currentTimeMillis()) < 60_000);
        // The bubble's time is that same send time formatted as HH:mm.
        assertEquals(android.text.format.DateFormat.format("HH:mm", ChatMemberCache.getInstance().getLastMessage(alice.uid).getLocalSendTime()).toString(),
                ((TextView) row(shown(chat, "bonjour")).findViewById(R.id.item_message_text_time_tv)).getText().toString());
        // The main screen's row follows, with the copy's text as its last message.
        await("the row's last text", () -> conversationText(main, "bonjour") != null);
    }

    @Test
    public void groupChatShowsMembersAndSendsToTheGroup() throws Exception {
        // alice creates the group with bob as its only other member, so it has two members in all.
        String created = calls(alice, "/biz/group/createGroup", "{\"groupMemberParams\":[{\"userUid\":\"" + bob.uid + "\"}]}");
        // The new group's id is read from data.groupId in the response JSON.
        String group = com.google.gson.JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        fromAlice(group, ChatType.GroupChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("welcome all").setExt("{}").build()));
        MainActivity main = mainScreen();
        // The row is found by the group's name as the server stored it, since the creation request
        // sets none.
        GroupChatActivity chat = openRow(main, server.state.part(GroupRoutes.Groups.class).byId.get(group).name, GroupChatActivity.class);
        await("shown with her name", () -> shown(chat, "welcome all") != null && shown(chat, alice.nickname) != null);
        // The title ends with the member count in brackets, "(2)" for alice and bob.
        await("the group's name and size", () -> chat.titleView.getText().toString().endsWith("(2)"));
        type(chat, "thanks");
        send(chat);
        await("sent to the group", () -> im.messages.stream().anyMatch(m -> m.getTo().equals(group) && m.getCType() == ChatType.GroupChat
                && m.getTextMessage().getContent().equals("thanks")));
        // The input area is visible while posting is allowed; the mute below hides it.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.area_chat).getVisibility());

        // the open chat follows the owner's changes: the name, a notice sent into the chat too (a tap lists the notices), a ban, a mute
        calls(alice, "/biz/group/groupName", "{\"groupId\":\"" + group + "\",\"groupName\":\"Team\"}");
        // The rename must reach the open chat's title, count included.
        await("renamed", () -> "Team (2)".equals(chat.titleView.getText().toString()));
        // isSendMsg 1 asks for the notice to be sent into the chat as well; isTop 0 leaves it
        // unpinned.
        calls(alice, "/biz/group/createGroupNotice", "{\"groupId\":\"" + group + "\",\"noticeContent\":\"Meet at nine\",\"isTop\":0,\"isSendMsg\":1}");
        await("the notice on the bar", () -> shown(chat, "Meet at nine") != null);
        // The notice must be in the message list itself, not just on the notice bar found above.
        await("the notice in the chat", () -> layout(chat) != null && findText(chat.recyclerView, "Meet at nine") != null);
        // the notice's tip comes after the group's reload: the row still shows the notice, sent after it
        await("the notice's tip", () -> shown(chat, chat.getString(R.string.group_tip_notice, alice.nickname)) != null);
        await("the notice on the row", () -> conversationText(main, "Meet at nine") != null);
        // A tap on the notice bar starts the notice list for this group, passing the group id as
        // chatId.
        chat.groupNoticeView.performClick();
        assertEquals(group, StandIn.started(chat, GroupNoticeListActivity.class).getStringExtra("chatId"));

        // expireTime -1 with operationType 1 bans bob with no end; the open chat learns of it,
        // shown by canMsgTime becoming -1.
        calls(alice, "/biz/group/saveGroupMemberForbidV2", "{\"groupId\":\"" + group + "\",\"forbidUidList\":[\"" + bob.uid
                + "\"],\"expireTime\":-1,\"operationType\":1}");
        await("banned for good", () -> chat.canMsgTime == -1);
        type(chat, "hello?");
        send(chat);
        // The refused text stays in the input so it is not lost.
        assertEquals("hello?", ((EditText) chat.findViewById(R.id.bottom_input_edt)).getText().toString());
        await("refused", () -> chat.getString(R.string.chat_can_not_send_forever).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Nothing with that text reached the server.
        assertTrue(im.messages.stream().noneMatch(m -> m.getTextMessage().getContent().equals("hello?")));

        // Muting the whole group shows the muted notice and hides the input area.
        calls(alice, "/biz/group/groupForbidSendMsg", "{\"groupId\":\"" + group + "\",\"operationType\":1}");
        await("muted", () -> shown(chat, chat.getString(R.string.chat_group_muted)) != null);
        assertEquals(View.GONE, chat.findViewById(R.id.area_chat).getVisibility());

        // destroy() returns the same controller, so remove drops exactly this screen from the
        // tracked list and signOut does not destroy it twice.
        opened.remove(controller(chat).pause().stop().destroy());
        // Reopened by its new name from the same main screen, which has followed the rename.
        GroupChatActivity reopened = openRow(main, "Team", GroupChatActivity.class);
        await("the notice in the reopened chat", () -> layout(reopened) != null && findText(reopened.recyclerView, "Meet at nine") != null);

        // the chat closed, a notice sent into it stays on the row when its tip comes
        opened.remove(controller(reopened).pause().stop().destroy());
        calls(alice, "/biz/group/createGroupNotice", "{\"groupId\":\"" + group + "\",\"noticeContent\":\"Bring snacks\",\"isTop\":0,\"isSendMsg\":1}");
        await("the next notice on the row", () -> conversationText(main, "Bring snacks") != null);
        // The CPU pool of the app's thread pools; its tasks include the group reload that follows
        // the notice.
        java.util.concurrent.ThreadPoolExecutor loads = unnamed.ThreadPools.getCpuExecutor().executor;
        // Waits until the pool has no running or queued task, so the reload and the notice's tip
        // are both finished.
        await("its tip stored after the group's reload", () -> loads.getActiveCount() == 0 && loads.getQueue().isEmpty());
        // Runs whatever those tasks posted back to the main thread before the row is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull("the notice on the row after its tip", conversationText(main, "Bring snacks"));
    }

    @Test
    public void fileHelperKeepsNotesForOneself() {
        // The file helper chat is opened with the helper's fixed id from SecondNode as its chatId.
        FileHelperChatActivity chat = open(FileHelperChatActivity.class, SecondNode.USER_FILE_HELPER, "File helper");
        await("empty hint", () -> shown(chat, chat.getString(R.string.chat_file_helper_empty)) != null);
        // The video button is hidden in this chat.
        assertEquals(View.GONE, chat.findViewById(R.id.bottom_menu_video_iv).getVisibility());
        type(chat, "my note");
        send(chat);
        // The note is stored at the server, addressed to the helper's id.
        await("kept", () -> im.messages.stream().anyMatch(m -> m.getTo().equals(SecondNode.USER_FILE_HELPER)
                && m.getTextMessage().getContent().equals("my note")));
        // The empty hint goes once the chat has a message.
        assertNull(shown(chat, chat.getString(R.string.chat_file_helper_empty)));
    }

    @Test
    public void stickerSearchedAndSent() {
        SingleChatActivity chat = openChatWithAlice();
        chat.findViewById(R.id.bottom_emoji_iv).performClick();
        // isShown checks the panel and all its ancestors, so one tap must show the whole panel.
        assertTrue("one tap opens the emoji panel", layout(chat).findViewById(R.id.emoji_panel_ll).isShown());
        layout(chat).findViewById(R.id.emoji_search_iv).performClick();
        ShadowLooper.idleMainLooper();
        EditText search = layout(chat).findViewById(R.id.et_search);
        search.setText("cat");
        // The search runs on the keyboard's search action, not on each letter typed.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("found", () -> shown(chat, "cat wave") != null);
        // A long press on a result's row offers to save it.
        row(shown(chat, "cat smile")).performLongClick();
        ShadowLooper.idleMainLooper();
        shown(chat, chat.getString(R.string.chat_stickers_save)).performClick();
        // The saved sticker is stored with the id "st-cat-smile" under bob's collected stickers on
        // the server.
        await("liked", () -> server.state.part(ChatRoutes.Chats.class).collected.getOrDefault(bob.uid, List.of()).stream()
                .anyMatch(sticker -> "st-cat-smile".equals(sticker.get("id"))));
        // A plain tap on a result sends it as a sticker message named after it.
        tapRow(shown(chat, "cat wave"));
        await("sent", () -> im.messages.stream().anyMatch(m -> m.getFrom().equals(bob.uid)
                && m.getMType() == IMChatMessage.MessageType.StickersMessage && m.getStickersMessage().getName().equals("cat wave")));
    }

    @Test
    public void locationMessageShowsThePlace() {
        // A location message with a name, details and coordinates as strings.
        fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.GEOMessage)
                .setGeoMessage(GEOMessage.newBuilder().setName("Central Station").setDetails("Platform 4").setLat("52.37").setLng("4.90").build()));
        SingleChatActivity chat = openChatWithAlice();
        // Both the place's name and its details must appear in the bubble.
        await("place shown", () -> shown(chat, "Central Station") != null && shown(chat, "Platform 4") != null);
    }

    @Test
    public void selectedMessagesForwardedToAnotherChat() {
        // carol exists only in bob's local contacts, which is all the contact picker reads.
        User carol = bobsFriend();
        fromAlice("party at eight");
        fromAlice("bring snacks");
        SingleChatActivity chat = openChatWithAlice();
        await("shown", () -> shown(chat, "bring snacks") != null);
        // both messages selected and forwarded together
        messageAction(chat, "party at eight", chat.getString(R.string.chat_action_multi_select));
        shown(chat, "bring snacks").performClick();
        // Both messages are selected before forwarding.
        assertEquals(2, chat.selectedMessages().size());
        chat.findViewById(R.id.chat_multi_forward_tv).performClick();
        ContactsSelectActivity select = next(chat, ContactsSelectActivity.class);
        tapRow(shown(select, carol.nickname));
        select.findViewById(R.id.contacts_select_confirm_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The picker asks for confirmation in a dialog before forwarding.
        shown(select, select.getString(R.string.bt_confirm)).performClick();
        // Each selected message reaches carol as its own text message, two in all.
        await("forwarded", () -> im.messages.stream().filter(m -> m.getFrom().equals(bob.uid) && m.getTo().equals(carol.uid)
                && (m.getTextMessage().getContent().equals("party at eight") || m.getTextMessage().getContent().equals("bring snacks"))).count() == 2);
        await("done", select::isFinishing);
    }

    /** A new user in bob's friend list, as the contacts tab stores it. */
    private User bobsFriend() {
        // A new account with the next counter value, made on the server but never befriended
        // there.
        User carol = StandIn.newAccount("carol" + ids.incrementAndGet(), "secret1");
        ContactEntity friend = new ContactEntity();
        friend.setFriendUserUID(carol.uid);
        friend.setNickname(carol.nickname);
        // Written straight into bob's contacts database, keyed by his uid, as the contacts tab
        // would store it.
        ContactDaoManager.getInstance().insertOrReplace(bob.uid, friend);
        return carol;
    }

    @Test
    public void qrCodeSharedToAFriendAsAPicture() throws Exception {
        User carol = bobsFriend();
        // An 8 by 8 JPEG written to a temporary file stands for the saved card.
        java.io.File card = java.io.File.createTempFile("qrcard", ".jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(card)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as the QR code screen's share starts it, with the card saved
        Intent share = IntentFactory.create("com.soltatra.im.chat.ContactsSelectActivity").putExtra("action", 277)
                .putExtra("qrPath", card.getAbsolutePath());
        // The picker is built directly from that intent, as if another screen started it.
        ContactsSelectActivity select = created(Robolectric.buildActivity(ContactsSelectActivity.class, share));
        tapRow(shown(select, carol.nickname));
        select.findViewById(R.id.contacts_select_confirm_tv).performClick();
        ShadowLooper.idleMainLooper();
        shown(select, select.getString(R.string.bt_confirm)).performClick();
        // The first image message bob sent carol, or null until one exists.
        IMChatMessage sent = await("the picture at the server", () -> im.messages.stream().filter(m -> m.getFrom().equals(bob.uid)
                && m.getTo().equals(carol.uid) && m.getMType() == IMChatMessage.MessageType.ImageMessage).findFirst().orElse(null));
        // The stored picture has the file's exact byte count, so it was uploaded unchanged.
        assertEquals(card.length(), fetch(sent.getImageMessage().getIImg()).length);
        // The picker finishes once the picture is sent.
        assertTrue(select.isFinishing());
    }

    @Test
    public void voiceRecordedAndPlayed() {
        // The voice's name is the address of its audio; its length of 3 appears as the "3" in the
        // bubble's label.
        VoiceMessage voice = VoiceMessage.newBuilder().setName(server.baseUrl() + "/voice/hello.m4a").setLength(3).build();
        IMChatMessage received = fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder()
                .setMType(IMChatMessage.MessageType.VoiceMessage).setVoiceMessage(voice));
        SingleChatActivity chat = openRow(mainScreen(), alice.nickname, SingleChatActivity.class);
        await("voice shown", () -> shown(chat, chat.getString(R.string.audio_length, "3")) != null);

        // hold the record button two seconds and let go
        chat.findViewById(R.id.bottom_send_audio).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        View record = layout(chat).findViewById(R.id.record_button);
        // Press at time 0 and release at 2000 ms, with two seconds of looper time between, is a
        // two-second hold.
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        // The recording is checked in the chat's adapter, which holds it as a message bob sent.
        assertTrue(chat.messageAdapter.getData().stream().anyMatch(m -> m.isMeSend() && m.getMessageType() == 4));

        // tapping the received voice plays it and its row shows so; tapping it again, another voice or its end
        // stops it and the row shows play again
        VoiceMessage other = VoiceMessage.newBuilder().setName(server.baseUrl() + "/voice/bye.m4a").setLength(2).build();
        IMChatMessage second = fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder()
                .setMType(IMChatMessage.MessageType.VoiceMessage).setVoiceMessage(other));
        // MediaInfo gives the player a 3000 ms duration and no preparation delay for this address,
        // matching the voice's 3-second length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat, android.net.Uri.parse(voice.getName())), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat, android.net.Uri.parse(other.getName())), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Lays the chat out and returns the voice row's holder for the message's adapter position,
        // or null while that row is not bound.
        java.util.function.Function<IMChatMessage, com.soltatra.im.chat.viewholder.MessageVoiceHolder> row = m -> {
            layout(chat);
            return (com.soltatra.im.chat.viewholder.MessageVoiceHolder) chat.recyclerView.findViewHolderForAdapterPosition(chat.messageAdapter.indexOf(m.getMsgId()));
        };
        // Compares the resource id the play icon's drawable was created from, to tell the play
        // icon from the pause icon.
        java.util.function.BiPredicate<IMChatMessage, Integer> icon = (m, id) -> shadowOf(row.apply(m).playIcon.getDrawable()).getCreatedFromResId() == id;
        await("the second voice shown", () -> row.apply(second) != null);
        // The tap goes to the row's longClickArea, the part of the row that takes taps.
        row.apply(received).longClickArea.performClick();
        await("playing", () -> VoicePlayer.getInstance().isPlaying() && received.getMsgId().equals(VoicePlayer.getInstance().sessionId)
                && icon.test(received, R.drawable.ic_audio_pause));
        row.apply(received).longClickArea.performClick();
        await("stopped", () -> !VoicePlayer.getInstance().isPlaying() && icon.test(received, R.drawable.ic_audio_play));
        row.apply(received).longClickArea.performClick();
        await("playing again", () -> icon.test(received, R.drawable.ic_audio_pause));
        row.apply(second).longClickArea.performClick();
        // Starting the second voice stops the first, so only one row shows pause at a time.
        await("the other voice plays instead", () -> icon.test(second, R.drawable.ic_audio_pause) && icon.test(received, R.drawable.ic_audio_play));
        // Three seconds of looper time outlast the second voice's 2000 ms, so it plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        await("played to its end", () -> !VoicePlayer.getInstance().isPlaying() && icon.test(second, R.drawable.ic_audio_play));
    }

    @Test
    public void receivedPictureAndVideoOpenInTheViewer() {
        String picture = server.baseUrl() + "/pics/cat.png";
        String clip = server.baseUrl() + "/clips/run.mp4";
        fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.ImageMessage)
                .setImageMessage(ImageMessage.newBuilder().setName(picture).setWidth(4).setHeight(3).build()));
        fromAlice(bob.uid, ChatType.SingleChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.VideoMessage)
                .setVideoMessage(VideoMessage.newBuilder().setName(clip).setCImg(server.baseUrl() + "/clips/run.jpg").setLength(5).build()));
        SingleChatActivity chat = openChatWithAlice();
        // The video's 5-second length appears as "00:05".
        await("video shown", () -> shown(chat, "00:05") != null);

        layout(chat).findViewById(R.id.item_message_image_iv).performClick();
        Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
        assertEquals(picture, viewer.getDataString());
        layout(chat).findViewById(R.id.item_message_video_iv).performClick();
        viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals("video/*", viewer.getType());
        assertEquals(clip, viewer.getDataString());
    }

    /**
     * What the app fetches is drawn: the avatar a friend uploaded on her conversation row and on her
     * profile, a picture she sends in the chat, and her group's avatar on its settings (each view holds
     * the picture, not its placeholder).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadedAvatarsAndASentPictureAreDrawn() throws Exception {
        // Three colours far enough apart that the check in drawn cannot mistake one picture for
        // another.
        int face = Color.rgb(200, 40, 120), groupFace = Color.rgb(40, 170, 70), photo = Color.rgb(30, 90, 220);
        calls(bob, "/biz/friend/addFriend", "{\"friendUserUid\":\"" + alice.uid + "\"}");
        calls(alice, "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + bob.uid + "\"}");
        // alice's avatar becomes the address of an uploaded picture of one colour.
        calls(alice, "/biz/user/updateAvatar", "{\"avatar\":\"" + upload(face) + "\"}");
        String created = calls(alice, "/biz/group/createGroup", "{\"groupMemberParams\":[{\"userUid\":\"" + bob.uid + "\"}]}");
        String group = com.google.gson.JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        // The group's avatar is set the same way, with a second colour.
        calls(alice, "/biz/group/updateGroupAvatar", "{\"groupId\":\"" + group + "\",\"avatar\":\"" + upload(groupFace) + "\"}");
        fromAlice("my picture is in our group");
        fromAlice(group, ChatType.GroupChat, IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.ImageMessage)
                .setImageMessage(ImageMessage.newBuilder().setName(upload(photo)).setWidth(64).setHeight(64).build()));

        MainActivity main = mainScreen();
        // The row must show her avatar's colour, not its placeholder.
        await("her avatar on her row", () -> conversationText(main, alice.nickname) != null
                && drawn(row(conversationText(main, alice.nickname)).findViewById(R.id.item_conversation_avatar), face));
        GroupChatActivity chat = openRow(main, server.state.part(GroupRoutes.Groups.class).byId.get(group).name, GroupChatActivity.class);
        await("the picture in the chat", () -> drawn(layout(chat).findViewById(R.id.item_message_image_iv), photo));
        // A tap on the sender's avatar in the group chat opens her profile.
        layout(chat).findViewById(R.id.item_message_text_avatar).performClick();
        ContactDetailActivity profile = next(chat, ContactDetailActivity.class);
        assertEquals(alice.uid, profile.getIntent().getStringExtra("userId"));
        await("her avatar on her profile", () -> drawn(profile.mBinding.contactDetailAvatar, face));
        // The chat's right menu opens the group's settings.
        chat.getRightIvMenu().performClick();
        com.soltatra.im.chat.activity.GroupChatSettingActivity settings = next(chat, com.soltatra.im.chat.activity.GroupChatSettingActivity.class);
        await("the group's avatar on its settings", () -> drawn(settings.mBinding.groupInfoLayout.groupSettingAvatar, groupFace));
    }

    /** A picture of one colour on the object store, PUT there as a phone's uploader does; its address. */
    private String upload(int color) throws java.io.IOException {
        // A 64 by 64 square filled with one colour and written out as PNG.
        Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        square.eraseColor(color);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        square.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The counter keeps each upload's address distinct.
        String url = server.baseUrl() + "/pictures/p" + ids.incrementAndGet() + ".png";
        okhttp3.Request put = new okhttp3.Request.Builder().url(url)
                .put(okhttp3.RequestBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(put).execute()) {
            // The address is the failure label if the PUT is refused.
            assertTrue(url, response.isSuccessful());
        }
        return url;
    }

    /** The image view holds the fetched picture of this colour, not its placeholder. */
    private static boolean drawn(View view, int color) {
        // Placeholders are not BitmapDrawables here, so until the fetched picture arrives this
        // returns false.
        if (!(((ImageView) view).getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // The centre pixel is sampled, as edges may be cropped or rounded by the view.
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The sum of channel differences must stay under 24, which allows for scaling: a centre of
        // (32, 88, 225) against (30, 90, 220) differs by 2 + 2 + 5 = 9 and passes.
        return Math.abs(Color.red(middle) - Color.red(color)) + Math.abs(Color.green(middle) - Color.green(color))
                + Math.abs(Color.blue(middle) - Color.blue(color)) < 24;
    }

    @Test
    public void pictureAndFileGoThroughTheUploadPath() throws Exception {
        SingleChatActivity chat = openChatWithAlice();
        java.io.File picture = java.io.File.createTempFile("photo", ".png");
        // Seven bytes beginning with a PNG signature; the stored picture's length is checked
        // against this count below.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        chat.findViewById(R.id.bottom_menu_image_iv).performClick();
        // The image button asks the system picker for a file, and pick answers with this one.
        pick(chat, picture);
        IMChatMessage image = await("picture at the server", () -> im.messages.stream().filter(m -> m.getFrom().equals(bob.uid)
                && m.getMType() == IMChatMessage.MessageType.ImageMessage).findFirst().orElse(null));
        // Fetches what the message points at; the address is the failure label.
        assertTrue(image.getImageMessage().getIImg(), fetch(image.getImageMessage().getIImg()).length == 7);

        java.io.File document = java.io.File.createTempFile("minutes", ".txt");
        java.nio.file.Files.write(document.toPath(), "minutes of the meeting".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        chat.findViewById(R.id.bottom_menu_file_iv).performClick();
        pick(chat, document);
        IMChatMessage file = await("file at the server", () -> im.messages.stream().filter(m -> m.getFrom().equals(bob.uid)
                && m.getMType() == IMChatMessage.MessageType.FileMessage).findFirst().orElse(null));
        // The file message keeps the picked file's name, and its path holds the bytes unchanged.
        assertEquals(document.getName(), file.getFileMessage().getName());
        assertEquals("minutes of the meeting", new String(fetch(file.getFileMessage().getPath()), java.nio.charset.StandardCharsets.UTF_8));

        // the file's bubble opens its details; with no app to view it, the user is told
        await("file shown", () -> shown(chat, chat.getString(R.string.chat_msg_file, document.getName(),
                com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(document.length())))).performClick();
        CommonFileDetailActivity detail = next(chat, CommonFileDetailActivity.class);
        assertEquals(document.getName(), ((TextView) detail.findViewById(R.id.file_detail_name_tv)).getText().toString());
        detail.findViewById(R.id.file_detail_open_tv).performClick();
        // With no app able to view the file, the detail screen shows a toast.
        assertEquals(detail.getString(R.string.chat_file_no_app), ShadowToast.getTextOfLatestToast());
    }

    /** The system picker returns the file. */
    private static void pick(android.app.Activity chat, java.io.File file) {
        // Idles first so the button's request to the picker has been started.
        ShadowLooper.idleMainLooper();
        // The pending request is taken, then answered RESULT_OK with a file Uri, as the system
        // picker returns it.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    /**
     * What the address holds: a relative one below the stand-in server, an absolute one (a
     * storage's bucket host) through the stand-in server as the proxy that resolves it.
     */
    private byte[] fetch(String url) throws java.io.IOException {
        // A relative address such as "/pictures/p3.png" becomes baseUrl + "/pictures/p3.png" and
        // is fetched directly.
        okhttp3.Request request = new okhttp3.Request.Builder().url(url.startsWith("/") ? server.baseUrl() + url : url).build();
        // An absolute address goes through the server's port on the loopback address as an HTTP
        // proxy, so its host name does not have to resolve.
        OkHttpClient client = new OkHttpClient.Builder().proxy(url.startsWith("/") ? java.net.Proxy.NO_PROXY
                : new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", server.port()))).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void blankTextOthersMessagesAndUnreadablePicksAreRefused() {
        fromAlice("ping");
        SingleChatActivity chat = openChatWithAlice();
        await("shown", () -> shown(chat, "ping") != null);
        // The server's message count before the refused attempts, compared at the end.
        int before = im.messages.size();

        type(chat, "   ");
        send(chat);
        // A text of spaces only is not sent: the adapter still holds just alice's "ping".
        assertEquals(1, chat.messageAdapter.getItemCount());

        // another's message can be quoted but not recalled
        TextView ping = shown(chat, "ping");
        ping.performLongClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(chat, chat.getString(R.string.chat_action_quote)));
        assertNull(shown(chat, chat.getString(R.string.chat_action_recall)));
        // Back closes the open action menu before the file button is used.
        chat.onBackPressed();

        chat.findViewById(R.id.bottom_menu_file_iv).performClick();
        // A path in the cache directory that was never written, so the pick cannot be read.
        pick(chat, new java.io.File(chat.getCacheDir(), "no-such-file"));
        assertEquals(chat.getString(R.string.chat_file_unreadable), ShadowToast.getTextOfLatestToast());
        assertEquals(1, chat.messageAdapter.getItemCount());
        // None of the refused attempts reached the server.
        assertEquals(before, im.messages.size());
    }

    @Test
    public void aTextSentOfflineFailsAndGoesOnATapOnceOnlineAgain() {
        SingleChatActivity chat = openChatWithAlice();
        // The app's own IM connection is closed while the chat stays open.
        ImManager.getInstance().closeConnection();
        await("offline", () -> !im.isOnline(bob.uid));
        type(chat, "are you there");
        send(chat);
        // A failed message has sendStatus -1 and stays in the chat.
        await("marked failed", () -> chat.messageAdapter.getData().stream().anyMatch(m -> m.isMeSend() && m.getSendStatus() == -1));
        View status = row(shown(chat, "are you there")).findViewById(R.id.item_message_text_status_iv);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(im.messages.stream().noneMatch(m -> m.getFrom().equals(bob.uid)));

        // Reconnects to the IM addresses from the stored boot info, as the app knows them.
        BootInfo boot = AppSettings.getInstance().getBootInfo();
        ImManager.getInstance().connectServers(boot.getTcpAddress(), boot.getTcpList());
        await("online again", () -> im.isOnline(bob.uid));
        // A tap on the failed mark sends the message again, now that the connection is back.
        status.performClick();
        sentToAlice("are you there");
        await("sent", () -> chat.getString(R.string.chat_msg_unread).equals(readMark(chat, "are you there")));
    }

    @Test
    public void textsToOneWhoBlockedTheSenderOrFromAMemberBannedForGoodOrRemovedAreRefused() throws Exception {
        calls(bob, "/biz/friend/addFriend", "{\"friendUserUid\":\"" + alice.uid + "\"}");
        calls(alice, "/biz/friend/friendReqVerify", "{\"friendUserUid\":\"" + bob.uid + "\"}");
        // alice blocks bob with status "1", after they have become friends.
        calls(alice, "/biz/friend/friendBlack", "{\"friendUserUid\":\"" + bob.uid + "\",\"status\":\"1\"}");
        String created = calls(alice, "/biz/group/createGroup", "{\"groupMemberParams\":[{\"userUid\":\"" + bob.uid + "\"}]}");
        String group = com.google.gson.JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
        SingleChatActivity chat = openChatWithAlice();
        GroupChatActivity team = open(GroupChatActivity.class, group, "Team");
        await("the group loaded", () -> team.titleView.getText().toString().endsWith("(2)"));
        // the ban is stored on the server; bob's open chat has not heard of it
        server.state.part(standin.server.GroupRoutes.Groups.class).byId.get(group).member(bob.uid).forbidUntil = -1;
        type(chat, "let me in");
        send(chat);
        type(team, "anyone?");
        send(team);
        // Both the single and the group message are marked failed, each in its own screen.
        await("both marked failed", () -> failedMark(chat, "let me in") && failedMark(team, "anyone?"));
        // unbanned but removed from the group on the server, which bob's open chat has not heard of either
        standin.server.GroupRoutes.Group stored = server.state.part(standin.server.GroupRoutes.Groups.class).byId.get(group);
        // The ban is lifted, but bob is no longer a member, so a group message is still refused.
        stored.member(bob.uid).forbidUntil = 0;
        stored.members.remove(bob.uid);
        type(team, "still here?");
        send(team);
        await("marked failed", () -> failedMark(team, "still here?"));
        assertTrue(im.messages.stream().noneMatch(m -> m.getFrom().equals(bob.uid)));
        // alice's peer received no chat message either.
        assertTrue(alicePeer.chats.isEmpty());
    }

    /** Whether the user's message with the text shows the failed mark. */
    private static boolean failedMark(android.app.Activity chat, String message) {
        TextView content = shown(chat, message);
        // The status icon belongs to the message's own row; a missing row gives false.
        View status = content == null ? null : row(content).findViewById(R.id.item_message_text_status_iv);
        // The adapter check asks for any failed message from the user in the screen, not for this
        // one alone.
        return status != null && status.getVisibility() == View.VISIBLE && ((com.soltatra.im.chat.activity.ChatActivity<?>) chat)
                .messageAdapter.getData().stream().anyMatch(m -> m.isMeSend() && m.getSendStatus() == -1);
    }

    /** What the user's app asks the server, with the user's token. */
    private String calls(User user, String path, String json) throws java.io.IOException {
        // The server issues a token for the user, sent in the token header, as the app would send
        // it; the body is posted as JSON.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path).header("token", server.state.issueToken(user))
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.parse("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is returned as text, so callers can parse ids out of it.
            return response.body().string();
        }
    }

    @Test
    public void unreadCountsAndReadReceipts() throws Exception {
        fromAlice("are you there?");
        // Before any chat is opened, alice's message counts as one unread in bob's conversation.
        await("counted unread", () -> ConversationRepository.getInstance().getConversation(alice.uid) != null
                && ConversationRepository.getInstance().getConversation(alice.uid).getUnReadCount() == 1);

        SingleChatActivity chat = openChatWithAlice();
        await("shown", () -> shown(chat, "are you there?") != null);
        // Opening the chat clears the count.
        await("read: no unread left", () -> ConversationRepository.getInstance().getConversation(alice.uid).getUnReadCount() == 0);
        // The server's readers record bob under the message's entry once the chat reports the
        // read.
        await("the server knows bob read it", () -> server.state.part(ChatRoutes.Chats.class).readers.values().stream().anyMatch(r -> r.contains(bob.uid)));

        type(chat, "yes");
        send(chat);
        IMChatMessage yes = sentToAlice("yes");
        await("unread by alice", () -> chat.getString(R.string.chat_msg_unread).equals(readMark(chat, "yes")));
        // alice reads bob's reply through the HTTP API; chatType "0" is the value used here for
        // this single chat.
        calls(alice, "/biz/message/readMessage", "{\"smsgId\":\"" + yes.getSMsgId() + "\",\"chatType\":\"0\",\"userUid\":\"" + alice.uid
                + "\",\"sendMsgUserUid\":\"" + bob.uid + "\"}");
        // bob's open chat follows, and the mark under his message changes from unread to read.
        await("read by alice", () -> chat.getString(R.string.chat_msg_read).equals(readMark(chat, "yes")));
    }

    @Test
    public void chatLinksAreAddedAndDeleted() {
        SingleChatActivity chat = openChatWithAlice();
        // The link bar shows a settings entry before any link exists.
        await("link bar", () -> shown(chat, chat.getString(R.string.chat_link_tv_setting)) != null);
        tapRow(shown(chat, chat.getString(R.string.chat_link_tv_setting)));
        shown(chat, chat.getString(R.string.chat_link_tv_add)).performClick();
        ShadowLooper.idleMainLooper();
        View decor = layout(chat);
        ((EditText) decor.findViewById(R.id.et_name)).setText("Docs");
        EditText url = decor.findViewById(R.id.et_url);
        // Text that is not an address is refused with a toast and nothing is saved.
        url.setText("not a link");
        decor.findViewById(R.id.bt_save).performClick();
        assertEquals(chat.getString(R.string.chat_link_toast_url_invalid), ShadowToast.getTextOfLatestToast());
        url.setText("docs.example.com");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        decor.findViewById(R.id.bt_save).performClick();
        await("pinned", () -> layout(chat) != null && findText(chat.findViewById(R.id.chat_link_rv), "Docs") != null);
        // Links are kept per chat under the key "<bob's uid>:<alice's uid>".
        java.util.List<java.util.Map<String, Object>> links = server.state.part(ChatRoutes.Chats.class).links.get(bob.uid + ":" + alice.uid);
        assertEquals("https://docs.example.com", links.get(0).get("tagUrl"));
        tapRow(findText(chat.findViewById(R.id.chat_link_rv), "Docs"));
        Intent web = shadowOf(chat).getNextStartedActivity();
        // A tap on the link opens it in the app's own web screen, with the address passed as
        // content.
        assertEquals("com.soltatra.base.view.web.ChatLinkActivity", web.getComponent().getClassName());
        assertEquals("https://docs.example.com", web.getStringExtra("content"));

        tapRow(shown(chat, chat.getString(R.string.chat_link_tv_setting)));
        shown(chat, chat.getString(R.string.chat_link_bt_delete)).performClick();
        // links is the list read from the server earlier, so this wait relies on the server
        // removing the link from that same list.
        await("unpinned", () -> links.isEmpty() && layout(chat) != null && findText(chat.findViewById(R.id.chat_link_rv), "Docs") == null);
    }

    @Test
    public void manageSearchesAndClearsTheHistory() {
        fromAlice("the code is 4242");
        fromAlice("see you");
        MainActivity main = mainScreen();
        SingleChatActivity chat = openRow(main, alice.nickname, SingleChatActivity.class);
        // The row on the main screen must already show the last text, so its removal can be seen
        // later.
        await("shown", () -> shown(chat, "see you") != null && conversationText(main, "see you") != null);
        chat.getRightIvMenu().performClick();
        SingleChatManageActivity manage = next(chat, SingleChatManageActivity.class);
        // The chat is paused and stopped, as when the manage screen covers it; it stays alive for
        // the result later.
        controller(chat).pause().stop();

        manage.findViewById(R.id.single_manage_search_tv).performClick();
        ChatHistoryActivity history = next(manage, ChatHistoryActivity.class);
        ((EditText) history.findViewById(R.id.chat_history_search_et)).setText("4242");
        tapRow(shown(history, "the code is 4242"));
        SingleChatActivity located = next(history, SingleChatActivity.class);
        // The chat opened from a search result is told to open at that message.
        assertTrue(located.isComeInWithPosition);
        await("opened at the message", () -> shown(located, "the code is 4242") != null);
        ActivityController<?> back = controller(located);
        // This second chat is closed and untracked before the history is cleared.
        opened.remove(back.pause().stop().destroy());

        manage.findViewById(R.id.single_manage_clear_tv).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The manage screen sets RESULT_OK once the clear has gone through.
        await("cleared", () -> shadowOf(manage).getResultCode() == android.app.Activity.RESULT_OK);
        // The server records the clear under the chat's key, the same form as for links.
        assertTrue(server.state.part(ChatRoutes.Chats.class).cleared.containsKey(bob.uid + ":" + alice.uid));
        // Nothing is left in the local history for this chat.
        assertTrue(ChatMemberCache.getInstance().getHistory(alice.uid, true, 0).isEmpty());
        // The row stays, with alice's name, but no longer shows the last text.
        await("the row's last text gone", () -> conversationText(main, alice.nickname) != null && conversationText(main, "see you") == null);

        ((androidx.appcompat.widget.SwitchCompat) manage.findViewById(R.id.single_manage_top_sw)).setChecked(true);
        // Pinning must reach both the local conversation and the server's record of it.
        await("pinned", () -> ConversationRepository.getInstance().getConversation(alice.uid).getPinnedTime() > 0
                && server.state.part(MainRoutes.Dialogs.class).of(bob.uid, alice.uid).pinnedTime > 0);
        ((androidx.appcompat.widget.SwitchCompat) manage.findViewById(R.id.single_manage_dnd_sw)).setChecked(true);
        await("do not disturb", () -> ConversationRepository.getInstance().getConversation(alice.uid).isDnd());

        // back in the chat: its messages are gone
        shadowOf(chat).receiveResult(manage.getIntent(), android.app.Activity.RESULT_OK, null);
        controller(chat).restart().resume();
        // The chat reloads with nothing left in it.
        await("the chat emptied", () -> shown(chat, "see you") == null && chat.messageAdapter.getItemCount() == 0);
    }

    /** The screen of this kind the activity started, created as Android would. */
    private static <A extends android.app.Activity> A next(android.app.Activity from, Class<A> screen) {
        // The intent is the one the activity actually started for this class, so the new screen
        // gets the extras the app set.
        return created(Robolectric.buildActivity(screen, StandIn.started(from, screen)));
    }

    /** A file the user sent opens in a viewer app, handed over as content of the app's file provider, not as a file address. */
    @Test
    public void sentFileOpensInAViewerThroughTheFileProvider() throws Exception {
        SingleChatActivity chat = openChatWithAlice();
        java.io.File document = java.io.File.createTempFile("agenda", ".txt");
        java.nio.file.Files.write(document.toPath(), "agenda".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        chat.findViewById(R.id.bottom_menu_file_iv).performClick();
        pick(chat, document);
        await("file shown", () -> shown(chat, chat.getString(R.string.chat_msg_file, document.getName(),
                com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(document.length())))).performClick();
        CommonFileDetailActivity detail = next(chat, CommonFileDetailActivity.class);
        // A viewer activity is registered with the package manager, accepting ACTION_VIEW with any
        // data type, so this time an app is found.
        android.content.ComponentName viewerApp = new android.content.ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(viewerApp);
        android.content.IntentFilter views = new android.content.IntentFilter(Intent.ACTION_VIEW);
        views.addCategory(Intent.CATEGORY_DEFAULT);
        views.addDataType("*/*");
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(viewerApp, views);
        detail.findViewById(R.id.file_detail_open_tv).performClick();
        // The file reaches the viewer as a content Uri, not as a file Uri.
        android.net.Uri handed = shadowOf(detail).getNextStartedActivity().getData();
        assertEquals("content", handed.getScheme());
        // Reading through the content resolver must give back the file's text.
        try (java.io.InputStream in = detail.getContentResolver().openInputStream(handed)) {
            assertEquals("agenda", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

}
