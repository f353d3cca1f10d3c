/*
 * Keeps one process-wide greenDAO session over a single database file, opened lazily on the first
 * getDaoSession call. init only records a context, while getDaoSession prefers MineApplication's
 * context and, when that object changes, closes the old helper and reopens against the new one.
 * Both methods are synchronized on the one instance, so a lazy open and a reset cannot interleave.
 */
package com.drasavan.kingbeans.greendao.manager;

import android.content.Context;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.greendao.gen.DaoMaster;
import com.drasavan.kingbeans.greendao.gen.DaoSession;

/**
 * greenDAO 数据库的入口：一个数据库文件、一个 DaoSession，第一次取会话时打开（不存在时建表）。
 */
public class DaoManager {

    private static final String DB_NAME = "kingbeans.db";

    private static final DaoManager DAO_MANAGER = new DaoManager();

    private Context context;

    private DaoMaster.DevOpenHelper helper;

    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        return DAO_MANAGER;
    }

    /**
     * 设置打开数据库用的 Context（只用它的 Application Context）
     */
    public synchronized void init(Context context) {
        // Only the first non-null context is kept and later calls do nothing; storing the
        // application context avoids holding an Activity.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * 数据库会话；调用前要先 init
     */
    public synchronized DaoSession getDaoSession() {
        Context current = MineApplication.getAppContext();
        if (current != null && current != context) {
            // 进程里换了 Application（例如测试里每次新建）：用新的 Application 重新打开
            context = current;
            if (helper != null) {
                helper.close();
            }
            helper = null;
            daoSession = null;
        }
        if (daoSession == null) {
            if (context == null) {
                throw new IllegalStateException("DaoManager.init(Context) has not been called");
            }
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
}
