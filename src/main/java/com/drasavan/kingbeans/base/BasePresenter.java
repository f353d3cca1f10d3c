/*
 * Presenter side of the view binding. The view is held weakly, and obtainView and isAttach both
 * treat a collected view as unbound. dettachView clears the reference, so callbacks that arrive
 * after the page is gone find no view.
 */
package com.drasavan.kingbeans.base;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：以弱引用持有页面，页面销毁后不再被 Presenter 拖住。
 *
 * @param <V> 页面接口
 */
public class BasePresenter<V> {

    protected WeakReference<V> modelView;

    /**
     * 绑定页面
     */
    public void attachView(V view) {
        modelView = new WeakReference<V>(view);
    }

    /**
     * 取出页面，未绑定或页面已被回收时为 null
     */
    public V obtainView() {
        // The reference is read twice, so the view can be collected between isAttach and get.
        // Callers must still handle a null result.
        return isAttach() ? modelView.get() : null;
    }

    /**
     * 是否绑定了页面
     */
    public boolean isAttach() {
        return modelView != null && modelView.get() != null;
    }

    /**
     * 解除页面绑定
     */
    public void dettachView() {
        if (modelView != null) {
            modelView.clear();
            modelView = null;
        }
    }
}
