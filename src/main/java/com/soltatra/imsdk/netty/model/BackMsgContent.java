/*
 * Decodes a recall notice for a one-to-one or group message from a received MsgBean's protobuf
 * bytes into a flat, mutable holder. fromJson is the only method that fills it from the wire. It
 * parses a BackDelMessage and copies the recalled message id. For message mode 1 it also finds who
 * was acted on, whether that member is the current user, a display nickname from ChatMemberCache,
 * an owner flag and visibility from MsgSenderInfoUtil. Callers read the result through the plain
 * accessors after decoding.
 */
package com.soltatra.imsdk.netty.model;

import android.text.TextUtils;

import com.soltatra.imsdk.proto.message.BackDelMessage;

import unnamed.ChatMemberCache;
import unnamed.ImManager;
import unnamed.MsgSenderInfoUtil;

/**
 * 撤回一对一消息/群消息
 */
public class BackMsgContent {
    /**
     * Id of the recalled message, copied from BackDelMessage.getSMsgId.
     */
    private String sMsgId;
    /**
     * True only when the message mode is 1 and the notice's ext field is non-empty.
     */
    private boolean isGroupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    /**
     * Stays false when the SDK settings or their user id are null, because the comparison is then
     * skipped.
     */
    private boolean isSelfBeOperated;
    private boolean isSelfRoleOwner;
    /**
     * Whether the recall notice should be displayed; it is always true when the message mode is
     * not 1.
     */
    private boolean isShow;

    public void setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
    }

    public void setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public void setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
    }

    public void setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
    }

    /**
     * Despite its name this reads protobuf bytes, not JSON. It returns null when any exception
     * escapes, so callers must check for null.
     */
    public static BackMsgContent fromJson(MsgBean detail) {
        try {
            BackDelMessage backDelMessage = BackDelMessage.parseFrom(detail.getContentByte());
            BackMsgContent content = new BackMsgContent();
            content.setsMsgId(backDelMessage.getSMsgId());
            if (detail.getMessage_mode() == 1) {
                // ext carries the acted-on member's user id. When ext is empty, the group fields
                // keep their defaults, but visibility is still computed below.
                String groupOperatedId = backDelMessage.getExt();
                if (!TextUtils.isEmpty(groupOperatedId)) {
                    content.setGroupOperate(true);
                    content.setGroupOperatedId(groupOperatedId);
                    if (ImManager.getInstance().getSdkSettings() != null && ImManager.getInstance().getSdkSettings().getUserId() != null) {
                        // Example: ext "u42" and current user id "u42" give selfBeOperated true;
                        // any other id gives false.
                        content.setSelfBeOperated(ImManager.getInstance().getSdkSettings().getUserId().equals(groupOperatedId));
                    }
                    String groupOperatedNick = "";
                    try {
                        // Any exception from the cache lookup or the member getters is swallowed
                        // here, which leaves the nickname as the empty string.
                        GroupMember mGroupMember = ChatMemberCache.getInstance().getGroupMember(detail.getTargetId(), groupOperatedId);
                        // Order is group remark, then in-group nickname, then the operated
                        // member's own nickname.
                        groupOperatedNick = TextUtils.isEmpty(mGroupMember.getRemarks()) ?
                                (TextUtils.isEmpty(mGroupMember.getNicknameInGroup()) ? mGroupMember.getUserNickname() : mGroupMember.getNicknameInGroup()) : mGroupMember.getRemarks();
                    } catch (Exception ignored) {

                    }
                    content.setGroupOperatedNick(groupOperatedNick);
                    // Inform switch 0 sets the owner flag without checking ownership. Any other
                    // value asks MsgSenderInfoUtil whether the current user owns the target
                    // conversation.
                    if (backDelMessage.getInformSwitch() == 0) {
                        content.setSelfRoleOwner(true);
                    } else {
                        content.setSelfRoleOwner(MsgSenderInfoUtil.isOwner(detail.getTargetId()));
                    }
                }
                // Switch value 2 hides the notice outright. Other values, including 0, are passed
                // with the uid list to isVisible to decide.
                if (backDelMessage.getInformSwitch() == 2) {
                    content.setShow(false);
                } else {
                    content.setShow(MsgSenderInfoUtil.isVisible(backDelMessage.getInformSwitch(), backDelMessage.getInformUidList()));
                }
            } else {
                content.setShow(true);
            }
            return content;
        } catch (Exception e) {
            // The stack trace is only printed; the caller sees the failure as the null returned
            // below.
            e.printStackTrace();
        }
        return null;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isGroupOperate=" + isGroupOperate +
                ", groupOperatedId='" + groupOperatedId + '\'' +
                ", groupOperatedNick='" + groupOperatedNick + '\'' +
                ", isSelfBeOperated=" + isSelfBeOperated +
                ", isSelfRoleOwner=" + isSelfRoleOwner +
                ", isShow=" + isShow +
                '}';
    }
}
