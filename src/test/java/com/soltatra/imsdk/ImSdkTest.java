/*
 * Runs the SDK's ImManager under Robolectric against a local StandInServer, with users alice and
 * bob whose tokens the server issues before each test. Most tests call signIn, which gives the SDK
 * bob's uid and a token, starts its services, points it at the server's IM port and polls with
 * await until TCP is up. From there they check chat delivery both ways, the local message cache
 * and history loader, HTTP API calls made through SDKHttpEngine, refusal of a bad token, and
 * resolving an enterprise code through a navigation node. ImManager is reached through getInstance
 * in every test, so stopServer closes its connection and logs it out before stopping the server.
 */
package com.soltatra.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.exception.ConnectException;

import com.soltatra.base.http.api.TranslateToApi;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.UserInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import blog.cpoatcrs.mc2qa6ql67.support.ImPeer;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import standin.server.im.NavServer;
import unnamed.ConnectConfigManager;
import unnamed.NetworkConfig;
import unnamed.ChatMemberCache;
import unnamed.ImManager;
import unnamed.LoganHelper;
import unnamed.MessageLoadListener;

/**
 * The IM SDK against the stand-in server: the signed-in user's ImManager connects over TCP with
 * the key exchange and encrypted frames, authenticates, tunnels API calls, and exchanges chat
 * messages with a second user (a peer connection made of the same protocol classes).
 */
@RunWith(RobolectricTestRunner.class)
public class ImSdkTest {

    private StandInServer server;
    private ImServer im;
    private User alice;
    private User bob;
    private String aliceToken;
    private String bobToken;

    @Before
    public void startServer() throws Exception {
        LoganHelper.initLogan(RuntimeEnvironment.getApplication());
        // Port 0 is passed, and the tests never use a fixed port: they read it back through
        // baseUrl() and im.port().
        server = new StandInServer(0);
        // The IM service is looked up before start(); signIn later reads its port and the tests
        // ask it whether a uid is online.
        im = server.service(ImServer.class);
        server.start();
        alice = user("alice");
        bob = user("bob");
        aliceToken = server.state.issueToken(alice);
        bobToken = server.state.issueToken(bob);
        // The SDK config is rebuilt before each test with this run's server URL;
        // anEnterpriseCodeRacesToTheImServer expects the same baseUrl back as the raced HTTP
        // result.
        ImManager.createConfig(RuntimeEnvironment.getApplication()).setHttpClient(new OkHttpClient()).setServerUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // The connection is closed and the session logged out first, then the server stops, so the
        // next test's signIn starts from a closed link.
        ImManager.getInstance().closeConnection();
        ImManager.getInstance().doLogout();
        server.stop();
    }

    private User user(String name) {
        User u = server.state.newUser();
        u.userName = name;
        u.nickname = name;
        return u;
    }

    /** Signs bob in the way the app does: his session in the SDK settings, the IM node, the services. */
    private void signIn(String token) {
        // The uid is always bob's, whatever token is passed; in aBadTokenIsRefused that pairs
        // bob's uid with a token the server did not issue.
        ImManager.getSdkConfig().setUid(bob.uid);
        ImManager.getInstance().setToken(token);
        ImManager.getInstance().startServices();
        // The same host:port serves both as the node to use and as the only entry in the node
        // list.
        String node = "127.0.0.1:" + im.port();
        ImManager.getInstance().connectServers(node, List.of(node));
        // Only the TCP link is awaited here, not the session; tests that need bob signed in also
        // wait for im.isOnline.
        await(() -> ImManager.getInstance().isTcpConnected());
    }

    @Test
    public void signedInUserChatsOverTheImLink() throws Exception {
        signIn(bobToken);
        // Waiting until the server itself lists bob online makes sure alice's message is sent only
        // after the server has accepted bob's session.
        await(() -> im.isOnline(bob.uid));
        List<MsgBean> arrived = new CopyOnWriteArrayList<>();
        // Arrivals go into a CopyOnWriteArrayList because the listener and await's polling loop
        // can run on different threads.
        ImManager.getInstance().saveUser(alice.uid, (msg, conversationId) -> arrived.add(msg));

        ImPeer peer = new ImPeer(alice, im, aliceToken);
        // This id is set as the proto's msgId and must come back as the MsgBean's fp, which is
        // also the key the cache stores it under.
        String fp = "fp-from-alice-1";
        peer.send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(IMChatMessage.newBuilder()
                .setMsgId(fp).setFrom(alice.uid).setNick("alice").setTo(bob.uid).setCType(ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hello bob").setExt("{}").build()).build()).build());

        await(() -> !arrived.isEmpty());
        assertEquals(fp, arrived.get(0).getFp());
        // The cache is looked up by the conversation partner (alice) and the fp, and the stored
        // content is read back as text.
        MsgBean stored = ChatMemberCache.getInstance().getMessage(alice.uid, fp);
        assertNotNull(stored);
        assertEquals("hello bob", TextMsgContent.from(stored.getContent()).getContent());

        List<MsgBean> history = new CopyOnWriteArrayList<>();
        // The loader registered for alice's conversation fills history; sendFileTask with these
        // arguments is what makes it report, and alice's message must be the last row.
        ImManager.getInstance().saveSession(alice.uid, new MessageLoadListener() {
            @Override
            public void onMessagesLoaded(List<MsgBean> messages, boolean isFirstLoad) {
                history.addAll(messages);
            }
        });
        ImManager.getInstance().sendFileTask(alice.uid, true, false, null, 0, 0);
        await(() -> !history.isEmpty());
        assertEquals(fp, history.get(history.size() - 1).getFp());

        List<MsgBean> sent = new CopyOnWriteArrayList<>();
        // The reply's fp is read again after sending, to find the cached copy the SDK updates on
        // success.
        MsgBean reply = MsgBean.obtainTextMsg(alice.uid, 0, TextMsgContent.obtain("hi alice"));
        ImManager.getInstance().sendMessage(reply, alice.uid, bob.uid, true, new SendMessageCallback() {
            @Override
            public void onAttached(MsgBean msgBean) {
            }

            @Override
            public void onSuccess(MsgBean msgBean) {
                sent.add(msgBean);
            }

            @Override
            public void onError(MsgBean msgBean, Throwable e) {
            }
        });
        // poll returns null if nothing reaches alice's peer within 10 seconds, which assertNotNull
        // then reports.
        IMChatMessage delivered = peer.chats.poll(10, TimeUnit.SECONDS);
        assertNotNull(delivered);
        assertEquals("hi alice", delivered.getTextMessage().getContent());
        assertEquals(bob.uid, delivered.getFrom());
        await(() -> !sent.isEmpty());
        // The server-side id the peer received must equal the sMsgId stored on bob's cached copy
        // once onSuccess has fired.
        assertEquals(delivered.getSMsgId(), ChatMemberCache.getInstance().getMessage(alice.uid, reply.getFp()).getsMsgId());
        peer.close();
    }

    @Test
    public void apiCallsTravelOverTheImLink() throws Exception {
        signIn(bobToken);
        await(() -> im.isOnline(bob.uid));
        // The empty anonymous ResponseClass subclass keeps the full generic response type for
        // parsing the answer.
        HttpData<UserInfoApi.Response> data = SDKHttpEngine.post(new UserInfoApi().setUserUid(alice.uid),
                new ResponseClass<HttpData<UserInfoApi.Response>>() {
                });
        assertTrue(data.isSucceed());
        assertEquals("alice", data.getData().getUserName());
        HttpData<String> translated = SDKHttpEngine.get(new TranslateToApi().setTo("en").setContent("salt & pepper = 盐"),
                new ResponseClass<HttpData<String>>() {
                });
        // The content mixes &, = and non-ASCII text so that a wrong encoding on the way would
        // change the echoed string after the "[en] " prefix.
        assertEquals("[en] salt & pepper = 盐", translated.getData());
    }

    @Test
    public void aBadTokenIsRefused() {
        signIn("not-a-token");
        // With a refused token the socket stays up but the session does not: TCP connected, not
        // authenticated, bob not online on the server.
        await(() -> !ImManager.getInstance().isAuthenticated());
        assertFalse(im.isOnline(bob.uid));
        assertTrue(ImManager.getInstance().isTcpConnected());
    }

    @Test
    public void anEnterpriseCodeRacesToTheImServer() {
        // The static node list is emptied and holds only this server's NavServer, so the code
        // resolves through it alone.
        NetworkConfig.navigationNodes.clear();
        NetworkConfig.navigationNodes.add(new NavigationNodeEntity(server.service(NavServer.class).address()));
        ConnectConfigEntity config = ConnectConfigManager.getInstance().getConnectConfig("standin", true);
        assertEquals(server.state.imAddress, config.getRacTcpResult().getUrl());
        assertEquals(server.baseUrl(), config.getRacHttpResult().getUrl());
        try {
            ConnectConfigManager.getInstance().getConnectConfig("no-such-code", true);
            fail("an unknown enterprise code has no IM servers");
        } catch (ConnectException e) {
            // An unknown code must fail with this error type code rather than return a config.
            assertEquals("10", e.getConnectError().getErrorCodeBuilder().getErrorTypeCode());
        }
    }

    /** Waits for the condition, running what the SDK posts to the main thread meanwhile. */
    private static void await(BooleanSupplier condition) {
        // Deadline of 15 seconds; the assert fails with "timed out" once it has passed.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Tasks the SDK posts to the main looper run only when the shadow looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 20 ms pause lets the SDK's own threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after success runs callbacks posted just as the condition turned true,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
