package blog.cpoatcrs.mc2qa6ql67;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import blog.cpoatcrs.mc2qa6ql67.support.StandIn;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.GetConfigApi;
import com.soltatra.base.oss.OssUploadType;
import com.soltatra.base.oss.SimpleUploadListener;
import com.soltatra.base.oss.UploadException;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.push.PushManager;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.ErrorRoutes;
import standin.server.PushRoutes;
import standin.server.StandInServer;
import standin.server.User;
import unnamed.AppSettings;
import unnamed.ErrorReporter;
import unnamed.HttpExecutor;

/** Platform services against the stand-in server: uploads to every storage type, push registration, error records. */
@RunWith(RobolectricTestRunner.class)
public class PlatformServicesTest {
    /**
     * One server shared through StandIn; tests read and change its state.system map directly.
     */
    private final StandInServer server = StandIn.server();
    private Application app;
    private User user;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix gives each test its own account, so devices and records left by
        // earlier tests do not match.
        user = StandIn.newAccount("platform" + System.nanoTime(), "secret1");
        StandIn.useServer();
        StandIn.login(user, "secret1");
    }

    /** The service the manifest registers for Firebase's messaging events, as the system starts it. */
    @SuppressWarnings("unchecked")
    private FirebaseMessagingService messagingService() throws ClassNotFoundException {
        // Resolving the MESSAGING_EVENT action within the app's own package finds the service
        // class the manifest declares, so the test never names it.
        ResolveInfo registered = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering intents.
        return Robolectric.setupService((Class<FirebaseMessagingService>) Class.forName(registered.serviceInfo.name));
    }

    /** Points the app at the storage the server's config now names, as the config refresh does, and uploads a file. */
    private Object upload(byte[] bytes) throws Exception {
        // The config is fetched synchronously, so the storage type a test has just put into the
        // server's state is the one applied.
        HttpData<RaceHttpResultEntity> config = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(), new GetConfigApi(),
                new ResponseClass<HttpData<RaceHttpResultEntity>>() {
                });
        BootInfo boot = AppSettings.getInstance().getBootInfo();
        boot.setConfigInfo(config.getData());
        AppSettings.getInstance().saveBootInfo(boot);
        UploadManager.getInstance().updateStorageType();
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), bytes);
        AtomicReference<Object> outcome = new AtomicReference<>();
        SimpleUploadListener listener = new SimpleUploadListener() {
            @Override
            public void onSuccess(String tag, UploadResult result) {
                outcome.set(result);
            }

            @Override
            public void onFail(String tag, Exception e) {
                outcome.set(e);
            }
        };
        // The listener is registered before the upload starts so an early outcome is not missed.
        // It is removed afterwards so later uploads cannot overwrite this call's reference.
        UploadManager.getInstance().registerListener(listener);
        UploadManager.getInstance().upload(file.getPath(), OssUploadType.TYPE_UNIVERSAL, file.getName());
        // Polls until either callback has set the outcome, which is an UploadResult or an
        // exception.
        StandIn.waitFor("the upload's outcome", () -> outcome.get() != null);
        UploadManager.getInstance().unregisterListener(listener);
        return outcome.get();
    }

    /**
     * Reads a URL the way the app does: a relative one below the server's base URL; an absolute one
     * (Ali and OBS name the bucket's host, bucket.127.0.0.1 on port 80) through the stand-in server
     * as the HTTP proxy that resolves it.
     */
    private byte[] read(String url) throws IOException {
        HttpURLConnection c = url.startsWith("/")
                ? (HttpURLConnection) new URL(server.baseUrl() + url).openConnection()
                : (HttpURLConnection) new URL(url).openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
        // getInputStream throws an IOException for an error status, so a URL that serves nothing
        // fails the test instead of returning an error body.
        return c.getInputStream().readAllBytes();
    }

    @Test
    public void uploadToEachStorageTypeServesTheSameBytes() throws Exception {
        Object configured = server.state.system.get("oss_config_type");
        try {
            // Each storage type writes text naming that type, so bytes left by an earlier type
            // cannot satisfy a later comparison.
            for (String type : new String[]{"0", "1", "2", "3", "4"}) {
                server.state.system.put("oss_config_type", type);
                byte[] bytes = ("stored through storage type " + type).getBytes(StandardCharsets.UTF_8);
                Object outcome = upload(bytes);
                assertTrue(type + ": " + outcome, outcome instanceof UploadResult);
                assertArrayEquals(type, bytes, read(((UploadResult) outcome).getUrl()));
            }
        } finally {
            // The original type is put back even after a failure, so later tests see the server's
            // own storage config.
            server.state.system.put("oss_config_type", configured);
        }
    }

    @Test
    public void uploadToARefusedEndpointReportsTheStorageTypesError() throws Exception {
        Object configured = server.state.system.get("oss_config_type");
        server.state.system.put("oss_config_type", "1");
        // Port 1 on the loopback address is expected to refuse the connection, so the upload under
        // type 1 has to fail.
        server.state.system.put("oss_config_end_point", "http://127.0.0.1:1");
        try {
            Object outcome = upload("refused".getBytes(StandardCharsets.UTF_8));
            assertTrue(String.valueOf(outcome), outcome instanceof UploadException);
            // The exception carries the storage type's error code, compared as the string "31".
            assertEquals("31", ((UploadException) outcome).getMediaErrorType());
        } finally {
            // The endpoint override is removed as well as the type restored, since both were set
            // above.
            server.state.system.remove("oss_config_end_point");
            server.state.system.put("oss_config_type", configured);
        }
    }

    @Test
    public void newPushTokenIsReportedAndTheDeviceRemoved() throws Exception {
        // A NEW_TOKEN intent with a token extra delivers a fresh token to the service. The app
        // then reports it to the server asynchronously, hence the wait below.
        messagingService().handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"));
        // The registered device must match all four fields, including the current user's uid and
        // the fcm push server.
        Map<String, String> device = Map.of("userUid", user.uid, "pushToken", "fcm-token-1", "pushServer", "fcm", "osType", "0");
        PushRoutes.Devices devices = server.state.part(PushRoutes.Devices.class);
        StandIn.waitFor("the device registered", () -> devices.contains(device));
        PushManager.getInstance().deletePushToken(user.uid);
        StandIn.waitFor("the device removed", () -> !devices.contains(device));
    }

    @Test
    public void pushedMessageShowsANotification() throws Exception {
        // the app in the background, as when a push arrives with no screen open
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                android.os.Process.myPid(), null);
        // A cached importance makes the app look backgrounded, the state in which Firebase shows a
        // notification message's title and body as a system notification.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        messagingService().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "New message").putExtra("gcm.n.body", "hello"));
        // Exactly one notification is expected, with gcm.n.title as its title and gcm.n.body as
        // its text.
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New message", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hello", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void errorRecordReachesTheServer() throws Exception {
        ErrorReporter.getInstance().recordUploadException("avatar.jpg", "upload refused", new IOException("connection refused"));
        ErrorRoutes.Errors errors = server.state.part(ErrorRoutes.Errors.class);
        // The record reaches the server asynchronously, so this polls. Any record whose text holds
        // the message counts.
        StandIn.waitFor("the error record", () -> errors.stream().anyMatch(e -> e.toString().contains("upload refused")));
    }
}
