/*
 * Contract for the contact-recommender model: five asynchronous form posts that each take a URL
 * and form parameters and report through an OnCommonSingleParamCallback. The result is either a
 * parsed list bean or a message string.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;

import java.util.Map;

/**
 * Implemented by ContactRecommenderModelImpl; no method returns a value, and results arrive only
 * through the callback.
 */
public interface IContactRecommenderModel {
    void initContactList(String url, Map<String, String> params, OnCommonSingleParamCallback<MineContactListBean> callback);

    void commitContact(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void initReplyList(String url, Map<String, String> params, OnCommonSingleParamCallback<MineReplyListBean> callback);

    void repaly(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void saveMineWX(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);
}
