/*
 * Holds one SensitiveWordEntityDao bound to a database and to an identity scope owned by this
 * session. The constructor copies the DAO config from the master's map, gives the copy the
 * requested scope, and registers the DAO. After that, generic session calls on SensitiveWordEntity
 * objects reach this DAO.
 */
package com.soltatra.base.db;

import com.soltatra.base.db.model.SensitiveWordEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sensitiveWordEntityDaoConfig;

    private final SensitiveWordEntityDao sensitiveWordEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // The config is cloned so this session's identity scope is not shared with other sessions
        // created from the same master.
        sensitiveWordEntityDaoConfig = daoConfigMap.get(SensitiveWordEntityDao.class).clone();
        sensitiveWordEntityDaoConfig.initIdentityScope(type);
        sensitiveWordEntityDao = new SensitiveWordEntityDao(sensitiveWordEntityDaoConfig, this);
        // Maps the entity class to its DAO, so session-level calls such as insertOrReplace(entity)
        // find the right DAO.
        registerDao(SensitiveWordEntity.class, sensitiveWordEntityDao);
    }

    public SensitiveWordEntityDao getSensitiveWordEntityDao() {
        return sensitiveWordEntityDao;
    }

    public void clear() {
        // Drops the cached entities, so later reads build fresh objects from the database.
        sensitiveWordEntityDaoConfig.clearIdentityScope();
    }

}
