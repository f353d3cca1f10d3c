/*
 * Shows the signed-in user's saved cars as a swipeable banner and lets the user edit and save the
 * selected car's plate, engine number, mileage, road date and insurance details. Each onResume
 * requests the car list through the presenter, and getMineCarListSuccess rebuilds the banner pages
 * and indicator row, picks a starting page and calls initBannerBottom, which passes the page index
 * to changeData to fill the form. Typing into watched fields reveals a save bar, and
 * saveCarsStayle sends only the non-empty fields, encrypted, through the presenter. The isBack
 * flag links the back button to the save callbacks: saveCarSuccess or saveCarError then leaves the
 * screen. One time picker and one option picker are shared by several fields, and the view passed
 * to show() decides which field receives the result.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.adapter.MineCarBannerAdatper;
import com.drasavan.kingbeans.car_lives.bean.MineCarBean;
import com.drasavan.kingbeans.car_lives.bean.MineCarListBean;
import com.drasavan.kingbeans.car_lives.bean.SaveCarBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealRecommendActivity;
import com.drasavan.kingbeans.car_lives.view.IAddMineCarView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 汽车生活-添加车辆
 */

public class AddMineCarActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IAddMineCarView {

    private static final String TAG = "AddMineCarActivity";
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tev_btn)
    TextView tev_btn;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_car_list)
    LinearLayout mLayoutCarList;
    @BindView(R.id.vp_car_list)
    QMUIViewPager mVpCarList;
    @BindView(R.id.imv_car_shenghui)
    ImageView mImvCarShenghui;
    @BindView(R.id.tev_car_shenghui)
    TextView mTevCarShenghui;
    /**
     * Label row above the engine-number input; changeData and the focus listener in eTListener
     * show it only while that field has focus or holds text.
     */
    @BindView(R.id.layout_fadongji_str)
    LinearLayout mLayoutFadongjiStr;
    @BindView(R.id.et_fadongji_num)
    EditText mEtFadongjiNum;
    @BindView(R.id.tev_vin_str)
    TextView mTevVinStr;
    /**
     * Declared as a TextView, not an EditText, so no listener in eTListener watches it; changeData
     * fills it from the car's vnCode, and saveCarsStayle and the search button read it.
     */
    @BindView(R.id.et_vin)
    TextView mEtVin;
    @BindView(R.id.tev_search_car_baoyang)
    TextView mTevSearchCarBaoyang;
    /**
     * The plate text after its first character; the first character sits separately in
     * mTevCarShenghui, and saveCarsStayle joins the two before validating.
     */
    @BindView(R.id.tev_car_chepai)
    EditText mTevCarChepai;
    @BindView(R.id.imv_scan_card)
    ImageView mImvScanCard;
    @BindView(R.id.layout_vin)
    LinearLayout layout_vin;
    @BindView(R.id.tev_scan_card)
    TextView mTevScanCard;

    @BindView(R.id.tev_take_years)
    TextView mTevTakeYears;
    @BindView(R.id.tev_take_years_str)
    TextView mTevTakeYearsStr;
    @BindView(R.id.layout_take_year)
    LinearLayout mLayoutTakeYear;
    @BindView(R.id.tev_fadongji_l)
    TextView mTevFadongjiL;
    @BindView(R.id.layout_fadongji_l)
    LinearLayout mLayoutFadongjiL;
    @BindView(R.id.tev_fadongji_l_str)
    TextView mTevFadongjiLStr;
    @BindView(R.id.tev_kuanxin)
    TextView mTevKuanxin;
    @BindView(R.id.tev_kuanxin_str)
    TextView mTevKuanxinStr;
    @BindView(R.id.layout_kuanxin)
    LinearLayout mLayoutKuanxin;
    @BindView(R.id.tev_xslc_str)
    TextView mTevXslcStr;
    @BindView(R.id.et_xslc)
    EditText mEtXslc;
    @BindView(R.id.layout_slsj)
    LinearLayout mLayoutSlsj;
    @BindView(R.id.tev_slsj_str)
    TextView mTevSlsjStr;
    @BindView(R.id.tev_slsj)
    TextView mTevSlsj;
    @BindView(R.id.tev_sybxgs_str)
    TextView mTevSybxgsStr;
    @BindView(R.id.et_sybxgs)
    EditText mEtSybxgs;
    @BindView(R.id.layout_bydqsj)
    LinearLayout mLayoutBydqsj;
    @BindView(R.id.tev_bydqsj_str)
    TextView mTevBydqsjStr;
    @BindView(R.id.tev_bydqsj)
    TextView mTevBydqsj;
    @BindView(R.id.tev_is_gh_str)
    TextView mTevIsGhStr;
    @BindView(R.id.tev_is_gh)
    TextView mTevIsGh;
    @BindView(R.id.layout_is_gh)
    LinearLayout mLayoutIsGh;
    @BindView(R.id.te_tbcs_str)
    TextView mTeTbcsStr;
    @BindView(R.id.et_tbcs)
    EditText mEtTbcs;
    @BindView(R.id.tev_jqbxgs_str)
    TextView mTevJqbxgsStr;
    @BindView(R.id.et_jqbxgs)
    EditText mEtJqbxgs;
    @BindView(R.id.et_tbcs_two)
    EditText mEtTbcsTwo;
    @BindView(R.id.tev_tbcs_two_str)
    TextView mTevTbcsTwoStr;
    @BindView(R.id.layout_bxdqrq)
    LinearLayout mLayoutBxdqrq;
    @BindView(R.id.tev_bxdarq_str)
    TextView mTevBxdarqStr;
    @BindView(R.id.tev_bxdqrq)
    TextView mTevBxdqrq;
    @BindView(R.id.tev_is_gh_two_str)
    TextView mTevIsGhTwoStr;
    @BindView(R.id.tev_is_gh_two)
    TextView mTevIsGhTwo;
    @BindView(R.id.layout_is_gh_two)
    LinearLayout mLayoutIsGhTwo;
    /**
     * Save bar that text watchers reveal on any edit, and that the list and save callbacks hide
     * again.
     */
    @BindView(R.id.layout_save_car_message)
    LinearLayout mLayoutSaveCarMessage;
    @BindView(R.id.tev_save_car_message)
    TextView mTevSaveCarMessage;
    /**
     * Yes/no picker shared by mTevIsGh and mTevIsGhTwo; initOptionPicker builds it once.
     */
    private OptionsPickerView<String> pvOptions;

    //声明自定义的时间对话框
    private TimePickerView pvTime;
    /**
     * Popup of character keys that fills mTevCarShenghui; built once in initPopuopWindows and
     * opened by showJianPanWindows.
     */
    public CommonPopupWindow jianpanWindow;//键盘
    /**
     * Set to true only by the back button before saving; saveCarSuccess and saveCarError read it
     * to decide whether to leave the screen, and each reset it before leaving.
     */
    private boolean isBack;

    /**
     * Replaced on each list load by notifyRefreshAdapter, so it always wraps the current
     * bannerView list.
     */
    private MineCarBannerAdatper mMineCarBannerAdatper;
    /**
     * One inflated page per car, kept in the same order as carBannerList so a ViewPager position
     * indexes both.
     */
    private List<View> bannerView;
    /**
     * Cars from the last list response; changeData and the click handlers index it with
     * selectPostion.
     */
    private List<MineCarBean.DataBean> carBannerList;
    /**
     * Car id of the selected page as a string, sent as "carId" when saving.
     */
    private String selectCarId;
    /**
     * Index of the selected banner page, set only in changeData and used by the click handlers to
     * fetch the matching car.
     */
    private int selectPostion;
    private MineCarBean.DataBean selectData;
    /**
     * Record id of the selected car, sent as "id" when saving and passed on to the card scan
     * screen.
     */
    private String selectId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind the views before initViews and initData use them, so the order of
        // these three calls matters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mine_car);
        ButterKnife.bind(this);

        // initData creates the presenter here, before onResume, so the network call in onResume
        // always has a presenter to use.
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to the screen, so edits made on screens opened from
        // here show once the user comes back.
        getCarListData();
    }

    @Override
    protected void initData() {
        // Overlays the inherited loading view across the whole content area, centred, so
        // showLoading and hideLoading can toggle it above the form.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        presenter = initPresenter();

        // Starts with back-navigation off so the first save stays on this screen.
        isBack = false;
    }

    @Override
    protected void initViews() {

        // Sizes the spacer view to the status-bar height so the transparent top bar content starts
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        view_bar.setLayoutParams(layoutParams);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));

        setTopBar(topbar, R.color.colorTransparentA);
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        // Clears any indicator children from the layout; getMineCarListSuccess later adds exactly
        // one per car.
        mLayoutCarList.removeAllViews();
        //轮播图
        bannerView = new ArrayList<>();
        carBannerList = new ArrayList<>();
        // The adapter starts with an empty page list; notifyRefreshAdapter replaces it once data
        // arrives.
        mMineCarBannerAdatper = new MineCarBannerAdatper(this, bannerView);
        mVpCarList.setAdapter(mMineCarBannerAdatper);
        mVpCarList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The guard skips indicator updates while no car has been loaded, since
                // initBannerBottom indexes the indicator children by position.
                if (mLayoutCarList.getChildCount() > 0) {
                    initBannerBottom(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //EditText设置监听是否获得焦点
        eTListener();
        //时间选择
        initTimePicker();
        //选择器
        initOptionPicker();

        initPopuopWindows();

    }

    /**
     * Marks the selected car in the indicator row and loads its data into the form. Every
     * indicator first gets the unselected state, then the child at position is switched, so one
     * marker is shown as selected. For three cars and position 1, children 0 and 2 show
     * v_banner_one_close and child 1 shows v_banner_one_change. The position must be valid for
     * both the indicator row and carBannerList, which holds because both are built in the same
     * loop.
     */
    private void initBannerBottom(int position) {
        //给与底部数据
        for (int i = 0; i < mLayoutCarList.getChildCount(); i++) {
            mLayoutCarList.getChildAt(i).findViewById(R.id.v_banner_one_change).setVisibility(View.GONE);
            mLayoutCarList.getChildAt(i).findViewById(R.id.v_banner_one_close).setVisibility(View.VISIBLE);
        }
        if (mLayoutCarList.getChildCount() > 0) {
            mLayoutCarList.getChildAt(position).findViewById(R.id.v_banner_one_change).setVisibility(View.VISIBLE);
            mLayoutCarList.getChildAt(position).findViewById(R.id.v_banner_one_close).setVisibility(View.GONE);
        }
        // Loads the selected car into the form after the indicators are updated.
        changeData(position);
    }

    /*轮播图切换*/
    private void changeData(int position) {
        // Records the selection that saveCarsStayle and onViewClicked depend on; the id fields
        // come from the record so a later save updates this car.
        selectPostion = position;
        selectData = carBannerList.get(position);

        selectCarId = "" + selectData.getCarId();
        selectId = selectData.getId();

        // Splits the stored plate into its first character and the rest. For a 7-character card
        // number, character 0 goes to mTevCarShenghui and characters 1 to 6 to mTevCarChepai. When
        // the card number is empty only the second part is cleared, so mTevCarShenghui keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(selectData.getCardNo())) {
            mTevCarShenghui.setText(selectData.getCardNo().substring(0, 1));
            mTevCarChepai.setText(selectData.getCardNo().substring(1, selectData.getCardNo().length()));
        } else {
            mTevCarChepai.setText("");
        }

        // Each field with a label follows the same pattern: a non-empty value is shown with its
        // label visible, and an empty value clears the field and hides its label, so nothing from
        // the previously selected car is carried over.
        if (!TextUtils.isEmpty(selectData.getEngineNo())) {
            mLayoutFadongjiStr.setVisibility(View.VISIBLE);
            mEtFadongjiNum.setText(selectData.getEngineNo());
        } else {
            mLayoutFadongjiStr.setVisibility(View.GONE);
            mEtFadongjiNum.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getRoadDate())) {
            mTevSlsj.setText(selectData.getRoadDate());
        } else {
            mTevSlsj.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getVnCode())) {
            mEtVin.setText(selectData.getVnCode());
        } else {
            mEtVin.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getYear())) {
            mTevTakeYears.setText(selectData.getYear());
        } else {
            mTevTakeYears.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getDisplacement())) {
            mTevFadongjiL.setText(selectData.getDisplacement());
        } else {
            mTevFadongjiL.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCarName())) {
            mTevKuanxin.setText(selectData.getCarName());
        } else {
            mTevKuanxin.setText("");
        }

        // Mileage falls back to the maintenance mileage when the mileage is empty; for example, an
        // empty mileage and a maintenance mileage of 5000 puts 5000 in the field. saveCarsStayle
        // always sends this field back under the "mileage" key.
        if (!TextUtils.isEmpty(selectData.getMileage())) {
            mTevXslcStr.setVisibility(View.VISIBLE);
            mEtXslc.setText(selectData.getMileage());
        } else if (!TextUtils.isEmpty(selectData.getMaintenanceMileage())) {
            mTevXslcStr.setVisibility(View.VISIBLE);
            mEtXslc.setText(selectData.getMaintenanceMileage());
        } else {
            mTevXslcStr.setVisibility(View.GONE);
            mEtXslc.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCommercial())) {
            mTevSybxgsStr.setVisibility(View.VISIBLE);
            mEtSybxgs.setText(selectData.getCommercial());
        } else {
            mTevSybxgsStr.setVisibility(View.GONE);
            mEtSybxgs.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCommercialCity())) {
            mTeTbcsStr.setVisibility(View.VISIBLE);
            mEtTbcs.setText(selectData.getCommercialCity());
        } else {
            mTeTbcsStr.setVisibility(View.GONE);
            mEtTbcs.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCommercialInsuranceDate())) {
            mTevBydqsj.setText(selectData.getCommercialInsuranceDate());
        } else {
            mTevBydqsj.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCommercialTransfer())) {
            mTevIsGh.setText(selectData.getCommercialTransfer());
        } else {
            mTevIsGh.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCompulsory())) {
            mTevJqbxgsStr.setVisibility(View.VISIBLE);
            mEtJqbxgs.setText(selectData.getCompulsory());
        } else {
            mTevJqbxgsStr.setVisibility(View.GONE);
            mEtJqbxgs.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCompulsoryCity())) {
            mTevTbcsTwoStr.setVisibility(View.VISIBLE);
            mEtTbcsTwo.setText(selectData.getCompulsoryCity());
        } else {
            mTevTbcsTwoStr.setVisibility(View.GONE);
            mEtTbcsTwo.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCompulsoryInsuranceDate())) {
            mTevBxdqrq.setText(selectData.getCompulsoryInsuranceDate());
        } else {
            mTevBxdqrq.setText("");
        }

        if (!TextUtils.isEmpty(selectData.getCompulsoryTransfer())) {
            mTevIsGhTwo.setText(selectData.getCompulsoryTransfer());
        } else {
            mTevIsGhTwo.setText("");
        }
    }

    /*车牌号输入键盘*/
    private void initPopuopWindows() {
        // Full-screen popup built from the key layout; initEvent wires the keys and initWindow
        // restores the dimmed window when the popup closes.
        jianpanWindow = new CommonPopupWindow(AddMineCarActivity.this, R.layout.popup_window_car_jianpan, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();

                // The cancel key only closes the popup, leaving mTevCarShenghui unchanged.
                TextView tev_cancle = contentView.findViewById(R.id.tev_cancle);
                tev_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jianpanWindow.getPopupWindow().dismiss();
                    }
                });

                // Nine keys in each of the first three rows and six in the last, all given the
                // same handler by setPopupListener, so each key's own text is the character it
                // enters.
                TextView tev_text_one_a = contentView.findViewById(R.id.tev_text_one_a);
                TextView tev_text_one_b = contentView.findViewById(R.id.tev_text_one_b);
                TextView tev_text_one_c = contentView.findViewById(R.id.tev_text_one_c);
                TextView tev_text_one_d = contentView.findViewById(R.id.tev_text_one_d);
                TextView tev_text_one_e = contentView.findViewById(R.id.tev_text_one_e);
                TextView tev_text_one_f = contentView.findViewById(R.id.tev_text_one_f);
                TextView tev_text_one_g = contentView.findViewById(R.id.tev_text_one_g);
                TextView tev_text_one_h = contentView.findViewById(R.id.tev_text_one_h);
                TextView tev_text_one_i = contentView.findViewById(R.id.tev_text_one_i);
                setPopupListener(tev_text_one_a);
                setPopupListener(tev_text_one_b);
                setPopupListener(tev_text_one_c);
                setPopupListener(tev_text_one_d);
                setPopupListener(tev_text_one_e);
                setPopupListener(tev_text_one_f);
                setPopupListener(tev_text_one_g);
                setPopupListener(tev_text_one_h);
                setPopupListener(tev_text_one_i);

                TextView tev_text_two_a = contentView.findViewById(R.id.tev_text_two_a);
                TextView tev_text_two_b = contentView.findViewById(R.id.tev_text_two_b);
                TextView tev_text_two_c = contentView.findViewById(R.id.tev_text_two_c);
                TextView tev_text_two_d = contentView.findViewById(R.id.tev_text_two_d);
                TextView tev_text_two_e = contentView.findViewById(R.id.tev_text_two_e);
                TextView tev_text_two_f = contentView.findViewById(R.id.tev_text_two_f);
                TextView tev_text_two_g = contentView.findViewById(R.id.tev_text_two_g);
                TextView tev_text_two_h = contentView.findViewById(R.id.tev_text_two_h);
                TextView tev_text_two_i = contentView.findViewById(R.id.tev_text_two_i);
                setPopupListener(tev_text_two_a);
                setPopupListener(tev_text_two_b);
                setPopupListener(tev_text_two_c);
                setPopupListener(tev_text_two_d);
                setPopupListener(tev_text_two_e);
                setPopupListener(tev_text_two_f);
                setPopupListener(tev_text_two_g);
                setPopupListener(tev_text_two_h);
                setPopupListener(tev_text_two_i);

                TextView tev_text_three_a = contentView.findViewById(R.id.tev_text_three_a);
                TextView tev_text_three_b = contentView.findViewById(R.id.tev_text_three_b);
                TextView tev_text_three_c = contentView.findViewById(R.id.tev_text_three_c);
                TextView tev_text_three_d = contentView.findViewById(R.id.tev_text_three_d);
                TextView tev_text_three_e = contentView.findViewById(R.id.tev_text_three_e);
                TextView tev_text_three_f = contentView.findViewById(R.id.tev_text_three_f);
                TextView tev_text_three_g = contentView.findViewById(R.id.tev_text_three_g);
                TextView tev_text_three_h = contentView.findViewById(R.id.tev_text_three_h);
                TextView tev_text_three_i = contentView.findViewById(R.id.tev_text_three_i);
                setPopupListener(tev_text_three_a);
                setPopupListener(tev_text_three_b);
                setPopupListener(tev_text_three_c);
                setPopupListener(tev_text_three_d);
                setPopupListener(tev_text_three_e);
                setPopupListener(tev_text_three_f);
                setPopupListener(tev_text_three_g);
                setPopupListener(tev_text_three_h);
                setPopupListener(tev_text_three_i);

                TextView tev_text_four_a = contentView.findViewById(R.id.tev_text_four_a);
                TextView tev_text_four_b = contentView.findViewById(R.id.tev_text_four_b);
                TextView tev_text_four_c = contentView.findViewById(R.id.tev_text_four_c);
                TextView tev_text_four_d = contentView.findViewById(R.id.tev_text_four_d);
                TextView tev_text_four_e = contentView.findViewById(R.id.tev_text_four_e);
                TextView tev_text_four_f = contentView.findViewById(R.id.tev_text_four_f);
                setPopupListener(tev_text_four_a);
                setPopupListener(tev_text_four_b);
                setPopupListener(tev_text_four_c);
                setPopupListener(tev_text_four_d);
                setPopupListener(tev_text_four_e);
                setPopupListener(tev_text_four_f);

            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied in showJianPanWindows on every dismissal, whether it
                // comes from a key, the cancel key or a touch outside, so the activity never stays
                // dimmed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = AddMineCarActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        AddMineCarActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        AddMineCarActivity.this.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * Gives a key its click handler: a key with non-empty text replaces mTevCarShenghui with that
     * text, and the popup closes either way, so a blank key just dismisses it.
     */
    private void setPopupListener(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (!TextUtils.isEmpty(tv.getText().toString())) {
                    mTevCarShenghui.setText(tv.getText().toString());
                }
                jianpanWindow.getPopupWindow().dismiss();
            }
        });
    }

    /*车牌号检测是否符合规则*/
    public static boolean isCarnumberNO(String carnumber) {
        boolean matches = false;

        if (TextUtils.isEmpty(carnumber))
            return false;
        else
            matches = carnumber.matches("[\u4e00-\u9fa5]{1}[A-Z]{1}[A-Z_0-9]{5}");

        return matches;
    }

    /*弹出键盘*/
    private void showJianPanWindows() {

        // Only opens the popup when it is not already showing, so repeated taps do not apply the
        // dimming again.
        if (jianpanWindow != null) {
            PopupWindow popupWindow = jianpanWindow.getPopupWindow();
            if (!popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                // Not focusable, so the popup does not take input focus away from the activity
                // window.
                popupWindow.setFocusable(false);
                // Anchored to the decor view at the bottom, spanning the screen as set in the
                // constructor.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                //设置屏幕变暗
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /*EditText设置监听是否获得焦点，显示或隐藏提示*/
    private void eTListener() {
        mTevCarChepai.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mTevCarChepai.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The plate part has no focus listener, since it has no label to toggle; only the
                // save bar is revealed here.
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtFadongjiNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        // Label shown on focus and hidden when focus leaves an empty field; a field that still
        // holds text keeps its label.
        mEtFadongjiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutFadongjiStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtFadongjiNum.getText().toString())) {
                        mLayoutFadongjiStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtFadongjiNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtXslc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mEtXslc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTevXslcStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtXslc.getText().toString())) {
                        mTevXslcStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtXslc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSybxgs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mEtSybxgs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTevSybxgsStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtSybxgs.getText().toString())) {
                        mTevSybxgsStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtSybxgs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtTbcs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mEtTbcs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTeTbcsStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtTbcs.getText().toString())) {
                        mTeTbcsStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtTbcs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtJqbxgs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mEtJqbxgs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTevJqbxgsStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtJqbxgs.getText().toString())) {
                        mTevJqbxgsStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtJqbxgs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtTbcsTwo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        mEtTbcsTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTevTbcsTwoStr.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(mEtTbcsTwo.getText().toString())) {
                        mTevTbcsTwoStr.setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtTbcsTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mLayoutSaveCarMessage.getVisibility() == View.GONE) {
                    mLayoutSaveCarMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Wraps the new page list in a fresh adapter and sets it on the ViewPager, which makes the
     * pager drop its old pages and rebuild from this list. The caller sets the current item
     * afterwards, because setting an adapter resets the pager's position.
     */
    private void notifyRefreshAdapter(List<View> bannerView) {
        if (mMineCarBannerAdatper != null) {
            mMineCarBannerAdatper = null;
        }

        mMineCarBannerAdatper = new MineCarBannerAdatper(AddMineCarActivity.this, bannerView);
        mVpCarList.setAdapter(mMineCarBannerAdatper);

        mMineCarBannerAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                if (carBannerList.size() > 0) {
                }
            }
        });

    }


    @Override
    protected CarLifePresenterImpl initPresenter() {
        // Creates the presenter with this activity as both context and view, so presenter results
        // come back through the IAddMineCarView callbacks below.
        return new CarLifePresenterImpl(AddMineCarActivity.this, this);
    }


    @Override
    public void showLoading() {
        // Only starts the animation when the view is not already shown, so repeated calls do not
        // restart it; hideLoading mirrors this check.
        if (null != loadView && !loadView.isShown()) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadView && loadView.isShown()) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    /*==================================接口交互=========================*/

    private void getCarListData() {
        // Fetches the car list; the answer comes back through getMineCarListSuccess or
        // getMineCarListError. Without a network only a toast is shown and no request is made.
        if (Okhttp3Manager.isNetworkAvailable(AddMineCarActivity.this)) {
            url = "http://api.example:2202/car/getMyCarList";
            // The shared inherited map is cleared first so values left from an earlier request are
            // not sent again.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String mapToJsonStr = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + mapToJsonStr);
            try {
                // The JSON built from userId passes through AESManager.aesEncrypt, and that result
                // replaces the whole map as the single "data" entry, so the presenter receives
                // only that value. The aesDecrypt call that follows only feeds the log line.
                String dataDecrypt = AESManager.aesEncrypt(mapToJsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataDecrypt);

                bodyParams.clear();
                bodyParams.put("data", dataDecrypt);
                String dataEncrypt = AESManager.aesDecrypt(dataDecrypt);
                LogManager.i(TAG, "dataNew*****" + dataEncrypt);

                presenter.getMineCarsStayle(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Builds the same request as getCarListData but calls a different presenter method, so its
     * answer comes back through refrenshCarListDataSuccess, which refreshes only the data list and
     * leaves the banner views as they are.
     */
    private void refrenshCarListData() {
        if (Okhttp3Manager.isNetworkAvailable(AddMineCarActivity.this)) {
            url = "http://api.example:2202/car/getMyCarList";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());

            String mapToJsonStr = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + mapToJsonStr);
            try {
                String dataDecrypt = AESManager.aesEncrypt(mapToJsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataDecrypt);

                bodyParams.clear();
                bodyParams.put("data", dataDecrypt);
                String dataEncrypt = AESManager.aesDecrypt(dataDecrypt);
                LogManager.i(TAG, "dataNew*****" + dataEncrypt);

                presenter.refrenshCarListData(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /*添加车辆*/
    private void saveCarsStayle() {
        if (Okhttp3Manager.isNetworkAvailable(AddMineCarActivity.this)) {
            url = "http://api.example:2202/car/addMycar";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("carId", selectCarId);
            bodyParams.put("id", selectId);

            //车牌号
            if (isCarnumberNO(mTevCarShenghui.getText().toString() + mTevCarChepai.getText().toString())) {
                String cardNo = mTevCarShenghui.getText().toString() + mTevCarChepai.getText().toString();
                bodyParams.put("cardNo", cardNo);
            } else if (!TextUtils.isEmpty(mTevCarChepai.getText().toString())) {
                showToast("请输入正确的车牌信息");
                isBack = false;
                return;
            }

            //发动机号
            if (!TextUtils.isEmpty(mEtFadongjiNum.getText().toString())) {
                String engineNow = mEtFadongjiNum.getText().toString();
                bodyParams.put("engineNo", engineNow);
            }

            //车辆识别码
            if (!TextUtils.isEmpty(mEtVin.getText().toString())) {
                String vnCode = mEtVin.getText().toString();
                bodyParams.put("vnCode", vnCode);
            }

            //行驶里程
            if (!TextUtils.isEmpty(mEtXslc.getText().toString())) {
                String maintenanceMileage = mEtXslc.getText().toString();
                bodyParams.put("mileage", maintenanceMileage);
            }

            //上路时间
            if (!TextUtils.isEmpty(mTevSlsj.getText().toString())) {
                String roadDate = mTevSlsj.getText().toString();
                bodyParams.put("roadDate", roadDate);
            }

            //商业保险公司
            if (!TextUtils.isEmpty(mEtSybxgs.getText().toString())) {
                String commercialInsuranceCompany = mEtSybxgs.getText().toString();
                bodyParams.put("commercial", commercialInsuranceCompany);
            }

            //商业保险到期时间
            if (!TextUtils.isEmpty(mTevBydqsj.getText().toString())) {
                String commercialExpireTime = mTevBydqsj.getText().toString();
                bodyParams.put("commercialInsuranceDate", commercialExpireTime);
            }

            //投保城市
            if (!TextUtils.isEmpty(mEtTbcs.getText().toString())) {
                String insuranceCity = mEtTbcs.getText().toString();
                bodyParams.put("commercialCity", insuranceCity);
            }

            //是否过户
            if (!TextUtils.isEmpty(mTevIsGh.getText().toString())) {
                String commercialTransfer = mTevIsGh.getText().toString();
                bodyParams.put("commercialTransfer", commercialTransfer);
            }

            //交强保险公司
            if (!TextUtils.isEmpty(mEtJqbxgs.getText().toString())) {
                String jqbxgs = mEtJqbxgs.getText().toString();
                bodyParams.put("compulsory", jqbxgs);
            }

            //交强到期时间
            if (!TextUtils.isEmpty(mTevBxdqrq.getText().toString())) {
                String jqdqsj = mTevBxdqrq.getText().toString();
                bodyParams.put("compulsoryInsuranceDate", jqdqsj);
            }

            //交强投保城市
            if (!TextUtils.isEmpty(mEtTbcsTwo.getText().toString())) {
                String jqtbcs = mEtTbcsTwo.getText().toString();
                bodyParams.put("compulsoryCity", jqtbcs);
            }

            //交强是否过户
            if (!TextUtils.isEmpty(mTevIsGhTwo.getText().toString())) {
                String jqsfgh = mTevIsGhTwo.getText().toString();
                bodyParams.put("compulsoryTransfer", jqsfgh);
            }


            String mapToJsonStr = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + mapToJsonStr);
            try {
                // Same encryption step as in getCarListData: the encrypted JSON becomes the only
                // "data" entry, and the decrypted copy is only logged.
                String dataDecrypt = AESManager.aesEncrypt(mapToJsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataDecrypt);

                bodyParams.clear();
                bodyParams.put("data", dataDecrypt);
                String dataEncrypt = AESManager.aesDecrypt(dataDecrypt);
                LogManager.i(TAG, "dataNew*****" + dataEncrypt);

                presenter.saveCarsStyleBrand(url, bodyParams);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /*添加车辆*/
    @Override
    public void addMineCarSuccess(String str) {
        showToast(str);
        finish();
    }

    @Override
    public void addMineCarError(String message) {
        // The string "-1" is the signal for the log-out dialog; any other message is shown as a
        // toast. The same rule is used by each error callback below.
        if ("-1".equals(message)) {
            AlertDialogManager.showLogOutAlertDialog(AddMineCarActivity.this);
        } else {
            showToast(message);
        }
    }

    /**
     * Rebuilds the banner from the response. The lists are cleared first so an earlier load leaves
     * no stale pages. For each car one page and one indicator child are added in the same order,
     * keeping indexes aligned for initBannerBottom. The starting page is the car whose carId
     * matches the application's stored car bean; if several match, the last one wins, and with no
     * match it stays 0. With cars [A, B, C] and a stored bean matching B, defImg is 1. An empty or
     * missing list clears the stored car id and name, opens CarLifeMineCarListActivity and closes
     * this screen.
     */
    @Override
    public void getMineCarListSuccess(MineCarListBean mineCarListBean) {

        carBannerList.clear();
        bannerView.clear();

        // A fresh load starts with no unsaved edits, so the save bar is hidden before the form is
        // refilled.
        if (mLayoutSaveCarMessage.getVisibility() == View.VISIBLE) {
            mLayoutSaveCarMessage.setVisibility(View.GONE);
        }

        if (mineCarListBean.getData() != null && mineCarListBean.getData().size() > 0) {
            carBannerList.addAll(mineCarListBean.getData());

            mLayoutCarList.removeAllViews();
            LogManager.i(TAG, "getMineCarListSuccess***" + mineCarListBean.getData().toString());
            int defImg = 0;
            for (int i = 0; i < carBannerList.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_mine_car_banner, null);
                ImageView img_car_icon = inflate.findViewById(R.id.img_car_icon);
                TextView tev_car_brand = inflate.findViewById(R.id.tev_car_brand);
                View tev_default_car = inflate.findViewById(R.id.tev_default_car);
                TextView tev_car_su = inflate.findViewById(R.id.tev_car_su);

                // The logo is only loaded when a URL is present; a page without one keeps the
                // layout's default image.
                if (!TextUtils.isEmpty(carBannerList.get(i).getLogo())) {
                    Glide.with(AddMineCarActivity.this).load(carBannerList.get(i).getLogo()).into(img_car_icon);
                }
                // The default badge appears only when isDefault equals 1.
                if (1 == carBannerList.get(i).getIsDefault()) {
                    tev_default_car.setVisibility(View.VISIBLE);
                } else {
                    tev_default_car.setVisibility(View.GONE);
                }
                if (mineApplication.getMineCarBean() != null && mineApplication.getMineCarBean().getCarId() == carBannerList.get(i).getCarId()) {
                    defImg = i;
                }
                tev_car_su.setText(carBannerList.get(i).getCarName());
                tev_car_brand.setText(carBannerList.get(i).getBrandName());
                bannerView.add(inflate);

                View inflate1 = View.inflate(this, R.layout.item_home_banner_bottom, null);
                mLayoutCarList.addView(inflate1);
            }
            // The adapter is replaced only after all pages exist, then the page and the form are
            // set to defImg. initBannerBottom is called directly because setCurrentItem may not
            // fire onPageSelected when the index does not change, such as 0 on a fresh adapter.
            notifyRefreshAdapter(bannerView);
            mVpCarList.setCurrentItem(defImg);
            initBannerBottom(defImg);
        } else if (mineCarListBean.getData() == null || mineCarListBean.getData().size() == 0) {
            mineApplication.setMineCarId("");
            mineApplication.setMineCarName("");
            startActivity(CarLifeMineCarListActivity.class);
            finish();
        }
    }

    @Override
    public void getMineCarListError(String message) {
        // Skips dialogs and toasts once the activity is finishing, so an error that arrives after
        // leaving does not touch a closing window.
        if (!isFinishing()) {
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(AddMineCarActivity.this);
            } else {
                showToast(message);
            }
        }
    }

    /*刷新列表*/
    @Override
    public void refrenshCarListDataSuccess(MineCarListBean mineCarListBean) {
        carBannerList.clear();

        if (mLayoutSaveCarMessage.getVisibility() == View.VISIBLE) {
            mLayoutSaveCarMessage.setVisibility(View.GONE);
        }

        if (mineCarListBean.getData() != null && mineCarListBean.getData().size() > 0) {
            carBannerList.addAll(mineCarListBean.getData());
        }

    }

    @Override
    public void refrenshCarListDataError(String message) {
        if (!isFinishing()) {
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(AddMineCarActivity.this);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void saveCarSuccess(SaveCarBean saveCarBean) {

        // The save bar is hidden because the edits are now stored.
        if (mLayoutSaveCarMessage.getVisibility() == View.VISIBLE) {
            mLayoutSaveCarMessage.setVisibility(View.GONE);
        }

        // A save started by the back button leaves the screen through onBackPressed; any other
        // save shows the server message and refreshes the data list.
        if (isBack) {
            isBack = false;
            onBackPressed();
        } else {
            showToast(saveCarBean.getMessage());
            //刷新
            refrenshCarListData();
        }

    }

    @Override
    public void saveCarError(String message) {
        if (!isFinishing()) {
            if ("-1".equals(message)) {
                AlertDialogManager.showLogOutAlertDialog(AddMineCarActivity.this);
            } else {
                showToast(message);

                // After an error other than "-1", a pending back navigation still happens, so the
                // back button leaves the screen even when saving fails.
                if (isBack) {
                    isBack = false;
                    onBackPressed();
                }
            }
        }
    }


    /*时间选择*/
    private void initTimePicker() {
        // One time picker serves three fields. show(view) hands the field to the picker and
        // onTimeSelect gets it back as v, so the switch on its id decides which field receives the
        // date formatted by DateManager.getTime. A view with any other id is ignored.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                switch (v.getId()) {
                    case R.id.tev_slsj:
                        mTevSlsj.setText(DateManager.getTime(date));
                        break;
                    case R.id.tev_bydqsj:
                        mTevBydqsj.setText(DateManager.getTime(date));
                        break;
                    case R.id.tev_bxdqrq:
                        mTevBxdqrq.setText(DateManager.getTime(date));
                        break;
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker sits inside a dialog; its container is stretched to full width
        // with no side margins and aligned to the bottom. Both the dialog and its window are
        // checked for null before changing them.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            // Bottom gravity with a slide animation and a light dim makes the dialog appear as a
            // bottom sheet.
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
                //修改背景色和透明度
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /*选择器*/
    private void initOptionPicker() {//条件选择器初始化
        //选项1

        final List<String> options1Items = new ArrayList<>();
        // The picker has one level with these two entries; options1 indexes this list, so 0 gives
        // the first entry and 1 the second.
        options1Items.add("是");
        options1Items.add("否");

        // Like the time picker, this picker is shared: the view given to show() comes back as v,
        // and its id selects which of the two transfer fields receives the text.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                switch (v.getId()) {
                    case R.id.tev_is_gh:////是否过户
                        mTevIsGh.setText(tx);
                        break;
                    case R.id.tev_is_gh_two:////是否过户
                        mTevIsGhTwo.setText(tx);
                        break;
                }
            }
        }).setContentTextSize(20).setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 1)
                .setBgColor(0xFF000000)
                .setTitleBgColor(0xFF444444)
                .setTitleColor(0xFFCCCCCC)
                .setCancelColor(0xFFFFFF00)
                .setSubmitColor(0xFFFFFF00)
                .setTextColorCenter(0xFFCCCCCC)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .build();

        // Only the first-level list is set, so option2 and options3 in the callback carry no data.
        pvOptions.setPicker(options1Items);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromToWhichFragment", "FirstPageFragment");
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.layout_back, R.id.tev_btn, R.id.tev_search_car_baoyang, R.id.tev_scan_card, R.id.imv_scan_card, R.id.layout_vin,
            R.id.tev_car_shenghui, R.id.layout_fadongji_l, R.id.layout_take_year, R.id.layout_kuanxin, R.id.layout_slsj,
            R.id.layout_bydqsj, R.id.layout_is_gh, R.id.layout_bxdqrq, R.id.layout_is_gh_two, R.id.tev_save_car_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                // Saving comes first; the save callbacks call onBackPressed once the server
                // answers. If there is no network the save shows a toast and sends nothing, so no
                // callback arrives and the screen stays open.
                isBack = true;
                saveCarsStayle();
                break;
            case R.id.tev_btn: //跳转添加车辆
                startActivity(CarLifeMineCarListActivity.class);
                break;
            case R.id.tev_search_car_baoyang:
                // The recommendation screen needs a VIN. When one is present, the selected car is
                // stored in the application object before the screen opens, which is how that
                // screen receives the car.
                if (TextUtils.isEmpty(mEtVin.getText().toString())) {
                    showToast("请填写车辆识别码代号(VIN)！");
                } else {
                    if (carBannerList != null && carBannerList.size() > 0 && carBannerList.get(selectPostion) != null) {
                        MineCarBean.DataBean carBean = carBannerList.get(selectPostion);
                        mineApplication.setMineCarBean(carBean);
                        startActivity(SetMealRecommendActivity.class);
                    }
                }
                break;
            case R.id.tev_scan_card:
            case R.id.imv_scan_card:
            case R.id.layout_vin:
                // The scan screen gets the selected record id; its result reaches this screen
                // through the list reload in onResume.
                Intent intent2 = new Intent(AddMineCarActivity.this, CardScanActivity.class);
                intent2.putExtra("id", selectId);
                startActivity(intent2);
                break;
            case R.id.tev_car_shenghui:
                showJianPanWindows();

                break;
            // Displacement, year and style all open the same series screen with the selected car's
            // brand name, logo, brand id, record id and series id. Year adds the displacement, and
            // style adds both displacement and year, so each later choice carries the earlier
            // ones. Each case does nothing when no car is loaded.
            case R.id.layout_fadongji_l://排量
                if (carBannerList != null && carBannerList.size() > 0 && carBannerList.get(selectPostion) != null) {
                    MineCarBean.DataBean carBean = carBannerList.get(selectPostion);
                    Intent intent3 = new Intent(AddMineCarActivity.this, CarLifeCarListSeriesActivity.class);
                    intent3.putExtra("car_name", carBean.getBrandName());//品牌名称
                    intent3.putExtra("car_img", carBean.getLogo());//品牌图片
                    intent3.putExtra("car_id", "" + carBean.getBrandId());//品牌Id
                    intent3.putExtra("id", carBean.getId());//车辆id
                    intent3.putExtra("seresId", "" + carBean.getSeresId());//品牌车系Id
                    startActivity(intent3);
                }
                break;
            case R.id.layout_take_year: //年款
                if (carBannerList != null && carBannerList.size() > 0 && carBannerList.get(selectPostion) != null) {
                    MineCarBean.DataBean carBean = carBannerList.get(selectPostion);
                    Intent intent3 = new Intent(AddMineCarActivity.this, CarLifeCarListSeriesActivity.class);
                    intent3.putExtra("car_name", carBean.getBrandName());//品牌名称
                    intent3.putExtra("car_img", carBean.getLogo());//品牌图片
                    intent3.putExtra("car_id", "" + carBean.getBrandId());//品牌Id
                    intent3.putExtra("id", carBean.getId());//车辆id
                    intent3.putExtra("seresId", "" + carBean.getSeresId());//品牌车系Id
                    intent3.putExtra("displacement", carBean.getDisplacement());
                    startActivity(intent3);
                }
                break;
            case R.id.layout_kuanxin://款式
                if (carBannerList != null && carBannerList.size() > 0 && carBannerList.get(selectPostion) != null) {
                    MineCarBean.DataBean carBean = carBannerList.get(selectPostion);
                    Intent intent3 = new Intent(AddMineCarActivity.this, CarLifeCarListSeriesActivity.class);
                    intent3.putExtra("car_name", carBean.getBrandName());//品牌名称
                    intent3.putExtra("car_img", carBean.getLogo());//品牌图片
                    intent3.putExtra("car_id", "" + carBean.getBrandId());//品牌Id
                    intent3.putExtra("id", carBean.getId());//车辆id
                    intent3.putExtra("seresId", "" + carBean.getSeresId());//品牌车系Id
                    intent3.putExtra("displacement", carBean.getDisplacement());
                    intent3.putExtra("year", carBean.getYear());
                    startActivity(intent3);
                }
                break;
            case R.id.layout_slsj: //上路时间
                // The field passed here is returned in onTimeSelect and picks where the chosen
                // date is written; the same holds for the other pvTime and pvOptions calls below.
                pvTime.show(mTevSlsj);
                break;
            case R.id.layout_bydqsj://保单到期时间
                pvTime.show(mTevBydqsj);
                break;
            case R.id.layout_is_gh: //是否过户
                pvOptions.show(mTevIsGh);
                break;
            case R.id.layout_bxdqrq: //保险到期日期
                pvTime.show(mTevBxdqrq);
                break;
            case R.id.layout_is_gh_two: //是否过户
                pvOptions.show(mTevIsGhTwo);
                break;
            // Explicit save with isBack left false, so saveCarSuccess stays on the screen and
            // refreshes the list.
            case R.id.tev_save_car_message: //保存车辆资料
                saveCarsStayle();
                break;
        }
    }

}
