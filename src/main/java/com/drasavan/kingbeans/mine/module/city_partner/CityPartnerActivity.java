/*
 * Shows the signed-in user's city partner data and lets them switch between their cities and open
 * per-city detail screens. onCreate binds views, sets up the header and the city popup, then
 * initData resets state and requests the city list through the presenter, which answers through
 * getCtiyInfoSuccess or getCtiyInfoError. A successful non-empty answer fills cityList, sets
 * isCitypartner and shows the first city. Picking a label in the popup replaces selectBean and the
 * three bonus amounts. Every click handler reads that shared state and does nothing until
 * isCitypartner is true.
 */
package com.drasavan.kingbeans.mine.module.city_partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityPartnerInfoBean;
import com.drasavan.kingbeans.mine.module.city_partner.presenter.ICityPartnerPrensenterImpl;
import com.drasavan.kingbeans.mine.module.city_partner.ui.BonusBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.BusinessBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityQushiTuActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityShopActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityShopPartnerActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityStarFriendActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.HduBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.ProceduresBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.view.ICityPartnerView;
import com.donkingliang.labels.LabelsView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class CityPartnerActivity extends BaseMvpAppActivity<IBaseView, ICityPartnerPrensenterImpl> implements ICityPartnerView {
    private static final String TAG = "CityPartnerActivity";
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.view_top_bar)
    View view_top_bar;
    @BindView(R.id.imv_city_partner_img)
    CircleImageView mImvCityPartnerImg;
    @BindView(R.id.tev_city_name)
    TextView mTevCityName;
    @BindView(R.id.tev_city_time)
    TextView mTevCityTime;
    @BindView(R.id.imv_city_partner_logo)
    ImageView mImvCityPartnerLogo;
    @BindView(R.id.tev_city_all_profit)
    TextView mTevCityAllProfit;
    @BindView(R.id.tev_city_profit_return)
    TextView mTevCityProfitReturn;
    @BindView(R.id.tev_procedures_bonus)
    TextView mTevProceduresBonus;
    @BindView(R.id.tev_bonus_bonus)
    TextView mTevBonusBonus;
    @BindView(R.id.tev_hdu_bonus)
    TextView mTevHduBonus;
    @BindView(R.id.tev_business_bonus)
    TextView mTevBusinessBonus;
    @BindView(R.id.tev_city_traffic_people)
    TextView mTevCityTrafficPeople;
    @BindView(R.id.tev_city_traffic_oil)
    TextView mTevCityTrafficOil;

    /**
     * Bonus amounts of the selected city, passed as intent extras to the bill screens; they are
     * zero until a city has been shown.
     */
    private double proceduresBonusNum;
    private double bonusBonusNum;
    private double hduBonusNum;

    /**
     * Navigation gate: set true only by a response with at least one city, so the popup and all
     * detail screens stay closed until then.
     */
    private boolean isCitypartner;
    /**
     * Cities from the last non-empty response; popup labels are built from it in order, so a label
     * position is also an index into this list.
     */
    private List<CityPartnerInfoBean.DataBean> cityList;
    /**
     * Currently shown city; null until the first successful response, and read by onViewClicked
     * for the "city" extra.
     */
    private CityPartnerInfoBean.DataBean selectBean;

    /**
     * Built once in initPopupWindow and reused each time the picker opens.
     */
    private CommonPopupWindow changeCityWindow;

    //切换城市弹窗
    private View view_close;
    private LabelsView label_city_list;//城市列表

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_partner);
        // ButterKnife.bind runs CityPartnerActivity_ViewBinding, which fills the @BindView fields
        // and wires onViewClicked; it must run before initViews, which uses mTopbar, mImvBack and
        // view_top_bar.
        ButterKnife.bind(this);

        // initViews runs first so the popup exists and the text views are ready before the
        // response callback writes into them.
        initViews();
        initData();
    }

    /**
     * Loading callbacks of the view contract; nothing is shown while the request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        proceduresBonusNum = 0.0;
        bonusBonusNum = 0.0;
        hduBonusNum = 0.0;
        isCitypartner = false;

        // The presenter must be assigned before getCtiyInfo, which calls it.
        presenter = initPresenter();
        // Created before the request so the success callback can clear and fill it.
        cityList = new ArrayList<>();
        getCtiyInfo();
    }

    @Override
    protected void initViews() {
        //设置view_top_bar的高度是状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_top_bar.setLayoutParams(linearParams);
        //给mTopbar设置背景色
        setTopBar(mTopbar, R.color.colorTransparentA);
        // Tints the back arrow white so it shows over the transparent top bar.
        mImvBack.setColorFilter(getResources().getColor(R.color.colorWhiteB));
        initPopupWindow();
        //分红明细：带上当前城市的分红数
        View.OnClickListener openBonusBill = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCitypartner) {
                    Intent intent = new Intent(CityPartnerActivity.this, BusinessBonusActivity.class);
                    if (v.getId() == R.id.tev_procedures_bonus_bill) {
                        intent = new Intent(CityPartnerActivity.this, ProceduresBonusActivity.class).putExtra("proceduresBonusNum", proceduresBonusNum);
                    } else if (v.getId() == R.id.tev_bonus_bonus_bill) {
                        intent = new Intent(CityPartnerActivity.this, BonusBonusActivity.class).putExtra("bonusBonusNum", bonusBonusNum);
                    } else if (v.getId() == R.id.tev_hdu_bonus_bill) {
                        intent = new Intent(CityPartnerActivity.this, HduBonusActivity.class).putExtra("hduBonusNum", hduBonusNum);
                    }
                    startActivity(intent);
                }
            }
        };
        findViewById(R.id.tev_procedures_bonus_bill).setOnClickListener(openBonusBill);
        findViewById(R.id.tev_bonus_bonus_bill).setOnClickListener(openBonusBill);
        findViewById(R.id.tev_hdu_bonus_bill).setOnClickListener(openBonusBill);
        // This view matches none of the ids above, so it opens the default BusinessBonusActivity
        // intent.
        findViewById(R.id.tev_business_bonus_bill).setOnClickListener(openBonusBill);
    }

    /**
     * 城市列表
     */
    private void initPopupWindow() {
        // Full-screen popup that holds the city labels. Its close view dismisses it, and its
        // dismiss listener undoes the dimming added by showSellOrderPopupWindow.
        changeCityWindow = new CommonPopupWindow(this, R.layout.popup_window_change_citye, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
                View view = getContentView();
                view_close = view.findViewById(R.id.view_close);
                label_city_list = (LabelsView) view.findViewById(R.id.label_city_list);
            }

            @Override
            protected void initEvent() {
                view_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing also fires the OnDismissListener set in initWindow, which
                        // restores the activity window.
                        changeCityWindow.getPopupWindow().dismiss();
                    }
                });


            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears FLAG_DIM_BEHIND; without this the
                        // activity would stay at 0.5 alpha after the popup closes.
                        WindowManager.LayoutParams params = CityPartnerActivity.this.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        CityPartnerActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        CityPartnerActivity.this.getWindow().setAttributes(params);
                    }
                });
            }
        };
    }

    /**
     * Rebuilds the labels from the current cityList each time it is called, so the popup matches
     * the latest response. It then shows the popup at the bottom and dims the activity window,
     * which the dismiss listener reverses.
     */
    private void showSellOrderPopupWindow() {
        PopupWindow window = changeCityWindow.getPopupWindow();
        label_city_list = (LabelsView) changeCityWindow.getContentView().findViewById(R.id.label_city_list);
        label_city_list.setLabels(cityList, new LabelsView.LabelTextProvider<CityPartnerInfoBean.DataBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CityPartnerInfoBean.DataBean data) {
                return data.getCityName();
            }

        });

        // A label click makes that city current. The header fields and bonus amounts are set the
        // same way as in getCtiyInfoSuccess, so a change to one should be mirrored in the other.
        label_city_list.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Guards the get below; the popup is dismissed even when the list is empty.
                if (cityList != null && cityList.size() > 0) {
                    selectBean = cityList.get(position);

                    mTevCityName.setText(selectBean.getName());
                    mTevCityTime.setText("有效期：" + DateManager.millisecondConvertedToDateSeconds(Long.valueOf(selectBean.getTermTime())));
                    mTevCityTrafficPeople.setText(selectBean.getCityPeoples() + "人");
                    mTevCityAllProfit.setText("" + selectBean.getProfit());
                    mTevCityProfitReturn.setText("" + selectBean.getReturns());
                    mTevCityTrafficOil.setText(selectBean.getOils() + "豆");

                    // Updated so later bill clicks pass the newly chosen city's amounts rather
                    // than the first city's.
                    proceduresBonusNum = selectBean.getTranBonus();
                    bonusBonusNum = selectBean.getAddBonus();
                    hduBonusNum = selectBean.getHduBonus();
                }
                changeCityWindow.getPopupWindow().dismiss();
            }
        });


        // Opening the popup sets its animation and focus, anchors it to the bottom of the decor
        // view, then halves the window alpha with FLAG_DIM_BEHIND.
        window.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    @Override
    protected ICityPartnerPrensenterImpl initPresenter() {
        return new ICityPartnerPrensenterImpl(this, this);
    }

    /**
     * 获取城市代理信息
     */
    private void getCtiyInfo() {
        // Without a network connection only a toast is shown; no request is sent and the header
        // keeps its layout text.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdCity/getCityInfo";
            // bodyParams is shared with other requests, so it is cleared before use. Its map is
            // turned into JSON, AES-encrypted, then replaced by a single "data" entry holding the
            // ciphertext; for example, {userId: id} becomes {data: encrypted JSON}.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            // An exception from encryption is only printed, so no request goes out and the user
            // sees no message.
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                // The result comes back through getCtiyInfoSuccess or getCtiyInfoError.
                presenter.getCtiyInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void getCtiyInfoSuccess(CityPartnerInfoBean response) {
        // A null response, null data or an empty list is treated as "not a city partner".
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            // Clear before adding so a repeated response does not duplicate cities in the picker.
            cityList.clear();
            cityList.addAll(response.getData());
            isCitypartner = true;

            // The first city is selected by default.
            selectBean = response.getData().get(0);
            mTevCityName.setText(selectBean.getName());
            mTevCityTime.setText("有效期：" + DateManager.millisecondConvertedToDateSeconds(Long.valueOf(selectBean.getTermTime())));
            mTevCityTrafficPeople.setText(selectBean.getCityPeoples() + "人");
            mTevCityAllProfit.setText("" + selectBean.getProfit());
            mTevCityProfitReturn.setText("" + selectBean.getReturns());
            mTevCityTrafficOil.setText(selectBean.getOils() + "豆");

            proceduresBonusNum = selectBean.getTranBonus();
            bonusBonusNum = selectBean.getAddBonus();
            hduBonusNum = selectBean.getHduBonus();
        } else {
            // Placeholder dashes are shown and the gate is closed; selectBean and cityList are
            // left as they were.
            isCitypartner = false;
            mTevCityName.setText("----");
            mTevCityTime.setText("有效期：----");
            mTevCityTrafficPeople.setText("----");
            mTevCityAllProfit.setText("--");
            mTevCityProfitReturn.setText("--");
            mTevCityTrafficOil.setText("----");
        }
    }

    @Override
    public void getCtiyInfoError(String response) {
        // Skips UI work once the activity is closing. The error text "-1" opens the log-out
        // dialog; any other text is shown as a toast.
        if (!isFinishing()) {
            if ("-1".equals(response)) {
                AlertDialogManager.showLogOutAlertDialog(this);
            } else {
                showToast(response);
            }
        }
    }


    /**
     * Wired by CityPartnerActivity_ViewBinding through debounced listeners. Each of the four bonus
     * views opens its city screen with the "city" extra, but only for a partner whose selected
     * city has a non-empty name; otherwise the click does nothing.
     */
    @OnClick({R.id.layout_back, R.id.tev_city_name, R.id.tev_procedures_bonus, R.id.tev_bonus_bonus, R.id.tev_hdu_bonus, R.id.tev_business_bonus, R.id.tev_city_traffic_people, R.id.tev_city_traffic_oil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Opens the city picker only for partners, since cityList is empty otherwise.
            case R.id.tev_city_name:
                if (isCitypartner) {
                    showSellOrderPopupWindow();
                }
                break;
            case R.id.tev_procedures_bonus:
                if (isCitypartner) {
                    Intent intent = new Intent(this, CityShopActivity.class);
                    if (selectBean != null && !TextUtils.isEmpty(selectBean.getCityName())) {
                        intent.putExtra("city", selectBean.getCityName());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tev_bonus_bonus:
                if (isCitypartner) {
                    Intent intent = new Intent(this, CityShopPartnerActivity.class);
                    if (selectBean != null && !TextUtils.isEmpty(selectBean.getCityName())) {
                        intent.putExtra("city", selectBean.getCityName());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tev_hdu_bonus:
                if (isCitypartner) {
                    Intent intent = new Intent(this, CityStarFriendActivity.class);
                    if (selectBean != null && !TextUtils.isEmpty(selectBean.getCityName())) {
                        intent.putExtra("city", selectBean.getCityName());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tev_business_bonus:
                if (isCitypartner) {
                    Intent intent = new Intent(this, CityQushiTuActivity.class);
                    if (selectBean != null && !TextUtils.isEmpty(selectBean.getCityName())) {
                        intent.putExtra("city", selectBean.getCityName());
                        startActivity(intent);
                    }
                }
                break;
            // Both traffic views are clickable but have no action.
            case R.id.tev_city_traffic_people:
                break;
            case R.id.tev_city_traffic_oil:
                break;
        }
    }
}
