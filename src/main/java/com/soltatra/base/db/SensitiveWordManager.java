/*
 * Lazily created singleton that opens an encrypted sensitive.db and reads and writes
 * SensitiveWordEntity rows per server. init must supply a Context before the first database call,
 * because getDaoMaster builds the helper from it. The first read or insert opens the master and
 * session, and each later call reuses them. Reads return rows matching a server with status 0.
 * Inserts stamp each entity with the server before an insert-or-replace. release closes the helper
 * and drops the session and master, so the next call reopens everything.
 */
package com.soltatra.base.db;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.soltatra.base.db.model.SensitiveWordEntity;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class SensitiveWordManager {

    private Context context;

    private static SensitiveWordManager greenDaoManager;
    private DaoSession daoSession;
    private DaoMaster daoMaster;
    private DaoMaster.DevOpenHelper helper;

    private SensitiveWordManager() {
    }

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static SensitiveWordManager getInstance() {
        if (greenDaoManager == null) {
            synchronized (SensitiveWordManager.class) {
                if (greenDaoManager == null) {
                    greenDaoManager = new SensitiveWordManager();
                }
            }
        }
        return greenDaoManager;
    }


    /**
     * getDaoSession is called for its side effect of setting daoSession; its return value is
     * ignored.
     */
    private SensitiveWordEntityDao getSensitiveDao() {
        if (daoSession == null) {
            getDaoSession();
        }
        return daoSession.getSensitiveWordEntityDao();
    }

    /**
     * Returns a list of only the rows whose SERVER equals the argument and whose STATUS is 0, or
     * an empty list when none match.
     */
    public List<SensitiveWordEntity> getSensitiveWord(String server) {
        return getSensitiveDao().queryBuilder().where(SensitiveWordEntityDao.Properties.Server.eq(server))
                .where(SensitiveWordEntityDao.Properties.Status.eq(0)).list();
    }


    public void insertOrReplace(String server, List<SensitiveWordEntity> results) {
        // A null or empty list returns early without opening the database.
        if (results == null || results.isEmpty()) {
            return;
        }
        if (daoSession == null) {
            getDaoSession();
        }
        for (SensitiveWordEntity settle : results) {
            // The caller's entity objects are modified, since the server value overwrites whatever
            // each one carried.
            settle.setServer(server);
            // The session routes the call to SensitiveWordEntityDao by entity class, and a row
            // with the same id is replaced.
            daoSession.insertOrReplace(settle);
        }
    }

    private DaoSession getDaoSession() {
        if (null == daoSession) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        // The identity cache is cleared each time this runs, so entity objects from earlier reads
        // are not reused.
        daoSession.clear();
        return daoSession;
    }

    public void insertOrReplace(String server, SensitiveWordEntity sensitive) {
        if (daoSession == null) {
            getDaoSession();
        }
        sensitive.setServer(server);
        daoSession.insertOrReplace(sensitive);
    }


    public void release() {
        // The helper is closed before the session is cleared. daoMaster is set to null so the next
        // access builds a new helper and connection.
        closeConnection();
        daoMaster = null;
    }

    private void closeConnection() {
        closeHelper();
        closeSession();
    }

    private void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private void closeSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public void init(Context context) {
        // Only stores the context; nothing opens until the first data call.
        this.context = context;
    }

    private DaoMaster getDaoMaster() {
        if (null == daoMaster) {
            // The open helper is DevOpenHelper, so a schema version change drops and recreates the
            // table.
            helper = new DaoMaster.DevOpenHelper(context, "sensitive.db", null);
            // The cipher password is read from shared preferences under the key "keyDao" and used
            // to open the database encrypted.
            String cipherPass = SPUtils.getInstance().getString("keyDao");
            Database database = helper.getEncryptedWritableDb(cipherPass);
            daoMaster = new DaoMaster(database);
        }
        return daoMaster;
    }
}
