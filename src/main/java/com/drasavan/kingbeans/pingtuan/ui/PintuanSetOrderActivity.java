/*
 * Builds and pays for a group-buy order. The goods and an optional spec come in as Intent extras,
 * and the presenter fetches wallet balances and saved addresses. The user can deduct three
 * balances (jifen, HDBC, BC) and pick a payment type, and the order is then submitted as one
 * encrypted "data" field. The presenter calls back into paymentPintuanSuccess, which starts
 * Alipay, WeChat, or the completion screen directly. The text watchers, toggles, address handlers
 * and initMoney all share price, youfei, money, the isUse flags and the max values, and each
 * recomputes the displayed total as price plus shipping minus the enabled deductions, showing
 * "0.00" when the deductions exceed that.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMineAddressListActivity;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.Constants;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.PayResult;
import com.drasavan.kingbeans.pingtuan.bean.PaymentPintuanBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderContentBean;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.pingtuan.presenter.setorder.PintuanSetOrderPresenterImpl;
import com.drasavan.kingbeans.pingtuan.view.IPintuanSetOrderView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * description：确认拼团订单界面
 */
public class PintuanSetOrderActivity extends BaseMvpAppActivity<IBaseView, PintuanSetOrderPresenterImpl> implements IPintuanSetOrderView {
    /**
     * Log tag for every LogManager call in the class.
     */
    private static final String TAG = "PintuanSetOrderActivity";
    /**
     * Used as Message.what by the Alipay worker thread; the handler reacts to this value and
     * ignores any other.
     */
    private static final int SDK_PAY_FLAG = 300;//支付宝回调接口
    @BindView(R.id.order_topbar)
    QMUITopBar mOrderTopbar;
    @BindView(R.id.layout_order_back)
    RelativeLayout mLayoutOrderBack;
    @BindView(R.id.imv_order_back)
    ImageView mImvOrderBack;
    @BindView(R.id.tev_order_title)
    TextView mTevOrderTitle;
    @BindView(R.id.tev_pintuan_user)
    TextView mTevPintuanUser;
    @BindView(R.id.tev_pintuan_phone)
    TextView mTevPintuanPhone;
    @BindView(R.id.tev_pintuan_address)
    TextView mTevPintuanAddress;
    @BindView(R.id.layout_pintuan_user)
    LinearLayout mLayoutPintuanUser;
    @BindView(R.id.view_bottom)
    View mViewBottom;
    @BindView(R.id.layout_pintuan_address)
    LinearLayout mLayoutPintuanAddress;
    @BindView(R.id.imv_pingtuan_order_img)
    ImageView mImvPingtuanOrderImg;
    @BindView(R.id.imv_pingtuan_order_content)
    TextView mImvPingtuanOrderContent;
    @BindView(R.id.imv_pingtuan_order_img_shop_money)
    TextView mImvPingtuanOrderImgShopMoney;
    @BindView(R.id.imv_pingtuan_order_make_money)
    TextView mImvPingtuanOrderMakeMoney;
    @BindView(R.id.tev_order_num_str)
    TextView mTevOrderNumStr;
    @BindView(R.id.layout_pintuan_jifen)
    LinearLayout mLayoutPintuanJifen;
    @BindView(R.id.et_pintuan_jifen)
    EditText mEtPintuanJifen;
    @BindView(R.id.tev_pintuan_jinfeng)
    TextView mTevPintuanJinfeng;
    @BindView(R.id.tev_pintuan_max_jifen)
    TextView mTevPintuanMaxJifen;
    @BindView(R.id.imv_is_change_jifen)
    ImageView mImvIsChangeJifen;
    @BindView(R.id.layout_pintuan_hdbc)
    LinearLayout mLayoutPintuanHdbc;
    @BindView(R.id.et_pintuan_hdbc)
    EditText mEtPintuanHdbc;
    @BindView(R.id.tev_pintuan_hdbc_dikou)
    TextView mTevPintuanHdbcDikou;
    @BindView(R.id.tev_pintuan_max_hdbc)
    TextView mTevPintuanMaxHdbc;
    @BindView(R.id.imv_is_change_hdbc)
    ImageView mImvIsChangeHdbc;
    @BindView(R.id.layout_pintuan_bc)
    LinearLayout mLayoutPintuanBc;
    @BindView(R.id.et_pintuan_bc)
    EditText mEtPintuanBc;
    @BindView(R.id.tev_pintuan_bc_dikou)
    TextView mTevPintuanBcDikou;
    @BindView(R.id.tev_pintuan_max_bc)
    TextView mTevPintuanMaxBc;
    @BindView(R.id.imv_is_change_bc)
    ImageView mImvIsChangeBc;
    @BindView(R.id.tev_order_payment)
    TextView mTevOrderPayment;
    @BindView(R.id.layout_pay_type)
    LinearLayout layout_pay_type;
    /**
     * Created in initData with the app id and used only to send the WeChat PayReq in
     * paymentPintuanSuccess.
     */
    private IWXAPI api;
    /**
     * 支付宝
     **/
    private Handler handler;

    /**
     * "1" selects WeChat and "0" selects Alipay, matching the labels the popup rows set; it is
     * sent to the server unchanged as "isWX".
     */
    private String payType;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tev_order_pay_type)
    TextView mTevOrderPayType;
    /**
     * Built once in initViews; showPayTypeWindows skips all work if it is still null.
     */
    private CommonPopupWindow payTypeWindow;
    /**
     * Assigned inside the popup's initEvent and dereferenced by showPayTypeWindows to sync the
     * check icons with payType.
     */
    private ImageView imv_is_wxpay_type, imv_is_alipay_type;

    /**
     * String form of the goods id, sent with both the order-content request and the order
     * submission.
     */
    private String mGoodsId;
    /**
     * Only set when the "specGoodsPriceListBean" extra is present; when set, it supplies the price
     * instead of the goods bean.
     */
    private ShopGoodsMessageBean.DataBean.SpecGoodsPriceListBean mSpecGoodsPriceListBean;
    private ShopGoodsMessageBean.DataBean.GoodsBean mGoodsBean;
    @BindView(R.id.tev_pintuan_order_guige)
    TextView tev_pintuan_order_guige;
    /**
     * Stays null when there is no spec extra; that makes price come from the goods bean and leaves
     * "specId" out of both requests.
     */
    private String specId;
    /**
     * Filled from the default address in the server response or from the address picker result;
     * submission is refused while it is empty.
     */
    private String mAddressId;
    @BindView(R.id.tv_express_style)
    TextView mTvExpressStyle;
    @BindView(R.id.tev_order_money_danwei)
    TextView mTevOrderMoneyDanwei;
    @BindView(R.id.tev_order_money)
    TextView mTevOrderMoney;
    @BindView(R.id.layout_express_style)
    LinearLayout mLayoutExpressStyle;
    @BindView(R.id.layout_pintuan_add_address_str)
    LinearLayout mLayoutPintuanAddAddressStr;
    @BindView(R.id.tev_pintuan_add_address)
    TextView mTevPintuanAddAddress;
    @BindView(R.id.layout_pintuan_address_str)
    LinearLayout mLayoutPintuanAddressStr;
    @BindView(R.id.layout_bc)
    LinearLayout mLayoutBc;
    /**
     * Each flag says whether its balance is deducted; totals and the submitted amounts read a
     * field's text only while its flag is true.
     */
    private boolean isUseJifen;
    private boolean isUseHDBC;
    private boolean isUseBC;
    /**
     * Caps taken from the wallet in the order-content response; they are 0 until that response
     * arrives, so an enabled field is clamped to 0 before then.
     */
    private double maxJifen;
    private double maxHDBC;
    private double maxBC;
    /**
     * Market price of the chosen spec, or of the goods when no spec was passed; it is the base of
     * every total.
     */
    private double price;
    /**
     * Shipping fee chosen from the address text: 18, 3 or 0.
     */
    private double youfei;
    /**
     * Sum of the enabled deductions from the most recent recompute, shared by all recompute paths.
     */
    private double money;
    @BindView(R.id.tev_pintuan_all_money)
    TextView tev_pintuan_all_money;
    @BindView(R.id.tev_pintuan_cha_money)
    TextView tev_pintuan_cha_money;

    /**
     * Two-decimal format that truncates instead of rounding; it is configured in initData.
     */
    private DecimalFormat decimalFormat;

    /**
     * ButterKnife must bind before initViews and initData, because both touch bound views;
     * initViews runs first so the loading view and popup exist before data loading starts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuan_set_order);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    /**
     * The visibility check keeps repeated calls from restarting an animation that is already
     * running.
     */
    @Override
    public void showLoading() {
        if (loadView != null && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    /**
     * Stops and hides the loading view only if it is currently shown, so an extra call does
     * nothing.
     */
    @Override
    public void hideLoading() {
        if (loadView != null && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all order state, creates the presenter, reads the extras and only then requests order
     * content, because that request needs the presenter, mGoodsId and specId.
     */
    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        payType = "1";
        isUseJifen = false;
        isUseHDBC = false;
        isUseBC = false;
        maxJifen = 0.0;
        maxHDBC = 0.0;
        maxBC = 0.0;
        price = 0.0;
        youfei = 0.0;
        // Truncating toward zero, e.g. 1.239 formats as "1.23", never "1.24".
        decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // The presenter must exist before getMineAddressList below issues its request.
        presenter = initPresenter();
        // The spec extra is optional; its item id becomes specId and its key name fills the spec
        // label.
        if (this.getIntent().getSerializableExtra("specGoodsPriceListBean") != null) {
            mSpecGoodsPriceListBean = (ShopGoodsMessageBean.DataBean.SpecGoodsPriceListBean) this.getIntent().getSerializableExtra("specGoodsPriceListBean");
            specId = mSpecGoodsPriceListBean.getItemId() + "";
            tev_pintuan_order_guige.setText(mSpecGoodsPriceListBean.getKeyName() + "");
        }
        // Without a goods bean the screen cannot price anything, so it closes before any listener
        // is attached or any request is sent.
        if (this.getIntent().getSerializableExtra("goodsBean") == null) {
            finish();
            return;
        }
        mGoodsBean = (ShopGoodsMessageBean.DataBean.GoodsBean) this.getIntent().getSerializableExtra("goodsBean");
        mGoodsId = mGoodsBean.getGoodsId() + "";
        mImvPingtuanOrderContent.setText(mGoodsBean.getGoodsName());
        // Spec price wins over goods price only when a spec id was read above.
        if (TextUtils.isEmpty(specId)) {
            price = mGoodsBean.getMarketPrice();
        } else {
            price = mSpecGoodsPriceListBean.getMarketPrice();
        }

        // Plain double concatenation, so a price of 99 shows as "99.0" rather than "99.00".
        mImvPingtuanOrderMakeMoney.setText(price + "");
        mTevOrderMoney.setText(price + "");
        Glide.with(this).asBitmap().load(mGoodsBean.getGoodsLogo()).into(mImvPingtuanOrderImg);
        // The handler must exist before an Alipay result can be posted to it from the worker
        // thread.
        initHandler();
        // Loads wallet caps, the group total and the default address; until it returns, every cap
        // is 0 and no address is set.
        getMineAddressList();

        // Tapping selects the whole entry, so typed digits replace the prefilled maximum instead
        // of being added to it.
        mEtPintuanHdbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPintuanHdbc.setSelectAllOnFocus(true);
                mEtPintuanHdbc.selectAll();
            }
        });
        //输入框
        mEtPintuanHdbc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Validates the HDBC text, clamps it to maxHDBC and recomputes the total with the
            // other two fields' enabled values. Example: price 100, youfei 3, jifen 10, bc 0 and
            // typing "20" gives money 30 and a display of 73.
            @Override
            public void afterTextChanged(Editable editable) {
                LogManager.i(TAG, "afterTextChanged");
                // The other two amounts count only when their flag is on and their text is
                // non-empty; otherwise they are 0.
                double jifen = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && isUseJifen) {
                    jifen = Double.parseDouble(mEtPintuanJifen.getText().toString());
                }
                double bc = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && isUseBC) {
                    bc = Double.parseDouble(mEtPintuanBc.getText().toString());
                }
                double hdbc = 0.0;
                String numberStr = editable.toString();
                if (!TextUtils.isEmpty(numberStr)) {
                    LogManager.i(TAG, "afterTextChanged numberStr != null && !.equals(numberStr)");
                    // A leading "." is rewritten to "0."; that setText fires this watcher again,
                    // and the trailing-dot check then returns without recomputing.
                    if (numberStr.substring(0, 1).equals(".")) {
                        mEtPintuanHdbc.setText("0.");
                    } else {
                        int poi = numberStr.indexOf(".");
                        //如果是最后一个字符是. 则无效  2.0  2.
                        if (numberStr.substring(numberStr.length() - 1, numberStr.length()).equals(".")) {
                            // Text that ends in "." is an unfinished number, so the total is left
                            // as it was until a digit follows.
                            return;
                        } else {
                            //有效数据
                            //如果小数点后大于两位，则超出的删除
                            if (poi >= 0 && numberStr.length() - poi - 1 > 2) {
                                // Removes the character at poi+3, which is the third decimal. For
                                // "1.234", poi is 1 and 3 decimals exceed 2, so the "4" is deleted
                                // and the watcher runs again on "1.23". Only one character goes
                                // per pass.
                                editable.delete(poi + 3, poi + 4);
                                return;
                            } else {
                                hdbc = Double.parseDouble(numberStr);
                                // A value at or under the cap updates the total only while HDBC is
                                // enabled; while disabled, the text change has no effect on the
                                // total.
                                if (maxHDBC >= hdbc) {
                                    if (isUseHDBC) {
                                        money = Arith.add(Arith.add(hdbc, jifen), bc);
                                        // If the deductions exceed price plus shipping, the total
                                        // is floored at "0.00" instead of going negative. For
                                        // example, price 100, youfei 0 and deductions of 120 show
                                        // "0.00".
                                        if (money <= Arith.add(youfei, price)) {
                                            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                                        } else {
                                            mTevOrderMoney.setText("0.00");
                                        }
                                    }

                                } else {
                                    // An over-cap entry is replaced by the cap, which re-enters
                                    // this watcher and passes the check. The toast tells the user
                                    // the entry was cut.
                                    mEtPintuanHdbc.setText(maxHDBC + "");
                                    showToast("超出可用范围！");
                                }
                            }
                        }
                    }
                } else {
                    // An emptied field counts as 0 HDBC, so the total reverts to price plus
                    // shipping minus the other enabled deductions.
                    if (isUseHDBC) {
                        money = Arith.add(Arith.add(0.00, jifen), bc);
                        if (money <= Arith.add(youfei, price)) {
                            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                        } else {
                            mTevOrderMoney.setText("0.00");
                        }
                    }
                }
            }
        });

        // Same select-all-on-tap behaviour as the HDBC field, here for BC.
        mEtPintuanBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPintuanBc.setSelectAllOnFocus(true);
                mEtPintuanBc.selectAll();
            }
        });
        //输入框
        mEtPintuanBc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Same steps as the HDBC watcher with BC as the edited value: two-decimal cut, clamp
            // to maxBC, and a recompute only while isUseBC is on.
            @Override
            public void afterTextChanged(Editable editable) {
                LogManager.i(TAG, "afterTextChanged");
                double jifen = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && isUseJifen) {
                    jifen = Double.parseDouble(mEtPintuanJifen.getText().toString());
                }
                double hdbc = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && isUseHDBC) {
                    hdbc = Double.parseDouble(mEtPintuanHdbc.getText().toString());
                }
                double bc = 0.0;
                String numberStr = editable.toString();
                if (!TextUtils.isEmpty(numberStr)) {
                    LogManager.i(TAG, "afterTextChanged numberStr != null && !.equals(numberStr)");
                    if (numberStr.substring(0, 1).equals(".")) {
                        mEtPintuanBc.setText("0.");
                    } else {
                        int poi = numberStr.indexOf(".");
                        //如果是最后一个字符是. 则无效  2.0  2.
                        if (numberStr.substring(numberStr.length() - 1, numberStr.length()).equals(".")) {
                            return;
                        } else {
                            //有效数据
                            //如果小数点后大于两位，则超出的删除
                            if (poi >= 0 && numberStr.length() - poi - 1 > 2) {
                                // Drops the third decimal one character per pass, e.g. "5.678"
                                // becomes "5.67", then the watcher runs again on the shorter text.
                                editable.delete(poi + 3, poi + 4);
                                return;
                            } else {
                                bc = Double.parseDouble(numberStr);
                                if (maxBC >= bc) {
                                    if (isUseBC) {
                                        money = Arith.add(Arith.add(bc, jifen), hdbc);
                                        if (money <= Arith.add(youfei, price)) {
                                            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                                        } else {
                                            mTevOrderMoney.setText("0.00");
                                        }
                                    }

                                } else {
                                    // Clamping to maxBC re-enters the watcher with a value that
                                    // passes, and the toast explains the change.
                                    mEtPintuanBc.setText(maxBC + "");
                                    showToast("超出可用范围！");
                                }
                            }
                        }
                    }
                } else {
                    // An empty BC field contributes 0; the recompute happens only while BC is
                    // enabled.
                    if (isUseBC) {
                        money = Arith.add(Arith.add(0.00, jifen), hdbc);
                        if (money <= Arith.add(youfei, price)) {
                            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                        } else {
                            mTevOrderMoney.setText("0.00");
                        }
                    }
                }
            }
        });

        // Same select-all-on-tap behaviour as the other two fields, here for jifen.
        mEtPintuanJifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPintuanJifen.setSelectAllOnFocus(true);
                mEtPintuanJifen.selectAll();
            }
        });
        //输入框
        mEtPintuanJifen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Same validation as the other two watchers, but it normalises the value through a
            // two-decimal truncating format before comparing it with maxJifen. Its empty-text
            // branch recomputes even while jifen is disabled.
            @Override
            public void afterTextChanged(Editable editable) {
                LogManager.i(TAG, "afterTextChanged");
                double bc = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && isUseBC) {
                    bc = Double.parseDouble(mEtPintuanBc.getText().toString());
                }
                double hdbc = 0.0;
                if (!TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && isUseHDBC) {
                    hdbc = Double.parseDouble(mEtPintuanHdbc.getText().toString());
                }
                double jifen = 0.0;
                String numberStr = editable.toString();
                if (!TextUtils.isEmpty(numberStr)) {
                    LogManager.i(TAG, "afterTextChanged numberStr != null && !.equals(numberStr)");
                    if (numberStr.substring(0, 1).equals(".")) {
                        mEtPintuanJifen.setText("0.");
                    } else {
                        int poi = numberStr.indexOf(".");
                        //如果是最后一个字符是. 则无效  2.0  2.
                        if (numberStr.substring(numberStr.length() - 1, numberStr.length()).equals(".")) {
                            return;
                        } else {
                            //有效数据
                            //如果小数点后大于两位，则超出的删除
                            if (poi >= 0 && numberStr.length() - poi - 1 > 2) {
                                editable.delete(poi + 3, poi + 4);
                                return;
                            } else {
                                // Locale.ROOT keeps "." as the decimal separator, so
                                // Double.parseDouble can read the formatted text back. Since the
                                // text already has at most two decimals, "12.5" becomes "12.50"
                                // and then 12.5, and the value is unchanged.
                                DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                                String numberStr2 = decimalFormat.format(Double.parseDouble(numberStr));
                                jifen = Double.parseDouble(numberStr2);
                                if (maxJifen >= jifen) {
                                    if (isUseJifen) {
                                        money = Arith.add(Arith.add(jifen, bc), hdbc);
                                        if (money <= Arith.add(youfei, price)) {
                                            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                                        } else {
                                            mTevOrderMoney.setText("0.00");
                                        }
                                    }
                                } else {
                                    // An over-cap entry is replaced by maxJifen; the resulting
                                    // re-entry then passes the comparison.
                                    mEtPintuanJifen.setText(maxJifen + "");
                                    showToast("超出可用范围！");
                                }
                            }
                        }
                    }
                } else {
                    // With the field empty, only BC and HDBC are subtracted; their values were
                    // already zeroed above if their flags are off.
                    money = Arith.add(Arith.add(0.00, bc), hdbc);
                    if (money <= Arith.add(youfei, price)) {
                        mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                    } else {
                        mTevOrderMoney.setText("0.00");
                    }
                }
            }
        });
    }

    /**
     * Adds loadView over the layout instead of replacing it, then builds the payment popup once so
     * showPayTypeWindows has something to show.
     */
    @Override
    protected void initViews() {
        setTopBar(mOrderTopbar, R.color.colorWhiteA);
        // Full-size, centred params let the loading view cover the whole content area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        //注意要使用addContentView 否则会把加载进度的控件给替换了
        addContentView(loadView, params);

        //初始化支付方式的弹出框
        initPopuopWindows();
    }

    /**
     * Passes the activity as both the context and the view that receives the presenter's success
     * and error callbacks.
     */
    @Override
    protected PintuanSetOrderPresenterImpl initPresenter() {
        return new PintuanSetOrderPresenterImpl(this, this);
    }

    /**
     * 支付方式的弹出
     */
    private void initPopuopWindows() {
        // 创建并显示popWindow
        payTypeWindow = new CommonPopupWindow(this, R.layout.popup_window_pintuan_pay_type, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT) {
            // Looks up the popup's views and caches the two check icons in fields. Each row and
            // each icon applies its choice immediately: it sets payType and the label and swaps
            // the two icons.
            @Override
            protected void initEvent() {
                View contentView = getContentView();
                imv_is_alipay_type = contentView.findViewById(R.id.imv_is_alipay_type);
                imv_is_wxpay_type = contentView.findViewById(R.id.imv_is_wxpay_type);
                TextView tev_pay_close = contentView.findViewById(R.id.tev_pay_close);
                TextView tev_pay_yes = contentView.findViewById(R.id.tev_pay_yes);
                // Both the WeChat row and its icon set payType "1", so a tap anywhere on the row
                // selects WeChat.
                contentView.findViewById(R.id.layout_pintuan_wxpay_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = "1";
                        mTevOrderPayType.setText("微信");
                        imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                        imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    }
                });
                imv_is_wxpay_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = "1";
                        mTevOrderPayType.setText("微信");
                        imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                        imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    }
                });
                // Both the Alipay row and its icon set payType "0", and the Alipay icon is checked
                // while the WeChat icon is cleared.
                contentView.findViewById(R.id.layout_pintuan_alipay_type).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = "0";
                        mTevOrderPayType.setText("支付宝");
                        imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                        imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    }
                });
                imv_is_alipay_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payType = "0";
                        mTevOrderPayType.setText("支付宝");
                        imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                        imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    }
                });
                // Confirm and close both only dismiss the popup; the choice was already applied on
                // tap, so closing does not undo it.
                tev_pay_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payTypeWindow.getPopupWindow().dismiss();
                    }
                });
                tev_pay_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payTypeWindow.getPopupWindow().dismiss();
                    }
                });
            }

            // Nothing to set up here; all view lookups happen in initEvent.
            @Override
            protected void initViews() {

            }

            // Every dismissal restores full opacity and clears the dim flag, undoing what
            // showPayTypeWindows set when it opened the popup.
            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = PintuanSetOrderActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        PintuanSetOrderActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        PintuanSetOrderActivity.this.getWindow().setAttributes(lp);
                    }
                });

            }
        };
    }

    //显示支付方式弹出框
    private void showPayTypeWindows() {
        // The icons are synced to payType on every open, because payType may have been set
        // elsewhere; any value other than "0" shows WeChat as checked.
        if (payTypeWindow != null) {
            PopupWindow payTypePopupWindow = payTypeWindow.getPopupWindow();
            switch (payType) {
                case "0":
                    imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                    imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    break;
                case "1":
                    imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                    imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    break;
                default:
                    imv_is_wxpay_type.setImageResource(R.mipmap.icon_car_life_technician_check);
                    imv_is_alipay_type.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                    break;
            }
            // Shows and dims only when the popup is not already open, so a second tap cannot stack
            // the dimming.
            if (!payTypePopupWindow.isShowing()) {
                payTypePopupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                payTypePopupWindow.setOutsideTouchable(true);
                // The popup is non-focusable but touchable outside, so an outside tap can dismiss
                // it.
                payTypePopupWindow.setFocusable(false);
                payTypePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // Half opacity plus FLAG_DIM_BEHIND darkens the screen; the dismiss listener set
                // in initWindow reverses both.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that creates it; since initData runs on
     * the main thread, Alipay results are handled on the UI thread even though payV2 runs on a
     * worker thread.
     */
    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                        // msg.obj carries the map returned by PayTask.payV2 in
                        // paymentPintuanSuccess, wrapped here to read the status and the result
                        // text.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        LogManager.i(TAG, "payResult*****" + payResult.toString());
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus != null && "9000".equals(resultStatus)) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            showToast(getResources().getString(R.string.pay_success));
                            // On success, the completion screen gets the displayed total as
                            // "money", or "0.00" if the total is empty. finish() keeps the back
                            // button from returning to the paid order.
                            Intent intent = new Intent(PintuanSetOrderActivity.this, PintuanPaymentOverActivity.class);
                            if (!TextUtils.isEmpty(mTevOrderMoney.getText().toString())) {
                                intent.putExtra("money", mTevOrderMoney.getText().toString() + "");
                            } else {
                                intent.putExtra("money", "0.00");
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            if (resultStatus != null && "8000".equals(resultStatus)) {
                                // Each remaining status maps to its own string resource through
                                // the nested checks; 8000 and 6004 share one message, and any
                                // unlisted status falls through to the generic error.
                                showToast(getString(R.string.payment_in_process));
                            } else {
                                if (resultStatus != null && "4000".equals(resultStatus)) {
                                    showToast(getString(R.string.pay_failed));
                                } else {
                                    if (resultStatus != null && "5000".equals(resultStatus)) {
                                        showToast(getString(R.string.repeated_payment));
                                    } else {
                                        if (resultStatus != null && "6001".equals(resultStatus)) {
                                            showToast(getString(R.string.cancellation_of_payment));
                                        } else {
                                            if (resultStatus != null && "6002".equals(resultStatus)) {
                                                showToast(getString(R.string.network_connection_error));
                                            } else {
                                                if (resultStatus != null && "6004".equals(resultStatus)) {
                                                    showToast(getString(R.string.payment_in_process));
                                                } else {
                                                    // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                                    showToast(getString(R.string.other_payment_errors));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets Handler.handleMessage run as well; for a plain Handler that
                // method does nothing.
                return false;
            }
        });
    }

    //提交订单
    private void paymentPintuan(String goodsId, String mAddressId) {
        // Without a network there is only a toast; no request is built and the submit button can
        // be tapped again.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            // url and bodyParams are inherited fields shared by both requests, so each request
            // must set and clear them before use.
            url = "http://pintuan.example:2202/spellRedGroup/setSpellOrder";
            // Clearing is required because the previous request left its encrypted "data" entry in
            // the same map.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("addressId", mAddressId);
            bodyParams.put("goodsId", goodsId);
            // specId is included only for spec orders; without it, the server sees just goodsId.
            if (!TextUtils.isEmpty(specId)) {
                bodyParams.put("specId", specId);
            }
            // Each deduction is sent as the field's raw text only if it is enabled, non-empty and
            // above 0; otherwise "0" is sent. For example, BC enabled with text "0" sends "0".
            if (isUseJifen && !TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && Double.parseDouble(mEtPintuanJifen.getText().toString()) > 0.00) {
                bodyParams.put("isIntegral", mEtPintuanJifen.getText().toString());
            } else {
                bodyParams.put("isIntegral", "0");
            }
            if (isUseBC && !TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && Double.parseDouble(mEtPintuanBc.getText().toString()) > 0.00) {
                bodyParams.put("isBc", mEtPintuanBc.getText().toString());
            } else {
                bodyParams.put("isBc", "0");
            }
            if (isUseHDBC && !TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && Double.parseDouble(mEtPintuanHdbc.getText().toString()) > 0.00) {
                bodyParams.put("isHdbc", mEtPintuanHdbc.getText().toString());
            } else {
                bodyParams.put("isHdbc", "0");
            }

            // The note is optional and is left out entirely when blank.
            if (!TextUtils.isEmpty(et_beizhu.getText().toString())) {
                bodyParams.put("userNote", et_beizhu.getText().toString());
            }
            bodyParams.put("isWX", payType);
            // The plain parameters are serialised to JSON, encrypted, and replaced in the map by a
            // single "data" entry.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "getShopMessage*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "getShopMessage*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted copy is only logged and is not used in the request.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "getShopMessage*****" + dataNew);
                // The outcome arrives asynchronously in paymentPintuanSuccess or
                // paymentPintuanError.
                presenter.paymentPintuan(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //获取地址信息
    public void getMineAddressList() {
        // Same network guard as the submission: offline means a toast and no request.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://pintuan.example:2202/spellRedGroup/getSpellOrder";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("goodsId", mGoodsId);
            // Sends specId only when a spec was chosen, matching how the price was picked in
            // initData.
            if (!TextUtils.isEmpty(specId)) {
                bodyParams.put("specId", specId);
            }
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // Encrypts the JSON and sends only the "data" entry, the same way as the order
                // submission.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                // The response is handled in getMineAddressListSuccess or getMineAddressListError.
                presenter.getMineAddressList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Handles only the address picker started with request code 12001, and only when it also
     * returns result code 12001. After an address change, it resets shipping and recomputes the
     * total.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //修改地址
            case 12001:
                if (resultCode == 12001) {
                    // With a "changeDate" address the address block is shown; without one, the
                    // add-address prompt returns and shipping resets to free.
                    if (data.getSerializableExtra("changeDate") != null) {
                        mLayoutPintuanAddressStr.setVisibility(View.VISIBLE);
                        mLayoutPintuanAddAddressStr.setVisibility(View.GONE);

                        AddUserAddressBean.DataBean userMineAddressBean = (AddUserAddressBean.DataBean) data.getSerializableExtra("changeDate");
                        // The picked address id replaces any default one and is what the
                        // submission sends.
                        mAddressId = userMineAddressBean.getId();
                        if (!TextUtils.isEmpty(userMineAddressBean.getName())) {
                            mTevPintuanUser.setText(userMineAddressBean.getName());
                        } else {
                            mTevPintuanUser.setText("");
                        }
                        if (!TextUtils.isEmpty(userMineAddressBean.getPhoneNumber())) {
                            mTevPintuanPhone.setText(userMineAddressBean.getPhoneNumber());
                        } else {
                            mTevPintuanPhone.setText("");
                        }
                        // Shipping is chosen by substring match on the address: the first group of
                        // region names costs 18, the second costs 3, and anything else is free.
                        // For example, an address containing "北京" sets youfei to 3.
                        if (!TextUtils.isEmpty(userMineAddressBean.getReceiveAddress())) {
                            mTevPintuanAddress.setText(userMineAddressBean.getReceiveAddress());
                            //新疆、西藏、内蒙运费18，青海、甘肃、宁夏、北京运费3，其余包邮
                            if (mTevPintuanAddress.getText().toString().indexOf("新疆") != -1
                                    || mTevPintuanAddress.getText().toString().indexOf("西藏") != -1
                                    || mTevPintuanAddress.getText().toString().indexOf("内蒙") != -1
                                    || mTevPintuanAddress.getText().toString().indexOf("新疆") != -1) {
                                mTvExpressStyle.setText("￥18");
                                youfei = 18.0;
                            } else {
                                if (mTevPintuanAddress.getText().toString().indexOf("青海") != -1
                                        || mTevPintuanAddress.getText().toString().indexOf("甘肃") != -1
                                        || mTevPintuanAddress.getText().toString().indexOf("宁夏") != -1
                                        || mTevPintuanAddress.getText().toString().indexOf("北京") != -1) {
                                    mTvExpressStyle.setText("￥3");
                                    youfei = 3.0;
                                } else {
                                    youfei = 0.0;
                                    mTvExpressStyle.setText("包邮");
                                }
                            }
                        } else {
                            youfei = 0.0;
                            mTevPintuanAddress.setText("");
                            mTvExpressStyle.setText("包邮");
                        }

                    } else {
                        mLayoutPintuanAddressStr.setVisibility(View.GONE);
                        mLayoutPintuanAddAddressStr.setVisibility(View.VISIBLE);
                        youfei = 0.00;
                        mTvExpressStyle.setText("包邮");
                    }
                    // Recomputes the total with the new shipping and the currently enabled
                    // deductions, the same formula as initMoney.
                    double jifen = 0.0;
                    if (!TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && isUseJifen) {
                        jifen = Double.parseDouble(mEtPintuanJifen.getText().toString());
                    }
                    double bc = 0.0;
                    if (!TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && isUseBC) {
                        bc = Double.parseDouble(mEtPintuanBc.getText().toString());
                    }
                    double hdbc = 0.0;
                    if (!TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && isUseHDBC) {
                        hdbc = Double.parseDouble(mEtPintuanHdbc.getText().toString());
                    }
                    money = Arith.add(Arith.add(jifen, bc), hdbc);
                    // With price 100, new youfei 18 and deductions 20, the display becomes 98.
                    // Deductions above 118 show "0.00".
                    if (money <= Arith.add(youfei, price)) {
                        mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                    } else {
                        mTevOrderMoney.setText("0.00");
                    }
                }
                break;
        }
    }


    /**
     * Chooses the payment route from the response. A message containing "alipay" starts Alipay
     * with that message as the order string; otherwise a data object starts WeChat; with neither,
     * the completion screen opens directly.
     */
    @Override
    public void paymentPintuanSuccess(PaymentPintuanBean paymentPintuanBean) {
        if (paymentPintuanBean != null) {
            if (!TextUtils.isEmpty(paymentPintuanBean.getMessage()) && paymentPintuanBean.getMessage().indexOf("alipay") != -1) {
                //支付宝
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread
                        // and posts the result map to the main-thread handler under SDK_PAY_FLAG.
                        PayTask alipay = new PayTask(PintuanSetOrderActivity.this);
                        Map<String, String> result = alipay.payV2(paymentPintuanBean.getMessage(), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (paymentPintuanBean.getData() != null) {
                //微信
                PaymentPintuanBean.DataBean wxPayInfoContentBean = paymentPintuanBean.getData();
                // Every PayReq field except appId comes from the server's data object.
                PayReq request = new PayReq();
                request.appId = "WX_APP_ID_PLACEHOLDER";
                request.partnerId = wxPayInfoContentBean.getPartnerId();
                request.prepayId = wxPayInfoContentBean.getPrepayId();
                request.nonceStr = wxPayInfoContentBean.getNonceStr();
                request.timeStamp = wxPayInfoContentBean.getTimeStamp();
                request.packageValue = wxPayInfoContentBean.getPackageValue();
                request.sign = wxPayInfoContentBean.getSign();
                // The displayed total goes into a static field in Constants rather than an Intent
                // extra, because no Intent is started on this route; an empty display stores
                // "0.00".
                if (!TextUtils.isEmpty(mTevOrderMoney.getText().toString())) {
                    //拼团支付标识
                    Constants.PINTUAN_ORDER_VALUE = mTevOrderMoney.getText().toString() + "";
                } else {
                    Constants.PINTUAN_ORDER_VALUE = "0.00";
                }
                //增加标识码，用来区分支付完成后跳转的界面
                request.extData = "PINTUAN_ORDER";
                // Hands the request to the WeChat app; nothing after this line handles the payment
                // result.
                api.sendReq(request);
            } else {
                //支付成功
                Intent intent = new Intent(PintuanSetOrderActivity.this, PintuanPaymentOverActivity.class);
                // The completion screen receives the displayed total, or "0.00" if the display is
                // empty.
                if (!TextUtils.isEmpty(mTevOrderMoney.getText().toString())) {
                    intent.putExtra("money", mTevOrderMoney.getText().toString() + "");
                } else {
                    intent.putExtra("money", "0.00");
                }
                startActivity(intent);
            }
        }
    }

    @Override
    public void paymentPintuanError(String errorMessage) {
        // No UI is shown once the activity is finishing; "-1" opens the logout dialog, and any
        // other message is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(PintuanSetOrderActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    /**
     * Resets the caps to 0 before reading the wallet, so a response without a wallet leaves all
     * deductions capped at 0. It then shows the group total and selects the first address whose
     * defaultStatus is 1. If no address is default, mAddressId stays unset and submission is
     * refused.
     */
    @Override
    public void getMineAddressListSuccess(PintuanOrderContentBean pintuanOrderContentBean) {
        if (pintuanOrderContentBean != null) {
            if (pintuanOrderContentBean.getData() != null) {
                maxJifen = 0.0;
                maxHDBC = 0.0;
                maxBC = 0.0;
                if (pintuanOrderContentBean.getData().getWallet() != null) {
                    PintuanOrderContentBean.DataBean.WalletBean walletBean = pintuanOrderContentBean.getData().getWallet();
                    //积分
                    maxJifen = walletBean.getIntegral();
                    maxHDBC = walletBean.getHdbc();
                    maxBC = walletBean.getBc();
                }

                // The group total is shown as-is. A total at or under 500.0 shows 500.0 minus the
                // total as the remainder, e.g. 320 leaves 180; anything above shows "0.00".
                tev_pintuan_all_money.setText("￥" + pintuanOrderContentBean.getData().getSpellTotal());
                if (pintuanOrderContentBean.getData().getSpellTotal() <= 500.0) {
                    tev_pintuan_cha_money.setText("还差￥" + Arith.sub(500.0, pintuanOrderContentBean.getData().getSpellTotal()));
                } else {
                    tev_pintuan_cha_money.setText("还差￥0.00");
                }

                // The caps are shown as plain doubles, so a cap of 12 reads "12.0".
                mTevPintuanMaxJifen.setText("(最多可用" + maxJifen + "积分)");
                mTevPintuanMaxHdbc.setText("(最多可用" + maxHDBC + "HDBC)");
                mTevPintuanMaxBc.setText("(最多可用" + maxBC + "BC)");
                if (pintuanOrderContentBean.getData().getAddress() != null) {
                    if (pintuanOrderContentBean.getData().getAddress().size() > 0) {
                        List<PintuanOrderContentBean.DataBean.AddressBean> dataList = pintuanOrderContentBean.getData().getAddress();
                        // The loop stops at the first default address; later ones are never looked
                        // at.
                        int i = 0;
                        while (i < dataList.size()) {
                            PintuanOrderContentBean.DataBean.AddressBean dataBean = dataList.get(i);
                            if (dataBean.getDefaultStatus() == 1) {
                                mLayoutPintuanAddressStr.setVisibility(View.VISIBLE);
                                mLayoutPintuanAddAddressStr.setVisibility(View.GONE);


                                // The id is converted to a string because submission checks
                                // mAddressId with TextUtils.isEmpty and sends it as text.
                                mAddressId = dataBean.getId() + "";
                                if (!TextUtils.isEmpty(dataBean.getName())) {
                                    mTevPintuanUser.setText(dataBean.getName());
                                } else {
                                    mTevPintuanUser.setText("");
                                }
                                if (!TextUtils.isEmpty(dataBean.getPhoneNumber())) {
                                    mTevPintuanPhone.setText(dataBean.getPhoneNumber());
                                } else {
                                    mTevPintuanPhone.setText("");
                                }
                                // Uses the same shipping rules as the address picker result, so
                                // the default address and a picked address are priced the same
                                // way.
                                if (!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                                    mTevPintuanAddress.setText(dataBean.getReceiveAddress());
                                    //新疆、西藏、内蒙运费18，青海、甘肃、宁夏、北京运费3，其余包邮
                                    if (mTevPintuanAddress.getText().toString().indexOf("新疆") != -1
                                            || mTevPintuanAddress.getText().toString().indexOf("西藏") != -1
                                            || mTevPintuanAddress.getText().toString().indexOf("内蒙") != -1
                                            || mTevPintuanAddress.getText().toString().indexOf("新疆") != -1) {
                                        mTvExpressStyle.setText("￥18");
                                        youfei = 18.0;
                                    } else {
                                        if (mTevPintuanAddress.getText().toString().indexOf("青海") != -1
                                                || mTevPintuanAddress.getText().toString().indexOf("甘肃") != -1
                                                || mTevPintuanAddress.getText().toString().indexOf("宁夏") != -1
                                                || mTevPintuanAddress.getText().toString().indexOf("北京") != -1) {
                                            mTvExpressStyle.setText("￥3");
                                            youfei = 3.0;
                                        } else {
                                            mTvExpressStyle.setText("包邮");
                                            youfei = 0.0;
                                        }
                                    }
                                } else {
                                    mTevPintuanAddress.setText("");
                                    mTvExpressStyle.setText("包邮");
                                    youfei = 0.0;
                                }
                                double jifen = 0.0;
                                if (!TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && isUseJifen) {
                                    jifen = Double.parseDouble(mEtPintuanJifen.getText().toString());
                                }
                                double bc = 0.0;
                                if (!TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && isUseBC) {
                                    bc = Double.parseDouble(mEtPintuanBc.getText().toString());
                                }
                                double hdbc = 0.0;
                                if (!TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && isUseHDBC) {
                                    hdbc = Double.parseDouble(mEtPintuanHdbc.getText().toString());
                                }
                                // The total is recomputed only once a default address is found;
                                // otherwise the price shown in initData stays.
                                money = Arith.add(Arith.add(jifen, bc), hdbc);
                                if (money <= Arith.add(youfei, price)) {
                                    mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
                                } else {
                                    mTevOrderMoney.setText("0.00");
                                }
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getMineAddressListError(String errorMessage) {
        // Same handling as paymentPintuanError: "-1" opens the logout dialog, anything else is a
        // toast, and nothing happens once the activity is finishing.
        if (!isFinishing()) {
            if ("-1".equals(errorMessage)) {
                AlertDialogManager.showLogOutAlertDialog(PintuanSetOrderActivity.this);
            } else {
                showToast(errorMessage);
            }
        }
    }

    @OnClick({R.id.layout_order_back, R.id.tev_order_payment, R.id.layout_pintuan_address_str, R.id.layout_pintuan_add_address_str, R.id.imv_is_change_jifen, R.id.imv_is_change_hdbc, R.id.imv_is_change_bc, R.id.layout_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.tev_order_payment:
                // An order without an address is refused with a toast and no request is sent.
                if (!TextUtils.isEmpty(mAddressId)) {
                    paymentPintuan(mGoodsId, mAddressId);
                } else {
                    showToast("请填写地址！");
                }
                break;
            case R.id.imv_is_change_hdbc:
            case R.id.layout_pintuan_hdbc:
                // Disabling clears the text first, which runs the watcher while the flag is still
                // on, then turns the flag off. Enabling fills in the cap while the flag is still
                // off, so the watcher skips the total. initMoney then recomputes with the final
                // flags.
                if (isUseHDBC) {
                    mEtPintuanHdbc.setText("");
                    mEtPintuanHdbc.setEnabled(false);
                    isUseHDBC = false;
                    mImvIsChangeHdbc.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                } else {
                    mEtPintuanHdbc.setEnabled(true);
                    mEtPintuanHdbc.setText(maxHDBC + "");
                    isUseHDBC = true;
                    mImvIsChangeHdbc.setImageResource(R.mipmap.icon_car_life_technician_check);
                }
                //初始价格
                initMoney();
                break;
            case R.id.layout_pintuan_address_str:
            case R.id.layout_pintuan_add_address_str:
                // Opens the address list with type "1"; its result comes back through request code
                // 12001 in onActivityResult.
                Intent intent = new Intent(PintuanSetOrderActivity.this, SetMealMineAddressListActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 12001);
                break;
            case R.id.layout_pintuan_jifen:
            case R.id.imv_is_change_jifen:
                // Same toggle order as HDBC: clear or fill the text, switch the flag, swap the
                // icon, then recompute.
                if (isUseJifen) {
                    mEtPintuanJifen.setText("");
                    mEtPintuanJifen.setEnabled(false);
                    isUseJifen = false;
                    mImvIsChangeJifen.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                } else {
                    mEtPintuanJifen.setEnabled(true);
                    mEtPintuanJifen.setText(maxJifen + "");
                    isUseJifen = true;
                    mImvIsChangeJifen.setImageResource(R.mipmap.icon_car_life_technician_check);
                }
                //初始价格
                initMoney();
                break;
            case R.id.layout_pintuan_bc:
            case R.id.imv_is_change_bc:
                // Same toggle order for BC; enabling prefills maxBC, so the whole available
                // balance is deducted by default.
                if (isUseBC) {
                    mEtPintuanBc.setText("");
                    mEtPintuanBc.setEnabled(false);
                    isUseBC = false;
                    mImvIsChangeBc.setImageResource(R.mipmap.icon_car_life_technician_check_close);
                } else {
                    mEtPintuanBc.setEnabled(true);
                    mEtPintuanBc.setText(maxBC + "");
                    isUseBC = true;
                    mImvIsChangeBc.setImageResource(R.mipmap.icon_car_life_technician_check);
                }
                //初始价格
                initMoney();
                break;
            case R.id.layout_pay_type:
                //显示支付方式
                showPayTypeWindows();
                break;
        }
    }


    //初始化价格
    private void initMoney() {
        // Reads each deduction only if its flag is on and its text is non-empty, then shows price
        // plus shipping minus their sum. For example, price 50, youfei 3 and jifen 10 show 43, and
        // deductions above 53 show "0.00".
        double bc = 0.0;
        if (!TextUtils.isEmpty(mEtPintuanBc.getText().toString()) && isUseBC) {
            bc = Double.parseDouble(mEtPintuanBc.getText().toString());
        }
        double hdbc = 0.0;
        if (!TextUtils.isEmpty(mEtPintuanHdbc.getText().toString()) && isUseHDBC) {
            hdbc = Double.parseDouble(mEtPintuanHdbc.getText().toString());
        }
        double jifen = 0.0;
        if (!TextUtils.isEmpty(mEtPintuanJifen.getText().toString()) && isUseJifen) {
            jifen = Double.parseDouble(mEtPintuanJifen.getText().toString());
        }
        money = Arith.add(Arith.add(jifen, bc), hdbc);
        if (money <= Arith.add(youfei, price)) {
            mTevOrderMoney.setText(Arith.sub(Arith.add(youfei, price), money) + "");
        } else {
            mTevOrderMoney.setText("0.00");
        }
    }
}
