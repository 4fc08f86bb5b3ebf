/*
 * Keeps one process-wide instance that opens a single SQLite database through an inner
 * SQLiteOpenHelper and holds the open handle. getInstance builds the object on its first call,
 * which opens the database straight away. close releases the handle, and a later open call reopens
 * it through the same helper. On first creation the helper builds one table with an autoincrement
 * key, user, device MAC, name type, position and name columns, plus an index on user and device
 * MAC; a version upgrade drops the table and builds it again.
 */
package com.selbenix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper {

    private SQLiteDatabase myDatabase;
    private MyDataHelpe myDataHelpe;
    private String DB_NAME = "huyu.db";
    private String TAB_NAME = "tab_name";
    private int VERSION = 1;
    private static DBHelper dbHelper;

    private DBHelper(Context context) {
        open(context);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * theirs.
     */
    public static DBHelper getInstance(Context context) {
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    public void open(Context context) {
        if (myDataHelpe == null) {
            // Passes TAB_NAME, so the table is named tab_name rather than the helper's own
            // default.
            myDataHelpe = new MyDataHelpe(context, DB_NAME, null, VERSION,TAB_NAME);
        }
        if (myDatabase == null) {
            // If a writable handle can't be opened, the readable fallback may give a read-only
            // database, so writes through it can fail later.
            try {
                myDatabase = myDataHelpe.getWritableDatabase();
            } catch (Exception e) {
                myDatabase = myDataHelpe.getReadableDatabase();
            }
        }
    }

    public void close() {
        if (myDatabase != null) {
            myDatabase.close();
            // Clearing the handle lets a later open call reopen the database through the same
            // helper.
            myDatabase = null;
        }
    }

    private class MyDataHelpe extends SQLiteOpenHelper {

        /**
         * This default applies only with the four-argument constructor; the outer class uses the
         * five-argument one.
         */
        private String TAB_NAME = "name_db";

        public MyDataHelpe(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }


        public MyDataHelpe(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,String tab_name) {
            super(context, name, factory, version);
           this.TAB_NAME = tab_name;
        }

        /**
         * 初始化建表
         */
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            String sql = "create table if not exists " + TAB_NAME +
                    "(_id integer primary key autoincrement," +
                    "userId text, deviceMac text, nameType text, " +
                    "position integer, name text)";
            String createIndexSql = "create index index_name on "+TAB_NAME+
                                     "(userId, deviceMac)";
            sqLiteDatabase.execSQL(sql);
            sqLiteDatabase.execSQL(createIndexSql);

        }

        /**
         * 实现数据信息的更新
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            if (newVersion > oldVersion) {
                // Dropping the table drops its index too, so onCreate can create both again.
                sqLiteDatabase.execSQL("drop table if exists " + TAB_NAME);
                onCreate(sqLiteDatabase);
            }
        }
    }
}
