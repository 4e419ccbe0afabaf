/*
 * Context wrapper that moves database files into a per-user folder. getDatabasePath finds the user
 * id, either from the constructor or lazily from the saved loginInfo JSON, and places the file
 * under a folder named after that id. Both openOrCreateDatabase overrides go through that path, so
 * SQLite opens the relocated file rather than the default one.
 */
package com.soltatra.imsdk.contact.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import org.json.JSONObject;

public class GreenDaoContext extends ContextWrapper {

    /**
     * Base context, used to resolve the default database location.
     */
    private Context mContext;
    /**
     * Null when the one-argument constructor is used; it is filled on the first getDatabasePath
     * call and then reused if it is non-empty.
     */
    private String currentUserId;

    /**
     * Android的上下文
     * @param base    Activity/Application
     * @param userId 用户号码
     */
    public GreenDaoContext(Context base, String userId) {
        super(base);
        this.mContext = base;
        this.currentUserId = userId;
    }

    public GreenDaoContext(Context base) {
        super(base);
        this.mContext = base;
    }

    @Override
    public File getDatabasePath(String name) {
        // An empty id is looked up again on every call. Missing prefs or malformed JSON without
        // userUID leave it as "".
        if (TextUtils.isEmpty(currentUserId)) {
            String loginInfo = SPUtils.getInstance().getString("loginInfo", "");
            if (!TextUtils.isEmpty(loginInfo)) {
                try {
                    currentUserId = new JSONObject(loginInfo).getString("userUID");
                } catch (Exception e) {
                    currentUserId = "";
                }
            } else {
                currentUserId = "";
            }
        }
        // Example: with user id "u1" and name "contact.db", dir is the platform's databases/u1 and
        // the file becomes databases/u1/contact.db. With no id, the file goes straight into the
        // default databases folder.
        File dir = TextUtils.isEmpty(currentUserId)
                ? mContext.getDatabasePath(name).getParentFile()
                : mContext.getDatabasePath(currentUserId);
        if (!dir.exists()) {
            // Creates the folder before SQLite opens the file, because SQLite does not create
            // missing parent directories.
            dir.mkdirs();
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(dir.getPath()).append(File.separator).append(name);
        File databaseFile = new File(stringBuffer.toString());

        return databaseFile;
    }


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // mode and errorHandler are dropped; only the redirected path and the factory reach
        // SQLite.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }


    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

}
