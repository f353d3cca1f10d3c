package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版----个人--主接口
 * </p>
 */
public interface IChanyeMineView extends IBaseView {

}
