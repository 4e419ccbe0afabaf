/*
 * handle runs on the IM link's thread. It reads the group id from the event's own sub-message,
 * collects the users the event names and works out whether the signed-in user is out of the group;
 * for notices it packs the notice as JSON. The rest goes to apply on the CPU pool. apply either
 * drops the stored group and its local traces, or reloads the group, stores a system message for
 * the event, notifies, passes the message to an open session and posts "updateGroupNotice" on the
 * main handler.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.im.utils.MsgNotificationUtil;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SystemMsgContent;
import com.soltatra.imsdk.proto.message.IMServerMessage;
import com.soltatra.imsdk.proto.message.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A group event the server tells every member of (created, joined, left, removed, dissolved,
 * renamed, new avatar, owner or admins, bans, notices): the group stored on this device follows it
 * (reloaded from the server, or forgotten when the user is no longer in it), the group's chat gets
 * a system message of the event's type, and the group's open screens reload ("updateGroupNotice")
 * while the user is still in it (else its open chat is closed to input, "deleteGroup").
 */
public class GroupEventHandler implements ServerMessageHandler {
    /** The events handled here. */
    public static final IMServerMessage.ServerMsgType[] TYPES = {
            IMServerMessage.ServerMsgType.CreateGroupMessage, IMServerMessage.ServerMsgType.InviteConfirmGroupMessage,
            IMServerMessage.ServerMsgType.JoinConfirmGroupMessage, IMServerMessage.ServerMsgType.OutGroupMessage,
            IMServerMessage.ServerMsgType.KickGroupMessage, IMServerMessage.ServerMsgType.DelGroupMessage,
            IMServerMessage.ServerMsgType.TransferOwnerMessage, IMServerMessage.ServerMsgType.NameGroupMessage,
            IMServerMessage.ServerMsgType.AvatarGroupMessage, IMServerMessage.ServerMsgType.AdminGroupMessage,
            IMServerMessage.ServerMsgType.NoticeGroupMessage, IMServerMessage.ServerMsgType.GroupSingleForbidMessage,
            IMServerMessage.ServerMsgType.GroupAllForbidMessage};

    @Override
    public void handle(IMServerMessage msg, boolean isSync) {
        String me = ImManager.getInstance().getSdkSettings().getUserUid();
        // The users the event names, shown in the system message. The list stays empty for
        // dissolve, rename, avatar and ban-all events.
        List<SystemMsgContent.UserInfo> operated = new ArrayList<>();
        String gid;
        // True when the signed-in user has left the group, by leaving, by being removed or by the
        // group being dissolved.
        boolean gone = false;
        String extra = null;
        switch (msg.getSMsgType()) {
            case CreateGroupMessage:
                gid = msg.getCreateGroupMessage().getGid();
                users(operated, msg.getCreateGroupMessage().getInviteUidList());
                break;
            case InviteConfirmGroupMessage:
                gid = msg.getInviteConfirmGroupMessage().getGid();
                users(operated, msg.getInviteConfirmGroupMessage().getInviteUidList());
                break;
            case JoinConfirmGroupMessage:
                gid = msg.getJoinConfirmGroupMessage().getGid();
                operated.add(new SystemMsgContent.UserInfo(msg.getJoinConfirmGroupMessage().getUid(), msg.getJoinConfirmGroupMessage().getNick()));
                break;
            case OutGroupMessage:
                gid = msg.getOutGroupMessage().getGid();
                // Only the user's own leaving counts; when another member leaves, the group is
                // kept.
                gone = me.equals(msg.getOutGroupMessage().getUid());
                operated.add(new SystemMsgContent.UserInfo(msg.getOutGroupMessage().getUid(), msg.getOutGroupMessage().getNick()));
                break;
            case KickGroupMessage:
                gid = msg.getKickGroupMessage().getGid();
                gone = me.equals(msg.getKickGroupMessage().getUid());
                operated.add(new SystemMsgContent.UserInfo(msg.getKickGroupMessage().getUid(), msg.getKickGroupMessage().getNick()));
                // With the message-delete flag set, the removed member's messages in this group
                // are deleted at once on the link thread, before apply runs.
                if (msg.getKickGroupMessage().getMsgDel()) {
                    ChatMemberCache.getInstance().deleteMessagesFrom(gid, msg.getKickGroupMessage().getUid());
                }
                break;
            case DelGroupMessage:
                gid = msg.getDelGroupMessage().getGid();
                // A dissolved group is gone for every member, so apply stores no system message
                // for it.
                gone = true;
                break;
            case TransferOwnerMessage:
                gid = msg.getTransferOwnerMessage().getGid();
                operated.add(new SystemMsgContent.UserInfo(msg.getTransferOwnerMessage().getUid(), msg.getTransferOwnerMessage().getNick()));
                break;
            case NameGroupMessage:
                gid = msg.getNameGroupMessage().getGid();
                break;
            case AvatarGroupMessage:
                gid = msg.getAvatarGroupMessage().getGid();
                break;
            case AdminGroupMessage:
                gid = msg.getAdminGroupMessage().getGid();
                users(operated, msg.getAdminGroupMessage().getAdminInfoList());
                break;
            case NoticeGroupMessage:
                gid = msg.getNoticeGroupMessage().getGid();
                // The notice rides in the system message's extra, as JSON written with
                // GsonHolder's Gson.
                GroupEntity.GroupNoticeDTO notice = new GroupEntity.GroupNoticeDTO();
                notice.setGroupId(gid);
                notice.setNoticeId(msg.getNoticeGroupMessage().getNoticeId());
                notice.setContent(msg.getNoticeGroupMessage().getNotice());
                notice.setTranslateContent(msg.getNoticeGroupMessage().getTransNotice());
                notice.setTopStatus(msg.getNoticeGroupMessage().getIsTop());
                notice.setNoticeCreateNickName(msg.getNoticeGroupMessage().getNick());
                extra = GsonHolder.getGson().toJson(notice);
                break;
            case GroupSingleForbidMessage:
                gid = msg.getGroupSingleForbidMessage().getGid();
                operated.add(new SystemMsgContent.UserInfo(msg.getGroupSingleForbidMessage().getToUid(), msg.getGroupSingleForbidMessage().getToNick()));
                break;
            case GroupAllForbidMessage:
                gid = msg.getGroupAllForbidMessage().getGid();
                break;
            // Any other type ends here with no work queued.
            default:
                return;
        }
        // gone is reassigned above, so the lambda captures these copies, which Java requires to be
        // effectively final.
        String groupId = gid;
        boolean left = gone;
        SystemMsgContent content = new SystemMsgContent();
        content.setOperatedUsers(operated);
        content.setExtra(extra);
        // The IM link's own thread must not wait on a request that comes back over the same link.
        ThreadPools.getCpuExecutor().execute(() -> apply(msg, groupId, left, me, content));
    }

    /**
     * Copies each proto user's id and nick into the content's user form, in list order.
     */
    private static void users(List<SystemMsgContent.UserInfo> out, List<UserInfo> users) {
        for (UserInfo user : users) {
            out.add(new SystemMsgContent.UserInfo(user.getUId(), user.getUNick()));
        }
    }

    private static void apply(IMServerMessage msg, String groupId, boolean gone, String me, SystemMsgContent content) {
        // When the group is gone, the stored row and member table go first, then LocalGroupCleaner
        // clears the rest for this uid and group. No system message or notice refresh follows.
        if (gone) {
            GroupDbManager.getInstance().removeGroup(groupId);
            LocalGroupCleaner.deleteGroup(me, groupId);
        } else {
            // Runs inline on this pool thread, so it finishes before the group is read below.
            new LoadSessionTask(groupId, true, null).run();
            // May be null when no row is stored; the notification then gets an empty name and
            // avatar.
            GroupEntity group = GroupDbManager.getInstance().getGroup(groupId);
            MsgBean msgBean = MsgBean.createBaseSystemMsg(msg.getSMsgTypeValue());
            msgBean.setsMsgId(msg.getSMsgId());
            msgBean.setLocalSendTime(msg.getSendTime());
            // fromUid is the group id, the same id handleGroupMessage gets below. The event's
            // sender is kept as the real uid and name.
            msgBean.setMessage_mode(1);
            msgBean.setFromUid(groupId);
            msgBean.setFromRealUid(msg.getFrom());
            msgBean.setFromRealName(msg.getNick());
            msgBean.setFromNickName(msg.getNick());
            // The content is set both as JSON text and as the object, so readers of either form
            // see the same users and extra.
            msgBean.setContent(SystemMsgContent.toJson(content));
            msgBean.setSystemMsgContent(content);
            ChatMemberCache.getInstance().handleGroupMessage(msgBean, groupId);
            // The row takes the group's latest message: the tip, stored after the reload, unless the
            // server sent one after it (a notice sent into the chat), which came first.
            MsgNotificationUtil.playSoundOrNotify(ChatMemberCache.getInstance().getLastMessage(groupId), groupId, group == null ? "" : group.getGroupName(),
                    group == null ? "" : group.getGroupAvatar(), true, false);
            // The message is passed on live only when a session for the group is open.
            if (ImManager.getInstance().hasSession(groupId)) {
                CallbackUtils.receiveMessageCallback(msgBean, groupId);
            }
            // setValue, as with LiveData, is called on the main thread, so it goes through the
            // main handler.
            ImManager.getInstance().getMainHandler().post(() -> LiveDataBus.get().with("updateGroupNotice").setValue(true));
        }
    }
}
