/*
 * Process-wide singleton that owns the current ImClient. connect replaces any previous client with
 * a fresh one from ImClientFactory, wires in the event, send-status and connection listeners, and
 * starts connecting. The isActive flag gates sending and repeat connects, and close clears it
 * before closing the client. Other methods forward to the client when one exists.
 */
package com.soltatra.imsdk.netty.im;

import com.soltatra.imsdk.netty.core.ImClientFactory;
import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.im.listener.ImConnectStatusListener;
import com.soltatra.imsdk.netty.im.listener.ImEventListener;
import com.soltatra.imsdk.netty.im.listener.ImSendStatusCallback;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.util.List;
import java.util.Vector;

/**
 *   @desc : im 客户端启动类
 */
public class ImClientBootstrap {

    private static final ImClientBootstrap INSTANCE = new ImClientBootstrap();


    private volatile ImClient imClient;


    /**
     * Only set true in connect, after imClient has been assigned, so whenever it is true imClient
     * is non-null.
     */
    private volatile boolean isActive;



    /**
     * Messages are dropped without error while the bootstrap is not active.
     */
    public void sendMessage(IMMessage msg){
        if (isActive){
            imClient.sendMsg(msg);
        }
    }

    /**
     * 上报应用的状态，是前台还是后台
     * 0 为前台，其他为后台
     * @param status 状态
     */
    public void updateAppStatus(int status){
        if(imClient == null){
            return;
        }
        Logger.i(String.format("setAppStatus, 当前应用是否处于前台：%s", status == 0));
        imClient.setAppStatus(status);
    }

    public void close() {
        // Cleared before closing so sendMessage stops forwarding and a later connect is allowed to
        // build a new client.
        this.isActive = false;
        if (imClient != null){
            imClient.close();
        }
    }


    public synchronized void update(){
        if (imClient != null){
            imClient.updateUrlList();
        }
    }


    public static ImClientBootstrap getInstance(){
        return INSTANCE;
    }


    public boolean isClosed(){
        if (imClient == null){
            return true;
        }
        return imClient.isClosed();
    }

    private Vector<String> convertHosts(List<String> results){
        Vector<String> urlList = new Vector<>();
        for (String server : results) {
            urlList.add(server);
        }

        return urlList;
    }


    public synchronized void connect() {
        // A second call while active does nothing; call close first to force a new client.
        if (isActive()){
            return;
        }
        System.out.println("init IMLibClientBootstrap");
        if (imClient != null){
            imClient.close();
        }
        imClient = ImClientFactory.getImClient();
        imClient.init(new ImEventListener(),new ImSendStatusCallback(),new ImConnectStatusListener());
        // Set before connect() so that messages and auth requests issued while the connection is
        // being established are forwarded to the client.
        isActive = true;
        Logger.i("连接tcp");
        imClient.connect();
    }

    private ImClientBootstrap(){

    }

    public boolean isActive() {
        return this.isActive;
    }

    public void resetConnect() {
        if (imClient != null) {
            imClient.resetConnect(false);
        }
    }

    public void sendAuthMessage() {
        if (isActive && imClient != null) {
            Logger.i("发送认证消息...");
            imClient.authenticate();
        } else {
            Logger.e("TCP连接未建立，无法发送认证消息");
        }
    }

    public ImClient getImClient() {
        return imClient;
    }

}
