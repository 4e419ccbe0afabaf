package com.soltatra.im;

import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.click;
import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.ContactsSelectActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.im.chat.activity.SystemNoticeListActivity;
import com.soltatra.im.mine.activity.SignInHelperActivity;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.RedPacketMessage;
import com.soltatra.imsdk.proto.message.TextMessage;
import com.soltatra.login.activity.LoginActivity;
import com.soltatra.redpack.activity.PaymentNoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import blog.cpoatcrs.mc2qa6ql67.R;
import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.GroupRoutes;
import standin.server.MainRoutes;
import standin.server.SignInRoutes;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.WalletRoutes;
import standin.server.im.ImServer;
import unnamed.ConversationListener;
import unnamed.ConversationRepository;

/**
 * The conversation list of the main screen against the stand-in server, reached from the
 * launcher: its rows as a phone's screen shows them, their names, unread counts and read marks,
 * and the rows of payment and system notices.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    /** New accounts on each try: a rerun of a failed test would sign in as the first try's. */
    private final String tryId = String.valueOf(System.nanoTime() % 1000000);

    @After
    public void reset() {
        StandIn.reset();
    }

    /**
     * B2: the conversations waiting on the server (a payment notice's too, which opens the notices
     * listing it) show when the list loads; a load that fails (no IM link) is tried again by a tap;
     * a message from someone new adds a row named after them.
     */
    @Test
    public void conversationsComeFromTheServerAndAFailedLoadIsRetried() throws Exception {
        User me = StandIn.newAccount("list" + tryId + "1", "secret1");
        User friend = StandIn.newAccount("listfriend" + tryId + "1", "secret2");
        List<IMChatMessage> stored = StandIn.server().service(ImServer.class).messages;
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "sent while you were away");
            StandIn.waitFor("stored", () -> !stored.isEmpty() && friend.uid.equals(stored.get(stored.size() - 1).getFrom()));
        }
        WalletRoutes.Trade refund = new WalletRoutes.Trade();
        refund.orderId = "refund-list" + tryId + "1";
        refund.uid = me.uid;
        refund.bizType = 8;
        refund.money = new BigDecimal("2.00");
        refund.tradeTime = stored.get(stored.size() - 1).getSendTime() + 1;
        MainRoutes.paymentNotice(StandIn.server(), refund, null);
        StandIn.useServer();
        StandIn.login(me, "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        View failed = main.conversationFragment.noDataView.findViewById(R.id.no_data_tv);
        StandIn.waitFor("the failed load", () -> failed.getVisibility() == View.VISIBLE);
        StandIn.connectIm();
        click(main.conversationFragment.noDataView);
        StandIn.waitFor("the conversation", () -> rows(main).contains("sent while you were away"));
        assertTrue(rows(main), rows(main).endsWith("listfriend" + tryId + "1|sent while you were away|(1);"));
        assertTrue(rows(main), rows(main).startsWith("Payment notices|" + main.getString(R.string.conversation_payment_wallet_red_pack_back) + "|(1);"));

        try (ImPeer peer = new ImPeer(StandIn.newAccount("listfriend" + tryId + "2", "secret3"))) {
            peer.sendText(me.uid, "someone new");
            StandIn.waitFor("the new conversation", () -> shows(main, "listfriend" + tryId + "2|someone new|(1);"));
        }
        tapRow(main, "Payment notices");
        PaymentNoticeActivity notices = StandIn.next(main, PaymentNoticeActivity.class);
        StandIn.waitFor("the notice made while offline", () -> shown(notices, main.getString(R.string.conversation_payment_wallet_red_pack_back)) != null);
    }

    /**
     * A login right after the server is chosen, its IM link still agreeing its keys when the app
     * starts over with the session: the session's list and the screen's load go over that link
     * once it is up, and the rows show.
     */
    @Test
    public void aLoginWhileTheLinkOpensGetsTheListOverIt() throws Exception {
        User me = StandIn.newAccount("keys" + tryId + "1", "secret1");
        User friend = StandIn.newAccount("keysfriend" + tryId + "1", "secret2");
        ImServer im = StandIn.server().service(ImServer.class);
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "before the login");
            StandIn.waitFor("stored", () -> !im.messages.isEmpty() && friend.uid.equals(im.messages.get(im.messages.size() - 1).getFrom()));
        }
        Semaphore asked = new Semaphore(0);
        Semaphore answer = new Semaphore(0);
        im.beforeKeyExchange = () -> {
            asked.release();
            answer.acquireUninterruptibly();
        };
        try {
            StandIn.useServer();
            // the launcher with no login opens the IM link and the login screen; the server holds its keys' answer
            StandIn.started(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
            StandIn.waitFor("the link's key exchange", () -> asked.availablePermits() > 0);
            // the login starts the app over: the launcher starts the session on the link still agreeing its keys
            StandIn.login(me, "secret1");
            MainActivity main = mainScreen();
            answer.release();
            StandIn.waitFor("the rows", () -> rows(main).equals("keysfriend" + tryId + "1|before the login|(1);"));
            assertTrue(im.isOnline(me.uid));
        } finally {
            im.beforeKeyExchange = () -> {
            };
            answer.release(10);
        }
    }

    /**
     * Each message from someone counts on their row and the tab's badge, a quick burst from someone
     * new too; the badge dragged away reads them all, the rows keeping their texts (one the launch
     * loaded too), and the row's swipe menu marks it unread and read again, on the server and on screen.
     */
    @Test
    public void unreadMessagesCountAndReadMarksShow() throws Exception {
        User me = StandIn.newAccount("unread" + tryId + "1", "secret1");
        String earlier = "unreadearlier" + tryId + "1|before you came|";
        try (ImPeer peer = new ImPeer(StandIn.newAccount("unreadearlier" + tryId + "1", "secret3"))) {
            peer.sendText(me.uid, "before you came");
            List<IMChatMessage> stored = StandIn.server().service(ImServer.class).messages;
            StandIn.waitFor("stored", () -> !stored.isEmpty() && me.uid.equals(stored.get(stored.size() - 1).getTo()));
        }
        StandIn.useServer();
        StandIn.login(me, "secret1");
        StandIn.connectIm();
        MainActivity main = mainScreen();
        StandIn.waitFor("the row loaded at launch", () -> rows(main).equals(earlier + "(1);"));
        User friend = StandIn.newAccount("unreadfriend" + tryId + "1", "secret2");
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "one");
            peer.sendText(me.uid, "two");
            peer.sendText(me.uid, "three");
            StandIn.waitFor("three unread", () -> rows(main).equals("unreadfriend" + tryId + "1|three|(3);" + earlier + "(1);"));
            peer.sendText(me.uid, "four");
            StandIn.waitFor("four unread", () -> rows(main).equals("unreadfriend" + tryId + "1|four|(4);" + earlier + "(1);"));
        }
        TextView badge = main.navigationFragment.binding.msgNum;
        assertEquals("5", badge.getText().toString());

        drag(badge, 400);
        StandIn.waitFor("all read", () -> rows(main).equals("unreadfriend" + tryId + "1|four|;" + earlier + ";"));
        MainRoutes.Dialog dialog = StandIn.server().state.part(MainRoutes.Dialogs.class).of(me.uid, friend.uid);
        assertTrue(dialog.readUpTo > 0);

        click(menuItem(main, "unreadfriend" + tryId + "1", true, 0));
        StandIn.waitFor("marked unread", () -> rows(main).startsWith("unreadfriend" + tryId + "1|four|();"));
        assertEquals(1, dialog.readTag);
        assertEquals(main.getString(R.string.chat_conversation_clear_un_read),
                ((TextView) ((ViewGroup) menuItem(main, "unreadfriend" + tryId + "1", true, 0)).getChildAt(1)).getText().toString());
        click(menuItem(main, "unreadfriend" + tryId + "1", true, 0));
        StandIn.waitFor("read again", () -> rows(main).startsWith("unreadfriend" + tryId + "1|four|;"));
        assertEquals(0, dialog.readTag);
    }

    /**
     * The server lets the IM link go and takes no link until what is made meanwhile is made; the
     * app links again by itself: the rows then take in a payment notice on the notices' row, the
     * text of someone with no row yet on a row of its own at its time and a friend's newest text on
     * their row, which goes from under the notices' row to the top, with their counts and the tab's
     * badge.
     */
    @Test
    public void whatCameWhileTheLinkWasDownShowsOnceItIsBack() throws Exception {
        User me = StandIn.newAccount("relink" + tryId + "1", "secret1");
        User friend = StandIn.newAccount("relinkfriend" + tryId + "1", "secret2");
        User newcomer = StandIn.newAccount("relinknew" + tryId + "1", "secret3");
        ImServer im = StandIn.server().service(ImServer.class);
        List<IMChatMessage> stored = im.messages;
        AtomicBoolean synced = new AtomicBoolean();
        ConversationListener sync = syncSeen(synced);
        try (ImPeer peer = new ImPeer(friend); ImPeer newcomersClient = new ImPeer(newcomer)) {
            peer.sendText(me.uid, "before");
            StandIn.waitFor("stored", () -> !stored.isEmpty() && "before".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
            StandIn.server().state.part(SignInRoutes.SignIns.class).pointsOf(me.uid)
                    .add(new SignInRoutes.Point(System.currentTimeMillis(), 1, "Signed in", 200));
            api(me, "/biz/user/balance/signInExchange", Map.of("points", "100"));
            ConversationRepository.getInstance().addConversationListener(sync);
            StandIn.useServer();
            StandIn.login(me, "secret1");
            MainActivity main = mainScreen();
            TextView badge = main.navigationFragment.binding.msgNum;
            String notices = "Payment notices|" + main.getString(R.string.conversation_payment_wallet_point_exchange) + "|";
            StandIn.waitFor("the session's list", () -> synced.get() && im.isOnline(me.uid) && !main.conversationFragment.binding.tvLoadingFirst.isShown());
            StandIn.waitFor("the rows", () -> rows(main).equals(notices + "(1);relinkfriend" + tryId + "1|before|(1);"));

            im.accepting = false;
            im.drop(me.uid);
            api(me, "/biz/user/balance/signInExchange", Map.of("points", "100"));
            newcomersClient.sendText(me.uid, "hello");
            StandIn.waitFor("stored", () -> "hello".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
            peer.sendText(me.uid, "while you were away");
            StandIn.waitFor("stored", () -> "while you were away".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
            assertFalse("made while the link was down", im.isOnline(me.uid));
            im.accepting = true;
            StandIn.waitFor("the link back", () -> im.isOnline(me.uid));
            StandIn.waitFor("the rows with what came", () -> rows(main).equals("relinkfriend" + tryId + "1|while you were away|(2);relinknew"
                    + tryId + "1|hello|(1);" + notices + "(2);"));
            StandIn.waitFor("the badge", () -> "5".equals(badge.getText().toString()));
        } finally {
            im.accepting = true;
            ConversationRepository.getInstance().removeConversationListener(sync);
        }
    }

    /**
     * Right after a launch from the stored login (the session's sync loading the list after the
     * screen's own load), each item of a row's swipe menu acts on what the tab's badge counts and
     * the pinned row shows: read lowers the badge by the row's count, unread raises it, pin and
     * unpin move the row in and out of the pinned ones, mute takes its count off, delete removes
     * the row; the next launch shows them as the server keeps them.
     */
    @Test
    public void aRowsSwipeMenuActsRightAfterLaunch() throws Exception {
        User me = StandIn.newAccount("swipe" + tryId + "1", "secret1");
        User three = StandIn.newAccount("swipethree" + tryId + "1", "secret2");
        User one = StandIn.newAccount("swipeone" + tryId + "1", "secret3");
        List<IMChatMessage> stored = StandIn.server().service(ImServer.class).messages;
        try (ImPeer threesClient = new ImPeer(three); ImPeer onesClient = new ImPeer(one)) {
            threesClient.sendText(me.uid, "a");
            threesClient.sendText(me.uid, "b");
            threesClient.sendText(me.uid, "c");
            StandIn.waitFor("c stored", () -> !stored.isEmpty() && "c".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
            onesClient.sendText(me.uid, "x");
            StandIn.waitFor("x stored", () -> "x".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
        }
        MainRoutes.Dialogs dialogs = StandIn.server().state.part(MainRoutes.Dialogs.class);
        String threeRow = "swipethree" + tryId + "1|c|";
        String oneRow = "swipeone" + tryId + "1|x|";
        // the session's sync tells the conversations' listeners of each conversation its list load took in
        AtomicBoolean synced = new AtomicBoolean();
        ConversationListener sync = syncSeen(synced);
        ConversationRepository.getInstance().addConversationListener(sync);
        try {
            StandIn.useServer();
            StandIn.login(me, "secret1");
            MainActivity main = mainScreen();
            TextView badge = main.navigationFragment.binding.msgNum;
            StandIn.waitFor("the session's list", synced::get);
            StandIn.waitFor("the rows", () -> rows(main).equals(oneRow + "(1);" + threeRow + "(3);"));
            StandIn.waitFor("the badge", () -> "4".equals(badge.getText().toString()));

            click(menuItem(main, "swipeone" + tryId + "1", true, 0));
            StandIn.waitFor("read", () -> rows(main).startsWith(oneRow + ";") && "3".equals(badge.getText().toString()));
            click(menuItem(main, "swipeone" + tryId + "1", true, 0));
            StandIn.waitFor("marked unread", () -> rows(main).startsWith(oneRow + "();") && "4".equals(badge.getText().toString()));
            click(menuItem(main, "swipethree" + tryId + "1", false, 0));
            StandIn.waitFor("pinned", () -> pinned(main).equals("swipethree" + tryId + "1;"));
            assertTrue(dialogs.of(me.uid, three.uid).pinnedTime > 0);
            click(menuItem(main, "swipethree" + tryId + "1", false, 0));
            StandIn.waitFor("unpinned", () -> pinned(main).isEmpty() && dialogs.of(me.uid, three.uid).pinnedTime == 0);
            click(menuItem(main, "swipethree" + tryId + "1", false, 1));
            StandIn.waitFor("muted", () -> "1".equals(badge.getText().toString()) && main.getString(R.string.conversation_dnd_close)
                    .equals(((TextView) ((ViewGroup) menuItem(main, "swipethree" + tryId + "1", false, 1)).getChildAt(1)).getText().toString()));
            click(menuItem(main, "swipeone" + tryId + "1", true, 1));
            StandIn.waitFor("deleted", () -> rows(main).equals(threeRow + "(3);") && !badge.isShown());

            StandIn.signOut();
            MainActivity again = mainScreen();
            StandIn.waitFor("as the server keeps them", () -> rows(again).equals(threeRow + "(3);") && pinned(again).isEmpty()
                    && again.getString(R.string.conversation_dnd_close).equals(((TextView) ((ViewGroup) menuItem(again,
                    "swipethree" + tryId + "1", false, 1)).getChildAt(1)).getText().toString()));
            assertFalse(again.navigationFragment.binding.msgNum.isShown());
        } finally {
            ConversationRepository.getInstance().removeConversationListener(sync);
        }
    }

    /**
     * Each row shows its peer or group: someone new by their name, a group by its name whoever
     * writes in it (a red packet too, in the chat's words), a row back on top with its next message,
     * a friend's row kept when the server echoes one's own message (a recall) back, the sign-in
     * helper by its title with its reminder, which are there still when the app starts again.
     */
    @Test
    public void rowsAreNamedAfterTheirPeerOrGroup() throws Exception {
        User me = StandIn.signedIn("names" + tryId + "1");
        MainActivity main = mainScreen();
        User friend = StandIn.newAccount("namesfriend" + tryId + "1", "secret2");
        User member = StandIn.newAccount("namesmember" + tryId + "1", "secret3");
        Map<?, ?> group = api(friend, "/biz/group/createGroup", Map.of("ownerUid", friend.uid, "groupMemberParams",
                List.of(Map.of("userUid", me.uid, "nickName", me.nickname), Map.of("userUid", member.uid, "nickName", member.nickname))));
        try (ImPeer friendsClient = new ImPeer(friend); ImPeer membersClient = new ImPeer(member); ImPeer myOtherClient = new ImPeer(me)) {
            friendsClient.sendText(me.uid, "hello");
            StandIn.waitFor("the friend's row", () -> shows(main, "namesfriend" + tryId + "1|hello|(1);"));
            membersClient.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(IMChatMessage.newBuilder()
                    .setMsgId("names-group-1").setFrom(member.uid).setNick(member.nickname).setTo((String) group.get("groupId"))
                    .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage).setSendTime(System.currentTimeMillis())
                    .setTextMessage(TextMessage.newBuilder().setContent("hi all").setExt("{}").build()).build()).build());
            StandIn.waitFor("the group's row", () -> shows(main, group.get("groupName") + "|hi all|(1);"));
            membersClient.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(IMChatMessage.newBuilder()
                    .setMsgId("names-group-2").setFrom(member.uid).setNick(member.nickname).setTo((String) group.get("groupId"))
                    .setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.RedPacketMessage).setSendTime(System.currentTimeMillis())
                    .setRedPacketMessage(RedPacketMessage.newBuilder().setSendUserId(member.uid).setRedPacketRemark("Lucky").build()).build()).build());
            String packet = group.get("groupName") + "|" + main.getString(R.string.conversation_content_red_packet) + "|(2);";
            StandIn.waitFor("the red packet's row", () -> shows(main, packet));
            friendsClient.sendText(me.uid, "still there?");
            StandIn.waitFor("the friend's row on top", () -> rows(main).startsWith("namesfriend" + tryId + "1|still there?|(2);" + packet));
            myOtherClient.sendText(friend.uid, "sent by mistake");
            List<IMChatMessage> stored = StandIn.server().service(ImServer.class).messages;
            StandIn.waitFor("stored", () -> "sent by mistake".equals(stored.get(stored.size() - 1).getTextMessage().getContent()));
            api(me, "/biz/message/messageRecall", Map.of("sMsgId", stored.get(stored.size() - 1).getSMsgId()));
            StandIn.waitFor("the recall", () -> shows(main, "namesfriend" + tryId + "1|" + main.getString(R.string.chat_msg_recalled_self) + "|"));
        }
        SignInRoutes.remind(StandIn.server(), me.uid, "Time to sign in");
        StandIn.waitFor("the helper's row", () -> shows(main, "Check-in helper|Time to sign in|(1);"));
        assertTrue(rows(main), shows(main, group.get("groupName") + "|" + main.getString(R.string.conversation_content_red_packet) + "|(2);"));

        StandIn.signOut();
        MainActivity again = mainScreen();
        StandIn.waitFor("the helper's row after a relaunch", () -> shows(again, "Check-in helper|Time to sign in|(1);"));
        tapRow(again, "Check-in helper");
        SignInHelperActivity helper = StandIn.next(again, SignInHelperActivity.class);
        StandIn.waitFor("its reminder", () -> shown(helper, "Time to sign in") != null);
    }

    /** A payment notice arriving while the app runs (points exchanged on another device) adds the notices' row at once. */
    @Test
    public void aPaymentNoticeAddsItsRowLive() {
        User me = StandIn.signedIn("pay" + tryId + "1");
        MainActivity main = mainScreen();
        StandIn.waitFor("the list loaded", () -> !main.conversationFragment.binding.tvLoadingFirst.isShown());
        StandIn.server().state.part(SignInRoutes.SignIns.class).pointsOf(me.uid)
                .add(new SignInRoutes.Point(System.currentTimeMillis(), 1, "Signed in", 100));
        api(me, "/biz/user/balance/signInExchange", Map.of("points", "100"));
        StandIn.waitFor("the notices' row", () -> rows(main).equals("Payment notices|" + main.getString(R.string.conversation_payment_wallet_point_exchange) + "|(1);"));
    }

    /**
     * D11: a system notice gives one row (its title) that opens the notices, which reads them, on
     * the row, the tab's badge and the server, as it arrives and when the app starts again, then
     * coming while the launch's lists, made by the server before it, are on their way.
     */
    @Test
    public void aSystemNoticeHasOneRowThatOpensTheNotices() {
        User me = StandIn.signedIn("notice" + tryId + "1");
        MainActivity main = mainScreen();
        GroupRoutes.systemNotice(StandIn.server(), me.uid, "Maintenance", "The service pauses at midnight.");
        StandIn.waitFor("the notices' row", () -> rows(main).equals("System notice|Maintenance|(1);"));
        tapRow(main, "System notice");
        User system = GroupRoutes.systemAccount(StandIn.server());
        assertEquals(system.uid, StandIn.next(main, SystemNoticeListActivity.class).getIntent().getStringExtra("peerUid"));
        MainRoutes.Dialog dialog = StandIn.server().state.part(MainRoutes.Dialogs.class).of(me.uid, system.uid);
        StandIn.waitFor("the notices read", () -> rows(main).equals("System notice|Maintenance|;") && dialog.readUpTo > 0);
        assertFalse(main.navigationFragment.binding.msgNum.isShown());

        StandIn.signOut();
        ImServer im = StandIn.server().service(ImServer.class);
        Semaphore lists = new Semaphore(0);
        Semaphore answer = new Semaphore(0);
        im.beforeAnswer = request -> {
            if (request.getPath().endsWith("/getDialogsPaged")) {
                lists.release();
                answer.acquireUninterruptibly();
            }
        };
        MainActivity again = mainScreen();
        try {
            // the screen's list and the session's made, the server holds them while the notice reaches the app
            StandIn.waitFor("the launch's lists made", () -> lists.availablePermits() >= 2);
            String update = GroupRoutes.systemNotice(StandIn.server(), me.uid, "Update", "A new version is out.").getSMsgId();
            StandIn.waitFor("the notice in the app", () -> ConversationRepository.getInstance().getConversation(system.uid) != null
                    && update.equals(ConversationRepository.getInstance().getConversation(system.uid).getLastMsgId()));
        } finally {
            im.beforeAnswer = request -> {
            };
            answer.release(10);
        }
        StandIn.waitFor("the launch's lists in", () -> !again.conversationFragment.loading);
        StandIn.waitFor("the next notice alone unread", () -> rows(again).equals("System notice|Update|(1);"));
        tapRow(again, "System notice");
        StandIn.started(again, SystemNoticeListActivity.class);
    }

    /** Right after a fresh login the forward picker of a friend's message offers the friends, the contacts tab never opened. */
    @Test
    public void theForwardPickerOffersTheFriendsRightAfterLogin() throws Exception {
        User me = StandIn.newAccount("fwd" + tryId + "1", "secret1");
        User friend = StandIn.newAccount("fwdfriend" + tryId + "1", "secret2");
        api(friend, "/biz/friend/addFriend", Map.of("friendUserUid", me.uid));
        api(me, "/biz/friend/friendReqVerify", Map.of("friendUserUid", friend.uid));
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "pass it on");
            List<IMChatMessage> stored = StandIn.server().service(ImServer.class).messages;
            StandIn.waitFor("stored", () -> !stored.isEmpty() && friend.uid.equals(stored.get(stored.size() - 1).getFrom()));
        }
        StandIn.useServer();
        StandIn.login(me, "secret1");
        MainActivity main = mainScreen();
        StandIn.waitFor("the friend's row", () -> shows(main, friend.nickname + "|pass it on|(1);"));
        StandIn.waitFor("the session's friends stored", () -> ContactDaoManager.getInstance().getFriendInfo(me.uid, friend.uid) != null);
        tapRow(main, friend.nickname);
        SingleChatActivity chat = StandIn.next(main, SingleChatActivity.class);
        StandIn.waitFor("the message", () -> shown(chat, "pass it on") != null);
        shown(chat, "pass it on").performLongClick();
        View forward = shown(chat, chat.getString(R.string.bt_forward));
        while (!(forward.getParent() instanceof RecyclerView)) {
            forward = (View) forward.getParent();
        }
        forward.performClick();
        ContactsSelectActivity picker = StandIn.next(chat, ContactsSelectActivity.class);
        assertTrue(shown(picker, friend.nickname) != null);
    }

    /**
     * Opening a chat reads it for good: the conversation lists the server counted before the read
     * (its answers slow) put no count back, and the next message counts one. A burst the server
     * stamps with one millisecond ends the new row with its last message.
     */
    @Test
    public void aChatReadWhileTheListLoadsStaysRead() throws Exception {
        User me = StandIn.newAccount("slow" + tryId + "1", "secret1");
        User friend = StandIn.newAccount("slowfriend" + tryId + "1", "secret2");
        MainRoutes.Dialogs dialogs = StandIn.server().state.part(MainRoutes.Dialogs.class);
        MainRoutes.Extra extra = dialogs.extra;
        ImServer im = StandIn.server().service(ImServer.class);
        Semaphore answer = new Semaphore(0);
        AtomicInteger loads = new AtomicInteger();
        AtomicInteger held = new AtomicInteger();
        dialogs.extra = (uid, since, items) -> {
            extra.add(uid, since, items);
            if (uid.equals(me.uid) && loads.incrementAndGet() > 1) {
                held.incrementAndGet();
                answer.acquireUninterruptibly();
            }
        };
        try (ImPeer peer = new ImPeer(friend)) {
            StandIn.useServer();
            StandIn.login(me, "secret1");
            StandIn.connectIm();
            StandIn.waitFor("the session's list", () -> loads.get() == 1);
            long now = System.currentTimeMillis();
            im.clock = () -> now;
            peer.sendText(me.uid, "one");
            peer.sendText(me.uid, "two");
            peer.sendText(me.uid, "three");
            StandIn.waitFor("three taken in", () -> ConversationRepository.getInstance().getConversation(friend.uid) != null
                    && ConversationRepository.getInstance().getConversation(friend.uid).getUnReadCount() == 3);
            im.clock = System::currentTimeMillis;
            // the main screen's loads of the list, counted now, are answered late
            MainActivity main = mainScreen();
            StandIn.waitFor("three unread", () -> rows(main).equals(friend.nickname + "|three|(3);") && held.get() == 2);
            tapRow(main, friend.nickname);
            ActivityController<SingleChatActivity> chat = Robolectric.buildActivity(SingleChatActivity.class,
                    StandIn.started(main, SingleChatActivity.class)).setup();
            MainRoutes.Dialog dialog = dialogs.of(me.uid, friend.uid);
            StandIn.waitFor("read on the server", () -> dialog.readUpTo > 0);
            for (int i = 0; i < 2; i++) {
                // each list taken in replaces the row
                ConversationEntity row = ConversationRepository.getInstance().getConversation(friend.uid);
                answer.release();
                StandIn.waitFor("an earlier list taken in", () -> ConversationRepository.getInstance().getConversation(friend.uid) != row);
            }
            chat.pause().stop().destroy();
            assertEquals(friend.nickname + "|three|;", rows(main));
            peer.sendText(me.uid, "four");
            StandIn.waitFor("four", () -> shows(main, friend.nickname + "|four|"));
            assertEquals(friend.nickname + "|four|(1);", rows(main));
        } finally {
            dialogs.extra = extra;
            im.clock = System::currentTimeMillis;
            answer.release(2);
        }
    }

    private static MainActivity mainScreen() {
        return Robolectric.buildActivity(MainActivity.class, StandIn.started(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                MainActivity.class)).setup().get();
    }



    /**
     * The conversation rows a phone-sized screen shows, "name|last message|(unread);" each ("()"
     * for a row marked unread by hand, nothing for a read one).
     */
    private static String rows(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (View row : rowViews(main)) {
            TextView content = row.findViewById(R.id.item_conversation_content_tv);
            if (content != null) {
                TextView unread = row.findViewById(R.id.item_conversation_unread_tip_tv);
                shown.append(((TextView) row.findViewById(R.id.item_conversation_name_tv)).getText()).append('|')
                        .append(content.getText()).append('|').append(unread.isShown() ? "(" + unread.getText() + ")" : "").append(';');
            }
        }
        return shown.toString();
    }

    private static boolean shows(MainActivity main, String row) {
        return (";" + rows(main)).contains(";" + row);
    }

    /** The view on the activity's screen showing exactly the text, or null. */
    private static TextView shown(android.app.Activity activity, String text) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return shown(screen, text);
    }

    private static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's rows from the top of the screen down. */
    private static List<View> rowViews(MainActivity main) {
        RecyclerView list = main.conversationFragment.binding.fragmentConversationRv;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        rows.sort(Comparator.comparingInt(View::getTop));
        return rows;
    }

    private static void tapRow(MainActivity main, String name) {
        rows(main);
        for (View row : rowViews(main)) {
            TextView shown = row.findViewById(R.id.item_conversation_name_tv);
            if (shown != null && shown.getText().toString().equals(name)) {
                click(row.findViewById(R.id.area_content));
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(main));
    }

    /** The item of the named row's swipe menu: on a phone, its right (read, delete) or left (pin, mute) menu's. */
    private static View menuItem(MainActivity main, String name, boolean right, int index) {
        rows(main);
        for (View row : rowViews(main)) {
            TextView shown = row.findViewById(R.id.item_conversation_name_tv);
            ViewGroup menu = row.findViewById(right ? com.yanzhenjie.recyclerview.x.R.id.swipe_right : com.yanzhenjie.recyclerview.x.R.id.swipe_left);
            // (the pinned ones' row above, with no menu, names them too)
            if (menu != null && menu.getChildCount() > index && shown != null && shown.getText().toString().equals(name)) {
                return menu.getChildAt(index);
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(main));
    }

    /** The names on the pinned conversations' row above the list, "name;" each. */
    private static String pinned(MainActivity main) {
        rows(main);
        RecyclerView top = main.conversationFragment.topRecyclerView;
        StringBuilder names = new StringBuilder();
        for (int i = 0; top.isShown() && i < top.getChildCount(); i++) {
            names.append(((TextView) top.getChildAt(i).findViewById(R.id.item_conversation_name_tv)).getText()).append(';');
        }
        return names.toString();
    }

    /** The user's call of the server's API (from another device); its data. */
    private static Map<?, ?> api(User u, String path, Map<String, ?> body) {
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + path).header("token", StandIn.server().state.issueToken(u))
                .post(RequestBody.create(StandInServer.GSON.toJson(body), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            Map<?, ?> answer = StandInServer.GSON.fromJson(response.body().string(), Map.class);
            assertEquals(answer.toString(), 10000.0, answer.get("code"));
            return answer.get("data") instanceof Map ? (Map<?, ?>) answer.get("data") : Map.of();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Sets the flag when the session's sync tells the conversations' listeners of a conversation its list load took in. */
    private static ConversationListener syncSeen(AtomicBoolean synced) {
        return new ConversationListener() {
            @Override
            public void onConversationChanged(boolean isPin, boolean isMute, boolean isUpdate, ConversationEntity conversation) {
            }

            @Override
            public void onConversationUpdated(ConversationEntity conversation) {
                synced.set(true);
            }
        };
    }
}
