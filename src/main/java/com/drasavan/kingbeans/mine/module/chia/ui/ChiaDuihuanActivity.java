/*
 * Shows a user's balance, two conversion rates and an embedded web page, and opens one of three
 * conversion screens on tap. onCreate binds the views and builds the presenter, and every onResume
 * requests the user record. The rate request is only made from the user-info callbacks, so it
 * always follows that reply. A "-1" error shows a logout dialog and ends the chain instead. Both
 * requests share the inherited url and bodyParams fields: a userId map is turned into JSON,
 * encrypted, and replaced by a single data entry before the presenter gets it. Replies come back
 * through the IChiaDuihuanView callbacks, which fill the text views or report errors.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia.presenter.ChiDuihuanPresenterImpl;
import com.drasavan.kingbeans.mine.module.chia.view.IChiaDuihuanView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ChiaDuihuanActivity extends BaseMvpAppActivity<IBaseView, ChiDuihuanPresenterImpl> implements IChiaDuihuanView {

    private static final String TAG = "ChiaDuihuanActivity";

    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_hdbc_str)
    TextView mTevHdbcStr;
    @BindView(R.id.tev_hdbc_num)
    TextView mTevHdbcNum;
    @BindView(R.id.tev_hdbc_to_hd_btn)
    TextView mTevHdbcToHdBtn;
    @BindView(R.id.tev_hdbc_to_hd_lv)
    TextView mTevHdbcToHdLv;
    @BindView(R.id.tev_hd_num)
    TextView mTevHdNum;
    @BindView(R.id.tev_hd_to_hdbc_btn)
    TextView mTevHdToHdbcBtn;
    @BindView(R.id.chia_webview)
    BridgeWebView chia_webview;
    @BindView(R.id.tev_XCH_num)
    TextView tev_XCH_num;
    @BindView(R.id.tev_hd_to_XCH_btn)
    TextView tev_hd_to_XCH_btn;
    @BindView(R.id.tev_bc_to_XCH_lv)
    TextView tev_bc_to_XCH_lv;


    private WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every annotated view in
        // it; initViews then relies on those bound fields.
        setContentView(R.layout.activity_chia_duihuan);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // The presenter exists once onCreate ends, so it is ready before onResume first calls
        // initUserInfo, which uses it.
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        // Sizes the spacer view to the status bar height so the top bar starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewBar.setLayoutParams(params);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorWhiteA));
        setTopBar(mTopbar,R.color.colorWhiteA);

        initWeb();

    }


    /**
     * Configures the WebView for JavaScript, DOM storage and database use, then loads a fixed
     * page; nothing here depends on the presenter or on the request results.
     */
    private void initWeb() {
        webSettings = chia_webview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);


        //  WebView在安卓5.0之前默认允许其加载混合网络协议内容
        // 在安卓5.0之后，默认不允许加载http与https混合内容，需要设置webview允许其加载混合网络协议内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load some http subresources; the setter only exists from API 21,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        chia_webview.loadUrl("https://m.feixiaohao.com/currencies/chianetwork/");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance and rates are fetched again after a
        // conversion screen closes.
        initUserInfo();
    }


    @Override
    protected ChiDuihuanPresenterImpl initPresenter() {
        return new ChiDuihuanPresenterImpl(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the request only when a network is available; otherwise a toast is shown, and because
     * no callback fires, the rate request is not made either.
     */
    private void initUserInfo() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            // bodyParams is shared with getChiaAndHDRule, so it is cleared first; the userId entry
            // only lives long enough to build the JSON.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                // The plain map is replaced by one data entry holding the ciphertext, which is the
                // body handed to the presenter.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is only logged; the request carries dataEncrypt.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            showToast(getResources().getString(R.string.please_check_the_network_connection));

    }

    /**
     * Builds the rate request the same way as initUserInfo but without the network check; it is
     * only called from the user-info callbacks.
     */
    private void getChiaAndHDRule() {
        url = "http://api.example:2202/xchCurrencyConvert/getConfig";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getXCHDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_hdbc_to_hd_btn, R.id.tev_hd_to_hdbc_btn, R.id.tev_hd_to_XCH_btn})
    public void onViewClicked(View view) {
        // Each button id opens one conversion screen; the back layout closes this one.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_hdbc_to_hd_btn:
                startActivity(HDToYinPanActivity.class);
                break;
            case R.id.tev_hd_to_hdbc_btn:
                startActivity(OilToSuanliActivity.class);
                break;
            case R.id.tev_hd_to_XCH_btn:
                startActivity(HDToXCHActivity.class);
                break;

        }
    }

    @Override
    public void getHDAndXCHRuleSuccess(ChiaRuleBean chiaRuleBean) {
        if (chiaRuleBean != null) {
            // "0.##" with FLOOR keeps at most two decimals, cuts the rest toward negative infinity
            // and drops trailing zeros: "2.678" gives "2.67", "3.10" gives "3.1", and "5" gives
            // "5".
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            // A rate string that is not a number makes parseDouble throw NumberFormatException.
            String toHDRate=decimalFormat.format(Double.parseDouble(chiaRuleBean.getConfig().getOilDistRate()));


            // Same rule with up to eight decimals: "0.123456789" gives "0.12345678".
            DecimalFormat decimalFormat2 = new DecimalFormat("0.########");
            //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
            decimalFormat2.setRoundingMode(RoundingMode.FLOOR);
            String toChiaRate=decimalFormat2.format(Double.parseDouble(chiaRuleBean.getConfig().getOilXchRate()));
            tev_bc_to_XCH_lv.setText("HD券兑换成XCH的兑换率为" + toChiaRate + "/1");
            mTevHdbcToHdLv.setText("HD券兑换成算力的兑换率为" + toHDRate + "/1，1T算力450RMB");
        } else{
            // A null rule reply closes the screen.
            finish();
        }
    }

    @Override
    public void getHDAndXCHRuleError(String msg) {
        // Skips dialogs and toasts once the activity is finishing, when its window may already be
        // going away.
        if (!isFinishing()) {
            // "-1" is treated as a logged-out session: a logout dialog is shown instead of the
            // message, and no rate request follows.
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
            }
        }
    }


    @Override
    public void userInfoSuccess(UserInfoBean bean) {


        // Both number views get the same value, formatted with the two-decimal floor rule; for
        // example, 12.999 becomes "12.99".
        if (bean != null && bean.getData() != null){
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            String oil=decimalFormat.format(bean.getData().getUser().getOil());

            tev_XCH_num.setText(oil);
            mTevHdbcNum.setText(oil);
        }
        // Runs even when bean or its data is null, so the rates still load.
        getChiaAndHDRule();

    }

    @Override
    public void userInfoError(String msg) {
        if (!isFinishing()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(msg);
                // Other errors still fetch the rates.
                getChiaAndHDRule();

            }
        }
    }


}
