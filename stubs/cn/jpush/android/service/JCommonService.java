// Stand-in for JPush's JCommonService (JPush SDK not served): a plain stand-in, only what this app uses.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service JPush runs its long connection in. The stand-in has no connection: it binds to
 * nothing and stops when started.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
