/*
 * Presenter that connects the contact-recommender views to ContactRecommenderModelImpl. Each
 * method checks that the attached view implements the interface that method needs, then starts the
 * matching model call. The result or error is posted to HandlerMessage's main handler, so the view
 * methods run there. One presenter can serve several screens, since each method picks its own view
 * interface, and a call whose view lacks that interface does nothing. Every method except
 * initReplyList shows loading first and hides it in both outcomes.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.model.ContactRecommenderModelImpl;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.IContactRecommenderView;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.IRecemmenderReplyView;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.IRecommenderMessageView;
import com.drasavan.kingbeans.mine.module.contact_recommender.view.ISaveMineWxView;

import java.util.Map;

/**
 * The view is held by BasePresenter as a plain IBaseView and cast per call, so the same presenter
 * type works with four view interfaces.
 */
public class ContactRecommenderPresenterImpl extends BasePresenter<IBaseView> implements IContactRecommenderPresenter {
    private static final String TAG = "ContactRecommenderPresenterImpl";

    /**
     * Created once in the constructor with the given context and shared by all five methods.
     */
    private ContactRecommenderModelImpl mContactRecommenderModel;

    /**
     * attachView must run before any method is called, because each method returns early when
     * obtainView() gives null.
     */
    public ContactRecommenderPresenterImpl(Context context, IBaseView view) {
        attachView(view);
        mContactRecommenderModel = new ContactRecommenderModelImpl(context);
    }

    @Override
    public void initContactList(String url, Map<String, String> params) {
        IBaseView baseView = obtainView();
        // Returns without any loading change or callback when the view is gone or is not an
        // IContactRecommenderView, for example when this presenter was built for the message
        // screen.
        if (baseView == null || !(baseView instanceof IContactRecommenderView)) {
            return;
        }
        final IContactRecommenderView contactView = (IContactRecommenderView) baseView;
        // Loading is shown before the request, and both outcomes below hide it inside the posted
        // runnable, so the hide and the result update happen together on the main handler.
        contactView.showLoading();
        mContactRecommenderModel.initContactList(url, params, new OnCommonSingleParamCallback<MineContactListBean>() {
            @Override
            public void onSuccess(MineContactListBean bean) {
                dispatchContactList(bean);
            }

            // Model callbacks are invoked from inside the okhttp3 Callback, and posting to the
            // main handler moves the view update onto that handler's thread.
            private void dispatchContactList(final MineContactListBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        contactView.hideLoading();
                        contactView.initContactListSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMessage) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        contactView.hideLoading();
                        contactView.initContactListError(errorMessage);
                    }
                });
            }
        });
    }

    @Override
    public void commitContact(String url, Map<String, String> params) {
        IBaseView baseView = obtainView();
        // commitContact and initReplyList both require IRecommenderMessageView, so a single
        // message screen drives both requests.
        if (baseView == null || !(baseView instanceof IRecommenderMessageView)) {
            return;
        }
        final IRecommenderMessageView messageView = (IRecommenderMessageView) baseView;
        messageView.showLoading();
        mContactRecommenderModel.commitContact(url, params, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dispatchCommitResult(s);
            }

            // result is the message string the model took from a code-0 reply.
            private void dispatchCommitResult(final String result) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.hideLoading();
                        messageView.commitContactSuccess(result);
                    }
                });
            }

            @Override
            public void onError(final String errorMessage) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.hideLoading();
                        messageView.commitContactError(errorMessage);
                    }
                });
            }
        });
    }

    @Override
    public void initReplyList(String url, Map<String, String> params) {
        IBaseView baseView = obtainView();
        if (baseView == null || !(baseView instanceof IRecommenderMessageView)) {
            return;
        }
        // There is no showLoading here and no hideLoading in either outcome, so this request
        // leaves the loading indicator used by commitContact untouched.
        final IRecommenderMessageView messageView = (IRecommenderMessageView) baseView;
        mContactRecommenderModel.initReplyList(url, params, new OnCommonSingleParamCallback<MineReplyListBean>() {
            @Override
            public void onSuccess(MineReplyListBean bean) {
                dispatchReplyList(bean);
            }

            private void dispatchReplyList(final MineReplyListBean bean) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.initReplyListSuccess(bean);
                    }
                });
            }

            @Override
            public void onError(final String errorMessage) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        messageView.initReplyListError(errorMessage);
                    }
                });
            }
        });
    }

    @Override
    public void repaly(String url, Map<String, String> params) {
        IBaseView baseView = obtainView();
        // Needs IRecemmenderReplyView. The success string from the model is passed to
        // repalySuccess unchanged.
        if (baseView == null || !(baseView instanceof IRecemmenderReplyView)) {
            return;
        }
        final IRecemmenderReplyView replyView = (IRecemmenderReplyView) baseView;
        replyView.showLoading();
        mContactRecommenderModel.repaly(url, params, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dispatchRepalyResult(s);
            }

            private void dispatchRepalyResult(final String result) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        replyView.hideLoading();
                        replyView.repalySuccess(result);
                    }
                });
            }

            @Override
            public void onError(final String errorMessage) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        replyView.hideLoading();
                        replyView.repalyError(errorMessage);
                    }
                });
            }
        });
    }

    @Override
    public void saveMineWX(String url, Map<String, String> params) {
        IBaseView baseView = obtainView();
        // Needs ISaveMineWxView. As in the other methods, a model reply with code 666 produces
        // neither outcome, so no runnable is posted for it.
        if (baseView == null || !(baseView instanceof ISaveMineWxView)) {
            return;
        }
        final ISaveMineWxView wxView = (ISaveMineWxView) baseView;
        wxView.showLoading();
        mContactRecommenderModel.saveMineWX(url, params, new OnCommonSingleParamCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dispatchSaveMineWXResult(s);
            }

            private void dispatchSaveMineWXResult(final String result) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        wxView.hideLoading();
                        wxView.saveMineWXSuccess(result);
                    }
                });
            }

            @Override
            public void onError(final String errorMessage) {
                HandlerMessage.getInstance();
                HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                    @Override
                    public void run() {
                        wxView.hideLoading();
                        wxView.saveMineWXError(errorMessage);
                    }
                });
            }
        });
    }
}
