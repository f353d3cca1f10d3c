package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/*
 * <p> Description: 产业版-----地址View接口 </p>
 */
public interface IChanyeAddressView extends IBaseView {

}
