/*
 * Resends one message on a fixed interval until a resend limit is passed, then reports the failure
 * and sends a heartbeat ping to test the link. The ping is registered with the ping manager
 * together with the failed message, which starts that ping's own timer, and this message's entry
 * is removed from the timeout manager. If the client is closed, the entry is simply removed. If
 * any step of the failure path throws, the entry is removed and the connection is reset.
 */
package com.soltatra.imsdk.netty.core.manager.schedule;

import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

public class MsgTimeoutTimer extends Timer {
    private ImClient mImClient;
    private IMMessage msg;
    /**
     * Counts task runs while the client is open; it is reset to 0 only after the failure path
     * throws.
     */
    private int mCurrentResendCount;

    private MsgTimeoutTask mTask;

    public MsgTimeoutTimer(ImClient imClient, IMMessage msg) {
        mImClient = imClient;
        this.msg = msg;
        mTask = new MsgTimeoutTask();
        // The first run comes one interval after construction, not immediately.
        schedule(mTask, mImClient.getResendInterval(), mImClient.getResendInterval());
    }

    public class MsgTimeoutTask extends TimerTask {
        @Override
        public void run() {
            if (mImClient.isClosed()) {
                if (mImClient.getMsgTimeoutTimerManager() != null) {
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                }
                return;
            }
            mCurrentResendCount++;
            // With a resend count of 3, runs one to three each resend, and run four (count 4)
            // takes the failure path, about four intervals after creation; a resend count of 0
            // fails on the very first run.
            if (mCurrentResendCount > mImClient.getResendCount()) {
                try {
                    //超过重发次数，通知消息发送失败
                    mImClient.getMsgDispatcher().sendFailed(msg, true, new Exception("Failed to send messages because sending times out."));
                    //主动发起一次心跳，检测连接是否存活
                    IMPingMessage heartbeatMessage = mImClient.getHeartbeatMessage();
                    IMMessage imMessage = IMMessage.newBuilder()
                            .setDataType(IMMessage.DataType.IMPingMessage)//发送《ping》心跳
                            .setPingMessage(heartbeatMessage)
                            .build();
                    //添加待处理信息到消息管理器，等待心跳的状态返回，若一切依旧未处理，则关闭重连

                    mImClient.getMsgTimeoutTimerManager().getMsgSendFailPingManager().add(heartbeatMessage, msg);
                    //发送心跳，发送异常时在下方捕获并重连
                    mImClient.sendMsg(imMessage);
                    //无论心跳发送成功与否，均需要移除消息管理中的消息数据。
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                } catch (Exception e) {
                    // The entry is removed here as well, so a throwing send still leaves no stale
                    // entry behind before the reconnect.
                    mImClient.getMsgTimeoutTimerManager().remove(msg.getChatMessage().getMsgId());
                    Logger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常,异常原因：" + e.toString());
                    Logger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常，准备重连。。。。。");
                    mImClient.resetConnect();
                    mCurrentResendCount = 0;
                }
            } else {
                sendMsg();
            }
        }

        private MsgTimeoutTask() {}
    }

    public void sendMsg() {
        // The logged count is the run number, so the first resend logs 1.
        Logger.d(String.format("正在进行第 『%s』 次重发，发送内容：%s", mCurrentResendCount, msg));
        mImClient.sendMsg(msg,false);
    }

    /**
     * 停止定时器，释放资源。
     */
    @Override
    public void cancel() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        super.cancel();
    }

    public IMMessage getMsg() {
        return msg;
    }
}
