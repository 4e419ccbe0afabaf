/*
 * Drives the app's account features end to end under Robolectric. Each test signs a fresh account
 * in against StandIn's server, opens real activities from the intents the previous screen started,
 * taps and types through the helpers below, and then checks both what the screens show and what
 * the server's state recorded. Taps go through click, which advances the shadow clock and drains
 * the main looper, so the app's posted work has run before the next assertion. QR images are made
 * and read with ZXing: scan feeds an encoded code to the scanner's camera as one preview frame,
 * and decode reads back the codes the screens render. signIn sets up the account for every test
 * and signOut clears it, and the static counter is appended to the names and codes each test
 * creates.
 */
package com.soltatra.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.lxj.xpopup.enums.PopupAnimation;
import com.soltatra.base.adapter.PopQuickWebManagerRvAdapter;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.quickweb.QuickWebFloatPopHelper;
import com.soltatra.base.quickweb.QuickWebManager;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.activity.InviteActivity;
import com.soltatra.base.activity.QrCodeActivity;
import com.soltatra.base.activity.ScanActivity;
import com.soltatra.base.activity.ScanLoginActivity;
import com.soltatra.base.activity.ScanTextActivity;
import com.soltatra.base.view.QuickWebManagerPopup;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.im.chat.activity.GroupChatActivity;
import com.soltatra.im.fragment.MineFragment;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.activity.PointRecordActivity;
import com.soltatra.im.mine.activity.SignInActivity;
import com.soltatra.im.mine.activity.SignInHelperActivity;
import com.soltatra.im.mine.activity.SignInRecordActivity;
import com.soltatra.im.mine.activity.SignInRuleActivity;
import com.soltatra.im.team.TeamCreateActivity;
import com.soltatra.im.team.TeamDetailActivity;
import com.soltatra.im.team.TeamHomeActivity;
import com.soltatra.im.team.TeamMemberActivity;
import com.soltatra.imsdk.contact.activity.ContactDetailActivity;
import com.soltatra.login.activity.LoginActivity;
import com.soltatra.login.activity.UrlSettingActivity;
import com.dradario.network.proto.Nav;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.QuickWebRoutes;
import standin.server.ScanRoutes;
import standin.server.SignInRoutes;
import standin.server.StandInServer;
import standin.server.TeamRoutes;
import standin.server.User;
import unnamed.AppSettings;
import unnamed.ConversationRepository;
import unnamed.ResponseCipher;

/**
 * Account jobs, each through its screens as a signed-in user against the stand-in server: daily
 * sign-in, invitations, QR codes and scan-to-login, the in-app browser and teams.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInPartTest {
    /**
     * Incremented in signIn before it is used, so it is at least 1 inside every test; tests append
     * it to account names, invite codes and QR keys so these differ from the ones made for earlier
     * tests while the counter keeps its value.
     */
    private static int accounts;
    private StandInServer server;
    private User user;

    /**
     * Runs before each test: creates an account on the server StandIn returns, points the app at
     * that server and logs in, so every test starts signed in as user with password secret1; with
     * the counter at 1 the account is named signinuser1.
     */
    @Before
    public void signIn() {
        server = StandIn.server();
        user = StandIn.newAccount("signinuser" + ++accounts, "secret1");
        StandIn.useServer();
        StandIn.login(user, "secret1");
        // the enterprise code the user joined with (the invite screens mask it)
        AppSettings.getInstance().setEnterpriseId("standin01");
    }

    /**
     * Runs after each test, passed or failed, so the next one starts from StandIn's reset state.
     */
    @After
    public void signOut() {
        StandIn.reset();
    }

    // ---- F11 daily sign-in and points

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void signingInTodayMarksTheCalendarAndEarnsPointsSeenInRecordsRulesAndHistory() {
        // Starts from the splash screen, so the Me tab is reached the way a user reaches it.
        MainActivity main = launchToTheMeTab();
        StandIn.scrollTo(main.mineFragment.binding.fragmentMeBtSignIn);
        click(main.mineFragment.binding.fragmentMeBtSignIn);
        // The sign-in screen is built from the intent the Me tab actually started, so it gets the
        // real extras.
        SignInActivity screen = open(SignInActivity.class, StandIn.started(main, SignInActivity.class));
        // the month's marks load beside today's state: a late answer would replace the mark the sign-in adds
        StandIn.waitFor("today's state and the month's marks", () -> !screen.isShowDialog()
                && text(screen.mBinding.tvSignInTitle).equals(string(R.string.mine_ac_sign_in_area_sign_in_bt_sign_in)));
        // Before any sign-in, today's cell has no filled circle.
        assertFalse(todayMarked(screen.mBinding.calendarView));

        // the button lies below the calendar: on a phone the screen scrolls to it
        StandIn.scrollTo(screen.mBinding.btSignIn);
        click(screen.mBinding.btSignIn);
        // A disabled button is the sign that the sign-in went through.
        StandIn.waitFor("signed in", () -> !screen.mBinding.btSignIn.isEnabled());
        // The success toast is the resource formatted with +10, the points this sign-in earned,
        // and the points total shows the same 10.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_ac_sign_in_toast_success, "+10"), ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(screen.mBinding.tvSignInPoints));
        assertEquals(string(R.string.mine_ac_sign_in_area_sign_in_bt_signed_in), text(screen.mBinding.tvSignInTitle));
        assertTrue(todayMarked(screen.mBinding.calendarView));
        // The server holds exactly one sign-in for this user, so the single tap made a single
        // request.
        assertEquals(1, server.state.part(SignInRoutes.SignIns.class).of(user.uid).size());

        StandIn.scrollTo(screen.mBinding.llSignIn);
        click(screen.mBinding.llSignIn);
        // The records screen opened from the sign-in screen lists this month's one sign-in, and
        // its total is the same 10 points.
        SignInRecordActivity records = open(SignInRecordActivity.class, StandIn.started(screen, SignInRecordActivity.class));
        StandIn.waitFor("the month's records", () -> records.adapter.getData().size() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_ac_sign_in_record_tv_total_point, "10"), text(records.mBinding.tvTotalPoint));
        assertTrue(rowTexts(records.mBinding.rv).contains("+10"));

        StandIn.scrollTo(screen.mBinding.llPoints);
        click(screen.mBinding.llPoints);
        // The points history has one entry, and its gained total is 10.
        PointRecordActivity points = open(PointRecordActivity.class, StandIn.started(screen, PointRecordActivity.class));
        StandIn.waitFor("the points history", () -> points.adapter.getData().size() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_ac_point_record_get, "10"), text(points.mBinding.tvPointGet));

        StandIn.scrollTo(screen.mBinding.btRule);
        click(screen.mBinding.btRule);
        SignInRuleActivity rules = open(SignInRuleActivity.class, StandIn.started(screen, SignInRuleActivity.class));
        // Three rule rows are expected. The key of the second row and the value of the third come
        // from the server's rules, and the fixed reward above them reads 10.
        StandIn.waitFor("the rules", () -> rules.adapter.getData().size() == 3);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_ac_sign_in_rule_tv_fixed, "10"), text(rules.mBinding.tv));
        assertEquals("3", rules.adapter.getData().get(1).getKey());
        assertEquals("10", rules.adapter.getData().get(2).getValue());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefusedAndAReopenedScreenShowsTheDayDone() {
        // Both screens load while the day is still open, so the second still shows an enabled
        // button after the first has signed in. Its tap therefore reaches the server, which
        // refuses it.
        SignInActivity first = open(SignInActivity.class, new Intent());
        SignInActivity second = open(SignInActivity.class, new Intent());
        StandIn.waitFor("both screens", () -> first.mBinding.btSignIn.isEnabled() && second.mBinding.btSignIn.isEnabled()
                && !text(second.mBinding.tvSignInTitle).isEmpty());
        click(first.mBinding.btSignIn);
        StandIn.waitFor("signed in", () -> !first.mBinding.btSignIn.isEnabled());
        // Reset so that the toast checked below can only be the refusal and not the first screen's
        // success toast.
        ShadowToast.reset();

        click(second.mBinding.btSignIn);
        StandIn.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Already signed in today", ShadowToast.getTextOfLatestToast());
        // Still one sign-in: the refused request adds nothing.
        assertEquals(1, server.state.part(SignInRoutes.SignIns.class).of(user.uid).size());

        // A screen opened afterwards reads the day as done. Its button is disabled, and today is
        // marked once the month's marks arrive.
        SignInActivity reopened = open(SignInActivity.class, new Intent());
        StandIn.waitFor("today's state", () -> !reopened.mBinding.btSignIn.isEnabled());
        StandIn.waitFor("the month's marks", () -> todayMarked(reopened.mBinding.calendarView));
    }

    // ---- F12 sign-in helper conversation

    @Test
    public void helperRemindersFillItsConversationAndATapOpensSignIn() {
        // Connects to IM before the reminder is sent; the checks below read the reminder back from
        // the local conversation store.
        StandIn.connectIm();
        assertTrue(SignInRoutes.remind(server, user.uid, "Time to sign in"));
        StandIn.waitFor("the helper's conversation", () -> {
            ConversationEntity c = ConversationRepository.getInstance().getConversation(SignInRoutes.HELPER_UID);
            // The conversation must exist with dialog type 99 and one unread message, the single
            // reminder sent so far.
            return c != null && c.getDialogType() == 99 && c.getUnReadCount() == 1;
        });
        SignInHelperActivity helper = open(SignInHelperActivity.class, new Intent().putExtra("id", SignInRoutes.HELPER_UID));
        StandIn.waitFor("the reminder listed", () -> helper.messageList.size() == 1);
        assertTrue(rowTexts(helper.mBinding.rv).contains("Time to sign in"));

        // A second reminder sent while the screen is open is appended to its list, so the screen
        // follows new messages without being reopened.
        assertTrue(SignInRoutes.remind(server, user.uid, "Still time to sign in"));
        StandIn.waitFor("the new reminder listed", () -> helper.messageList.size() == 2);
        assertEquals("Still time to sign in", helper.messageList.get(1).getContent());

        // Tapping the first reminder starts the sign-in screen.
        row(helper.mBinding.rv, 0).performClick();
        open(SignInActivity.class, StandIn.started(helper, SignInActivity.class));
    }

    // ---- F13 invite friends

    @Test
    public void inviteScreenShowsTheCodeTheInvitedCountAndAQrOfTheShareLink() throws Exception {
        // Gives the user a personal code and creates a second account that registered with it, so
        // the invited count should be 1. With the counter at 4, for example, both sides use INV4.
        server.state.part(TeamRoutes.Teams.class).personalCodes.put(user.uid, "INV" + accounts);
        StandIn.newAccount("invited" + accounts, "secret1").inviteCode = "INV" + accounts;

        MineFragment me = meTab();
        click(me.binding.fragmentMeInviteTv);
        InviteActivity screen = open(InviteActivity.class, StandIn.started(me.getActivity(), InviteActivity.class));
        StandIn.waitFor("the share info", () -> text(screen.mBinding.inviteCodeTv).equals("INV" + accounts));
        assertEquals(RuntimeEnvironment.getApplication().getString(com.soltatra.base.R.string.invite_num_template, "1"),
                text(screen.mBinding.inviteNumTv));
        // The QR image can appear after the share info, so it is awaited on its own.
        StandIn.waitFor("the QR code", () -> screen.mBinding.inviteQrIv.getDrawable() != null);
        String link = decode(screen.mBinding.inviteQrIv);
        // The share link carries the code, the masked server name and the user's nickname.
        assertEquals(server.baseUrl() + "/register?code=INV" + accounts + "&server=stand****&userName=" + user.nickname, link);

        // The right-hand menu copies the same link to the clipboard, and the server answers a GET
        // on it with 200.
        click(screen.getRightTvMenu());
        assertEquals(link, clipboard());
        assertEquals(200, get(link).code);
    }

    // ---- G1 my QR code, G2 scanning, G3 scan-to-login

    @Test
    public void myQrCodeScannedResolvesToMe() throws Exception {
        MineFragment me = meTab();
        click(me.binding.fragmentMeQrIv);
        QrCodeActivity screen = open(QrCodeActivity.class, StandIn.started(me.getActivity(), QrCodeActivity.class));
        StandIn.waitFor("the QR code", () -> screen.mBinding.qrCode.getDrawable() != null);
        // The decoded content is a key in the server's code table, and that entry is owned by this
        // user.
        String content = decode(screen.mBinding.qrCode);
        ScanRoutes.Code code = server.state.part(ScanRoutes.Scans.class).codes.get(content);
        assertEquals(user.uid, code.ownerUid());

        // Scanning one's own code opens the contact profile with this user's id and finishes the
        // scanner.
        ScanActivity scanner = scanner(me.getActivity());
        scan(scanner, content);
        Intent profile = StandIn.started(scanner, ContactDetailActivity.class);
        assertEquals(user.uid, profile.getStringExtra("userId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void groupQrCodeShowsItsValidityAndScansIntoTheChatOrForOthersTheProfile() throws Exception {
        // The group is created over HTTP with a token issued for user, as another device would
        // create it; friend is its other member.
        User friend = StandIn.newAccount("groupmate" + accounts, "secret1");
        String token = server.state.issueToken(user);
        String gid = post("/biz/group/createGroup", token, "{\"groupMemberParams\":[{\"userUid\":\"" + friend.uid + "\"}]}")
                .getAsJsonObject("data").get("groupId").getAsString();
        Activity main = meTab().getActivity();
        QrCodeActivity.startGroup(main, gid, "Group", null);
        QrCodeActivity screen = open(QrCodeActivity.class, StandIn.started(main, QrCodeActivity.class));
        StandIn.waitFor("the QR code", () -> screen.mBinding.qrCode.getDrawable() != null);
        // The validity tip is the timeout resource formatted with 24 and 0.
        assertEquals(screen.getString(com.soltatra.base.R.string.qr_timeout_tips, 24, 0), text(screen.mBinding.qrScanTipTv));
        ScanActivity scanner = scanner(main);
        scan(scanner, decode(screen.mBinding.qrCode));
        // user created the group, so scanning its code opens the group chat with that group's id.
        assertEquals(gid, StandIn.started(scanner, GroupChatActivity.class).getStringExtra("chatId"));

        // A second group is created by friend with a third account and does not include user. Its
        // code is put into the server's table directly: owned by friend, type 2, valid from now
        // for 60 seconds.
        String othersGroup = post("/biz/group/createGroup", server.state.issueToken(friend),
                "{\"groupMemberParams\":[{\"userUid\":\"" + StandIn.newAccount("third" + accounts, "secret1").uid + "\"}]}")
                .getAsJsonObject("data").get("groupId").getAsString();
        server.state.part(ScanRoutes.Scans.class).codes.put("QR:others" + accounts,
                new ScanRoutes.Code(friend.uid, 2, othersGroup, System.currentTimeMillis(), System.currentTimeMillis() + 60_000));
        // The profile may start only after more posted work, so each check takes the next started
        // activity and stops once one has been seen; the expected screen is compared by class
        // name.
        ScanActivity again = scanner(main);
        scan(again, "QR:others" + accounts);
        Intent profile = new Intent();
        StandIn.waitFor("the group's profile", () -> {
            Intent next = shadowOf(again).getNextStartedActivity();
            if (next != null) {
                profile.putExtras(next);
                profile.setComponent(next.getComponent());
            }
            return profile.getComponent() != null;
        });
        assertEquals("com.soltatra.im.chat.GroupProfileActivity", profile.getComponent().getClassName());
    }

    @Test
    public void scannedTextWebAddressAndExpiredCodesGoWhereTheyBelong() throws Exception {
        Activity main = meTab().getActivity();
        ScanActivity scanner = scanner(main);
        // Text that is neither a web address nor a known code opens the text screen with the raw
        // content.
        scan(scanner, "just some words");
        assertEquals("just some words", StandIn.started(scanner, ScanTextActivity.class).getStringExtra("content"));

        // A new scanner is opened for each scan, since each successful scan sends the previous one
        // on to another screen.
        scanner = scanner(main);
        // An https address opens the in-app browser on that same address.
        scan(scanner, "https://example.com/page");
        WebViewActivity web = open(WebViewActivity.class, StandIn.started(scanner, WebViewActivity.class));
        assertEquals("https://example.com/page", shadowOf(web.webView).getLastLoadedUrl());

        // A code whose validity window runs from 1 to 2 milliseconds after the epoch has long
        // expired.
        server.state.part(ScanRoutes.Scans.class).codes.put("QR:old" + accounts,
                new ScanRoutes.Code(user.uid, 2, "g1", 1, 2));
        ScanActivity expired = scanner(main);
        scan(expired, "QR:old" + accounts);
        StandIn.waitFor("the expired code's notice", () -> hasText(expired.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(com.soltatra.base.R.string.scan_qr_timeout)));
        // The expired code shows the timeout notice and leaves the scanner open.
        assertFalse(expired.isFinishing());
    }

    @Test
    public void scanningAPcLoginCodeAndConfirmingLogsThePcInAndAUsedCodeIsRefused() throws Exception {
        // The server issues a PC login code for device pc-1; its content, minus the first three
        // characters, is the key of the pending login in pcLogins.
        String content = ScanRoutes.pcLogin(server, "pc-1");
        ScanActivity scanner = scanner(meTab().getActivity());
        scan(scanner, content);
        Intent confirmIntent = StandIn.started(scanner, ScanLoginActivity.class);
        // The confirm screen is built from the scanner's intent, which is kept so it can be reused
        // below.
        ScanLoginActivity screen = open(ScanLoginActivity.class, confirmIntent);
        click(screen.mBinding.btConfirm);
        StandIn.waitFor("the PC login", () -> screen.isFinishing());
        ScanRoutes.PcLogin login = server.state.part(ScanRoutes.Scans.class).pcLogins.get(content.substring(3));
        // After confirming, the login's status is 2 and its token resolves to this user.
        assertEquals(2, login.status);
        assertEquals(user.uid, server.state.userByToken(login.token).uid);

        // Opening the confirm screen again with the same intent and cancelling gets a refusal
        // toast. The screen stays open, and the status stays unchanged.
        ScanLoginActivity again = open(ScanLoginActivity.class, confirmIntent);
        ShadowToast.reset();
        click(again.mBinding.btCancel);
        StandIn.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertFalse(again.isFinishing());
        assertEquals(2, login.status);
    }

    @Test
    public void scanningAServersCodeFromTheServerScreenJoinsItAndGoesToLogin() throws Exception {
        String im = server.state.imAddress;
        int colon = im.lastIndexOf(':');
        // Builds a server list with a tcp endpoint at the IM address and an http endpoint on the
        // same host at the server's port.
        byte[] servers = Nav.IMServerListResponseBody.newBuilder().setCacheTtl(300)
                .addImEndpoints(Nav.IMServerEndpoint.newBuilder().setServerId("im-1").setIp(im.substring(0, colon))
                        .setPort(Integer.parseInt(im.substring(colon + 1))).setWeight(100).setStatus("ACTIVE")
                        .addProtocols("tcp"))
                .addImEndpoints(Nav.IMServerEndpoint.newBuilder().setServerId("http-1").setIp(im.substring(0, colon))
                        .setPort(server.port()).setWeight(100).setStatus("ACTIVE").addProtocols("http"))
                .build().toByteArray();
        // The join code is JSON with type 5 and appId standin. Its content is the server list
        // encrypted with the key created from standin, then Base64 encoded.
        String joinCode = new org.json.JSONObject().put("type", 5).put("appId", "standin").put("content",
                java.util.Base64.getEncoder().encodeToString(ResponseCipher.encrypt(servers, ResponseCipher.createKey("standin")))).toString();
        UrlSettingActivity serverScreen = open(UrlSettingActivity.class, new Intent());
        // The camera is granted before the tap, as the scanner helper does, and the scanner is
        // then built from the intent the server screen started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(serverScreen.findViewById(blog.cpoatcrs.mc2qa6ql67.R.id.scan_tv));
        ScanActivity scanner = open(ScanActivity.class, StandIn.started(serverScreen, ScanActivity.class));
        // A JSON code with type 9 is not accepted and shows the invalid-code notice; the notice's
        // button is tapped before the same scanner scans again.
        scan(scanner, "{\"type\":9,\"appId\":\"standin\",\"content\":\"x\"}");
        StandIn.waitFor("the invalid code's notice", () -> hasText(scanner.getWindow().getDecorView(),
                string(com.soltatra.base.R.string.qr_invalid_tip)));
        click(scanner.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_offline_btn));

        // The join code asks to join the server named standin. Confirming starts the login screen
        // and stores standin as the enterprise id and the IM address as the tcp address.
        scan(scanner, joinCode);
        StandIn.waitFor("the join question", () -> find(scanner.getWindow().getDecorView(),
                scanner.getString(com.soltatra.base.R.string.join_server_content_template, "standin")) != null);
        click(scanner.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_sure_tv));
        StandIn.started(scanner, LoginActivity.class);
        assertEquals("standin", AppSettings.getInstance().getEnterpriseId());
        assertEquals(im, AppSettings.getInstance().getBootInfo().getTcpAddress());
    }

    // ---- B6 in-app browser

    @Test
    public void agreementLinkOpensTheServersPageInTheWebView() throws Exception {
        // what the login and register screens' agreement link does
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The path is appended to the server's base URL, and the page fetched from that URL
        // contains the agreement text.
        WebViewActivity.start(from, 1, "/?showType=1&lan=en");
        WebViewActivity web = open(WebViewActivity.class, StandIn.started(from, WebViewActivity.class));
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/?showType=1&lan=en", url);
        Page page = get(url);
        assertEquals(200, page.code);
        assertTrue(page.body.contains("User agreement"));
    }

    // ---- B5 quick web apps

    @Test
    public void quickWebAppIsAddedOpenedInTheBrowserAndDeleted() {
        // With no apps yet, the list holds only the entry that opens the add form, at row 0; after
        // saving it holds two rows, the new app first.
        AppCompatActivity chats = quickWebOnChats();
        click(row(managerList(chats), 0));
        View set = chats.getWindow().getDecorView();
        type(set.findViewById(com.soltatra.base.R.id.et_name), "Docs");
        type(set.findViewById(com.soltatra.base.R.id.et_url), "example.com/docs");
        click(set.findViewById(com.soltatra.base.R.id.bt_save));
        List<QuickWebRoutes.App> apps = server.state.part(QuickWebRoutes.QuickApps.class).of(user.uid);
        StandIn.waitFor("the app saved", () -> apps.size() == 1 && managerAdapter(chats).getData().size() == 2);
        assertEquals("https://example.com/docs", apps.get(0).qaAppUrl);

        // Row 0 is now the saved app: it opens the browser on its address, titled with the app's
        // name.
        click(row(managerList(chats), 0));
        WebViewActivity web = open(WebViewActivity.class, StandIn.started(chats, WebViewActivity.class));
        assertEquals("Docs", text(web.mBinding.tvCenterTitle));
        assertEquals("https://example.com/docs", shadowOf(web.webView).getLastLoadedUrl());

        // kept as a float: the page's web view stays alive and comes back when it opens again
        ShadowSettings.setCanDrawOverlays(true);
        // Choosing the float option finishes the browser, shows the float, and keeps the app in
        // the manager's cache under its server uuid.
        click(web.mBinding.btMore);
        clickText(web.getWindow().getDecorView(), string(com.soltatra.base.R.string.ac_quick_web_tv_float));
        assertTrue(web.isFinishing());
        assertTrue(EasyFloat.isShow("pop_quick_web_tag"));
        QuickWebEntity kept = QuickWebManager.getInstance().getCacheQuickWebList().get(0);
        assertEquals(apps.get(0).qaUuid, kept.getQaUuid());
        WebViewActivity.startWithEntity(chats, kept);
        WebViewActivity reopened = open(WebViewActivity.class, StandIn.started(chats, WebViewActivity.class));
        // Reopening from the cached entry reuses the very same WebView instance.
        assertSame(web.webView, reopened.webView);
        // The cache and the float are cleared, so the rest of this test starts again from the
        // list.
        QuickWebManager.getInstance().clearQuickWebList();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);

        AppCompatActivity again = quickWebOnChats();
        StandIn.waitFor("the list", () -> managerAdapter(again).getData().size() == 2);
        // Manage mode shows each row's delete button. Confirming deletes the app on the server and
        // leaves only the add entry.
        click(again.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.bt_manager));
        click(row(managerList(again), 0).findViewById(com.soltatra.base.R.id.bt_delete));
        click(again.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.pop_sure_tv));
        StandIn.waitFor("the app deleted", () -> apps.isEmpty() && managerAdapter(again).getData().size() == 1);
    }

    @Test
    public void quickWebRefusesAnInvalidAddressAndAWrongPassword() {
        // Seeds a password-protected app for this user on the server. With the add entry the list
        // then has two rows, with the locked app at row 0.
        QuickWebRoutes.App locked = new QuickWebRoutes.App("locked" + accounts, 1);
        locked.qaName = "Vault";
        locked.qaAppUrl = "https://example.com/vault";
        locked.qaPwdOpen = 1;
        locked.qaPwd = "s3cret";
        server.state.part(QuickWebRoutes.QuickApps.class).of(user.uid).add(locked);
        AppCompatActivity main = quickWebOnChats();
        StandIn.waitFor("the list", () -> managerAdapter(main).getData().size() == 2);
        View window = main.getWindow().getDecorView();

        // Row 1 is the add entry. An address that is not a web address is refused on the spot with
        // a toast, and then the form is cancelled.
        click(row(managerList(main), 1));
        type(window.findViewById(com.soltatra.base.R.id.et_name), "Bad");
        type(window.findViewById(com.soltatra.base.R.id.et_url), "not a web address");
        ShadowToast.reset();
        click(window.findViewById(com.soltatra.base.R.id.bt_save));
        assertEquals(string(com.soltatra.base.R.string.pop_quick_web_manager_set_toast_url_invalid), ShadowToast.getTextOfLatestToast());
        click(window.findViewById(com.soltatra.base.R.id.bt_cancel));

        // Tapping the locked app asks for its password. A wrong one gets the refusal toast and
        // starts no screen; the right one opens the browser on the app's address.
        click(row(managerList(main), 0));
        type(window.findViewById(com.soltatra.base.R.id.pop_content_edt), "guess1");
        ShadowToast.reset();
        click(window.findViewById(com.soltatra.base.R.id.pop_sure_tv));
        StandIn.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals(string(com.soltatra.base.R.string.business_code_40019), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        type(window.findViewById(com.soltatra.base.R.id.pop_content_edt), "s3cret");
        click(window.findViewById(com.soltatra.base.R.id.pop_sure_tv));
        WebViewActivity web = open(WebViewActivity.class, StandIn.started(main, WebViewActivity.class));
        assertEquals("https://example.com/vault", shadowOf(web.webView).getLastLoadedUrl());
    }

    // ---- G4 teams

    @Test
    public void teamCreatedWithARandomCodeIsRenamedAndListsItsMembers() throws Exception {
        // a nickname with a space and an ampersand, as the team's share link carries it
        user.nickname = "Ann & Bo";
        // Logs in again so the app sees the changed nickname.
        StandIn.login(user, "secret1");
        MineFragment me = meTab();
        // The team area is visible on the Me tab for this user.
        assertEquals(View.VISIBLE, me.binding.fragmentMeTeamLl.getVisibility());
        click(me.binding.fragmentMeTeamManageTv);
        TeamHomeActivity home = open(TeamHomeActivity.class, StandIn.started(me.getActivity(), TeamHomeActivity.class));
        click(home.getRightTvMenu());
        // The create screen is started for a result, and the intent is kept so the result can be
        // handed back to the home screen.
        Intent createIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        TeamCreateActivity create = open(TeamCreateActivity.class, createIntent);
        type(create.mBinding.etInputName, "Sales");
        // The random button fills the code field. The team saved on the server has that same code
        // and the typed name.
        click(create.mBinding.btRandom);
        StandIn.waitFor("a random code", () -> create.mBinding.etInputVerificationCode.length() > 0);
        click(create.mBinding.btSave);
        StandIn.waitFor("the team", () -> create.isFinishing());
        TeamRoutes.Team team = server.state.part(TeamRoutes.Teams.class).byId.values().stream()
                .filter(t -> t.ownerUid.equals(user.uid)).findFirst().orElseThrow();
        assertEquals("Sales", team.teamName);
        assertEquals(text(create.mBinding.etInputVerificationCode), team.inviteCode);
        // Hands the create screen's result back to the home screen, which then lists the new team.
        shadowOf(home).receiveResult(createIntent, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        StandIn.waitFor("the team listed", () -> home.adapter.getData().size() == 1);

        // A second account registered with the team's code becomes its member, so the team counts
        // one person.
        User member = StandIn.newAccount("member" + accounts, "secret1");
        member.inviteCode = team.inviteCode;
        row(home.mBinding.rv, 0).performClick();
        idle();
        TeamDetailActivity detail = open(TeamDetailActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
        // the QR code and its link below it come after the details: the rows below move down then
        StandIn.waitFor("the team's details", () -> text(detail.mBinding.tvName).equals("Sales")
                && detail.mBinding.ivQr.getDrawable() != null);
        assertEquals("1", text(detail.mBinding.tvTotalPeople));
        Uri link = Uri.parse(decode(detail.mBinding.ivQr));
        assertEquals(team.inviteCode, link.getQueryParameter("code"));
        // The nickname comes back whole from the decoded link, so the link encodes the space and
        // the ampersand; left unencoded, the & would end the userName parameter after Ann.
        assertEquals("Ann & Bo", link.getQueryParameter("userName"));

        StandIn.scrollTo(detail.mBinding.btModifyName);
        // Renaming goes through a dialog with a text field and a confirm button. The server's team
        // takes the new name and is not yet the default team.
        click(detail.mBinding.btModifyName);
        EditText name = detail.getWindow().getDecorView().findViewById(blog.cpoatcrs.mc2qa6ql67.R.id.et);
        type(name, "Sales East");
        click(detail.getWindow().getDecorView().findViewById(blog.cpoatcrs.mc2qa6ql67.R.id.bt_confirm));
        StandIn.waitFor("the new name", () -> text(detail.mBinding.tvName).equals("Sales East"));
        assertEquals("Sales East", team.teamName);
        assertEquals(0, team.isDefaultTeam);
        StandIn.scrollTo(detail.mBinding.btSetTop);
        // Setting the team on top makes it the default team on the server.
        click(detail.mBinding.btSetTop);
        StandIn.waitFor("the default team", () -> team.isDefaultTeam == 1);

        // The people card opens the member list, which shows the one member by nickname.
        click(detail.mBinding.areaCardTotalPeople);
        TeamMemberActivity members = open(TeamMemberActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        StandIn.waitFor("the members", () -> members.adapter.getData().size() == 1);
        assertTrue(rowTexts(members.mBinding.rv).contains(member.nickname));
    }

    @Test
    public void teamCodesTooShortOrTakenAreRefusedAndARemovedMemberLeaves() {
        // The home screen opens here without extras, and the member screen below opens with just a
        // team id.
        TeamHomeActivity home = open(TeamHomeActivity.class, new Intent());
        click(home.getRightTvMenu());
        TeamCreateActivity create = open(TeamCreateActivity.class, shadowOf(home).getNextStartedActivityForResult().intent);
        type(create.mBinding.etInputName, "North");
        // A three-character code is refused on the spot with the length tip.
        type(create.mBinding.etInputVerificationCode, "AB1");
        ShadowToast.reset();
        click(create.mBinding.btSave);
        assertEquals(RuntimeEnvironment.getApplication().getString(blog.cpoatcrs.mc2qa6ql67.R.string.team_verification_code_length_tip),
                ShadowToast.getTextOfLatestToast());

        // A code already held as someone's personal code is refused: the error line shows and the
        // create screen stays open.
        server.state.part(TeamRoutes.Teams.class).personalCodes.put("someone", "TAKEN" + accounts);
        type(create.mBinding.etInputVerificationCode, "TAKEN" + accounts);
        click(create.mBinding.btSave);
        StandIn.waitFor("the code refused", () -> create.mBinding.tvVerificationCodeError.getVisibility() == View.VISIBLE);
        assertFalse(create.isFinishing());

        // A code that no one holds creates the team.
        type(create.mBinding.etInputVerificationCode, "FREE" + accounts);
        click(create.mBinding.btSave);
        StandIn.waitFor("the team", () -> create.isFinishing());
        TeamRoutes.Team team = server.state.part(TeamRoutes.Teams.class).byId.values().stream()
                .filter(t -> t.ownerUid.equals(user.uid)).findFirst().orElseThrow();
        // The member joins with the team's code, so the member list starts with one row.
        User member = StandIn.newAccount("leaver" + accounts, "secret1");
        member.inviteCode = team.inviteCode;
        TeamMemberActivity members = open(TeamMemberActivity.class, new Intent().putExtra("teamId", team.teamId));
        StandIn.waitFor("the members", () -> members.adapter.getData().size() == 1);
        // The remove button asks for confirmation in an AlertDialog. Its positive button removes
        // the member, empties the list and adds the member to the team's kicked set.
        row(members.mBinding.rv, 0).findViewById(blog.cpoatcrs.mc2qa6ql67.R.id.bt_remove).performClick();
        idle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor("the member removed", () -> members.adapter.getData().isEmpty());
        assertTrue(team.kicked.contains(member.uid));
    }

    // ---- helpers

    /** The scanner as the conversation list's "+" menu opens it, the camera allowed. */
    private static ScanActivity scanner(Activity from) {
        // The camera is granted before launch, and the scanner is built from the intent that
        // launch started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity.launch(from);
        return open(ScanActivity.class, StandIn.started(from, ScanActivity.class));
    }

    /** The camera sees a QR code of the content: one preview frame (NV21) of it on white. */
    private static void scan(ScanActivity scanner, String content) throws Exception {
        // Reads the scanner view's private camera field and fixes the preview at 480 by 480, so
        // the frame built below has the size the preview callback expects.
        Camera camera = ReflectionHelpers.getField(scanner.mBinding.zxing, "camera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(480, 480);
        camera.setParameters(parameters);
        // NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane:
        // 480 * 480 * 3 / 2 = 345,600 bytes, of which the first 230,400 are luminance.
        BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[480 * 480 * 3 / 2];
        // All luminance starts white at 255, and chroma is set to 128, which means no colour.
        java.util.Arrays.fill(frame, (byte) 255);
        java.util.Arrays.fill(frame, 480 * 480, frame.length, (byte) 128);
        // The 400 by 400 code is drawn dark (0) and centred with a 40-pixel white margin on each
        // side, since (480 - 400) / 2 = 40; module (0, 0) lands at index 40 * 480 + 40 = 19,240.
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                if (code.get(x, y)) {
                    frame[(y + 40) * 480 + x + 40] = 0;
                }
            }
        }
        // Delivers the frame as the camera would, then drains the looper so the scanner's reaction
        // has run.
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
    }

    /**
     * Whether any TextView under view shows exactly this text.
     */
    private static boolean hasText(View view, String text) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts.contains(text);
    }

    /** The quick web manager as the conversation list's quick-web button shows it. */
    private static AppCompatActivity quickWebOnChats() {
        // Shows the manager popup on a plain host activity and waits until its list holds at least
        // the add entry.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new XPopup.Builder(host).enableDrag(false).hasBlurBg(false).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE).popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(new QuickWebManagerPopup(host)).show();
        idle();
        StandIn.waitFor("the quick web list", () -> managerAdapter(host) != null && !managerAdapter(host).getData().isEmpty());
        return host;
    }

    private static RecyclerView managerList(Activity host) {
        return host.getWindow().getDecorView().findViewById(com.soltatra.base.R.id.rv);
    }

    /**
     * Returns null while the popup's list is not yet in the window, so waitFor conditions can call
     * it before the popup appears.
     */
    private static PopQuickWebManagerRvAdapter managerAdapter(Activity host) {
        RecyclerView list = managerList(host);
        return list == null ? null : (PopQuickWebManagerRvAdapter) list.getAdapter();
    }

    /** The main screen the launcher opens for the stored login, on its Me tab. */
    private static MainActivity launchToTheMeTab() {
        // Lets the splash screen move on to MainActivity for the stored login, then taps the Me
        // button in the navigation bar.
        MainActivity main = StandIn.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        main.navigationFragment.binding.getRoot().findViewById(R.id.rb_mine).performClick();
        idle();
        return main;
    }

    /** The Me tab as the main screen shows it. */
    private static MineFragment meTab() {
        // Hosts the Me fragment in a plain activity, committed at once so its views exist on
        // return.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment me = MineFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        idle();
        return me;
    }

    /**
     * setup takes the activity through create, start and resume, so it is resumed when returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, a second after the last one: the screens ignore repeated taps within a second. */
    private static void click(View view) {
        // 1001 ms puts each tap just past the one-second window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        // performClick returns false when the view has no click listener, so a tap on the wrong
        // view fails here.
        assertTrue(view.performClick());
        idle();
    }

    private static void type(TextView field, String text) {
        // Sets the text directly, then idles so work posted by the field's watchers runs.
        field.setText(text);
        idle();
    }

    private static void idle() {
        // Runs the tasks due now on the main looper; delayed tasks wait for the clock to reach
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String clipboard() {
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        // Takes the first item of the primary clip; with nothing copied the clip is null and this
        // throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The list's row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Lays the list out first so the view holder exists; a position that was not laid out has
        // no holder, and this throws.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // A fixed 1080 by 1920 pixel box, which holds the short lists used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the row or button that shows this text. */
    private static void clickText(View root, String text) {
        // The match may be a label inside a row, so the walk climbs parents until it reaches one
        // with a click listener.
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static View find(View view, String text) {
        // Searches depth first, children in order; the first TextView whose text equals the given
        // text wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the list's rows as they are laid out. */
    private static List<String> rowTexts(RecyclerView list) {
        // Only rows attached after layout are read, so rows beyond the box are missed.
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * A TextView's text is taken whole, EditText and Button included, and its children are not
     * searched.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the QR code an image view shows: as a pure code, else as seen on the white card around it. */
    private static String decode(ImageView view) throws Exception {
        // PURE_BARCODE tells ZXing the image holds only the code, which suits a bare code. When
        // that finds nothing, the bitmap is copied onto a white card with a 20-pixel border and
        // decoded without the hint; for a 300 by 300 bitmap the card is 340 by 340, and the copy
        // starts at 20 * 340 + 20 = 6,820 with a row stride of 340.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight(), border = 20, width = w + 2 * border;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            // Only NotFoundException falls back to the card; other decode failures, such as
            // checksum errors, fail the test.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            int[] card = new int[width * (h + 2 * border)];
            java.util.Arrays.fill(card, 0xFFFFFFFF);
            bitmap.getPixels(card, border * width + border, width, 0, 0, w, h);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, h + 2 * border, card)))).getText();
        }
    }

    /** Whether the month grid draws today's number in a filled circle (a signed day). */
    private static boolean todayMarked(CalendarView calendar) {
        // Measures the calendar's second child at 700 pixels wide and its natural height, then
        // draws it onto a recording canvas.
        View month = calendar.getChildAt(1);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        month.layout(0, 0, 700, month.getMeasuredHeight());
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        List<float[]> filled = new ArrayList<>();
        float[] todayX = {-1};
        // Filled circles give their centres, and the text equal to today's day number gives its x.
        // Today counts as marked when a filled circle sits at exactly that x; if today's number is
        // never drawn, todayX stays -1 and the answer is false.
        month.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getStyle() == Paint.Style.FILL) {
                    filled.add(new float[]{cx, cy});
                }
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.equals(today)) {
                    todayX[0] = x;
                }
            }
        });
        return filled.stream().anyMatch(c -> c[0] == todayX[0]);
    }

    /**
     * Status and body of a plain GET.
     */
    private record Page(int code, String body) {
    }

    /** A JSON POST to the server as the token's user (another device). */
    private com.google.gson.JsonObject post(String path, String token, String json) throws Exception {
        // Sends the JSON with the token header and parses the reply as a JSON object; a reply with
        // an error status throws from getInputStream.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("token", token);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Page get(String url) throws Exception {
        // Reads the status first, then the body, which exists only on success, since
        // getInputStream throws for error statuses.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        return new Page(code, new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
