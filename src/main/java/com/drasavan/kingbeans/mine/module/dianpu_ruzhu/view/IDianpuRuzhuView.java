/*
 * Declares no callbacks beyond those inherited from IBaseView.
 */
package com.drasavan.kingbeans.mine.module.dianpu_ruzhu.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IDianpuRuzhuView extends IBaseView {

}
