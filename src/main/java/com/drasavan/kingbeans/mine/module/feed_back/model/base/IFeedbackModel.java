package com.drasavan.kingbeans.mine.module.feed_back.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Model for feedback requests. Every call reports through the callback's onSuccess or onError
 * instead of a return value.
 */
public interface IFeedbackModel {

    /**
     * 提交反馈
     *
     * @param url
     * @param map
     * @param file
     * @param callback
     */
    void submitFeedback(String url, Map<String, String> map, List<File> file, OnCommonSingleParamCallback<String> callback);

    /**
     * 我的反馈列表
     *
     * @param url
     * @param map
     * @param callback
     */
    void mineFeedbackList(String url, Map<String, String> map, OnCommonSingleParamCallback<FeedbackListBean.DataBean> callback);

    /**
     * Vip反馈列表
     *
     * @param url
     * @param map
     * @param callback
     */
    void vipFeedbackList(String url, Map<String, String> map, OnCommonSingleParamCallback<VipFbListBean.DataBean> callback);

    /**
     * 上传图片
     *
     * @param files
     * @param kingId
     * @param callback
     */
    void putImgToOss(List<File> files, String kingId, OnCommonSingleParamCallback<String> callback);

    /**
     * VIP submission takes form parameters only; unlike submitFeedback, it carries no file list.
     */
    void vipSubmitFeedback(String url, Map<String, String> param, OnCommonSingleParamCallback<String> callback);

}
