package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.im.utils.MsgNotificationUtil;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SystemMsgContent;
import com.soltatra.imsdk.proto.message.DelGroupNotice;
import com.soltatra.imsdk.proto.message.IMServerMessage;

/**
 * Turns a group-notice deletion from the server into system message 219. The isSync flag is not
 * consulted.
 */
public class DelGroupNoticeHandler implements ServerMessageHandler {
  @Override
  public void handle(IMServerMessage msg, boolean isSync) {
    long msgTime = msg.getSendTime();
    DelGroupNotice delGroupNotice = msg.getDelGroupNotice();
    String sMsgId = msg.getSMsgId();

    GroupEntity group = GroupDbManager.getInstance()
            .getGroup(delGroupNotice.getGid());
    // A group missing locally gets a placeholder carrying only the id, so the message is still
    // built. The notice is cleared on the group object (it has no column of its own in the
    // store); the group's open screens are told at the end.
    if (group == null) {
      group = new GroupEntity();
      group.setGroupId(delGroupNotice.getGid());
    }
    group.setGroupNotice(null);

    MsgBean msgBean = MsgBean.createBaseSystemMsg(219);
    msgBean.setsMsgId(sMsgId);

    msgBean.setLocalSendTime(msgTime);
    msgBean.setMessage_mode(1);
    SystemMsgContent systemMsgContent = new SystemMsgContent();
    msgBean.setFromUid(delGroupNotice.getGid());

    msgBean.setFromRealUid(delGroupNotice.getUid());
    msgBean.setFromRealName(delGroupNotice.getNick());
    msgBean.setFromNickName(delGroupNotice.getNick());
    MsgSenderInfoUtil.fillSenderInfo(msgBean, delGroupNotice.getGid(), delGroupNotice.getUid());
    msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
    msgBean.setSystemMsgContent(systemMsgContent);


    // Caching and sound or notification happen only when the group's inform status is on.
    if (group.isGroupInformStatus()){
      ChatMemberCache.getInstance().cacheMessage(msgBean, group.getGroupId());
      MsgNotificationUtil.playSoundOrNotify(msgBean, group.getGroupId(), group.getGroupName(), group.getGroupAvatar(), true, false);
    }

    // The receive callback fires only when a session for this group exists.
    if (ImManager.getInstance().hasSession(delGroupNotice.getGid())) {
      CallbackUtils.receiveMessageCallback(msgBean, group.getGroupId());
    }
    // The group's open screens reload and show it without the notice, as they do a new one.
    ImManager.getInstance().getMainHandler().post(() -> LiveDataBus.get().with("updateGroupNotice").setValue(true));
  }
}
