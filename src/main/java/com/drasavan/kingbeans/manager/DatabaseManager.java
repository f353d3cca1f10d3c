/*
 * Provides one shared SQLite database for the app, built from a database file bundled in the
 * assets. getInstance creates the single instance and records the package's databases directory.
 * openDataBase must be called before getDatabase returns anything but null. The first time the
 * file is absent from that directory, it copies the asset there and then opens it. copyDatabase
 * performs the same copy on its own for any directory and name and reports whether it copied, and
 * closeDataBase closes whatever openDataBase stored.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.drasavan.kingbeans.base.BaseModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseManager extends BaseModel<Context> {
    private static final String TAG = "DatabaseManager";
    private static final int BUFFER_SIZE = 2048;

    /**
     * Single shared instance, created lazily by getInstance; the Context given on the first call
     * is the one the instance keeps, and contexts passed on later calls are ignored.
     */
    private static DatabaseManager databaseManager;

    /**
     * Null until openDataBase runs, and it stays null if that open hit an IOException.
     */
    private SQLiteDatabase sqLiteDatabase;

    /**
     * Set only when the constructor obtains a non-null context; otherwise it stays null.
     */
    private String DATABASE_PATH;
    private String DATABASE_NAME = "mine_data.db";
    private String PACKAGE_NAME;

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test under the class lock stops two first callers from each building one.
     */
    public static DatabaseManager getInstance(Context context) {
        if (databaseManager == null) {
            synchronized (DatabaseManager.class) {
                if (databaseManager == null) {
                    databaseManager = new DatabaseManager(context);
                }
            }
        }
        return databaseManager;
    }

    private DatabaseManager(Context mContext) {
        attachContext(mContext);
        Context context = obtainContext();
        if (context != null) {
            PACKAGE_NAME = context.getPackageName();
            // With a data directory of /data and a package named p, this gives
            // /data/data/p/databases, the directory where openDataBase places the asset copy.
            DATABASE_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath()
                    + "/" + PACKAGE_NAME + "/databases";
            DATABASE_NAME = "mine_data.db";
        }
    }

    /**
     * open database
     */
    @SuppressWarnings("unused")
    public void openDataBase() {
        sqLiteDatabase = openDataBase(DATABASE_PATH, DATABASE_NAME);
    }

    /**
     * get database
     *
     * @return SQLiteDatabase
     */
    @SuppressWarnings("unused")
    public SQLiteDatabase getDatabase() {
        return sqLiteDatabase;
    }

    /**
     * open database
     *
     * @param databasePath may not be null.
     * @param fileName     may not be null.
     * @return the opened database.
     */
    @SuppressWarnings("all")
    private SQLiteDatabase openDataBase(String databasePath, String fileName) {
        // Declared outside the try so the finally block can close them; both stay null when no
        // copy is needed.
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            File path = new File(databasePath);
            // mkdirs also creates any missing parent directories; its result is not checked, so a
            // failure surfaces later as an IOException from the output stream.
            if (!path.exists()) {
                path.mkdirs();
            }
            File file = new File(databasePath, fileName);
            // The asset is copied only when no file is there yet, so an existing database,
            // including one changed since the copy, is never overwritten here.
            if (!file.exists()) {
                Context context = obtainContext();
                if (context != null) {
                    AssetManager assetManager = context.getResources().getAssets();
                    // The asset must carry the same name as the target file; a missing asset
                    // throws an IOException and the method returns null.
                    InputStream inputStream = assetManager.open(fileName);
                    bufferedInputStream = new BufferedInputStream(inputStream);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int count;
                    // read returns -1 at the end of the stream, so testing for a positive count
                    // ends the loop there.
                    while ((count = bufferedInputStream.read(buffer)) > 0) {
                        bufferedOutputStream.write(buffer, 0, count);
                    }
                    bufferedOutputStream.flush();
                }
            }

            // Opens the copied file, or creates an empty database when the context was null and
            // nothing was copied.
            return SQLiteDatabase.openOrCreateDatabase(file, null);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, after the return value is computed, so the streams
            // are closed before the caller gets the database.
            IOManager.closeAll(bufferedInputStream, bufferedOutputStream);
        }
        return null;
    }

    /**
     * copy database
     *
     * @param databasePath may not be null.
     * @param fileName     may not be null.
     * @return has created.
     */
    @SuppressWarnings("all")
    public boolean copyDatabase(String databasePath, String fileName) {
        // Unlike openDataBase, this returns true only when it actually copied; an existing file, a
        // null context or an IOException all give false.
        try {
            File path = new File(databasePath);
            if (!path.exists()) {
                path.mkdirs();
            }

            File file = new File(databasePath, fileName);

            if (!file.exists()) {
                // Creates the empty target before the copy, although the FileOutputStream below
                // would also create it.
                file.createNewFile();

                Context context = obtainContext();

                if (context != null) {
                    AssetManager assetManager = context.getResources().getAssets();
                    InputStream inputStream = assetManager.open(fileName);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    byte[] buffer = new byte[2048];
                    int count;
                    while ((count = bufferedInputStream.read(buffer)) != -1) {
                        bufferedOutputStream.write(buffer, 0, count);
                    }
                    bufferedOutputStream.flush();

                    LogManager.i(TAG, "copy success");

                    IOManager.closeAll(bufferedInputStream, bufferedOutputStream);

                    // The context is detached only on this successful-copy path.
                    dettachContext();

                    return true;
                }
            }

        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        return false;
    }


    /**
     * closed database
     */
    @SuppressWarnings("unused")
    public void closeDataBase() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }
}
