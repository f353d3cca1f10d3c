/*
 * Lets the user convert between HDBC and BC on one screen, with the direction held in type: 1, the
 * default, means HDBC to BC, and 0 means BC to HDBC. On create it reads the BC balance from the
 * intent and the HDBC balance from the cached wallet, then asks the presenter for the conversion
 * rules. The rule callback stores the rates and fees, and every edit of the digits-only field
 * recomputes the preview through setDate. The convert button checks the balance for the current
 * direction and sends an encrypted request through one of two builders, which share the inherited
 * url and bodyParams fields. Success callbacks write the returned HDBC amount into the cached
 * wallet and close the screen, and a "-1" error message opens the logout dialog.
 */
package com.drasavan.kingbeans.mine.module.bc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BasePopupActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.bean.UserWalletBean;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.bc.presenter.BCpresenterImpl;
import com.drasavan.kingbeans.mine.module.bc.view.IHDBCandBCView;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;


/**
 * HDBC兑换BC和BC兑换HDBC
 */

public class HDBCandBCActivity extends BasePopupActivity<IBaseView, BCpresenterImpl> implements IHDBCandBCView {

    @BindView(R.id.view_close)
    View mViewClose;
    @BindView(R.id.tev_one)
    TextView mTevOne;
    @BindView(R.id.imv_change_to)
    ImageView mImvChangeTo;
    @BindView(R.id.tev_two)
    TextView mTevTwo;
    @BindView(R.id.et_hdbc_num)
    EditText mEtHdbcNum;
    @BindView(R.id.tev_oil_num)
    TextView mTevOilNum;
    @BindView(R.id.tev_mine_hd_num)
    TextView mTevMineHdNum;
    @BindView(R.id.layout_hd)
    LinearLayout mLayoutHd;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView mTevMineHdbcNum;
    @BindView(R.id.layout_hdbc)
    LinearLayout mLayoutHdbc;
    @BindView(R.id.tev_duihuan_btn)
    TextView mTevDuihuanBtn;
    @BindView(R.id.layout_keeper_error)
    LinearLayout mLayoutKeeperError;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;
    @BindView(R.id.tev_all_duihuan)
    TextView mTevAllDuihuan;
    @BindView(R.id.tev_yi_duihuan)
    TextView mTevYiDuihuan;
    @BindView(R.id.tev_ke_duihuan)
    TextView mTevKeDuihuan;
    @BindView(R.id.tev_invite_name)
    TextView mTevInviteName;
    private CommonPopupWindow popup_window_is_hdbc_bc;
    private static final String TAG = "HDBCandBCActivity";
    /**
     * BC balance passed in by the caller under "mineBcNum", or 0.00 when absent; used only by the
     * type 0 balance check.
     */
    private double mineOilNum;
    /**
     * HDBC balance taken from the cached user wallet, or 0.00 when there is none; used by the type
     * 1 balance check.
     */
    private double mineHdbcNum;
    /**
     * Direction flag that onViewClicked flips between 1 and 0; every switch on it does nothing for
     * any other value.
     */
    private int type = 1;//默认HDBC兑换BC
    private double hdbcFee;//HDBC兑换BC手续费
    private double oilFee;//BC兑换HDBC手续费
    /**
     * Both rates stay 0 until getHDBCDuihuanRuleSuccess fills them, and setDate shows 0.00 while
     * either of them is not positive.
     */
    private double hdbcToHdRate;//HDBC换BC
    private double hdToHdbcRate;//BC换HDBC

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_hdbc_to_bc);
        // Binding must follow setContentView so that the views exist before initViews writes the
        // balances into them.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        // Accepts digits only, so text reaching Integer.parseInt here and in the click handlers is
        // either empty or all digits, with no sign or decimal point.
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the preview on every change, including deletion down to an empty
                // field, which shows 0.00.
                setDate(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getHDBCDuihuanRule();//获取兑换比例
    }

    /**
     * Writes the preview amount for the entered count s into mTevOilNum. Type 0 divides the count
     * by hdToHdbcRate and applies oilFee. Type 1 multiplies hdbcToHdRate by the count, and because
     * duihuanRate stays 0.00 for type 1, no fee is applied. Empty input, a zero count or rates
     * that are not loaded yet all show 0.00.
     */
    private void setDate(String s) {
        if (!TextUtils.isEmpty(s) && hdToHdbcRate > 0 && hdbcToHdRate > 0) {
            int hdbcNum = Integer.parseInt(s);
            if (hdbcNum > 0) {
                double hdbcToOil = 0.00;
                double duihuanRate = 0.00;//手续费
                switch (type) {
                    case 0:
                        hdbcToOil = Arith.div(hdbcNum, hdToHdbcRate);
                        duihuanRate = oilFee;
                        break;
                    case 1:
                        hdbcToOil = Arith.mul(hdbcToHdRate, hdbcNum);
                        break;
                    default:
                        break;
                }
                // Shared step for both directions that multiplies by (1 + fee). The fee is a
                // fraction, which the hint text turns into a percentage by multiplying it by 100.
                hdbcToOil = Arith.mul(hdbcToOil, Arith.add(1, duihuanRate));
                // String.valueOf prints the double as it is, so the preview is not cut to two
                // places the way the 0.00 placeholders are.
                mTevOilNum.setText(String.valueOf(hdbcToOil));
            } else {
                mTevOilNum.setText("0.00");
            }
        } else {
            mTevOilNum.setText("0.00");
        }
    }

    @Override
    protected void initViews() {
        mineOilNum = getIntent().getDoubleExtra("mineBcNum", 0.00);
        mineHdbcNum = 0.00;
        // When the cached user info has no wallet, the HDBC balance stays 0.00, so any positive
        // type 1 amount fails the balance check.
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            mineHdbcNum = mineApplication.getUserInfoJson().getUserWallet().getHdbc();
        }
        mTevMineHdNum.setText(mineOilNum + "");
        mTevMineHdbcNum.setText(mineHdbcNum + "");
        // The confirmation popup is built once here and reused by showPopup.
        initPopup();
    }

    /**
     * Builds the confirmation popup. Its yes button formats the entered count and sends the
     * request for the current type without any balance check, and both of its buttons dismiss it.
     */
    private void initPopup() {
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                contentView.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.ROOT keeps '.' as the decimal separator whatever the device
                        // locale is. The value is an integer, so FLOOR never changes it; for
                        // example, 25 becomes "25.00".
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        df.setRoundingMode(RoundingMode.FLOOR);
                        String num = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                        switch (type) {
                            case 0:
                                HDToHDBC(num);
                                break;
                            case 1:
                                HDBCToHD(num);
                                break;
                            default:
                                break;
                        }
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
                contentView.findViewById(R.id.tev_close_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup_window_is_hdbc_bc.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
        };
    }

    /**
     * Shows the popup centred over the decor view and dims the activity window to half alpha. It
     * does nothing while the activity is finishing or while the popup is already showing.
     */
    private void showPopup() {
        if (isFinishing()) {
            return;
        }
        PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
        if (!popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(params);
        }
    }

    @Override
    protected BCpresenterImpl initPresenter() {
        return new BCpresenterImpl(this, this);
    }

    //获取汇兑比例
    private void getHDBCDuihuanRule() {
        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        // bodyParams is an inherited map reused by every request builder, so each builder clears
        // it before adding its plain fields.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("type", "3");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            // The plain fields are turned into JSON and encrypted, and then the map is cleared
            // again so that the request carries only the encrypted "data" entry.
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            // An exception from encryption lands in the catch below, so no request is sent and the
            // rates stay 0, which keeps the preview at 0.00.
            presenter.getHDBCDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //HDBC兑换BC
    private void HDBCToHD(String num) {
        url = "http://api.example:2202/hdCurrencyConvert/setHdbcTOBc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // num is the entered count with two decimals, such as "25.00". It is placed inside the
        // encrypted payload and is not sent as a plain parameter.
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDBCToBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //BC兑换HDBC
    private void HDToHDBC(String num) {
        url = "http://api.example:2202/hdCurrencyConvert/setBcToHdbc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // Uses the same encrypted envelope as HDBCToHD; only the endpoint and the presenter method
        // differ.
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.BCToHDBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores both rates and both fees, then shows the HDBC balance row and the HDBC-to-BC hint,
     * which match the default type 1. A null result or null data closes the screen.
     */
    @Override
    public void getHDBCDuihuanRuleSuccess(BCDuihuanRuleBean result) {
        if (result != null && result.getData() != null) {
            hdbcToHdRate = result.getData().getHdbcBc();//HDBC兑换BC比例
            hdToHdbcRate = result.getData().getBcHdbc();//BC兑换HDBC比例
            oilFee = result.getData().getBcFee();//BC兑换HDBC手续费
            hdbcFee = result.getData().getHdbcFee();//HDBC兑换BC手续费
            mLayoutHd.setVisibility(View.GONE);
            mLayoutHdbc.setVisibility(View.VISIBLE);
            // Shows the fee as a percentage by multiplying it by 100 through Arith.mul.
            tev_fee_str.setText("提示：HDBC兑换BC\n   兑换率: 1/" + hdbcToHdRate + " 手续费: " + Arith.mul(hdbcFee, 100) + "%");
            // The usage figures are optional. When they are missing, the total, used, remaining
            // and invite views keep whatever text the layout gave them.
            if (result.getData().getBcUserCondition() != null) {
                BCDuihuanRuleBean.DataBean.BcUserConditionBean bcUserCondition = result.getData().getBcUserCondition();
                mTevAllDuihuan.setText(bcUserCondition.getBcAll() + "BC");
                mTevYiDuihuan.setText(bcUserCondition.getBcUse() + "BC");
                mTevKeDuihuan.setText(bcUserCondition.getBcRest() + "BC");
                mTevInviteName.setText(bcUserCondition.getInviteNum() + "");
            }
        } else {
            finish();
        }
    }

    @Override
    public void getHDBCDuihuanRuleError(String msg) {
        // Skips the dialog and the toast once the activity is closing.
        if (isFinishing()) {
            return;
        }
        // The message "-1" leads to the logout dialog instead of a toast.
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getHDBCListSuccess(HDBCListBean result) {

    }

    @Override
    public void getHDBCListError(String msg) {

    }

    @Override
    public void getBCListSuccess(BCListBean result) {

    }

    @Override
    public void getBCListError(String msg) {

    }

    @Override
    public void HDBCToBCSuccess(HDBCToBCBean result) {
        // The toast and finish happen even when the result carries no data; the wallet is updated
        // only when data is present.
        ToastManager.show("兑换成功！");
        if (result != null && result.getData() != null) {
            // Writes the returned HDBC amount into the cached user info and creates a wallet when
            // there is none, so later reads of getUserWallet, like the one in initViews, see the
            // new balance.
            if (mineApplication.getUserInfoJson().getUserWallet() != null) {
                mineApplication.getUserInfoJson().getUserWallet().setHdbc(result.getData().getHdbc());
            } else {
                UserWalletBean userWalletBean = new UserWalletBean();
                userWalletBean.setHdbc(result.getData().getHdbc());
                mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
            }
        }
        finish();
    }

    @Override
    public void HDBCToBCError(String msg) {
        if (isFinishing()) {
            return;
        }
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void BCToHDBCSuccess(HDBCToBCBean result) {
        ToastManager.show("兑换成功！");
        // Stores the returned HDBC amount the same way as HDBCToBCSuccess, then closes the screen.
        if (mineApplication.getUserInfoJson().getUserWallet() != null) {
            mineApplication.getUserInfoJson().getUserWallet().setHdbc(result.getData().getHdbc());
        } else {
            UserWalletBean userWalletBean = new UserWalletBean();
            userWalletBean.setHdbc(result.getData().getHdbc());
            mineApplication.getUserInfoJson().setUserWallet(userWalletBean);
        }
        finish();
    }

    @Override
    public void BCToHDBCError(String msg) {
        if (isFinishing()) {
            return;
        }
        if ("-1".equals(msg)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(msg);
        }
    }

    @OnClick({R.id.view_close, R.id.imv_change_to, R.id.tev_duihuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                finish();
                break;
            case R.id.imv_change_to:
                // Toggling swaps the visible balance row, the fee hint and the two currency labels
                // to the other direction, then flips type.
                switch (type) {
                    case 0:
                        mLayoutHd.setVisibility(View.GONE);
                        mLayoutHdbc.setVisibility(View.VISIBLE);
                        type = 1;
                        tev_fee_str.setText("提示：HDBC兑换BC\n   兑换率: 1/" + hdbcToHdRate + " 手续费: " + Arith.mul(hdbcFee, 100) + "%");
                        mTevOne.setText(getResources().getString(R.string.hdbc_str));
                        mTevTwo.setText(getResources().getString(R.string.bc_str));
                        break;
                    case 1:
                        mLayoutHd.setVisibility(View.VISIBLE);
                        mLayoutHdbc.setVisibility(View.GONE);
                        type = 0;
                        tev_fee_str.setText("提示：BC兑换HDBC\n   兑换率: 1/" + hdToHdbcRate + " 手续费: " + Arith.mul(oilFee, 100) + "%");
                        mTevOne.setText(getResources().getString(R.string.bc_str));
                        mTevTwo.setText(getResources().getString(R.string.hdbc_str));
                        break;
                    default:
                        break;
                }
                // Recomputes the preview for the new direction only when a positive count is
                // already entered. An empty or zero field keeps its current preview text.
                if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString()) && Integer.parseInt(mEtHdbcNum.getText().toString()) > 0) {
                    setDate(mEtHdbcNum.getText().toString());
                }
                break;
            case R.id.tev_duihuan_btn:
                // Empty input does nothing. Otherwise the count is formatted as in the popup; for
                // example, 25 becomes "25.00".
                if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    df.setRoundingMode(RoundingMode.FLOOR);
                    String num = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                    switch (type) {
                        case 0:
                            // Type 0 checks the computed preview in mTevOilNum against the BC
                            // balance, so the check depends on setDate having run with loaded
                            // rates. For example, a preview of 5.5 against a balance of 5.0 shows
                            // the shortage toast.
                            if (!TextUtils.isEmpty(mTevOilNum.getText().toString())) {
                                if (Double.parseDouble(mTevOilNum.getText().toString()) <= mineOilNum) {
                                    HDToHDBC(num);
                                } else {
                                    ToastManager.show("BC数量不足！");
                                }
                            }
                            break;
                        case 1:
                            // Type 1 compares the typed count itself with the HDBC balance. For
                            // example, 25 against a balance of 20.0 shows the shortage toast.
                            if (!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                                if (Double.parseDouble(mEtHdbcNum.getText().toString()) <= mineHdbcNum) {
                                    HDBCToHD(num);
                                } else {
                                    ToastManager.show("HDBC数量不足！");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
