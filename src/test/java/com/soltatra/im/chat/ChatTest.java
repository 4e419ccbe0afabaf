package com.soltatra.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.im.chat.activity.SingleChatActivity;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.TextMessage;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.im.ImServer;
import unnamed.AppSettings;
import unnamed.GsonHolder;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.LoganHelper;

/**
 * The chat screens against the stand-in server, signed in as bob, chatting with alice (whose
 * messages the server delivers as it would from her connection).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static StandInServer server;
    private static ImServer im;
    private static User alice;
    private static User bob;
    private static String bobToken;
    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0);
        im = server.service(ImServer.class);
        server.start();
        alice = user("alice");
        bob = user("bob");
        bobToken = server.state.issueToken(bob);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static User user(String name) {
        User u = server.state.newUser();
        u.userName = name;
        u.nickname = name;
        return u;
    }

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        LoganHelper.initLogan(app);
        // what the login screens keep of the signed-in user
        AppSettings.getInstance().saveLoginInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(bob.login(bobToken)), LoginModel.class));
        AppSettings.getInstance().setUserInfo(GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(bob.info()), UserInfoApi.UserInfo.class));
        HttpExecutor.init(app, server.baseUrl());
        IMEasyConfig.getInstance().addHeader("token", bobToken);
        ImManager.createConfig(app).setHttpClient(new OkHttpClient()).setServerUrl(server.baseUrl());
        ImManager.getSdkConfig().setUid(bob.uid);
        ImManager.getSdkConfig().setNickname(bob.nickname);
        ImManager.getInstance().setToken(bobToken);
        ImManager.getInstance().startServices();
        String node = "127.0.0.1:" + im.port();
        ImManager.getInstance().connectServers(node, List.of(node));
        await("bob online", () -> im.isOnline(bob.uid));
    }

    @After
    public void signOut() {
        ImManager.getInstance().closeConnection();
        ImManager.getInstance().doLogout();
    }

    /** A text from alice to bob, stored by the server and pushed to bob's connection. */
    private static IMChatMessage fromAlice(String text) {
        String id = String.valueOf(ids.incrementAndGet());
        IMChatMessage chat = IMChatMessage.newBuilder().setMsgId("fp-" + id).setFrom(alice.uid).setNick(alice.nickname)
                .setTo(bob.uid).setToUid(bob.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setSendTime(System.currentTimeMillis()).setSMsgId(id)
                .setTextMessage(TextMessage.newBuilder().setContent(text).setExt("{}").build()).build();
        im.messages.add(chat);
        im.push(bob.uid, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build());
        return chat;
    }

    private static SingleChatActivity openChatWithAlice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class);
        intent.putExtra("chatId", alice.uid);
        intent.putExtra("chatName", alice.nickname);
        ActivityController<SingleChatActivity> controller = Robolectric.buildActivity(SingleChatActivity.class, intent).setup();
        return controller.get();
    }

    private static List<String> shownTexts(RecyclerView list) {
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.item_message_text_content_tv);
            if (content != null && content.getVisibility() == View.VISIBLE) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void singleChatSendsAndReceivesText() {
        fromAlice("hello bob");
        SingleChatActivity chat = openChatWithAlice();
        RecyclerView list = chat.findViewById(R.id.chat_rv);
        await("history shown", () -> shownTexts(list).contains("hello bob"));

        EditText input = chat.findViewById(R.id.bottom_input_edt);
        input.setText("hi alice");
        chat.findViewById(R.id.bottom_send_iv).performClick();
        await("sent to the server", () -> im.messages.stream().anyMatch(m -> m.getFrom().equals(bob.uid)
                && m.getTo().equals(alice.uid) && m.getTextMessage().getContent().equals("hi alice")));
        assertEquals("", input.getText().toString());

        fromAlice("how are you");
        await("arrival shown", () -> shownTexts(list).contains("how are you"));
        assertTrue(shownTexts(list).contains("hi alice"));
    }

    private static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
