/*
 * Declares the three address requests a screen can make (bind, list and unbind), each taking a
 * request URL and a body-parameter map.
 */
package com.drasavan.kingbeans.mine.module.chia_address.presenter;

import java.util.Map;

public interface IChiaAddressPresenter {

    //提交提现地址
    void bindChiaAddress(String url, Map<String, String> bodyParams);

    //获取提现地址列表
    void getChiaAddressList(String url, Map<String, String> bodyParams);

    //解绑提现地址
    void jiebangChiaAddress(String url, Map<String, String> bodyParams);

}
