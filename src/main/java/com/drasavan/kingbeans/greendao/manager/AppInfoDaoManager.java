/*
 * Wraps the shared DaoManager session with insert, update, delete and query calls for AppInfo
 * records, and hands out one lazily created instance. Every method fetches the session through
 * getDaoSession at call time, so all callers work on whatever session DaoManager holds after init.
 * Update, delete, delete-all and batch insert turn exceptions into a false return. Single insert
 * and the queries let exceptions propagate.
 */
package com.drasavan.kingbeans.greendao.manager;

import android.content.Context;

import com.drasavan.kingbeans.greendao.gen.AppInfoDao;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.bean.AppInfo;

import java.util.List;

/**
 * note ${AppInfo数据库工具类}
 */
public class AppInfoDaoManager {

    private static final String TAG = AppInfoDaoManager.class.getSimpleName();
    /**
     * Created on the first getInstance call; later calls reuse it and ignore the Context they
     * pass.
     */
    private static AppInfoDaoManager appInfoDaoManager = null;
    private DaoManager mManager;

    /**
     * Private so getInstance is the only way to obtain an instance; the context passed here is the
     * one given to DaoManager.init.
     */
    private AppInfoDaoManager(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static AppInfoDaoManager getInstance(Context context) {
        // The outer null check skips the lock once the instance exists; the inner check stops a
        // thread that waited on the lock from building a second instance.
        if (appInfoDaoManager == null) {
            synchronized (AppInfoDaoManager.class) {
                if (appInfoDaoManager == null) {
                    appInfoDaoManager = new AppInfoDaoManager(context);
                }
            }
        }
        return appInfoDaoManager;
    }

    /**
     * 完成AppInfo记录的插入
     *
     * @param appInfo
     * @return 插入是否成功
     */
    public boolean insertAppInfo(AppInfo appInfo) {
        // The flag is false only when insert returns -1; any other row id, including 0, counts as
        // success.
        boolean flag = mManager.getDaoSession().getAppInfoDao().insert(appInfo) == -1 ? false : true;
        LogManager.i(TAG, "insert AppInfo :" + flag + "-->" + appInfo.toString());
        return flag;
    }

    /**
     * 在一个事务中批量插入或替换多条数据
     *
     * @param appInfoList
     */
    public boolean insertMultAppInfo(final List<AppInfo> appInfoList) {
        boolean flag = false;
        try {
            // runInTx runs every insertOrReplace in one transaction, so a failure on any item
            // rolls the whole batch back and the exception lands in the catch below, giving false.
            // insertOrReplace overwrites a row with the same key instead of failing on it.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (AppInfo appInfo : appInfoList) {
                        mManager.getDaoSession().insertOrReplace(appInfo);
                    }
                }
            });
            // Reached only after the transaction has committed; an empty list also returns true.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 更新AppInfo
     *
     * @param appInfo
     */
    public boolean updateAppInfo(AppInfo appInfo) {
        boolean flag = false;
        try {
            // Update matches the row by the entity's key; the flag becomes true once the call
            // returns without throwing.
            mManager.getDaoSession().update(appInfo);
            flag = true;
            LogManager.i(TAG, "updateAppInfo*****" + flag);
            LogManager.i(TAG, "updateAppInfo appInfo*****" + appInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除指定AppInfo ,按对象删除条目
     *
     * @param appInfo
     */
    public boolean deleteAppInfo(AppInfo appInfo) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(appInfo);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除所有AppInfo
     */
    public boolean deleteAll() {
        // Stays false if the delete throws; becomes true once every AppInfo row is removed.
        boolean flag = false;
        try {
            //按照实体类删除
            mManager.getDaoSession().deleteAll(AppInfo.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询所有AppInfo
     */
    public List<AppInfo> queryAllAppInfo() {
        return mManager.getDaoSession().loadAll(AppInfo.class);
    }

    /**
     * 根据主键id查询记录
     *
     * @param key
     */
    public AppInfo queryAppInfoById(long key) {
        // load finds the row by primary key and returns null when no row has that key.
        return mManager.getDaoSession().load(AppInfo.class, key);
    }

    /**
     * 使用native SQL查询
     */
    public List<AppInfo> queryAppInfoByNativeSql(String sql, String[] conditions) {
        // conditions are bound in order to the ? placeholders in sql.
        return mManager.getDaoSession().queryRaw(AppInfo.class, sql, conditions);
    }

    /**
     * 使用queryBuilder进行查询
     */
    public List<AppInfo> queryAppInfoByQueryBuilder(long id) {
        // Filters on the _id property and returns an empty list when no record matches.
        return mManager.getDaoSession().queryBuilder(AppInfo.class).where(AppInfoDao.Properties._id.eq(id)).list();
    }

}
