package com.drasavan.kingbeans.mine.module.chia_address.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;

/**
 * 类名称 :IChiaAddressBindListView<br>
 */
public interface IChiaAddressBindListView extends IBaseView {

    //获取地址管理列表(返回)
    void getChiaAddressListSuccess(ChiaAddreessListBean response);

    //获取地址管理列表(错误返回)
    void getChiaAddressListError(String error);

    //解绑chia地址(返回)
    void jiebangChiaAddressSuccess(BaseResponse response);

    //解绑chia地址(错误返回)
    void jiebangChiaAddressError(String error);

}
