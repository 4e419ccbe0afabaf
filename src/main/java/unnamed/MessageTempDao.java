package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.soltatra.imsdk.db.greendao.GreenDaoContext;
import com.soltatra.imsdk.db.greendao.MessageTempEntity;
import com.soltatra.imsdk.db.greendao.auto.DaoMaster;
import com.soltatra.imsdk.db.greendao.auto.DaoSession;
import com.soltatra.imsdk.db.greendao.auto.MessageTempEntityDao;

import org.greenrobot.greendao.database.Database;

import java.util.List;

/**
 * The user's IM database ("im.db" in the user's folder, encrypted with the "keyDao" key): its
 * greenDAO session, which also holds the raw message and member tables, and the table of sent
 * messages still waiting for their ACK (messageTemp).
 */
public class MessageTempDao {

    private static final String DB_NAME = "im.db";
    private static volatile MessageTempDao instance;

    private DaoSession daoSession;
    private String sessionUid;

    public static MessageTempDao getInstance() {
        if (instance == null) {
            synchronized (MessageTempDao.class) {
                if (instance == null) {
                    instance = new MessageTempDao();
                }
            }
        }
        return instance;
    }

    /** The session of the user's database, opened on first use and again when the user changes. */
    public synchronized DaoSession getDaoSession(String uid) {
        if (daoSession == null || !TextUtils.equals(sessionUid, uid)) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
                daoSession = null;
            }
            Context context = ImManager.getInstance().getContext() != null ? ImManager.getInstance().getContext() : Utils.getApp();
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(new GreenDaoContext(context, uid), DB_NAME) {
            };
            Database db = helper.getEncryptedWritableDb(SPUtils.getInstance().getString("keyDao"));
            daoSession = new DaoMaster(db).newSession();
            sessionUid = uid;
            MessageDao.clearTableCache();
            GroupMemberDao.clearCache();
        }
        return daoSession;
    }

    private MessageTempEntityDao dao() {
        return getDaoSession(ImManager.getInstance().getSdkSettings().getUserUid()).getMessageTempEntityDao();
    }

    /** Records a sent message as waiting. */
    public void save(MessageTempEntity entity) {
        dao().insertOrReplace(entity);
    }

    /** The message got its answer. */
    public void remove(MessageTempEntity entity) {
        dao().deleteByKey(entity.getFp());
    }

    public List<MessageTempEntity> getTempMessages() {
        return dao().loadAll();
    }

    public void clearTempMessages() {
        dao().deleteAll();
    }

    /** Empties the user's tables: the waiting messages and the cached groups and roles. */
    public void clearAllData() {
        DaoSession session = getDaoSession(ImManager.getInstance().getSdkSettings().getUserUid());
        session.getMessageTempEntityDao().deleteAll();
        session.getGroupEntityDao().deleteAll();
        session.getRoleConfigEntityDao().deleteAll();
    }
}
