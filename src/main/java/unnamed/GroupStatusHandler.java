/*
 * Turns a group status server message into a local system message and a stored status. It loads
 * the group by id, or builds an unsaved entity holding only the id, then creates the system
 * message and records the status. It delivers the message to an open session for that group, and
 * runs cache handling and sound or notification only when the group's inform status is set.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.im.utils.MsgNotificationUtil;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SystemMsgContent;
import com.soltatra.imsdk.proto.message.GroupStatusMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;

public class GroupStatusHandler implements ServerMessageHandler {
    @Override
    public void handle(IMServerMessage iMServerMessage, boolean flag) {
        long sendTime = iMServerMessage.getSendTime();
        GroupStatusMessage groupStatusMessage = iMServerMessage.getGroupStatusMessage();
        String sMsgId = iMServerMessage.getSMsgId();
        GroupEntity groupEntity = GroupDbManager.getInstance().getGroup(groupStatusMessage.getGid());
        if (groupEntity == null) {
            groupEntity = new GroupEntity();
            groupEntity.setGroupId(groupStatusMessage.getGid());
        }
        // Status exactly 1 selects system type 220; any other value, 0 included, selects 2201.
        MsgBean msgBean = groupStatusMessage.getStatus() == 1 ? MsgBean.createBaseSystemMsg(220) : MsgBean.createBaseSystemMsg(2201);
        msgBean.setsMsgId(sMsgId);
        msgBean.setLocalSendTime(sendTime);
        msgBean.setMessage_mode(1);
        SystemMsgContent systemMsgContent = new SystemMsgContent();
        // The group id becomes the sender, while the acting member is kept as the real sender uid
        // and nick.
        msgBean.setFromUid(groupStatusMessage.getGid());
        msgBean.setFromRealUid(groupStatusMessage.getUid());
        msgBean.setFromRealName(groupStatusMessage.getNick());
        msgBean.setFromNickName(groupStatusMessage.getNick());
        MsgSenderInfoUtil.fillSenderInfo(msgBean, groupStatusMessage.getGid(), groupStatusMessage.getUid());
        // The content is the JSON of a fresh, unfilled SystemMsgContent.
        msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
        msgBean.setSystemMsgContent(systemMsgContent);
        // Stored as a boolean: status 1 gives true, anything else gives false.
        GroupDbManager.getInstance().setGroupStatus(groupEntity.getGroupId(), groupStatusMessage.getStatus() == 1);
        if (ImManager.getInstance().hasSession(groupStatusMessage.getGid())) {
            CallbackUtils.receiveMessageCallback(msgBean, groupEntity.getGroupId());
        }
        if (groupEntity.isGroupInformStatus()) {
            ChatMemberCache.getInstance().handleGroupMessage(msgBean, groupEntity.getGroupId());
            MsgNotificationUtil.playSoundOrNotify(msgBean, groupEntity.getGroupId(), groupEntity.getGroupName(), groupEntity.getGroupAvatar(), true, false);
        }
    }
}
