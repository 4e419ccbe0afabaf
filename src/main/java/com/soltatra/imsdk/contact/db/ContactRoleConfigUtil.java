/*
 * Stores the role configuration list in the current user's greenDAO session. insertAll parses a
 * JSON array into RoleConfigEntity rows and replaces the table's contents, and getAllRoleConfig
 * reads every row back. Each DAO access resolves the user id from ImManager's settings at call
 * time, so the session follows the user set there. The string constants give the table and column
 * names.
 */
package com.soltatra.imsdk.contact.db;

import com.google.gson.reflect.TypeToken;
import com.soltatra.imsdk.contact.db.greendao.RoleConfigEntityDao;
import com.soltatra.imsdk.contact.model.RoleConfigEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import unnamed.GsonHolder;
import unnamed.ImManager;

public class ContactRoleConfigUtil {

    /**
     * Created lazily and only inside getInstance's class lock.
     */
    private static ContactRoleConfigUtil roleConfigUtil;

    public static final String tableName = "ROLE_CONFIG_ENTITY";

    // 角色id
    public static final String ROLE_ID = "ROLE_ID";
    // 角色中文名称
    public static final String ROLE_NAME = "ROLE_NAME";
    // 角色英文名称
    public static final String EN_NAME = "EN_NAME";
    // 是否显示
    public static final String SHOW_ROLE_NAME = "SHOW_ROLE_NAME";

    public void insertAll(String json) {
        try {
            // The anonymous TypeToken subclass captures the generic List<RoleConfigEntity> type,
            // so Gson builds typed entities rather than generic maps.
            Type listType = new TypeToken<List<RoleConfigEntity>>() {
            }.getType();
            List<RoleConfigEntity> entities = GsonHolder.getGson().fromJson(json, listType);
            AbstractDao dao = getRoleConfigEntityDao();
            // Parsing runs first, so bad JSON leaves the table untouched. Once deleteAll has run,
            // a failing insert leaves the table empty.
            dao.deleteAll();
            // The true flag asks greenDAO to set the row keys back onto the inserted entities.
            dao.insertOrReplaceInTx(entities, true);
        } catch (Exception e) {
            // Parse and database exceptions stop here and never reach the caller.
            e.getMessage();
        }
    }

    public static ContactRoleConfigUtil getInstance() {
        synchronized (ContactRoleConfigUtil.class) {
            if (roleConfigUtil == null) {
                roleConfigUtil = new ContactRoleConfigUtil();
            }
            return roleConfigUtil;
        }
    }

    public static RoleConfigEntityDao getRoleConfigEntityDao() {
        return ContactDaoManager.getInstance().getDaoSession(getUserId()).getRoleConfigEntityDao();
    }

    private static String getUserId() {
        return ImManager.getInstance().getSdkSettings().getUserId();
    }

    private ContactRoleConfigUtil() {
    }

    public List<RoleConfigEntity> getAllRoleConfig() {
        // Copies the query result into a fresh ArrayList, which the caller owns.
        List<RoleConfigEntity> list = new ArrayList<>();
        list.addAll(getRoleConfigEntityDao().queryBuilder().list());
        return list;
    }
}
