package unnamed;

import com.soltatra.imsdk.db.greendao.RoleConfigEntity;
import com.soltatra.imsdk.db.greendao.auto.RoleConfigEntityDao;

import java.util.List;

/**
 * The role settings (whether and how a role's name is shown beside a sender) in the user's IM
 * database, the table the member and message queries join.
 */
public class RoleConfigDao {

    private static final RoleConfigDao INSTANCE = new RoleConfigDao();

    public static RoleConfigDao getInstance() {
        return INSTANCE;
    }

    private RoleConfigEntityDao dao() {
        return MessageTempDao.getInstance().getDaoSession(ImManager.getInstance().getSdkSettings().getUserUid()).getRoleConfigEntityDao();
    }

    public String getTablename() {
        return RoleConfigEntityDao.TABLENAME;
    }

    /** The setting of the role, or null when the role is unknown. */
    public RoleConfigEntity getRoleConfig(int roleId) {
        return dao().queryBuilder().where(RoleConfigEntityDao.Properties.RoleId.eq(roleId)).limit(1).unique();
    }

    public List<RoleConfigEntity> loadAll() {
        return dao().loadAll();
    }
}
