package com.pw.inner.base.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * table_b: one row a promoted package: pk (package name), iu (banner image url), ti (time saved,
 * ms since the epoch).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "wns_sdk.db";
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS table_b (pk TEXT PRIMARY KEY, iu TEXT, ti INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS table_b");
        onCreate(db);
    }
}
