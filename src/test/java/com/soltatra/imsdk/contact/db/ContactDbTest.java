/*
 * Inserts one friend through an UpgradeContactHelper, runs the helper's version 1 to 2 upgrade on
 * the same open database, and then reads the friend back by nickname. The test checks that the
 * fields set before the upgrade come out unchanged.
 */
package com.soltatra.imsdk.contact.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soltatra.imsdk.contact.db.greendao.ContactEntityDao;
import com.soltatra.imsdk.contact.db.greendao.DaoMaster;
import com.soltatra.imsdk.contact.db.greendao.DaoSession;
import com.soltatra.imsdk.contact.model.ContactEntity;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact database: friends stored and found through ContactEntityDao, and kept across a
 * schema upgrade by MigrationContactHelper (plain SQLite: the helper's unencrypted path).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDbTest {

    @Test
    public void friendsSurviveAnUpgrade() {
        UpgradeContactHelper helper = new UpgradeContactHelper(RuntimeEnvironment.getApplication(), "contact-test.db", "u1", null);
        // The same handle is passed to onUpgrade and read again afterwards, so the checks see
        // whatever the upgrade left in the table.
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        ContactEntity friend = new ContactEntity();
        friend.setFriendUserUID("f1");
        friend.setNickname("张三");
        friend.setRoleId(7);
        // generatePy fills in the index letter and the pinyin from the nickname before the insert,
        // so they are stored with the row.
        friend.generatePy();
        session.getContactEntityDao().insert(friend);
        assertEquals("Z", friend.getWord());
        assertEquals("zhangsan", friend.getPinyin());

        // The upgrade is called directly with old version 1 and new version 2, instead of by
        // reopening the database.
        helper.onUpgrade(db, 1, 2);

        // A new session has its own identity scope, so the entity is read from the upgraded table
        // rather than handed back from the first session's cache.
        ContactEntity read = new DaoMaster(db).newSession().getContactEntityDao().queryBuilder()
                .where(ContactEntityDao.Properties.Nickname.eq("张三")).unique();
        assertEquals("f1", read.getFriendUserUID());
        assertEquals(Integer.valueOf(7), read.getRoleId());
        // Status was never set and must still read null, while jianpin must read zs, the initials
        // of zhangsan.
        assertNull(read.getStatus());
        assertEquals("zs", read.getJianpin());
        helper.close();
    }
}
