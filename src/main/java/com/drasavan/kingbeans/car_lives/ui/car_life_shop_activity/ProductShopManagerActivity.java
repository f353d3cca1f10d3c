/*
 * Shows a read-only detail page for one package product passed in the starting intent as the
 * serialized extra "productBean". onCreate inflates the layout and lets ButterKnife fill the view
 * fields. It then reads the bean in initData and fills the views in initViews, which must come
 * last because it reads that bean. Comma-separated image URLs feed a swipeable pager, and three
 * prices are shown with a placeholder for zero. The description goes to a plain text view, or,
 * when it contains "http", into a web view as a wrapped HTML page, and the back area finishes the
 * activity.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.adapter.ProductShopImgAdapter;
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐信息
 */

public class ProductShopManagerActivity extends BaseMvpAppActivity {

    @BindView(R.id.imv_car_life_message_set_meal_img)
    ImageView mImvCarLifeMessageSetMealImg;
    @BindView(R.id.vp_car_life_message_set_meal_imgs)
    ViewPager vp_car_life_message_set_meal_imgs;
    @BindView(R.id.imv_set_meal_back)
    ImageView mImvSetMealBack;
    @BindView(R.id.layout_set_meal_back)
    RelativeLayout mLayoutSetMealBack;
    @BindView(R.id.set_meal_topbar)
    QMUITopBar mSetMealTopbar;
    @BindView(R.id.tev_car_life_shop_set_meal_message_name)
    TextView mTevCarLifeShopSetMealMessageName;
    @BindView(R.id.tev_car_life_shop_set_meal_message_project)
    TextView mTevCarLifeShopSetMealMessageProject;
    @BindView(R.id.tev_car_life_shop_set_meal_message_month_sale)
    TextView mTevCarLifeShopSetMealMessageMonthSale;
    @BindView(R.id.tev_car_life_shop_title_set_meal_message_favorable_rate)
    TextView mTevCarLifeShopTitleSetMealMessageFavorableRate;
    @BindView(R.id.tev_car_life_shop_set_meal_message_now_money)
    TextView mTevCarLifeShopSetMealMessageNowMoney;
    @BindView(R.id.tev_change_shop_set_meal_message_old_money)
    TextView mTevChangeShopSetMealMessageOldMoney;
    @BindView(R.id.rl_change_shop_set_meal_old_money)
    RelativeLayout mRlChangeShopSetMealOldMoney;
    @BindView(R.id.imv_car_life_set_meal_message_first_add)
    ImageView mImvCarLifeSetMealMessageFirstAdd;
    @BindView(R.id.ll_car_life_set_meal_message_first_add)
    LinearLayout mLlCarLifeSetMealMessageFirstAdd;
    @BindView(R.id.imv_car_life_set_meal_message_delete)
    ImageView mImvCarLifeSetMealMessageDelete;
    @BindView(R.id.tev_car_life_set_meal_message_num)
    TextView mTevCarLifeSetMealMessageNum;
    @BindView(R.id.imv_car_life_set_meal_message_add)
    ImageView mImvCarLifeSetMealMessageAdd;
    @BindView(R.id.ll_car_life_set_meal_message_add)
    LinearLayout mLlCarLifeSetMealMessageAdd;
    @BindView(R.id.wv_set_meal_message)
    BridgeWebView mWvSetMealMessage;
    @BindView(R.id.tev_car_life_set_set_meal_message_shop_message)
    TextView mTevCarLifeSetSetMealMessageShopMessage;
    @BindView(R.id.tev_no_change_shop)
    TextView mTevNoChangeShop;
    @BindView(R.id.tev_change_shop_money)
    TextView mTevChangeShopMoney;
    @BindView(R.id.tev_change_shop_old_money)
    TextView mTevChangeShopOldMoney;
    @BindView(R.id.rl_change_shop_old_money)
    RelativeLayout mRlChangeShopOldMoney;
    @BindView(R.id.ll_change_shop_money)
    LinearLayout mLlChangeShopMoney;
    @BindView(R.id.tev_go_payment)
    TextView mTevGoPayment;
    @BindView(R.id.imv_shop_car)
    ImageView mImvShopCar;
    @BindView(R.id.tev_car_life_change_shop_num)
    TextView mTevCarLifeChangeShopNum;
    @BindView(R.id.sv_car_life_message)
    LinearLayout mSvCarLifeMessage;
    /**
     * Product being shown; it is set once in initData and read throughout initViews, so the intent
     * must carry a non-null "productBean" extra.
     */
    private ProductShopListBean.DataBean.ListBean carLifeShopSetMealBean;
    private int technicianNum, shopNowNum;
    private int shopOldMoney, shopNowMoney;
    @BindView(R.id.tev_set_meal_vip_card_money)
    TextView tev_set_meal_vip_card_money;
    @BindView(R.id.tev_set_meal_vip_money)
    TextView tev_set_meal_vip_money;
    private ProductShopImgAdapter mProductShopImgAdapter;
    /**
     * Non-empty image URLs parsed from the bean; the pager adapter is built over this list only
     * when it has at least one entry.
     */
    private List<String> imgList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_shop_manager);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and it must precede initViews, which writes to those fields.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        carLifeShopSetMealBean = (ProductShopListBean.DataBean.ListBean) getIntent().getSerializableExtra("productBean");
    }

    @Override
    protected void initViews() {
        setTopBar(mSetMealTopbar, R.color.colorTransparentA);
        imgList = new ArrayList<>();
        // Splits the comma-separated URL string and drops empty pieces, so "a.jpg,,b.jpg" yields
        // two entries; a null or empty string leaves the list empty.
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getImageUrl())){
            String imgStr[] = carLifeShopSetMealBean.getImageUrl().split(",");
            for (String img : imgStr){
                if (!TextUtils.isEmpty(img)){
                    imgList.add(img);
                }
            }
        }
        // With no images the pager gets no adapter at all and stays blank, rather than receiving
        // an empty one.
        if (imgList.size() > 0){
            mProductShopImgAdapter = new ProductShopImgAdapter(this,imgList);
            vp_car_life_message_set_meal_imgs.setAdapter(mProductShopImgAdapter);
        }

        mTevCarLifeShopSetMealMessageName.setText(carLifeShopSetMealBean.getName());
        mTevCarLifeShopSetMealMessageProject.setText(carLifeShopSetMealBean.getSummary());
        // Month sales and praise rate are written only when present, so an empty value leaves
        // whatever text the layout already holds.
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getMonthSale()))
            mTevCarLifeShopSetMealMessageMonthSale.setText(carLifeShopSetMealBean.getMonthSale());
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPraise()))
            mTevCarLifeShopTitleSetMealMessageFavorableRate.setText(carLifeShopSetMealBean.getPraise());

        // An exact zero price counts as unknown and is shown as "￥-.--"; any other value is
        // appended to the ￥ sign by plain string concatenation. The cash price and the saving-card
        // price below follow the same rule.
        if (0.00 == carLifeShopSetMealBean.getMarketPrice()){
            mTevCarLifeShopSetMealMessageNowMoney.setText("￥" + "-.--");
        }else {
            mTevCarLifeShopSetMealMessageNowMoney.setText("￥" + carLifeShopSetMealBean.getMarketPrice());
        }

        if (0.00 == carLifeShopSetMealBean.getPriceCash()){
            tev_set_meal_vip_money.setText("￥" + "-.--");
        }else {
            tev_set_meal_vip_money.setText("￥" + carLifeShopSetMealBean.getPriceCash());
        }

        if (0.00 == carLifeShopSetMealBean.getSavingCardPrice()){
            tev_set_meal_vip_card_money.setText("￥" + "-.--");
        }else {
            tev_set_meal_vip_card_money.setText("￥" + carLifeShopSetMealBean.getSavingCardPrice());
        }

        // This old-price label is hidden on this screen in every case.
        mTevChangeShopSetMealMessageOldMoney.setVisibility(View.GONE);

        // Hidden first so that the web view appears only when the description takes the HTML
        // branch.
        mWvSetMealMessage.setVisibility(View.GONE);
        // Any occurrence of "http" decides the branch: "Basic wash" goes to the text view, while a
        // fragment holding an img tag whose src starts with http is rendered as HTML. indexOf is
        // called on the description directly, so it must not be null here.
        if (carLifeShopSetMealBean.getDescription().indexOf("http") == -1) {
            mTevCarLifeSetSetMealMessageShopMessage.setVisibility(View.VISIBLE);
            mTevCarLifeSetSetMealMessageShopMessage.setText(carLifeShopSetMealBean.getDescription());
        } else {
            mWvSetMealMessage.setVisibility(View.VISIBLE);
            WebSettings webSettings = mWvSetMealMessage.getSettings();
            // JavaScript stays off, so the page is static HTML; zoom and overview mode let wide
            // content be pinched and fitted to the screen.
            webSettings.setJavaScriptEnabled(false);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
            String htmlData = getHtmlData(carLifeShopSetMealBean.getDescription());
            // No base URL is given, so only absolute URLs in the description will resolve.
            mWvSetMealMessage.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: the screen is filled from the intent alone.
        return null;
    }

    /**
     * The generated binding wires this to the back layout through a debounced click listener; it
     * only closes the screen.
     */
    @OnClick(R.id.layout_set_meal_back)
    public void onViewClicked() {
        finish();
    }


    //自定义图片适配网页
    private String getHtmlData(String bodyHTML) {
        // Wraps the description fragment, inserted verbatim, in a full page. Its viewport meta
        // sets device width with user scaling off, and its CSS caps every img at 100% width with
        // auto height, so wide pictures shrink to fit and keep their aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" + "</head><body>" + bodyHTML + "</body></html>";
    }

}
