package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local store of chats: each conversation's messages (MessageDao, a table per target keyed by
 * the message fingerprint), each group's members (GroupMemberDao), and the latest message of each
 * conversation kept in memory.
 */
public class ChatMemberCache {

    private static volatile ChatMemberCache instance;

    private final MessageDao messageDao = new MessageDao();
    private final GroupMemberDao groupMemberDao = new GroupMemberDao();
    /** The latest message of each conversation, by target id. */
    private final Map<String, MsgBean> lastMessages = new ConcurrentHashMap<>();

    public static ChatMemberCache getInstance() {
        if (instance == null) {
            synchronized (ChatMemberCache.class) {
                if (instance == null) {
                    instance = new ChatMemberCache();
                }
            }
        }
        return instance;
    }

    // ---- messages ----

    /**
     * Inserts or updates the message by its fingerprint, and keeps it as the latest when it is: of
     * the same time, the one the server numbered last (ImManager.compareMessages, as the chat orders
     * them), whichever is stored first.
     */
    public boolean saveMessage(MsgBean msgBean, String targetId) {
        if (msgBean == null || TextUtils.isEmpty(targetId)) {
            return false;
        }
        msgBean.setTargetId(targetId);
        boolean saved = messageDao.saveMsgByFp(msgBean, targetId);
        MsgBean last = lastMessages.get(targetId);
        if (last == null || last.getFp().equals(msgBean.getFp()) || ImManager.compareMessages(last, msgBean) < 0) {
            lastMessages.put(targetId, msgBean);
        }
        return saved;
    }

    public boolean cacheMessage(MsgBean msgBean, String targetId) {
        return saveMessage(msgBean, targetId);
    }

    public boolean handleGroupMessage(MsgBean msgBean, String groupId) {
        return saveMessage(msgBean, groupId);
    }

    /** The stored message with this fingerprint, or null. */
    public MsgBean getMessage(String targetId, String fp) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(fp)) {
            return null;
        }
        return messageDao.findActiveMsgByFp(targetId, fp);
    }

    public MsgBean queryMessage(String targetId, String fp) {
        return getMessage(targetId, fp);
    }

    public int updateMessageStatus(String targetId, String fp, int status) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(fp)) {
            return 0;
        }
        MsgBean last = lastMessages.get(targetId);
        if (last != null && fp.equals(last.getFp())) {
            last.setSendStatus(status);
        }
        return messageDao.updateSendStatusByFp(targetId, fp, status);
    }

    public void setMessageStatus(String targetId, String fp, String status) {
        updateMessageStatus(targetId, fp, Integer.parseInt(status));
    }

    public void updateTempStatus(String targetId, String fp, int status) {
        updateMessageStatus(targetId, fp, status);
    }

    /** Replaces the temporary id with the server's and sets the status. */
    public int updateSmsgIdAndStatus(String targetId, String fp, String sMsgId, int status) {
        MsgBean last = lastMessages.get(targetId);
        if (last != null && fp.equals(last.getFp())) {
            last.setsMsgId(sMsgId);
            last.setSendStatus(status);
        }
        return messageDao.updateSendStatusAndSMsgId(targetId, fp, sMsgId, status);
    }

    public int updateSendTime(String targetId, String fp, long sendTime) {
        return messageDao.updateSendTime(targetId, fp, sendTime);
    }

    /** Takes the message out of the memory cache only; the stored row stays. */
    public void deleteTempMessage(String targetId, String fp) {
        MsgBean last = lastMessages.get(targetId);
        if (last != null && fp != null && fp.equals(last.getFp())) {
            lastMessages.remove(targetId);
        }
    }

    /** Deletes the stored message and forgets it in memory. */
    public boolean deleteMessage(String targetId, String fp) {
        deleteTempMessage(targetId, fp);
        return messageDao.deleteByFp(targetId, fp);
    }

    /** The conversation's latest message: the one in memory, else the newest stored. */
    public MsgBean getLastMessage(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        MsgBean last = lastMessages.get(targetId);
        if (last == null) {
            List<MsgBean> latest = messageDao.listLatestMsgs(targetId, 1);
            if (!latest.isEmpty()) {
                last = latest.get(latest.size() - 1);
                lastMessages.put(targetId, last);
            }
        }
        return last;
    }

    /** Keeps the conversation's latest message as the server's list gave it, unless a later one is known. */
    public void cacheLastMessage(MsgBean msgBean, String targetId) {
        MsgBean last = getLastMessage(targetId);
        if (last == null || ImManager.compareMessages(last, msgBean) < 0) {
            msgBean.setTargetId(targetId);
            lastMessages.put(targetId, msgBean);
        }
    }

    /** The newest stored message the user sent in the conversation. */
    public MsgBean getLatestMessage(String targetId, String userUid) {
        List<MsgBean> latest = messageDao.listLatestMsgs(targetId, 100);
        for (int i = latest.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(latest.get(i).getFromRealUid(), userUid)) {
                return latest.get(i);
            }
        }
        return null;
    }

    /** The conversation's messages sent at or after the time, oldest first. */
    public List<MsgBean> getMessagesSince(String sessionId, String targetId, long sinceTime) {
        List<MsgBean> result = new ArrayList<>();
        for (MsgBean msgBean : messageDao.listLatestMsgs(targetId, Integer.MAX_VALUE)) {
            if (msgBean.getLocalSendTime() >= sinceTime) {
                result.add(msgBean);
            }
        }
        return result;
    }

    /** A page of the conversation's messages sent before the time, oldest first. */
    public List<MsgBean> getHistory(String targetId, boolean latest, long before) {
        return messageDao.listHistoryMsgs(latest, before, targetId);
    }

    public boolean hasMessage(String targetId, long time) {
        return !messageDao.listMsgsInRange(time, time, targetId, 1).isEmpty();
    }

    public List<SearchMsgModel> searchMessages(String keyword) {
        return messageDao.searchMsgs(keyword);
    }

    /** Deletes the messages a member sent in the conversation. */
    public void deleteMessagesFrom(String targetId, String fromUid) {
        clearChat(targetId);
        messageDao.deleteByFromUids(targetId, new String[]{fromUid});
    }

    /** Deletes the conversation's stored messages. */
    public void removeChatRecords(String targetId) {
        messageDao.clearMsgs(targetId);
    }

    /** Forgets the conversation's messages held in memory. */
    public void clearChat(String targetId) {
        lastMessages.remove(targetId);
    }

    public void clearAll() {
        lastMessages.clear();
        ConversationRepository.getInstance().clear();
        MessageDao.clearTableCache();
        GroupMemberDao.clearCache();
    }

    /** The conversation the message store belongs to. */
    public ConversationEntity getConversation(String targetId) {
        return ConversationRepository.getInstance().getConversation(targetId);
    }

    // ---- group members ----

    public GroupMember getGroupMember(String groupId, String userUid) {
        return groupMemberDao.getGroupMember(groupId, userUid);
    }

    /** A joined member is stored, added when missing; otherwise only a stored row changes. */
    public boolean saveGroupMember(String groupId, GroupMember member, boolean isJoined, boolean isAdmin) {
        return isJoined ? groupMemberDao.saveMember(groupId, member, true) : groupMemberDao.replaceMember(groupId, member, isAdmin, false);
    }

    /** The group's members whose names contain the keyword. */
    public List<GroupMember> searchMembers(String groupId, String keyword, boolean retainSelf, boolean retainAdmin, boolean retainRobot) {
        return groupMemberDao.searchMembers(groupId, keyword, retainSelf, retainAdmin, retainRobot);
    }

    public void removeMember(String groupId, String userUid) {
        if (groupMemberDao.isTableExists(groupId)) {
            groupMemberDao.getDaoSession().getDatabase().execSQL(
                    "delete from " + GroupMemberDao.getTableName(groupId) + " where userUid=?", new Object[]{userUid});
        }
    }
}
