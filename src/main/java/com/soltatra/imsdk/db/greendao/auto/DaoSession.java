/*
 * Holds one DAO for each of the three IM entity types. The constructor clones each type's config
 * from the master's map, starts an identity scope of the requested type on the copy, builds the
 * DAO and registers it under its entity class. Each session therefore keeps its own entity caches,
 * and clear empties all three without touching stored rows.
 */
package com.soltatra.imsdk.db.greendao.auto;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.db.greendao.MessageTempEntity;
import com.soltatra.imsdk.db.greendao.RoleConfigEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The IM database: one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig groupEntityDaoConfig;
    private final GroupEntityDao groupEntityDao;
    private final DaoConfig messageTempEntityDaoConfig;
    private final MessageTempEntityDao messageTempEntityDao;
    private final DaoConfig roleConfigEntityDaoConfig;
    private final RoleConfigEntityDao roleConfigEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps this session's scope separate from the master and from other sessions; a
        // missing map entry makes this line throw.
        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        registerDao(GroupEntity.class, groupEntityDao);

        messageTempEntityDaoConfig = daoConfigMap.get(MessageTempEntityDao.class).clone();
        messageTempEntityDaoConfig.initIdentityScope(type);
        messageTempEntityDao = new MessageTempEntityDao(messageTempEntityDaoConfig, this);
        registerDao(MessageTempEntity.class, messageTempEntityDao);

        roleConfigEntityDaoConfig = daoConfigMap.get(RoleConfigEntityDao.class).clone();
        roleConfigEntityDaoConfig.initIdentityScope(type);
        roleConfigEntityDao = new RoleConfigEntityDao(roleConfigEntityDaoConfig, this);
        registerDao(RoleConfigEntity.class, roleConfigEntityDao);
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public MessageTempEntityDao getMessageTempEntityDao() {
        return messageTempEntityDao;
    }

    public RoleConfigEntityDao getRoleConfigEntityDao() {
        return roleConfigEntityDao;
    }

    /**
     * Drops cached entities only, so the next loads read fresh from the database.
     */
    public void clear() {
        groupEntityDaoConfig.clearIdentityScope();
        messageTempEntityDaoConfig.clearIdentityScope();
        roleConfigEntityDaoConfig.clearIdentityScope();
    }
}
