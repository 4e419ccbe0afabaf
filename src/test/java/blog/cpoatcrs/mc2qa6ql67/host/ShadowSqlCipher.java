/*
 * Routes SQLCipher's database API to Robolectric's framework SQLite in tests. Database opens a
 * framework database in its constructor, forwards each call to it and wraps cursors in
 * CipherCursor. OpenHelper builds a Database on the first getWritableDatabase, and it runs
 * onCreate or onUpgrade in a transaction when the stored version differs from the target. Program
 * compiles its SQL against the framework handle of its Database, which it finds through
 * Shadow.extract. Statement adds the execute and query calls on that compiled statement. The
 * password is never used, so every file is plain SQLite.
 */
package blog.cpoatcrs.mc2qa6ql67.host;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteProgram;
import net.sqlcipher.database.SQLiteStatement;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Test support: SQLCipher's native library (libsqlcipher.so) exists for Android devices only, so
 * under Robolectric its Java API (the classes the app's DAOs use: open helper, database,
 * statement, cursor) runs on Robolectric's SQLite instead, unencrypted. Used with
 * instrumentedPackages = "net.sqlcipher" (registered in robolectric.properties).
 */
public final class ShadowSqlCipher {

    /**
     * Not instantiated: the class only groups the nested shadows.
     */
    private ShadowSqlCipher() {
    }

    /** The SQLCipher cursor interface over a framework cursor. */
    static final class CipherCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        /**
         * No bodies are needed: CursorWrapper already supplies every method the interface
         * requires, and each call goes to the wrapped framework cursor.
         */
        CipherCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    @Implements(value = SQLiteDatabase.class, isInAndroidSdk = false)
    public static class Database {
        @RealObject
        SQLiteDatabase real;
        /**
         * The framework database that does the work. It is set in __constructor__, so every other
         * method here needs that constructor to have run first.
         */
        android.database.sqlite.SQLiteDatabase db;

        /**
         * There is no native library to load.
         */
        @Implementation
        protected static void loadLibs(Context context) {
        }

        @Implementation
        protected void __constructor__(String path, byte[] password, SQLiteDatabase.CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
            // Creates any missing parent directories before opening. The password, factory, flags
            // and hook are ignored, so the file is opened unencrypted and read-write.
            new File(path).getParentFile().mkdirs();
            db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null);
        }

        @Implementation
        protected int getVersion() {
            return db.getVersion();
        }

        @Implementation
        protected void setVersion(int version) {
            db.setVersion(version);
        }

        @Implementation
        protected boolean isOpen() {
            return db.isOpen();
        }

        @Implementation
        protected boolean isReadOnly() {
            return db.isReadOnly();
        }

        @Implementation
        protected void close() {
            db.close();
        }

        @Implementation
        protected void beginTransaction() {
            // Transactions nest as they do on the framework database: endTransaction commits a
            // level only if setTransactionSuccessful was called on it.
            db.beginTransaction();
        }

        @Implementation
        protected void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Implementation
        protected void endTransaction() {
            db.endTransaction();
        }

        @Implementation
        protected boolean inTransaction() {
            return db.inTransaction();
        }

        @Implementation
        protected boolean isDbLockedByCurrentThread() {
            return db.isDbLockedByCurrentThread();
        }

        @Implementation
        protected void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Implementation
        protected void execSQL(String sql, Object[] args) {
            db.execSQL(sql, args);
        }

        @Implementation
        protected net.sqlcipher.Cursor rawQuery(String sql, String[] args) {
            // Each cursor is wrapped so callers get the net.sqlcipher.Cursor type that the API
            // declares.
            return new CipherCursor(db.rawQuery(sql, args));
        }

        @Implementation
        protected net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] args,
                                             String groupBy, String having, String orderBy) {
            return new CipherCursor(db.query(table, columns, selection, args, groupBy, having, orderBy));
        }

        @Implementation
        protected net.sqlcipher.Cursor query(String table, String[] columns, String selection, String[] args,
                                             String groupBy, String having, String orderBy, String limit) {
            return new CipherCursor(db.query(table, columns, selection, args, groupBy, having, orderBy, limit));
        }

        @Implementation
        protected long insert(String table, String nullColumnHack, ContentValues values) {
            return db.insert(table, nullColumnHack, values);
        }

        @Implementation
        protected int update(String table, ContentValues values, String where, String[] args) {
            return db.update(table, values, where, args);
        }

        @Implementation
        protected int delete(String table, String where, String[] args) {
            return db.delete(table, where, args);
        }

        @Implementation
        protected SQLiteStatement compileStatement(String sql) {
            // Calls the real SQLiteStatement constructor, which Robolectric routes to
            // Program.__constructor__ below, so the SQL is compiled against this database's
            // framework handle.
            return ReflectionHelpers.callConstructor(SQLiteStatement.class,
                    ReflectionHelpers.ClassParameter.from(SQLiteDatabase.class, real), ReflectionHelpers.ClassParameter.from(String.class, sql));
        }
    }

    @Implements(value = SQLiteOpenHelper.class, isInAndroidSdk = false)
    public static class OpenHelper {
        @RealObject
        SQLiteOpenHelper real;
        /**
         * The database handed out. It is reused while open and rebuilt after close() or once it
         * reports closed.
         */
        SQLiteDatabase database;

        @Implementation
        protected synchronized SQLiteDatabase getWritableDatabase(byte[] password) {
            if (database != null && database.isOpen()) {
                return database;
            }
            // The helper's context, name and target version are read from its private fields.
            Context context = ReflectionHelpers.getField(real, "mContext");
            String name = ReflectionHelpers.getField(real, "mName");
            int version = ReflectionHelpers.getField(real, "mNewVersion");
            // This constructor call is answered by Database.__constructor__, which opens the
            // framework file at the context's database path.
            database = new SQLiteDatabase(context.getDatabasePath(name).getPath(), password, null, 0, null);
            int current = database.getVersion();
            // A new file reports version 0 and gets onCreate. Any other differing version gets
            // onUpgrade; for example, stored version 2 with target 3 calls onUpgrade(db, 2, 3).
            if (current != version) {
                database.beginTransaction();
                try {
                    if (current == 0) {
                        real.onCreate(database);
                    } else {
                        real.onUpgrade(database, current, version);
                    }
                    // The version is set inside the same transaction. If onCreate or onUpgrade
                    // throws, endTransaction rolls back both the schema and the version, and the
                    // next call tries again.
                    database.setVersion(version);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            // onOpen runs after each new open, once any create or upgrade has committed. It does
            // not run when the already-open database is returned again.
            real.onOpen(database);
            return database;
        }

        @Implementation
        protected synchronized void close() {
            // Clearing the reference makes the next getWritableDatabase open the file again.
            if (database != null) {
                database.close();
                database = null;
            }
        }
    }

    @Implements(value = SQLiteProgram.class, isInAndroidSdk = false)
    public static class Program {
        /**
         * The framework statement compiled in __constructor__; every bind, execute and query goes
         * to it.
         */
        android.database.sqlite.SQLiteStatement statement;

        @Implementation
        protected void __constructor__(SQLiteDatabase database, String sql) {
            // Shadow.extract yields the Database shadow, whose framework handle compiles the SQL.
            // The database must therefore have been opened through Database.__constructor__.
            statement = ((Database) Shadow.extract(database)).db.compileStatement(sql);
        }

        @Implementation
        protected void bindNull(int index) {
            // Parameter indices start at 1, as on the framework statement.
            statement.bindNull(index);
        }

        @Implementation
        protected void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Implementation
        protected void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Implementation
        protected void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Implementation
        protected void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Implementation
        protected void clearBindings() {
            statement.clearBindings();
        }

        @Implementation
        protected void close() {
            // Closes only this statement; the database stays open.
            statement.close();
        }
    }

    @Implements(value = SQLiteStatement.class, isInAndroidSdk = false)
    public static class Statement extends Program {
        @Implementation
        protected void execute() {
            statement.execute();
        }

        @Implementation
        protected long executeInsert() {
            // Returns the row ID of the new row, or -1 if the insert failed.
            return statement.executeInsert();
        }

        @Implementation
        protected int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Implementation
        protected long simpleQueryForLong() {
            // Reads the first column of the first row; the framework throws when the query returns
            // no rows.
            return statement.simpleQueryForLong();
        }

        @Implementation
        protected String simpleQueryForString() {
            return statement.simpleQueryForString();
        }
    }
}
