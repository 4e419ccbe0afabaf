/*
 * Forwards a batch of chat messages to several single or group chats in one protobuf request, then
 * writes the server's per-target answer into the local message cache and conversation list. run()
 * drives every step: it reorders targets so groups come last, turns each MsgBean plus an optional
 * leave message into IMChatMessages, builds one ToMessage per target, sends the list over TCP or
 * HTTP, and pairs the i-th server id list with the i-th ToMessage. Messages, targets and callback
 * are fixed in the constructor, and the outcome reaches the callback through postResult.
 */
package unnamed;

import okhttp3.RequestBody;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.MessageForwardApi;
import com.soltatra.imsdk.http.easyhttp.IMEasyHttp;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMChatMessageList;
import com.soltatra.imsdk.proto.message.ToMessage;

import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForwardMessageTask implements Runnable {


    public ArrayList<MsgBean> messages;
    public boolean isGroupChat;
    public ArrayList<ForwardInfo> forwardInfos;
    public String leaveMessage;
    public ForwardCallback callback;
    /**
     * The forwardInfos list is stored as given and reordered in place by run(), so the caller's
     * list changes too.
     */
    public ForwardMessageTask(ArrayList<MsgBean> messages, ArrayList<ForwardInfo> forwardInfos,  boolean isGroupChat, String leaveMessage, ForwardCallback callback){
        this.isGroupChat = isGroupChat;
        this.forwardInfos = forwardInfos;
        this.messages = messages;
        this.leaveMessage = leaveMessage;
        this.callback = callback;
    }




    /**
     * Builds one ToMessage per target in list order, typed by ForwardInfo.isGroup. Each gets one
     * id from MsgBean.getFpMsgId() per entry of l, so getMsgId(j) later pairs with l.get(j). Two
     * forwarded messages plus a leave message give every target three ids.
     */
    public final List<ToMessage> buildForwardMessages(List<IMChatMessage> l, List<ForwardInfo> forwardInfos) {
        List<ToMessage> toMessages = new ArrayList<>();
        for (int i = 0; i < forwardInfos.size(); i++) {
            ForwardInfo forwardInfo = forwardInfos.get(i);
            ToMessage.ToMessageBuilder toMessageBuilder = ToMessage.newBuilder();
            if(forwardInfo.isGroup()) {
                toMessageBuilder.setChatType(ChatType.GroupChat);
            } else {
                toMessageBuilder.setChatType(ChatType.SingleChat);
            }
            toMessageBuilder.setTo(forwardInfo.getId());
            for (int j = 0; j < l.size(); j++) {
                toMessageBuilder.addMsgId(MsgBean.getFpMsgId());
            }
            toMessages.add(toMessageBuilder.build());
        }
        return toMessages;
    }

    /**
     * With no callback nothing is posted. Otherwise deliverResult is queued on ImManager's main
     * handler rather than called directly from run().
     */
    public final void postResult(boolean isSuccess, HttpData httpData) {
        if(callback != null) {
            ImManager.getInstance().getMainHandler().post(()->{
                deliverResult(isSuccess, httpData);
            });
        }

    }


    /**
     * The index i is passed to MessageFactory.toChatMessage. Beans it maps to null are dropped, so
     * the result can be shorter than msgBeans.
     */
    public final List<IMChatMessage> buildChatMessages(String leaveMessage, ArrayList<MsgBean> msgBeans, boolean isGroupChat) {
        List<IMChatMessage> l = new ArrayList<>();
        for(int i = 0; i < msgBeans.size(); i++) {
            Logger.i("消息转发，转发消息的fp:" + msgBeans.get(i).getFp());
            IMChatMessage chatMessage = MessageFactory.toChatMessage(isGroupChat, msgBeans.get(i), i);
            if(chatMessage != null) {
                l.add(chatMessage);
            }
        }
        //添加留言
        if(leaveMessage != null && !StringUtil.isNullOrEmpty(leaveMessage.trim())) {
            Logger.i("消息转发，转发消息留言:" + leaveMessage);
            MsgBean msgBean = MsgBean.obtainTextMsg("0", isGroupChat ? 1 : 0, TextMsgContent.obtain(leaveMessage));
            IMChatMessage msgContent = MessageFactory.createMessage(msgBean).getChatMessage();
            l.add(msgContent);
        }
        return l;
    }

    /**
     * 消息转发结果的回调
     * @param isSuccess 是否消息转发成功
     * @param response 转发结果
     */
    private void deliverResult(boolean isSuccess, HttpData response) {
        callback.onResult(isSuccess, response);
    }

    /**
     * 将转发个人的消息放置在转发群组的前面
     */
    public final void moveGroupsToEnd(List<ForwardInfo> forwardInfos) {
        ArrayList<ForwardInfo> forwardInfo3 = new ArrayList<>();
        // Walking from the end keeps the indices of entries not yet visited valid after each
        // remove(i).
        for(int i = forwardInfos.size() - 1; i >= 0; i--) {
            ForwardInfo forwardInfo = forwardInfos.get(i);
            if(forwardInfo.isGroup()) {
                forwardInfo3.add(forwardInfos.remove(i));
            }
        }
        forwardInfos.addAll(forwardInfo3);
    }

    @Override
    public void run() {

        // If there are no targets or no messages, failure is reported with no data and no request
        // is sent.
        if(forwardInfos == null || forwardInfos.isEmpty() || messages == null || messages.isEmpty()) {
            postResult(false, null);
            return;
        }

        try {
            //将转发个人的消息放置在转发群组的前面
            moveGroupsToEnd(forwardInfos);

            // Chat messages must be built first, because the number of message ids each ToMessage
            // gets is l.size().
            List<IMChatMessage> l = buildChatMessages(leaveMessage, messages, isGroupChat);
            List<ToMessage> toMessages = buildForwardMessages(l, forwardInfos);

            //请求的数据
            IMChatMessageList requestData = IMChatMessageList.newBuilder()
                    .addAllIMChatMessage(l)
                    .setSource("ANDROID")
                    .addAllToMessage(toMessages)
                    .build();

            //转发结果
            HttpData httpData;
            // Both transports send the same serialized IMChatMessageList and return the result
            // parsed as HttpData.
            if(SDKHttpEngine.isUseTcp()) { //首选tcp
                httpData = SDKHttpEngine.postTcp(new MessageForwardApi(), requestData.toByteString(), new ResponseClass<HttpData>() {});
            } else {
                // The HTTP path sends the raw protobuf bytes as an octet-stream body.
                RequestBody body = RequestBody.create(requestData.toByteArray(), MediaType.parse("application/octet-stream; charset=utf-8"));
                httpData = IMEasyHttp.post(ApplicationLifecycle.getInstance())
                        .api(new MessageForwardApi())
                        .body(body)
                        .execute(new ResponseClass<HttpData>() {});
            }

            if(httpData == null) {
                //转发结果异常
                postResult(false, httpData);
                return;
            }

            // A response that is not marked succeeded, or that has no data, counts as failure and
            // is handed to the callback as is.
            if (!httpData.isSucceed() || httpData.getData() == null) {
                //转发结果异常
                postResult(false, httpData);
                return;
            }

            // The data object is turned back into a string and parsed by Gson into
            // MessageForwardApi.Response.
            MessageForwardApi.Response response = new Gson().fromJson(httpData.getData().toString(), MessageForwardApi.Response.class);


            Map<String, List<String>> forwardFps = new ArrayMap<>();
            // One list of server message ids per target, expected in the same order as toMessages.
            List<List<String>> forwardMsgId = response.getsMsgId();

            //fail msgId的下标，而不是组装的消息体的下标
            Map<String, String> chatMessageIndexToFailIndex = new ArrayMap<>();
            // Counts targets with at least one failure, so it points into response.getFailId().
            int index = -1;

            // If the server returns more lists than there are targets, toMessages.get(i) throws,
            // and the catch reports failure.
            for (int i = 0; i < forwardMsgId.size(); i++) {
                List<String> list = forwardMsgId.get(i);
                List<String> listFp = new ArrayList<>();

                IMChatMessage imChatMessage;

                ToMessage toMessage = toMessages.get(i);

                Logger.i("消息转发，sMsgId遍历, list.size:" + list.size() + ", smsId:" + toMessage.getTo());
                // An empty list means nothing reached this target. Only the first chat message is
                // stored, with an empty server id, msgId(0) and send status -1, under the matching
                // failId entry.
                if (list.isEmpty()) {
                    imChatMessage = l.get(0);
                    IMChatMessage.Builder chatMessageBuilder = imChatMessage.toBuilder()
                            .setSMsgId("")
                            .setCType(toMessage.getChatType())
                            .setTo(toMessage.getTo())
                            .setToUid(toMessage.getTo())
                            .setFrom(ImManager.getInstance().getSdkSettings().getUid())
                            .setMsgId(toMessage.getMsgId(0));
                    ChatType cMType = toMessage.getChatType() == ChatType.GroupChat ?
                            ChatType.SingleChat : ChatType.SingleChat;
                    MsgBean msgBean = MessageFactory.toMsgBean(chatMessageBuilder.build());
                    msgBean.setFromUid(ImManager.getInstance().getSdkSettings().getUid());
                    //将消息改成转发群组中第一个失败的群的id
                    if (!chatMessageIndexToFailIndex.containsKey("" + i)) {
                        // Each failing target gets the next failId slot only once. If target 1 has
                        // an empty list and target 3 has a null id, they use failId[0] and
                        // failId[1].
                        index++;
                        chatMessageIndexToFailIndex.put("" + i, "" + index);
                    }
                    //界面显示的to
                    String showTo = response.getFailId().get(index);
                    msgBean.setSendStatus(-1);
                    ChatMemberCache.getInstance().saveMessage(msgBean, showTo);
                    listFp.add(msgBean.getFp());
                    forwardFps.put(toMessage.getTo(), listFp);
                    Logger.i("消息转发失败，重新组装的消息fp:" + msgBean.getFp() + ", smsId:" + msgBean.getsMsgId() + ", to:" + showTo);
                } else {
                    // Entry j of the server list pairs with chat message j and ToMessage id j. A
                    // list longer than l makes l.get(j) throw, which leads to failure.
                    for (int j = 0; j < list.size(); j++) {
                        imChatMessage = l.get(j);
                        String smsId = list.get(j);

                        IMChatMessage.Builder chatMessageBuilder = imChatMessage.toBuilder()
                                .setSMsgId(smsId == null ? "" : smsId)
                                .setCType(toMessage.getChatType())
                                .setTo(toMessage.getTo())
                                .setToUid(toMessage.getTo())
                                .setFrom(ImManager.getInstance().getSdkSettings().getUid())
                                .setMsgId(toMessage.getMsgId(j));
                        ChatType cMType = toMessage.getChatType() == ChatType.GroupChat ?
                                ChatType.SingleChat : ChatType.SingleChat;
                        MsgBean msgBean = MessageFactory.toMsgBean(chatMessageBuilder.build());
                        msgBean.setFromUid(ImManager.getInstance().getSdkSettings().getUid());
                        //界面显示的to
                        String showTo = toMessage.getTo();
                        ChatMemberCache.getInstance().saveMessage(msgBean, showTo);
                        Logger.i("消息转发，重新组装的消息fp:" + msgBean.getFp() + ", smsId:" + msgBean.getsMsgId() + ", to:" + showTo);

                        // A null server id stores the bean a second time, now marked -1 and keyed
                        // by this target's failId entry, after the first save under the target.
                        if (smsId == null) {
                            //将消息改成转发群组中第一个失败的群的id
                            if (!chatMessageIndexToFailIndex.containsKey("" + i)) {
                                index++;
                                chatMessageIndexToFailIndex.put("" + i, "" + index);
                            }
                            String failedTo = response.getFailId().get(index);
                            msgBean.setSendStatus(-1);
                            ChatMemberCache.getInstance().saveMessage(msgBean, failedTo);
                            Logger.i("消息转发失败，重新组装的消息fp:" + msgBean.getFp() + ", smsId:" + msgBean.getsMsgId() + ", to:" + failedTo);
                        }

                        listFp.add(msgBean.getFp());
                    }
                    // The fp list is keyed by target id, so a second target with the same id
                    // replaces the earlier list.
                    forwardFps.put(toMessage.getTo(), listFp);
                }

            }

            // Second pass: refresh each target's conversation from its last cached message, then
            // push the new messages to an open chat page.
            for(int i = 0; i < toMessages.size(); i++) {
                ToMessage toMessage = toMessages.get(i);
                String to = toMessage.getTo();

                //更新会话列表
                MsgBean msgBean = ChatMemberCache.getInstance().getLastMessage(to);


                // The conversation is only updated when the cache holds a last message for this
                // target. The upsert call is chosen by chat type.
                if(msgBean != null) {
                    Logger.i("消息转发，通知会话列表，消息fp:" + msgBean.getFp() + ", to: " + to);
                    ConversationDispatcher.postConversationUpdate(toMessage.getChatType() == ChatType.GroupChat ? ConversationRepository.getInstance().upsertSingleConversation(msgBean, to, "", "", false) : ConversationRepository.getInstance().upsertNormalConversation(msgBean, to, "", "", false));
                }

                //如果该id为当前页面
                for (String currentOpenPageUid : forwardFps.keySet()) {
                    // Messages are only replayed when this target has an open session in
                    // ImManager. Each stored fp is looked up again, and missing ones are skipped.
                    if(currentOpenPageUid.equals(to) && ImManager.getInstance().hasSession(currentOpenPageUid)) {

                        Logger.i("消息转发，通知当前聊天页面，消息fpList size:" + forwardFps.get(currentOpenPageUid).size() + ", to: " + currentOpenPageUid);
                        for (String fp : forwardFps.get(currentOpenPageUid)) {
                            MsgBean msgBean1 = ChatMemberCache.getInstance().getMessage(currentOpenPageUid, fp);
                            if (msgBean1 != null) {
                                CallbackUtils.receiveMessageCallback(msgBean1, currentOpenPageUid);
                            }
                        }
                    }
                }
            }

            // On success the callback gets true with no HttpData.
            postResult(true, null);
        } catch (Exception e) {
            // Any exception in the steps above, such as an index mismatch or a parse error, ends
            // as a failure result with no data.
            e.printStackTrace();
            postResult(false, null);
        }


    }

    /**
     * Plain target holder: a user or group id and whether it is a group.
     */
    public static class ForwardInfo {
        /**
         * String id -- 转发人或者转发群的Id
         * boolean isGroup -- 是否为群聊
         */
        public String id;
        public boolean isGroup;

        @Override
        public String toString() {
            return "ForwardInfo{" +
                    "id='" + id + '\'' +
                    ", isGroup=" + isGroup +
                    '}';
        }

        public ForwardInfo(String id, boolean isGroup) {
            this.id = id;
            this.isGroup = isGroup;
        }

        public boolean isGroup() {
            return isGroup;
        }

        public String getId() {
            return id;
        }
    }
}
