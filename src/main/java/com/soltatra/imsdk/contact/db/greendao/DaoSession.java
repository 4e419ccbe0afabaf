/*
 * Holds one DAO for each contact entity type of a database opened through DaoMaster. For each type
 * the constructor clones the config from the master's map, gives the copy an identity scope of the
 * requested type and builds the DAO on it. It then registers the DAO under its entity class so the
 * session's generic methods can find it. Sessions share table metadata with the master but each
 * keeps its own entity caches, and clear empties all five.
 */
package com.soltatra.imsdk.contact.db.greendao;

import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.FriendApplyEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.contact.model.RoleConfigEntity;
import com.soltatra.imsdk.contact.model.SubsetEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The contact database of one user (friends, groups, roles, subsets, friend requests): one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each per-session config is kept in a field so that clear can reach its identity scope.
     */
    private final DaoConfig contactEntityDaoConfig;
    private final ContactEntityDao contactEntityDao;
    private final DaoConfig groupEntityDaoConfig;
    private final GroupEntityDao groupEntityDao;
    private final DaoConfig roleConfigEntityDaoConfig;
    private final RoleConfigEntityDao roleConfigEntityDao;
    private final DaoConfig subsetEntityDaoConfig;
    private final SubsetEntityDao subsetEntityDao;
    private final DaoConfig friendApplyEntityDaoConfig;
    private final FriendApplyEntityDao friendApplyEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's config unchanged, so each session starts its own scope. If
        // the map has no entry for ContactEntityDao.class, get returns null and this line throws.
        contactEntityDaoConfig = daoConfigMap.get(ContactEntityDao.class).clone();
        // With IdentityScopeType.None no entities are cached; with Session, loaded entities are
        // cached by key for this session.
        contactEntityDaoConfig.initIdentityScope(type);
        contactEntityDao = new ContactEntityDao(contactEntityDaoConfig, this);
        // Maps the entity class to its DAO, so that session-level calls made with a ContactEntity
        // reach this DAO.
        registerDao(ContactEntity.class, contactEntityDao);

        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        registerDao(GroupEntity.class, groupEntityDao);

        roleConfigEntityDaoConfig = daoConfigMap.get(RoleConfigEntityDao.class).clone();
        roleConfigEntityDaoConfig.initIdentityScope(type);
        roleConfigEntityDao = new RoleConfigEntityDao(roleConfigEntityDaoConfig, this);
        registerDao(RoleConfigEntity.class, roleConfigEntityDao);

        subsetEntityDaoConfig = daoConfigMap.get(SubsetEntityDao.class).clone();
        subsetEntityDaoConfig.initIdentityScope(type);
        subsetEntityDao = new SubsetEntityDao(subsetEntityDaoConfig, this);
        registerDao(SubsetEntity.class, subsetEntityDao);

        friendApplyEntityDaoConfig = daoConfigMap.get(FriendApplyEntityDao.class).clone();
        friendApplyEntityDaoConfig.initIdentityScope(type);
        friendApplyEntityDao = new FriendApplyEntityDao(friendApplyEntityDaoConfig, this);
        registerDao(FriendApplyEntity.class, friendApplyEntityDao);
    }

    public ContactEntityDao getContactEntityDao() {
        return contactEntityDao;
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public RoleConfigEntityDao getRoleConfigEntityDao() {
        return roleConfigEntityDao;
    }

    public SubsetEntityDao getSubsetEntityDao() {
        return subsetEntityDao;
    }

    public FriendApplyEntityDao getFriendApplyEntityDao() {
        return friendApplyEntityDao;
    }

    /**
     * Empties only the in-memory entity caches, so later loads read from the database again;
     * stored rows are untouched.
     */
    public void clear() {
        contactEntityDaoConfig.clearIdentityScope();
        groupEntityDaoConfig.clearIdentityScope();
        roleConfigEntityDaoConfig.clearIdentityScope();
        subsetEntityDaoConfig.clearIdentityScope();
        friendApplyEntityDaoConfig.clearIdentityScope();
    }
}
