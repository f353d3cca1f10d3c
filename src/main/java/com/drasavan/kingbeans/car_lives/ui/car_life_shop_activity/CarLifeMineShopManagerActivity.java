/*
 * Shows a read-only detail page for one shop item handed over in the launching Intent. onCreate
 * inflates the layout and binds the annotated view fields. It then calls initData to load the
 * serialized bean and initViews to copy the bean's images, name, summary, sales, rating, three
 * prices and text content into those views. The bean field is written by initData and read
 * throughout initViews, so the two must run in that order. The only interactive element is the
 * back area, which closes the screen.
 */
package com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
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
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineShopManagerActivity extends BaseMvpAppActivity {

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
     * Item being shown. It is set once from the Intent extra and dereferenced without a null check
     * all through initViews, so the launcher must supply the "mineShopBean" extra.
     */
    private CarLifeMineShopBean.DataBean carLifeShopSetMealBean;
    private ProductShopImgAdapter mProductShopImgAdapter;

    /**
     * Non-blank image URLs taken from the bean's comma-separated image string; the list reaches
     * the pager adapter only when it holds at least one entry.
     */
    private List<String> imgList;
    private int shopOldMoney;

    private int technicianNum;
    private int shopNowNum;
    private int shopNowMoney;
    @BindView(R.id.tev_set_meal_vip_money)
    TextView tev_set_meal_vip_money;
    @BindView(R.id.tev_set_meal_vip_card_money)
    TextView tev_set_meal_vip_card_money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up every annotated id in it
        // and throws on any id that is missing.
        setContentView(R.layout.activity_mine_shop_manager);
        ButterKnife.bind(this);
        // initData has to come first: initViews reads the bean that initData stores.
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The extra must be a serializable of exactly this nested type, otherwise the cast throws;
        // an absent extra leaves the field null and initViews fails on first use.
        carLifeShopSetMealBean = (CarLifeMineShopBean.DataBean) getIntent().getSerializableExtra("mineShopBean");

    }

    @Override
    protected void initViews() {
        setTopBar(mSetMealTopbar, R.color.colorTransparentA);

        imgList = new ArrayList<>();
        // Blank entries are skipped, so "a.jpg,,b.jpg" splits into three parts but yields two
        // URLs.
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getImageUrl())) {
            String[] imageUrls = carLifeShopSetMealBean.getImageUrl().split(",");

            for (String imgUrl : imageUrls) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    imgList.add(imgUrl);
                }
            }
        }

        // With no usable image the pager gets no adapter and shows nothing.
        if (imgList.size() > 0) {
            mProductShopImgAdapter = new ProductShopImgAdapter(CarLifeMineShopManagerActivity.this, imgList);
            vp_car_life_message_set_meal_imgs.setAdapter(mProductShopImgAdapter);
        }
        mTevCarLifeShopSetMealMessageName.setText(carLifeShopSetMealBean.getName());
        mTevCarLifeShopSetMealMessageProject.setText(carLifeShopSetMealBean.getSummary());

        // Sales and rating are written only when non-empty, so an empty value leaves whatever text
        // the layout already shows.
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getMonthSale())) {
            mTevCarLifeShopSetMealMessageMonthSale.setText(carLifeShopSetMealBean.getMonthSale());
        }

        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getPraise())) {
            mTevCarLifeShopTitleSetMealMessageFavorableRate.setText(carLifeShopSetMealBean.getPraise());
        }

        // A price of exactly zero is shown as the placeholder "￥-.--"; any other value is appended
        // after the currency sign in its default string form. The same rule applies to the two
        // member prices below.
        if (0.0 == carLifeShopSetMealBean.getOriginalPrice()) {
            mTevCarLifeShopSetMealMessageNowMoney.setText("￥-.--");
        } else {
            mTevCarLifeShopSetMealMessageNowMoney.setText("￥" + carLifeShopSetMealBean.getOriginalPrice());
        }

        if (0.0 == carLifeShopSetMealBean.getPriceCash()) {
            tev_set_meal_vip_money.setText("￥-.--");
        } else {
            tev_set_meal_vip_money.setText("￥" + carLifeShopSetMealBean.getPriceCash());
        }

        if (0.0 == carLifeShopSetMealBean.getSavingCardPrice()) {
            tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            tev_set_meal_vip_card_money.setText("￥" + carLifeShopSetMealBean.getSavingCardPrice());
        }

        // The old-price text and the web view are hidden every time, so the description appears
        // only as plain text in the content view.
        mTevChangeShopSetMealMessageOldMoney.setVisibility(View.GONE);
        mWvSetMealMessage.setVisibility(View.GONE);
        // The content view is made visible only when there is content; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(carLifeShopSetMealBean.getContent())) {
            mTevCarLifeSetSetMealMessageShopMessage.setVisibility(View.VISIBLE);

            mTevCarLifeSetSetMealMessageShopMessage.setText(carLifeShopSetMealBean.getContent());

        }
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created; every view is filled directly by this activity.
        return null;
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport, zoom disabled and images
     * capped at the container width, so wide pictures scale down instead of overflowing. For
     * example, "<p>x</p>" comes back inside body after that head.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Tied by the binding class to clicks on the back layout; finishing removes this screen and
     * returns to the previous one.
     */
    @OnClick(R.id.layout_set_meal_back)
    public void onViewClicked() {
        this.finish();
    }
}
