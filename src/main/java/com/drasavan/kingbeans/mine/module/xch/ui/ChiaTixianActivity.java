/*
 * Runs the screen for withdrawing XCH to a chosen address. On creation the views are bound, the
 * amount from the "xchnum" extra is shown, and the rule config is requested. A successful rule
 * reply sets the rate, prefills the amount and only then requests the address list, whose first
 * entry becomes the default. The user may pick another address from ChiaAddressListActivity, and
 * the button sends the withdrawal, which closes the screen on success. Every request reuses the
 * inherited url and bodyParams fields: each one clears the map, sends userId and its own fields as
 * AES-encrypted JSON under the single key "data", and passes it to the presenter.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;
import com.drasavan.kingbeans.mine.module.chia_address.bean.ChiaAddreessListBean;
import com.drasavan.kingbeans.mine.module.chia_address.ui.ChiaAddressListActivity;
import com.drasavan.kingbeans.mine.module.xch.presenter.XCHMessagePresenterImpl;
import com.drasavan.kingbeans.mine.module.xch.view.IChiaTixianView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Chia提现
 */
public class ChiaTixianActivity extends BaseMvpAppActivity<IBaseView, XCHMessagePresenterImpl> implements IChiaTixianView {

    private static final String TAG = "ChiaTixianActivity";

    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.tev_title_one)
    TextView mTevTitleOne;
    @BindView(R.id.view_title_one)
    View mViewTitleOne;
    @BindView(R.id.layout_title_one)
    RelativeLayout mLayoutTitleOne;
    @BindView(R.id.tev_mine_all_keyong_num)
    TextView mTevMineAllKeyongNum;
    @BindView(R.id.tev_mine_dongjie_chia_num)
    TextView mTevMineDongjieChiaNum;
    @BindView(R.id.tev_ke_tixian_num)
    TextView mTevKeTixianNum;
    @BindView(R.id.et_tixian_num)
    EditText et_tixian_num;
    @BindView(R.id.tev_shouxufei)
    TextView mTevShouxufei;
    @BindView(R.id.tev_huigou_btn)
    TextView mTevHuigouBtn;
    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.layout_tixain_address)
    LinearLayout layout_tixain_address;
    @BindView(R.id.tev_tixian_address)
    TextView tev_tixian_address;

    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;

    /**
     * Parsed from the rule config's repoRate in getXCHDuihuanRuleSuccess. It stays 0 until that
     * reply arrives.
     */
    private double danjia;//兑换单价
    /**
     * Raw text of the "xchnum" extra. It is null when the extra is missing, and it is later copied
     * into the amount field as typed text.
     */
    private String xchNum;
    /**
     * Id of the selected address as a string. It is set from the first listed address or from the
     * address list's result, and the withdrawal is refused while it is empty.
     */
    private String tokenId;

    /**
     * Order matters: ButterKnife.bind must run before initViews and initData, because both read
     * the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chia_tixian);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
        // loadView comes from the base class and is attached over the content by initViews.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The two labels are overwritten only when the extra has text; otherwise they keep
        // whatever the layout shows.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("xchnum"))) {
            xchNum = getIntent().getStringExtra("xchnum");
            mTevMineAllKeyongNum.setText(xchNum);
            mTevKeTixianNum.setText(xchNum);
        }
        // The presenter must exist before getXCHTixianRule, which calls it on the next line.
        presenter = initPresenter();
        getXCHTixianRule();
    }


    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorTransparentA);
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移布局
        //loading，添加在布局的最上方
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The loading view is added over the whole content in a full-size, centered frame, so it
        // sits above every other view.
        addContentView(loadView, params);

        // 设置状态栏占位view的高度
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));//这里请注意，父布局设置的是什么布局在这里就设置为什么布局，不是这个控件是什么布局就设置什么布局.
        mViewBar.setLayoutParams(layoutParams1);
        mViewBar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));

        et_tixian_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //edittext 第一次不获取焦点
        et_tixian_num.clearFocus();
        //禁止获取焦点
        et_tixian_num.setFocusableInTouchMode(false);
        //触摸时
        et_tixian_num.setOnTouchListener(new View.OnTouchListener() {
            // This runs alongside the EditText's own touch handling because it returns false
            // below.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only on finger-up is focus re-enabled and requested and the text selected. The
                // first tap therefore selects the whole prefilled amount, and typing replaces it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    et_tixian_num.setFocusableInTouchMode(true);
                    et_tixian_num.requestFocus();//获取焦点 光标出现
                    et_tixian_num.selectAll();//全选
                }
                // Returning false lets the EditText still process the touch itself, so the cursor
                // and keyboard behave normally.
                return false;
            }
        });
    }

    @Override
    protected XCHMessagePresenterImpl initPresenter() {
        return new XCHMessagePresenterImpl(this, this);
    }

    private void setDate(String s) {
        if (!TextUtils.isEmpty(s) && danjia > 0) {
            if (s.substring(0, 1).equals(".")) {
                et_tixian_num.setText("0" + ".");
            } else if (s.substring(s.length() - 1, s.length()).equals(".")) {
            } else {
                double y = Double.parseDouble(s.toString());
                if (y > 0) {
                    double dd = Arith.mul(y, danjia);//乘法
                    DecimalFormat df = new DecimalFormat("0.########");
                    df.setRoundingMode(RoundingMode.FLOOR);
                    df.format(dd);
                }
            }
        }
    }

    //获取兑换XCH规则
    private void getXCHTixianRule() {
        url = "http://api.example:2202/xchCurrencyConvert/getConfig";
        // bodyParams is shared by all requests and still holds the previous "data" entry, so it is
        // cleared first.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // For a user id of 42 this gives JSON holding only userId, for example {"userId":"42"},
        // depending on how MapManager serialises.
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            // The plaintext entries are dropped, so the posted map holds only the encrypted "data"
            // value.
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            // The decrypted text is only logged; the request is built from dataEncrypt.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getXCHDuihuanRule(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取提现地址
    private void getXCHTixianAddress() {
        // Same encrypt-and-wrap sequence as getXCHTixianRule, sent to the address-list endpoint.
        url = "http://api.example:2202/xchCurrencyConvert/getTokend";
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
            presenter.getXCHTixianAddress(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发起提现
    private void getXCHTixian() {
        // Same encrypt-and-wrap sequence, with tokenId and the amount added after userId.
        url = "http://api.example:2202/xchCurrencyConvert/withdrawal";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // Blocks the request when the address label is empty, tokenId is empty, or the label still
        // shows the placeholder prompt. Returning here leaves userId in bodyParams, which the next
        // request clears.
        if (TextUtils.isEmpty(tev_tixian_address.getText().toString()) || TextUtils.isEmpty(tokenId) || "请输选择提现地址".equals(tev_tixian_address.getText().toString())) {
            ToastManager.show("请选择提现地址！");
            return;
        }
        bodyParams.put("tokenId", tokenId);
        // Only emptiness is checked. The amount is sent exactly as typed, so "1.5" goes out as the
        // string "1.5".
        if (TextUtils.isEmpty(et_tixian_num.getText().toString())) {
            ToastManager.show("数量不能为空！");
            return;
        }
        bodyParams.put("xch", et_tixian_num.getText().toString());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.getXCHTixian(url, bodyParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getXCHDuihuanRuleSuccess(ChiaRuleBean response) {
        // A null reply or a null config does nothing at all, so the address request is never made.
        if (null != response) {
            if (null != response.getConfig()) {
                // repoRate must be a numeric string; Double.parseDouble throws on null or
                // non-numeric text.
                danjia = Double.parseDouble(response.getConfig().getRepoRate());//兑换单价
                // Prefills the whole available amount, then chains the address request, so
                // addresses load only after the rule succeeds.
                et_tixian_num.setText(xchNum);
                getXCHTixianAddress();
            }
        }
    }

    @Override
    public void getXCHDuihuanRuleError(String error) {
        // Skipped while the activity is finishing, so no dialog or toast is shown for a closing
        // screen. The error code "-1" leads to the re-login dialog.
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                //重新登陆
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void getXCHTixianSuccess(BaseResponse response) {
        // The server message is shown only when present, and the screen closes either way.
        if (!TextUtils.isEmpty(response.getMessage())) {
            ToastManager.show(response.getMessage());
        }
        finish();
    }

    @Override
    public void getXCHTixianError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                //重新登陆
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void getXCHTixianAddressSuccess(ChiaAddreessListBean response) {
        if (null != response) {
            // Only the first entry is used as the default. An empty or null list leaves the label
            // untouched and tokenId unset, so the withdrawal stays blocked until the user picks an
            // address.
            if (null != response.getData() && response.getData().size() > 0) {
                ChiaAddreessListBean.DataBean morenBean = response.getData().get(0);
                tev_tixian_address.setText(morenBean.getToken());
                // The id is turned into a string by concatenation, for example 7 becomes "7".
                tokenId = morenBean.getId() + "";
            }
        }
    }

    @Override
    public void getXCHTixianAddressError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error)) {
                //重新登陆
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(error);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 3001 is the request code used when opening the address list in onViewClicked.
            case 3001:
                // resultCode is tested first, so a cancelled result skips data.getExtras() by
                // short-circuit.
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (!TextUtils.isEmpty(bundle.getString("token"))) {
                        String addressStr = bundle.getString("token");
                        tev_tixian_address.setText(addressStr);
                        // tokenId is replaced only when the result carries a non-empty "tokenId";
                        // otherwise the earlier id is kept.
                        if (!TextUtils.isEmpty(bundle.getString("tokenId"))) {
                            tokenId = bundle.getString("tokenId");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Click dispatcher for the back area, the withdraw button and the address row.
     */
    @OnClick({R.id.layout_back, R.id.tev_huigou_btn, R.id.layout_tixain_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_huigou_btn:
                getXCHTixian();
                break;
            case R.id.layout_tixain_address:
                Intent intent = new Intent(this, ChiaAddressListActivity.class);
                // The list screen is opened with "type" set to "1", and its pick is returned to
                // onActivityResult under request code 3001.
                intent.putExtra("type", "1");
                startActivityForResult(intent, 3001);
                break;
            default:
                break;
        }
    }
}
