/*
 * Shows the details of one set meal passed in through the launching Intent, and lets the user go
 * back or continue to the order screen. onCreate inflates the layout and binds the annotated view
 * fields. It then calls initData, which reads the meal bean and cart count from the extras, and
 * initViews, which fills the views from that bean, so the bean must be read before the views are
 * filled. Each price shows a placeholder when it is zero, and the description appears either as
 * plain text or as HTML in a web view. Click handling depends only on shopNowNum.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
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
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.car_lives.ui.CarLifeShopOrderActivity;
import com.bumptech.glide.Glide;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SetMealMessageActivity extends BaseMvpAppActivity {

    @BindView(R.id.imv_car_life_message_set_meal_img)
    ImageView imvCarLifeMessageSetMealImg;
    @BindView(R.id.imv_set_meal_back)
    ImageView imvSetMealBack;
    @BindView(R.id.layout_set_meal_back)
    RelativeLayout layoutSetMealBack;
    @BindView(R.id.set_meal_topbar)
    QMUITopBar setMealTopbar;
    @BindView(R.id.tev_car_life_shop_set_meal_message_name)
    TextView tevCarLifeShopSetMealMessageName;
    @BindView(R.id.tev_car_life_shop_set_meal_message_project)
    TextView tevCarLifeShopSetMealMessageProject;
    @BindView(R.id.tev_car_life_shop_set_meal_message_month_sale)
    TextView tevCarLifeShopSetMealMessageMonthSale;
    @BindView(R.id.tev_car_life_shop_title_set_meal_message_favorable_rate)
    TextView tevCarLifeShopTitleSetMealMessageFavorableRate;
    @BindView(R.id.tev_car_life_set_set_meal_message_shop_message)
    TextView tevCarLifeSetSetMealMessageShopMessage;
    @BindView(R.id.wv_set_meal_message)
    BridgeWebView wv_set_meal_message;
    @BindView(R.id.tev_no_change_shop)
    TextView tevNoChangeShop;
    @BindView(R.id.tev_change_shop_money)
    TextView tevChangeShopMoney;
    @BindView(R.id.tev_change_shop_old_money)
    TextView tevChangeShopOldMoney;
    @BindView(R.id.rl_change_shop_old_money)
    RelativeLayout rlChangeShopOldMoney;
    @BindView(R.id.ll_change_shop_money)
    LinearLayout llChangeShopMoney;
    @BindView(R.id.tev_go_payment)
    TextView tevGoPayment;
    @BindView(R.id.imv_shop_car)
    ImageView imvShopCar;
    @BindView(R.id.tev_car_life_change_shop_num)
    TextView tevCarLifeChangeShopNum;
    @BindView(R.id.sv_car_life_message)
    LinearLayout svCarLifeMessage;

    /**
     * Set once in initData from the Serializable extra; initViews dereferences it with no null
     * check, so callers must pass it.
     */
    private SetMealListBean.DataBean carLifeShopSetMealBean;
    /**
     * Read in initData and tested in onViewClicked; no other code in this class changes it.
     */
    private int shopNowNum;
    private int shopNowMoney;
    private int shopOldMoney;
    //多技师选择的人数
    private int technicianNum;

    @BindView(R.id.vp_car_life_message_set_meal_imgs)
    ViewPager mVpCarLifeMessageSetMealImgs;

    @BindView(R.id.tev_car_life_shop_set_meal_message_all_hdbc)
    TextView mTevCarLifeShopSetMealMessageAllHdbc;
    @BindView(R.id.layout_car_life_shop_set_meal_message_all_hdbc)
    LinearLayout layout_car_life_shop_set_meal_message_all_hdbc;

    @BindView(R.id.tev_set_meal_vip_money)
    TextView tev_set_meal_vip_money;
    @BindView(R.id.tev_set_meal_vip_card_money)
    TextView tev_set_meal_vip_card_money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_message);
        // Must follow setContentView, since the bindings look views up in the inflated layout, and
        // must precede initViews, which writes to them.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        //获取跳转传过来的对应套餐的数据
        carLifeShopSetMealBean = (SetMealListBean.DataBean) this.getIntent().getSerializableExtra("carLifeShopSetMealBean");
        //购物车中的数量：调用方没有购物车时就是本页展示的这一个套餐
        shopNowNum = this.getIntent().getIntExtra("shopNowNum", 1);
    }

    @Override
    protected void initViews() {
        setTopBar(setMealTopbar, R.color.colorTransparentA);
        Glide.with(this).load(carLifeShopSetMealBean.getLogo()).into(imvCarLifeMessageSetMealImg);
        //设置对应的套餐详情的数据
        tevCarLifeShopSetMealMessageName.setText(carLifeShopSetMealBean.getName());
        tevCarLifeShopSetMealMessageProject.setText(carLifeShopSetMealBean.getSummary());
        tevCarLifeShopSetMealMessageMonthSale.setText(carLifeShopSetMealBean.getMonthSale());
        tevCarLifeShopTitleSetMealMessageFavorableRate.setText(carLifeShopSetMealBean.getPraise());

        // An exact zero means no price and shows the placeholder ￥-.--; any other value is
        // appended in Java's default number-to-text form, with no rounding to two decimals.
        if (0d == carLifeShopSetMealBean.getOriginalPrice()) {
            mTevCarLifeShopSetMealMessageAllHdbc.setText("￥-.--");
        } else {
            mTevCarLifeShopSetMealMessageAllHdbc.setText("￥" + carLifeShopSetMealBean.getOriginalPrice());
        }

        // The price arrives as text: isEmpty covers null and empty first, so parseDouble only sees
        // non-empty text, and text that does not parse as a number throws here. Example: "0.00"
        // parses to 0 and shows ￥-.--, while "128" is shown as ￥128 exactly as received.
        if (TextUtils.isEmpty(carLifeShopSetMealBean.getPriceCash()) || 0d == Double.parseDouble(carLifeShopSetMealBean.getPriceCash())) {
            tev_set_meal_vip_money.setText("￥-.--");
        } else {
            tev_set_meal_vip_money.setText("￥" + carLifeShopSetMealBean.getPriceCash());
        }

        // Same zero rule as the original price, applied to the savings card price.
        if (0d == carLifeShopSetMealBean.getSavingCardPrice()) {
            tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            tev_set_meal_vip_card_money.setText("￥" + carLifeShopSetMealBean.getSavingCardPrice());
        }


        // Both content views are hidden first so that exactly one of them ends up visible,
        // whatever the layout sets.
        tevCarLifeSetSetMealMessageShopMessage.setVisibility(View.GONE);
        wv_set_meal_message.setVisibility(View.GONE);
        // The test matches "http" anywhere in the content, not only at the start, so text that
        // merely mentions a link is also rendered as HTML; a null content would throw here.
        if (carLifeShopSetMealBean.getContent().indexOf("http") == -1) {//显示文本
            tevCarLifeSetSetMealMessageShopMessage.setVisibility(View.VISIBLE);
            tevCarLifeSetSetMealMessageShopMessage.setText(carLifeShopSetMealBean.getContent());
        } else {//显示网页
            wv_set_meal_message.setVisibility(View.VISIBLE);
            // Scripts stay off, so the page renders as static markup.
            wv_set_meal_message.getSettings().setJavaScriptEnabled(false);
            wv_set_meal_message.getSettings().setSupportZoom(true);
            wv_set_meal_message.getSettings().setLoadWithOverviewMode(true);
            // TEXT_AUTOSIZING exists from API 19 (KitKat); older devices fall back to
            // SINGLE_COLUMN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                wv_set_meal_message.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                wv_set_meal_message.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            }
            // The content is loaded as an HTML string rather than a URL; with a null base URL,
            // relative links and image paths have nothing to resolve against, so only absolute
            // URLs load.
            wv_set_meal_message.loadDataWithBaseURL(null, getHtmlData(carLifeShopSetMealBean.getContent()), "text/html", "UTF-8", null);
        }
    }


    /**
     * Wraps an HTML fragment in a full page. The viewport fixes the page width to the device width
     * and disables user scaling, and the img rule caps images at the view's width while keeping
     * their aspect ratio. The fragment is inserted unchanged.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }


    /**
     * No presenter is created; everything this screen shows comes from the Intent extras.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Both ids are wired by the binding class, whose listeners pass the clicked view here so the
     * switch picks the action by id.
     */
    @OnClick({R.id.layout_set_meal_back, R.id.tev_go_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_set_meal_back:
                finish();
                break;
            case R.id.tev_go_payment:
                // The order screen opens only while shopNowNum is positive: the count a caller with
                // a cart hands on, else the one set meal shown. It reads no extras.
                if (shopNowNum > 0) {
                    Intent intent = new Intent(this, CarLifeShopOrderActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
