/*
 * Maps AppInfo entities to the APP_INFO SQLite table for greenDAO. Properties fixes each field's
 * column index and name, createTable and dropTable issue the DDL, and bindValues and readEntity
 * move the six fields between entities and statements or cursors in that same index order. The
 * nullable _id column is the primary key: when an entity is inserted without one, SQLite assigns a
 * rowid and updateKeyAfterInsert writes it back. fileName is the only other nullable column.
 */
package com.drasavan.kingbeans.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.drasavan.kingbeans.mine.bean.AppInfo;

// Written in the form greenDAO 3.2.2's generator gives for the entity mine.bean.AppInfo (@Id Long _id).
/** 
 * DAO for table "APP_INFO".
*/
public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    public static final String TABLENAME = "APP_INFO";

    /**
     * Properties of entity AppInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 5 must match both the column order in createTable and the cursor
         * offsets in readEntity; reordering one without the others makes fields read the wrong
         * columns.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property VersionCodeLast = new Property(1, int.class, "versionCodeLast", false, "VERSION_CODE_LAST");
        public final static Property VersionCodeCurrent = new Property(2, int.class, "versionCodeCurrent", false, "VERSION_CODE_CURRENT");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property AlreadyDownloadLength = new Property(4, long.class, "alreadyDownloadLength", false, "ALREADY_DOWNLOAD_LENGTH");
        public final static Property AppContentLength = new Property(5, long.class, "appContentLength", false, "APP_CONTENT_LENGTH");
    }


    public AppInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "APP_INFO" (...),
        // so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so a row inserted with a null
        // _id gets the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"VERSION_CODE_LAST\" INTEGER NOT NULL ," + // 1: versionCodeLast
                "\"VERSION_CODE_CURRENT\" INTEGER NOT NULL ," + // 2: versionCodeCurrent
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"ALREADY_DOWNLOAD_LENGTH\" INTEGER NOT NULL ," + // 4: alreadyDownloadLength
                "\"APP_CONTENT_LENGTH\" INTEGER NOT NULL );"); // 5: appContentLength
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfo entity) {
        // Clearing comes first because statements are reused: without it a parameter left unbound
        // for this entity keeps the previous entity's value, such as an earlier fileName when this
        // one is null.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Bind indexes are 1-based, one more than the Property ordinal; a null _id is left
        // unbound, which binds NULL, so SQLite picks the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // The int version codes are widened to long for bindLong.
        stmt.bindLong(2, entity.getVersionCodeLast());
        stmt.bindLong(3, entity.getVersionCodeCurrent());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        stmt.bindLong(5, entity.getAlreadyDownloadLength());
        stmt.bindLong(6, entity.getAppContentLength());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, for Android's SQLiteStatement;
     * the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfo entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getVersionCodeLast());
        stmt.bindLong(3, entity.getVersionCodeCurrent());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        stmt.bindLong(5, entity.getAlreadyDownloadLength());
        stmt.bindLong(6, entity.getAppContentLength());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts, so the entity's column k is at
        // offset + k.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppInfo readEntity(Cursor cursor, int offset) {
        // The arguments go in Property ordinal order: _id, versionCodeLast, versionCodeCurrent,
        // fileName, alreadyDownloadLength, appContentLength.
        AppInfo entity = new AppInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // versionCodeLast
            cursor.getInt(offset + 2), // versionCodeCurrent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.getLong(offset + 4), // alreadyDownloadLength
            cursor.getLong(offset + 5) // appContentLength
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppInfo entity, int offset) {
        // Refreshes an existing entity in place, reading the same offsets as the readEntity that
        // builds a new entity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionCodeLast(cursor.getInt(offset + 1));
        entity.setVersionCodeCurrent(cursor.getInt(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlreadyDownloadLength(cursor.getLong(offset + 4));
        entity.setAppContentLength(cursor.getLong(offset + 5));
     }
    
    /**
     * Copies the rowid from the insert into the entity, so later updates and deletes by key find
     * the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppInfo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppInfo entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws a
        // NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated by key.
        return true;
    }
    
}
