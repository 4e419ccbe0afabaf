package com.soltatra.im;

import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.click;
import static blog.cpoatcrs.mc2qa6ql67.support.StandIn.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.dradario.network.entity.NavigationNodeEntity;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.activity.MainActivity;
import com.soltatra.im.activity.SplashActivity;
import com.soltatra.login.activity.LoginActivity;
import com.soltatra.login.activity.PassActivity;
import com.soltatra.login.activity.UrlCheckActivity;
import com.soltatra.login.activity.UrlSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Executors;

import blog.cpoatcrs.mc2qa6ql67.R;
import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import standin.server.ErrorRoutes;
import standin.server.MainRoutes;
import standin.server.User;
import standin.server.im.ImServer;
import standin.server.im.NavServer;
import unnamed.AnalyticsTracker;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.NetworkConfig;

/**
 * The program's start and main screen against the stand-in server: a new user from the launcher
 * to the conversations, the process set-up, the launcher's routes, and the main screen's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void reset() {
        // Runs after each test whether it passed or failed, so accounts and settings one test made
        // are cleaned up through StandIn before the next test.
        StandIn.reset();
    }

    /** The program from its start as a new user would run it: server screen, this machine's server typed, login, main screen. */
    @Test
    public void aNewUserReachesTheConversationsFromTheLauncher() throws Exception {
        // Only me signs in through the screens; friend is used by an ImPeer, below, to send the
        // message that must appear in me's list.
        User me = StandIn.newAccount("newuser01", "secret1");
        User friend = StandIn.newAccount("friend01", "secret2");
        // With no server stored, the launcher starts the server screen;
        // launcherRoutesByTheStoredServerAndLogin checks the same route.
        UrlSettingActivity serverScreen = open(UrlSettingActivity.class, StandIn.started(launch(), UrlSettingActivity.class));
        // Tab 1 is selected before the IP and port fields are filled; the enterprise-code test
        // types into a different field without choosing a tab.
        serverScreen.mBinding.tab.getTabAt(1).select();
        type(serverScreen.mBinding.ipEt, "127.0.0.1");
        type(serverScreen.mBinding.portEt, String.valueOf(StandIn.server().port()));
        click(serverScreen.mBinding.sure);
        LoginActivity login = open(LoginActivity.class, StandIn.started(serverScreen, LoginActivity.class));
        // Tab 2 of the login screen is selected before the account is typed; the enterprise-code
        // test makes the same choice.
        login.mBinding.tl.getTabAt(2).select();
        type(login.mBinding.etAccount, "newuser01");
        click(login.mBinding.btNext);
        PassActivity pass = open(PassActivity.class, StandIn.started(login, PassActivity.class));
        type(pass.mBinding.inputPass.getEditText(), "secret1");
        click(pass.mBinding.btLogin);
        // signed in, the app starts over from its launcher
        MainActivity main = open(MainActivity.class, StandIn.started(open(SplashActivity.class, StandIn.started(pass, SplashActivity.class)),
                MainActivity.class));

        View bar = main.navigationFragment.binding.getRoot();
        assertTrue(bar.findViewById(R.id.rb_msg).isShown());
        assertTrue(bar.findViewById(R.id.rb_contact).isShown());
        assertTrue(bar.findViewById(R.id.rb_mine).isShown());
        // This test adds no discovery pages, so the tab stays hidden;
        // discoveryTabListsTheServersPagesAndOpensOne adds one and waits for the tab to show.
        assertFalse("no discovery pages on this server", bar.findViewById(R.id.rb_discovery).isShown());
        // Waits for the first-load indicator to hide. The empty string checked next then means the
        // list has loaded with no rows, rather than that it has not loaded yet.
        StandIn.waitFor("the list loaded", () -> !main.conversationFragment.binding.tvLoadingFirst.isShown());
        assertEquals("", rows(main));

        // try-with-resources closes the peer's connection once the message has shown on me's
        // screen.
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "hello from friend01");
            StandIn.waitFor("the conversation", () -> rows(main).contains("hello from friend01"));
        }
        // rows gives "name|last message|unread;" for each row, so a string ending in "|hello from
        // friend01|1;" means the last row shows that text with an unread count of 1.
        assertTrue(rows(main), rows(main).endsWith("|hello from friend01|1;"));
    }

    /** A1: the process sets up what the screens expect before any of them runs, SVG images included. */
    @Test
    public void processStartSetsUpTheSdkLogsAndImages() throws Exception {
        // Robolectric creates the application class the manifest names; the checks below confirm
        // its start-up ran before any screen.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ImApplication);
        // The same application instance must reach both the utility library and the IM SDK
        // configuration.
        assertEquals(app, Utils.getApp());
        assertEquals(app, ImManager.getSdkConfig().getContext());
        assertNotNull(ImManager.getSdkConfig().getHttpClient());
        assertTrue(AnalyticsTracker.isReady());

        // A 20 by 10 SVG written to the cache directory, so the decoded drawable's size can be
        // checked against it.
        File svg = new File(app.getCacheDir(), "square.svg");
        try (FileOutputStream out = new FileOutputStream(svg)) {
            out.write(("<svg xmlns='http://www.w3.org/2000/svg' width='20' height='10'>"
                    + "<rect width='20' height='10' fill='#3366ff'/></svg>").getBytes(StandardCharsets.UTF_8));
        }
        // Glide's blocking get must not run on the main thread.
        PictureDrawable drawable = Executors.newSingleThreadExecutor()
                .submit(() -> Glide.with(app).as(PictureDrawable.class).load(svg).submit().get()).get();
        // An intrinsic size of 20 by 10 shows that Glide turned the SVG file into a
        // PictureDrawable at the sizes the file declares.
        assertEquals(20, drawable.getIntrinsicWidth());
        assertEquals(10, drawable.getIntrinsicHeight());
    }

    /** A2: the launcher opens the server screen, then the login screen once a server is chosen, then the main screen with the IM session once signed in. */
    @Test
    public void launcherRoutesByTheStoredServerAndLogin() {
        // A fresh launch with nothing stored opens the server screen.
        StandIn.started(launch(), UrlSettingActivity.class);

        // Once a server is stored, the launcher opens the login screen instead.
        StandIn.useServer();
        StandIn.started(launch(), LoginActivity.class);

        User user = StandIn.newAccount("launch01", "secret1");
        // With a stored login, the launcher opens the main screen. The server-side check below
        // shows that the IM session really connected.
        StandIn.login(user, "secret1");
        StandIn.started(launch(), MainActivity.class);
        StandIn.waitFor("the IM session", () -> StandIn.server().service(ImServer.class).isOnline(user.uid));
        assertTrue(ImManager.getInstance().isAuthenticated());
    }

    /** A2: an enterprise code the navigation node does not know fails the boot race; the popup retries, or goes back to the server screen. */
    @Test
    public void anUnknownEnterpriseCodeOffersToChooseTheServerAgain() {
        // Direct connect is turned off and an unknown enterprise id is stored, so the boot step
        // asks the navigation node, which useNavServer points at the test server.
        StandIn.useServer();
        AppSettings.getInstance().setDirectConnect(false);
        AppSettings.getInstance().setEnterpriseId("nosuchcode");
        useNavServer();
        try {
            SplashActivity splash = launch();
            View decor = splash.getWindow().getDecorView();
            // The popup's views are searched for in the splash window's decor view; findViewById
            // returns null until the popup is shown.
            StandIn.waitFor("the boot error", () -> decor.findViewById(com.soltatra.base.R.id.pop_boot_error_retry_tv) != null);
            assertEquals(splash.getString(com.soltatra.base.R.string.boot_get_config_error),
                    ((TextView) decor.findViewById(com.soltatra.base.R.id.pop_boot_error_tip_tv)).getText().toString());

            // The first popup's re-enter view is kept so the wait below can tell a new popup,
            // shown after a failed retry, from the old one.
            View first = decor.findViewById(com.soltatra.base.R.id.pop_boot_error_reenter_tv);
            decor.findViewById(com.soltatra.base.R.id.pop_boot_error_retry_tv).performClick();
            // A one-element array lets the lambda store the view it found, since a lambda can only
            // capture effectively final locals.
            View[] again = new View[1];
            // The wait passes only when a re-enter view exists and is a different object from the
            // first one, that is, once the retry has failed and the popup has been shown again.
            StandIn.waitFor("the boot error again", () -> (again[0] = decor.findViewById(com.soltatra.base.R.id.pop_boot_error_reenter_tv)) != null
                    && again[0] != first);
            // Choosing re-enter leaves the splash for the server screen.
            again[0].performClick();
            StandIn.started(splash, UrlSettingActivity.class);
        } finally {
            // navigationNodes is static and shared by every test in the process, so it is cleared
            // whether or not the assertions passed.
            NetworkConfig.navigationNodes.clear();
        }
    }

    /**
     * A2, A4: on a fresh install the code tab races an enterprise code over the navigation node: an
     * unknown one says so and opens the server link test with the node's error; a known one opens
     * the login screen (its top under no system bar), whose login reaches the main screen; the
     * error reports go to the chosen server.
     */
    @Test
    public void anEnterpriseCodeFromTheServerScreenReachesTheMainScreen() {
        User me = StandIn.newAccount("code01", "secret1");
        useNavServer();
        UrlSettingActivity serverScreen = open(UrlSettingActivity.class, StandIn.started(launch(), UrlSettingActivity.class));
        // The code is typed into the field et on the first shown tab; the navigation node does not
        // know this code.
        type(serverScreen.mBinding.et, "nosuchcode");
        click(serverScreen.mBinding.sure);
        UrlCheckActivity check = open(UrlCheckActivity.class, StandIn.started(serverScreen, UrlCheckActivity.class));
        // The toast starts with the config-error text followed by ", ", and the assertion message
        // prints the full toast text if the check fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast()
                .startsWith(serverScreen.getString(com.soltatra.base.R.string.boot_get_config_error) + ", "));
        // The first recorded boot error carries the navigation node's address as its URL, and the
        // node's own message.
        assertEquals(StandIn.server().service(NavServer.class).address(), check.bootErrors.get(0).getUrl());
        assertTrue(check.bootErrors.get(0).getServerMsg(), check.bootErrors.get(0).getServerMsg().contains("Invalid app ID"));

        // The same server screen is reused for a second try, this time with a code the node knows.
        type(serverScreen.mBinding.et, "standin");
        click(serverScreen.mBinding.sure);
        LoginActivity login = open(LoginActivity.class, StandIn.started(serverScreen, LoginActivity.class));
        // A null support action bar means the login screen has no system bar above its top.
        assertNull(login.getSupportActionBar());
        login.mBinding.tl.getTabAt(2).select();
        type(login.mBinding.etAccount, "code01");
        click(login.mBinding.btNext);
        PassActivity pass = open(PassActivity.class, StandIn.started(login, PassActivity.class));
        // a refused password is an error report, which goes to the chosen server
        type(pass.mBinding.inputPass.getEditText(), "wrong1");
        click(pass.mBinding.btLogin);
        // The server's error list is looked up once and then polled, because the report for the
        // refused password arrives asynchronously.
        ErrorRoutes.Errors errors = StandIn.server().state.part(ErrorRoutes.Errors.class);
        StandIn.waitFor("the error report", () -> errors.stream().anyMatch(e -> e.toString().contains("password wrong")));
        type(pass.mBinding.inputPass.getEditText(), "secret1");
        click(pass.mBinding.btLogin);
        // As in the first test, a successful login goes through the splash screen to the main
        // screen.
        open(MainActivity.class, StandIn.started(open(SplashActivity.class, StandIn.started(pass, SplashActivity.class)), MainActivity.class));
        StandIn.waitFor("the IM session", () -> StandIn.server().service(ImServer.class).isOnline(me.uid));
    }

    /** B1: the tab bar switches the four tabs; the message badge counts unread messages, and dragged away marks them all read. */
    @Test
    public void tabBarSwitchesTabsAndItsBadgeMarksAllRead() throws Exception {
        // The nanoTime suffix gives account names that differ from any made earlier in the same
        // process.
        User me = StandIn.signedIn("tabs" + System.nanoTime());
        User friend = StandIn.newAccount("tabsfriend" + System.nanoTime(), "secret2");
        MainActivity main = mainScreen();
        View bar = main.navigationFragment.binding.getRoot();
        // Each tab click shows that tab's fragment and hides the others, which isHidden checks.
        click(bar.findViewById(R.id.rb_contact));
        assertFalse(main.friendFragment.isHidden());
        assertTrue(main.conversationFragment.isHidden());
        click(bar.findViewById(R.id.rb_mine));
        assertFalse(main.mineFragment.isHidden());
        click(bar.findViewById(R.id.rb_msg));
        assertFalse(main.conversationFragment.isHidden());

        TextView badge = main.navigationFragment.binding.msgNum;
        try (ImPeer peer = new ImPeer(friend)) {
            peer.sendText(me.uid, "one");
            StandIn.waitFor("the badge", () -> badge.isShown() && "1".equals(badge.getText().toString()));
        }
        // The two drag distances, 20 and 400, are passed to StandIn.drag; the short drag leaves
        // the badge in place, and the long one dismisses it and marks the messages read.
        drag(badge, 20);
        assertTrue("a short drag puts the badge back", badge.isShown());
        drag(badge, 400);
        assertFalse(badge.isShown());
        // readUpTo on the server's record of the me–friend dialog becomes greater than 0 once the
        // app reports the messages as read.
        MainRoutes.Dialog dialog = StandIn.server().state.part(MainRoutes.Dialogs.class).of(me.uid, friend.uid);
        StandIn.waitFor("read on the server", () -> dialog.readUpTo > 0);
    }

    /** B3: the server's discovery pages show on the discovery tab, and one opens in the in-app browser. */
    @Test
    public void discoveryTabListsTheServersPagesAndOpensOne() {
        // Adds one page to the server's discovery list. It is cleared in finally because the
        // server's state outlives this test.
        StandIn.server().state.part(MainRoutes.Discoveries.class).add(Map.of("discoverUuid", "d1",
                "discoverName", "Team wiki", "discoverUrl", "http://127.0.0.1/wiki", "discoverIcon", ""));
        try {
            StandIn.signedIn("discover01");
            MainActivity main = mainScreen();
            View tab = main.navigationFragment.binding.rbDiscovery;
            // The tab shows only after the page list has loaded from the server.
            StandIn.waitFor("the discovery tab", tab::isShown);
            click(tab);
            RecyclerView list = main.discoveryFragment.binding.rv;
            // layOut is needed here because the RecyclerView creates no child rows until it is
            // measured and laid out.
            layOut(list);
            assertEquals("Team wiki", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
            click(list.getChildAt(0));
            // The page travels in the started intent's "quickWebEntity" extra. Its uuid is the
            // discovery uuid with the prefix "discovery_", so d1 becomes "discovery_d1".
            QuickWebEntity page = (QuickWebEntity) StandIn.started(main, WebViewActivity.class).getExtras().get("quickWebEntity");
            assertEquals("http://127.0.0.1/wiki", page.getQaAppUrl());
            assertEquals("discovery_d1", page.getQaUuid());
        } finally {
            StandIn.server().state.part(MainRoutes.Discoveries.class).clear();
        }
    }

    /** B4: the Me tab shows the signed-in user's profile from the server, and copies the account. */
    @Test
    public void meTabShowsTheProfileAndCopiesTheAccount() {
        StandIn.signedIn("metab01");
        MainActivity main = mainScreen();
        click(main.navigationFragment.binding.getRoot().findViewById(R.id.rb_mine));
        // The profile loads from the server, so the test waits until the nickname field shows the
        // account name before checking the other fields.
        StandIn.waitFor("the profile", () -> "metab01".equals(main.mineFragment.binding.fragmentMeNicknameTv.getText().toString()));
        assertEquals("metab01", main.mineFragment.binding.fragmentMeAccountTv.getText().toString());
        click(main.mineFragment.binding.fragmentMeCopyIv);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon puts the account text on the system clipboard as the first item of the
        // primary clip.
        assertEquals("metab01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The app's navigation nodes: this test server's node instead of the one the app ships with. */
    private static void useNavServer() {
        // The list is cleared before the add, so the test server's node is the only one.
        NetworkConfig.navigationNodes.clear();
        NetworkConfig.navigationNodes.add(new NavigationNodeEntity(StandIn.server().service(NavServer.class).address()));
    }

    private static SplashActivity launch() {
        // setup runs the splash screen through create, start and resume, where it chooses and
        // starts its next screen.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static MainActivity mainScreen() {
        // Works only after StandIn.signedIn, since the launcher goes to the main screen only when
        // a login is stored.
        return open(MainActivity.class, StandIn.started(launch(), MainActivity.class));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Building from the intent the previous screen started passes its extras on to the new
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // setText fires the field's text watchers directly, without key events; the waitFor that
        // follows has a condition that is already true.
        StandIn.waitFor("typed", () -> true);
    }



    private static void layOut(View view) {
        // Exact 1080 by 1920 specs make the list create only the rows that fit that height; rows
        // beyond it are not children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The conversation rows the list shows on a phone-sized screen: "name|last message|unread;" each. */
    private static String rows(MainActivity main) {
        // The list is laid out again on each call, so rows added since the last call become child
        // views.
        RecyclerView list = main.conversationFragment.binding.fragmentConversationRv;
        layOut(list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.item_conversation_content_tv);
            // Children without a content view are skipped and add nothing to the string.
            if (content != null) {
                TextView unread = list.getChildAt(i).findViewById(R.id.item_conversation_unread_tip_tv);
                // The unread text is added only while its view is shown, so a row with nothing
                // unread ends in "|;", for example "name|hi|;".
                shown.append(((TextView) list.getChildAt(i).findViewById(R.id.item_conversation_name_tv)).getText()).append('|')
                        .append(content.getText()).append('|').append(unread.isShown() ? unread.getText() : "").append(';');
            }
        }
        return shown.toString();
    }
}
