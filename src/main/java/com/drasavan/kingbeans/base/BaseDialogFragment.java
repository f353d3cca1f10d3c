package com.drasavan.kingbeans.base;

import android.app.DialogFragment;

/**
 * 对话框 Fragment 基类：子类在 onCreateView 里 inflate、ButterKnife.bind，然后调用 initData / initView。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initView();
}
