/*
 * Keeps one app-wide flag saying whether the advertisement may be shown, and clears it for five
 * minutes after startTime. The delayed runnable sends message 1 to the same handler, and its
 * callback sets the flag back to true.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class MineDealsTimeManager {
    private static MineDealsTimeManager manager;

    private boolean isShowAddviertisement;

    private Context mContext;

    private MineDealsTimeManager(Context context){
        mContext = context;
        isShowAddviertisement = true;
    }

    /**
     * Only the context from the first call is stored. Later calls return the existing instance and
     * ignore the context they pass.
     */
    public static MineDealsTimeManager getInstance(Context context){
        if (manager == null){
            synchronized (MineDealsTimeManager.class){
                if (manager == null){
                    manager = new MineDealsTimeManager(context);
                }
            }
        }
        return manager;
    }

    public void startTime(){
        if (isShowAddviertisement){
            isShowAddviertisement = false;
            // 1000*60*1*5 is 300000 ms, or five minutes. Calls made while the flag is false start
            // no new timer.
            timeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timeHandler.sendEmptyMessage(1);
                }
            },1000*60*1 *5);
        }
    }

    public boolean isShowAddviertisement(){
        return isShowAddviertisement;
    }

    public void setShowAddviertisement(boolean showAddviertisement){
        isShowAddviertisement = showAddviertisement;
    }

    /**
     * Built without a Looper, so it runs on the looper of the thread that creates the first
     * instance, and that thread must have one.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    isShowAddviertisement = true;
                    break;
                default:
                    break;
            }
            return false;
        }
    });
}
