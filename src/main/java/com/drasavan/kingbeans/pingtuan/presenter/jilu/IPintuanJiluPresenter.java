package com.drasavan.kingbeans.pingtuan.presenter.jilu;

import java.util.Map;

/**
 * Loads the order list. url and map are passed to the model as given; request comes back with the
 * answer.
 */
public interface IPintuanJiluPresenter {

    void getPintuanOrderList(String url, Map<String, String> map, int request);

}
