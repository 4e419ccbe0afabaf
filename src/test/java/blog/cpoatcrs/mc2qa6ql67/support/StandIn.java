package blog.cpoatcrs.mc2qa6ql67.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.doo.lat.LatM;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.reflect.TypeToken;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.http.api.GetConfigApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.ImApplication;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.login.http.LoginApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.AppStateManager;
import unnamed.HttpExecutor;
import unnamed.ImManager;

/**
 * The tests' shared support: one stand-in server for the whole test run, accounts registered on
 * it, the app pointed at it and signed in through the app's own code, and waiting on the app's
 * main looper and background threads.
 */
public final class StandIn {
    private static final long WAIT_MILLIS = 20_000;
    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in server, started on a free loopback port on first use and stopped when the JVM ends. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(0);
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** Registers an account (login type 1) with this password on the server; the nickname is the account name. */
    public static User newAccount(String userName, String password) {
        User user = server().state.newUser();
        user.userName = userName;
        user.nickname = userName;
        user.password = password;
        return user;
    }

    /**
     * Points the app at the stand-in server as the server screen does for a typed address: its
     * config fetched through the app's HTTP layer, the boot info and address stored in AppSettings
     * (a direct connection, no enterprise code), HTTP and the IM SDK following its URL. The IM link
     * connects at connectIm.
     */
    public static BootInfo useServer() {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer s = server();
        String url = s.baseUrl();
        HttpExecutor.reset();
        HttpExecutor.init(app, url);
        String json = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(), new GetConfigApi(), new ResponseClass<String>() {
        });
        HttpDataEntity<RaceHttpResultEntity> config = GsonUtils.fromJson(json,
                new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                }.getType());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config.getData());
        bootInfo.setTcpAddress(s.state.imAddress);
        bootInfo.setTcpList(List.of(s.state.imAddress));
        String address = "127.0.0.1:" + s.port();
        AppSettings.getInstance().setServerAddress(address);
        AppSettings.getInstance().setLastInput(address);
        AppSettings.getInstance().setDirectConnect(true);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        ImManager.getInstance().getSdkSettings().setBaseUrl(url);
        ImManager.getInstance().getSdkSettings().setServerUrl(url);
        return bootInfo;
    }

    /**
     * Signs the account in with the first commit's login request (password encrypted with the
     * server's key) and stores the login as the login screens do: token header, login info, last
     * account. Call useServer first.
     */
    public static LoginModel login(User user, String password) {
        Application app = RuntimeEnvironment.getApplication();
        HttpData<String> key = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(), new EncryptApi(),
                new ResponseClass<HttpData<String>>() {
                });
        LoginApi api = new LoginApi(false).setLoginType(1).setLoginInfo(user.userName).setEncryptKey(key.getData())
                .setUserPw(LatM.getInstance().ep(app, key.getData() + password));
        HttpData<LoginModel> result = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(), api,
                new ResponseClass<HttpData<LoginModel>>() {
                });
        assertEquals(user.uid, result.getData().getUserUID());
        AppStateManager.getInstance().put("token", result.getData().getToken());
        AppSettings.getInstance().saveLoginInfo(result.getData());
        AppSettings.getInstance().addLastLoginAccount(1, user.userName);
        return result.getData();
    }

    /**
     * Connects the IM link to the stored server and starts the stored login's IM session, as the
     * launcher does, and waits until the IM server has the user online.
     */
    public static void connectIm() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        ImManager.getInstance().connectServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
        ImApplication.startSession(login);
        waitFor("IM session of " + login.getUserName(), () -> server().service(ImServer.class).isOnline(login.getUserUID()));
    }

    /** A new account on the server, the app pointed at the server, signed in as it and its IM session up. */
    public static User signedIn(String userName) {
        User user = newAccount(userName, "secret1");
        useServer();
        login(user, "secret1");
        connectIm();
        return user;
    }

    /** Ends the IM session and closes the link (call it after a test that signed in: the SDK outlives the test). */
    public static void signOut() {
        ImManager.getInstance().closeConnection();
        ImManager.getInstance().doLogout();
    }

    /**
     * Ends the IM session and forgets every setting the app stored, so the next test starts as a
     * fresh install (the settings object outlives a test).
     */
    public static void reset() {
        signOut();
        SPUtils.getInstance().clear(true);
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // other threads (HTTP, IM) post to the main looper: give them a moment
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** The next screen of this kind the activity starts (others started meanwhile are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName() + " started", () -> {
            for (Intent next = Shadows.shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                    next = Shadows.shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen as Android would, with the given string extras (name, value, ...). */
    public static <A extends Activity> A open(Class<A> type, String... extras) {
        return Robolectric.buildActivity(type, intent(type, extras)).setup().get();
    }

    /** The intent that opens the screen, with the given string extras (name, value, ...). */
    public static Intent intent(Class<? extends Activity> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The screen the given one started (waiting for it), opened as Android would. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** Types into the field as a user would, replacing what it held. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText("");
        field.append(text);
        ShadowLooper.idleMainLooper();
    }

    /** A tap, a second after the last one: the screens ignore repeated taps within a second. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        view.performClick();
        waitFor("tapped", () -> true);
    }

    /** Scrolls the screen to the view as a user would; it must then lie whole on the screen. */
    public static void scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        waitFor("scrolled", () -> true);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown) || shown.height() != view.getHeight()) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " lies off the screen");
        }
    }

    /** Drags the view sideways by dx pixels and lets go, as a finger does. */
    public static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        waitFor("dragged", () -> true);
    }
}
