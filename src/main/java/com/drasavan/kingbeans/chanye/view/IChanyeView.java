package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版-----首页
 * </p>
 */
public interface IChanyeView extends IBaseView {

}
