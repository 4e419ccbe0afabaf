/*
 * A per-ping Timer that checks, one resend interval after creation and every interval after that,
 * whether its ping is still registered with the manager. If it is, nothing removed it in time, so
 * the timer resets the connection and removes the ping from the manager, which cancels this timer.
 * cancel stops the task before the Timer thread itself.
 */
package com.soltatra.imsdk.netty.core.manager.schedule;

import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.manager.ActiveTriggerPingManager;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

public class ActiveTriggerTimer extends Timer {
    private ImClient mClient;
    private ActiveTriggerPingManager mManager;
    private ActiveTriggerTask mTask;
    private IMPingMessage mPingMessage;

    public IMPingMessage getPingMessage() {
        return mPingMessage;
    }

    public ActiveTriggerTimer(ImClient client, ActiveTriggerPingManager manager, IMPingMessage msg) {
        mClient = client;
        mManager = manager;
        mPingMessage = msg;
        mTask = new ActiveTriggerTask();
        schedule(mTask, client.getResendInterval(), client.getResendInterval());
    }

    public class ActiveTriggerTask extends TimerTask {
        @Override
        public void run() {
            Logger.d("主动发送的ping消息超时管理器,开始检测");
            //检查主动发送的心跳包是否仍未得到回应
            String id = mPingMessage.getMsgId();
            if (mManager.hasPingMessage(id)) {
                //在检测间隔内未收到ping消息的回复，进行重连
                Logger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连。。。pingId::::"+id);
                // The reset comes before remove, so the ping entry stays registered until the
                // reset has been requested; remove then cancels this timer from inside its own
                // task, ending further ticks.
                mClient.resetConnect();
                Logger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连，从主动检测ping消息管理器中移除消息");
                mManager.remove(id);
            } else {
                Logger.d("主动发送的ping消息超时管理器,检测结束，收到ping消息回应，无需重连。。。"+id);
            }
        }

        private ActiveTriggerTask() {}
    }

    /**
     * 停止定时器，释放资源。
     */
    @Override
    public void cancel() {
        // mTask is nulled, so a second call to cancel skips straight to super.cancel.
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        super.cancel();
    }
}
