/*
 * Base for every screen: creating a page registers it with ActivityManager, finds the shared
 * MineApplication and builds a hidden loading view, and destroying it unregisters the page and
 * stops that view. The request fields (url, bodyParams, bodyObjectParams, fileMap) and the refresh
 * flag are per-page state that subclasses fill before each request. The title bar, status height,
 * date and text helpers all delegate to BaseHelper, so the Activity and Fragment bases share one
 * implementation.
 */
package com.drasavan.kingbeans.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 所有页面的基类：沉浸式状态栏、加载框、网络请求的地址和参数、页面栈登记和常用小方法。
 * 子类在 onCreate 里 setContentView、ButterKnife.bind，然后调用 initViews / initData。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 全局 Application，保存登录状态等会话数据
     */
    protected MineApplication mineApplication;

    /**
     * 加载框：子类用 addContentView 放到页面上，showLoading / hideLoading 控制显示
     */
    protected QMUILoadingView loadView;

    /**
     * 当前网络请求的地址
     */
    protected String url;

    /**
     * 当前网络请求的参数（多次请求共用，用前先 clear）
     */
    protected Map<String, String> bodyParams = new HashMap<>();

    /**
     * 值不全是字符串的参数（拼成 JSON 的一部分）
     */
    protected Map<String, Object> bodyObjectParams = new HashMap<>();

    /**
     * 随请求上传的文件（表单字段名 → 文件）
     */
    protected Map<String, File> fileMap = new HashMap<>();

    /**
     * 刷新/加载更多是否可以再次触发（请求发出时置 false，返回后置回 true）
     */
    protected boolean isRefrenshClicken = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so a created page stays on the stack until it
        // is destroyed.
        ActivityManager.addActivity(this);
        // The static app context is tried first. If that is null, the activity's own Application
        // is used when it is a MineApplication; otherwise mineApplication stays null.
        mineApplication = (MineApplication) MineApplication.getAppContext();
        if (mineApplication == null && getApplication() instanceof MineApplication) {
            mineApplication = (MineApplication) getApplication();
        }
        // Created here but not attached to any layout. It stays GONE until a subclass adds it with
        // addContentView and shows it.
        loadView = new QMUILoadingView(this);
        loadView.setVisibility(View.GONE);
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
     * 设置标题栏：状态栏透明、内容延伸到状态栏下，标题栏背景设为 colorRes；
     * 浅色背景时状态栏图标用深色。标题栏被状态栏盖住时给它加上状态栏的高度。
     */
    protected void setTopBar(QMUITopBar topBar, int colorRes) {
        // BaseMvpFragment calls the same helper with its host activity, so pages and fragments get
        // the same title bar handling.
        BaseHelper.setTopBar(this, topBar, colorRes);
    }

    /**
     * 设置标题栏：同 setTopBar，标题栏背景用图片 drawableRes（深色图片，状态栏图标用浅色）
     */
    protected void setTopBarDrawable(QMUITopBar topBar, int drawableRes) {
        BaseHelper.setTopBarDrawable(this, topBar, drawableRes);
    }

    /**
     * 状态栏高度（px）
     */
    public int getStatusHeight(Context context) {
        return BaseHelper.getStatusHeight(context);
    }

    /**
     * 跳转到页面
     */
    public void startActivity(Class<?> cls) {
        // Starts the page with no extras or flags; any call that needs them must build its own
        // Intent.
        startActivity(new Intent(this, cls));
    }

    /**
     * 显示提示
     */
    public void showToast(String message) {
        ToastManager.show(message);
    }

    /**
     * 用于显示：null、空串或 "null" 变为 ""，其余原样
     */
    protected String isEmpty(String value) {
        return BaseHelper.isEmpty(value);
    }

    /**
     * 把日期与当前时间比较：当前时间已过为 1，未到为 -1，相同为 0；日期为空或无法识别时为 1
     */
    protected int compare_date(String date) {
        return BaseHelper.compareDate(date);
    }

    @Override
    protected void onDestroy() {
        // The page is unregistered and the loading view stopped before super.onDestroy runs, while
        // the page is still intact.
        ActivityManager.removeActivity(this);
        if (loadView != null) {
            loadView.stop();
        }
        super.onDestroy();
    }
}
