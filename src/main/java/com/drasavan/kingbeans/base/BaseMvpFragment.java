/*
 * Fragment counterpart of BaseActivity for MVP screens. It holds the presenter that the subclass
 * sets, the per-request url and bodyParams, and the refresh flag, and it detaches the presenter in
 * onDestroy. The title bar, status height and date helpers go through BaseHelper, using the host
 * activity. Unlike BaseActivity it does not register with ActivityManager and has no loading view.
 */
package com.drasavan.kingbeans.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;
import java.util.Map;

/**
 * MVP Fragment 基类：持有 Presenter 和网络请求的地址、参数。子类在 onCreateView 里 inflate、
 * ButterKnife.bind，然后调用 initData / initViews / initLoadData。
 *
 * @param <V> 页面接口
 * @param <P> Presenter
 */
public abstract class BaseMvpFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment {

    protected P presenter;

    /**
     * 全局 Application，保存登录状态等会话数据
     */
    protected MineApplication mineApplication = (MineApplication) MineApplication.getAppContext();

    /**
     * 当前网络请求的地址
     */
    protected String url;

    /**
     * 当前网络请求的参数（多次请求共用，用前先 clear）
     */
    protected Map<String, String> bodyParams = new HashMap<>();

    /**
     * 刷新/加载更多是否可以再次触发（请求发出时置 false，返回后置回 true）
     */
    protected boolean isRefrenshClicken = true;

    /**
     * onAttach and onCreate each retry when the field initializer gave null: first with the
     * attached context's application, then with the static app context again. The field stays null
     * only when both fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mineApplication == null && context.getApplicationContext() instanceof MineApplication) {
            mineApplication = (MineApplication) context.getApplicationContext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mineApplication == null) {
            mineApplication = (MineApplication) MineApplication.getAppContext();
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 加载网络数据，需要请求的页面重写
     */
    protected void initLoadData() {
    }

    /**
     * 创建本页面的 Presenter（不需要时返回 null）
     */
    protected abstract P initPresenter();

    /**
     * 设置标题栏（所在页面的状态栏透明、内容延伸到状态栏下），标题栏背景设为 colorRes
     */
    protected void setTopBar(QMUITopBar topBar, int colorRes) {
        // getActivity() is null before attach and after detach; BaseHelper then returns without
        // changing anything.
        BaseHelper.setTopBar(getActivity(), topBar, colorRes);
    }

    /**
     * 状态栏高度（px）
     */
    public int getStatusHeight(Context context) {
        return BaseHelper.getStatusHeight(context);
    }

    /**
     * 把日期与当前时间比较：当前时间已过为 1，未到为 -1，相同为 0；日期为空或无法识别时为 1
     */
    protected int compare_date(String date) {
        return BaseHelper.compareDate(date);
    }

    /**
     * 显示提示
     */
    public void showToast(String message) {
        ToastManager.show(message);
    }

    /**
     * 跳转到页面
     */
    public void startActivity(Class<?> cls) {
        // Does nothing when the fragment has no host activity, since there is then no context to
        // build the Intent from.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), cls));
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so obtainView stops returning this
        // fragment from that point on.
        if (presenter != null) {
            presenter.dettachView();
        }
        super.onDestroy();
    }
}
