/*
 * Posts IM SDK events onto the main thread and hands them to listeners looked up on
 * ImClientManager and ImManager. Send results (success, failure, cancel, progress, arrival) are
 * routed by target id to either a message callback or a media callback, chosen by message type
 * code. Connection state changes go to every connect-status callback, and incoming messages and
 * online status go to every registered listener. Before notifying, the success and two-argument
 * failure paths refresh the stored conversation through updateConversation. Success also saves a
 * temp record and updates the target's setting, and arrival removes temp records for some types.
 */
package com.soltatra.imsdk.netty.im.utils;

import android.util.ArrayMap;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.db.greendao.MessageTempEntity;
import com.soltatra.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.Iterator;

import unnamed.ConversationDispatcher;
import unnamed.ConversationRepository;
import unnamed.GroupDbManager;
import unnamed.ImClientManager;
import unnamed.ImManager;
import unnamed.MessageTempDao;
import unnamed.NewMessageListener;
import unnamed.OnlineStatusListener;

/**
 * 回调工具类（调用主线程）
 */
public class CallbackUtils {
    /**
     * 中断回调
     * @param msgBean
     */
    public static void cancelCallback(final MsgBean msgBean) {
        // The callback is looked up inside the runnable, so it is whichever one is registered for
        // the target id when the runnable executes. The getter is called twice, once to check for
        // null and once to invoke.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // When no media callback is registered for this target id, the cancel is dropped
                // without notice.
                if (ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId())== null) {
                    return;
                }
                ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()).onCanceled(msgBean);
            }
        });
    }

    /**
     * Refreshes the stored conversation for a send result. If no conversation exists, it only
     * schedules a pending task for the target (single when message_mode is 1), and nothing is
     * posted. Otherwise the conversation is upserted, its last message id, last message and dialog
     * time are overwritten from this message, and it is posted to conversation listeners. Both
     * upserts here pass false as their last argument.
     */
    private static void updateConversation(MsgBean msgBean) {
        // 更新会话
        ConversationEntity conversation = ConversationRepository.getInstance().getConversation(msgBean.getTargetId());
        boolean isSingle = msgBean.getMessage_mode() == 1;
        if (conversation == null) {
            ImManager.getInstance().schedulePendingTask(msgBean.getTargetId(), isSingle);
        } else {
            // Name and avatar stay empty strings when there is no group row for the target id.
            // These group values are used only by the single-chat upsert; the group branch uses
            // the sender's profile or blanks instead.
            String groupName = "";
            String groupAvatar = "";
            GroupEntity group = GroupDbManager.getInstance().getGroup(msgBean.getTargetId());
            if (group != null) {
                groupName = group.getGroupName();
                groupAvatar = group.getGroupAvatar();
            }
            if (isSingle) {
                conversation = ConversationRepository.getInstance().upsertSingleConversation(msgBean, msgBean.getTargetId(), groupName, groupAvatar, false);
            } else {
                // In group mode, messages sent by the current user pass blank name and avatar, and
                // messages from others pass the sender's nickname and avatar.
                if (msgBean.isMeSend()) {
                    conversation = ConversationRepository.getInstance().upsertNormalConversation(msgBean, msgBean.getTargetId(), "", "", false);

                } else {
                    conversation = ConversationRepository.getInstance().upsertNormalConversation(msgBean, msgBean.getTargetId(), msgBean.getFromNickName(), msgBean.getFromAvatar(), false);
                }
            }
            // These fields are set unconditionally after the upsert, so the conversation's last
            // message becomes this message with its current send status.
            conversation.setLastMsgId(msgBean.getsMsgId());
            conversation.setLastMessage(msgBean);
            conversation.setDialogTime(msgBean.getLocalSendTime());
            new StringBuilder().append("updateConversation: ---------------------->").append(msgBean.getSendStatus());
            ConversationDispatcher.postConversationUpdate(conversation);
        }
    }

    /**
     * 失败回调
     *
     * @param msgBean
     * @param throwable
     */
    public static void failCallback(final MsgBean msgBean, final Throwable throwable) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A null message is ignored here because updateConversation would dereference it.
                if (msgBean == null) {
                    return;
                }
                // The conversation is refreshed even when no callback is registered, because the
                // early returns come only after this step.
                updateConversation(msgBean);
                // Type codes 0, 10, 18, 12 and 21 go to the message callback, and every other type
                // goes to the media callback. For example, a type 10 failure calls
                // getMessageCallback(target).onError, while a type 3 failure calls
                // getMediaCallback(target).onError.
                if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10 || msgBean.getMessageType() == 18
                        || msgBean.getMessageType() == 12 || msgBean.getMessageType() == 21) {
                    if (ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()) == null) {
                        return;
                    }
                    ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()).onError(msgBean, throwable);
                }else {
                    if (ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()) == null) {
                        return;
                    }
                    ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()).onError(msgBean, throwable);
                }
            }
        });
    }

    /**
     * 成功回调
     *
     * @param msgBean
     */
    public static void successCallback(final MsgBean msgBean) {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (msgBean==null){
                    return;
                }
                // The conversation is refreshed first, then a temp record keyed by target id and
                // fp is saved, then the target's setting gets the server message id. All three
                // steps run whether or not a callback is registered.
                updateConversation(msgBean);
                // attachCallback later removes this record for type 0 or 10 messages with
                // translate status 1, and for every type outside the message-callback set.
                MessageTempDao.getInstance().save(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                ImManager.getInstance().updateSetting(msgBean.getTargetId(), msgBean.getsMsgId());
                if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10 || msgBean.getMessageType() == 18
                        || msgBean.getMessageType() == 12 || msgBean.getMessageType() == 21) {
                    if (ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId())==null){
                        return;
                    }
                    ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()).onSuccess(msgBean);
                }else {
                    if (ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId())==null){
                        return;
                    }
                    ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()).onSuccess(msgBean);
                }
            }
        });
    }

    /**
     * 连接失败
     */
    public static void onConnectFailedCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A null callback collection counts as no listeners, and null entries inside it
                // are skipped one by one. The same pattern is used for onConnected and
                // onConnecting.
                if (ImClientManager.getInstance().getConnectStatusCallbacks()==null){
                    return;
                }
                for (ImClientConnectStatusCallback connectStatusCallback : ImClientManager.getInstance().getConnectStatusCallbacks()) {
                    if (connectStatusCallback != null) {
                        connectStatusCallback.onConnectFailed();
                    }
                }
            }
        });
    }

    /**
     * 连接成功
     */
    public static void onConnectedCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (ImClientManager.getInstance().getConnectStatusCallbacks()==null){
                    return;
                }
                for (ImClientConnectStatusCallback connectStatusCallback : ImClientManager.getInstance().getConnectStatusCallbacks()) {
                    if (connectStatusCallback != null) {
                        connectStatusCallback.onConnected();
                    }
                }
            }
        });
    }


    /**
     * 收到消息回到各个监听
     * @param mgBean
     * @param fp
     */
    public static void receiveMessageCallback(MsgBean mgBean,String fp){
        // This method posts through ImManager's main handler instead of CThreadPoolExecutor. The
        // target's setting is updated with the server message id before any listener runs. Then
        // every non-null listener in the user map receives the same message and fp, and a key
        // whose value is null is skipped.
        ImManager.getInstance().getMainHandler().post(()->{
            ImManager.getInstance().updateSetting(mgBean.getTargetId(), mgBean.getsMsgId());
            ArrayMap<String, NewMessageListener> allNewMessageListener = ImManager.getInstance().getUserMap();
            Iterator<String> it = allNewMessageListener.keySet().iterator();
            while (it.hasNext()) {
                NewMessageListener listener = allNewMessageListener.get(it.next());
                if (listener != null) {
                    listener.onNewMessage(mgBean,fp);
                }
            }
        });
    }

    /**
     * 状态回调
     * @param singleChat
     * @param item
     * @param status
     */
    public static void updateOnlineStatus(boolean singleChat,String item,String status){
        ImManager.getInstance().getMainHandler().post(()->{
            // Every non-null online-status listener receives the same (singleChat, item, status)
            // values, with no filtering by item.
            for (OnlineStatusListener cb : ImClientManager.getInstance().getItems()) {
                if (cb != null)
                    cb.onStatusChanged(singleChat, item, status);
            }
        });
    }

    /**
     * 准备连接
     */
    public static void onConnectingCallback() {
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (ImClientManager.getInstance().getConnectStatusCallbacks()==null){
                    return;
                }
                for (ImClientConnectStatusCallback connectStatusCallback : ImClientManager.getInstance().getConnectStatusCallbacks()) {
                    if (connectStatusCallback != null) {
                        connectStatusCallback.onConnecting();
                    }
                }
            }
        });
    }

    /**
     * 失败回调
     * @param msgBean
     */
    public static void failCallback(MsgBean msgBean) {
        // Unlike the two-argument version, this one skips the null check, the conversation refresh
        // and the type split. It always reports to the message callback, so onError receives a
        // null throwable here.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()) == null) {
                    return;
                }
                ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()).onError(msgBean, null);
            }
        });
    }

    /**
     * 进度条回调
     *
     * @param total
     * @param completedSize
     */
    public static void progressCallback(MsgBean msgBean, final long total, final long completedSize) {
        // Progress always goes to the media callback, whatever the message type. total and
        // completedSize are passed through unchanged, with no ratio or clamping computed here.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId())==null){
                    return;
                }
                ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()).onProgress(msgBean, total, completedSize);
            }
        });
    }

    /**
     * 到达回调
     * @param msgBean
     */
    public static void attachCallback(MsgBean msgBean, boolean isUpdate) {
        // Arrival has three cases. A type 0 or 10 message with translate status 1 removes its temp
        // record and goes to the message callback. Any other type 0, 10, 18, 12 or 21 message goes
        // to the message callback and keeps its temp record. Every other type removes its temp
        // record and goes to the media callback together with isUpdate. For example, a type 10
        // message with translate status 0 keeps its temp record.
        CThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // 翻译状态为1的文本消息
                if ((msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) && msgBean.getTranslateStatus() == 1) {
                    // 删除临时消息数据
                    MessageTempDao.getInstance().remove(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                    // The temp record is removed before the callback check, so it is deleted even
                    // when no message callback is registered.
                    if (ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId())==null){
                        return;
                    }
                    ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()).onAttached(msgBean);
                } else {
                    if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10 || msgBean.getMessageType() == 18
                            || msgBean.getMessageType() == 12 || msgBean.getMessageType() == 21) {
                        if (ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId())==null){
                            return;
                        }
                        ImClientManager.getInstance().getMessageCallback(msgBean.getTargetId()).onAttached(msgBean);
                    }else {
                        // The temp record is removed before the media callback check, so it is
                        // deleted even when no listener handles the arrival.
                        MessageTempDao.getInstance().remove(new MessageTempEntity(msgBean.getTargetId(), msgBean.getFp()));
                        if (ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId())==null){
                            return;
                        }
                        ImClientManager.getInstance().getMediaCallback(msgBean.getTargetId()).onAttached(msgBean, isUpdate);
                    }
                }

            }
        });
    }
}
