/*
 * Converts messages in both directions between the app's MsgBean and the wire's IMChatMessage.
 * Outgoing, createMessage and toChatMessage both start from toChatMessageBuilder, which fills the
 * header from the bean and falls back to the signed-in user's SDK settings for empty sender
 * fields; setBody then parses the bean's stored content into the body field for its type.
 * Incoming, toMsgBeanAtLevel picks the conversation from the chat type and the sender. It stores
 * text and call records as JSON, system notices through their converter and other kinds as body
 * bytes. It then has MessageDao parse the content, or for a forward builds a MergeForwardMessage
 * at the given nesting level. App type 14 and wire type 22 are mapped onto each other in both
 * directions.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.model.MergeForwardMessage;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.call.BizCallEvent;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.proto.message.CardMessage;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.FileMessage;
import com.soltatra.imsdk.proto.message.ForwardMessage;
import com.soltatra.imsdk.proto.message.GEOMessage;
import com.soltatra.imsdk.proto.message.GameStickersMessage;
import com.soltatra.imsdk.proto.message.GroupNotice;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.ImageMessage;
import com.soltatra.imsdk.proto.message.StickersMessage;
import com.soltatra.imsdk.proto.message.TextMessage;
import com.soltatra.imsdk.proto.message.VideoMessage;
import com.soltatra.imsdk.proto.message.VoiceMessage;

/**
 * Converts between the app's MsgBean and the wire's IMChatMessage. The message's fingerprint is
 * its msg_id on the wire; a text message's MsgBean content is the JSON of its TextMsgContent, the
 * other kinds keep their protobuf body's bytes.
 */
public class MessageFactory {

    /**
     * Gson instances are thread-safe, so this one instance serves every text and call-record
     * conversion.
     */
    private static final Gson GSON = new Gson();

    private MessageFactory() {
    }

    /** The IMMessage that sends the message from the signed-in user. */
    public static IMMessage createMessage(MsgBean msgBean) {
        // The data type must match the payload that is set, because MessageRouter picks a
        // message's handler by its data type.
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(toChatMessageBuilder(msgBean).build()).build();
    }

    /** The message as one entry of a forwarded list, in a group or a single chat, sent now. */
    public static IMChatMessage toChatMessage(boolean isGroupChat, MsgBean msgBean, int index) {
        // The caller's flag replaces the chat type taken from the bean's message_mode, and the
        // server time replaces the bean's local send time.
        return toChatMessageBuilder(msgBean).setCType(isGroupChat ? ChatType.GroupChat : ChatType.SingleChat)
                .setSendTime(TimeUtils3.getServerTime()).build();
    }

    /**
     * Returns the builder rather than a message, so callers can override fields before building.
     * An empty uid, nick or avatar on the bean means the signed-in user is sending. The target id
     * fills both to and toUid. The nonNull wrappers exist because protobuf setters reject null
     * strings.
     */
    public static IMChatMessage.Builder toChatMessageBuilder(MsgBean msgBean) {
        // Read once: it supplies the sender fallbacks and the device id.
        SdkConfig config = ImManager.getInstance().getSdkSettings();
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(msgBean.getFp())
                .setFrom(TextUtils.isEmpty(msgBean.getFromRealUid()) ? config.getUserUid() : msgBean.getFromRealUid())
                .setNick(nonNull(TextUtils.isEmpty(msgBean.getFromNickName()) ? config.getNickName() : msgBean.getFromNickName()))
                .setIcon(nonNull(TextUtils.isEmpty(msgBean.getFromAvatar()) ? config.getAvatar() : msgBean.getFromAvatar()))
                .setTo(nonNull(msgBean.getTargetId()))
                .setToUid(nonNull(msgBean.getTargetId()))
                .setCType(msgBean.getMessage_mode() == 1 ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.forNumber(msgBean.getMessageType() == 14 ? 22 : msgBean.getMessageType()))
                .setSendTime(msgBean.getLocalSendTime())
                .setSMsgId(nonNull(msgBean.getsMsgId()))
                .setReferenceMsgId(nonNull(msgBean.getQuoteID()))
                .setDeviceType("ANDROID")
                .setDeviceUuid(nonNull(config.getDeviceId()));
        // A body that fails to parse is only logged, and the builder comes back with its header
        // but no body field set.
        try {
            setBody(builder, msgBean);
        } catch (InvalidProtocolBufferException e) {
            Logger.e("消息体解析失败: " + e.getMessage());
        }
        return builder;
    }

    /**
     * Only the types listed here get a body. Other types, such as 14, 19 or 20, leave the body
     * unset.
     */
    private static void setBody(IMChatMessage.Builder builder, MsgBean msgBean) throws InvalidProtocolBufferException {
        // Read once; only the non-text cases use these bytes.
        byte[] content = msgBean.getContentByte();
        switch (msgBean.getMessageType()) {
            case 0:
            case 10:
                // Reads the JSON that toMsgBeanAtLevel stores for text, so both directions must
                // keep the TextMsgContent shape.
                TextMsgContent text = TextMsgContent.from(msgBean.getContent());
                // Missing content, atInfo or translate fields go out as empty strings.
                builder.setTextMessage(TextMessage.newBuilder().setContent(nonNull(text.getContent()))
                        .setExt(nonNull(text.getAtInfo())).setTranslate(nonNull(text.getTranslate())).build());
                break;
            case 1:
                builder.setImageMessage(ImageMessage.parseFrom(content));
                break;
            case 2:
                builder.setVideoMessage(VideoMessage.parseFrom(content));
                break;
            case 3:
                builder.setGeoMessage(GEOMessage.parseFrom(content));
                break;
            case 4:
                builder.setVoiceMessage(VoiceMessage.parseFrom(content));
                break;
            case 5:
                builder.setFileMessage(FileMessage.parseFrom(content));
                break;
            case 6:
                builder.setCardMessage(CardMessage.parseFrom(content));
                break;
            case 12:
                builder.setStickersMessage(StickersMessage.parseFrom(content));
                break;
            case 16:
                builder.setGroupNotice(GroupNotice.parseFrom(content));
                break;
            case 18:
                builder.setForwardMessage(ForwardMessage.parseFrom(content));
                break;
            case 21:
                builder.setGameStickersMessage(GameStickersMessage.parseFrom(content));
                break;
            default:
                break;
        }
    }

    public static MsgBean toMsgBean(IMChatMessage chat) {
        // A message read straight from the wire sits at nesting level 0.
        return toMsgBeanAtLevel(chat, 0);
    }

    /**
     * A message from the wire as the app keeps it, in the conversation it belongs to: the group,
     * or for a single chat the other user. A forward nested at the level parses its own list only
     * as deep as the SDK allows.
     */
    public static MsgBean toMsgBeanAtLevel(IMChatMessage chat, int level) {
        // The signed-in uid decides whether the user sent this message.
        String me = ImManager.getInstance().getSdkSettings().getUserUid();
        // GroupHair is treated like GroupChat and stored as a group message.
        boolean isGroup = chat.getCType() == ChatType.GroupChat || chat.getCType() == ChatType.GroupHair;
        boolean meSend = TextUtils.equals(chat.getFrom(), me);
        // Mirror of the outgoing mapping: wire 22 is stored as app type 14.
        int type = chat.getMTypeValue() == 22 ? 14 : chat.getMTypeValue();
        MsgBean msgBean = new MsgBean(0, meSend);
        msgBean.setFp(chat.getMsgId());
        msgBean.setsMsgId(chat.getSMsgId());
        msgBean.setMessageType(type);
        msgBean.setMessage_mode(isGroup ? 1 : 0);
        // The conversation key is the group id for groups. In a single chat it is the recipient
        // when the user sent the message, and the sender otherwise. For example, if A writes to
        // the user it is A, and if the user writes to A it is also A.
        msgBean.setTargetId(isGroup || meSend ? chat.getTo() : chat.getFrom());
        // For group messages the "from" uid is the group itself; the real sender goes to
        // fromRealUid on the next line.
        msgBean.setFromUid(isGroup ? chat.getTo() : chat.getFrom());
        msgBean.setFromRealUid(chat.getFrom());
        msgBean.setFromNickName(chat.getNick());
        msgBean.setFromRealName(chat.getNick());
        msgBean.setFromAvatar(chat.getIcon());
        msgBean.setLocalSendTime(chat.getSendTime());
        msgBean.setQuoteID(chat.getReferenceMsgId());
        // The user's own messages start as read; everyone else's start as unread.
        msgBean.setIsRead(meSend ? 1 : 0);
        msgBean.setSendStatus(2);
        msgBean.setMsgStatus(0);
        msgBean.setUploadFileStatus(1);
        if (type == 0 || type == 10) {
            TextMsgContent text = new TextMsgContent();
            text.setContent(chat.getTextMessage().getContent());
            // An empty ext becomes "{}", so atInfo always holds JSON object text.
            text.setAtInfo(TextUtils.isEmpty(chat.getTextMessage().getExt()) ? "{}" : chat.getTextMessage().getExt());
            text.setTranslate(chat.getTextMessage().getTranslate());
            // Stored as JSON, which setBody turns back into a TextMessage when the message is sent
            // again.
            msgBean.setContent(GSON.toJson(text));
        } else if (type == 19) {
            // a system notice is kept as its JSON (SystemNoticeMessage), as MessageDao reads it
            new SystemNoticeConverter().convert(msgBean, chat);
        } else if (type == 20) {
            // a call record is kept as its BizCallEvent JSON, as MessageDao reads it
            BizCallEvent call = new BizCallEvent();
            call.setCallId(chat.getNetCallMessage().getCallId());
            call.setCallType(chat.getNetCallMessage().getCallType());
            call.setChatType(chat.getNetCallMessage().getChatType());
            call.setStatus(chat.getNetCallMessage().getStatus());
            call.setDuration(chat.getNetCallMessage().getDuration());
            msgBean.setContent(GSON.toJson(call));
        } else {
            // A type that body() does not list gives null, and it is stored as empty content.
            MessageLite body = body(chat);
            msgBean.setContent(body == null ? new byte[0] : body.toByteArray());
        }
        // A forward keeps its nested list together with this level, so deeper forwards can limit
        // how far they parse. Every other type has its content parsed by MessageDao.
        if (type == 18) {
            msgBean.setMergeForwardMessage(new MergeForwardMessage(msgBean.getContentByte(), level));
        } else {
            new MessageDao().parseContent(msgBean);
        }
        return msgBean;
    }

    /**
     * Switches on the raw wire number, so 22 still returns the red-packet body although the bean
     * records type 14. Unlisted numbers, such as 14 or 15, return null.
     */
    private static MessageLite body(IMChatMessage chat) {
        switch (chat.getMTypeValue()) {
            case 1: return chat.getImageMessage();
            case 2: return chat.getVideoMessage();
            case 3: return chat.getGeoMessage();
            case 4: return chat.getVoiceMessage();
            case 5: return chat.getFileMessage();
            case 6: return chat.getCardMessage();
            case 7: return chat.getSharkUrl();
            case 8:
            case 9: return chat.getBackDelMessage();
            case 11: return chat.getCustomMessage();
            case 12: return chat.getStickersMessage();
            case 13: return chat.getHaveReadMessage();
            case 16: return chat.getGroupNotice();
            case 17: return chat.getGroupShock();
            case 18: return chat.getForwardMessage();
            case 19: return chat.getSystemMessage();
            case 20: return chat.getNetCallMessage();
            case 21: return chat.getGameStickersMessage();
            case 22: return chat.getRedPacketMessage();
            default: return null;
        }
    }

    /**
     * Turns null into "" for the protobuf string setters.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
