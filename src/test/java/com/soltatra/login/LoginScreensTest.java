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
import android.widget.TextView;

import com.google.gson.Gson;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.im.mine.activity.LanguageSelectActivity;
import com.soltatra.login.activity.CountryCodeActivity;
import com.soltatra.login.activity.NewDeviceLoginActivity;
import com.soltatra.login.activity.PassActivity;
import com.soltatra.login.activity.ProxySettingActivity;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.soltatra.login.activity.ResetPasswordActivity;
import com.soltatra.login.activity.SettingActivity;
import com.soltatra.login.activity.UrlCheckActivity;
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
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;
import standin.server.State;
import standin.server.User;
import unnamed.ConfigFetcher;
import unnamed.HttpExecutor;
import unnamed.AppSettings;
import unnamed.ImManager;
import unnamed.LanguageManager;
import unnamed.LoganHelper;

/**
 * The screens before login against the stand-in server, driven as a user would: the password step
 * with its security-code and reset steps, the country code, the proxy, the language and the boot
 * errors. (The server, login and register screens wait for the web, scan and upload classes they
 * name; their tests are on part/login-int.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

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

    @Before
    public void startApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        LoganHelper.initLogan(RuntimeEnvironment.getApplication());
        LanguageManager.getInstance().attach(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        ImManager.createConfig(RuntimeEnvironment.getApplication()).setHttpClient(new OkHttpClient());
    }

    @After
    public void closeImLink() {
        ImManager.getInstance().closeConnection();
    }

    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a second after the last one: the screens ignore repeated taps within a second. */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Points the app at the stand-in server the way the server screen's domain tab does once the
     * user typed this machine's address: its config fetched, stored, and HTTP sent there.
     */
    static void chooseStandIn() {
        String host = server.baseUrl().replaceFirst("^https?://", "");
        BootInfo[] fetched = new BootInfo[1];
        ConfigFetcher.getInstance().fetchConfig(RuntimeEnvironment.getApplication(), host.substring(0, host.indexOf(':')),
                host.substring(host.indexOf(':') + 1), bootInfo -> fetched[0] = bootInfo);
        await(() -> fetched[0] != null);
        AppSettings.getInstance().saveBootInfo(fetched[0]);
        HttpExecutor.init(RuntimeEnvironment.getApplication(), fetched[0].getConfigInfo().getUrl());
        ImManager.getInstance().connectServers(fetched[0].getTcpAddress(), fetched[0].getTcpList());
    }

    /** The next screen of this kind the app starts (others started meanwhile are passed over). */
    static Intent awaitStarted(Activity from, Class<? extends Activity> screen) {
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

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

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

    /** The password step as the login screen opens it for an account that exists. */
    static PassActivity passStep(int loginType, String account) {
        chooseStandIn();
        return open(PassActivity.class, new Intent().putExtra("account", account).putExtra("passExit", true)
                .putExtra("loginType", loginType));
    }

    static void typePassword(EditTextShowAndHideBtn field, String password) {
        type(field.getEditText(), password);
    }

    @Test
    public void loginRefusesAWrongPasswordAndStoresTheRightOne() {
        User alice = account("alice01", "abc12345");
        PassActivity pass = passStep(1, "alice01");

        typePassword(pass.mBinding.inputPass, "wrong999");
        click(pass.mBinding.btLogin);
        assertEquals(string(R.string.business_code_40019), awaitToast());
        assertNull(AppSettings.getInstance().getLoginInfo());

        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        await(() -> AppSettings.getInstance().getLoginInfo() != null);
        LoginModel stored = AppSettings.getInstance().getLoginInfo();
        assertEquals(alice.uid, stored.getUserUID());
        assertEquals(alice.uid, server.state.userByToken(stored.getToken()).uid);
        assertEquals("alice01", AppSettings.getInstance().getLastLoginAccounts().get(1));
    }

    @Test
    public void newDeviceLoginAsksForTheSecurityCode() {
        User bob = account("bobby01", "abc12345");
        bob.securityCode = "246810";
        PassActivity pass = passStep(1, "bobby01");
        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        NewDeviceLoginActivity device = open(NewDeviceLoginActivity.class, awaitStarted(pass, NewDeviceLoginActivity.class));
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
        PassActivity pass = passStep(1, "hank001");
        click(pass.mBinding.btLogin);
        assertEquals(string(R.string.login_tips_empty_pwd), awaitToast());
        typePassword(pass.mBinding.inputPass, "abc12345");
        click(pass.mBinding.btLogin);
        NewDeviceLoginActivity device = open(NewDeviceLoginActivity.class, awaitStarted(pass, NewDeviceLoginActivity.class));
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
        PassActivity pass = passStep(2, carol.mail);
        click(pass.mBinding.tvForget);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, awaitStarted(pass, ResetPasswordActivity.class));

        click(reset.mBinding.sendCodeBtn);
        String key = State.codeKey(null, carol.mail);
        await(() -> server.state.codes.containsKey(key));
        type(reset.mBinding.etCode, server.state.codes.get(key));
        typePassword(reset.mBinding.inputPass, "new12345");
        typePassword(reset.mBinding.inputPassConfirm, "new12345");
        click(reset.mBinding.btSure);
        await(reset::isFinishing);
        assertEquals("new12345", carol.password);
    }

    @Test
    public void countryCodePickedForThePhoneLogin() {
        CountryCodeActivity countries = open(CountryCodeActivity.class, new Intent());
        type(countries.mBinding.etSearch, "United Kingdom");
        countries.mBinding.rv.measure(0, 0);
        countries.mBinding.rv.layout(0, 0, 1000, 2000);
        click(countries.mBinding.rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(countries.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countries).getResultCode());
        assertEquals("+44", shadowOf(countries).getResultIntent().getStringExtra("show"));
    }

    @Test
    public void languageChosenIsAppliedToTheScreens() {
        LanguageSelectActivity languages = open(LanguageSelectActivity.class, new Intent());
        languages.mBinding.rv.measure(0, 0);
        languages.mBinding.rv.layout(0, 0, 1000, 4000);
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
        UrlCheckActivity check = open(UrlCheckActivity.class, new Intent().putExtra("info", new Gson().toJson(List.of(tcp, http))));
        check.mBinding.recView.measure(0, 0);
        check.mBinding.recView.layout(0, 0, 1000, 2000);
        View first = check.mBinding.recView.findViewHolderForAdapterPosition(0).itemView;
        View second = check.mBinding.recView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("(tcp)10.0.0.1:5280", ((TextView) first.findViewById(R.id.tv_url)).getText().toString());
        assertEquals("serverMsg:refused", ((TextView) first.findViewById(R.id.tv_server_msg)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_trace_id).getVisibility());
        assertEquals("(http)http://example.invalid", ((TextView) second.findViewById(R.id.tv_url)).getText().toString());
        assertEquals("traceId:t1", ((TextView) second.findViewById(R.id.tv_trace_id)).getText().toString());
    }

    @Test
    public void proxyChosenCarriesTheServerRequestsAndTheImLink() throws Exception {
        try (LoopbackProxy proxy = new LoopbackProxy()) {
            ProxySettingActivity settings = open(ProxySettingActivity.class, new Intent());
            click(settings.mBinding.btUseHttp);
            View pop = find(settings.getWindow().getDecorView(), ProxyConfigPop.class);
            type(pop.findViewById(R.id.et_path), "127.0.0.1");
            type(pop.findViewById(R.id.et_port), String.valueOf(proxy.port()));
            click(pop.findViewById(R.id.bt_confirm));
            click(settings.mBinding.btConfirm);
            assertTrue(settings.isFinishing());
            ProxyConfig applied = ProxyManager.getInstance().getCurrentConfig();
            assertEquals(ProxyManager.ProxyType.HTTP, applied.type);
            assertEquals(proxy.port(), applied.port);

            ImManager.getInstance().closeConnection();
            chooseStandIn();
            assertTrue(proxy.requests.stream().anyMatch(r -> r.startsWith("POST " + server.baseUrl() + "/biz/system/v2/getSystemConfig")));
            String im = AppSettings.getInstance().getBootInfo().getTcpAddress();
            await(() -> proxy.requests.contains("CONNECT " + im + " HTTP/1.1"));
        } finally {
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        }
    }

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
        final List<String> requests = new CopyOnWriteArrayList<>();
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        LoopbackProxy() throws IOException {
            daemon(() -> {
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
                    daemon(() -> copy(in, upstream));
                    upstream.getInputStream().transferTo(c.getOutputStream());
                }
            } catch (IOException | RuntimeException ignored) {
                // the app closed its side
            }
        }

        private static void copy(InputStream from, Socket to) {
            try {
                from.transferTo(to.getOutputStream());
                to.shutdownOutput();
            } catch (IOException ignored) {
                // either side closed
            }
        }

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
