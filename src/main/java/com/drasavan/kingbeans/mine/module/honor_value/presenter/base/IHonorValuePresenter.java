/*
 * Declares the one presenter call that starts an honor value request for a url and a form map.
 */
package com.drasavan.kingbeans.mine.module.honor_value.presenter.base;

import java.util.Map;

/**
 * 荣誉值 Presenter 接口
 *
 */
public interface IHonorValuePresenter {

    void honorValue(String url, Map<String, String> map);

}
