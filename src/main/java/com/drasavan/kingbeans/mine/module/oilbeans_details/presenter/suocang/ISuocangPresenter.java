package com.drasavan.kingbeans.mine.module.oilbeans_details.presenter.suocang;

import java.util.Map;

/**
 * Both requests report to one view, each through its own success and error method pair.
 */
public interface ISuocangPresenter {

    /**
     * 获取锁仓列表
     *
     * @param url
     * @param map
     */
    void getSuocangList(String url, Map<String, String> map);

    /**
     * 获取锁仓信息
     *
     * @param url
     * @param map
     */
    void getSuocangMessage(String url, Map<String, String> map);

}
