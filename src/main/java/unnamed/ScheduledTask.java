package unnamed;

import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Creates a conversation that a message needs and the list lacks: loads the group, or the
 * user's profile, for its name and avatar, takes the latest stored message, and announces it.
 */
public class ScheduledTask extends ImTask {
    private final String peerUid;
    private final boolean isGroup;
    private final Runnable onDone;

    public ScheduledTask(String peerUid, boolean isGroup, Runnable onDone) {
        this.peerUid = peerUid;
        this.isGroup = isGroup;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        try {
            String name = "";
            String avatar = "";
            if (isGroup) {
                HttpData<GroupGetInfoApi.Response> data = request(new GroupGetInfoApi().setUserUid(uid()).setGroupId(peerUid),
                        new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {
                        }, null);
                if (data != null && data.getData() != null) {
                    GroupEntity group = GroupDbManager.getInstance().saveGroup(data.getData());
                    name = group.getGroupName();
                    avatar = group.getGroupAvatar();
                }
            } else {
                // anyone's profile: a new sender need not be a friend
                HttpData<UserInfoApi.UserInfo> data = request(new UserInfoApi().setUserUid(peerUid),
                        new ResponseClass<HttpData<UserInfoApi.UserInfo>>() {
                        }, null);
                if (data != null && data.getData() != null) {
                    name = data.getData().getNickname();
                    avatar = data.getData().getAvatar();
                }
            }
            ConversationRepository repository = ConversationRepository.getInstance();
            // a message stored meanwhile found no conversation and was left to this task: the
            // conversation ends with the latest stored once it is there
            MsgBean last;
            ConversationEntity conversation;
            do {
                last = ChatMemberCache.getInstance().getLastMessage(peerUid);
                conversation = isGroup
                        ? repository.upsertSingleConversation(last, peerUid, name, avatar, false)
                        : repository.upsertNormalConversation(last, peerUid, name, avatar, false);
            } while (last != ChatMemberCache.getInstance().getLastMessage(peerUid));
            // every message that came while the conversation was made counts, not only the last
            int unread = 0;
            for (MsgBean msgBean : ChatMemberCache.getInstance().getMessagesSince(peerUid, peerUid, 0)) {
                unread += !msgBean.isMeSend() && msgBean.getIsRead() == 0 ? 1 : 0;
            }
            if (conversation.getUnReadCount() > 0) {
                conversation.setUnReadCount(unread);
            }
            ConversationDispatcher.postConversationUpdate(conversation);
        } finally {
            if (onDone != null) {
                onDone.run();
            }
        }
    }
}
