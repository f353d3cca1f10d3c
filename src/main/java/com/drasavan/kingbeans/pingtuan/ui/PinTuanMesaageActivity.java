/*
 * Shows the detail screen for one group-buy product. onCreate binds the views, builds three
 * popups, creates the presenter and sends an encrypted detail request for the "goodsId" extra. The
 * presenter answers through getShopMessageSuccess or getShopMessageError. The success path fills
 * the header texts, the horizontal list of group slots, the HTML description and the lists behind
 * the spec popup. Clicks go through onViewClicked to the rules popup, the participants popup, or
 * ordering. Ordering opens PintuanSetOrderActivity directly, or first through the spec popup,
 * where the chosen spec keys build specKey. Each popup dims the window while shown and restores it
 * on dismiss.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.X5WebViewUtil.WebViewJavaScriptFunction;
import com.drasavan.kingbeans.manager.X5WebViewUtil.X5WebView;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanJoinAdatper;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanPopupTypeAdapter;
import com.drasavan.kingbeans.pingtuan.adapter.PintuanpopupjoinAdapter;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.pingtuan.presenter.message.PintuanMessagePresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPinTuanMessageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP activity whose presenter is PintuanMessagePresenterImpl; loadView, url, bodyParams,
 * presenter and mineApplication are not declared here and come from BaseMvpAppActivity.
 */
public class PinTuanMesaageActivity extends BaseMvpAppActivity<IBaseView, PintuanMessagePresenterImpl> implements IPinTuanMessageView {

    private static final String TAG = "PinTuanMesaageActivity";
    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null before it, so
     * initViews and initData must run after that call.
     */
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.imv_shop_img)
    ImageView mImvShopImg;
    @BindView(R.id.tev_shop_invite_pintuan)
    TextView mTevShopInvitePintuan;
    @BindView(R.id.tev_pintuan_shop_make_price)
    TextView mTevPintuanShopMakePrice;
    @BindView(R.id.tev_pintuan_shop_price)
    TextView mTevPintuanShopPrice;
    @BindView(R.id.tev_shop_hdbc)
    TextView tev_shop_hdbc;
    @BindView(R.id.tev_pintuan_num)
    TextView mTevPintuanNum;
    /**
     * Horizontal list of group slots, fed from mSpellGroupBeans through mPintuanJoinAdatper.
     */
    @BindView(R.id.tv_shop_pintuan_list)
    RecyclerView mTvShopPintuanList;
    @BindView(R.id.tev_shop_content)
    TextView mTevShopContent;
    @BindView(R.id.layout_search_shop_people_num)
    LinearLayout mLayoutSearchShopPeopleNum;
    @BindView(R.id.tev_search_shop_people_num)
    TextView mTevSearchShopPeopleNum;
    @BindView(R.id.layout_search_shop_pintuan)
    LinearLayout mLayoutSearchShopPintuan;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_bar)
    View mViewBar;
    /**
     * Renders the goods description HTML; hidden when the goods content is empty.
     */
    @BindView(R.id.xwv_pintuan_message)
    X5WebView xwv_pintuan_message;

    private LinearLayoutManager mLinearLayoutManager;
    private PintuanJoinAdatper mPintuanJoinAdatper;
    /**
     * Real participants followed by placeholder slots up to the group size; rebuilt on every
     * successful response.
     */
    private List<ShopGoodsMessageBean.DataBean.SpellGroupBean> mSpellGroupBeans;
    /**
     * Only the real participants, without placeholders; copied into the participants popup each
     * time it opens.
     */
    private List<ShopGoodsMessageBean.DataBean.SpellGroupBean> mPopupJoinList;
    /**
     * Spec dimensions for the spec popup; stays null until that popup's initEvent has run, so the
     * success callback fills it only when it exists.
     */
    private List<ShopGoodsMessageBean.DataBean.SpecListBean> mSpecListBeans;
    /**
     * Price entries per spec combination, matched by key against specKey; null until the spec
     * popup's initEvent creates it.
     */
    private List<ShopGoodsMessageBean.DataBean.SpecGoodsPriceListBean> mSpecGoodsPriceListBeans;


    private CommonPopupWindow searchPintuanRuleWindow;
    /**
     * Rules popup texts, assigned in its initEvent; showPintuanRuleWindows writes to them without
     * null checks.
     */
    private TextView tev_popup_all, tev_popup_join, tev_popup_red_page, tev_popup_all_str, tev_popup_join_str, tev_popup_red_page_str;

    private PintuanpopupjoinAdapter mPintuanpopupjoinAdapter;
    private RecyclerView rv_pintuan_people;
    private CommonPopupWindow searchPeopleWindow;


    /**
     * Selected spec keys joined with "_" in spec list order; set to empty when any spec is
     * unselected, and null before the first spec click.
     */
    private String specKey;
    private CommonPopupWindow setOrderWindow;
    private TextView tev_popup_pintuan_price;
    private ImageView imv_popup_pintuan_img;
    /**
     * Goods from the last successful response; null until then, which is why the click handlers
     * check it.
     */
    private ShopGoodsMessageBean.DataBean.GoodsBean mGoodsBean;
    private RecyclerView rv_popup_pintuan_list;
    private PintuanPopupTypeAdapter mPintuanPopupTypeAdapter;
    private TextView tev_popup_pintuan_hdbc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: bind first, then initViews builds the popups and loading overlay, then
        // initData creates the presenter and sends the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_message);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // 显示加载框
        if (loadView != null && !loadView.isShown()) {
            // Only reached when the loader exists and is not visible yet, so repeated calls do not
            // restart its animation.
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        // 隐藏加载框
        if (loadView != null && loadView.isShown()) {
            // Only stops a loader that is currently visible, so extra calls do nothing.
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initData() {
        // The presenter is created here, before getShopMessage uses it at the end of this method.
        presenter = initPresenter();
        // A missing or empty goodsId closes the screen at once; no list is set up and no request
        // is sent.
        if (TextUtils.isEmpty(getIntent().getStringExtra("goodsId"))) {
            finish();
            return;
        }
        String goodsId = getIntent().getStringExtra("goodsId");
        mSpellGroupBeans = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        // Group slots scroll sideways.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTvShopPintuanList.setLayoutManager(mLinearLayoutManager);
        mTvShopPintuanList.setItemAnimator(new DefaultItemAnimator());
        mPintuanJoinAdatper = new PintuanJoinAdatper(this);
        mTvShopPintuanList.setAdapter(mPintuanJoinAdatper);

        mPintuanJoinAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {

            }
        });

        // Must exist before the success callback, which clears and refills it.
        mPopupJoinList = new ArrayList<>();
        getShopMessage(goodsId);
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));

        setTopBar(mTopbar, R.color.colorTransparentA);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The loading view is laid over the whole content area, centred.
        addContentView(loadView, layoutParams);
        // The popups are built here, before initData sends the request.
        initPopuopWindows();
    }

    @Override
    protected PintuanMessagePresenterImpl initPresenter() {
        // The activity serves as both context and view callback for the presenter.
        return new PintuanMessagePresenterImpl(PinTuanMesaageActivity.this, this);
    }

    private void getShopMessage(String goodsId) {
        // Without a network, only a toast is shown; nothing is sent and the screen stays empty.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop-api.example:2202/spellRedGroup/getSpellShopDetail";
            // bodyParams is a shared inherited map, so it is cleared first to drop keys left from
            // earlier requests.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("goodsId", goodsId);
            // The user id and goods id are turned into JSON, which is then AES-encrypted below.
            String jsonData = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getShopMessage*****" + jsonData);
            try {
                String data = AESManager.aesEncrypt(jsonData);
                LogManager.i(TAG, "getShopMessage*****" + data);
                // Cleared again so the sent body holds one "data" key with the ciphertext instead
                // of the plain fields.
                bodyParams.clear();
                bodyParams.put("data", data);
                LogManager.i(TAG, "getShopMessage*****" + AESManager.aesDecrypt(data));
                presenter.getShopMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getShopMessageSuccess(ShopGoodsMessageBean model) {
        // A null model or null data is ignored without any message.
        if (model != null && model.getData() != null) {
            ShopGoodsMessageBean.DataBean data = model.getData();
            mGoodsBean = data.getGoods();
            if (!TextUtils.isEmpty(mGoodsBean.getGoodsLogo())) {
                Glide.with(this).asBitmap().load(mGoodsBean.getGoodsLogo()).into(mImvShopImg);
                // The popup image view exists only after the spec popup's initEvent; there the
                // logo is drawn with 5dp rounded corners.
                if (imv_popup_pintuan_img != null) {
                    RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(this, 5)));
                    Glide.with(this).asBitmap().apply(mRequestOptions).load(
                            mGoodsBean.getGoodsLogo()).into(imv_popup_pintuan_img);
                }
            }

            // Null until the spec popup's initEvent assigns it.
            if (tev_popup_pintuan_price != null) {
                tev_popup_pintuan_price.setText("" + mGoodsBean.getMarketPrice());
            }

            if (tev_popup_pintuan_hdbc != null) {
                // With the "isUseMoney" extra true, the market price is shown as the deductible
                // amount; otherwise the goods' hdbc value is shown.
                if (getIntent().getBooleanExtra("isUseMoney", false)) {
                    tev_popup_pintuan_hdbc.setText("最多可用" + mGoodsBean.getMarketPrice() + "HDBC抵扣");
                } else {
                    tev_popup_pintuan_hdbc.setText("最多可用" + mGoodsBean.getHdbc() + "HDBC抵扣");
                }
            }

            // Refreshes the spec list only after the popup has created it; the adapter and list
            // are cleared first so a repeated response does not duplicate rows.
            if (null != mSpecListBeans && null != mPintuanPopupTypeAdapter) {
                if (model.getData().getSpecList() != null) {
                    mPintuanPopupTypeAdapter.clearData();
                    mSpecListBeans.clear();
                    mSpecListBeans.addAll(data.getSpecList());
                    mPintuanPopupTypeAdapter.addAllData(mSpecListBeans);
                }
            }

            // Keeps the price entries that the spec click handler and the order button match
            // against specKey.
            if (null != mSpecGoodsPriceListBeans) {
                if (model.getData().getSpecGoodsPriceList() != null) {
                    mSpecGoodsPriceListBeans.clear();
                    mSpecGoodsPriceListBeans.addAll(model.getData().getSpecGoodsPriceList());
                }
            }

            if (getIntent().getBooleanExtra("isUseMoney", false)) {
                tev_shop_hdbc.setText("最多可用" + mGoodsBean.getMarketPrice() + "HDBC抵扣");
            } else {
                tev_shop_hdbc.setText("最多可用" + mGoodsBean.getHdbc() + "HDBC抵扣");
            }

            // Numbers are joined to "" to turn them into text.
            mTevPintuanShopMakePrice.setText("" + mGoodsBean.getMarketPrice());
            mTevPintuanShopPrice.setText("价格￥" + mGoodsBean.getShowPrice());
            mTevPintuanNum.setText("已拼成" + mGoodsBean.getGroupsCyle() + "件");
            mTevShopContent.setText(mGoodsBean.getGoodsName());
            // The red-packet count is groups minus groupsReal; with 10 and 5 the text reads "10人成团
            // · 5人中奖 · 5人得红包".
            mTevSearchShopPeopleNum.setText(mGoodsBean.getGroups() + "人成团 · " + mGoodsBean.getGroupsReal() + "人中奖 · " +
                    (mGoodsBean.getGroups() - mGoodsBean.getGroupsReal()) + "人得红包");


            // Hidden by default and shown only when there is description content.
            xwv_pintuan_message.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mGoodsBean.getGoodsContent())) {
                xwv_pintuan_message.setVisibility(View.VISIBLE);
                getWindow().setFormat(PixelFormat.TRANSLUCENT); // 窗口格式设为半透明
                xwv_pintuan_message.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

                //添加js方法,
                xwv_pintuan_message.addJavascriptInterface(new WebViewJavaScriptFunction() {

                    @Override
                    public void onJsFunctionCalled(String tag) {
                    }

                    @JavascriptInterface
                    public void onCustomButtonClicked() {

                    }

                    @JavascriptInterface
                    public void onX5ButtonClicked() {

                    }

                    @JavascriptInterface
                    public void onLiteWndButtonClicked() {

                    }

                    @JavascriptInterface
                    public void onPageVideoClicked() {

                    }


                }, "Android");
                // The content goes through getHtmlData, which restores escaped characters and
                // wraps it in a page before loading.
                xwv_pintuan_message.loadDataWithBaseURL(null, getHtmlData(mGoodsBean.getGoodsContent()), "text/html", "UTF-8", null);
            }

            //用来接收拼团信息的集合
            List<ShopGoodsMessageBean.DataBean.SpellGroupBean> mShopGoodsPintuanBeans = data.getSpellGroup();

            // Both lists are cleared before refilling, so a repeated response replaces the slots
            // instead of adding to them.
            mSpellGroupBeans.clear();
            mPintuanJoinAdatper.clearData();
            //将有几组信息转移至公共集合
            mSpellGroupBeans.addAll(mShopGoodsPintuanBeans);
            //获取拼团组的长度
            int mAll = mGoodsBean.getGroups();
            //获取参与拼团的个数
            int mHasGroup = mShopGoodsPintuanBeans.size();

            //根据无参与的人数创建相应的组数
            for (int i = mHasGroup; i < mAll; i++) {
                // Pads the list with unjoined slots from the participant count up to the group
                // size; with 10 groups and 3 participants, 7 placeholders are added for 10 items;
                // with as many or more participants than groups, none are added.
                ShopGoodsMessageBean.DataBean.SpellGroupBean mSpellGroupBean = new ShopGoodsMessageBean.DataBean.SpellGroupBean();
                mSpellGroupBean.setJoin(false);
                mSpellGroupBeans.add(mSpellGroupBean);
            }
            //将拼团信息交给适配器
            mPintuanJoinAdatper.addAllData(mSpellGroupBeans);


            //设置弹窗显示的拼团人员
            mPopupJoinList.clear();
            // The participants popup gets only the real entries, never the placeholders.
            mPopupJoinList.addAll(mShopGoodsPintuanBeans);
        }
    }

    @Override
    public void getShopMessageError(String errorMessage) {
        // Errors that arrive after the activity has begun finishing are dropped, so no dialog or
        // toast targets a closing screen.
        if (!isFinishing()) {
            // An error message of "-1" shows the logout dialog instead of a toast.
            if ("-1".equals(errorMessage)) {
                // 提示退出登录
                AlertDialogManager.showLogOutAlertDialog(PinTuanMesaageActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    /**
     * Builds the three popups once; each dismiss listener sets alpha back to 1 and clears
     * FLAG_DIM_BEHIND, undoing what the show methods set.
     */
    private void initPopuopWindows() {
        //拼团规则初始化
        searchPintuanRuleWindow = new CommonPopupWindow(this, R.layout.popup_window_pintuan_search_rule, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                // These views are stored in activity fields because showPintuanRuleWindows fills
                // them later.
                View view = getContentView();
                tev_popup_all = view.findViewById(R.id.tev_popup_all);
                tev_popup_all_str = view.findViewById(R.id.tev_popup_all_str);
                tev_popup_join = view.findViewById(R.id.tev_popup_join);
                tev_popup_join_str = view.findViewById(R.id.tev_popup_join_str);
                tev_popup_red_page = view.findViewById(R.id.tev_popup_red_page);
                tev_popup_red_page_str = view.findViewById(R.id.tev_popup_red_page_str);
                ImageView img_view = view.findViewById(R.id.imv_ipintuan_rule_close);
                img_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchPintuanRuleWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                // The base window setup runs first, and then the dismiss listener that restores
                // the activity window is added.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };


        searchPeopleWindow = new CommonPopupWindow(this, R.layout.popup_window_pintuan_search_people, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                // The adapter is created here; showSearchPeopleWindows calls it directly, so this
                // must have run before the popup is opened.
                rv_pintuan_people = view.findViewById(R.id.rv_pintuan_people);
                LinearLayoutManager manager = new LinearLayoutManager(PinTuanMesaageActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_pintuan_people.setLayoutManager(manager);
                rv_pintuan_people.setItemAnimator(new DefaultItemAnimator());
                mPintuanpopupjoinAdapter = new PintuanpopupjoinAdapter(PinTuanMesaageActivity.this);
                rv_pintuan_people.setAdapter(mPintuanpopupjoinAdapter);

                ImageView imageView = view.findViewById(R.id.imv_pintuan_people_close);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchPeopleWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and removes the dim set by
                        // showSearchPeopleWindows.
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };


        //配置商品各个规格的弹窗
        setOrderWindow = new CommonPopupWindow(this, R.layout.popup_window_pintuan_order_message_set, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT) {

            @Override
            protected void initViews() {
                if (mGoodsBean != null) {
                    Intent intent = new Intent(PinTuanMesaageActivity.this, PintuanSetOrderActivity.class);
                    intent.putExtra("goodsBean", mGoodsBean);
                    startActivity(intent);
                }
            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                View view_close = view.findViewById(R.id.view_popup_type_close);
                TextView tev_shop_invite_pintuan = view.findViewById(R.id.tev_popup_shop_invite_pintuan);
                // The popup views are stored in activity fields so getShopMessageSuccess can fill
                // them when data arrives.
                imv_popup_pintuan_img = view.findViewById(R.id.imv_popup_pintuan_img);
                tev_popup_pintuan_price = view.findViewById(R.id.tev_popup_pintuan_price);
                rv_popup_pintuan_list = view.findViewById(R.id.rv_popup_pintuan_list);
                tev_popup_pintuan_hdbc = view.findViewById(R.id.tev_popup_pintuan_hdbc);

                // The spec and price lists are created here; until then the success callback skips
                // filling them.
                mSpecGoodsPriceListBeans = new ArrayList<>();
                mSpecListBeans = new ArrayList<>();

                LinearLayoutManager manager = new LinearLayoutManager(PinTuanMesaageActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_popup_pintuan_list.setLayoutManager(manager);
                rv_popup_pintuan_list.setItemAnimator(new DefaultItemAnimator());
                mPintuanPopupTypeAdapter = new PintuanPopupTypeAdapter(PinTuanMesaageActivity.this);
                rv_popup_pintuan_list.setAdapter(mPintuanPopupTypeAdapter);


                // On every spec click, specKey is rebuilt from the current selection of all specs
                // and the shown price is updated.
                mPintuanPopupTypeAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
                    @Override
                    public void onItemClickListener(int position, View view) {
                        // 按所选规格拼出规格key，有未选的规格时清空并结束
                        for (int i = 0; i < mSpecListBeans.size(); i++) {
                            ShopGoodsMessageBean.DataBean.SpecListBean bean = mSpecListBeans.get(i);
                            if (TextUtils.isEmpty(bean.getSelectKey())) {
                                // Any unselected spec clears the key and stops, so no price lookup
                                // runs and the order button shows the "choose a spec" toast.
                                specKey = "";
                                return;
                            } else {
                                if (i == 0) {
                                    specKey = bean.getSelectKey();
                                } else {
                                    // Keys are joined in spec list order; keys "a" then "b" give
                                    // "a_b", which must equal a price entry's key.
                                    specKey = specKey + "_" + bean.getSelectKey();
                                }
                            }
                        }
                        // The matching price entry sets the shown price; the deductible text
                        // changes only when the "isUseMoney" extra is true.
                        for (int i = 0; i < mSpecGoodsPriceListBeans.size(); i++) {
                            if (specKey.equals(mSpecGoodsPriceListBeans.get(i).getKey())) {
                                if (getIntent().getBooleanExtra("isUseMoney", false)) {
                                    tev_popup_pintuan_hdbc.setText("最多可用" + mSpecGoodsPriceListBeans.get(i).getMarketPrice() + "HDBC抵扣");
                                }
                                tev_popup_pintuan_price.setText("" + mSpecGoodsPriceListBeans.get(i).getMarketPrice());
                            }
                        }
                    }
                });


                ImageView img_view = view.findViewById(R.id.img_popup_pintuan_close);
                tev_shop_invite_pintuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty also covers a null specKey, so ordering before any
                        // spec click shows the toast.
                        if (!TextUtils.isEmpty(specKey)) {

                            Intent intent = new Intent(PinTuanMesaageActivity.this, PintuanSetOrderActivity.class);

                            // The last entry whose key matches is put in the intent; if none
                            // matches, only goodsBean is sent.
                            for (int i = 0; i < mSpecGoodsPriceListBeans.size(); i++) {
                                if (specKey.equals(mSpecGoodsPriceListBeans.get(i).getKey())) {
                                    intent.putExtra("specGoodsPriceListBean", mSpecGoodsPriceListBeans.get(i));
                                }
                            }
                            intent.putExtra("goodsBean", mGoodsBean);
                            startActivity(intent);

                            // Dismissing after the start also runs the listener that restores the
                            // window opacity.
                            setOrderWindow.getPopupWindow().dismiss();
                        } else {
                            showToast("请选择规格！");
                        }
                    }
                });

                // Both the background area and the close icon dismiss the popup the same way.
                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setOrderWindow.getPopupWindow().dismiss();
                    }
                });

                img_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setOrderWindow.getPopupWindow().dismiss();
                    }
                });

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });
            }
        };

    }

    /**
     * Reloads the participants popup from mPopupJoinList each time it is opened, even when it is
     * already showing.
     */
    private void showSearchPeopleWindows() {
        if (searchPeopleWindow != null) {
            PopupWindow popupWindow = searchPeopleWindow.getPopupWindow();


            mPintuanpopupjoinAdapter.clearData();
            mPintuanpopupjoinAdapter.addAllData(mPopupJoinList);


            // Set up and shown only when not already visible; the window is dimmed to alpha 0.5
            // with FLAG_DIM_BEHIND, which the dismiss listener reverses.
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }


    }

    /**
     * Fills the rules popup from three counts passed as text: group size, winners and red-packet
     * receivers.
     */
    @SuppressLint("StringFormatInvalid")
    private void showPintuanRuleWindows(String treamNumber, String groupNumber, String userNumber) {
        if (searchPintuanRuleWindow != null) {
            PopupWindow popupWindow = searchPintuanRuleWindow.getPopupWindow();

            tev_popup_all.setText(String.format(getResources().getString(R.string.pintuan_search_all), treamNumber));
            tev_popup_all_str.setText(String.format(getResources().getString(R.string.pintuan_search_all_str), treamNumber));
            tev_popup_join.setText(String.format(getResources().getString(R.string.pintuan_search_join), groupNumber));

            // The counts are parsed as integers; onViewClicked builds them from ints, so they
            // parse. Size 10 with 5 winners picks the alternate join text.
            if ((Integer.parseInt(treamNumber) == 10) && (Integer.parseInt(groupNumber) == 5)) {
                tev_popup_join_str.setText(String.format(getResources().getString(R.string.pintuan_search_join_str_two), groupNumber));
            } else {
                tev_popup_join_str.setText(String.format(getResources().getString(R.string.pintuan_search_join_str), groupNumber));
            }

            tev_popup_red_page.setText(String.format(getResources().getString(R.string.pintuan_search_red_page), userNumber));
            tev_popup_red_page_str.setText(String.format(getResources().getString(R.string.pintuan_search_red_page_str), userNumber));
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }

    }

    /**
     * Shows the spec popup anchored at the bottom centre; its content is not refilled here and
     * comes from the success callback and the spec clicks.
     */
    private void showSetOrderWindow() {
        if (setOrderWindow != null) {
            PopupWindow popupWindow = setOrderWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }


    }

    /**
     * 将商品详情内容还原转义字符后包装为完整的html页面
     */
    private String getHtmlData(String tempContent) {
        // Single quotes become double quotes and "&amp;" is removed before the other entities are
        // restored; "&lt;p&gt;a&amp;nbsp;b&lt;/p&gt;" becomes "<p>anbsp;b</p>" and then "<p>a
        // b</p>".
        String bodyHTML = tempContent.replace("'", "\"");
        bodyHTML = bodyHTML.replaceAll("&amp;", "");
        bodyHTML = bodyHTML.replaceAll("&quot;", "\"");
        bodyHTML = bodyHTML.replaceAll("&lt;", "<");
        bodyHTML = bodyHTML.replaceAll("&gt;", ">");
        bodyHTML = bodyHTML.replaceAll("nbsp;", " ");
        // The viewport fixes the page to the device width with zoom off, and images are capped at
        // full width so they scale to fit the screen.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * ButterKnife routes these four views' clicks here after bind in onCreate.
     */
    @OnClick({R.id.imv_back, R.id.layout_search_shop_people_num, R.id.layout_search_shop_pintuan, R.id.tev_shop_invite_pintuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_back:
                finish();
                break;
            case R.id.layout_search_shop_people_num:
                //拼团规则查看

                if (mGoodsBean != null) {
                    // The third count is the red-packet number, groups minus groupsReal.
                    showPintuanRuleWindows("" + mGoodsBean.getGroups(), "" + mGoodsBean.getGroupsReal(),
                            "" + (mGoodsBean.getGroups() - mGoodsBean.getGroupsReal()));
                }
                break;
            case R.id.layout_search_shop_pintuan:
                //拼团人员查看
                showSearchPeopleWindows();
                break;
            case R.id.tev_shop_invite_pintuan:

                if (mGoodsBean != null) {
                    // Goods type 0 goes straight to the order screen with only the goods; any
                    // other type opens the spec popup first.
                    if (mGoodsBean.getGoodsType() == 0) {
                        Intent intent = new Intent(PinTuanMesaageActivity.this, PintuanSetOrderActivity.class);
                        intent.putExtra("goodsBean", mGoodsBean);
                        startActivity(intent);
                    } else {
                        showSetOrderWindow();
                    }
                }

                break;
        }
    }


}
