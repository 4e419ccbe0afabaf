/*
 * Converts one row of the server's message history into a MsgBean shaped like one received live.
 * It fills sender, target and status fields from the row, then parses the body as JSON. For the
 * handled message types it rebuilds the matching protobuf message and stores its bytes as the
 * content. It finally passes the bean to MessageDao.parseContent.
 */
package com.soltatra.imsdk.netty.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltatra.imsdk.http.api.FindSingleMessageApi;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.proto.message.FileMessage;
import com.soltatra.imsdk.proto.message.GroupNotice;
import com.soltatra.imsdk.proto.message.ImageMessage;
import com.soltatra.imsdk.proto.message.RedPacketMessage;
import com.soltatra.imsdk.proto.message.VideoMessage;
import com.soltatra.imsdk.proto.message.VoiceMessage;

import unnamed.ImManager;
import unnamed.MessageDao;

/**
 * Turns a message row of the server's history (body = the message body as JSON, with the
 * protobuf fields' names) into the MsgBean a message received over the IM link gives.
 */
public class HistoryMessageUtil {

    /**
     * Used only to serialise the TextMsgContent of text messages.
     */
    private static final Gson GSON = new Gson();

    private HistoryMessageUtil() {
    }

    public static MsgBean toMsgBean(FindSingleMessageApi.Response.RowsBean row) {
        String me = ImManager.getInstance().getSdkSettings().getUserUid();
        // Rows with ctype 1 or 3 are treated as group messages, and any other ctype as one-to-one.
        boolean isGroup = row.getCtype() == 1 || row.getCtype() == 3;
        boolean meSend = TextUtils.equals(me, row.getFromUid());
        // An mtype of 22 is turned into 14, so it takes the red-packet branch below. Every other
        // mtype passes through unchanged.
        int type = row.getMtype() == 22 ? 14 : row.getMtype();
        MsgBean msgBean = new MsgBean(0, meSend);
        // The local id falls back to the server's msgId when the row has no client msgId.
        msgBean.setFp(TextUtils.isEmpty(row.getMsgId()) ? row.getSmsgId() : row.getMsgId());
        msgBean.setsMsgId(row.getSmsgId());
        msgBean.setMessageType(type);
        msgBean.setMessage_mode(isGroup ? 1 : 0);
        msgBean.setTargetId(isGroup || meSend ? row.getToUid() : row.getFromUid());
        // In a group, fromUid holds toUid, while the actual sender is kept in fromRealUid.
        msgBean.setFromUid(isGroup ? row.getToUid() : row.getFromUid());
        msgBean.setFromRealUid(row.getFromUid());
        msgBean.setFromNickName(row.getNick());
        msgBean.setFromRealName(row.getNick());
        msgBean.setFromAvatar(row.getIcon());
        msgBean.setRoleName(row.getRoleName());
        msgBean.setRoleNameEn(row.getRoleNameEn());
        msgBean.setHeadWearUrl(row.getHeadWearUrl());
        msgBean.setQuoteID(row.getReferenceMsgId());
        msgBean.setLocalSendTime(row.getSendTime());
        msgBean.setIsRead(meSend || row.getIsRead() ? 1 : 0);
        msgBean.setSendStatus(2);
        msgBean.setMsgStatus(0);
        msgBean.setUploadFileStatus(1);
        String body = row.getBody() == null ? "" : row.getBody();
        // A null, empty or non-object body becomes an empty JsonObject, so str and num then give
        // "" and 0 for every key.
        JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (type) {
            case 0:
            case 10:
                TextMsgContent text = new TextMsgContent();
                text.setContent(str(json, "content"));
                // An empty ext is stored as "{}".
                text.setAtInfo(TextUtils.isEmpty(str(json, "ext")) ? "{}" : str(json, "ext"));
                text.setTranslate(str(json, "translate"));
                msgBean.setContent(GSON.toJson(text));
                break;
            case 1:
                // num reads every number as a long, so the int fields take a cast.
                msgBean.setContent(ImageMessage.newBuilder().setHeight((int) num(json, "height")).setWidth((int) num(json, "width"))
                        .setSize(num(json, "size")).setName(str(json, "name")).setIImg(str(json, "iImg")).build().toByteArray());
                break;
            case 2:
                msgBean.setContent(VideoMessage.newBuilder().setLength(num(json, "length")).setName(str(json, "name"))
                        .setCImg(str(json, "cImg")).setCHeight((int) num(json, "cHeight")).setCWidth((int) num(json, "cWidth"))
                        .build().toByteArray());
                break;
            case 4:
                msgBean.setContent(VoiceMessage.newBuilder().setLength((int) num(json, "length")).setName(str(json, "name"))
                        .build().toByteArray());
                break;
            case 5:
                msgBean.setContent(FileMessage.newBuilder().setPath(str(json, "path")).setName(str(json, "name"))
                        .setType(str(json, "type")).setSize(num(json, "size")).build().toByteArray());
                break;
            case 16:
                msgBean.setContent(GroupNotice.newBuilder().setContent(str(json, "content")).setNoticeId(str(json, "noticeId"))
                        .setExt(str(json, "ext")).setTransContent(str(json, "transContent")).build().toByteArray());
                break;
            case 14:
                msgBean.setContent(RedPacketMessage.newBuilder().setSendUserId(str(json, "sendUserId"))
                        .setSendUserName(str(json, "sendUserName")).setType((int) num(json, "type"))
                        .setRedPacketRemark(str(json, "redPacketRemark")).setExclusiveUserId(str(json, "exclusiveUserId"))
                        .setExclusiveUserName(str(json, "exclusiveUserName")).setRedPacketId(str(json, "redPacketId"))
                        .build().toByteArray());
                break;
            default:
                // Unhandled types keep the raw body string as their content. The text branch
                // stores a JSON string, and the other handled branches store protobuf bytes.
                msgBean.setContent(body);
                break;
        }
        // This runs only after the content is set, so it sees the final content.
        new MessageDao().parseContent(msgBean);
        return msgBean;
    }

    private static String str(JsonObject json, String key) {
        // A key that is missing or explicitly JSON null yields "".
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static long num(JsonObject json, String key) {
        // A key that is missing or explicitly JSON null yields 0.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsLong() : 0;
    }
}
