/*
 * Drives the screens shown before login under Robolectric against a server started once for the
 * whole class, whose state the tests seed and read directly. Each test starts from cleared
 * preferences and a fresh IM config, and usually first chooses the server through the server
 * screen. It then walks the screens by typing into bound views and tapping with the clock moved
 * on, and opens each next screen from the intent the previous one recorded. Results that arrive
 * asynchronously are awaited by polling while draining the main looper. A small loopback HTTP
 * proxy checks that both server calls and the IM link go through a configured proxy.
 */
package com.soltatra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.im.mine.activity.LanguageSelectActivity;
import com.soltatra.login.activity.CountryCodeActivity;
import com.soltatra.login.activity.LoginActivity;
import com.soltatra.login.activity.NewDeviceLoginActivity;
import com.soltatra.login.activity.PassActivity;
import com.soltatra.login.activity.ProxySettingActivity;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.soltatra.login.activity.RegisterWithModeActivity;
import com.soltatra.login.activity.ResetPasswordActivity;
import com.soltatra.login.activity.SettingActivity;
import com.soltatra.login.activity.UrlCheckActivity;
import com.soltatra.login.activity.UrlSettingActivity;
import com.soltatra.login.view.dialog.ProxyConfigPop;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;
import standin.server.State;
import standin.server.User;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.LanguageManager;
import unnamed.LoganHelper;
import unnamed.PhoneCaptchaDialog;

/**
 * The screens before login against the stand-in server, driven as a user would: the server chosen
 * by its domain, login, register, the country code, the proxy, the language and the boot errors.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * One server for all tests of the class, created before the first test and stopped after the
     * last; tests reach its state through server.state.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs before each test. Utils.init comes first because the SPUtils instance cleared below
     * uses the application it registers. The clear removes whatever an earlier test stored in the
     * default preferences, and the IM config gets a new OkHttpClient.
     */
    @Before
    public void startApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        LoganHelper.initLogan(RuntimeEnvironment.getApplication());
        LanguageManager.getInstance().attach(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        ImManager.createConfig(RuntimeEnvironment.getApplication()).setHttpClient(new OkHttpClient());
    }

    /**
     * Closes the IM connection that choosing the server may have opened, so it does not carry into
     * the next test.
     */
    @After
    public void closeImLink() {
        ImManager.getInstance().closeConnection();
    }

    /**
     * Polls every 5 ms and runs all queued main-looper tasks between polls, so results posted to
     * the main thread get delivered. Fails with "timed out" once 15 000 ms have passed without the
     * condition turning true.
     */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Without this idle, work posted to the main thread never runs, and a condition
            // waiting on it could never become true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The view must be an EditText or the cast fails. The idle lets text watchers and other posted
     * work run before the next step.
     */
    static void type(View field, String text) {
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a second after the last one: the screens ignore repeated taps within a second. */
    static void click(View view) {
        // Moving the clock 1001 ms puts each tap more than a second after the one before.
        // performClick returns false when no click listener is set, so the assert catches a wrong
        // or inert view.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the stand-in server on the server screen's domain tab, as the user types it. */
    static UrlSettingActivity chooseServer(String domain, String port) {
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        // Tab index 1 is the domain tab the javadoc names; the host and the port go into two
        // separate fields.
        screen.mBinding.tab.getTabAt(1).select();
        type(screen.mBinding.ipEt, domain);
        type(screen.mBinding.portEt, port);
        click(screen.mBinding.sure);
        return screen;
    }

    /** The stand-in server chosen on the domain tab, as a user types this machine's address. */
    static UrlSettingActivity chooseStandIn() {
        String host = server.baseUrl().replaceFirst("^https?://", "");
        UrlSettingActivity screen = chooseServer(host.substring(0, host.indexOf(':')), host.substring(host.indexOf(':') + 1));
        // The server screen closing is the sign that the choice was accepted. A refused choice
        // leaves it open, as serverAndLoginInputsAreCheckedFirst checks.
        await(screen::isFinishing);
        return screen;
    }

    /** The next screen of this kind the app starts (others started meanwhile are passed over). */
    static Intent awaitStarted(Activity from, Class<? extends Activity> screen) {
        // The one-slot array lets the lambda hand the match back. Each poll drains the recorded
        // started intents in order, drops those of other classes, and stops at the first match.
        // Intents recorded after the match stay queued for a later call.
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * setup creates, starts and resumes the screen. The controller is not kept, so the test never
     * destroys the screen.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Resetting after reading makes the next call wait for a new toast instead of returning this
     * one again.
     */
    static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /**
     * Creates the user directly in the server's state and returns that same object. Fields the
     * test sets afterwards, such as a mail or a security code, are therefore seen by the server,
     * and server-side changes such as a reset password are seen by the test.
     */
    static User account(String name, String password) {
        User u = server.state.newUser();
        u.userName = name;
        u.nickname = name;
        u.password = password;
        return u;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The login screen after the server was chosen, on its account tab with the name typed and sent. */
    static LoginActivity loginAs(String name) {
        chooseStandIn();
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.mBinding.tl.getTabAt(2).select();
        type(login.mBinding.etAccount, name);
        click(login.mBinding.btNext);
        return login;
    }

    /**
     * The password widget wraps an EditText, and the text goes into that inner field.
     */
    static void typePassword(EditTextShowAndHideBtn field, String password) {
        type(field.getEditText(), password);
    }

    @Test
    public void serverChosenByItsDomainLeadsToLogin() {
        UrlSettingActivity screen = chooseStandIn();
        awaitStarted(screen, LoginActivity.class);
        // The stored boot info must hold the server's own base URL and an IM TCP address; the
        // proxy test connects to that address later.
        assertEquals(server.baseUrl(), AppSettings.getInstance().getBootInfo().getConfigInfo().getUrl());
        assertNotNull(AppSettings.getInstance().getBootInfo().getTcpAddress());
    }

    @Test
    public void loginRefusesAWrongPasswordAndStoresTheRightOne() {
        User alice = account("alice01", "abc12345");
        LoginActivity login = loginAs("alice01");
        PassActivity pass = open(PassActivity.class, awaitStarted(login, PassActivity.class));

        typePassword(pass.mBinding.inputPass, "wrong999");
        click(pass.mBinding.btLogin);
        // A wrong password shows the app's message for business code 40019 and stores no login.
        // The right password typed on the same screen then stores one.
        assertEquals(string(R.string.business_code_40019), awaitToast());
        assertNull(AppSettings.getInstance().getLoginInfo());

        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        await(() -> AppSettings.getInstance().getLoginInfo() != null);
        LoginModel stored = AppSettings.getInstance().getLoginInfo();
        assertEquals(alice.uid, stored.getUserUID());
        // Both the UID and the token of the stored login must resolve to alice on the server.
        assertEquals(alice.uid, server.state.userByToken(stored.getToken()).uid);
        // Only index 1 of the last-login list is checked here.
        assertEquals("alice01", AppSettings.getInstance().getLastLoginAccounts().get(1));
    }

    @Test
    public void newDeviceLoginAsksForTheSecurityCode() {
        User bob = account("bobby01", "abc12345");
        // Giving the account a security code makes the password step start the new-device screen
        // instead of storing a login.
        bob.securityCode = "246810";
        LoginActivity login = loginAs("bobby01");
        PassActivity pass = open(PassActivity.class, awaitStarted(login, PassActivity.class));
        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        NewDeviceLoginActivity device = open(NewDeviceLoginActivity.class, awaitStarted(pass, NewDeviceLoginActivity.class));
        // No login is stored before the security code is entered.
        assertNull(AppSettings.getInstance().getLoginInfo());
        typePassword(device.mBinding.edtCode, "246810");
        click(device.mBinding.btNext);
        await(() -> AppSettings.getInstance().getLoginInfo() != null);
        assertEquals(bob.uid, server.state.userByToken(AppSettings.getInstance().getLoginInfo().getToken()).uid);
    }

    @Test
    public void passwordAndSecurityCodeStepsRefuseBadInput() {
        User hank = account("hank001", "abc12345");
        hank.securityCode = "135790";
        PassActivity pass = open(PassActivity.class, awaitStarted(loginAs("hank001"), PassActivity.class));
        // Tapping login with nothing typed shows the empty-password toast.
        click(pass.mBinding.btLogin);
        assertEquals(string(R.string.login_tips_empty_pwd), awaitToast());
        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        NewDeviceLoginActivity device = open(NewDeviceLoginActivity.class, awaitStarted(pass, NewDeviceLoginActivity.class));
        // 000000 differs from the account's code 135790, so the step is refused. The next button
        // is enabled again afterwards, so the user can retry.
        typePassword(device.mBinding.edtCode, "000000");
        click(device.mBinding.btNext);
        awaitToast();
        assertTrue(device.mBinding.btNext.isEnabled());
        assertNull(AppSettings.getInstance().getLoginInfo());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        User carol = account("carol01", "old12345");
        carol.mail = "carol@example.com";
        chooseStandIn();
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Tab index 1 is the mail tab.
        login.mBinding.tl.getTabAt(1).select();
        type(login.mBinding.etMail, carol.mail);
        click(login.mBinding.btNext);
        PassActivity pass = open(PassActivity.class, awaitStarted(login, PassActivity.class));
        click(pass.mBinding.tvForget);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, awaitStarted(pass, ResetPasswordActivity.class));

        click(reset.mBinding.sendCodeBtn);
        // The code is read from the server's code map under the key State.codeKey gives for a mail
        // without an area code, as a user would read it from the mail.
        String key = State.codeKey(null, carol.mail);
        await(() -> server.state.codes.containsKey(key));
        type(reset.mBinding.etCode, server.state.codes.get(key));
        typePassword(reset.mBinding.inputPass, "new12345");
        typePassword(reset.mBinding.inputPassConfirm, "new12345");
        click(reset.mBinding.btSure);
        await(reset::isFinishing);
        // carol is the same object the server holds, so the new value in its password field shows
        // that the reset took effect.
        assertEquals("new12345", carol.password);
    }

    @Test
    public void registerByAccountPhoneAndMailWithTheSentCodes() {
        // captchaChannel is 2 only while the server is chosen, so the config fetched during the
        // choice carries it. The finally puts 1 back even if choosing fails, because the server is
        // shared by all tests of the class.
        server.state.system.put("captchaChannel", "2");
        try {
            chooseStandIn();
        } finally {
            server.state.system.put("captchaChannel", "1");
        }
        // account: no code
        RegisterWithModeActivity byAccount = open(RegisterWithModeActivity.class, new Intent().putExtra("type", 1));
        type(byAccount.mBinding.etAccount, "dave_01");
        fillPasswords(byAccount, "abc12345");
        click(byAccount.mBinding.btNext);
        awaitSignedIn(() -> server.state.find(1, null, "dave_01"));

        // phone: the picture captcha first, then the code sent to the phone
        RegisterWithModeActivity byPhone = open(RegisterWithModeActivity.class, new Intent().putExtra("type", 3));
        // The area code is read from the form, so the code key matches whatever default the screen
        // shows.
        String areaCode = byPhone.mBinding.tvPhoneCode.getText().toString();
        type(byPhone.mBinding.etPhone, "5550100");
        click(byPhone.mBinding.sendCodeBtn);
        String captchaKey = "text:1:5550100";
        // The phone code is sent only after the picture captcha is answered, so the test first
        // waits for the captcha to be drawn on the server.
        await(() -> server.state.captchas.containsKey(captchaKey));
        // Searches every dialog Robolectric recorded as shown. get() fails the test if none of
        // them is a PhoneCaptchaDialog.
        Dialog captcha = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PhoneCaptchaDialog).findFirst().get();
        type(captcha.findViewById(R.id.et_captcha), server.state.captchas.get(captchaKey));
        click(captcha.findViewById(R.id.tv_sure));
        String phoneKey = State.codeKey(areaCode, "5550100");
        await(() -> server.state.codes.containsKey(phoneKey));
        type(byPhone.mBinding.etVerificationCode, server.state.codes.get(phoneKey));
        fillPasswords(byPhone, "abc12345");
        click(byPhone.mBinding.btNext);
        awaitSignedIn(() -> server.state.find(3, areaCode, "5550100"));

        // mail: the code sent to the mail
        RegisterWithModeActivity byMail = open(RegisterWithModeActivity.class, new Intent().putExtra("type", 2));
        type(byMail.mBinding.etMail, "erin@example.com");
        click(byMail.mBinding.sendCodeBtn);
        String mailKey = State.codeKey(null, "erin@example.com");
        await(() -> server.state.codes.containsKey(mailKey));
        type(byMail.mBinding.etVerificationCode, server.state.codes.get(mailKey));
        fillPasswords(byMail, "abc12345");
        click(byMail.mBinding.btNext);
        awaitSignedIn(() -> server.state.find(2, null, "erin@example.com"));
    }

    /** Waits until the server has the account and the app stored its login. */
    static void awaitSignedIn(Supplier<User> registered) {
        await(() -> registered.get() != null && AppSettings.getInstance().getLoginInfo() != null
                && registered.get().uid.equals(AppSettings.getInstance().getLoginInfo().getUserUID()));
    }

    static void fillPasswords(RegisterWithModeActivity form, String password) {
        typePassword(form.mBinding.inputPass, password);
        typePassword(form.mBinding.inputPassConfirm, password);
    }

    @Test
    public void countryCodePickedForThePhoneLogin() {
        chooseStandIn();
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.mBinding.tl.getTabAt(0).select();
        click(login.mBinding.btPhoneCode);
        Intent pick = awaitStarted(login, CountryCodeActivity.class);
        CountryCodeActivity countries = open(CountryCodeActivity.class, pick);
        type(countries.mBinding.etSearch, "United Kingdom");
        // Nothing draws the list in a test. Measuring and laying it out by hand creates the rows;
        // without it findViewHolderForAdapterPosition returns null. Position 0 is the first match
        // of the search.
        countries.mBinding.rv.measure(0, 0);
        countries.mBinding.rv.layout(0, 0, 1000, 2000);
        click(countries.mBinding.rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(countries.isFinishing());
        assertEquals("+44", shadowOf(countries).getResultIntent().getStringExtra("show"));

        // The login screen does not get the picker's result by itself. This passes it back with
        // RESULT_OK, as the system would, and the idle applies it.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+44", login.mBinding.tvPhoneCode.getText().toString());
    }

    @Test
    public void languageChosenIsAppliedToTheScreens() {
        LanguageSelectActivity languages = open(LanguageSelectActivity.class, new Intent());
        languages.mBinding.rv.measure(0, 0);
        languages.mBinding.rv.layout(0, 0, 1000, 4000);
        // Row 4 sets language id 4. The settings screen opened afterwards has its resources in
        // Russian.
        click(languages.mBinding.rv.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(4, LanguageManager.getInstance().getLanguageId());
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals("ru", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void bootErrorsAreListedWithTheirKindAndCode() {
        BootErrorInfo tcp = new BootErrorInfo().setType(BootErrorInfo.TCP).setUrl("10.0.0.1:5280").setCode("-1").setServerMsg("refused");
        BootErrorInfo http = new BootErrorInfo().setType(BootErrorInfo.HTTP).setUrl("http://example.invalid").setCode("200")
                .setSuccess(true).setTraceId("t1");
        // The screen takes the errors as a JSON list in the "info" extra, in list order.
        UrlCheckActivity check = open(UrlCheckActivity.class, new Intent().putExtra("info", new Gson().toJson(List.of(tcp, http))));
        check.mBinding.recView.measure(0, 0);
        check.mBinding.recView.layout(0, 0, 1000, 2000);
        View first = check.mBinding.recView.findViewHolderForAdapterPosition(0).itemView;
        View second = check.mBinding.recView.findViewHolderForAdapterPosition(1).itemView;
        // Each row puts its kind in parentheses before the URL.
        assertEquals("(tcp)10.0.0.1:5280", ((TextView) first.findViewById(R.id.tv_url)).getText().toString());
        assertEquals("serverMsg:refused", ((TextView) first.findViewById(R.id.tv_server_msg)).getText().toString());
        // The failed TCP row shows the server message and hides the trace id. The successful HTTP
        // row shows its trace id.
        assertEquals(View.GONE, first.findViewById(R.id.tv_trace_id).getVisibility());
        assertEquals("(http)http://example.invalid", ((TextView) second.findViewById(R.id.tv_url)).getText().toString());
        assertEquals("traceId:t1", ((TextView) second.findViewById(R.id.tv_trace_id)).getText().toString());
    }

    @Test
    public void proxyChosenCarriesTheServerRequestsAndTheImLink() throws Exception {
        // The proxy is chosen in the popup that the HTTP button opens and applied by the screen's
        // confirm. The finally switches back to no proxy so that later tests connect directly.
        try (LoopbackProxy proxy = new LoopbackProxy()) {
            ProxySettingActivity settings = open(ProxySettingActivity.class, new Intent());
            click(settings.mBinding.btUseHttp);
            // The popup is attached inside the screen's window, so it is found by type in the
            // decor view tree.
            View pop = find(settings.getWindow().getDecorView(), ProxyConfigPop.class);
            type(pop.findViewById(R.id.et_path), "127.0.0.1");
            type(pop.findViewById(R.id.et_port), String.valueOf(proxy.port()));
            click(pop.findViewById(R.id.bt_confirm));
            click(settings.mBinding.btConfirm);
            assertTrue(settings.isFinishing());
            ProxyConfig applied = ProxyManager.getInstance().getCurrentConfig();
            assertEquals(ProxyManager.ProxyType.HTTP, applied.type);
            assertEquals(proxy.port(), applied.port);

            chooseStandIn();
            // A request through an HTTP proxy is sent in absolute form, so the recorded line
            // starts with the method and the full URL.
            assertTrue(proxy.requests.stream().anyMatch(r -> r.startsWith("POST " + server.baseUrl() + "/biz/system/v2/getSystemConfig")));
            String im = AppSettings.getInstance().getBootInfo().getTcpAddress();
            // The IM link has to open a CONNECT tunnel to the boot info's TCP address through the
            // proxy.
            await(() -> proxy.requests.contains("CONNECT " + im + " HTTP/1.1"));
        } finally {
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        }
    }

    @Test
    public void serverAndLoginInputsAreCheckedFirst() {
        // A domain with an underscore and an empty port is refused with the domain hint, and the
        // screen stays open.
        UrlSettingActivity servers = chooseServer("bad_domain", "");
        assertEquals(string(R.string.server_setting_input_domain), awaitToast());
        assertTrue(!servers.isFinishing());

        account("frank01", "abc12345");
        // A five-letter name is refused with the length error. The account is created beforehand
        // so that the corrected name can reach the password step.
        LoginActivity tooShort = loginAs("frank");
        assertEquals(string(R.string.login_account_lenght_error_tip), awaitToast());
        type(tooShort.mBinding.etAccount, "frank01");
        click(tooShort.mBinding.btNext);
        PassActivity pass = open(PassActivity.class, awaitStarted(tooShort, PassActivity.class));
        click(pass.mBinding.btLogin);
        assertEquals(string(R.string.login_tips_empty_pwd), awaitToast());
        assertNull(AppSettings.getInstance().getLoginInfo());
    }

    @Test
    public void registerRefusesUnequalPasswordsAndAWrongCode() {
        chooseStandIn();
        RegisterWithModeActivity form = open(RegisterWithModeActivity.class, new Intent().putExtra("type", 2));
        type(form.mBinding.etMail, "gina@example.com");
        click(form.mBinding.sendCodeBtn);
        String key = State.codeKey(null, "gina@example.com");
        await(() -> server.state.codes.containsKey(key));
        type(form.mBinding.etVerificationCode, server.state.codes.get(key));
        typePassword(form.mBinding.inputPass, "abc12345");
        typePassword(form.mBinding.inputPassConfirm, "abc12346");
        click(form.mBinding.btNext);
        assertEquals(string(R.string.hint_error_pass), awaitToast());

        // Chooses a code sure to differ from the one sent: 111111 if the sent code happens to be
        // 000000, otherwise 000000.
        type(form.mBinding.etVerificationCode, "000000".equals(server.state.codes.get(key)) ? "111111" : "000000");
        fillPasswords(form, "abc12345");
        click(form.mBinding.btNext);
        awaitToast();
        // After the refusal the form can be sent again, and neither an account nor a login exists.
        assertTrue(form.mBinding.btNext.isEnabled());
        assertNull(server.state.find(2, null, "gina@example.com"));
        assertNull(AppSettings.getInstance().getLoginInfo());
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A plain HTTP proxy on loopback: forwards absolute-form requests and CONNECT tunnels, and notes each request line. */
    static final class LoopbackProxy implements Closeable {
        /**
         * Copy-on-write because handler threads add lines while the test thread reads them.
         */
        final List<String> requests = new CopyOnWriteArrayList<>();
        /**
         * Port 0 binds any free port, on the loopback address only, with a backlog of 50.
         */
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        LoopbackProxy() throws IOException {
            daemon(() -> {
                // close() makes accept throw, which ends this loop through the return below.
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        daemon(() -> serve(client));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        }

        int port() {
            return socket.getLocalPort();
        }

        private static void daemon(Runnable task) {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            thread.start();
        }

        private void serve(Socket client) {
            try (Socket c = client) {
                InputStream in = c.getInputStream();
                String line = readLine(in);
                requests.add(line);
                String[] parts = line.split(" ");
                StringBuilder head = new StringBuilder();
                for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                    if (!header.toLowerCase(Locale.ROOT).startsWith("proxy-") && !header.toLowerCase(Locale.ROOT).startsWith("connection")) {
                        head.append(header).append("\r\n");
                    }
                }
                URI target = URI.create(parts[0].equals("CONNECT") ? "tcp://" + parts[1] : parts[1]);
                try (Socket upstream = new Socket(target.getHost(), target.getPort())) {
                    if (parts[0].equals("CONNECT")) {
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    } else {
                        upstream.getOutputStream().write((parts[0] + " " + target.getRawPath() + " " + parts[2] + "\r\n" + head
                                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    }
                    // Client-to-upstream runs on another thread while this thread copies
                    // upstream-to-client. When upstream closes, the try blocks close both sockets.
                    daemon(() -> copy(in, upstream));
                    upstream.getInputStream().transferTo(c.getOutputStream());
                }
            } catch (IOException | RuntimeException ignored) {
                // the app closed its side
            }
        }

        /**
         * shutdownOutput tells upstream the request has ended while its reply can still flow back.
         */
        private static void copy(InputStream from, Socket to) {
            try {
                from.transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException ignored) {
                // either side closed
            }
        }

        /**
         * Reads up to LF and drops CRs. It returns empty both for a blank line and at end of
         * stream, so the header loop also ends if the client closes early. Each byte becomes one
         * char, which fits ASCII headers. An empty request line makes parts[1] throw, and serve's
         * catch absorbs that.
         */
        private static String readLine(InputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
                if (b != '\r') {
                    line.append((char) b);
                }
            }
            return line.toString();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
