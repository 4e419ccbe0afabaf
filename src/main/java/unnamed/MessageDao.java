/*
 * Stores and reads chat messages in one SQLite table per conversation, named msg_ plus the
 * conversation id, inside the database that getDb returns for the current SDK user. Most writers
 * call ensureTable first, which creates a missing table or adds columns an existing table lacks,
 * and then insert, upsert or update rows by fp or sMsgId. Most deletions set msgStatus to -2, so
 * reads that filter on msgStatus >= 0 skip those rows. Readers run a query, walk the cursor and
 * turn each row into a MsgBean through readMsgRow or, for groups joined to a member_ table,
 * readGroupMsgRow; both call parseContent to attach a typed content object. The static tableCache
 * remembers which tables exist across calls, and clearTableCache resets it.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.greendao.database.Database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.soltatra.imsdk.db.greendao.ConversationLastMsgEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.db.greendao.RoleConfigEntity;
import com.soltatra.imsdk.db.greendao.auto.DaoSession;
import com.soltatra.imsdk.netty.model.BackMsgContent;
import com.soltatra.imsdk.netty.model.CardMsgContent;
import com.soltatra.imsdk.netty.model.FileMsgContent;
import com.soltatra.imsdk.netty.model.GameStickersMsgContent;
import com.soltatra.imsdk.netty.model.GeoMsgContent;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.GroupNoticeMsgContent;
import com.soltatra.imsdk.netty.model.ImageMsgContent;
import com.soltatra.imsdk.netty.model.MergeForwardMessage;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.PaymentNoticeMsgContent;
import com.soltatra.imsdk.netty.model.RedPackMsgContent;
import com.soltatra.imsdk.netty.model.SearchMsgModel;
import com.soltatra.imsdk.netty.model.StickersMsgContent;
import com.soltatra.imsdk.netty.model.SystemMsgContent;
import com.soltatra.imsdk.netty.model.SystemNoticeMessage;
import com.soltatra.imsdk.netty.model.TextMsgContent;
import com.soltatra.imsdk.netty.model.VideoMsgContent;
import com.soltatra.imsdk.netty.model.VoiceMsgContent;
import com.soltatra.imsdk.netty.model.call.BizCallEvent;
import com.soltatra.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.soltatra.imsdk.netty.model.call.SingleCallEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no instance state of its own: every method reaches the database through getDb or a
 * Database argument, so one instance works on whichever user database the SDK settings point at
 * when the call is made.
 */
public class MessageDao {
    /**
     * Maps a conversation id to "1" once its msg_ table has been seen in sqlite_master, or to "0"
     * when a lookup found none; only "1" lets tableExists skip the query. The keys are
     * conversation ids alone, not user ids, and the map is static, so every instance shares it and
     * entries outlive a change of database until clearTableCache is called.
     */
    public static Map<String, String> tableCache = new ConcurrentHashMap<>();

    /**
     * Looks up the session for the user id in the current SDK settings on every call, so after the
     * signed-in user changes, later queries go to that user's database.
     */
    public final DaoSession getDaoSession() {
        return MessageTempDao.getInstance().getDaoSession(ImManager.getInstance().getSdkSettings().getUserId());
    }

    /**
     * Creates the 33-column message table for one conversation if it is absent. fp is the primary
     * key, so two rows can never share an fp; msgStatus defaults to 0 and both send counters
     * default to 1 for rows inserted without them. The table name is joined into the SQL text
     * rather than bound, so targetId must be usable as part of a table name. Any SQL error is
     * printed and swallowed, and the caller only sees it when its next query fails.
     */
    public final void createTable(Database database, String targetId) {
        String tableName = tableName(targetId);
        try {
            database.execSQL("create table IF NOT EXISTS " + tableName + "(" +
                    "fp VARCHAR (50) primary key," +
                    "sMsgId text," +
                    "displayType integer ," +
                    "is_me_send blob," +
                    "local_send_time integer," +
                    "send_status integer," +
                    "content text," +
                    "message_type integer," +
                    "message_mode integer," +
                    "uploadFileStatus integer," +
                    "isUpload blob," +
                    "filePath text," +
                    "localFilePath text," +
                    "fileName text," +
                    "thumbPath text," +
                    "localVideoPreviewImagePath text," +
                    "videoPreviewImageName text," +
                    "isRead integer," +
                    "msgStatus integer DEFAULT (0)," +
                    "fromNickName text," +
                    "fromAvatar text," +
                    "fromRealName text," +
                    "expire_time integer," +
                    "quote_id text," +
                    "notice_id text," +
                    "fromUid text," +
                    "fromRealUid text," +
                    "sendReadCount integer DEFAULT (1)," +
                    "sendTotalCount integer DEFAULT (1)," +
                    "translateStatus integer DEFAULT (0)," +
                    "roleName text," +
                    "roleNameEn text," +
                    "headWearUrl text)");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the per-conversation table name: targetId 12345 gives msg_12345. searchMsgs and
     * collectTableName rely on this prefix to recognise message tables and to recover the id from
     * a table name.
     */
    public final String tableName(String targetId) {
        return "msg_" + targetId;
    }

    /**
     * Answers from tableCache when it already holds "1" for targetId; otherwise it counts rows in
     * sqlite_master that name a table with this name. A found table is cached as "1". A missing
     * one is cached as "0", which does not short-circuit later calls, so a table created
     * afterwards is picked up by the next check. A query error is printed and reported as false.
     */
    public boolean tableExists(String targetId, Database database) {
        String dbName = tableName(targetId);
        if (tableCache.get(targetId) != null && tableCache.get(targetId).equals("1")) {
            return true;
        }
        // The table name is bound as a parameter here, and count(*) yields one row whose value
        // getString reads as "1" or "0".
        String sql = "select count(*) from sqlite_master WHERE type='table' AND name=?";

        android.database.Cursor cursor = database.rawQuery(sql, new String[]{dbName});
        if (null != cursor) {
            try {
                if (cursor.moveToFirst()) {
                    if (cursor.getString(0).equals("1")) {
                        tableCache.put(targetId, "1");
                        return true;
                    }
                    tableCache.put(targetId, "0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including the early return of true, because
                // the finally block runs after the return value has been computed.
                closeCursor(cursor);
            }
        }
        return false;
    }

    /**
     * 数据库升级后，新增的字段，在老的消息表中需要兼容
     */
    public final void migrateTableColumns(Database database, String targetId) {
        // Probes for columns that createTable includes but an existing table may lack: selecting a
        // missing column makes rawQuery throw, and the catch then adds it with ALTER TABLE.
        // translateStatus is checked on its own, while roleName is the only probe for the set of
        // roleName, roleNameEn and headWearUrl, so the check assumes those three are present or
        // absent together. ensureTable runs this on every call for an existing table, costing two
        // probe queries each time.
        android.database.Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery("select msg.translateStatus from " +
                        tableName(targetId) + " as msg", new String[]{});

            } catch (Exception e) {
                // Reaching this catch is taken to mean the column is absent; ALTER TABLE with a
                // default fills the new column with 0 in every existing row.
                database.execSQL("alter table " + tableName(targetId) + " add column translateStatus integer DEFAULT (0)");
            }
            try {
                // The first probe's cursor is closed before the second query replaces it, so only
                // the last cursor is left for the finally block to close.
                closeCursor(cursor);
                cursor = database.rawQuery("select msg.roleName from " +
                        tableName(targetId) + " as msg", new String[]{});
            } catch (Exception e) {
                // The three columns are added one after another; if one ALTER throws, the ones
                // after it are not run and the outer catch discards the error.
                database.execSQL("alter table " + tableName(targetId) + " add column roleName text");
                database.execSQL("alter table " + tableName(targetId) + " add column roleNameEn text");
                database.execSQL("alter table " + tableName(targetId) + " add column headWearUrl text");
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeCursor(cursor);
        }

    }

    /**
     * Forces the next tableExists call for each conversation to consult sqlite_master again.
     * Because cached entries are not tied to a particular database, this has to run whenever the
     * database behind getDb changes.
     */
    public static void clearTableCache() {
        tableCache.clear();
    }

    /**
     * Closes a cursor when it is not null and ignores any error from close, so it can be called
     * from finally blocks, on a null cursor, and again on a cursor that was already closed, as
     * several methods here do.
     */
    public void closeCursor(android.database.Cursor cursor) {
        try {
            if (null != cursor) {
                cursor.close();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Builds the bound-parameter list for an IN clause: count 3 gives ?,?,? and count 0 gives an
     * empty string. Callers therefore add the IN clause only when the uid set is non-empty.
     */
    private static String placeholders(int count) {
        return TextUtils.join(",", Collections.nCopies(count, "?"));
    }

    /**
     * Puts the uid values first and the extra arguments after them, matching the SQL built by the
     * callers, where the fromRealUid IN list comes before the other placeholders. For uids {a, b}
     * and args 5 the result is [a, b, 5]. The set's iteration order does not matter because IN
     * ignores order.
     */
    private static String[] withArgs(Set<String> uids, String... args) {
        List<String> all = new ArrayList<>(uids);
        Collections.addAll(all, args);
        return all.toArray(new String[0]);
    }

    /**
     * Returns the session's Database wrapper. Methods here cast its raw database to the SQLCipher
     * SQLiteDatabase to use its query, insert, update and delete methods with bound arguments.
     */
    public final Database getDb() {
        return getDaoSession().getDatabase();
    }

    /**
     * 获取会话中的图片、视频消息
     */
    public List<MsgBean> listMediaMsgs(String targetId, Set<String> mergeList) {
        // Collects media rows of one conversation, optionally limited to senders whose fromRealUid
        // is in mergeList, and returns them oldest first. The query sorts newest first by
        // local_send_time and then sMsgId, and the loop walks the cursor from the last row back to
        // the first, which reverses that order. A failed query leaves cursor null, and the method
        // returns an empty list.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            // A raw database of another type would make this cast throw; the outer catch handles
            // that and an empty list is returned.
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                // When mergeList is empty the IN clause is left out entirely, so every sender
                // matches; otherwise withArgs binds its values before the fixed arguments.
                cursor = database.query(tableName(targetId), getColumns(),
                        (mergeList.size() > 0 ? "fromRealUid IN (" +
                                placeholders(mergeList.size()) + ") and " : "") +
                                "msgStatus >= 0 and message_type in (?,?,?,?)",
                        withArgs(mergeList, "1", "2"),
                        null, null, "local_send_time DESC, sMsgId DESC ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        // moveToLast followed by moveToPrevious visits the DESC result from the
                        // bottom upward, so the oldest message is added first. addMsgRow keeps
                        // every row, including ones that parseContent reports as hidden.
                        cursor.moveToLast();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 分页获取会话中的图片、视频消息
     */
    public List<MsgBean> listMediaMsgsPage(String targetId, int pageNumber, int pageSize, Set<String> mergeList) {
        // Uses the same filter and ordering as listMediaMsgs but returns one page. The LIMIT
        // offset is (pageNumber - 1) * pageSize, so pages are numbered from 1: page 3 with size 20
        // gives limit 40,20, the 41st to 60th newest rows. The backward cursor walk then reverses
        // the page, so within a page the oldest row comes first.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        (mergeList.size() > 0 ? "fromRealUid IN (" +
                                placeholders(mergeList.size()) + ") and " : "") +
                                "msgStatus >= 0 and message_type in (?,?,?,?)",
                        withArgs(mergeList, "1", "2"),
                        null, null, "local_send_time DESC, sMsgId DESC limit " + (pageNumber - 1) * pageSize + "," + pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 获取会话中的文件消息
     */
    public List<MsgBean> listFileMsgs(String targetId, Set<String> mergeList) {
        // Lists the file rows of one conversation, optionally limited to the senders in mergeList.
        // Unlike the media lists, the query sorts oldest first, and the backward cursor walk
        // reverses that, so the returned list is newest first.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        (mergeList.size() > 0 ? "fromRealUid IN (" +
                                placeholders(mergeList.size()) + ") and " : "") +
                                "msgStatus >= 0 and message_type in (?,?)",
                        withArgs(mergeList, "5"),
                        null, null, "local_send_time ASC, sMsgId ASC ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 按fp保存消息，已存在则更新。保存失败时返回false而不是抛出异常。
     */
    public boolean saveMsgByFp(MsgBean msgBean, String targetId) {
        // Upserts a message keyed by fp. It ensures the table exists, copies every column from
        // msgBean into values, and then updates the row with a matching fp or inserts a new one.
        // The result is true when the update changed a row or the insert returned a positive row
        // id. The conversation summary is written afterwards whether or not the message write
        // succeeded.
        ensureTable(targetId);
        long flag = 0;
        Database database = getDb();
        ContentValues values = new ContentValues();
        values.put("fp", msgBean.getFp());
        values.put("sMsgId", msgBean.getsMsgId());
        values.put("content", msgBean.getContent());
        // Readers rebuild isMeSend and isUpload by comparing the stored value with 1.
        values.put("is_me_send", msgBean.isMeSend());
        values.put("local_send_time", msgBean.getLocalSendTime());
        values.put("message_mode", msgBean.getMessage_mode());
        values.put("message_type", msgBean.getMessageType());
        values.put("displayType", msgBean.getDisplayType());
        values.put("send_status", msgBean.getSendStatus());
        values.put("uploadFileStatus", msgBean.getUploadFileStatus());
        values.put("isUpload", msgBean.isUpload());
        // Null path and name fields are stored as empty strings, so readers get "" rather than
        // null for these columns; sender, quote and notice fields are stored as they are, nulls
        // included.
        values.put("filePath", msgBean.getFilePath() == null ? "" : msgBean.getFilePath());
        values.put("localFilePath", msgBean.getLocalFilePath() == null ? "" : msgBean.getLocalFilePath());
        values.put("fileName", msgBean.getFileName() == null ? "" : msgBean.getFileName());
        values.put("thumbPath", msgBean.getThumbPath() == null ? "" : msgBean.getThumbPath());
        values.put("localVideoPreviewImagePath", msgBean.getLocalFileThumbPath() == null ? "" : msgBean.getLocalFileThumbPath());
        values.put("videoPreviewImageName", msgBean.getFileThumbName() != null ? msgBean.getFileThumbName() : "");
        values.put("isRead", msgBean.getIsRead());
        values.put("msgStatus", msgBean.getMsgStatus());
        values.put("fromNickName", msgBean.getFromNickName());
        values.put("fromAvatar", msgBean.getFromAvatar());
        values.put("fromRealName", msgBean.getFromRealName());
        values.put("fromUid", msgBean.getFromUid());
        values.put("expire_time", msgBean.getExpireTime());
        values.put("quote_id", msgBean.getQuoteID());
        values.put("notice_id", msgBean.getNoticeID());
        values.put("fromRealUid", msgBean.getFromRealUid());
        values.put("sendReadCount", msgBean.getSendReadCount());
        values.put("sendTotalCount", msgBean.getSendTotalCount());
        values.put("translateStatus", msgBean.getTranslateStatus());
        values.put("roleName", msgBean.getRoleName());
        values.put("roleNameEn", msgBean.getRoleNameEn());
        values.put("headWearUrl", msgBean.getHeadWearUrl());
        Cursor cursor = null;
        try {
            SQLiteDatabase sqLiteDatabase1 = (SQLiteDatabase) database.getRawDatabase();
            // The existence check uses the same fp as the update's where clause, so an existing
            // row has every column overwritten, including send status, read counts and paths.
            cursor = sqLiteDatabase1.query(tableName(targetId), new String[]{"fp"},
                    "fp=?", new String[]{msgBean.getFp()}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                flag = sqLiteDatabase1.update(tableName(targetId), values, "fp=?",
                        new String[]{msgBean.getFp()});
            } else {
                // insert returns the new row id, or -1 when SQLite rejects the row, and the final
                // flag > 0 test turns -1 into false.
                flag = sqLiteDatabase1.insert(tableName(targetId), null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }

        //保存到会话最后一条信息表
        try {
            // Copies the cached conversation into a ConversationLastMsgEntity by serialising it to
            // JSON and parsing it back, so fields are matched by name. The peer uid is then set to
            // targetId before saving. If the cache has no conversation, Gson produces null and
            // setPeerUid throws; that exception, like any other here, is dropped and the summary
            // is not saved.
            ConversationLastMsgEntity conversationLastMsgEntity = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(ChatMemberCache.getInstance().getConversation(targetId)), ConversationLastMsgEntity.class);
            conversationLastMsgEntity.setPeerUid(targetId);
            ConversationLastMsgDao.getInstance().saveOrUpdate(conversationLastMsgEntity);
        } catch (Exception e) {
            e.getMessage();
        }

        return flag > 0;
    }

    /**
     * 按sMsgId保存消息，已存在则更新
     *
     * @param msgBean
     * @return
     */
    public boolean saveMsgBySMsgId(MsgBean msgBean, String targetId) {
        // Performs the same upsert as saveMsgByFp but finds the existing row by sMsgId, so a
        // matching row has every column replaced, fp included. If no row has that sMsgId but
        // another row already holds the same fp, the insert hits the fp primary key and the method
        // returns false.
        ensureTable(targetId);
        long flag = 0;
        Database database = getDb();
        ContentValues values = new ContentValues();
        values.put("fp", msgBean.getFp());
        values.put("sMsgId", msgBean.getsMsgId());
        values.put("content", msgBean.getContent());
        values.put("is_me_send", msgBean.isMeSend());
        values.put("local_send_time", msgBean.getLocalSendTime());
        values.put("message_mode", msgBean.getMessage_mode());
        values.put("message_type", msgBean.getMessageType());
        values.put("displayType", msgBean.getDisplayType());
        values.put("send_status", msgBean.getSendStatus());
        values.put("uploadFileStatus", msgBean.getUploadFileStatus());
        values.put("isUpload", msgBean.isUpload());
        values.put("filePath", msgBean.getFilePath() == null ? "" : msgBean.getFilePath());
        values.put("localFilePath", msgBean.getLocalFilePath() == null ? "" : msgBean.getLocalFilePath());
        values.put("fileName", msgBean.getFileName() == null ? "" : msgBean.getFileName());
        values.put("thumbPath", msgBean.getThumbPath() == null ? "" : msgBean.getThumbPath());
        values.put("localVideoPreviewImagePath", msgBean.getLocalFileThumbPath() == null ? "" : msgBean.getLocalFileThumbPath());
        values.put("videoPreviewImageName", msgBean.getFileThumbName() != null ? msgBean.getFileThumbName() : "");
        values.put("isRead", msgBean.getIsRead());
        values.put("msgStatus", msgBean.getMsgStatus());
        values.put("fromNickName", msgBean.getFromNickName());
        values.put("fromAvatar", msgBean.getFromAvatar());
        values.put("fromRealName", msgBean.getFromRealName());
        values.put("fromUid", msgBean.getFromUid());
        values.put("expire_time", msgBean.getExpireTime());
        values.put("quote_id", msgBean.getQuoteID());
        values.put("notice_id", msgBean.getNoticeID());
        values.put("fromRealUid", msgBean.getFromRealUid());
        values.put("sendReadCount", msgBean.getSendReadCount());
        values.put("sendTotalCount", msgBean.getSendTotalCount());
        values.put("translateStatus", msgBean.getTranslateStatus());
        values.put("roleName", msgBean.getRoleName());
        values.put("roleNameEn", msgBean.getRoleNameEn());
        values.put("headWearUrl", msgBean.getHeadWearUrl());
        Cursor cursor = null;
        try {
            SQLiteDatabase sqLiteDatabase1 = (SQLiteDatabase) database.getRawDatabase();
            cursor = sqLiteDatabase1.query(tableName(targetId), new String[]{"sMsgId"},
                    "sMsgId=?", new String[]{msgBean.getsMsgId()}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                flag = sqLiteDatabase1.update(tableName(targetId), values, "sMsgId=?",
                        new String[]{msgBean.getsMsgId()});
            } else {
                flag = sqLiteDatabase1.insert(tableName(targetId), null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }

        //保存到会话最后一条信息表
        try {
            // Updates the conversation summary from the cache exactly as saveMsgByFp does, with
            // failures dropped.
            ConversationLastMsgEntity conversationLastMsgEntity = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(ChatMemberCache.getInstance().getConversation(targetId)), ConversationLastMsgEntity.class);
            conversationLastMsgEntity.setPeerUid(targetId);
            ConversationLastMsgDao.getInstance().saveOrUpdate(conversationLastMsgEntity);
        } catch (Exception e) {
            e.getMessage();
        }

        return flag > 0;
    }

    /**
     * 根据消息id（sMsgId）查找消息
     *
     * @param sMsgId
     * @return
     */
    public MsgBean findMsgBySMsgId(String targetId, String sMsgId, boolean isGroup, String memberTableName) {
        // Returns the first row whose sMsgId matches, or null. Neither path filters on msgStatus,
        // so rows marked deleted with -2 are found too. For groups the plain query is closed and
        // replaced by a join with memberTableName, so the sender's nickname, avatar, role and
        // scores come from the member table when the sender has a row there. Group rows are built
        // by addGroupMsgRow and single-chat rows by addMsgRow, and both keep hidden types.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(), "sMsgId=?",
                        new String[]{sMsgId}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //群聊
            if (isGroup) {
                //需要连接群成员的表查找头像昵称等相关信息
                String queryGroupMsgSql = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull " +
                        "(member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId," +
                        "member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from " +
                        "%s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.sMsgId = ?";
                // String.format places both table names into the %s slots; only sMsgId is bound as
                // a parameter. If the join query throws, the old cursor is already closed, the
                // next getCount fails, and the method returns null.
                queryGroupMsgSql = String.format(queryGroupMsgSql, tableName(targetId), memberTableName);
                try {
                    closeCursor(cursor);
                    cursor = database.rawQuery(queryGroupMsgSql, new String[]{sMsgId});
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            // Every matching row is converted even though only the first is
                            // returned, so each duplicate sMsgId costs one more conversion and
                            // parseContent call.
                            if (isGroup) {
                                addGroupMsgRow(msgBeans, cursor, targetId);
                            } else {
                                addMsgRow(msgBeans, cursor, targetId);
                            }
                        } while (cursor.moveToNext());
                        // Returning from inside try still runs finally, so the cursor is closed
                        // before the caller gets the bean. A null cursor skips this block and
                        // reaches the final return null.
                        return msgBeans.get(0);
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 根据消息id（sMsgId）查找消息，msgStatus >= 0
     *
     * @param targetId
     * @param sMsgId
     * @return
     */
    public MsgBean findActiveMsgBySMsgId(String targetId, String sMsgId) {
        // Works like the single-chat path of findMsgBySMsgId but only matches rows with msgStatus
        // >= 0, so a message marked deleted gives null. It never joins a member table, so sender
        // fields are the ones stored with the message.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "sMsgId=? and msgStatus >= 0",
                        new String[]{sMsgId}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToNext());
                        return msgBeans.get(0);
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 根据消息fp查找消息，msgStatus >= 0
     *
     * @param targetId
     * @param fp
     * @return
     */
    public MsgBean findActiveMsgByFp(String targetId, String fp) {
        // Looks up a visible message by fp in the message table only. Since fp is the primary key,
        // at most one row can match; null means the row is missing, marked deleted, or the query
        // failed.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "fp=? and msgStatus>= 0",
                        new String[]{fp}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {

                        cursor.moveToFirst();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToNext());
                        return msgBeans.get(0);
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 根据fp判断消息是否存在（msgStatus >= 0）
     *
     * @param fp
     * @return
     */
    public boolean isExistByFp(String targetId, String fp) {
        // Creates the table if needed, then reports whether a row with this fp and msgStatus >= 0
        // exists. A row marked deleted counts as absent, and any error gives false.
        ensureTable(targetId);
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), new String[]{"fp"}, "msgStatus >=0 and fp=?",
                        new String[]{fp}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cursor != null) {
                try {
                    return cursor.getCount() > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    closeCursor(cursor);
                }
            }
            closeCursor(cursor);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据消息fp查找消息
     *
     * @param targetId
     * @param fp
     * @return
     */
    public MsgBean findMsgByFp(String targetId, String fp, boolean isGroup, String memberTableName) {
        // Finds a visible message by fp. For groups it reruns the lookup as a join with
        // memberTableName and builds the row with addGroupMsgRow; otherwise it uses the stored
        // sender fields. Both paths require msgStatus >= 0. memberTableName is concatenated into
        // the SQL, so if it names no table the join query throws and the method returns null.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "fp=? and msgStatus>= 0",
                        new String[]{fp}, null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isGroup) {
                String queryGroupMsgSql = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus," +
                        "ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                        "msg.fromRealName," +
                        "member.userAvatar," +
                        "member.remarks," +
                        "member.nicknameInGroup," +
                        "member.disableStatus," +
                        "member.role," +
                        "msg.roleName," +
                        "msg.roleNameEn," +
                        "msg.headWearUrl," +
                        "member.roleId," +
                        "member.dailyScore," +
                        "member.activityScore," +
                        "msg.expire_time," +
                        "msg.quote_id," +
                        "msg.notice_id," +
                        "msg.fromUid," +
                        "msg.fromRealUid," +
                        "msg.sendReadCount," +
                        "msg.sendTotalCount," +
                        "msg.translateStatus " +
                        "from " + tableName(targetId) + " as msg left join " + memberTableName + " as member on msg.fromRealUid = member.userUid where msg.msgStatus >= 0 and " +
                        "msg.msgStatus >=0 and msg.fp = ?";
                try {
                    closeCursor(cursor);
                    cursor = database.rawQuery(queryGroupMsgSql, new String[]{fp});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {

                        cursor.moveToFirst();
                        do {
                            if (isGroup) {
                                addGroupMsgRow(msgBeans, cursor, targetId);
                            } else {
                                addMsgRow(msgBeans, cursor, targetId);
                            }
                        } while (cursor.moveToNext());
                        return msgBeans.get(0);
                    } else {
                        return null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * 更新发送状态
     *
     * @param fp
     * @param sendStatus
     * @return
     */
    public synchronized int updateSendStatusByFp(String targetId, String fp, int sendStatus) {
        // Sets send_status on the row with this fp and returns the number of rows changed: 1 when
        // found, and 0 when the fp is missing or the update throws. It is the only synchronized
        // method in the class, so it is serialised only against other calls to itself on the same
        // instance.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("send_status", sendStatus);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 根据sMsgId更新发送状态
     */
    public int updateSendStatusBySMsgId(String targetId, String sMsgId, int sendStatus) {
        // Works like updateSendStatusByFp but matches on sMsgId. The schema does not make sMsgId
        // unique, so every row holding that id is changed and counted. This method is not
        // synchronized.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("send_status", sendStatus);
            count = database.update(tableName(targetId), values,
                    "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新本地文件路径
     *
     * @param fp
     * @param localFilePath
     */
    public int updateLocalFilePath(String targetId, String fp, String localFilePath) {
        // Records where the file for message fp is stored on the device; the count is 0 when no
        // row has that fp. parseContent later gives this value to an image message's content
        // object as its local path.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("localFilePath", localFilePath);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新本地视频缩略图路径
     *
     * @param messageID
     * @return
     */
    public int updateVideoPreviewPath(String targetId, String messageID, String path) {
        // Writes the local preview image path; messageID is matched against the fp column, not
        // against sMsgId.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("localVideoPreviewImagePath", path);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{messageID});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * 更新消息撤回之后的状态
     *
     * @param sMsgId
     * @return
     */
    public int updateMsgStatusAndContent(String targetId, String sMsgId, String content, int msgStatus) {
        // Sets msgStatus on every row with this sMsgId and, only when content is non-empty,
        // replaces content as well; passing null or an empty string keeps the old content. A
        // negative msgStatus hides the row from every read here that filters on msgStatus >= 0.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("msgStatus", msgStatus);
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            count = database.update(tableName(targetId), values,
                    "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }


    /**
     * 更新本地发送时间
     *
     * @param fp
     * @return
     */
    public int updateSendTime(String targetId, String fp, long localTime) {
        // Changes where a message falls in time order: the listing methods sort, bound and page by
        // local_send_time, so a new value moves the row and can change which page contains it.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("local_send_time", localTime);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * 更新发送状态和消息id
     *
     * @param targetId
     * @param fp
     * @param sendStatus
     * @param sMsgId
     * @return
     */
    public int updateSendStatusAndSMsgId(String targetId, String fp, String sMsgId, int sendStatus) {
        // Sets send status and sMsgId together in one update of the row found by fp, so the row
        // never holds the new status without its sMsgId. After this, the methods that look up or
        // update by sMsgId can reach the row.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("send_status", sendStatus);
            values.put("sMsgId", sMsgId);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新翻译状态
     *
     * @param fp
     * @return
     */
    public int updateTranslateStatus(String targetId, String fp, int status) {
        // Stores the translation status as given, without checking its range, and returns the
        // changed row count.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("translateStatus", status);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新消息内容和翻译状态
     */
    public int updateContentAndTranslateStatus(String targetId, String fp, String content, int status) {
        // Writes content and translateStatus in a single UPDATE. Unlike updateContent, an empty or
        // null content is stored as it is.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("content", content);
            values.put("translateStatus", status);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新消息内容
     */
    public int updateContent(String targetId, String fp, String content) {
        // Replaces content only when it is non-empty. With null or an empty string no column is
        // put into values, so the row keeps its content and update is called with an empty value
        // set.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 更新发送状态和已读数、总数
     *
     * @param targetId
     * @param fp
     * @return int
     */
    public int updateSendStatusAndCounts(String targetId, String fp, int status, long sendReadCount, long sendTotalCount) {
        // Writes the send status, sendReadCount and sendTotalCount in one update, so the three
        // always change together. Rows created by createTable start with both counts at 1.
        ensureTable(targetId);
        ContentValues values = new ContentValues();
        int count = 0;
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            values.put("send_status", status);
            values.put("sendReadCount", sendReadCount);
            values.put("sendTotalCount", sendTotalCount);
            count = database.update(tableName(targetId), values,
                    "fp=?", new String[]{fp});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 群聊获取指定时间及之后的消息（关联群成员表）
     *
     * @param mGroupUid
     * @return
     */
    public List<MsgBean> listMsgsSince(long sentTime, String mGroupUid, String memberTableName) {
        // Returns visible group messages with local_send_time at or after sentTime, oldest first,
        // with sender details joined from memberTableName. Rows are built by readGroupMsgRow with
        // isInformStatus false, so messages that parseContent reports as hidden are dropped: types
        // 9 and 15, and type 8 whose content says not to show. sentTime is formatted straight into
        // the SQL text rather than bound.
        List<MsgBean> rawList = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            ensureTable(mGroupUid);
            android.database.Cursor cursor = null;
            //需要连接群成员的表查找头像昵称等相关信息
            String queryGroupMsgSql = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg." +
                    "" + "local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus," +
                    "msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath," +
                    "msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                    "msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role," +
                    "msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore," +
                    "msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount," +
                    "msg.translateStatus from " +
                    "%s as msg left join %s as member on msg.fromRealUid = member.userUid where " +
                    "msg.local_send_time>=%s and msg.msgStatus >=0 ORDER BY " +
                    "msg.local_send_time DESC, msg.sMsgId DESC";
            // The format arguments must stay in this order: message table, member table, then the
            // time bound.
            queryGroupMsgSql = String.format(queryGroupMsgSql, tableName(mGroupUid), memberTableName, sentTime);
            try {
                cursor = database.rawQuery(queryGroupMsgSql, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readGroupMsgRow(rawList, cursor, mGroupUid, false);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rawList;
    }

    /**
     * 获取指定时间及之后的消息
     */
    public List<MsgBean> listMsgsAfter(String targetId, String memberTableName, long localSendTime) {
        // Returns visible rows with local_send_time >= localSendTime from the message table alone,
        // oldest first. addMsgRow keeps hidden types, unlike the group version listMsgsSince.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "local_send_time>=? and  msgStatus >=0",
                        new String[]{"" + localSendTime}, null, null,
                        "local_send_time DESC, sMsgId DESC");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 获取历史消息
     *
     * @param isLast       是否是获取最新消息，是则取16条，否则取48条
     * @param lastPosition 最后位置时间，获取最新消息时忽略
     * @param targetId
     * @return
     */
    public List<MsgBean> listHistoryMsgs(boolean isLast, long lastPosition, String targetId) {
        // Loads a window of older messages: rows strictly before lastPosition, sorted newest first
        // in SQL and capped at 16 or 48, then reversed so the list runs oldest to newest. Rows
        // whose time equals lastPosition are not returned, so passing the time of the oldest
        // loaded message fetches what lies before it.
        List<MsgBean> rawList = new ArrayList<>();
        try {
            if (isLast) {
                // 9999999999999 serves as an upper bound for local_send_time, so the strict
                // less-than admits the newest rows.
                lastPosition = 9999999999999L;
            }

            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            // ensureTable runs before the query, so a conversation without a table gets an empty
            // table and an empty list instead of an error.
            ensureTable(targetId);
            // For example, isLast true returns at most the 16 newest visible rows; a follow-up
            // call with isLast false and the oldest returned time returns up to 48 rows before
            // them.
            int needFetchRecordSize = isLast ? 16 : 48;
            android.database.Cursor cursor = null;
            // 按时间往前查找
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "local_send_time<? and  msgStatus >=0",
                        new String[]{lastPosition + ""}, null, null,
                        "local_send_time DESC, sMsgId DESC limit " + needFetchRecordSize);
                // The cursor walk shares the try block with the query, so a failed query and a
                // failed row both land in the same catch, and the method returns whatever rows
                // were added before the failure.
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            addMsgRow(rawList, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rawList;
    }

    /**
     * Keeps every row, shown or not, by passing true for isInformStatus; the list methods that
     * drop hidden types call readGroupMsgRow with false instead.
     */
    public final void addGroupMsgRow(List<MsgBean> msgBeans, android.database.Cursor cursor, String targetId) {
        readGroupMsgRow(msgBeans, cursor, targetId, true);
    }

    /**
     * Converts one row of the msg and member join into a MsgBean. Columns are looked up by name,
     * so the calling query must alias the nickname as userNickname and select remarks,
     * nicknameInGroup, userAvatar, roleId, dailyScore, activityScore, disableStatus and role from
     * the member table. Role names come from the role config for roleId, not from the stored
     * roleName columns, and system messages get the names of operated users rewritten. An
     * exception thrown here propagates to the caller, whose catch ends its row loop.
     */
    @SuppressLint("Range")
    public final void readGroupMsgRow(List<MsgBean> msgBeans, android.database.Cursor cursor, String targetId, boolean isInformStatus) {
        String fp = cursor.getString(cursor.getColumnIndex("fp"));
        String sMsgId = cursor.getString(cursor.getColumnIndex("sMsgId"));

        int displayType = cursor.getInt(cursor.getColumnIndex("displayType"));
        int isMeSend = cursor.getInt(cursor.getColumnIndex("is_me_send"));
        long localSendTime = cursor.getLong(cursor.getColumnIndex("local_send_time"));
        int sendStatus = cursor.getInt(cursor.getColumnIndex("send_status"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        int messageType = cursor.getInt(cursor.getColumnIndex("message_type"));
        int msgMode = cursor.getInt(cursor.getColumnIndex("message_mode"));
        int uploadFileStatus = cursor.getInt(cursor.getColumnIndex("uploadFileStatus"));
        int isUpload = cursor.getInt(cursor.getColumnIndex("isUpload"));
        String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
        String localFilePath = cursor.getString(cursor.getColumnIndex("localFilePath"));
        String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
        String thumbPath = cursor.getString(cursor.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = cursor.getString(cursor.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = cursor.getString(cursor.getColumnIndex("videoPreviewImageName"));
        int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
        int msgStatus = cursor.getInt(cursor.getColumnIndex("msgStatus"));
        // userNickname is the join alias: the member's nickname when the member has a row with a
        // nickname, otherwise the nickname stored with the message.
        String fromNickName = cursor.getString(cursor.getColumnIndex("userNickname"));
        String fromRealName = cursor.getString(cursor.getColumnIndex("fromRealName"));
        String fromAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String fromRemarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String fromNicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        // When the sender has no member row, the join yields NULL, which getInt reads as 0, so the
        // role config for id 0 is looked up.
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));

        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));

        long expireTime = cursor.getLong(cursor.getColumnIndex("expire_time"));
        String quoteID = cursor.getString(cursor.getColumnIndex("quote_id"));
        String noticeID = cursor.getString(cursor.getColumnIndex("notice_id"));

        String fromUid = cursor.getString(cursor.getColumnIndex("fromUid"));
        String fromRealUid = cursor.getString(cursor.getColumnIndex("fromRealUid"));

        long sendReadCount = cursor.getLong(cursor.getColumnIndex("sendReadCount"));
        long sendTotalCount = cursor.getLong(cursor.getColumnIndex("sendTotalCount"));
        int translateStatus = cursor.getInt(cursor.getColumnIndex("translateStatus"));

        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setFp(fp);
        msgBean.setsMsgId(sMsgId);
        msgBean.setMeSend(isMeSend == 1);// 表示是我自己发送的消息:0=false 1=true
        msgBean.setLocalSendTime(localSendTime);
        msgBean.setSendStatus(sendStatus);
        // roleName and roleNameEn are set from the role config only when one exists and its show
        // flag is on; otherwise both become empty strings, whatever role name was stored with the
        // message.
        RoleConfigEntity roleConfigEntity = RoleConfigDao.getInstance().getRoleConfig(roleId);
        if (roleConfigEntity != null && roleConfigEntity.getShowRoleName()) {//判断是否显示
            msgBean.setRoleName(roleConfigEntity.getRoleName());
            msgBean.setRoleNameEn(roleConfigEntity.getEnName());
        } else {
            msgBean.setRoleName("");
            msgBean.setRoleNameEn("");
        }
        msgBean.setHeadWearUrl(headWearUrl);
        //系统消息中被操作用户的名字替换为群成员的显示名
        if (isSystemMsgType(displayType)) {
            SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(content);
            for (SystemMsgContent.UserInfo userInfo : systemMsgContent.getOperatedUsers()) {
                // The name is chosen with pickNonEmpty, in the same remarks, then group nickname,
                // then nickname order used for the sender name below.
                GroupMember groupMember = ChatMemberCache.getInstance().getGroupMember(fromUid, userInfo.getUid());
                String name = pickNonEmpty(groupMember.getUserNickname(), groupMember.getRemarks(),
                        groupMember.getNicknameInGroup());
                if (!TextUtils.isEmpty(name)) {
                    userInfo.setName(name);
                }
            }
            content = SystemMsgContent.toJson(systemMsgContent);
        }

        msgBean.setContent(content);
        msgBean.setMessageType(messageType);
        msgBean.setMessage_mode(msgMode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);// 是否已上传
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        //优先使用好友备注,然后是群昵称,最次是昵称
        msgBean.setFromNickName(pickNonEmpty(fromNickName,
                fromRemarks, fromNicknameInGroup));
        // disableStatus, role and the two scores come only from the member table, so they are 0
        // for senders without a member row.
        msgBean.setFromDisableStatus(disableStatus);
        msgBean.setGroupMemberRole(role);
        msgBean.setActivityScore(activityScore);
        msgBean.setDailyScore(dailyScore);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(fromAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expireTime);
        msgBean.setQuoteID(quoteID);
        msgBean.setNoticeID(noticeID);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        msgBean.setTargetId(targetId);
        // parseContent runs only after every field, targetId included, has been set, because its
        // type 100 case compares targetId and its image case reads the local file path.
        boolean isShown = parseContent(msgBean);
        if (isInformStatus) {
            msgBeans.add(msgBean);
        } else {
            if (isShown) {
                msgBeans.add(msgBean);
            }
        }
    }

    /**
     * 获取群成员的显示名，优先级是：好友备注 > 群昵称 > 昵称
     */
    public final String pickNonEmpty(String fromNickName, String remarks, String nicknameInGroup) {
        // Returns remarks when it is non-empty, otherwise nicknameInGroup when that is non-empty,
        // otherwise fromNickName as given, which may itself be null or empty. For example (nick,
        // "", group) gives group, (nick, remark, group) gives remark, and (nick, null, "") gives
        // nick.
        if (TextUtils.isEmpty(remarks)) {
            //没有群昵称和备注才用服务器推送的
            if (TextUtils.isEmpty(nicknameInGroup)) {
                return fromNickName;
            } else {
                return nicknameInGroup;
            }
        }
        return remarks;
    }

    /**
     * 查找最新的若干条消息
     *
     * @param records
     * @return
     */
    public List<MsgBean> listLatestMsgs(String targetId, int records) {
        // Returns up to records visible rows with the largest local_send_time, oldest first. The
        // bound of 9999999999999 excludes only larger times. The order has no sMsgId tie-break, so
        // when several rows share a time at the edge of the limit, SQLite decides which of them
        // are included.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            // Creating a missing table here means an unknown conversation yields an empty list,
            // not an error.
            ensureTable(targetId);
            long needCount = 9999999999999L;
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        "local_send_time<? and  msgStatus >=0",
                        new String[]{needCount + ""}, null, null,
                        "local_send_time DESC limit " + records);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            addMsgRow(msgBeans, cursor, targetId);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgBeans;
    }

    /**
     * 获取聊天信息（关联群成员表）
     *
     * @param isLatestMsgByPosition 是否获取最新消息，是则取16条，否则取48条
     * @param lastPosition
     * @return
     */
    public List<MsgBean> listRecentMsgs(boolean isLatestMsgByPosition, long lastPosition, String targetId, String memberTableName) {
        // Group form of listHistoryMsgs: the same 16-or-48-row window before lastPosition, sorted
        // newest first in SQL and returned oldest first, but joined with memberTableName and read
        // through readGroupMsgRow with isInformStatus false. Hidden types are removed after the
        // limit is applied, so the list can hold fewer rows than the limit even when older
        // messages exist.
        List<MsgBean> rawList = new ArrayList<>();
        try {
            long needCount = 9999999999999L;
            lastPosition = isLatestMsgByPosition ? needCount : lastPosition;

            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            ensureTable(targetId);
            int needFetchRecordSize = isLatestMsgByPosition ? 16 : 48;
            android.database.Cursor cursor = null;
            // 按时间往前查找
            try {
                String queryGroupMsgSql =
                        "select msg.fp," +
                                "msg.sMsgId," +
                                "msg.displayType," +
                                "msg.is_me_send," +
                                "msg.local_send_time," +
                                "msg.send_status," +
                                "msg.content," +
                                "msg.message_type," +
                                "msg.message_mode," +
                                "msg.uploadFileStatus," +
                                "msg.isUpload," +
                                "msg.filePath," +
                                "msg.localFilePath," +
                                "msg.fileName," +
                                "msg.thumbPath," +
                                "msg.localVideoPreviewImagePath," +
                                "msg.videoPreviewImageName," +
                                "msg.isRead," +
                                "msg.msgStatus," +
                                "ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                                "msg.fromRealName," +
                                "member.userAvatar," +
                                "member.remarks," +
                                "member.nicknameInGroup," +
                                "member.disableStatus," +
                                "member.role," +
                                "msg.roleName," +
                                "msg.roleNameEn," +
                                "msg.headWearUrl," +
                                "member.roleId," +
                                "member.dailyScore," +
                                "member.activityScore," +
                                "msg.expire_time," +
                                "msg.quote_id," +
                                "msg.notice_id," +
                                "msg.fromUid," +
                                "msg.fromRealUid," +
                                "msg.sendReadCount," +
                                "msg.sendTotalCount," +
                                "msg.translateStatus " +
                                "from %s as msg left join %s as member " +
                                "on msg.fromRealUid = member.userUid where msg.local_send_time<%s and msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s";
                // The four %s slots take, in order, the message table, the member table, the
                // exclusive time bound and the row limit.
                queryGroupMsgSql = String.format(queryGroupMsgSql, tableName(targetId), memberTableName, lastPosition, needFetchRecordSize);
                cursor = database.rawQuery(queryGroupMsgSql, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readGroupMsgRow(rawList, cursor, targetId, false);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rawList;
    }

    /**
     * 根据localSendTime查找之前的聊天记录
     *
     * @param mSingleChatUid
     * @return
     */
    public List<MsgBean> listMsgsBefore(long localSendTime, String mSingleChatUid) {
        // Returns every visible row before localSendTime, with no row limit, oldest first, and
        // drops the types that parseContent reports as hidden because it calls readMsgRow with
        // false. On a long conversation this reads the whole older history through one cursor.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            ensureTable(mSingleChatUid);
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(mSingleChatUid), getColumns(),
                        "local_send_time<? and  msgStatus >=0",
                        new String[]{localSendTime + ""}, null, null,
                        "local_send_time DESC, sMsgId DESC  ");
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readMsgRow(msgBeans, cursor, mSingleChatUid, false);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 根据消息fp删除记录,本地删除
     *
     * @param targetId
     * @param fp
     */
    public boolean deleteByFp(String targetId, String fp) {
        // Removes the row from the table instead of marking it. It returns true even when no row
        // had that fp, and false only if the delete throws.
        ensureTable(targetId);
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            database.delete(tableName(targetId), "fp=?", new String[]{fp});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 如果表格存在就检查新增字段，否则建表
     */
    public final boolean ensureTable(String targetId) {
        // Returns whether the table existed before the call. A missing table is created with the
        // full column set; an existing one goes through migrateTableColumns, whose two probe
        // queries run on every call, even when tableExists answered from the cache. clearMsgs uses
        // a false result to skip deleting from a table that has just been created empty.
        Database database = getDb();
        boolean isExist = tableExists(targetId, database);
        if (!isExist) {
            createTable(database, targetId);
        } else {
            migrateTableColumns(database, targetId);
        }
        return isExist;
    }

    /**
     * 根据fp将消息置为删除状态
     *
     * @param targetId
     * @return
     */
    public boolean markDeletedByFp(String targetId, String msgFp) {
        // Soft-deletes by setting msgStatus to -2 through setDeletedByFp; the row stays in the
        // table, but every read filtered on msgStatus >= 0 skips it. True is returned whenever the
        // update did not throw, even if no row matched.
        ensureTable(targetId);
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            setDeletedByFp(targetId, msgFp, database);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Lets database errors propagate instead of catching them, so a caller passing its own
     * database handle decides how failures are reported; markDeletedByFp catches them and returns
     * false.
     */
    public final void setDeletedByFp(String targetId, String fp, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("msgStatus", -2);
        database.update(tableName(targetId),
                values, "fp=?",
                new String[]{fp});
    }

    /**
     * 根据sMsgId将消息置为删除状态
     *
     * @param targetId
     * @param sMsgId
     * @return
     */
    public boolean markDeletedBySMsgId(String targetId, String sMsgId) {
        // Applies the same soft delete keyed by sMsgId, so every row sharing that id gets
        // msgStatus -2.
        ensureTable(targetId);
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            setDeletedBySMsgId(targetId, sMsgId, database);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Leaves exceptions to the caller, as setDeletedByFp does.
     */
    public final void setDeletedBySMsgId(String targetId, String sMsgId, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("msgStatus", -2);
        database.update(tableName(targetId),
                values, "sMsgId=?",
                new String[]{sMsgId});
    }


    /**
     * 将该会话指定时间及之前的消息置为删除状态
     *
     * @return
     */
    public boolean markExpiredBefore(String targetId, long time) {
        // Hides every row up to and including time: unlike the strict bounds of the history
        // readers, a row whose local_send_time equals time is marked too. For example, time 5000
        // marks rows at 4999 and 5000 but not at 5001.
        ensureTable(targetId);
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            setExpiredBefore(targetId, time, database);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public final void setExpiredBefore(String targetId, long time, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("msgStatus", -2);
        // The bound is passed as a string; because the column is declared integer, SQLite converts
        // the string to a number before comparing.
        database.update(tableName(targetId), values, "local_send_time<=?",
                new String[]{"" + time});
    }


    /**
     * 清除该会话所有消息
     *
     * @return boolean
     */
    public boolean clearMsgs(String peerUid) {
        // Deletes rows physically and returns false without deleting when the table did not exist,
        // since ensureTable has just created it empty. The condition local_send_time >= 0 removes
        // every row with a non-negative time; rows with a negative or NULL time remain.
        if (!ensureTable(peerUid)) {
            return false;
        }
        try {
            SQLiteDatabase db = (SQLiteDatabase) getDb().getRawDatabase();
            db.delete(tableName(peerUid), "local_send_time >= 0", null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取会话最后一条信息
     *
     * @param mGroupUid
     * @return
     */
    public MsgBean findLatestMsg(String mGroupUid, boolean isGroup, String memberTableName, Database database) {
        // Returns the newest visible message of a conversation, or null. The single-chat SQL
        // selects all columns, which readMsgRow finds by name; the group SQL joins memberTableName
        // and reads the row with addGroupMsgRow. The query runs on the database argument while
        // ensureTable works on getDb, so both have to refer to the same database for the table
        // check to apply.
        List<MsgBean> msgBeans = new ArrayList<>();
        ensureTable(mGroupUid);
        try {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database.getRawDatabase();
            String sql = "select * from " + tableName(mGroupUid) + " where msgStatus >=0" + " order " +
                    "by local_send_time desc, sMsgId desc" + " limit 1";
            //群聊
            if (isGroup) {
                //需要连接群成员的表查找头像昵称等相关信息
                sql = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg" +
                        ".send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus," +
                        "msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg" +
                        ".thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead," +
                        "msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                        "msg.fromRealName," +
                        "member.userAvatar," +
                        "member.remarks," +
                        "member.nicknameInGroup," +
                        "member.disableStatus," +
                        "member.role," +
                        "msg.roleName," +
                        "msg.roleNameEn," +
                        "msg.headWearUrl," +
                        "member.roleId," +
                        "member.dailyScore," +
                        "member.activityScore," +
                        "msg.expire_time," +
                        "msg.quote_id," +
                        "msg.notice_id," +
                        "msg.fromUid," +
                        "msg.fromRealUid," +
                        "msg.sendReadCount," +
                        "msg.sendTotalCount," +
                        "msg.translateStatus " +
                        "from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s";
                // The limit is formatted in as the literal 1, so at most one joined row comes
                // back.
                sql = String.format(sql, tableName(mGroupUid), memberTableName, 1);
            }
            android.database.Cursor cursor = null;
            try {
                cursor = sqLiteDatabase.rawQuery(sql, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // With a limit of 1 the cursor holds at most one row, so the loop body
                        // runs once; moveToPrevious from the first row returns false and ends the
                        // loop.
                        do {
                            if (isGroup) {
                                addGroupMsgRow(msgBeans, cursor, mGroupUid);
                            } else {

                                addMsgRow(msgBeans, cursor, mGroupUid);
                            }
                        } while (cursor.moveToPrevious());
                        if (msgBeans.size() > 0) {
                            return msgBeans.get(0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Physically deletes every row whose fromRealUid is in the array, binding one placeholder per
     * uid: two uids give fromRealUid IN (?,?). It does not call ensureTable, so a missing table
     * makes delete throw and the method returns false.
     */
    public boolean deleteByFromUids(String targetId, String[] fromRealUids) {
        try {
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) getDb().getRawDatabase();
            String placeholders = TextUtils.join(",", Collections.nCopies(fromRealUids.length, "?"));
            String whereClause = "fromRealUid IN (" + placeholders + ")";
            String[] whereArgs = fromRealUids;
            sqLiteDatabase.delete(tableName(targetId), whereClause, whereArgs);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取中间某个时间段的数据
     *
     * @param startTime   开始时间，取 local_send_time >= startTime
     * @param endTime     截止时间，取 local_send_time <= endTime，小于等于0时不限制
     * @param recordLimit 大于0时限制条数
     * @return
     */
    public List<MsgBean> listMsgsInRange(long startTime, long endTime, String mGroupUid, int recordLimit) {
        // Returns visible rows with startTime <= local_send_time <= endTime, oldest first. An
        // endTime of 0 or less is replaced by 9999999999999, which leaves the range open upward.
        // The SQL sorts newest first before applying the limit, so the limit keeps the newest rows
        // of the range: startTime 1000, endTime 0 and recordLimit 20 give the 20 newest rows from
        // time 1000 on. Hidden types are dropped through readMsgRow with false, so fewer rows than
        // the limit can come back.
        List<MsgBean> msgBeans = new ArrayList<>();

        try {
            long needCount = 9999999999999L;
            endTime = endTime <= 0 ? needCount : endTime;
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            ensureTable(mGroupUid);
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(mGroupUid), getColumns(),
                        "local_send_time>=? and  local_send_time<=? and msgStatus >=0",
                        new String[]{startTime + "", endTime + ""}, null, null,
                        "local_send_time DESC, sMsgId DESC", recordLimit > 0 ? String.valueOf(recordLimit) : null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readMsgRow(msgBeans, cursor, mGroupUid, false);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    /**
     * 获取中间某个时间段的群消息（关联群成员表）
     *
     * @param startTime   开始时间，取 local_send_time >= startTime
     * @param endTime     截止时间，取 local_send_time <= endTime，小于等于0时不限制
     * @param recordLimit 大于0时限制条数
     */
    public List<MsgBean> listGroupMsgsInRange(long startTime, long endTime, String mGroupUid, String memberTableName, int recordLimit) {
        // Group form of listMsgsInRange, with the same bounds, the same open end for endTime <= 0,
        // the newest-first limit and the oldest-first result, plus sender data joined from
        // memberTableName. The two SQL strings differ only in the limit clause, chosen by whether
        // recordLimit is positive, and the times are formatted into the text rather than bound.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            if (endTime <= 0) {
                endTime = 9999999999999L;
            }
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            ensureTable(mGroupUid);
            String queryGroupMsgSql = recordLimit > 0
                    ? String.format("select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.local_send_time>=%s and msg.local_send_time<=%s and msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                    tableName(mGroupUid), memberTableName, startTime, endTime, recordLimit)
                    : String.format("select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from %s as msg left join %s as member on msg.fromRealUid = member.userUid where msg.local_send_time>=%s and msg.local_send_time<=%s and msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC",
                    tableName(mGroupUid), memberTableName, startTime, endTime);
            android.database.Cursor cursor = null;
            try {
                cursor = database.rawQuery(queryGroupMsgSql, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToLast();
                        do {
                            readGroupMsgRow(msgBeans, cursor, mGroupUid, false);
                        } while (cursor.moveToPrevious());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    public List<MsgBean> searchFileMsgs(boolean isGroup, String targetId, String keyword, String memberTableName,
                                        int pageNumber, int pageSize, Set<String> fromRealUids) {

        // Searches the file messages of one conversation by name, one page at a time, newest
        // first. The name compared is the part after the first '-' when there is one, so fileName
        // abc-report.pdf matches keyword port but not abc. The keyword is wrapped in % for a
        // contains match, and fromRealUids can limit the senders. For groups the plain query is
        // discarded and a join reruns the same filter with limit pageSize offset (pageNumber - 1)
        // * pageSize, which selects the same rows as the offset,count form.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        (fromRealUids.size() > 0 ? "fromRealUid IN (" +
                                placeholders(fromRealUids.size()) + ") and " : "") +
                                "msgStatus >= 0 and (message_type" +
                                " =? ) and (" +
                                "case when instr(fileName, '-') > 0 then substr(fileName, instr( fileName, '-') + 1) " +
                                "else fileName end" +
                                " like ? )",
                        withArgs(fromRealUids, "5", "%" + keyword + "%"),
                        null, null, "local_send_time DESC, sMsgId DESC limit " + (pageNumber - 1) * pageSize + "," + pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //群聊
            if (isGroup) {
                //需要连接群成员的表查找头像昵称等相关信息
                String queryGroupMsgSqlBySingleList = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg." +
                        "" + "local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg" +
                        ".uploadFileStatus," +
                        "" + "msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg" +
                        ".localVideoPreviewImagePath," + "msg.videoPreviewImageName,msg.isRead,msg.msgStatus," +
                        "ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                        "msg.fromRealName," +
                        "member.userAvatar," +
                        "member.remarks," +
                        "member.nicknameInGroup," +
                        "member.disableStatus," +
                        "member.role," +
                        "msg.roleName," +
                        "msg.roleNameEn," +
                        "msg.headWearUrl," +
                        "member.roleId," +
                        "member.dailyScore," +
                        "member.activityScore," +
                        "msg.expire_time," +
                        "msg.quote_id," +
                        "msg.notice_id," +
                        "msg.fromUid," +
                        "msg.fromRealUid," +
                        "msg.sendReadCount," +
                        "msg.sendTotalCount," +
                        "msg.translateStatus " +
                        "from " + tableName(targetId) + " as msg left join " + memberTableName +
                        " as member on msg.fromRealUid = member.userUid where " +
                        (fromRealUids.size() > 0 ? "msg.fromRealUid IN (" +
                                placeholders(fromRealUids.size()) + ") and " : "") +
                        "msg.msgStatus>=0 and (msg.message_type=5)and (" +
                        "case when instr(msg.fileName, '-') > 0 then substr(msg.fileName, instr(msg.fileName, '-') + 1) " +
                        "else msg.fileName end" +
                        " like ?)and " +
                        "msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit " + pageSize + " offset " + (pageNumber - 1) * pageSize;

                try {
                    closeCursor(cursor);
                    // The bound arguments are the uid list followed by the pattern, matching the
                    // order of the placeholders in the joined SQL; message type 5 is written into
                    // the text, so it is not bound.
                    cursor = database.rawQuery(queryGroupMsgSqlBySingleList, withArgs(fromRealUids, "%" + keyword + "%"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        // The cursor is walked forward, so unlike the list methods this result
                        // keeps the SQL's newest-first order.
                        cursor.moveToFirst();
                        do {
                            if (isGroup) {
                                addGroupMsgRow(msgBeans, cursor, targetId);
                            } else {
                                addMsgRow(msgBeans, cursor, targetId);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;

    }

    /**
     * Keeps every row regardless of what parseContent returns; readMsgRow with false is used where
     * hidden types should be filtered out.
     */
    public final void addMsgRow(List<MsgBean> rows, android.database.Cursor cursor, String targetId) {
        readMsgRow(rows, cursor, targetId, true);
    }

    /**
     * Converts one row of a message table into a MsgBean, using the sender name, avatar and role
     * names stored with the message, with no member lookup. Columns are found by name, so a query
     * has to select all of getColumns or use select *; a missing column gives index -1 and the
     * read throws. After filling the bean it calls parseContent, and when isInformStatus is false
     * a row reported as hidden is not added.
     */
    @SuppressLint("Range")
    public final void readMsgRow(List<MsgBean> rows, android.database.Cursor cursor, String targetId, boolean isInformStatus) {
        String fp = cursor.getString(cursor.getColumnIndex("fp"));
        String sMsgId = cursor.getString(cursor.getColumnIndex("sMsgId"));

        int displayType = cursor.getInt(cursor.getColumnIndex("displayType"));
        int isMeSend = cursor.getInt(cursor.getColumnIndex("is_me_send"));
        long localSendTime = cursor.getLong(cursor.getColumnIndex("local_send_time"));
        int sendStatus = cursor.getInt(cursor.getColumnIndex("send_status"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        int messageType = cursor.getInt(cursor.getColumnIndex("message_type"));
        int msgMode = cursor.getInt(cursor.getColumnIndex("message_mode"));
        int uploadFileStatus = cursor.getInt(cursor.getColumnIndex("uploadFileStatus"));
        int isUpload = cursor.getInt(cursor.getColumnIndex("isUpload"));
        String filePath = cursor.getString(cursor.getColumnIndex("filePath"));
        String localFilePath = cursor.getString(cursor.getColumnIndex("localFilePath"));
        String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
        String thumbPath = cursor.getString(cursor.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = cursor.getString(cursor.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = cursor.getString(cursor.getColumnIndex("videoPreviewImageName"));
        int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
        int msgStatus = cursor.getInt(cursor.getColumnIndex("msgStatus"));
        String fromNickName = cursor.getString(cursor.getColumnIndex("fromNickName"));
        String fromRealName = cursor.getString(cursor.getColumnIndex("fromRealName"));
        String fromUid = cursor.getString(cursor.getColumnIndex("fromUid"));
        String fromAvatar = cursor.getString(cursor.getColumnIndex("fromAvatar"));
        long expireTime = cursor.getLong(cursor.getColumnIndex("expire_time"));

        String quoteID = cursor.getString(cursor.getColumnIndex("quote_id"));
        String noticeID = cursor.getString(cursor.getColumnIndex("notice_id"));
        String fromRealUid = cursor.getString(cursor.getColumnIndex("fromRealUid"));

        long sendReadCount = cursor.getLong(cursor.getColumnIndex("sendReadCount"));
        long sendTotalCount = cursor.getLong(cursor.getColumnIndex("sendTotalCount"));
        int translateStatus = cursor.getInt(cursor.getColumnIndex("translateStatus"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setFp(fp);
        msgBean.setsMsgId(sMsgId);
        msgBean.setMeSend(isMeSend == 1);// 表示是我自己发送的消息:0=false 1=true
        msgBean.setLocalSendTime(localSendTime);
        msgBean.setSendStatus(sendStatus);
        msgBean.setContent(content);
        msgBean.setMessageType(messageType);
        msgBean.setMessage_mode(msgMode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);// 是否已上传
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        msgBean.setFromNickName(fromNickName);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(fromAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expireTime);
        msgBean.setQuoteID(quoteID);
        msgBean.setNoticeID(noticeID);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        msgBean.setTargetId(targetId);
        msgBean.setRoleName(roleName);
        msgBean.setRoleNameEn(roleNameEn);
        msgBean.setHeadWearUrl(headWearUrl);
        // parseContent returns true even when parsing throws inside it, so such a row is still
        // added, holding only its raw content.
        boolean isShown = parseContent(msgBean);

        if (isInformStatus) {
            rows.add(msgBean);
        } else {
            if (isShown) {
                rows.add(msgBean);
            }
        }
    }

    //获取列名集合
    @NotNull
    public final String[] getColumns() {
        // Names every column that createTable defines. Readers find columns by name, so the order
        // here does not matter, but a new column has to be added here, to createTable, to
        // migrateTableColumns, to both save methods and to the row readers before it is stored and
        // read back.
        return new String[]{
                "fp",
                "sMsgId",
                "displayType",
                "is_me_send",
                "local_send_time",
                "send_status",
                "content",
                "message_type",
                "message_mode",
                "uploadFileStatus",
                "isUpload",
                "filePath",
                "localFilePath",
                "fileName",
                "thumbPath",
                "localVideoPreviewImagePath",
                "videoPreviewImageName",
                "isRead", "msgStatus", "fromNickName",
                "fromAvatar", "fromRealName", "fromUid",
                "expire_time", "quote_id", "notice_id", "fromRealUid",
                "sendReadCount", "sendTotalCount", "translateStatus", "roleName", "roleNameEn", "headWearUrl"};
    }

    public List<MsgBean> searchTextMsgs(boolean isGroup, String targetId, String keyword, String memberTableName,
                                        int pageNumber, int pageSize, Set<String> fromRealUids) {


        // Searches the text messages, with message_type 0 or 10, of one conversation by the value
        // of the mContent field in the JSON content, paged and newest first. The SQL finds the
        // marker "mContent":", skips its 12 characters and takes everything up to the next double
        // quote: for content {"mContent":"hello","x":1} the compared text is hello. Only that
        // value is matched, so keys and other fields in the JSON never produce a hit.
        List<MsgBean> msgBeans = new ArrayList<>();
        try {

            SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
            android.database.Cursor cursor = null;
            try {
                cursor = database.query(tableName(targetId), getColumns(),
                        (fromRealUids.size() > 0 ? "fromRealUid IN (" +
                                placeholders(fromRealUids.size()) + ") and " : "") +
                                "msgStatus >= 0 and (message_type" +
                                "= ? or message_type =? ) and " +
                                "substr( content , instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content," +
                                " instr(content, '\"mContent\":\"') + 12), '\"') - 1)" +
                                " like ?",
                        withArgs(fromRealUids, "10", "0", "%" + keyword + "%"), null, null,
                        "local_send_time DESC, sMsgId DESC limit " +
                                (pageNumber - 1) * pageSize + "," + pageSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //群聊
            if (isGroup) {
                // The group query keeps the same text extraction and paging but writes the message
                // types into the SQL, so only the uids and the pattern are bound.
                String queryGroupMsgSql = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg." +
                        "" + "local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus," +
                        "" + "msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath," +
                        "" + "msg.videoPreviewImageName,msg.isRead,msg.msgStatus," +
                        "ifnull (member.userNickname,msg.fromNickName) as userNickname," +
                        "msg.fromRealName," +
                        "member.userAvatar," +
                        "member.remarks," +
                        "member.nicknameInGroup," +
                        "member.disableStatus," +
                        "member.role," +
                        "msg.roleName," +
                        "msg.roleNameEn," +
                        "msg.headWearUrl," +
                        "member.roleId," +
                        "member.dailyScore," +
                        "member.activityScore," +
                        "msg.expire_time," +
                        "msg.quote_id," +
                        "msg.notice_id," +
                        "msg.fromUid," +
                        "msg.fromRealUid," +
                        "msg.sendReadCount," +
                        "msg.sendTotalCount," +
                        "msg.translateStatus " +
                        "from " + tableName(targetId) + " as msg left join " + memberTableName +
                        " as member on msg.fromRealUid = member.userUid where " +
                        (fromRealUids.size() > 0 ? "msg.fromRealUid IN (" +
                                placeholders(fromRealUids.size()) + ") and " : "") +
                        "msg.msgStatus>=0 and (msg.message_type=10 or msg.message_type=0) and substr( content , " +
                        "instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content, " +
                        "instr(content, '\"mContent\":\"') + 12), '\"') - 1) " +
                        "like ?" +
                        "  and msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit " + pageSize + " offset " + (pageNumber - 1) * pageSize;
                try {
                    closeCursor(cursor);
                    cursor = database.rawQuery(queryGroupMsgSql, withArgs(fromRealUids, "%" + keyword + "%"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            if (isGroup) {
                                addGroupMsgRow(msgBeans, cursor, targetId);
                            } else {
                                addMsgRow(msgBeans, cursor, targetId);
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBeans;
    }

    public List<SearchMsgModel> searchMsgs(String keyword) {
        // Searches every conversation table in the current database for text messages whose
        // mContent value contains keyword, or file messages whose name after the first '-'
        // contains it. A conversation counts as a group when a member_ table with the same id
        // exists, and its rows then come from the joined query. Each hit becomes a SearchMsgModel
        // holding its send time and, for groups, the group id. Hits are newest first within a
        // conversation, conversations follow the order of sqlite_master, and no paging is applied.
        List<MsgBean> msgBeans;
        List<SearchMsgModel> searchMsgModelList = new ArrayList<>();
        boolean isGroup;
        try {
            // Table names are listed once, before the loop, so a table created while the search
            // runs is not searched.
            Pair<List<String>, List<String>> pair = listMsgAndMemberTables(getDb());
            List<String> mGroupTableNameList = pair.first;
            List<String> mGroupMemberTableNameList = pair.second;
            for (String mGroupTableName : mGroupTableNameList) {
                AppLogger.debug("当前表名：" + mGroupTableName);
                msgBeans = new ArrayList<>();
                // msg_12345 gives targetId 12345 and member table member_12345; replace changes
                // every occurrence of msg_ in the name, not only the prefix.
                String targetId = mGroupTableName.replace("msg_", "");
                String memberTableName = mGroupTableName.replace("msg_", "member_");
                // Group detection depends only on a member table existing for the same id; a
                // conversation without one is searched as a single chat, with sender fields taken
                // from the message rows.
                isGroup = mGroupMemberTableNameList.contains(memberTableName);
                SQLiteDatabase database = (SQLiteDatabase) getDb().getRawDatabase();
                android.database.Cursor cursor = null;
                try {
                    // The same pattern is bound twice, once for the mContent text and once for the
                    // file name, and a row matches if either does.
                    cursor = database.query(mGroupTableName, getColumns(),
                            "msgStatus >= 0 and (message_type= ? or message_type= ? or message_type =? ) and " +
                                    "( substr( content , instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content," +
                                    " instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ? " +
                                    "or  (case when instr(fileName, '-') > 0 then substr(fileName, instr( fileName, '-') + 1) " +
                                    "else fileName end" +
                                    " like ? ))",
                            new String[]{"0", "10", "5", "%" + keyword + "%", "%" + keyword + "%"}, null, null,
                            "local_send_time DESC, sMsgId DESC");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //群聊
                AppLogger.debug(String.format("chatId==:%s,是否是群聊：%s", targetId, isGroup));
                if (isGroup) {
                    String queryGroupMsgSqlBySingleList = "select msg.fp,msg.sMsgId,msg.displayType,msg.is_me_send,msg." +
                            "" + "local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus," +
                            "msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath," +
                            "msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as " +
                            "userNickname," +
                            "msg.fromRealName," +
                            "member.userAvatar," +
                            "member.remarks," +
                            "member.nicknameInGroup," +
                            "member.disableStatus," +
                            "member.role," +
                            "msg.roleName," +
                            "msg.roleNameEn," +
                            "msg.headWearUrl," +
                            "member.roleId," +
                            "member.dailyScore," +
                            "member.activityScore," +
                            "msg.expire_time," +
                            "msg.quote_id," +
                            "msg.notice_id," +
                            "msg.fromUid," +
                            "msg.fromRealUid," +
                            "msg.sendReadCount," +
                            "msg.sendTotalCount," +
                            "msg.translateStatus " +
                            "from " + mGroupTableName + " as msg left join " + memberTableName +
                            " as member on msg.fromRealUid = member.userUid where " +
                            "msg.msgStatus>=0 and " +
                            "(msg.message_type=10 or msg.message_type=0 or msg.message_type=5)and ((case when instr(msg.fileName, '-') > 0 then " +
                            "substr(msg.fileName, instr(msg.fileName, '-') + 1) else msg.fileName end like ?) " +
                            "or substr( msg.content , instr ( msg.content, '\"mContent\":\"') + 12,instr ( substr ( msg.content, instr" +
                            "(content, '\"mContent\":\"') + 12), '\"') - 1) like ?)" +
                            "  and msg.msgStatus >=0 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC ";
                    try {
                        closeCursor(cursor);
                        // The joined query binds only the two patterns, the file name first and
                        // then the text, because the message types are written into the SQL.
                        cursor = database.rawQuery(queryGroupMsgSqlBySingleList,
                                new String[]{"%" + keyword + "%", "%" + keyword + "%"});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (cursor != null) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            do {
                                if (isGroup) {
                                    addGroupMsgRow(msgBeans, cursor, targetId);
                                } else {
                                    addMsgRow(msgBeans, cursor, targetId);
                                }
                            } while (cursor.moveToNext());
                            // Results are added per conversation right after its cursor is read,
                            // and the inner catch keeps one conversation's failure from discarding
                            // earlier hits or stopping the loop.
                            for (MsgBean msgBean : msgBeans) {
                                SearchMsgModel searchMsgModel = new SearchMsgModel();
                                searchMsgModel.setGroup(isGroup);
                                if (isGroup) {
                                    searchMsgModel.setGroupId(targetId);
                                }
                                searchMsgModel.setMsgBean(msgBean);
                                // sendTime copies local_send_time; the combined list is not sorted
                                // across conversations here.
                                searchMsgModel.setSendTime(msgBean.getLocalSendTime());
                                searchMsgModelList.add(searchMsgModel);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeCursor(cursor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchMsgModelList;
    }

    @SuppressLint("Range")
    public final void collectTableName(android.database.Cursor cursor, List<String> mGroupTableNameList, List<String> groupMemberTableNameList) {
        // Reads the table name and files it as a message table (prefix msg_) or a member table
        // (prefix member_); other tables are ignored, and the early return keeps a name from
        // landing in both lists. If the cursor has no column called name, column 1 is read
        // instead.
        String name = cursor.getString(cursor.getColumnIndex("name") < 0 ? 1 : cursor.getColumnIndex("name"));
        if (name.startsWith("msg_")) {
            mGroupTableNameList.add(name);
            return;
        }
        if (name.startsWith("member_")) {
            groupMemberTableNameList.add(name);
        }
    }

    public Pair<List<String>, List<String>> listMsgAndMemberTables(Database mDatabaseWrapper) {
        // Lists every table in the given database and sorts the names with collectTableName; the
        // Pair holds the msg_ names first and the member_ names second. The lists are filled in
        // place, so a failure part way returns whatever was collected so far, and both lists are
        // empty when the query returns no rows.
        android.database.Cursor cursor = mDatabaseWrapper.rawQuery("select name from sqlite_master where type='table'", new String[]{});
        List<String> mGroupTableNameList, mGroupMemberTableNameList;
        mGroupTableNameList = new ArrayList<>();
        mGroupMemberTableNameList = new ArrayList<>();
        Pair<List<String>, List<String>> pair = new Pair<>(mGroupTableNameList, mGroupMemberTableNameList);
        if (null != cursor) {
            try {
                if (cursor.getCount() > 0) {
                    // A new cursor starts before the first row, so moveToNext visits every row,
                    // starting with the first.
                    while (cursor.moveToNext()) {
                        collectTableName(cursor, mGroupTableNameList, mGroupMemberTableNameList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        }
        closeCursor(cursor);
        return pair;
    }

    /**
     * 解析内容
     *
     * @param msgBean
     * @return 是否需要显示
     */
    public boolean parseContent(MsgBean msgBean) {
        // Attaches a typed content object to msgBean according to message_type and reports whether
        // the message should be displayed. It returns false only for types 9 and 15 and for type 8
        // when the parsed BackMsgContent says not to show; unknown types and any parse failure
        // return true, leaving the bean with just its raw content. Some types parse from
        // getContentByte and others from the content string.
        try {
            int MessageType = msgBean.getMessageType();
            switch (MessageType) {
                case 1: {//图片信息
                    // The image content also receives the row's localFilePath, which is why the
                    // row readers set the path fields before calling parseContent.
                    ImageMsgContent imageMsgContent = ImageMsgContent.from(msgBean.getContentByte());
                    imageMsgContent.setLocalPath(msgBean.getLocalFilePath());
                    msgBean.setImageMsgContent(imageMsgContent);
                    return true;
                }
                case 8:
                    // BackMsgContent is built from the whole bean, not only its content, and it is
                    // attached even when isShow is false; only the return value differs.
                    BackMsgContent backMsgContent = BackMsgContent.fromJson(msgBean);
                    msgBean.setBackMsgContent(backMsgContent);
                    if (backMsgContent.isShow()) {
                        msgBean.setBackMsgContent(backMsgContent);
                    } else {
                        return false;
                    }
                    return true;
                case 2: {//视频信息
                    VideoMsgContent videoMsgContent = VideoMsgContent.from(msgBean.getContentByte());
                    msgBean.setVideoMsgContent(videoMsgContent);
                    return true;
                }
                // Types 9 and 15 return false without parsing anything, so list readers that
                // filter hidden rows never include them, while the find and search methods, which
                // use addMsgRow or addGroupMsgRow, still return them.
                case 9:
                    return false;
                case 4: {//语音信息
                    VoiceMsgContent voiceMsgContent = VoiceMsgContent.from(msgBean.getContentByte());
                    msgBean.setVoiceMsgContent(voiceMsgContent);
                    return true;
                }
                case 0:
                case 10: {//文本信息
                    TextMsgContent textMsgContent = TextMsgContent.from(msgBean.getContent());
                    msgBean.setTextMsgContent(textMsgContent);
                    return true;
                }
                case 3: {//地址信息
                    GeoMsgContent geoMsgContent = GeoMsgContent.from(msgBean.getContentByte());
                    msgBean.setGeoMsgContent(geoMsgContent);
                    return true;
                }
                case 6: {//名片信息
                    CardMsgContent cardMsgContent = CardMsgContent.from(msgBean.getContentByte());
                    msgBean.setCardMsgContent(cardMsgContent);
                    return true;
                }
                case 12:
                    //表情包消息
                    StickersMsgContent stickersMsgContent = StickersMsgContent.from(msgBean.getContentByte());
                    msgBean.setStickersMsgContent(stickersMsgContent);
                    return true;
                case 5: {//文件消息
                    FileMsgContent fileMsgContent = FileMsgContent.from(msgBean.getContentByte());
                    msgBean.setFileMsgContent(fileMsgContent);
                    return true;
                }
                case 14: {//红包
                    RedPackMsgContent redPackMsgContent = RedPackMsgContent.from(msgBean.getContentByte());
                    msgBean.setRedPackMsgContent(redPackMsgContent);
                    return true;
                }
                case 15:
                    return false;
                case 100:
                    // Type 100 messages whose target id equals paymentRobotUid are parsed as
                    // payment notices; every other type 100 message is parsed as a system message,
                    // and parseSystemExtra then handles its extra field. The row readers always
                    // set targetId before this point, so getTargetId is filled for beans coming
                    // from them.
                    final String paymentRobotUid = "100009";
                    if (msgBean.getTargetId().equals(paymentRobotUid)) {
                        PaymentNoticeMsgContent paymentNoticeMsgContent = PaymentNoticeMsgContent.fromJson(msgBean.getContent());
                        msgBean.setPaymentNoticeMsgContent(paymentNoticeMsgContent);
                    } else {
                        SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(msgBean.getContent());
                        msgBean.setSystemMsgContent(systemMsgContent);
                        parseSystemExtra(systemMsgContent, msgBean);
                    }

                    return true;
                case 18: {//合并转发
                    MergeForwardMessage mergeMessage = MergeForwardMessage.fromNotParseAll(msgBean.getContentByte(), false);
                    msgBean.setMergeForwardMessage(mergeMessage);
                    return true;
                }
                case 19: {
                    // Types 19 and 20 use a new Gson instance to map the JSON content string
                    // directly onto SystemNoticeMessage and BizCallEvent; a malformed string
                    // throws, is caught below, and the message is still reported as shown.
                    SystemNoticeMessage mSystemNoticeMessage = new Gson().fromJson(msgBean.getContent(), SystemNoticeMessage.class);
                    msgBean.setSystemNoticeMessage(mSystemNoticeMessage);
                    return true;
                }
                case 16: {
                    GroupNoticeMsgContent groupNoticeMsgContent = GroupNoticeMsgContent.from(msgBean.getContentByte());
                    msgBean.setGroupNoticeMsgContent(groupNoticeMsgContent);
                    return true;
                }
                case 20: {
                    BizCallEvent bizCallEvent = new Gson().fromJson(msgBean.getContent(), BizCallEvent.class);
                    msgBean.setBizCallEvent(bizCallEvent);
                    return true;
                }
                case 21: {
                    GameStickersMsgContent gameStickersMsgContent = GameStickersMsgContent.from(msgBean.getContentByte());
                    msgBean.setmGameStickersMsgContent(gameStickersMsgContent);
                    return true;
                }

            }
        } catch (Exception e) {
            // Catching here means a malformed row never stops a list from loading; the method
            // falls through to return true.
            e.printStackTrace();
        }


        return true;
    }

    /**
     * Parses the JSON in the system content's extra field into a typed object chosen by the bean's
     * display type: 208 gives a group notice, 504, 5042 and 5043 give a group call event, and 5041
     * gives a single call when message_mode is 0 and a group call otherwise. Other display types
     * leave extra unparsed. Parse errors are printed and ignored, leaving the system content
     * without the typed extra.
     */
    public final void parseSystemExtra(SystemMsgContent systemMsgContent, MsgBean msgBean) {
        try {
            switch (msgBean.getDisplayType()) {
                case 208:
                    //群公告
                    GroupEntity.GroupNoticeDTO groupNoticeDTO = new Gson().fromJson(systemMsgContent.getExtra(),
                            GroupEntity.GroupNoticeDTO.class);
                    systemMsgContent.setExtraGroupNotice(groupNoticeDTO);
                    break;
                case 504:
                    //群聊事件
                    systemMsgContent.setExtraGroupCall(new Gson().fromJson(systemMsgContent.getExtra(),
                            GroupCallNotifyEvent.class));
                    break;
                case 5041:
                    //单聊事件
                    if (msgBean.getMessage_mode() == 0) {
                        systemMsgContent.setExtraSingleCall(new Gson().fromJson(systemMsgContent.getExtra(),
                                SingleCallEvent.class));
                        //群聊事件
                    } else {
                        systemMsgContent.setExtraGroupCall(new Gson().fromJson(systemMsgContent.getExtra(),
                                GroupCallNotifyEvent.class));
                    }
                    break;
                case 5042:
                case 5043:
                    //群聊事件
                    systemMsgContent.setExtraGroupCall(new Gson().fromJson(systemMsgContent.getExtra(),
                            GroupCallNotifyEvent.class));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lists the 15 display types whose content readGroupMsgRow parses as SystemMsgContent JSON and
     * whose operated user names it rewrites; any other value returns false. Adding a type here
     * makes group reads parse that type's content as SystemMsgContent, and an exception from that
     * parsing propagates out of readGroupMsgRow to its caller.
     */
    public final boolean isSystemMsgType(int displayType) {
        switch (displayType) {
            case 2111:
            case 211:
            case 200:
            case 2001:
            case 2212:
            case 2213:
            case 215:
            case 2151:
            case 2152:
            case 2153:
            case 2154:
            case 230:
            case 204:
            case 2044:
            case 206:
                return true;
        }
        return false;
    }

}
