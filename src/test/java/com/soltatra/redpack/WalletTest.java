/*
 * Tests the wallet and red-packet screens under Robolectric against the shared server obtained
 * from StandIn. Balances, pay passwords and sign-in points are seeded through parts of the server
 * state, and results are checked both on screen and in that state. Before each test a new payer is
 * signed in and a friend account made, with names numbered by a static counter, and the profile
 * the main screen keeps is fetched synchronously. Every screen is opened through a recorded
 * controller and closed after the test. Pay passwords are entered on number-pad grids, and some
 * packets are sent or grabbed by HTTP calls made as another device.
 */
package com.soltatra.redpack;

import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.im.fragment.MineFragment;
import com.soltatra.im.readpack.R;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.redpack.activity.EnvelopeDetailActivity;
import com.soltatra.redpack.activity.EnvelopeSendActivity;
import com.soltatra.redpack.activity.FindPswActivity;
import com.soltatra.redpack.activity.MemberSingleSelectActivity;
import com.soltatra.redpack.activity.ForgetPswSettingActivity;
import com.soltatra.redpack.activity.PayRecordActivity;
import com.soltatra.redpack.activity.PayRecordDetailActivity;
import com.soltatra.redpack.activity.PaySettingActivity;
import com.soltatra.redpack.activity.PaymentNoticeActivity;
import com.soltatra.redpack.activity.SettingPswActivity;
import com.soltatra.redpack.activity.WalletActivity;
import com.soltatra.redpack.adapter.WalletRecordAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.MineRoutes;
import standin.server.SignInRoutes;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.WalletRoutes;
import unnamed.AppSettings;
import unnamed.ChatMemberCache;
import unnamed.HttpExecutor;
import unnamed.PaymentNoticeHandler;

/**
 * The wallet and red packets against the stand-in server, signed in as the payer: the wallet
 * reached from the Me tab, the pay password set, changed and found again, red packets sent from a
 * chat and grabbed from its bubble, group packets, records with their refunds, payment notices.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Static, so numbers keep rising across tests. It numbers user names, group ids and encrypt
     * keys, so none repeats on the shared server.
     */
    private static final AtomicInteger ids = new AtomicInteger();

    private StandInServer server;
    private WalletRoutes.Wallets wallets;
    private Map<String, String> payPasswords;
    private User me;
    private User friend;

    @Before
    public void signIn() {
        server = StandIn.server();
        // wallets holds balances, packets and trades. payPasswords maps a user's UID to the pay
        // password the server expects.
        wallets = server.state.part(WalletRoutes.Wallets.class);
        payPasswords = server.state.part(MineRoutes.Mine.class).payPasswords;
        int n = ids.incrementAndGet();
        // The payer is the account the app is signed in as. The friend exists only on the server,
        // with login password secret1.
        me = StandIn.signedIn("payer" + n);
        friend = StandIn.newAccount("friend" + n, "secret1");
        // what the main screen keeps of the signed-in user
        keepUserInfo();
        // The hide flag lives in app settings, so it is set to show before each test.
        AppSettings.getInstance().setBalanceHide(false);
    }

    /**
     * The screens a test opened, closed after it: a request of theirs still running would answer in
     * the next test, into a window manager that test no longer uses.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Destroys every screen this test opened before StandIn.reset() runs, then empties the list
     * for the next test.
     */
    @After
    public void signOut() {
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        opened.clear();
        StandIn.reset();
    }

    /** H1: the wallet row opens the wallet; the balance shows and hides; points turn into balance; help opens. */
    @Test
    public void walletShowsTheBalanceMasksItAndRedeemsSignInPoints() {
        wallets.setBalance(me.uid, "12.50");
        payPasswords.put(me.uid, "123456");
        SignInRoutes.SignIns signIns = server.state.part(SignInRoutes.SignIns.class);
        // One record and one point entry of 30 give the payer 30 points to redeem.
        signIns.of(me.uid).add(new SignInRoutes.Record(System.currentTimeMillis(), 30, 0));
        signIns.pointsOf(me.uid).add(new SignInRoutes.Point(System.currentTimeMillis(), 1, "Daily sign-in", 30));

        MineFragment tab = meTab();
        tab.binding.fragmentMeWalletTv.performClick();
        WalletActivity wallet = next(tab.getActivity(), WalletActivity.class);
        StandIn.waitFor("the balance", () -> "12.50".equals(text(wallet.mBinding.tvMoney)));

        // The mask is stored in app settings, so a newly opened wallet starts masked, and
        // unmasking it there clears the flag.
        wallet.mBinding.show.performClick();
        assertEquals("******", text(wallet.mBinding.tvMoney));
        WalletActivity again = open(WalletActivity.class);
        StandIn.waitFor("the balance still masked", () -> "******".equals(text(again.mBinding.tvMoney)));
        again.mBinding.show.performClick();
        assertEquals("12.50", text(again.mBinding.tvMoney));
        assertFalse(AppSettings.getInstance().isBalanceHide());

        again.mBinding.tvRecharge.performClick();
        // The redemption popup sits in the window's decor view, which layout lays out and returns.
        TextView points = await("the redemption popup", () -> layout(again).findViewById(R.id.tv_point));
        assertEquals("30", text(points));
        type(layout(again).findViewById(R.id.et_point), "20");
        layout(again).findViewById(R.id.pop_sure_tv).performClick();
        // Redeeming 20 of the 30 points adds 0.20, so 12.50 becomes 12.70 and 10 points remain.
        // That is 100 points to 1.00 of balance.
        StandIn.waitFor("the new balance", () -> "12.70".equals(text(again.mBinding.tvMoney)));
        assertEquals(10, signIns.balance(me.uid));
        // The redemption is this month's only record, and its row carries the redemption title.
        StandIn.waitFor("this month's records", () -> ((WalletRecordAdapter) again.mBinding.recWalletRecord.getAdapter()).getData().size() == 1);
        assertEquals(again.getString(R.string.mine_wallet_point_redemption), rowText(again, R.id.tv_title));

        again.mBinding.llHelp.performClick();
        // The help row starts the web view screen.
        assertEquals(WebViewActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** H6: without a pay password the wallet row asks for one (twice); then the wallet's settings change it after the old one. */
    @Test
    public void payPasswordIsSetThenChangedAfterTheOldOne() {
        MineFragment tab = meTab();
        tab.binding.fragmentMeWalletTv.performClick();
        // With no pay password, the wallet row starts the set-password screen. Six digits there
        // start a second screen for confirmation and finish the first.
        SettingPswActivity first = next(tab.getActivity(), SettingPswActivity.class);
        keys(first, "135790");
        SettingPswActivity again = next(first, SettingPswActivity.class);
        assertTrue(first.isFinishing());
        keys(again, "135790");
        StandIn.waitFor("the pay password on the server", () -> "135790".equals(payPasswords.get(me.uid)));

        MineFragment tabAgain = meTab();
        tabAgain.binding.fragmentMeWalletTv.performClick();
        WalletActivity wallet = next(tabAgain.getActivity(), WalletActivity.class);
        wallet.mBinding.llSetting.performClick();
        PaySettingActivity settings = next(wallet, PaySettingActivity.class);
        settings.mBinding.tvChangePsw.performClick();
        SettingPswActivity verify = next(settings, SettingPswActivity.class);
        keys(verify, "000000");
        // The refusal is seen only as the app's toast text, and no next screen is started.
        StandIn.waitFor("the wrong password refused", () -> "密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // Six backspaces clear up to six digits left over from the refused try before the right
        // password is typed.
        keys(verify, "<<<<<<135790");
        // After the old password is accepted, two more screens take the new password and its
        // confirmation.
        SettingPswActivity fresh = next(verify, SettingPswActivity.class);
        keys(fresh, "246802");
        SettingPswActivity confirm = next(fresh, SettingPswActivity.class);
        keys(confirm, "246802");
        StandIn.waitFor("the changed pay password", () -> "246802".equals(payPasswords.get(me.uid)));
    }

    /** H7: the pay password found again with a code sent to the user's phone, after the picture captcha. */
    @Test
    public void payPasswordIsFoundAgainWithTheCodeSentToThePhone() {
        // The phone is set on the server's user and the profile is fetched again, so the find
        // screen can fill the phone field in.
        me.phone = "13800000001";
        me.areaCode = "+86";
        payPasswords.put(me.uid, "111111");
        keepUserInfo();

        PaySettingActivity settings = open(PaySettingActivity.class);
        settings.mBinding.tvForgetPsw.performClick();
        ForgetPswSettingActivity ways = next(settings, ForgetPswSettingActivity.class);
        assertEquals(View.VISIBLE, ways.mBinding.tvVerifyPhone.getVisibility());
        ways.mBinding.tvVerifyPhone.performClick();
        FindPswActivity find = next(ways, FindPswActivity.class);
        assertEquals(me.phone, text(find.mBinding.etPhone));

        find.mBinding.sendCodeBtn.performClick();
        // The captcha is the screen's verifyDialog field, returned once it is showing.
        Dialog captcha = await("the captcha", () -> find.verifyDialog != null && find.verifyDialog.isShowing() ? find.verifyDialog : null);
        // The answer is read from the server's captcha map, as a user would read it off the
        // picture.
        String answer = await("the captcha drawn", () -> server.state.captchas.get("text:4:" + me.uid));
        type(captcha.findViewById(com.soltatra.login.R.id.et_captcha), answer);
        captcha.findViewById(com.soltatra.login.R.id.tv_sure).performClick();
        // The server stores the code under the area code followed by the phone number.
        String code = await("the code sent", () -> server.state.codes.get("+86" + me.phone));

        type(find.mBinding.etVerificationCode, code);
        type(find.mBinding.inputPass.getEditText(), "975310");
        type(find.mBinding.inputPassConfirm.getEditText(), "975310");
        find.mBinding.tvSure.performClick();
        StandIn.waitFor("the new pay password", () -> "975310".equals(payPasswords.get(me.uid)));
        StandIn.waitFor("the screen closed", find::isFinishing);
        // The server removes the code once it is used, so it cannot be used twice.
        assertNull("the code is used up", server.state.codes.get("+86" + me.phone));
    }

    /** H4: a red packet sent from the chat's bottom bar debits the payer and reaches the friend's chat. */
    @Test
    public void redPacketSentFromAChatDebitsThePayerAndReachesTheFriend() throws Exception {
        wallets.setBalance(me.uid, "50.00");
        payPasswords.put(me.uid, "123456");
        // ImPeer connects as the friend, so the chat messages delivered to the friend can be read
        // from its queue. Closing it ends that connection.
        try (ImPeer peer = new ImPeer(friend)) {
            SingleChatActivity chat = openChat(friend);
            chat.findViewById(com.soltatra.im.chat.R.id.bottom_menu_envelope_iv).performClick();
            EnvelopeSendActivity send = next(chat, EnvelopeSendActivity.class);
            type(layout(send).findViewById(R.id.fragment_envelope_single_amount_edt), "8.88");
            type(layout(send).findViewById(R.id.fragment_envelope_single_greetings_edt), "Happy days");
            layout(send).findViewById(R.id.fragment_envelope_single_btn).performClick();
            await("the pay popup", () -> layout(send).findViewById(R.id.pop_pass_edt));
            // The pay popup repeats the amount typed on the form.
            assertEquals("8.88", text(layout(send).findViewById(R.id.pop_amount_tv)));
            keys(send, "123456");

            StandIn.waitFor("the packet paid", send::isFinishing);
            // 50.00 − 8.88 = 41.12 is left after paying.
            assertEquals(new BigDecimal("41.12"), wallets.balance(me.uid));
            // Waits up to 10 seconds and gets null if nothing arrives.
            IMChatMessage delivered = peer.chats.poll(10, java.util.concurrent.TimeUnit.SECONDS);
            assertNotNull("the friend got the red packet", delivered);
            assertEquals("Happy days", delivered.getRedPacketMessage().getRedPacketRemark());
            // The packet is found by the id the message carries, and on the server it is exclusive
            // to the friend.
            WalletRoutes.Packet packet = wallets.packets.get(delivered.getRedPacketMessage().getRedPacketId());
            assertEquals(friend.uid, packet.exclusiveUserId);
            StandIn.waitFor("the bubble in the payer's chat", () -> layout(chat).findViewById(com.soltatra.im.chat.R.id.item_message_red_packet_ll) != null);
        }
    }

    /** H5: the friend's red packet is grabbed from its bubble once; its detail shows who got how much. */
    @Test
    public void redPacketIsGrabbedFromTheBubbleOnceAndItsDetailShowsTheReceiver() throws Exception {
        wallets.setBalance(friend.uid, "20.00");
        SingleChatActivity chat = openChat(friend);
        JsonObject sent = send(friend, Map.of("targetType", 1, "targetId", me.uid, "exclusiveUserId", me.uid, "packetType", 1,
                "packetCount", 1, "totalAmount", "3.30", "packetDesc", "For you"));
        // 10000 is the envelope code that every send and grab check in this class treats as
        // success.
        assertEquals(10000, sent.get("code").getAsInt());
        // The friend's packet reaches the payer's open chat over the IM link and shows as a
        // bubble.
        View bubble = await("the bubble", () -> layout(chat).findViewById(com.soltatra.im.chat.R.id.item_message_red_packet_ll));
        assertEquals("For you", text(layout(chat).findViewById(com.soltatra.im.chat.R.id.item_message_red_packet_remark_tv)));

        bubble.performClick();
        EnvelopeDetailActivity detail = next(chat, EnvelopeDetailActivity.class);
        StandIn.waitFor("the detail", () -> "3.30".equals(text(detail.mBinding.envelopeDetailAmountTv)));
        assertEquals(friend.nickname, text(detail.mBinding.envelopeDetailSendNickTv));
        StandIn.waitFor("the receiver listed", () -> detail.mBinding.envelopeReceiverRv.getAdapter().getItemCount() == 1);
        assertEquals(me.nickname, rowText(detail, R.id.item_nick_tv));
        assertEquals("3.30", rowText(detail, R.id.item_amount_tv));
        // The 3.30 moved on the grab: the payer ends with 3.30 and the friend with 20.00 − 3.30 =
        // 16.70.
        assertEquals(new BigDecimal("3.30"), wallets.balance(me.uid));
        assertEquals(new BigDecimal("16.70"), wallets.balance(friend.uid));

        // a second tap only shows the detail again
        layout(chat).findViewById(com.soltatra.im.chat.R.id.item_message_red_packet_ll).performClick();
        next(chat, EnvelopeDetailActivity.class);
        assertEquals(new BigDecimal("3.30"), wallets.balance(me.uid));
        // The server recorded one grab only, so the second tap took nothing.
        assertEquals(1, wallets.packets.get(sent.get("data").getAsString()).grabs.size());
    }

    /** H4 (group): a random packet sent from the group chat is cut into shares that add up to the total; each member grabs once. */
    @Test
    public void groupPacketIsSplitAmongItsMembersOnce() throws Exception {
        User third = StandIn.newAccount("third" + ids.incrementAndGet(), "secret1");
        User outsider = StandIn.newAccount("outsider" + ids.incrementAndGet(), "secret1");
        JsonObject members = new JsonObject();
        // The group holds the friend and third, and the payer creates it; outsider is left out.
        members.add("groupMemberParams", StandInServer.GSON.toJsonTree(List.of(Map.of("userUid", friend.uid), Map.of("userUid", third.uid))));
        String group = call(me, "/biz/group/createGroup", members).getAsJsonObject("data").get("groupId").getAsString();
        wallets.setBalance(me.uid, "10.00");
        payPasswords.put(me.uid, "123456");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupChatActivity.class).putExtra("chatId", group).putExtra("chatName", "Team");
        GroupChatActivity chat = open(GroupChatActivity.class, open);
        chat.findViewById(com.soltatra.im.chat.R.id.bottom_menu_envelope_iv).performClick();
        EnvelopeSendActivity send = next(chat, EnvelopeSendActivity.class);
        EditText count = await("the random packet's form", () -> layout(send).findViewById(R.id.fragment_envelope_public_num_edt));
        type(count, "3");
        type(layout(send).findViewById(R.id.fragment_envelope_public_amount_edt), "1.00");
        layout(send).findViewById(R.id.fragment_envelope_public_btn).performClick();
        await("the pay popup", () -> layout(send).findViewById(R.id.pop_pass_edt));
        keys(send, "123456");
        StandIn.waitFor("the packet paid", send::isFinishing);
        // 10.00 − 1.00 = 9.00 once the packet is paid.
        assertEquals(new BigDecimal("9.00"), wallets.balance(me.uid));

        WalletRoutes.Packet packet = wallets.packets.values().stream().filter(p -> group.equals(p.targetId)).findFirst().orElseThrow();
        assertEquals(3, packet.shares.size());
        // The three shares add up to exactly the 1.00 sent.
        assertEquals(new BigDecimal("1.00"), packet.shares.stream().reduce(BigDecimal.ZERO, BigDecimal::add));
        // The payer grabs last, so grabs.get(2) is the payer's own share.
        for (User member : List.of(friend, third, me)) {
            assertEquals(10000, grab(member, packet.id).get("code").getAsInt());
        }
        // The payer's balance is 9.00 plus that last share.
        assertEquals(new BigDecimal("10.00").subtract(new BigDecimal("1.00")).add(packet.grabs.get(2).amount()), wallets.balance(me.uid));

        EnvelopeDetailActivity detail = open(EnvelopeDetailActivity.class, "redId", packet.id);
        StandIn.waitFor("the three receivers", () -> detail.mBinding.envelopeReceiverRv.getAdapter().getItemCount() == 3);
        // The list title is the all-grabbed string formatted with the count 3.
        assertEquals(detail.getString(R.string.wallet_red_pack_details_type_all_exclusive_tips, 3), text(detail.mBinding.envelopeDetailListTitleTv));

        // A second grab by the friend and a grab by a non-member are refused with the server's
        // codes.
        assertEquals(WalletRoutes.ALREADY_GRABBED, grab(friend, packet.id).get("code").getAsInt());
        assertEquals(WalletRoutes.NOT_YOURS, grab(outsider, packet.id).get("code").getAsInt());
    }

    /** H4 (exclusive): a group packet for one member picked from the member list; only that member can grab it. */
    @Test
    public void exclusiveGroupPacketGoesToThePickedMemberOnly() throws Exception {
        User third = StandIn.newAccount("third" + ids.incrementAndGet(), "secret1");
        JsonObject members = new JsonObject();
        members.add("groupMemberParams", StandInServer.GSON.toJsonTree(List.of(Map.of("userUid", friend.uid), Map.of("userUid", third.uid))));
        String group = call(me, "/biz/group/createGroup", members).getAsJsonObject("data").get("groupId").getAsString();
        wallets.setBalance(me.uid, "10.00");
        payPasswords.put(me.uid, "123456");

        // With a type extra of 2 and a group id, the send screen opens on its group packet types
        // without a chat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvelopeSendActivity.class).putExtra("chatId", group).putExtra("type", 2);
        EnvelopeSendActivity send = open(EnvelopeSendActivity.class, intent);
        ViewPager2 pages = await("the packet types", () -> layout(send).findViewById(R.id.envelope_vp));
        // Page 2 holds the exclusive form; false jumps there without scrolling.
        pages.setCurrentItem(2, false);
        TextView receiver = await("the exclusive packet's form", () -> layout(send).findViewById(R.id.fragment_envelope_private_receiver_tv));
        // sent before a receiver is picked, the form asks for one instead of paying
        type(layout(send).findViewById(R.id.fragment_envelope_private_amount_edt), "2.00");
        layout(send).findViewById(R.id.fragment_envelope_private_btn).performClick();
        // Sending without a receiver starts the member list for a result and opens no pay popup.
        ShadowActivity.IntentForResult asked = await("the member list asked for", () -> shadowOf(send).getNextStartedActivityForResult());
        assertEquals(MemberSingleSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertNull(layout(send).findViewById(R.id.pop_pass_edt));
        receiver.performClick();
        // Tapping the receiver starts the member list again, and this second request is the one
        // answered below.
        ShadowActivity.IntentForResult pick = await("the member list started", () -> shadowOf(send).getNextStartedActivityForResult());
        MemberSingleSelectActivity list = open(MemberSingleSelectActivity.class, pick.intent);
        // Only the two other members are listed, not the payer.
        StandIn.waitFor("the two other members", () -> list.adapter.getData().size() == 2);
        // The list order is not fixed, so the row is picked by the friend's UID.
        int row = list.adapter.getData().get(0).getUserUid().equals(friend.uid) ? 0 : 1;
        // Laying out creates the rows as children of the recycler, so getChildAt can reach them.
        layout(list);
        list.mBinding.recyclerView.getChildAt(row).performClick();
        assertTrue(list.isFinishing());
        // Hands the list's result code and intent back to the send screen as the system would,
        // then runs the posted work.
        shadowOf(send).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ShadowLooper.idleMainLooper();

        type(layout(send).findViewById(R.id.fragment_envelope_private_amount_edt), "2.00");
        StandIn.click(layout(send).findViewById(R.id.fragment_envelope_private_btn));
        await("the pay popup", () -> layout(send).findViewById(R.id.pop_pass_edt));
        keys(send, "123456");
        StandIn.waitFor("the packet paid", send::isFinishing);

        WalletRoutes.Packet packet = wallets.packets.values().stream().filter(p -> group.equals(p.targetId)).findFirst().orElseThrow();
        assertEquals(friend.uid, packet.exclusiveUserId);
        assertEquals(WalletRoutes.NOT_YOURS, grab(third, packet.id).get("code").getAsInt());
        assertEquals(10000, grab(friend, packet.id).get("code").getAsInt());
        // The friend starts with no balance and ends with the 2.00.
        assertEquals(new BigDecimal("2.00"), wallets.balance(friend.uid));
    }

    /** H2: a month's records filtered to income, and a sent packet's detail with what came back when it expired. */
    @Test
    public void recordsListTheMonthAndTheSentPacketShowsItsRefund() throws Exception {
        wallets.setBalance(me.uid, "9.00");
        payPasswords.put(me.uid, "123456");
        JsonObject sent = send(me, Map.of("targetType", 1, "targetId", friend.uid, "exclusiveUserId", friend.uid, "packetType", 1,
                "packetCount", 1, "totalAmount", "5.00", "packetDesc", "Late"));
        // An expiresAt of 0 puts the expiry in the past. By the time the records load, the 5.00
        // has come back, so the balance is 9.00 again with two records listed.
        wallets.packets.get(sent.get("data").getAsString()).expiresAt = 0;

        PayRecordActivity records = open(PayRecordActivity.class);
        StandIn.waitFor("the sent packet and its refund", () -> records.adapter.getData().size() == 2);
        assertEquals(new BigDecimal("9.00"), wallets.balance(me.uid));

        records.mBinding.llTitle.performClick();
        View income = await("the filter", () -> records.typePopup.getContentView().findViewById(R.id.ll_income));
        income.performClick();
        StandIn.waitFor("income only", () -> records.adapter.getData().size() == 1);
        // The refund is the only income: bizType 8, the type the refund trade carries in the next
        // test; bizType 5 is the payment taken below.
        assertEquals(8, records.adapter.getData().get(0).getBizType());
        assertEquals(records.getString(R.string.mine_wallet_record_income), text(records.mBinding.tvType));

        WalletRoutes.Trade paid = wallets.trades.stream().filter(t -> t.uid.equals(me.uid) && t.bizType == 5).findFirst().orElseThrow();
        PayRecordDetailActivity detail = open(PayRecordDetailActivity.class, "orderId", paid.orderId);
        // The return section becomes visible once the detail has loaded the refund.
        StandIn.waitFor("the refund shown", () -> detail.mBinding.llReturnRecord.getVisibility() == View.VISIBLE);
        assertEquals("-5.00", text(detail.mBinding.tvMoney));
        assertEquals(detail.getString(R.string.payment_wallet_red_pack_expire), text(detail.mBinding.tvStatus));
        assertEquals(detail.getString(R.string.mine_wallet_record_back) + "5.00", text(detail.mBinding.tvReturnMoney));
        detail.mBinding.tvDetails.performClick();
        assertEquals(EnvelopeDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** H3: the refund's payment notice arrives over the IM link, is listed, and opens its record. */
    @Test
    public void paymentNoticeOfARefundIsListedAndOpensItsRecord() throws Exception {
        wallets.setBalance(me.uid, "2.00");
        payPasswords.put(me.uid, "123456");
        JsonObject sent = send(me, Map.of("targetType", 1, "targetId", friend.uid, "exclusiveUserId", friend.uid, "packetType", 1,
                "packetCount", 1, "totalAmount", "2.00", "packetDesc", "Late"));
        wallets.packets.get(sent.get("data").getAsString()).expiresAt = 0;
        // The friend's grab of the expired packet is refused with EXPIRED, and afterwards the
        // payer has a refund trade of bizType 8.
        assertEquals(WalletRoutes.EXPIRED, grab(friend, sent.get("data").getAsString()).get("code").getAsInt());
        WalletRoutes.Trade refund = wallets.trades.stream().filter(t -> t.uid.equals(me.uid) && t.bizType == 8).findFirst().orElseThrow();
        // The notice arrives over the IM link and is kept in the member cache under the payment
        // conversation and the refund's order id.
        StandIn.waitFor("the notice kept", () -> ChatMemberCache.getInstance().getMessage(PaymentNoticeHandler.CONVERSATION_ID, refund.orderId) != null);

        PaymentNoticeActivity notices = open(PaymentNoticeActivity.class);
        StandIn.waitFor("the refund notice", () -> notices.adapter.getData().size() == 1);
        assertEquals(notices.getString(R.string.conversation_payment_wallet_red_pack_back), rowText(notices, R.id.item_payment_title_tv));
        assertEquals("2.00", rowText(notices, R.id.item_payment_amount_tv));
        assertEquals(notices.getString(R.string.payment_wallet_friend_not_receive_red_pack, friend.nickname), rowText(notices, R.id.item_payment_reason_tv));

        // Tapping the one notice row starts the record detail for the refund's order id.
        notices.mBinding.rv.getChildAt(0).performClick();
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(PayRecordDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(refund.orderId, opened.getStringExtra("orderId"));
    }

    /** Paying more than the balance or with a wrong pay password is refused, and nothing is paid. */
    @Test
    public void paymentsOverTheBalanceOrWithAWrongPayPasswordAreRefused() {
        wallets.setBalance(me.uid, "5.00");
        payPasswords.put(me.uid, "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvelopeSendActivity.class).putExtra("chatId", friend.uid);
        open(EnvelopeSendActivity.class, intent);
        // turned (made again with its saved state), the screen still holds one form
        EnvelopeSendActivity send = (EnvelopeSendActivity) opened.get(opened.size() - 1).recreate().get();
        assertEquals(1, send.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.content).count());

        type(layout(send).findViewById(R.id.fragment_envelope_single_amount_edt), "6.00");
        layout(send).findViewById(R.id.fragment_envelope_single_btn).performClick();
        // 6.00 is more than the 5.00 balance, so after the password the insufficient-balance popup
        // shows.
        keys(send, "123456");
        StandIn.waitFor("the low balance popup", () -> shown(send, send.getString(R.string.mine_wallet_insufficient_balance)));

        EnvelopeSendActivity retry = open(EnvelopeSendActivity.class, intent);
        type(layout(retry).findViewById(R.id.fragment_envelope_single_amount_edt), "1.00");
        layout(retry).findViewById(R.id.fragment_envelope_single_btn).performClick();
        // 654321 differs from the 123456 on the server.
        keys(retry, "654321");
        StandIn.waitFor("the wrong password popup", () -> shown(retry, retry.getString(R.string.chat_pass_error_tip)));

        // packets of the same amount: the total, amount times count, is held to 9999
        Intent group = new Intent(RuntimeEnvironment.getApplication(), EnvelopeSendActivity.class).putExtra("chatId", "g" + ids.incrementAndGet()).putExtra("type", 2);
        EnvelopeSendActivity same = open(EnvelopeSendActivity.class, group);
        ViewPager2 pages = await("the packet types", () -> layout(same).findViewById(R.id.envelope_vp));
        pages.setCurrentItem(1, false);
        View form = await("the same-amount form", () -> {
            layout(same);
            // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f1" is the
            // page just selected.
            androidx.fragment.app.Fragment page = same.getSupportFragmentManager().findFragmentByTag("f1");
            return page == null ? null : page.getView();
        });
        type(form.findViewById(R.id.fragment_envelope_public_num_edt), "3");
        type(form.findViewById(R.id.fragment_envelope_public_amount_edt), "5000");
        form.findViewById(R.id.fragment_envelope_public_btn).performClick();
        // 3 × 5000 = 15000 is over 9999, so the tip shows and no pay popup opens.
        assertTrue(shown(same, same.getString(R.string.chat_envelope_max_amount_tip)));
        assertNull(layout(same).findViewById(R.id.pop_pass_edt));

        // Both refused screens stay open, the balance is unchanged, and the payer sent no packet.
        assertFalse(send.isFinishing() || retry.isFinishing());
        assertEquals(new BigDecimal("5.00"), wallets.balance(me.uid));
        assertTrue(wallets.packets.values().stream().noneMatch(p -> p.senderUid.equals(me.uid)));
    }

    // ------------------------------------------------------------------ helpers

    /** The profile the main screen keeps of the signed-in user. */
    private void keepUserInfo() {
        // Fetches the signed-in user's profile synchronously through the app's HTTP executor and
        // stores it in app settings. Tests that change the user on the server call it again so the
        // screens read the new fields.
        HttpData<UserInfoApi.UserInfo> info = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(),
                new UserInfoApi().setUserUid(me.uid), new ResponseClass<HttpData<UserInfoApi.UserInfo>>() {
                });
        AppSettings.getInstance().setUserInfo(info.getData());
    }

    /** The Me tab of the main screen the launcher opens (the wallet row shows as the server's config says). */
    private MineFragment meTab() {
        // The launcher screen starts the main screen; rb_mine is the button of the Me tab.
        MainActivity main = next(open(SplashActivity.class), MainActivity.class);
        main.navigationFragment.binding.getRoot().findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment tab = main.mineFragment;
        assertTrue("the wallet row shows", tab.binding.fragmentMeWalletTv.isShown());
        return tab;
    }

    /** Opens the screen as Android would, closed after the test. */
    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup runs create, start and resume. The controller is recorded so that signOut destroys
        // the screen.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The extras are given as strings, as in open(PayRecordDetailActivity.class, "orderId", id),
     * and StandIn.intent builds the intent from them.
     */
    private static <A extends Activity> A open(Class<A> type, String... extras) {
        return open(type, StandIn.intent(type, extras));
    }

    /** The screen the given one started (waiting for it), opened as Android would. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        return open(type, StandIn.started(from, type));
    }

    private static SingleChatActivity openChat(User peer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("chatId", peer.uid).putExtra("chatName", peer.nickname);
        return open(SingleChatActivity.class, intent);
    }

    /** A red packet the user sends from another device (the pay password given there). */
    private JsonObject send(User from, Map<String, Object> packet) throws IOException {
        // Registers a new encrypt key with the server and sends the pay password as Base64 of the
        // key followed by the password, so key k7 with 123456 encodes "k7123456".
        String key = "k" + ids.incrementAndGet();
        server.state.encryptKeys.add(key);
        // putIfAbsent keeps a password the test already set; a sender without one gets 654321.
        payPasswords.putIfAbsent(from.uid, "654321");
        JsonObject body = StandInServer.GSON.toJsonTree(packet).getAsJsonObject();
        body.addProperty("encryptKey", key);
        body.addProperty("payPassword", Base64.getEncoder().encodeToString(
                (key + payPasswords.get(from.uid)).getBytes(StandardCharsets.UTF_8)));
        return call(from, "/biz/redPacket/send", body);
    }

    private JsonObject grab(User who, String redPacketId) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("redPacketId", redPacketId);
        return call(who, "/biz/redPacket/receive", body);
    }

    /** A route called as the user from their own device: the server's envelope {code, data}. */
    private JsonObject call(User who, String path, JsonObject body) throws IOException {
        // Each call carries a new token issued for the user, so it runs as that user apart from
        // the app's own login. The reply is parsed as the {code, data} envelope.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", server.state.issueToken(who))
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static <T> T await(String what, java.util.function.Supplier<T> value) {
        Object[] found = new Object[1];
        // Keeps the last value the supplier returned, so the non-null value that ended the wait is
        // the one handed back.
        StandIn.waitFor(what, () -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked")
        T result = (T) found[0];
        return result;
    }

    /** Lays the window out (popups live in its decor view), as a frame would. */
    private static View layout(Activity activity) {
        // Measures and lays out at a fixed 1080 × 2400. Views added since the last pass, such as
        // popups, are not found until this runs.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        return decor;
    }

    /** Taps the digits ('<' the backspace) on the number pad showing (the screen's own or the pay popup's). */
    private static void keys(Activity screen, String digits) {
        // The grid must be laid out for getChildAt to return its cells.
        GridView pad = layout(screen).findViewById(R.id.gv_keyboard);
        for (char digit : digits.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8, '0' at 10 and '<' at 11, so '5' taps position
            // 4.
            int position = digit == '<' ? 11 : digit == '0' ? 10 : digit - '1';
            pad.performItemClick(pad.getChildAt(position), position, position);
            // Running posted work after each tap lets the next digit see the result of the one
            // before.
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the view in the first row of the screen's list. */
    private static String rowText(Activity screen, int id) {
        // findViewById returns the first match in the tree, which in a list is the first row.
        return text(layout(screen).findViewById(id));
    }

    private static boolean shown(Activity screen, String text) {
        // Only visible text counts.
        return find(layout(screen), text);
    }

    /**
     * A view that is not VISIBLE is skipped together with all its children, even if a child is
     * itself marked visible.
     */
    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(text((TextView) view))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
