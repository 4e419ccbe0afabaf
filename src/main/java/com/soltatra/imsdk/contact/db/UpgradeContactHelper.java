/*
 * greenDAO open helper for a user's contact database, with onUpgrade running when the stored
 * schema version differs from the new one. It first resets that user's saved contact-list sync
 * time to "0". It then passes the five contact DAO classes to MigrationContactHelper, so their
 * table data is carried across the schema change.
 */
package com.soltatra.imsdk.contact.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.SPUtils;
import com.soltatra.imsdk.contact.db.greendao.ContactEntityDao;
import com.soltatra.imsdk.contact.db.greendao.DaoMaster;
import com.soltatra.imsdk.contact.db.greendao.FriendApplyEntityDao;
import com.soltatra.imsdk.contact.db.greendao.GroupEntityDao;
import com.soltatra.imsdk.contact.db.greendao.RoleConfigEntityDao;
import com.soltatra.imsdk.contact.db.greendao.SubsetEntityDao;

import org.greenrobot.greendao.database.Database;

public class UpgradeContactHelper extends DaoMaster.OpenHelper {

    /**
     * Used only to build the sync-time preference key, not to choose the database file.
     */
    private String mUserId;
    public UpgradeContactHelper(Context context, String name,String userId, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        mUserId = userId;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //数据更新
        String log = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by migrating all tables data";
        //清空上次更新时间
        String key = "ContactList_lastSyncTime_" + mUserId;
        // Example: user "u1" gives the key "ContactList_lastSyncTime_u1", which is set to "0"
        // before any migration starts.
        SPUtils.getInstance().put(key, "0");
        //复制旧数据
        MigrationContactHelper.getInstance().migrate(db,
                ContactEntityDao.class,
                GroupEntityDao.class,
                RoleConfigEntityDao.class,
                SubsetEntityDao.class,
                FriendApplyEntityDao.class);
    }
}
