/*
 * Wraps an Android Context so that SQLite files opened through it land in a folder named after the
 * current user, keeping each user's databases apart. The user id comes from the constructor or,
 * when absent, from the login JSON saved in SPUtils. It is resolved lazily inside getDatabasePath,
 * which both openOrCreateDatabase overloads call.
 */
package com.soltatra.imsdk.db.greendao;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import org.json.JSONObject;

public class GreenDaoContext extends ContextWrapper {
    private Context mContext;

    private String currentUserId;


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // db文件放在当前用户对应的目录下
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }


    public GreenDaoContext(Context base, String currentUserId) {
        super(base);
        this.mContext = base;
        this.currentUserId = currentUserId;
    }

    public GreenDaoContext(Context base) {
        super(base);
        this.mContext = base;
    }


    /**
     * With id "u1" and name "im.db" the result is u1/im.db inside the app's databases folder; with
     * no id it is im.db directly in that folder. An id that is found is kept, while an empty one
     * is looked up again on every call.
     */
    @Override
    public File getDatabasePath(String name) {
        if (TextUtils.isEmpty(currentUserId)) {
            String loginInfo = SPUtils.getInstance().getString("loginInfo", "");
            if (!TextUtils.isEmpty(loginInfo)) {
                try {
                    JSONObject json = new JSONObject(loginInfo);
                    // getString throws when userUID is missing, and the catch then falls back to
                    // the shared folder.
                    currentUserId = json.getString("userUID");
                } catch (Exception e) {
                    currentUserId = "";
                }
            } else {
                currentUserId = "";
            }
        }
        File base = TextUtils.isEmpty(currentUserId)
                ? mContext.getDatabasePath(name).getParentFile()
                : mContext.getDatabasePath(currentUserId);
        if (!base.exists()) {
            base.mkdirs();
        }

        StringBuffer buffer = new StringBuffer();
        String path = buffer.append(base.getPath()).append(File.separator).append(name).toString();

        return new File(path);
    }


}
