/*
 * Declares no methods; DianpuRuzhuPresenterImpl implements it.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu.presenter;

public interface IDianpuRuzhuPresenter {
}
