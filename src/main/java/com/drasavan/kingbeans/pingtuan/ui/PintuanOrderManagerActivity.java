/*
 * Shows the detail page of one group-buy order whose list-row bean arrives in the intent extra
 * "orderBean", and lets the user act on it. On creation the views are bound, a loading overlay is
 * added, the presenter is built, and an AES-encrypted request carrying the user id and order
 * serial number goes to the presenter. The presenter answers through getOrderMessageSuccess or
 * getOrderMessageError, which fill or report on the screen. The success callback also stores
 * orderId, which the return button needs. Taps lead back, to the return screen, to the
 * parcel-tracking page, or copy the tracking number to the clipboard.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderMessageBean;
import com.drasavan.kingbeans.pingtuan.presenter.ordermanager.PintuanOrderManagerPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanOrderManagerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Acts as the view for PintuanOrderManagerPresenterImpl. loadView, url, bodyParams,
 * mineApplication, presenter and the toast and top-bar helpers used below are inherited from
 * BaseMvpAppActivity.
 */
public class PintuanOrderManagerActivity extends BaseMvpAppActivity<IBaseView, PintuanOrderManagerPresenterImpl> implements IPintuanOrderManagerView{


    private static final String TAG = "PintuanOrderManagerActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.tev_order_statue_str)
    TextView mTevOrderStatueStr;
    @BindView(R.id.tev_order_time_str)
    TextView mTevOrderTimeStr;
    @BindView(R.id.tev_order_message_user_name)
    TextView mTevOrderMessageUserName;
    @BindView(R.id.tev_order_message_user_phone)
    TextView mTevOrderMessageUserPhone;
    @BindView(R.id.tev_order_message_user_address)
    TextView mTevOrderMessageUserAddress;
    @BindView(R.id.imv_order_message_user_logo)
    ImageView mImvOrderMessageUserLogo;
    @BindView(R.id.layout_shop)
    LinearLayout mLayoutShop;
    @BindView(R.id.layout_mine_order_payment_money)
    LinearLayout mLayoutMineOrderPaymentMoney;
    @BindView(R.id.tev_mine_order_payment_money)
    TextView mTevMineOrderPaymentMoney;
    @BindView(R.id.layout_mine_order_payment_hdbc)
    LinearLayout mLayoutMineOrderPaymentHdbc;
    @BindView(R.id.tev_mine_order_payment_hdbc)
    TextView mTevMineOrderPaymentHdbc;
    @BindView(R.id.layout_mine_order_payment_bc)
    LinearLayout mLayoutMineOrderPaymentBc;
    @BindView(R.id.tev_mine_order_payment_bc)
    TextView mTevMineOrderPaymentBc;
    @BindView(R.id.layout_mine_order_payment_jifen)
    LinearLayout mLayoutMineOrderPaymentJifen;
    @BindView(R.id.tev_mine_order_payment_jifen)
    TextView mTevMineOrderPaymentJifen;
    @BindView(R.id.tev_mine_order_message_num)
    TextView mTevMineOrderMessageNum;
    @BindView(R.id.tev_mine_order_message_pay_style)
    TextView mTevMineOrderMessagePayStyle;
    @BindView(R.id.tev_mine_order_message_create_time)
    TextView mTevMineOrderMessageCreateTime;
    @BindView(R.id.tev_mine_order_message_yuyue_num)
    TextView mTevMineOrderMessageYuyueNum;
    @BindView(R.id.tev_mine_order_two_close)
    TextView mTevMineOrderTwoClose;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.imv_pingtuan_order_img)
    ImageView mImvPingtuanOrderImg;
    @BindView(R.id.imv_pingtuan_order_content)
    TextView mImvPingtuanOrderContent;
    @BindView(R.id.tev_pintuan_order_guige)
    TextView tev_pintuan_order_guige;
    @BindView(R.id.imv_pingtuan_order_make_money)
    TextView mImvPingtuanOrderMakeMoney;
    @BindView(R.id.tev_goods_num)
    TextView tev_goods_num;
    @BindView(R.id.tev_pintuan_zhongjiang)
    TextView tev_pintuan_zhongjiang;
    @BindView(R.id.tev_mine_order_message_beizhu)
    TextView tev_mine_order_message_beizhu;
    @BindView(R.id.layout_mine_order_message_beizhu)
    LinearLayout layout_mine_order_message_beizhu;
    @BindView(R.id.tev_pintuan_wuliu_order_num)
    TextView tev_pintuan_wuliu_order_num;
    @BindView(R.id.tev_copy_order_num)
    TextView tev_copy_order_num;
    @BindView(R.id.layout_pintuan_wuliu_order_num)
    LinearLayout layout_pintuan_wuliu_order_num;

    /**
     * Row bean read from the intent; it supplies the goods image and name shown on screen and is
     * passed on to the return screen.
     */
    private PintuanOrderListBean.DataBean.ListBean orderBean;

    /**
     * Stays null until a detail response arrives, so the return button does nothing before the
     * load completes.
     */
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_order_manager);
        // Binding must come before initViews, which uses view_bar, mTopbar and loadView's
        // container.
        ButterKnife.bind(this);
        initViews();
        // Runs last because it may finish the activity and starts the network request that fills
        // the bound views.
        initData();
    }

    @Override
    public void showLoading() {
        // The isShown checks make repeated show or hide calls harmless, so start and stop are not
        // called twice in a row.
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // The presenter must exist before getOrderMessage, which calls presenter.getOrderMessage.
        presenter = initPresenter();
        // Without the extra there is no order serial number to ask for, so the page closes; the
        // return stops orderBean.getOrderSn() from running on null.
        if(getIntent().getSerializableExtra("orderBean") != null){
            orderBean = (PintuanOrderListBean.DataBean.ListBean) getIntent().getSerializableExtra("orderBean");
        }else{
            finish();
            return;
        }
        getOrderMessage(orderBean.getOrderSn());
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status-bar height and paints it the top-bar colour, so
        // content starts below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(PintuanOrderManagerActivity.this));
        view_bar.setLayoutParams(layoutParams);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorYellowB));
        setTopBar(mTopbar, R.color.colorYellowB);
        // The loading view is added on top of the inflated layout, filling it and centred, so it
        // overlays the page while a request runs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//注意layoutParams类型
        params.gravity = Gravity.CENTER;
        this.addContentView(loadView, params);
    }

    @Override
    protected PintuanOrderManagerPresenterImpl initPresenter() {
        // The presenter gets both a context and this activity as its view for the callbacks.
        return new PintuanOrderManagerPresenterImpl(PintuanOrderManagerActivity.this, this);
    }

    private void getOrderMessage(String orderSn) {
        // With no network only a toast is shown, no request is sent and the fields keep their
        // layout defaults.
        if (Okhttp3Manager.isNetworkAvailable(PintuanOrderManagerActivity.this)) {
            url = "http://shop.example:2202/spellRedGroup/getSpellOrderDetail";
            // bodyParams is a shared inherited map, so it is cleared first to keep fields from
            // earlier requests out of this JSON.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("orderSn", orderSn);
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG,"getShopMessage*****" + jsonStr);
            try {
                // The plain JSon of userId and orderSn is encrypted; the map is then cleared again
                // so the only body field sent is "data" holding the ciphertext.
                String mStr = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG,"getShopMessage*****" + mStr);
                bodyParams.clear();
                bodyParams.put("data", mStr);
                LogManager.i(TAG,"getShopMessage*****" + AESManager.aesDecrypt(mStr));
                // Any exception thrown in this block is only printed, so the request is not sent
                // and the user sees no message.
                presenter.getOrderMessage(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getOrderMessageSuccess(PintuanOrderMessageBean pintuanOrderMessageBean) {
        // A null response is ignored and the page stays as laid out.
        if(pintuanOrderMessageBean != null){
            PintuanOrderMessageBean.DataBean orderMessage = pintuanOrderMessageBean.getData();
            mTevOrderMessageUserName.setText(orderMessage.getConsignee());
            mTevOrderMessageUserPhone.setText(orderMessage.getMobile());
            mTevOrderMessageUserAddress.setText(orderMessage.getAddress());
            // Each payment row, for cash, hdbc, bc and integral money, is shown only when its
            // amount is above zero; an order paid wholly in cash shows just the cash row.
            if(orderMessage.getCashMoney() > 0){
                mLayoutMineOrderPaymentMoney.setVisibility(View.VISIBLE);
                mTevMineOrderPaymentMoney.setText("￥" + orderMessage.getCashMoney());
            }else {
                mLayoutMineOrderPaymentMoney.setVisibility(View.GONE);
            }
            if(orderMessage.getHdbc() > 0){
                mLayoutMineOrderPaymentHdbc.setVisibility(View.VISIBLE);
                mTevMineOrderPaymentHdbc.setText("￥" + orderMessage.getHdbc());
            }else {
                mLayoutMineOrderPaymentHdbc.setVisibility(View.GONE);
            }
            if(orderMessage.getBc() > 0){
                mLayoutMineOrderPaymentBc.setVisibility(View.VISIBLE);
                mTevMineOrderPaymentBc.setText("￥" + orderMessage.getBc());
            }else {
                mLayoutMineOrderPaymentBc.setVisibility(View.GONE);
            }
            if(orderMessage.getIntegralMoney() > 0){
                mLayoutMineOrderPaymentJifen.setVisibility(View.VISIBLE);
                mTevMineOrderPaymentJifen.setText("￥" + orderMessage.getIntegralMoney());
            }else {
                mLayoutMineOrderPaymentJifen.setVisibility(View.GONE);
            }
            // The note row is hidden when the note is null or empty.
            if(!TextUtils.isEmpty(orderMessage.getUserNote())){
                layout_mine_order_message_beizhu.setVisibility(View.VISIBLE);
                tev_mine_order_message_beizhu.setText(orderMessage.getUserNote());
            }else {
                layout_mine_order_message_beizhu.setVisibility(View.GONE);
            }
            // Only the first goods entry is read. With goodsNum 3 the tev_pintuan_zhongjiang label
            // shows and the count reads "x3"; with 1 the label hides and it reads "x1"; a zero
            // count or an empty or missing list also hides it and falls back to "x1".
            if(orderMessage.getOrderGoods() != null && orderMessage.getOrderGoods().size() != 0){
                if(orderMessage.getOrderGoods().get(0).getGoodsNum() != 0){
                    if(orderMessage.getOrderGoods().get(0).getGoodsNum() > 1){
                        tev_pintuan_zhongjiang.setVisibility(View.VISIBLE);
                    }else {
                        tev_pintuan_zhongjiang.setVisibility(View.GONE);
                    }
                    // The spec text is replaced only when present, otherwise the layout's text
                    // stays.
                    if(!TextUtils.isEmpty(orderMessage.getOrderGoods().get(0).getSpecKeyName())){
                        tev_pintuan_order_guige.setText(orderMessage.getOrderGoods().get(0).getSpecKeyName());
                    }
                    tev_goods_num.setText("x" + orderMessage.getOrderGoods().get(0).getGoodsNum());
                }else {
                    tev_pintuan_zhongjiang.setVisibility(View.GONE);
                    tev_goods_num.setText("x1");
                }
            }else {
                tev_pintuan_zhongjiang.setVisibility(View.GONE);
                tev_goods_num.setText("x1");
            }
            // Corners are rounded by 10dp converted to pixels, and the image is decoded at
            // 300x300.
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(PintuanOrderManagerActivity.this,10)))
                    .override(300,300);
            // The image and, below, the goods name come from the intent bean, not from this
            // response.
            Glide.with(PintuanOrderManagerActivity.this)
                    .asBitmap()
                    .apply(requestOptions)
                    .load(orderBean.getGoodImg())
                    .into(mImvPingtuanOrderImg);
            // Storing the id here is what enables the return button.
            orderId = "" + orderMessage.getOrderId();

            mImvPingtuanOrderContent.setText(orderBean.getGoodName());
            mImvPingtuanOrderMakeMoney.setText("" + orderMessage.getGoodsPrice());
            mTevMineOrderMessageNum.setText(orderMessage.getOrderSn());
            // The pay method text is set only when present, keeping the layout default otherwise.
            if(!TextUtils.isEmpty(orderMessage.getPayName())){
                mTevMineOrderMessagePayStyle.setText(orderMessage.getPayName());
            }
            // The add time goes through Long.valueOf and is formatted by DateManager.
            mTevMineOrderMessageCreateTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(orderMessage.getAddTime())));
            // The tracking row is hidden by default; only a paid and shipped order shows it again
            // below.
            layout_pintuan_wuliu_order_num.setVisibility(View.GONE);
            // Pay status codes: 0 awaiting payment, 1 paid (detailed by shipping status), 3
            // completed, 4 refunded; 2 and any other value leave the status and hint texts
            // unchanged.
            switch (orderMessage.getPayStatus()){
                case 0://待付款
                    mTevOrderStatueStr.setText("待付款");
                    mTevOrderTimeStr.setText("");
                    break;
                case 1://已付款
                    // Shipping status codes under a paid order: 0 awaiting shipment with a
                    // prize-won hint, 1 shipped, 2 return in progress, 3 refunded; other values
                    // change nothing.
                    switch (orderMessage.getShippingStatus()){
                        case 0:
                            mTevOrderStatueStr.setText("待发货");
                            mTevOrderTimeStr.setText("恭喜中奖，我们会尽快安排发货。");
                            break;
                        case 1:
                            layout_pintuan_wuliu_order_num.setVisibility(View.VISIBLE);
                            mTevOrderStatueStr.setText("已发货");
                            mTevOrderTimeStr.setText("您的商品已发出，根据物流单号查询物流信息。");
                            // With no tracking code the copy button is hidden and the number
                            // cleared, so neither copy nor lookup gets a stale number.
                            if(TextUtils.isEmpty(orderMessage.getShippingCode())){
                                tev_pintuan_wuliu_order_num.setText("");
                                tev_copy_order_num.setVisibility(View.GONE);
                            }else{
                                tev_copy_order_num.setVisibility(View.VISIBLE);
                                tev_pintuan_wuliu_order_num.setText(orderMessage.getShippingCode());
                            }
                            break;
                        case 2:
                            mTevOrderStatueStr.setText("退货中");
                            mTevOrderTimeStr.setText("");
                            break;
                        case 3:
                            mTevOrderStatueStr.setText("已退款");
                            mTevOrderTimeStr.setText("");
                            break;
                    }
                    break;
                case 2://申请退款
                    break;
                case 3://已完成
                    mTevOrderStatueStr.setText("已完成");
                    mTevOrderTimeStr.setText("");
                    break;
                case 4://已退款

                    mTevOrderStatueStr.setText("已退款");
                    mTevOrderTimeStr.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getOrderMessageError(String error) {
        // Nothing is shown once the activity is finishing, since a dialog or toast would then
        // appear after the page has closed.
        if (!isFinishing()) {
            // An error text of "-1" opens the logout dialog; any other text is shown as a toast.
            if("-1".equals(error)){
                AlertDialogManager.showLogOutAlertDialog(PintuanOrderManagerActivity.this);
            }else {
                showToast(error);
            }
        }
    }

    /**
     * One handler serves the back area, the return button, the tracking row and the copy button,
     * dispatched by view id.
     */
    @OnClick({R.id.layout_back, R.id.tev_mine_order_two_close, R.id.layout_pintuan_wuliu_order_num,R.id.tev_copy_order_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_mine_order_two_close:
                // The return screen needs both the order bean and the orderId from a loaded
                // detail, so taps before a successful load are ignored.
                if(orderBean == null || TextUtils.isEmpty(orderId)){
                    return;
                }
                Intent intent = new Intent(PintuanOrderManagerActivity.this,PintuanTuihuoActivity.class);
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                break;
            case R.id.layout_pintuan_wuliu_order_num:
                // The tracking page gets a query address built by appending the number currently
                // displayed in the tracking row.
                Intent intent2 = new Intent(PintuanOrderManagerActivity.this,PintuanWuliuSearchActivity.class);
                intent2.putExtra("webUrl","https://m.kuaidi100.com/result.jsp?nu="+ tev_pintuan_wuliu_order_num.getText().toString());
                startActivity(intent2);
                break;
            case R.id.tev_copy_order_num:
                // Copies only when a tracking number is displayed, placing it on the clipboard as
                // plain text with the label "text".
                if(!TextUtils.isEmpty(tev_pintuan_wuliu_order_num.getText().toString())){
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", tev_pintuan_wuliu_order_num.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功！");
                }
                break;
            default:
                break;
        }
    }
}
