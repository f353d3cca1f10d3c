package com.drasavan.kingbeans.base;

/**
 * MVP 页面基类：持有 Presenter，子类在 initPresenter 里创建并赋给 presenter，页面销毁时解除绑定。
 *
 * @param <V> 页面接口
 * @param <P> Presenter
 */
public abstract class BaseMvpActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseActivity {

    protected P presenter;

    /**
     * 创建本页面的 Presenter（不需要时返回 null）
     */
    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.dettachView();
        }
        super.onDestroy();
    }
}
