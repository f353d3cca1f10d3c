/*
 * Holds one page by weak reference. attachActivity replaces the reference on every call, and
 * obtainActivity returns null before any attach or after the page has been collected.
 */
package com.drasavan.kingbeans.base;

import java.lang.ref.WeakReference;

/**
 * 管理类基类：以弱引用持有当前使用它的页面，单例管理类不会因此拖住页面。
 *
 * @param <T> 页面类型
 */
public class BaseManager<T> {

    protected WeakReference<T> managerActivity;

    /**
     * 绑定页面（每次使用前重新绑定）
     */
    public void attachActivity(T activity) {
        managerActivity = new WeakReference<T>(activity);
    }

    /**
     * 取出页面，未绑定或已被回收时为 null
     */
    public T obtainActivity() {
        return managerActivity != null ? managerActivity.get() : null;
    }
}
