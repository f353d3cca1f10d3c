/*
 * Shows a dialog-style screen where the user converts between two balances, HD and HDBC, in either
 * direction. On start it reads the HD balance from the app's cached user info and the HDBC balance
 * from the launching intent, then asks the presenter for the conversion config; the success
 * callback fills the two rates and two fee factors that setDate and the fee hint need. Typing
 * digits recomputes the preview, the swap icon flips `type` and relabels the screen, and the
 * exchange button checks the balance and sends an encrypted request. A successful exchange writes
 * the returned HD balance back into the cached user info and closes the screen.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCToHDBean;
import com.drasavan.kingbeans.mine.module.hdbc.presenter.HDBCPresenterImpl;
import com.drasavan.kingbeans.mine.module.hdbc.view.IHDBCandHDView;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * HDBC与HD互相兑换弹出框
 */

public class HDBCandHDpopupActivity extends BasePopupActivity<IBaseView,HDBCPresenterImpl> implements IHDBCandHDView {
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
    private static final String TAG = "HDBCandHDpopupActivity";
    /**
     * Direction selector read by setDate, the confirm popup and the exchange button: 0 converts HD
     * to HDBC using hdToHdbcRate and oilFee, 1 converts HDBC to HD using hdbcToHdRate; only the
     * swap icon changes it.
     */
    private int type = 0;//zore 表示HD币兑换成HDBC，one 表示HDBC兑换成HD币
    /**
     * Confirmation popup built once in initPopup; its confirm button sends the same request as the
     * exchange button but without the balance check.
     */
    private CommonPopupWindow popup_window_is_hdbc_bc;
    /**
     * mineOilNum and mineHdbcNum are the balances checked before an exchange; the four rate and
     * fee values stay 0 until getHDBCDuihuanRuleSuccess fills them, and setDate shows 0.00 while
     * either rate is still 0.
     */
    private double mineOilNum, mineHdbcNum, hdToHdbcRate, hdbcToHdRate, oilFee, hdbcFee;
    @BindView(R.id.tev_fee_str)
    TextView tev_fee_str;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_window_hdbc_to_hd);
        // Binding must come before initViews, which writes the balances into the bound text views;
        // initData then creates the presenter before getHDBCDuihuanRule uses it.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        presenter = initPresenter();
        // Accepting only digits lets setDate and the exchange button parse the text as an int; an
        // empty field is handled separately by each caller.
        mEtHdbcNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mEtHdbcNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the preview on every edit, including deletions that leave the field
                // empty.
                setDate(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getHDBCDuihuanRule();
    }

    /**
     * Computes the preview amount shown in mTevOilNum. For type 0 it is input / hdToHdbcRate × (1
     * + oilFee), e.g. 100 with rate 10 and fee 0.05 gives 10 × 1.05 = 10.5; for type 1 it is
     * hdbcToHdRate × input × 1, since hdbcAdd stays 0 and no fee is added. Empty input, zero input
     * or an unloaded rate shows 0.00.
     */
    private void setDate(String s){
        double hdbcAdd=0.0;
        // The emptiness test comes first so parseInt never sees an empty string, and the rate
        // tests keep the preview at 0.00 until the config has arrived.
        if(!TextUtils.isEmpty(s.toString()) && hdToHdbcRate>0.0 && hdbcToHdRate>0.0 && Integer.parseInt(s.toString())>0){
            int hdNum = Integer.parseInt(s.toString());
            double divNum = 0.0;
            switch (type) {
                case 0:
                    divNum = Arith.div(hdNum, hdToHdbcRate);
                    hdbcAdd = oilFee;
                    break;
                case 1:
                    divNum = Arith.mul(hdbcToHdRate,hdNum);//兑换的hd数量
                    break;
                default:
                    break;
            }
            // hdbcAdd becomes the fee multiplier: 1 + oilFee for type 0, exactly 1 for type 1.
            hdbcAdd = Arith.add(1, hdbcAdd);
            double resultHdbcNum = Arith.mul(divNum, hdbcAdd);
            mTevOilNum.setText(String.valueOf(resultHdbcNum));
        }else{
            mTevOilNum.setText("0.00");
        }
    }
    @Override
    protected void initViews() {
        // The HD balance comes from the app's cached user info, which the success callbacks update
        // after an exchange.
        mineOilNum = mineApplication.getUserInfoJson().getUser().getOil();
        Intent intent = getIntent();
        // The HDBC balance is passed in by the caller under "mineHdbcNum"; without it the balance
        // is 0.0 and the balance check refuses any positive HDBC to HD amount.
        mineHdbcNum =intent.getDoubleExtra("mineHdbcNum", 0.0);
        mTevMineHdNum.setText(mineOilNum + "");
        mTevMineHdbcNum.setText(mineHdbcNum + "");
        initPopup();
    }
    //初始化弹出框
    private void initPopup() {
        // The popup window fills the screen; its buttons are wired in initEvent.
        popup_window_is_hdbc_bc = new CommonPopupWindow(this, R.layout.popup_window_is_hdbc_bc, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                final View contentView = getContentView();
                contentView.findViewById(R.id.tev_yes_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.ROOT keeps '.' as the decimal separator whatever the device
                        // locale, and an int input always formats with two zero decimals, e.g. 25
                        // becomes 25.00, so FLOOR rounding never changes the value.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//格式化小数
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
                        // Dismisses right after sending; the result arrives later through the
                        // presenter callbacks.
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
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
            }
        };
    }

    //显示弹出框
    private void showPopup() {
        // Showing is skipped while the activity is finishing or when the popup is already up.
        if (!isFinishing()) {
            PopupWindow popupWindow = popup_window_is_hdbc_bc.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Dims the activity window behind the popup to half opacity.
                attributes.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);
            }
        }
    }


    @Override
    protected HDBCPresenterImpl initPresenter() {
        // The activity passes itself as both arguments, so presenter results arrive in the
        // IHDBCandHDView callbacks below.
        return new HDBCPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void oilBeansDetailsSuccess(OilBeansDetailsBean.DataBean o) {

    }

    @Override
    public void oilBeansDetailsError(String errorStr) {

    }

    @Override
    public void getHDBCDuihuanRuleSuccess(HDBCDuihuanRuleBean hdbcDuihuanRuleBean) {
        // Without config data nothing can be computed, so the screen closes.
        if(hdbcDuihuanRuleBean!=null && hdbcDuihuanRuleBean.getData()!=null){
            hdbcToHdRate = hdbcDuihuanRuleBean.getData().getHdbcOil();
            hdToHdbcRate = hdbcDuihuanRuleBean.getData().getOilHdbc();
            oilFee = hdbcDuihuanRuleBean.getData().getOilFee();
            hdbcFee = hdbcDuihuanRuleBean.getData().getHdbcFee();
            // The hint matches the initial type 0 direction and shows the fee as a percentage,
            // e.g. an oilFee of 0.05 is shown as 5 percent.
            tev_fee_str.setText("提示：HD兑换HDBC\n   兑换率: 1/"+hdToHdbcRate+" 手续费: "+Arith.mul(oilFee,100)+"%");
        }else{
            finish();
        }
    }

    @Override
    public void getHDBCDuihuanRuleError(String errorStr) {
        // Callbacks can arrive after the screen started closing; nothing is shown then.
        if (isFinishing())
            return;
        // The error string -1 is treated as an expired login and shows the log-out dialog; any
        // other string is shown as a toast.
        if("-1".equals(errorStr))
            AlertDialogManager.showLogOutAlertDialog(this);
        else
            showToast(errorStr);
    }

    @Override
    public void HDBCToHDSuccess(HDBCToHDBean hdbcToHDBean) {
        ToastManager.show("兑换成功！");
        // Only the HD balance is taken from the response and saved back into the shared user info,
        // where initViews reads it the next time this screen opens.
        if(hdbcToHDBean!=null && hdbcToHDBean.getData()!=null){
            UserInfoBean.DataBean userInfo = mineApplication.getUserInfoJson();
            userInfo.getUser().setOil(hdbcToHDBean.getData().getOil());
            mineApplication.setUserInfoJson(userInfo);
        }
        finish();
    }

    @Override
    public void HDBCToHDError(String errorStr) {
        if (isFinishing())
            return;
        if("-1".equals(errorStr))
            AlertDialogManager.showLogOutAlertDialog(this);
        else
            showToast(errorStr);
    }

    @Override
    public void HDToHDBCSuccess(HDBCToHDBean hdbcToHDBean) {
        ToastManager.show("兑换成功！");
        // Same update as HDBCToHDSuccess; both directions report the new HD balance in the same
        // bean type.
        if(hdbcToHDBean!=null && hdbcToHDBean.getData()!=null){
            UserInfoBean.DataBean userInfo = mineApplication.getUserInfoJson();
            userInfo.getUser().setOil(hdbcToHDBean.getData().getOil());
            mineApplication.setUserInfoJson(userInfo);
        }
        finish();
    }

    @Override
    public void HDToHDBCError(String errorStr) {
        // Same handling as the other error callbacks.
        if (isFinishing())
            return;
        if("-1".equals(errorStr))
            AlertDialogManager.showLogOutAlertDialog(this);
        else
            showToast(errorStr);
    }

    @Override
    public void getHDBCListSuccess(HDBCListBean hdbcListBean) {

    }

    @Override
    public void getHDBCListError(String errorStr) {

    }


    //请求接口-获取兑换规则
    private void getHDBCDuihuanRule() {
        // url and bodyParams are inherited fields shared by every request method, so each one
        // clears bodyParams before filling it.
        url = "http://api.example:2202/hdCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // type is always sent as 1 here, whatever direction is selected.
        bodyParams.put("type", "1");
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt = null;
        try {
            // The plain JSON is encrypted and sent as the single "data" entry; the decrypt result
            // is only logged. Any failure is printed and no request is sent, with no message to
            // the user.
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getHDBCDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求接口-HDBC兑换HD
    private void HDBCToHD(String num) {
        // Same encrypt-and-wrap sequence as getHDBCDuihuanRule; num is the two-decimal string from
        // the caller.
        url = "http://api.example:2202/hdCurrencyConvert/setHdbcToHd";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt = null;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDBCToHD(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求接口-HD兑换HDBC
    private void HDToHDBC(String num) {
        // Same as HDBCToHD apart from the endpoint and the presenter method.
        url = "http://api.example:2202/hdCurrencyConvert/setHdTOHdbc";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        bodyParams.put("num", num);
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        String dataEncrypt = null;
        try {
            dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.HDToHDBC(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.view_close, R.id.imv_change_to, R.id.tev_duihuan_btn,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_close:
                finish();
                break;
            case R.id.imv_change_to:
                // Swapping shows the balance row for the new source currency, rewrites the fee
                // hint with that direction's rate and fee, and swaps the two currency labels.
                switch (type) {
                    case 0:
                        mLayoutHd.setVisibility(View.GONE);
                        mLayoutHdbc.setVisibility(View.VISIBLE);
                        type = 1;
                        tev_fee_str.setText("提示：HDBC兑换HD\n   兑换率: 1/"+hdbcToHdRate+" 手续费: "+Arith.mul(hdbcFee,100)+"%");
                        mTevOne.setText(getResources().getString(R.string.hdbc_str));
                        mTevTwo.setText(getResources().getString(R.string.oil_beans));
                        break;
                    case 1:
                        mLayoutHd.setVisibility(View.VISIBLE);
                        mLayoutHdbc.setVisibility(View.GONE);
                        type = 0;
                        tev_fee_str.setText("提示：HD兑换HDBC\n   兑换率: 1/"+hdToHdbcRate+" 手续费: "+Arith.mul(oilFee,100)+"%");
                        mTevOne.setText(getResources().getString(R.string.oil_beans));
                        mTevTwo.setText(getResources().getString(R.string.hdbc_str));
                        break;
                    default:
                        break;
                }
                // Recomputes the preview for the new direction when the field holds a positive
                // number.
                if(!TextUtils.isEmpty(mEtHdbcNum.getText().toString()) && Integer.parseInt(mEtHdbcNum.getText().toString())>0){
                    setDate(mEtHdbcNum.getText().toString());
                }
                break;
            case R.id.tev_duihuan_btn:
                // An empty field does nothing and shows no message.
                if(!TextUtils.isEmpty(mEtHdbcNum.getText().toString())){
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//格式化小数
                    df.setRoundingMode(RoundingMode.FLOOR);
                    // Formatted once and used by both directions.
                    final String num = df.format(Integer.parseInt(mEtHdbcNum.getText().toString()));
                    switch (type) {
                        case 0:
                            // For HD to HDBC the check compares the preview in mTevOilNum, which
                            // includes the fee, against the HD balance, e.g. a preview of 10.5
                            // passes with a balance of 12.
                            if(!TextUtils.isEmpty(mTevOilNum.getText().toString())) {
                                if (Double.parseDouble(mTevOilNum.getText().toString()) <= mineOilNum)
                                    HDToHDBC(num);
                                else
                                    ToastManager.show("HD券数量不足！");
                            }
                            break;
                        case 1:
                            // For HDBC to HD the entered amount itself is compared with the HDBC
                            // balance.
                            if(!TextUtils.isEmpty(mEtHdbcNum.getText().toString())) {
                                if(Double.parseDouble(mEtHdbcNum.getText().toString()) <= mineHdbcNum)
                                    HDBCToHD(num);
                                else
                                    ToastManager.show("HDBC数量不足！");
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
