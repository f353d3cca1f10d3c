/*
 * Keeps a process-wide list of live activities. Base activities add themselves on create and
 * remove themselves on destroy; finishGrossActivity snapshots the list and finishes all but one.
 * All list access is synchronized on the class, and dead weak references are pruned whenever
 * removeActivity runs.
 */
package com.drasavan.kingbeans.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：基类页面创建时登记、销毁时移除，用于退出登录、完成登录等场景一次关闭其它页面。
 * 只以弱引用持有页面。
 */
public class ActivityManager {

    /**
     * Weak references, so a destroyed activity that never called removeActivity is still
     * collectable; its cleared entry is dropped on the next removeActivity.
     */
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing first keeps at most one entry per activity even if addActivity is called twice,
        // and prunes cleared references on the way.
        removeActivity(activity);
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    public static synchronized void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = ACTIVITIES.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }

    /**
     * 关闭除 current 以外的所有页面（current 由调用方自己 finish）
     */
    public static void finishGrossActivity(Activity current) {
        // Snapshot under the lock, then finish outside it, so a removeActivity triggered by
        // finishing cannot modify ACTIVITIES while it is being iterated.
        List<Activity> others = new ArrayList<>();
        synchronized (ActivityManager.class) {
            for (WeakReference<Activity> reference : ACTIVITIES) {
                Activity activity = reference.get();
                if (activity != null && activity != current) {
                    others.add(activity);
                }
            }
        }
        for (Activity activity : others) {
            // 只关本进程当前 Application 的页面
            boolean sameApplication = current == null || activity.getApplication() == current.getApplication();
            if (sameApplication && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
