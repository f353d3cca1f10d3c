/*
 * Presenter contract for the contact-recommender screens: each method takes a request URL and form
 * parameters, returns nothing, and delivers its outcome to the attached view.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.presenter;

import java.util.Map;

public interface IContactRecommenderPresenter {
    void initContactList(String url, Map<String, String> params);

    void commitContact(String url, Map<String, String> params);

    void initReplyList(String url, Map<String, String> params);

    void repaly(String url, Map<String, String> params);

    void saveMineWX(String url, Map<String, String> params);
}
