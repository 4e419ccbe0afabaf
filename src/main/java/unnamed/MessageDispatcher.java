/*
 * Entry point of the chat messaging layer. Incoming server messages are logged and handed to the
 * listener that MessageRouter picks for their data type. Outgoing messages are built from a
 * MsgBean and sent over the long connection on a background thread. A holder class creates the
 * single shared instance on first use.
 */
package unnamed;

import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.im.ImClientBootstrap;
import com.soltatra.imsdk.netty.im.utils.CThreadPoolExecutor;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMMessage;

public class MessageDispatcher {

    public MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return SingletonHelper.getInstance();
    }


    public static class SingletonHelper {

        /**
         * The JVM initialises this static field when the holder class is first used, which makes
         * creation lazy and thread-safe.
         */
        public static final MessageDispatcher instance = new MessageDispatcher();

        public static MessageDispatcher getInstance() {
            return instance;
        }
    }


    public final void dispatch(IMMessage message) {
        if (null == message) {
            return;
        }
        MessageRouter.get(message.getDataType()).onMessage(message);
    }


    public void send(final MsgBean bean){
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The message's status in ChatMemberCache is set to 1 before sending and to -1
                // when the connection is not active. The failure path also fires the bean's
                // failure callback and calls updateAppStatus(0), which the log text says triggers
                // a reconnect.
                ChatMemberCache.getInstance().updateMessageStatus(bean.getTargetId(), bean.getFp(), 1);
                IMMessage msg = MessageFactory.createMessage(bean);
                if (ImClientBootstrap.getInstance().isActive()) {
                    ImClientBootstrap.getInstance().sendMessage(msg);
                } else {
                    Logger.e("消息发送失败，长连接已掉线");
                    ChatMemberCache.getInstance().updateMessageStatus(bean.getTargetId(), bean.getFp(), -1);
                    CallbackUtils.failCallback(bean,new Exception("长连接已掉线"));
                    Logger.e("消息发送失败，长连接已掉线，通过ImClientBootstrap.getInstance().updateAppStatus方法触发重连操作");
                    ImClientBootstrap.getInstance().updateAppStatus(0);
                }
            }
        });

    }


    public void onServerMessage(IMMessage msg) {
        Logger.d("收到服务器消息：" + msg);
        dispatch(msg);
    }
}
