/*
 * Carries each car-life screen request to CarLifeModelImpl and delivers the answer back to the
 * screen that asked. Every public method reads the attached view once and picks a branch by which
 * view interface that view implements. It often shows a loading indicator, then passes the url and
 * parameters to a model method together with an anonymous OnCommonSingleParamCallback. That
 * callback casts a successful payload to the branch's bean type and, on success or error, posts a
 * runnable to HandlerMessage's main handler. The runnable hides any indicator that was shown and
 * then calls the matching view method. A view that matches no branch sends no request, and
 * dettachView ends the presenter's use of view and model.
 */
package com.drasavan.kingbeans.car_lives.presenter;

import android.content.Context;

import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBean;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.car_lives.bean.CarShopListTableBean;
import com.drasavan.kingbeans.car_lives.bean.CardScanBean;
import com.drasavan.kingbeans.car_lives.bean.EvaluateItemBean;
import com.drasavan.kingbeans.car_lives.bean.JianceListBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductCategoryListBean;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMeanRecommendBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;
import com.drasavan.kingbeans.car_lives.bean.VinCarListBean;
import com.drasavan.kingbeans.car_lives.bean.VinToCarBean;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.car_lives.model.CarLifeModelImpl;
import com.drasavan.kingbeans.car_lives.presenter.base.ICarLifePresenter;
import com.drasavan.kingbeans.car_lives.view.IAddMineCarView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeAddUserView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeMineCarListView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSelectTechnicianListView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSelectTimeView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSetMealListView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeSetMealOrderView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeShopManagerView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeShopMessageImagesView;
import com.drasavan.kingbeans.car_lives.view.ICarLifeView;
import com.drasavan.kingbeans.car_lives.view.ICarListView;
import com.drasavan.kingbeans.car_lives.view.ICardScanView;
import com.drasavan.kingbeans.car_lives.view.ILuckDrawView;
import com.drasavan.kingbeans.car_lives.view.IMianfeiJIanceMessageView;
import com.drasavan.kingbeans.car_lives.view.IMineAddressListView;
import com.drasavan.kingbeans.car_lives.view.IOrderYhqView;
import com.drasavan.kingbeans.car_lives.view.ISetMealCarListView;
import com.drasavan.kingbeans.car_lives.view.ISetMealPcaView;
import com.drasavan.kingbeans.car_lives.view.ISetMealRecommendView;
import com.drasavan.kingbeans.car_lives.view.IVINCarListView;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.ICarLifeMineOrderView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.ICarLifeSendEvaluateView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderListView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineOrderLoadConfirmMessageView;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.view.IMineSearchOrderView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Typed on IBaseView so one presenter class can serve any screen. The concrete view interface is
 * not fixed at construction; instanceof tests decide it again on every call. Several methods list
 * more than one interface and test them in source order, so a screen implementing two listed
 * interfaces is always treated as the first one and receives only that branch's callbacks.
 */
public class CarLifePresenterImpl extends BasePresenter<IBaseView> implements ICarLifePresenter {


    private static final String TAG = "MainPresenterImpl";
    /**
     * The single model instance built in the constructor. Every request method sends through it,
     * and dettachView calls dettachContext on it. The field is never reassigned after
     * construction, so it is not null while the presenter is in use.
     */
    private CarLifeModelImpl carLifeModel;

    /**
     * attachView runs before the model is built, so obtainView can return the view as soon as the
     * constructor finishes. The Context is handed only to the model; the presenter itself keeps no
     * reference to it.
     */
    public CarLifePresenterImpl(Context context, IBaseView view) {
        attachView(view);
        this.carLifeModel = new CarLifeModelImpl(context);
    }


    /**
     * Serves only an ICarLifeView. Unlike that screen's other requests here, it shows no loading
     * indicator, so neither callback calls hideLoading. The payload reaches clientSuccess as a
     * plain String without any parsing, and a failure reaches clientError with the text the model
     * supplied.
     */
    @Override
    public void webClien(String url, Map<String, String> map) {
        // Read once per call. The instanceof test and the callbacks below all work on this one
        // snapshot, so a view attached later does not receive this request's answer.
        IBaseView iBaseView = obtainView();
        // instanceof is already false for null. Any view of another type, or no view at all,
        // therefore skips the whole method: no request is sent and no callback will reach a
        // screen.
        if (iBaseView != null && iBaseView instanceof ICarLifeView) {
            ICarLifeView iCarLifeView = (ICarLifeView) iBaseView;
            // The view local is effectively final, which Java requires before the anonymous
            // callback may capture it. That same captured object receives the result, however long
            // the model takes to answer.
            carLifeModel.webClien(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The cast assumes the model hands back a String for this request. Any other
                    // type throws ClassCastException on the thread the model calls back on, before
                    // anything is posted, and the model's catch then reports it through onError.
                    // Every onSuccess in this class relies on the same contract with its
                    // own bean type.
                    deliverSuccess((String) obj);
                }

                // A typed helper called only from onSuccess above. Splitting it out lets the
                // posted runnable capture a final result that has already been cast.
                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    // post queues the runnable on the handler returned by getMainHandler instead
                    // of calling the view directly. The view method therefore runs later on that
                    // handler's thread, not on whatever thread invoked this callback.
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // This is the only place a webClien result reaches the screen. Nothing
                            // is hidden first because nothing was shown.
                            iCarLifeView.clientSuccess(result);
                        }
                    });
                }

                // The error text is forwarded unchanged. Declaring the parameter final lets the
                // runnable capture it.
                @Override
                public void onError(final String errorStr) {

                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeView.clientError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Loads the brand list for an ICarListView. This is one of four requests that screen type gets
     * here, alongside getCarsSeries, getCarsStayle and saveCarsStyleBrand, and all four show
     * loading. Success is cast to CarListBrandBean and delivered through getCarListSuccess,
     * failure through getCarListError. The indicator shown before the call is hidden in both
     * runnables.
     */
    @Override
    public void getCarsBreand(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarListView) {
            final ICarListView icarListView = (ICarListView) iBaseView;
            // Shown before the model call, so the indicator is already visible even if the model
            // answers at once. Each of the two runnables below starts with hideLoading, so either
            // outcome ends with a hide matching this show.
            icarListView.showLoading();
            // url and map go to the model exactly as the caller passed them; the presenter adds no
            // keys. Anything the request needs must therefore be in the map before this method is
            // called.
            carLifeModel.getCarsBreand(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CarListBrandBean) obj);
                }

                // Each anonymous callback in this class declares its own deliverSuccess with its
                // own parameter type, so the result is statically typed inside the runnable. The
                // methods share a name but are unrelated to one another.
                public void deliverSuccess(final CarListBrandBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            // Hiding comes before the result, so the view handles the new data
                            // with the indicator already gone. The same order is kept in every
                            // runnable here that hides an indicator.
                            icarListView.hideLoading();
                            icarListView.getCarListSuccess(result);
                        }
                    });
                }

                // The failure path mirrors success: it hides the indicator first, then passes the
                // model's text to getCarListError.
                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            icarListView.hideLoading();
                            icarListView.getCarListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Same screen type and same loading pairing as getCarsBreand. Here the payload is a
     * CarSeriesListBean and the view methods are getCarsSeriesSuccess and getCarsSeriesError. The
     * presenter adds nothing to map, so whatever selects the series must already be among the
     * parameters the caller passes.
     */
    @Override
    public void getCarsSeries(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarListView) {
            final ICarListView icarListView = (ICarListView) iBaseView;
            // Brand, series and style requests each add their own show and hide pair. When two are
            // in flight, the view therefore receives two showLoading calls before any hideLoading.
            icarListView.showLoading();
            carLifeModel.getCarsSeries(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CarSeriesListBean) obj);
                }

                public void deliverSuccess(final CarSeriesListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            icarListView.hideLoading();
                            icarListView.getCarsSeriesSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            icarListView.hideLoading();
                            icarListView.getCarsSeriesError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * The third ICarListView list request. A CarListBean goes to getCarsStayleSuccess and errors
     * go to getCarsStayleError. Brand, series and style each use a different bean class, so the
     * model must return exactly CarListBean for this call.
     */
    @Override
    public void getCarsStayle(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarListView) {
            final ICarListView icarListView = (ICarListView) iBaseView;
            icarListView.showLoading();
            carLifeModel.getCarsStayle(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CarListBean) obj);
                }

                public void deliverSuccess(final CarListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            icarListView.hideLoading();
                            icarListView.getCarsStayleSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            icarListView.hideLoading();
                            icarListView.getCarsStayleError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Fetches the user's car list for whichever of three screens is attached, tested in the order
     * ICarLifeMineCarListView, IAddMineCarView, ISetMealCarListView. All three branches make the
     * same model call, cast to MineCarListBean and call view methods with the same names,
     * getMineCarListSuccess and getMineCarListError. Each branch has its own loading pair.
     * refrenshCarListData sends this same model request for IAddMineCarView but reports through
     * different view methods.
     */
    @Override
    public void getMineCarsStayle(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // Unlike the single-branch methods, the null test stands alone here and the instanceof
        // chain sits inside it. A view matching none of the three types falls through without a
        // request.
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeMineCarListView) {
                final ICarLifeMineCarListView icarLifeMineCarListView = (ICarLifeMineCarListView) iBaseView;
                icarLifeMineCarListView.showLoading();
                // All three branches call this same model method with the same arguments; only the
                // captured view differs.
                carLifeModel.getMineCarsStayle(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarListBean) obj);
                    }

                    public void deliverSuccess(final MineCarListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                icarLifeMineCarListView.hideLoading();
                                icarLifeMineCarListView.getMineCarListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                icarLifeMineCarListView.hideLoading();
                                icarLifeMineCarListView.getMineCarListError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof IAddMineCarView) {
                // Reached only when the view is not an ICarLifeMineCarListView. A screen
                // implementing both interfaces gets the branch above, and since the method names
                // are identical on one object, the calls it receives are the same.
                final IAddMineCarView iAddMineCarView = (IAddMineCarView) iBaseView;
                iAddMineCarView.showLoading();
                carLifeModel.getMineCarsStayle(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarListBean) obj);
                    }

                    public void deliverSuccess(final MineCarListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iAddMineCarView.hideLoading();
                                iAddMineCarView.getMineCarListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iAddMineCarView.hideLoading();
                                iAddMineCarView.getMineCarListError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ISetMealCarListView) {
                // The last candidate. Any other view type, including ICarListView or
                // IVINCarListView, gets no car list from this method.
                final ISetMealCarListView iSetMealCarListView = (ISetMealCarListView) iBaseView;
                iSetMealCarListView.showLoading();
                carLifeModel.getMineCarsStayle(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarListBean) obj);
                    }

                    public void deliverSuccess(final MineCarListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.getMineCarListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.getMineCarListError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Reloads the car list for an IAddMineCarView only. It calls the model's getMineCarsStayle
     * rather than a model method of its own, so the request is the one getMineCarsStayle makes for
     * the same url and map. The only difference is that results go to refrenshCarListDataSuccess
     * and refrenshCarListDataError, which lets the screen tell a refresh apart from the first
     * load.
     */
    @Override
    public void refrenshCarListData(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IAddMineCarView) {
            final IAddMineCarView iAddMineCarView = (IAddMineCarView) iBaseView;
            iAddMineCarView.showLoading();
            // This model method is shared with getMineCarsStayle. Changing what that model call
            // returns changes both paths, and the cast below expects MineCarListBean in both.
            carLifeModel.getMineCarsStayle(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((MineCarListBean) obj);
                }

                public void deliverSuccess(final MineCarListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iAddMineCarView.hideLoading();
                            iAddMineCarView.refrenshCarListDataSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iAddMineCarView.hideLoading();
                            iAddMineCarView.refrenshCarListDataError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Saves a chosen car for one of three screens, tested as ICarListView, then IAddMineCarView,
     * then IVINCarListView. Each branch shows loading, casts the payload to SaveCarBean and calls
     * saveCarSuccess or saveCarError on its view. The branches differ only in the view type they
     * cast to, so another screen would need its own branch here before its saves could be sent.
     */
    @Override
    public void saveCarsStyleBrand(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarListView) {
                final ICarListView icarListView = (ICarListView) iBaseView;
                icarListView.showLoading();
                carLifeModel.saveCarsStyleBrand(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((SaveCarBean) obj);
                    }

                    public void deliverSuccess(final SaveCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                icarListView.hideLoading();
                                icarListView.saveCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                icarListView.hideLoading();
                                icarListView.saveCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof IAddMineCarView) {
                final IAddMineCarView iAddMineCarView = (IAddMineCarView) iBaseView;
                iAddMineCarView.showLoading();
                carLifeModel.saveCarsStyleBrand(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((SaveCarBean) obj);
                    }

                    public void deliverSuccess(final SaveCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iAddMineCarView.hideLoading();
                                iAddMineCarView.saveCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iAddMineCarView.hideLoading();
                                iAddMineCarView.saveCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof IVINCarListView) {
                // For the VIN screen, this save is the only request that shows loading; its
                // getCarListData and vinToCar requests below run without an indicator.
                final IVINCarListView iVINCarListView = (IVINCarListView) iBaseView;
                iVINCarListView.showLoading();
                carLifeModel.saveCarsStyleBrand(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((SaveCarBean) obj);
                    }

                    public void deliverSuccess(final SaveCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iVINCarListView.hideLoading();
                                iVINCarListView.saveCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iVINCarListView.hideLoading();
                                iVINCarListView.saveCarError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Fetches a single car record for one of three screens, checked in the order
     * ICarLifeSetMealListView, ICarLifeView, ISetMealRecommendView. Each branch shows loading and
     * delivers a MineCarBean through getMineCarSuccess, or the failure text through
     * getMineCarError. For an ICarLifeView this request does show loading, unlike webClien for the
     * same screen type.
     */
    @Override
    public void getMineCar(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeSetMealListView) {
                final ICarLifeSetMealListView iCarLifeSetMealListView = (ICarLifeSetMealListView) iBaseView;
                iCarLifeSetMealListView.showLoading();
                carLifeModel.getMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarBean) obj);
                    }

                    public void deliverSuccess(final MineCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealListView.hideLoading();
                                iCarLifeSetMealListView.getMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealListView.hideLoading();
                                iCarLifeSetMealListView.getMineCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ICarLifeView) {
                // A screen that also implements ICarLifeSetMealListView never reaches this branch.
                final ICarLifeView iCarLifeView = (ICarLifeView) iBaseView;
                iCarLifeView.showLoading();
                carLifeModel.getMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarBean) obj);
                    }

                    public void deliverSuccess(final MineCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeView.hideLoading();
                                iCarLifeView.getMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeView.hideLoading();
                                iCarLifeView.getMineCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ISetMealRecommendView) {
                // This screen also gets getSetMealList without an indicator and
                // getRecommendSetmeal with one. Only the requests that call showLoading add a
                // matching hideLoading.
                final ISetMealRecommendView iSetMealRecommendView = (ISetMealRecommendView) iBaseView;
                iSetMealRecommendView.showLoading();
                carLifeModel.getMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((MineCarBean) obj);
                    }

                    public void deliverSuccess(final MineCarBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealRecommendView.hideLoading();
                                iSetMealRecommendView.getMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealRecommendView.hideLoading();
                                iSetMealRecommendView.getMineCarError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Deletes a car for an ICarLifeMineCarListView or, failing that, an ISetMealCarListView. The
     * model reports success as a String, which is passed unparsed to deleteMineCarSuccess.
     * IAddMineCarView is not handled here even though getMineCarsStayle serves it, so a delete
     * from that screen type sends nothing.
     */
    @Override
    public void deletMineCar(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeMineCarListView) {
                final ICarLifeMineCarListView iCarLifeMineCarListView = (ICarLifeMineCarListView) iBaseView;
                iCarLifeMineCarListView.showLoading();
                carLifeModel.deletMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((String) obj);
                    }

                    public void deliverSuccess(final String result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeMineCarListView.hideLoading();
                                iCarLifeMineCarListView.deleteMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeMineCarListView.hideLoading();
                                iCarLifeMineCarListView.deleteMineCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ISetMealCarListView) {
                final ISetMealCarListView iSetMealCarListView = (ISetMealCarListView) iBaseView;
                iSetMealCarListView.showLoading();
                carLifeModel.deletMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((String) obj);
                    }

                    public void deliverSuccess(final String result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.deleteMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.deleteMineCarError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Serves the same two screens and returns the same String result as deletMineCar, with
     * setMineCarSuccess and setMineCarError as the view methods. Whichever car is meant travels in
     * map, which the presenter passes to the model's setMineCar untouched.
     */
    @Override
    public void setMineCar(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeMineCarListView) {
                final ICarLifeMineCarListView iCarLifeMineCarListView = (ICarLifeMineCarListView) iBaseView;
                iCarLifeMineCarListView.showLoading();
                carLifeModel.setMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((String) obj);
                    }

                    public void deliverSuccess(final String result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeMineCarListView.hideLoading();
                                iCarLifeMineCarListView.setMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeMineCarListView.hideLoading();
                                iCarLifeMineCarListView.setMineCarError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ISetMealCarListView) {
                final ISetMealCarListView iSetMealCarListView = (ISetMealCarListView) iBaseView;
                iSetMealCarListView.showLoading();
                carLifeModel.setMineCar(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((String) obj);
                    }

                    public void deliverSuccess(final String result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.setMineCarSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealCarListView.hideLoading();
                                iSetMealCarListView.setMineCarError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Loads the shop list either for an ICarLifeView, delivered as getCarLifeShopSuccess, or for
     * an ICarLifeSetMealOrderView, delivered as getNearShopSuccess. Both branches cast to
     * CarLifeShopTitleBean from the same model method, so the two screens read the same bean under
     * different view method names.
     */
    @Override
    public void getCarLifeShopList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeView) {
                final ICarLifeView iCarLifeView = (ICarLifeView) iBaseView;
                iCarLifeView.showLoading();
                carLifeModel.getCarLifeShopList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((CarLifeShopTitleBean) obj);
                    }

                    public void deliverSuccess(final CarLifeShopTitleBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeView.hideLoading();
                                iCarLifeView.getCarLifeShopSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeView.hideLoading();
                                iCarLifeView.getCarLifeShopError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof ICarLifeSetMealOrderView) {
                // For example, a view implementing both ICarLifeView and ICarLifeSetMealOrderView
                // gets getCarLifeShopSuccess and never getNearShopSuccess, because the test above
                // matches first.
                final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
                iCarLifeSetMealOrderView.showLoading();
                carLifeModel.getCarLifeShopList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((CarLifeShopTitleBean) obj);
                    }

                    public void deliverSuccess(final CarLifeShopTitleBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.getNearShopSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.getNearShopError(errorStr);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Loads an industry list for an ICarLifeView only, with loading, and hands the
     * CarShopListTableBean payload to getCarLifeShopIndustrySuccess. That screen can have this
     * request, getCarLifeShopList and getMineCar in flight at once, each with its own show and
     * hide pair.
     */
    @Override
    public void getCarLifeShopIndustryList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeView) {
            final ICarLifeView iCarLifeView = (ICarLifeView) iBaseView;
            iCarLifeView.showLoading();
            carLifeModel.getCarLifeShopIndustryList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CarShopListTableBean) obj);
                }

                public void deliverSuccess(final CarShopListTableBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeView.hideLoading();
                            iCarLifeView.getCarLifeShopIndustrySuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeView.hideLoading();
                            iCarLifeView.getCarLifeShopIndustryError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads set meals for an ICarLifeSetMealListView with loading, or for an ISetMealRecommendView
     * without it. Both receive a SetMealListBean through getSetMealListSuccess, and failures
     * through getSetMealListError.
     */
    @Override
    public void getSetMealList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeSetMealListView) {
                final ICarLifeSetMealListView iCarLifeSetMealListView = (ICarLifeSetMealListView) iBaseView;
                iCarLifeSetMealListView.showLoading();
                carLifeModel.getSetMealList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((SetMealListBean) obj);
                    }

                    public void deliverSuccess(final SetMealListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealListView.hideLoading();
                                iCarLifeSetMealListView.getSetMealListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealListView.hideLoading();
                                iCarLifeSetMealListView.getSetMealListError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof ISetMealRecommendView) {
                // There is no showLoading here and no hideLoading in the runnables below. Adding
                // one without the other would break the show-and-hide pairing the other branches
                // keep.
                final ISetMealRecommendView iSetMealRecommendView = (ISetMealRecommendView) iBaseView;
                carLifeModel.getSetMealList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((SetMealListBean) obj);
                    }

                    public void deliverSuccess(final SetMealListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealRecommendView.getSetMealListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iSetMealRecommendView.getSetMealListError(errorStr);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Loads technicians for an ICarLifeSelectTechnicianListView, the only screen this method
     * serves. The TechnicianBean payload goes to getTechnicianListSuccess after the indicator is
     * hidden, and failures go to getTechnicianListError.
     */
    @Override
    public void getMessageTechnicianList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeSelectTechnicianListView) {
            final ICarLifeSelectTechnicianListView iCarLifeSelectTechnicianListView = (ICarLifeSelectTechnicianListView) iBaseView;
            iCarLifeSelectTechnicianListView.showLoading();
            carLifeModel.getMessageTechnicianList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((TechnicianBean) obj);
                }

                public void deliverSuccess(final TechnicianBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSelectTechnicianListView.hideLoading();
                            iCarLifeSelectTechnicianListView.getTechnicianListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSelectTechnicianListView.hideLoading();
                            iCarLifeSelectTechnicianListView.getTechnicianListError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads appointment times for an ICarLifeShopManagerView or, failing that, an
     * ICarLifeSelectTimeView. Both branches cast to AppointmentTimeListBean and call
     * getAppointmentDataSuccess or getAppointmentDataError after hiding their indicator. The
     * select-time screen books a slot through appointmentTime, which is a separate request.
     */
    @Override
    public void getAppointmentData(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeShopManagerView) {
                final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
                iCarLifeShopManagerView.showLoading();
                carLifeModel.getAppointmentData(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AppointmentTimeListBean) obj);
                    }

                    public void deliverSuccess(final AppointmentTimeListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopManagerView.hideLoading();
                                iCarLifeShopManagerView.getAppointmentDataSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopManagerView.hideLoading();
                                iCarLifeShopManagerView.getAppointmentDataError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof ICarLifeSelectTimeView) {
                // Reached only by a view that is not also an ICarLifeShopManagerView.
                final ICarLifeSelectTimeView iCarLifeSelectTimeView = (ICarLifeSelectTimeView) iBaseView;
                iCarLifeSelectTimeView.showLoading();
                carLifeModel.getAppointmentData(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AppointmentTimeListBean) obj);
                    }

                    public void deliverSuccess(final AppointmentTimeListBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSelectTimeView.hideLoading();
                                iCarLifeSelectTimeView.getAppointmentDataSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSelectTimeView.hideLoading();
                                iCarLifeSelectTimeView.getAppointmentDataError(errorStr);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Loads evaluations for an ICarLifeShopManagerView with a loading pair; the EvaluateItemBean
     * goes to getEvaluateDataSuccess. Of the requests this screen type gets here, only this one
     * and getAppointmentData show an indicator. getShopMessage, getProductCategoryList,
     * getProductShopList and getMineShopList do not.
     */
    @Override
    public void getEvaluateData(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeShopManagerView) {
            final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
            iCarLifeShopManagerView.showLoading();
            carLifeModel.getEvaluateData(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((EvaluateItemBean) obj);
                }

                public void deliverSuccess(final EvaluateItemBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.hideLoading();
                            iCarLifeShopManagerView.getEvaluateDataSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.hideLoading();
                            iCarLifeShopManagerView.getEvaluateDataError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads the address list. An IMineAddressListView gets it through getMineAddressListSuccess,
     * while an ICarLifeSetMealOrderView gets the same AddUserAddressBean through
     * initUserDefaultSuccess. For example, a view implementing both interfaces receives only
     * getMineAddressListSuccess, because that test comes first.
     */
    @Override
    public void getMineAddressList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IMineAddressListView) {
                final IMineAddressListView iMineAddressListView = (IMineAddressListView) iBaseView;
                iMineAddressListView.showLoading();
                carLifeModel.getMineAddressList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AddUserAddressBean) obj);
                    }

                    public void deliverSuccess(final AddUserAddressBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineAddressListView.hideLoading();
                                iMineAddressListView.getMineAddressListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineAddressListView.hideLoading();
                                iMineAddressListView.getMineAddressListError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ICarLifeSetMealOrderView) {
                // The order screen receives the address list as initUserDefaultSuccess and the
                // failure as initUserDefaultError, with the same loading pair as the list screen.
                final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
                iCarLifeSetMealOrderView.showLoading();
                carLifeModel.getMineAddressList(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AddUserAddressBean) obj);
                    }

                    public void deliverSuccess(final AddUserAddressBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.initUserDefaultSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.initUserDefaultError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Sends the model's addUserAddress request for an ICarLifeAddUserView, reported as
     * addUserSuccess, or for an IMineAddressListView, reported as setDefaultSuccess. The presenter
     * sends the same request either way, so whatever separates the two uses must come from the url
     * and map the caller supplies. Both branches cast the payload to AddUserPhoneBean.
     */
    @Override
    public void addUserAddress(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeAddUserView) {
                final ICarLifeAddUserView iCarLifeAddUserView = (ICarLifeAddUserView) iBaseView;
                iCarLifeAddUserView.showLoading();
                carLifeModel.addUserAddress(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AddUserPhoneBean) obj);
                    }

                    public void deliverSuccess(final AddUserPhoneBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeAddUserView.hideLoading();
                                iCarLifeAddUserView.addUserSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeAddUserView.hideLoading();
                                iCarLifeAddUserView.addUserError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof IMineAddressListView) {
                // The list screen's outcome arrives as setDefaultSuccess and setDefaultError, not
                // as the add-user methods.
                final IMineAddressListView iMineAddressListView = (IMineAddressListView) iBaseView;
                iMineAddressListView.showLoading();
                carLifeModel.addUserAddress(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((AddUserPhoneBean) obj);
                    }

                    public void deliverSuccess(final AddUserPhoneBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineAddressListView.hideLoading();
                                iMineAddressListView.setDefaultSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineAddressListView.hideLoading();
                                iMineAddressListView.setDefaultError(errorStr);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Deletes an address for an IMineAddressListView; the model's String answer goes unparsed to
     * deleteUserAddressSuccess. There is no separate null test because instanceof already yields
     * false for null, which gives the same no-request outcome as the methods that test both.
     */
    @Override
    public void deleteUserAddress(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof IMineAddressListView) {
            final IMineAddressListView iMineAddressListView = (IMineAddressListView) iBaseView;
            iMineAddressListView.showLoading();
            carLifeModel.deleteUserAddress(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineAddressListView.hideLoading();
                            iMineAddressListView.deleteUserAddressSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineAddressListView.hideLoading();
                            iMineAddressListView.deleteUserAddressError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * The first of three sibling requests for an ISetMealPcaView; this one yields a
     * SetMealPcaPListBean for getPcaPListSuccess. Each sibling is a separate model call with its
     * own loading pair, and the presenter enforces no order among them. A caller that needs one
     * list before another must wait for the matching success callback before sending the next
     * request.
     */
    @Override
    public void changePcaP(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ISetMealPcaView) {
            final ISetMealPcaView iSetMealPcaView = (ISetMealPcaView) iBaseView;
            iSetMealPcaView.showLoading();
            // changePcaP, changePcaC and changePcaA each call a distinct model method. The
            // presenter derives none of their parameters from an earlier answer.
            carLifeModel.changePcaP(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetMealPcaPListBean) obj);
                }

                public void deliverSuccess(final SetMealPcaPListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaPListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaPListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * The second sibling: the model's changePcaC result is cast to SetMealPcaCListBean and reaches
     * getPcaCListSuccess, while failures reach getPcaCListError. Any selection from the previous
     * list must be placed in map by the caller, since map is forwarded untouched.
     */
    @Override
    public void changePcaC(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ISetMealPcaView) {
            final ISetMealPcaView iSetMealPcaView = (ISetMealPcaView) iBaseView;
            iSetMealPcaView.showLoading();
            carLifeModel.changePcaC(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetMealPcaCListBean) obj);
                }

                public void deliverSuccess(final SetMealPcaCListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaCListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaCListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * The third sibling. It returns a SetMealPcaAListBean to getPcaAListSuccess, or the error text
     * to getPcaAListError, with the same show and hide pairing as the other two.
     */
    @Override
    public void changePcaA(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ISetMealPcaView) {
            final ISetMealPcaView iSetMealPcaView = (ISetMealPcaView) iBaseView;
            iSetMealPcaView.showLoading();
            carLifeModel.changePcaA(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetMealPcaAListBean) obj);
                }

                public void deliverSuccess(final SetMealPcaAListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaAListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealPcaView.hideLoading();
                            iSetMealPcaView.getPcaAListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Places an order for an ICarLifeSetMealOrderView. The result is a SetOrderBean, the same bean
     * class payMent and goBuJiao return, and it is delivered through setMealOrderSuccess after the
     * indicator is hidden.
     */
    @Override
    public void setMealOrder(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ICarLifeSetMealOrderView) {
            final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
            iCarLifeSetMealOrderView.showLoading();
            carLifeModel.setMealOrder(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.setMealOrderSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.setMealOrderError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Starts a payment for whichever of three screens is attached, tested as
     * ICarLifeSetMealOrderView, then IMineOrderListView, then IMineOrderLoadConfirmMessageView.
     * Every branch shows loading, casts to SetOrderBean and calls payMentSuccess or payMentError.
     * There is no outer null test because instanceof covers null.
     */
    @Override
    public void payMent(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ICarLifeSetMealOrderView) {
            final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
            iCarLifeSetMealOrderView.showLoading();
            carLifeModel.payMent(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.payMentSuccess(result);
                        }
                    });
                }

                // A payment failure hides the indicator before payMentError, the same order used
                // on success.
                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.payMentError(errorStr);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IMineOrderListView) {
            // The order list screen also gets goBuJiao, which returns the same SetOrderBean class,
            // so both answers share one bean shape.
            final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
            iMineOrderListView.showLoading();
            carLifeModel.payMent(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.payMentSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.payMentError(errorStr);
                        }
                    });
                }
            });
        } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
            // The third and last candidate; a view of any other type sends no payment request.
            final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
            iMineOrderLoadConfirmMessageView.showLoading();
            carLifeModel.payMent(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.payMentSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.payMentError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Loads orders for an IMineOrderListView through getSetMealOrderListSuccess, or for an
     * IMineSearchOrderView through searchOrderListSuccess. Both read the same MineOrderListBean
     * from one model method, so a search and the normal list differ only in what the caller puts
     * into url and map.
     */
    @Override
    public void getMineOrderList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof IMineOrderListView) {
            final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
            iMineOrderListView.showLoading();
            carLifeModel.getMineOrderList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((MineOrderListBean) obj);
                }

                public void deliverSuccess(final MineOrderListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.getSetMealOrderListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.getSetMealOrderListError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineSearchOrderView) {
            final IMineSearchOrderView iMineSearchOrderView = (IMineSearchOrderView) iBaseView;
            iMineSearchOrderView.showLoading();
            carLifeModel.getMineOrderList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((MineOrderListBean) obj);
                }

                public void deliverSuccess(final MineOrderListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.searchOrderListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.searchOrderListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Sends the model's cancelOrderList request for an IMineOrderListView, an IMineSearchOrderView
     * or an IMineOrderLoadConfirmMessageView, tested in that order. The answer is a String handed
     * unparsed to cancelOrderListSuccess, and each branch shows and hides its own indicator.
     */
    @Override
    public void cancelOrderList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof IMineOrderListView) {
            final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
            iMineOrderListView.showLoading();
            carLifeModel.cancelOrderList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.cancelOrderListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.cancelOrderListError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineSearchOrderView) {
            // The search screen reaches this branch only when it is not also an
            // IMineOrderListView.
            final IMineSearchOrderView iMineSearchOrderView = (IMineSearchOrderView) iBaseView;
            iMineSearchOrderView.showLoading();
            carLifeModel.cancelOrderList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.cancelOrderListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.cancelOrderListError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
            final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
            iMineOrderLoadConfirmMessageView.showLoading();
            carLifeModel.cancelOrderList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.cancelOrderListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.cancelOrderListError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Submits an evaluation for an ICarLifeSendEvaluateView. Besides url and map it takes files,
     * which the presenter does not read but passes straight to the model. What happens with an
     * empty or null list is therefore decided in the model. The String result reaches
     * sendEvaluateSuccess after the indicator is hidden.
     */
    @Override
    public void sendEvaluate(String url, Map<String, String> map, List<File> files) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ICarLifeSendEvaluateView) {
            final ICarLifeSendEvaluateView iCarLifeSendEvaluateView = (ICarLifeSendEvaluateView) iBaseView;
            iCarLifeSendEvaluateView.showLoading();
            // files is the only extra argument that any request in this class passes to the model.
            carLifeModel.sendEvaluate(url, map, files, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSendEvaluateView.hideLoading();
                            iCarLifeSendEvaluateView.sendEvaluateSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSendEvaluateView.hideLoading();
                            iCarLifeSendEvaluateView.sendEvaluateError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Books a time for an ICarLifeSelectTimeView and hands the model's String answer to
     * appointmentTimeSuccess. The same screen loads the available times through
     * getAppointmentData; the presenter keeps no link between the two calls.
     */
    @Override
    public void appointmentTime(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof ICarLifeSelectTimeView) {
            final ICarLifeSelectTimeView iCarLifeSelectTimeView = (ICarLifeSelectTimeView) iBaseView;
            iCarLifeSelectTimeView.showLoading();
            carLifeModel.appointmentTime(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSelectTimeView.hideLoading();
                            iCarLifeSelectTimeView.appointmentTimeSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSelectTimeView.hideLoading();
                            iCarLifeSelectTimeView.appointmentTimeError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Sends the model's orderIsOver request for the same three order screens, in the same test
     * order as cancelOrderList. Every branch treats the payload as a String and reports through
     * orderIsOverSuccess or orderIsOverError after hiding its indicator.
     */
    @Override
    public void orderIsOver(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof IMineOrderListView) {
            final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
            iMineOrderListView.showLoading();
            carLifeModel.orderIsOver(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.orderIsOverSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.orderIsOverError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineSearchOrderView) {
            // Reached only by a search screen that is not also an IMineOrderListView.
            final IMineSearchOrderView iMineSearchOrderView = (IMineSearchOrderView) iBaseView;
            iMineSearchOrderView.showLoading();
            carLifeModel.orderIsOver(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.orderIsOverSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineSearchOrderView.hideLoading();
                            iMineSearchOrderView.orderIsOverError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
            final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
            iMineOrderLoadConfirmMessageView.showLoading();
            carLifeModel.orderIsOver(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.orderIsOverSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.orderIsOverError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Sends the model's upAppointmentStatue request for an ILuckDrawView without a loading
     * indicator. None of the four ILuckDrawView requests here shows one, so the runnables only
     * forward the String result to upAppointmentStatueSuccess or the error text to
     * upAppointmentStatueError.
     */
    @Override
    public void upAppointmentStatue(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ILuckDrawView) {
            final ILuckDrawView iLuckDrawView = (ILuckDrawView) iBaseView;
            carLifeModel.upAppointmentStatue(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.upAppointmentStatueSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.upAppointmentStatueError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * A sibling request for the same ILuckDrawView, with its own model method and view callbacks.
     * Neither this method nor upAppointmentStatue shows loading or keeps state, so both can be in
     * flight together and their answers arrive in whatever order the model reports them. The
     * separate method names let the view match each answer to its request.
     */
    @Override
    public void upAppointmentStatueTwo(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ILuckDrawView) {
            final ILuckDrawView iLuckDrawView = (ILuckDrawView) iBaseView;
            carLifeModel.upAppointmentStatueTwo(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.upAppointmentStatueTwoSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.upAppointmentStatueTwoError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Loads shop details for any of four screens, none of which gets a loading indicator. They are
     * tested as ICarLifeShopManagerView, ICarLifeShopMessageImagesView, IMineOrderListView, then
     * IMineOrderLoadConfirmMessageView. Every branch casts to ShopMessageBean; the images screen
     * receives it as getImageListSuccess and the other three as getShopMessageSuccess.
     */
    @Override
    public void getShopMessage(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        // The outer null test wraps a four-way chain; a view matching none of the four types sends
        // no request.
        if (iBaseView != null) {
            if (iBaseView instanceof ICarLifeShopManagerView) {
                final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
                carLifeModel.getShopMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((ShopMessageBean) obj);
                    }

                    public void deliverSuccess(final ShopMessageBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopManagerView.getShopMessageSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopManagerView.getShopMessageError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof ICarLifeShopMessageImagesView) {
                // For example, a view implementing both ICarLifeShopManagerView and
                // ICarLifeShopMessageImagesView gets getShopMessageSuccess and never
                // getImageListSuccess.
                final ICarLifeShopMessageImagesView iCarLifeShopMessageImagesView = (ICarLifeShopMessageImagesView) iBaseView;
                carLifeModel.getShopMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((ShopMessageBean) obj);
                    }

                    public void deliverSuccess(final ShopMessageBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopMessageImagesView.getImageListSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeShopMessageImagesView.getImageListError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IMineOrderListView) {
                // On the order list screen, shop details arrive without an indicator, unlike that
                // screen's payMent, cancelOrderList, orderIsOver and goBuJiao requests.
                final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
                carLifeModel.getShopMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((ShopMessageBean) obj);
                    }

                    public void deliverSuccess(final ShopMessageBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderListView.getShopMessageSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderListView.getShopMessageError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
                final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
                carLifeModel.getShopMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((ShopMessageBean) obj);
                    }

                    public void deliverSuccess(final ShopMessageBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderLoadConfirmMessageView.getShopMessageSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderLoadConfirmMessageView.getShopMessageError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Sends the model's goBuJiao request for an IMineOrderListView or, failing that, an
     * IMineOrderLoadConfirmMessageView, each with a loading pair. The payload is cast to
     * SetOrderBean, the bean payMent also returns, and reaches goBuJiaoSuccess; failures reach
     * goBuJiaoError.
     */
    @Override
    public void goBuJiao(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView instanceof IMineOrderListView) {
            final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
            iMineOrderListView.showLoading();
            carLifeModel.goBuJiao(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.goBuJiaoSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderListView.hideLoading();
                            iMineOrderListView.goBuJiaoError(errorStr);
                        }
                    });

                }
            });
        } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
            // The confirm screen shows loading here, unlike its getShopMessage and getOrderMessage
            // requests.
            final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
            iMineOrderLoadConfirmMessageView.showLoading();
            carLifeModel.goBuJiao(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetOrderBean) obj);
                }

                public void deliverSuccess(final SetOrderBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.goBuJiaoSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMineOrderLoadConfirmMessageView.hideLoading();
                            iMineOrderLoadConfirmMessageView.goBuJiaoError(errorStr);
                        }
                    });

                }
            });
        }
    }

    /**
     * Requests an OrderBean for an IMineOrderListView or an IMineOrderLoadConfirmMessageView,
     * without a loading indicator. OrderBean comes from the mine package's order-list beans rather
     * than from car_lives, as OrderNumBean does for getOrderNum.
     */
    @Override
    public void getOrderMessage(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IMineOrderListView) {
                final IMineOrderListView iMineOrderListView = (IMineOrderListView) iBaseView;
                carLifeModel.getOrderMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((OrderBean) obj);
                    }

                    public void deliverSuccess(final OrderBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderListView.getOrderMessageSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderListView.getOrderMessageError(errorStr);
                            }
                        });
                    }
                });
            } else if (iBaseView instanceof IMineOrderLoadConfirmMessageView) {
                // Reached only when the view is not also an IMineOrderListView; the same OrderBean
                // reaches getOrderMessageSuccess here.
                final IMineOrderLoadConfirmMessageView iMineOrderLoadConfirmMessageView = (IMineOrderLoadConfirmMessageView) iBaseView;
                carLifeModel.getOrderMessage(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((OrderBean) obj);
                    }

                    public void deliverSuccess(final OrderBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderLoadConfirmMessageView.getOrderMessageSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iMineOrderLoadConfirmMessageView.getOrderMessageError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Requests an OrderNumBean for an ICarLifeMineOrderView, with no indicator. The success method
     * is getOrderListNum, without a Success suffix, while the failure method is
     * getOrderListNumError. Both run through the main handler, like every other callback in this
     * class.
     */
    @Override
    public void getOrderNum(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeMineOrderView) {
            final ICarLifeMineOrderView iCarLifeMineOrderView = (ICarLifeMineOrderView) iBaseView;
            carLifeModel.getOrderNum(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((OrderNumBean) obj);
                }

                public void deliverSuccess(final OrderNumBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeMineOrderView.getOrderListNum(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeMineOrderView.getOrderListNumError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a ProductCategoryListBean for an ICarLifeShopManagerView with no indicator and
     * delivers it through getProductCategoryListSuccess. The same screen can send this together
     * with getProductShopList and getMineShopList, and the three answers arrive independently.
     */
    @Override
    public void getProductCategoryList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeShopManagerView) {
            final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
            carLifeModel.getProductCategoryList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((ProductCategoryListBean) obj);
                }

                public void deliverSuccess(final ProductCategoryListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getProductCategoryListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getProductCategoryListError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Same screen and same no-indicator pattern as getProductCategoryList, but the payload is a
     * ProductShopListBean for getProductShopListSuccess, and errors go to getProductShopListError.
     */
    @Override
    public void getProductShopList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeShopManagerView) {
            final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
            carLifeModel.getProductShopList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((ProductShopListBean) obj);
                }

                public void deliverSuccess(final ProductShopListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getProductShopListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getProductShopListError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * The last of the shop manager screen's indicator-free requests. It casts the model's answer
     * to CarLifeMineShopBean for getMineShopListSuccess.
     */
    @Override
    public void getMineShopList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeShopManagerView) {
            final ICarLifeShopManagerView iCarLifeShopManagerView = (ICarLifeShopManagerView) iBaseView;
            carLifeModel.getMineShopList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CarLifeMineShopBean) obj);
                }

                public void deliverSuccess(final CarLifeMineShopBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getMineShopListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeShopManagerView.getMineShopListError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the model's jumpPassport request for an ILuckDrawView and returns the raw String to
     * jumpPassportSuccess, or the error to jumpPassportError. No loading is shown, and since the
     * presenter does not parse the string, the view interprets it.
     */
    @Override
    public void jumpPassport(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ILuckDrawView) {
            final ILuckDrawView iLuckDrawView = (ILuckDrawView) iBaseView;
            carLifeModel.jumpPassport(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.jumpPassportSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.jumpPassportError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * The twin of jumpPassport for the same view, with its own model method and the view methods
     * jumpRegistPassportSuccess and jumpRegistPassportError. The presenter handles both the same
     * way.
     */
    @Override
    public void jumpRegistPassport(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ILuckDrawView) {
            final ILuckDrawView iLuckDrawView = (ILuckDrawView) iBaseView;
            carLifeModel.jumpRegistPassport(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((String) obj);
                }

                public void deliverSuccess(final String result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.jumpRegistPassportSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iLuckDrawView.jumpRegistPassportError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Unlike every other request here, this takes a prepared okhttp3 FormBody rather than a Map.
     * The presenter never sees the individual fields, so the caller must build the whole form. It
     * serves only an ICardScanView, with a loading pair, and casts the answer to CardScanBean for
     * cardScanSuccess.
     */
    @Override
    public void cardScan(String url, FormBody formBody) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICardScanView) {
            final ICardScanView iCardScanView = (ICardScanView) iBaseView;
            iCardScanView.showLoading();
            // A FormBody cannot be changed once built, so the model receives the form exactly as
            // the caller finished building it.
            carLifeModel.cardScan(url, formBody, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((CardScanBean) obj);
                }

                public void deliverSuccess(final CardScanBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCardScanView.hideLoading();
                            iCardScanView.cardScanSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCardScanView.hideLoading();
                            iCardScanView.cardScanError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a VinCarListBean for an IVINCarListView with no indicator. The local is named
     * iCarListView but holds the IVINCarListView; results go to getCarListDataSuccess and
     * getCarListDataError.
     */
    @Override
    public void getCarListData(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IVINCarListView) {
            final IVINCarListView iCarListView = (IVINCarListView) iBaseView;
            carLifeModel.getCarListData(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((VinCarListBean) obj);
                }

                public void deliverSuccess(final VinCarListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarListView.getCarListDataSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarListView.getCarListDataError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the model's vinToCar request for the same IVINCarListView, again without loading, and
     * delivers a VinToCarBean through vinToCarSuccess. For this screen, saveCarsStyleBrand is the
     * only request with an indicator.
     */
    @Override
    public void vinToCar(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IVINCarListView) {
            final IVINCarListView iVINCarListView = (IVINCarListView) iBaseView;
            carLifeModel.vinToCar(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((VinToCarBean) obj);
                }

                public void deliverSuccess(final VinToCarBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iVINCarListView.vinToCarSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iVINCarListView.vinToCarError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a SetMeanRecommendBean for an ISetMealRecommendView with a loading pair and delivers
     * it through getRecommendSetmealSuccess. Of this screen's three requests here, this one and
     * getMineCar show the indicator, while getSetMealList does not.
     */
    @Override
    public void getRecommendSetmeal(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ISetMealRecommendView) {
            final ISetMealRecommendView iSetMealRecommendView = (ISetMealRecommendView) iBaseView;
            iSetMealRecommendView.showLoading();
            carLifeModel.getRecommendSetmeal(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((SetMeanRecommendBean) obj);
                }

                public void deliverSuccess(final SetMeanRecommendBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealRecommendView.hideLoading();
                            iSetMealRecommendView.getRecommendSetmealSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iSetMealRecommendView.hideLoading();
                            iSetMealRecommendView.getRecommendSetmealError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a UserInfoBean, a class from the mine package, for an ICarLifeSetMealOrderView. That
     * screen also gets getCarLifeShopList, getMineAddressList, setMealOrder, payMent and
     * searchRokieAwardUse answers here, each with its own show and hide pair, so several may be
     * pending at once.
     */
    @Override
    public void userInfo(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof ICarLifeSetMealOrderView) {
            final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
            iCarLifeSetMealOrderView.showLoading();
            carLifeModel.userInfo(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((UserInfoBean) obj);
                }

                public void deliverSuccess(final UserInfoBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.userInfoSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iCarLifeSetMealOrderView.hideLoading();
                            iCarLifeSetMealOrderView.userInfoError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Loads a JianceListBean for an IMianfeiJIanceMessageView, the only request in this class for
     * that screen. It hands the bean to getJianceListSuccess after the indicator is hidden.
     */
    @Override
    public void getJianceList(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null && iBaseView instanceof IMianfeiJIanceMessageView) {
            final IMianfeiJIanceMessageView iMianfeiJIanceMessageView = (IMianfeiJIanceMessageView) iBaseView;
            iMianfeiJIanceMessageView.showLoading();
            carLifeModel.getJianceList(url, map, new OnCommonSingleParamCallback() {
                @Override
                public void onSuccess(Object obj) {
                    deliverSuccess((JianceListBean) obj);
                }

                public void deliverSuccess(final JianceListBean result) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMianfeiJIanceMessageView.hideLoading();
                            iMianfeiJIanceMessageView.getJianceListSuccess(result);
                        }
                    });
                }

                @Override
                public void onError(final String errorStr) {
                    HandlerMessage.getInstance();
                    HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                        @Override
                        public void run() {
                            iMianfeiJIanceMessageView.hideLoading();
                            iMianfeiJIanceMessageView.getJianceListError(errorStr);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the model's searchRokieAwardUse request for an IOrderYhqView or, failing that, an
     * ICarLifeSetMealOrderView. Both branches cast to YhqsUserBean and call
     * searchRokieAwardUseSuccess or searchRokieAwardUseError after hiding their indicator. For
     * example, a view implementing both interfaces gets only the IOrderYhqView branch.
     */
    @Override
    public void searchRokieAwardUse(String url, Map<String, String> map) {
        IBaseView iBaseView = obtainView();
        if (iBaseView != null) {
            if (iBaseView instanceof IOrderYhqView) {
                final IOrderYhqView iOrderYhqView = (IOrderYhqView) iBaseView;
                iOrderYhqView.showLoading();
                carLifeModel.searchRokieAwardUse(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((YhqsUserBean) obj);
                    }

                    public void deliverSuccess(final YhqsUserBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iOrderYhqView.hideLoading();
                                iOrderYhqView.searchRokieAwardUseSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iOrderYhqView.hideLoading();
                                iOrderYhqView.searchRokieAwardUseError(errorStr);
                            }
                        });

                    }
                });
            } else if (iBaseView instanceof ICarLifeSetMealOrderView) {
                // Reached only by an order screen that is not an IOrderYhqView; its loading pair
                // is separate from those of its other requests.
                final ICarLifeSetMealOrderView iCarLifeSetMealOrderView = (ICarLifeSetMealOrderView) iBaseView;
                iCarLifeSetMealOrderView.showLoading();
                carLifeModel.searchRokieAwardUse(url, map, new OnCommonSingleParamCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        deliverSuccess((YhqsUserBean) obj);
                    }

                    public void deliverSuccess(final YhqsUserBean result) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.searchRokieAwardUseSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onError(final String errorStr) {
                        HandlerMessage.getInstance();
                        HandlerMessage.getMainHandler().post(new HandlerMessage.MyRunnable() {
                            @Override
                            public void run() {
                                iCarLifeSetMealOrderView.hideLoading();
                                iCarLifeSetMealOrderView.searchRokieAwardUseError(errorStr);
                            }
                        });

                    }
                });
            }
        }
    }

    /**
     * Its steps run only while isAttach() is true. The base class's modelView is cleared and then
     * set to null, and only after that is the model told to detach its context.
     */
    @Override
    public void dettachView() {
        if (isAttach()) {
            modelView.clear();
            modelView = null;
            // This comes last, after the view link is dropped. The carLifeModel field itself stays
            // set.
            carLifeModel.dettachContext();
        }
    }


}
