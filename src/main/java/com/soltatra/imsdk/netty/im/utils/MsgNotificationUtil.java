/*
 * Handles an incoming message by refreshing its stored conversation, then deciding whether to
 * alert the user and dispatch the message. playSoundOrNotify always refreshes through
 * createOrUpdateConversation, then checks the dnd flag, the SDK notify setting, the conversation's
 * own dnd flag and whether the app is in the foreground. playSoundOrNotifyWithCallRequest
 * refreshes only when asked and never plays an alert. A missing conversation is never created
 * here; a pending task is scheduled for the target instead.
 */
package com.soltatra.imsdk.netty.im.utils;

import android.text.TextUtils;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.MsgBean;

import unnamed.ConversationDispatcher;
import unnamed.ConversationRepository;
import unnamed.ImManager;
import unnamed.NotificationHelper;

public class MsgNotificationUtil {

    /**
     * When update is false, the conversation is only checked for existence and is left unchanged.
     * Dispatch happens directly, without an alert, when not in dnd and not in the foreground.
     */
    public static void playSoundOrNotifyWithCallRequest(MsgBean mgBean, String targetId, boolean isSingle, boolean dnd, boolean update) {
        if (update) {
            createOrUpdateConversation(mgBean, targetId, "", "", isSingle, dnd);
        } else {
            ConversationEntity conversation = ConversationRepository.getInstance().getConversation(targetId);
            if (conversation == null) {
                ImManager.getInstance().schedulePendingTask(targetId, isSingle);
            }
        }
        if (!dnd && !NotificationHelper.isForeground(ImManager.getInstance().getContext())) {
            ConversationDispatcher.dispatchMessage(mgBean);
        }
    }

    public static void playSoundOrNotify(MsgBean mgBean, String targetId, String nickName, String avatar, boolean isSingle, boolean dnd) {
        ConversationEntity conversation = createOrUpdateConversation(mgBean, targetId, nickName, avatar, isSingle, dnd);
        // The checks run in order: caller dnd or notifications disabled in the SDK, then a missing
        // conversation or conversation-level dnd. Any of these returns with no alert and no
        // dispatch, but the conversation has already been refreshed by then.
        if (dnd || !ImManager.getInstance().getSdkSettings().isNotifyEnabled()) {
            return;
        }

        if (conversation == null || conversation.isDnd()) {
            return;
        }
        // In the background the alert plays and the message is dispatched through the callback
        // given to playAlert. In the foreground only an alert plays, and only when the target has
        // no open session.
        if (!NotificationHelper.isForeground(ImManager.getInstance().getContext())) {
            // 非前台：提醒并分发消息
            NotificationHelper.getInstance().playAlert(
                    ImManager.getInstance().getContext(),
                    ImManager.getInstance().getSdkSettings().getNotifyRingtone(),
                    ImManager.getInstance().getSdkSettings().getNotifyVibrate(),
                    () -> ConversationDispatcher.dispatchMessage(mgBean)
            );
        } else {
            // 前台：不在该会话中时才提醒
            if (!ImManager.getInstance().hasSession(targetId)) {
                NotificationHelper.getInstance().playAlert(
                        ImManager.getInstance().getContext(),
                        ImManager.getInstance().getSdkSettings().getNotifyRingtone(),
                        ImManager.getInstance().getSdkSettings().getNotifyVibrate(),
                        null
                );
            }
        }
    }

    /**
     * Returns null when no conversation exists, after scheduling a pending task; otherwise returns
     * the upserted conversation with its latest-message fields overwritten.
     */
    private static ConversationEntity createOrUpdateConversation(MsgBean mgBean, String targetId, String nickName, String avatar,
                                                                 boolean isSingle, boolean dnd) {
        ConversationEntity conversation;
        if (!isSingle && !dnd && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(avatar)) {
        }
        if (isSingle && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(avatar)) {
        }
        conversation = ConversationRepository.getInstance().getConversation(targetId);
        if (conversation == null) {
            ImManager.getInstance().schedulePendingTask(targetId, isSingle);
        } else {
            // Read state is cleared only when not in dnd and send status is not 4. For example, a
            // non-dnd message with status 4 passes false.
            boolean clearRead = !dnd && (mgBean.getSendStatus() != 4);
            if (isSingle) {
                conversation = ConversationRepository.getInstance().upsertSingleConversation(mgBean, targetId, nickName, avatar, clearRead);
            } else {
                // Group messages under dnd pass blank name and avatar and never clear read state.
                if (dnd) {
                    conversation = ConversationRepository.getInstance().upsertNormalConversation(mgBean, targetId, "", "", false);
                } else {
                    conversation = ConversationRepository.getInstance().upsertNormalConversation(mgBean, targetId, nickName, avatar, clearRead);
                }
            }
            conversation.setLastMsgId(mgBean.getsMsgId());
            conversation.setLastMessage(mgBean);
            conversation.setDialogTime(mgBean.getLocalSendTime());
            // 触发会话更新事件
            ConversationDispatcher.postConversationUpdate(conversation);
        }
        return conversation;
    }
}
