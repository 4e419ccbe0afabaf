package com.soltatra.base.db;

import com.soltatra.base.db.model.SensitiveWordEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import unnamed.AbstractDao;
import unnamed.DatabaseHolder;
import unnamed.DaoConfig;
import unnamed.DatabaseWrapper;

public class DaoSession extends DatabaseHolder {

    private final DaoConfig sensitiveWordEntityDaoConfig;

    private final SensitiveWordEntityDao sensitiveWordEntityDao;

    public DaoSession(DatabaseWrapper db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // The config is cloned so changes made for this session stay off the shared entry in
        // daoConfigMap.
        sensitiveWordEntityDaoConfig = daoConfigMap.get(SensitiveWordEntityDao.class).clone();
        sensitiveWordEntityDaoConfig.d(type);
        sensitiveWordEntityDao = new SensitiveWordEntityDao(sensitiveWordEntityDaoConfig, this);
        // Registered under the entity class, so calls that take an entity, such as
        // insertOrReplace, reach this DAO.
        registerDao(SensitiveWordEntity.class, sensitiveWordEntityDao);
    }

    public SensitiveWordEntityDao getSensitiveWordEntityDao() {
        return sensitiveWordEntityDao;
    }

    public void clear() {
        sensitiveWordEntityDaoConfig.a();
    }

}
