/*
 * Keeps its context only weakly. attachContext replaces the reference, and obtainContext returns
 * null when nothing is bound or the context was collected. dettachContext clears and drops the
 * reference, so obtainContext then returns null until the next attach.
 */
package com.drasavan.kingbeans.base;

import java.lang.ref.WeakReference;

/**
 * Model 基类：以弱引用持有请求所需的上下文（通常是 Context）。
 *
 * @param <T> 上下文类型
 */
public class BaseModel<T> {

    protected WeakReference<T> modelContext;

    /**
     * 绑定上下文
     */
    public void attachContext(T context) {
        modelContext = new WeakReference<T>(context);
    }

    /**
     * 取出上下文，未绑定或已被回收时为 null
     */
    public T obtainContext() {
        return modelContext != null ? modelContext.get() : null;
    }

    /**
     * 解除上下文绑定
     */
    public void dettachContext() {
        if (modelContext != null) {
            modelContext.clear();
            modelContext = null;
        }
    }
}
