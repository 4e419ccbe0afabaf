/*
 * Starts a StandInServer on a free port before each test, creates the user alice, and configures
 * IMEasyConfig with that server, a Gson-based handler and alice's token as a header. Each test
 * then sends UserInfoApi through IMEasyHttp in a different way. The first uses a blocking execute,
 * the second uses a listener whose callback is reached by idling Robolectric's main looper, and
 * the third targets a closed port to see how a failure surfaces. setUp must finish before any
 * request, since the requests depend on the config set there.
 */
package com.soltatra.imsdk.http.easyhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.RequestServer;
import com.soltatra.imsdk.http.api.UserInfoApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;
import com.soltatra.imsdk.http.easyhttp.exception.NetworkException;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;

import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.User;

/** First-commit API objects sent through the project's HTTP library copy to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class IMEasyHttpTest {

    /** Decodes JSON into the asked type; a failure becomes a network error, as the app's handlers do. */
    private static final class JsonHandler implements IRequestHandler {
        @NonNull
        @Override
        public Object requestSucceed(@NonNull HttpRequest<?> request, @NonNull Response response, @NonNull Type type)
                throws Exception {
            // Reads the whole body as one string and lets Gson build the type the caller asked
            // for, such as HttpData<UserInfoApi.Response>; a body Gson cannot parse throws out of
            // here.
            return new Gson().fromJson(response.body().string(), type);
        }

        @NonNull
        @Override
        public Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {
            // Keeps the original exception as the cause, which the failure test checks.
            return new NetworkException("unreachable", e);
        }
    }

    private StandInServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port; baseUrl then gives the address the requests
        // use.
        server = new StandInServer(0);
        server.start();
        user = server.state.newUser();
        user.userName = "alice";
        // The token is issued for alice, so every request carries her identity in the token
        // header.
        IMEasyConfig.with(new OkHttpClient())
                .setServer(new RequestServer(server.baseUrl()))
                .setHandler(new JsonHandler())
                .addHeader("token", server.state.issueToken(user))
                .into();
    }

    @After
    public void tearDown() {
        // Stopping the server here frees its port whether the test passed or failed.
        server.stop();
    }

    @Test
    public void apiFieldsGoOutAsJsonWithTheTokenHeaderAndTheReplyComesBackDecoded() {
        User other = server.state.newUser();
        other.userName = "bob";

        // execute blocks until the reply is decoded. The anonymous ResponseClass subclass keeps
        // the generic type at run time, so the handler can decode into HttpData of the response.
        HttpData<UserInfoApi.Response> reply = IMEasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new UserInfoApi().setUserUid(other.uid))
                .execute(new ResponseClass<HttpData<UserInfoApi.Response>>() {});

        assertEquals(StandInServer.SUCCEED, reply.getCode());
        assertEquals(other.uid, reply.getData().getUserUid());
        assertEquals("bob", reply.getData().getUserName());
    }

    @Test
    public void aListenerHearsTheDecodedReplyOnTheMainThread() throws Exception {
        List<Object> heard = new ArrayList<>();
        // The listener only appends to heard. It records alice's name when called on the main
        // looper, the text off main when called elsewhere, or the exception on failure.
        IMEasyHttp.post(ApplicationLifecycle.getInstance())
                .api(new UserInfoApi().setUserUid(user.uid))
                .request(new OnHttpListener<HttpData<UserInfoApi.Response>>() {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.Response> result) {
                        heard.add(Looper.myLooper() == Looper.getMainLooper() ? result.getData().getUserName() : "off main");
                    }

                    @Override
                    public void onFail(Exception e) {
                        heard.add(e);
                    }
                });

        // Robolectric's paused main looper does not run posted callbacks on its own. The loop
        // therefore idles it every 5 ms until the listener has run or 10 seconds pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Exactly one entry, alice, means one success delivered on the main thread; an exception
        // or off main fails here.
        assertEquals(List.of("alice"), heard);
    }

    @Test
    public void aFailureReachesTheCallerAsTheKindTheHandlerMadeOfIt() throws Exception {
        // Binding port 0 and closing the socket leaves a port number that nothing listens on.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            // The per-request server replaces the configured one. No uid is set, because the
            // request should fail before any reply arrives.
            IMEasyHttp.get(ApplicationLifecycle.getInstance())
                    .server(new RequestServer("http://127.0.0.1:" + closedPort))
                    .api(new UserInfoApi())
                    .execute(new ResponseClass<HttpData<UserInfoApi.Response>>() {});
            fail("no server listens there");
        } catch (Exception e) {
            // Comparing classes rather than using instanceof means even a subclass of
            // NetworkException fails. The cause must be the IOException from the connection
            // attempt.
            assertSame(NetworkException.class, e.getClass());
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }
}
