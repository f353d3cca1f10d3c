/*
 * Model for the chanye module; its only behavior is the constructor, which hands the given Context
 * to BaseModel through attachContext.
 */
package com.drasavan.kingbeans.chanye.model;

import android.content.Context;

import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.manager.Okhttp3Manager;

/**
 * 页面描述：产业模块
 *
 */
public class ChanyeModelImpl extends BaseModel<Context> implements IChanyeModel {

    private static final String TAG = "ChanyeModelImpl";
    private Okhttp3Manager okhttp3Manager;

    public ChanyeModelImpl(Context context){
        attachContext(context);
    }

}
