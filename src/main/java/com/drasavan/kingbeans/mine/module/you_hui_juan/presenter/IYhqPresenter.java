/*
 * Presenter contract that starts a coupon query from a URL and form parameters.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.presenter;

import java.util.Map;

public interface IYhqPresenter {
    void searchRokieAward(String url, Map<String, String> bodyParams);
}
