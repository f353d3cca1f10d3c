/*
 * Connects feedback screens to FeedbackModelImpl. Each public method fetches the currently
 * attached view and checks which view interface it implements. Only then does it start the
 * matching model request, whose callback passes the result or error string to that view. Several
 * screens share these methods, so the view's type, not a parameter, picks which callbacks run. A
 * view matching none of the checked interfaces turns the call into a no-op with no request sent.
 * Callbacks keep the view cast at request time rather than looking it up again, and dettachView
 * releases both the view reference and the model's context.
 */
package com.drasavan.kingbeans.mine.module.feed_back.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;
import com.drasavan.kingbeans.mine.module.feed_back.model.FeedbackModelImpl;
import com.drasavan.kingbeans.mine.module.feed_back.presenter.base.IFeedbackPresenter;
import com.drasavan.kingbeans.mine.module.feed_back.view.ICompletedFeedbackView;
import com.drasavan.kingbeans.mine.module.feed_back.view.IFeedbackView;
import com.drasavan.kingbeans.mine.module.feed_back.view.IProcessingFeedbackView;
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipCFbView;
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipFbView;
import com.drasavan.kingbeans.mine.module.feed_back.view.IVipPfView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FeedbackPresenterImpl extends BasePresenter<IBaseView> implements IFeedbackPresenter {
    private static final String TAG = "FeedbackPresenterImpl";
    /**
     * Created once in the constructor from the given context and reused by every request; its
     * context is released in dettachView.
     */
    private FeedbackModelImpl feedbackModel;

    /**
     * The view is attached before the model is built, so it is in place before any request method
     * can run.
     */
    public FeedbackPresenterImpl(Context mContext, IBaseView view) {
        this.attachView(view);
        this.feedbackModel = new FeedbackModelImpl(mContext);
    }

    @Override
    public void submitFeedback(String url, Map<String, String> map, List<File> file) {
        IBaseView v = obtainView();
        // With no attached view the request is dropped rather than started, so nothing ever
        // reports back for this call.
        if (v == null) {
            return;
        }
        // Only IFeedbackView screens can submit here; the loading indicator is shown before the
        // request and hidden on both success and error before the result is passed on.
        if (v instanceof IFeedbackView) {
            final IFeedbackView feedbackView = (IFeedbackView) v;
            feedbackView.showLoading();
            feedbackModel.submitFeedback(url, map, file, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    feedbackView.hideLoading();
                    feedbackView.submitFeedbackSuccess(message);
                }

                @Override
                public void onError(String error) {
                    feedbackView.hideLoading();
                    feedbackView.submitFeedbackError(error);
                }
            });
        }
    }

    @Override
    public void mineFeedbackList(String url, Map<String, String> map) {
        IBaseView v = obtainView();
        if (v == null) {
            return;
        }
        // Checked in this order, so a view implementing both the completed and processing
        // interfaces only ever gets the completed callbacks; the same url and map go to the model
        // either way, and only the receiving view methods differ.
        if (v instanceof ICompletedFeedbackView) {
            final ICompletedFeedbackView completedFeedbackView = (ICompletedFeedbackView) v;
            feedbackModel.mineFeedbackList(url, map, new OnCommonSingleParamCallback<FeedbackListBean.DataBean>() {
                @Override
                public void onSuccess(FeedbackListBean.DataBean bean) {
                    completedFeedbackView.completedFeedbackSuccess(bean);
                }

                @Override
                public void onError(String error) {
                    completedFeedbackView.completedFeedbackError(error);
                }
            });
        } else if (v instanceof IProcessingFeedbackView) {
            final IProcessingFeedbackView processingFeedbackView = (IProcessingFeedbackView) v;
            feedbackModel.mineFeedbackList(url, map, new OnCommonSingleParamCallback<FeedbackListBean.DataBean>() {
                @Override
                public void onSuccess(FeedbackListBean.DataBean bean) {
                    processingFeedbackView.processingFeedbackSuccess(bean);
                }

                @Override
                public void onError(String error) {
                    processingFeedbackView.processingFeedbackError(error);
                }
            });
        }
    }


    @Override
    public void vipFeedbackList(String url, Map<String, String> map) {
        IBaseView v = obtainView();
        if (v == null) {
            return;
        }
        // Mirrors mineFeedbackList for VIP lists: IVipCFbView is tested before IVipPfView, and
        // neither branch shows or hides a loading indicator.
        if (v instanceof IVipCFbView) {
            final IVipCFbView completedFeedbackView = (IVipCFbView) v;
            feedbackModel.vipFeedbackList(url, map, new OnCommonSingleParamCallback<VipFbListBean.DataBean>() {
                @Override
                public void onSuccess(VipFbListBean.DataBean bean) {
                    completedFeedbackView.completedFeedbackSuccess(bean);
                }

                @Override
                public void onError(String error) {
                    completedFeedbackView.completedFeedbackError(error);
                }
            });
        } else if (v instanceof IVipPfView) {
            final IVipPfView processingFeedbackView = (IVipPfView) v;
            feedbackModel.vipFeedbackList(url, map, new OnCommonSingleParamCallback<VipFbListBean.DataBean>() {
                @Override
                public void onSuccess(VipFbListBean.DataBean bean) {
                    processingFeedbackView.processingFeedbackSuccess(bean);
                }

                @Override
                public void onError(String error) {
                    processingFeedbackView.processingFeedbackError(error);
                }
            });
        }
    }


    @Override
    public void putImgToOss(List<File> files, String kingId) {
        IBaseView v = obtainView();
        if (v == null) {
            return;
        }
        // Uploads reach only IVipFbView screens, and unlike the submit methods no loading
        // indicator is shown; the model's string goes unchanged to putImgToOssSuccess or
        // putImgToOssError.
        if (v instanceof IVipFbView) {
            final IVipFbView vipFbView = (IVipFbView) v;
            feedbackModel.putImgToOss(files, kingId, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    vipFbView.putImgToOssSuccess(message);
                }

                @Override
                public void onError(String error) {
                    vipFbView.putImgToOssError(error);
                }
            });
        }
    }

    @Override
    public void vipSubmitFeedback(String url, Map<String, String> map) {
        IBaseView v = obtainView();
        if (v == null) {
            return;
        }
        // Same view type as putImgToOss, but this path wraps the request in showLoading and
        // hideLoading, hiding before either result is delivered.
        if (v instanceof IVipFbView) {
            final IVipFbView vipFbView = (IVipFbView) v;
            vipFbView.showLoading();
            feedbackModel.vipSubmitFeedback(url, map, new OnCommonSingleParamCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    vipFbView.hideLoading();
                    vipFbView.submitFeedbackSuccess(message);
                }

                @Override
                public void onError(String error) {
                    vipFbView.hideLoading();
                    vipFbView.submitFeedbackError(error);
                }
            });
        }
    }

    @Override
    public void dettachView() {
        // Guarded by isAttach, so a second call does nothing; the view reference is cleared and
        // set to null, then the model drops its context.
        if (this.isAttach()) {
            this.modelView.clear();
            this.modelView = null;
            feedbackModel.dettachContext();
        }

    }
}
