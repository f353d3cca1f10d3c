/*
 * Builds a session that owns one AppInfoDao. The constructor clones the master's AppInfoDao
 * config, gives the clone an identity scope of the requested type, and registers the DAO for the
 * AppInfo class; clear empties that scope.
 */
package com.drasavan.kingbeans.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.drasavan.kingbeans.mine.bean.AppInfo;

import com.drasavan.kingbeans.greendao.gen.AppInfoDao;

// Written in the form greenDAO 3.2.2's generator gives for the schema's one entity, mine.bean.AppInfo.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appInfoDaoConfig;

    private final AppInfoDao appInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);

        registerDao(AppInfo.class, appInfoDao);
    }
    
    public void clear() {
        // Drops the cached AppInfo entities, so later loads read from the database again.
        appInfoDaoConfig.clearIdentityScope();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

}
