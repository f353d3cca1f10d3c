/*
 * Keeps the Context it is built with by passing it to attachContext from BaseModel, and adds no
 * operations of its own.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu.model;

import android.content.Context;

import com.drasavan.kingbeans.base.BaseModel;
import com.drasavan.kingbeans.manager.Okhttp3Manager;

public class DianpuRuzhuModelImpl extends BaseModel<Context> implements IDianpuRuzhuModel {

    private static final String TAG = "DianpuRuzhuModelImpl";

    private Okhttp3Manager okhttp3Manager;

    public DianpuRuzhuModelImpl(Context context) {
        attachContext(context);
    }
}
