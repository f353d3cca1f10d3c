/*
 * Declares the feedback actions a screen can request; unlike the model interface, results return
 * through the attached view instead of a callback parameter.
 */
package com.drasavan.kingbeans.mine.module.feed_back.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IFeedbackPresenter {
    void submitFeedback(String url, Map<String, String> map, List<File> file);

    void mineFeedbackList(String url, Map<String, String> map);

    void vipFeedbackList(String url, Map<String, String> map);

    void putImgToOss(List<File> files, String kingId);

    void vipSubmitFeedback(String url, Map<String, String> map);

}
