/*
 * Builds the account screen inside the main activity. The screen is a ButterKnife-bound layout
 * that shows the user's profile, balances, membership badges and order shortcuts, and it is
 * reloaded from the server each time the fragment starts. onStart calls initLoadData, which sends
 * an AES-encrypted userId through the presenter. The presenter answers through userInfoSuccess or
 * userInfoError, and the query-data callbacks also end by sending that same request again. Each
 * request overwrites the inherited url and bodyParams fields, and every tap on a bound view goes
 * through onViewClicked, which opens sub-screens, some of them gated on real-name and shop-keeper
 * state held in mineApplication.
 */
package com.drasavan.kingbeans.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.CustomLocationManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.activity_level.ActivityLevelActivity;
import com.drasavan.kingbeans.mine.module.alipay_account.UpdateAlipayAccountActivity;
import com.drasavan.kingbeans.mine.module.approval.ApprovalActivity;
import com.drasavan.kingbeans.mine.module.bb_duihuan.ui.BBDuihuanActivity;
import com.drasavan.kingbeans.mine.module.bc.BCActivity;
import com.drasavan.kingbeans.mine.module.chia.ui.ChiaDuihuanActivity;
import com.drasavan.kingbeans.mine.module.chia_address.ui.ChiaAddressBindActivity;
import com.drasavan.kingbeans.mine.module.city_partner.CityPartnerActivity;
import com.drasavan.kingbeans.mine.module.feed_back.MineFeedbackActivity;
import com.drasavan.kingbeans.mine.module.hdbc.HDBCActivity;
import com.drasavan.kingbeans.mine.module.honor_value.HonorValueActivity;
import com.drasavan.kingbeans.mine.module.member_level.ui.MemberLevelActivity;
import com.drasavan.kingbeans.mine.module.message_center.MessageCenterActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.MineTeamsActivity;
import com.drasavan.kingbeans.mine.module.oilbeans_details.OilBeansDetailsActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.CarLifeMineOrderActivity;
import com.drasavan.kingbeans.mine.module.shen_vip.ui.VipShenActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ApplyShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.AttorneyElectronicActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.InviteShopActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.MineShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ShoperWalletActivity;
import com.drasavan.kingbeans.mine.module.sing_in.ui.SinginTwoActivity;
import com.drasavan.kingbeans.mine.module.vip.ui.OpenVIPActivity;
import com.drasavan.kingbeans.mine.module.xch.ui.XCHMessageActivity;
import com.drasavan.kingbeans.mine.module.you_hui_juan.ui.YhqActivity;
import com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui.ZHBDActivity;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.ui.BuQianKaMessageActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.drasavan.kingbeans.mine.ui.LaXinJuanMessageActivity;
import com.drasavan.kingbeans.mine.ui.PersonalDataActivity;
import com.drasavan.kingbeans.mine.ui.SettingActivity;
import com.drasavan.kingbeans.mine.view.IMineView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * View side of the mine screen's MVP pair. The presenter made in initPresenter calls back into the
 * IMineView methods below, and each callback that touches views first checks that the fragment is
 * not being removed, because a response can arrive after the user has left the screen.
 */
public class MineFragment extends BaseMvpFragment<IBaseView, MinePresenterImpl> implements IMineView {
    private static final String TAG = "MineFragment";

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.imv_setting)
    ImageView imvSetting;
    @BindView(R.id.layout_setting)
    RelativeLayout layoutSetting;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_head_portrait)
    CircleImageView imvHeadPortrait;
    @BindView(R.id.tev_nickname)
    TextView tevNickname;
    @BindView(R.id.imv_member_level)
    ImageView imvMemberLevel;
    @BindView(R.id.tev_member_level)
    TextView tevMemberLevel;
    @BindView(R.id.layout_member_level)
    LinearLayout layoutMemberLevel;
    @BindView(R.id.tev_message_center)
    TextView tevMessageCenter;
    @BindView(R.id.tev_invite_friends)
    TextView tevInviteFriends;
    @BindView(R.id.tev_city_hall)
    TextView tevCityHall;
    @BindView(R.id.tev_shop_housekeeper_sign)
    TextView tevShopHousekeeperSign;
    @BindView(R.id.imv_shop_housekeeper_sign)
    ImageView imvShopHousekeeperSign;
    @BindView(R.id.layout_shop_housekeeper_sign)
    LinearLayout layoutShopHousekeeperSign;
    @BindView(R.id.tev_vip)
    TextView tevVip;
    @BindView(R.id.imv_vip)
    ImageView imvVip;
    @BindView(R.id.layout_vip)
    LinearLayout layoutVip;
    @BindView(R.id.tev_real_name_authentication_sign)
    TextView tevRealNameAuthenticationSign;
    @BindView(R.id.imv_real_name_authentication_sign)
    ImageView imvRealNameAuthenticationSign;
    @BindView(R.id.layout_real_name_authentication_sign)
    LinearLayout layoutRealNameAuthenticationSign;
    @BindView(R.id.imv_mine_wallet)
    ImageView imvMineWallet;
    @BindView(R.id.tev_mine_wallet)
    TextView tevMineWallet;
    @BindView(R.id.tev_mine_wallet_num)
    TextView tevMineWalletNum;
    @BindView(R.id.layout_mine_wallet)
    RelativeLayout layoutMineWallet;
    @BindView(R.id.imv_oil_beans)
    ImageView imvOilBeans;
    @BindView(R.id.tev_oil_beans)
    TextView tevOilBeans;
    @BindView(R.id.tev_oil_beans_num)
    TextView tevOilBeansNum;
    @BindView(R.id.layout_oil_beans)
    RelativeLayout layoutOilBeans;
    @BindView(R.id.imv_activity_level)
    ImageView imvActivityLevel;
    @BindView(R.id.tev_activity_level)
    TextView tevActivityLevel;
    @BindView(R.id.tev_activity_level_num)
    TextView tevActivityLevelNum;
    @BindView(R.id.layout_activity_level)
    RelativeLayout layoutActivityLevel;
    @BindView(R.id.imv_honor_value)
    ImageView imvHonorValue;
    @BindView(R.id.tev_honor_value)
    TextView tevHonorValue;
    @BindView(R.id.tev_honor_value_num)
    TextView tevHonorValueNum;
    @BindView(R.id.layout_honor_value)
    RelativeLayout layoutHonorValue;
    @BindView(R.id.tev_mine_teams)
    TextView tevMineTeams;
    @BindView(R.id.tev_real_name_authentication)
    TextView tevRealNameAuthentication;
    @BindView(R.id.tev_update_alipay_account)
    TextView tevUpdateAlipayAccount;
    @BindView(R.id.tev_feedback)
    TextView tevFeedback;
    @BindView(R.id.tev_attorney_electronic)
    TextView tevAttorneyElectronic;
    @BindView(R.id.imv_mine_bg)
    ImageView imvMineBg;
    @BindView(R.id.layout_mine)
    LinearLayout layoutMine;
    @BindView(R.id.tev_invitation_shop)
    TextView tevInvitationShop;
    @BindView(R.id.tev_mine_shop_housekeeper)
    TextView tevMineShopHousekeeper;
    @BindView(R.id.tev_mine_shop_deals)
    TextView tevMineShopDeals;
    @BindView(R.id.tev_view_shop_order_all_info)
    TextView tevViewShopOrderAllInfo;
    /**
     * One of the two order panels that iniPopupOrderListView hides. onViewClicked then shows one
     * of them, so at most one of the two is visible after a tab tap.
     */
    @BindView(R.id.layout_shop_order)
    LinearLayout layout_shop_order;
    // 商铺管家弹窗
    public CommonPopupWindow keepperOkShopWindow;
    /**
     * Built in initPopuopWindows alongside the window above. Its go button leads to the
     * housekeeper application screen, while the sibling's go button leads to the housekeeper
     * management screen; both dismiss first so the dimming is undone.
     */
    public CommonPopupWindow keepperErrorShopWindow;

    @BindView(R.id.layout_mine_shop_order_pay)
    RelativeLayout layoutMineShopOrderPay;
    @BindView(R.id.tev_mine_shop_order_pay)
    TextView tevMineShopOrderPay;
    @BindView(R.id.layout_mine_shop_order_deliver)
    RelativeLayout layoutMineShopOrderDeliver;
    @BindView(R.id.tev_mine_shop_order_deliver)
    TextView tevMineShopOrderDeliver;
    @BindView(R.id.layout_mine_shop_ordef_receiving)
    RelativeLayout layoutMineShopOrdefReceiving;
    @BindView(R.id.tev_mine_shop_ordef_receiving)
    TextView tevMineShopOrdefReceiving;
    @BindView(R.id.layout_mine_shop_order_evaluate)
    RelativeLayout layoutMineShopOrderEvaluate;
    @BindView(R.id.tev_mine_shop_order_evaluate)
    TextView tevMineShopOrderEvaluate;
    @BindView(R.id.layout_mine_shop_order_retreat)
    RelativeLayout layoutMineShopOrderRetreat;
    @BindView(R.id.tev_mine_shop_order_retreat)
    TextView tevMineShopOrderRetreat;
    /**
     * Becomes visible only when a user response reports isIssAuditor. Otherwise it is set
     * INVISIBLE rather than GONE, so the row keeps its size either way.
     */
    @BindView(R.id.tev_approval)
    TextView tev_approval;

    @BindView(R.id.tev_mine_set_meal_deals)
    TextView tevMineSetMealDeals;
    @BindView(R.id.layout_mine_set_meal_deals)
    LinearLayout layoutMineSetMealDeals;
    /**
     * Second order panel, shown by the set-meal tabs. Showing it also triggers getOrderNum, which
     * refreshes the count badges declared further down.
     */
    @BindView(R.id.layout_set_meal_order)
    LinearLayout layout_set_meal_order;
    @BindView(R.id.layout_mine_set_meal_order_pay)
    RelativeLayout layoutMineSetMealOrderPay;
    @BindView(R.id.tev_mine_set_meal_order_pay)
    TextView tevMineSetMealOrderPay;
    @BindView(R.id.layout_mine_set_meal_order_deliver)
    RelativeLayout layoutMineSetMealOrderDeliver;
    @BindView(R.id.tev_mine_set_meal_order_deliver)
    TextView tevMineSetMealOrderDeliver;
    @BindView(R.id.layout_mine_set_meal_order_evaluate)
    RelativeLayout layoutMineSetMealOrderEvaluate;
    @BindView(R.id.tev_mine_set_meal_order_evaluate)
    TextView tevMineSetMealOrderEvaluate;
    @BindView(R.id.tev_view_set_meal_order_all_info)
    TextView tevViewSetMealOrderAllInfo;

    @BindView(R.id.layout_mine_set_meal_order_retreat)
    RelativeLayout layoutMineSetMealOrderRetreat;
    @BindView(R.id.tev_mine_set_meal_order_retreat)
    TextView tevMineSetMealOrderRetreat;

    @BindView(R.id.tev_bb_duihuan)
    TextView tev_bb_duihuan;
    @BindView(R.id.tev_chia_duihuan)
    TextView tev_chia_duihuan;
    @BindView(R.id.tev_zhuanghao_bangding)
    TextView tev_zhuanghao_bangding;
    @BindView(R.id.tev_bing_chia)
    TextView tev_bing_chia;
    @BindView(R.id.tev_shop_make_address)
    TextView tev_shop_make_address;

    @BindView(R.id.layout_user_jurisdiction)
    LinearLayout layoutUserJurisdiction;
    @BindView(R.id.layout_user_privilege_one)
    LinearLayout layoutUserPrivilegeOne;
    @BindView(R.id.hsv_user_privilege_one)
    HorizontalScrollView hsv_user_privilege_one;
    @BindView(R.id.layout_buqianka)
    ImageView layout_buqianka;
    @BindView(R.id.layout_laxingquan)
    ImageView layout_laxingquan;
    @BindView(R.id.imv_youhui)
    ImageView imv_youhui;

    @BindView(R.id.tev_mine_suanli_num)
    TextView tev_mine_suanli_num;
    @BindView(R.id.layout_mine_suanli)
    RelativeLayout layout_mine_suanli;
    @BindView(R.id.tev_mine_xch_two)
    TextView tev_mine_xch_two;

    @BindView(R.id.layout_mine_XCH)
    RelativeLayout layout_mine_XCH;
    @BindView(R.id.tev_mine_XCH_num)
    TextView tev_mine_XCH_num;
    @BindView(R.id.layout_mine_hdbc)
    RelativeLayout layout_mine_hdbc;
    @BindView(R.id.tev_mine_hdbc)
    TextView tev_mine_hdbc;
    @BindView(R.id.tev_mine_hdbc_num)
    TextView tev_mine_hdbc_num;
    /**
     * Track of the scroll indicator under the privilege row. initViews removes it when the row
     * fits on screen, and the scroll listener checks isShown on it before moving the thumb.
     */
    @BindView(R.id.layout_mine_btn_bar)
    RelativeLayout layout_mine_btn_bar;
    /**
     * Thumb inside the track above. initViews sets its width in proportion to how much of the row
     * is visible, and the scroll listener sets its translationX.
     */
    @BindView(R.id.view_mine_btn_bar)
    View view_mine_btn_bar;

    @BindView(R.id.imv_sing_in)
    ImageView imv_sing_in;
    @BindView(R.id.layout_mine_bc)
    RelativeLayout layout_mine_bc;
    @BindView(R.id.tev_mine_bc_num)
    TextView tev_mine_bc_num;

    @BindView(R.id.layout_mine_vip)
    LinearLayout layout_mine_vip;

    @BindView(R.id.hsv_little_img)
    HorizontalScrollView hsvLittleImg;
    @BindView(R.id.imv_user_shen_vip_touxiang)
    ImageView imv_user_shen_vip_touxiang;

    @BindView(R.id.layout_mine_vip_card)
    LinearLayout layout_mine_vip_card;

    @BindView(R.id.layout_mine_set_meal_order_make)
    RelativeLayout layout_mine_set_meal_order_make;
    @BindView(R.id.tev_shop_make_address_two)
    TextView tev_shop_make_address_two;
    @BindView(R.id.tev_mine_set_meal_deals_one)
    TextView tev_mine_set_meal_deals_one;

    /**
     * Badges filled by getOrderListNum from the order-count list. Index 1 feeds this pay badge,
     * index 2 the back badge below, index 3 the deliver badge and index 4 the evaluate badge.
     */
    @BindView(R.id.tev_mine_set_meal_order_pay_num)
    TextView tev_mine_set_meal_order_pay_num;
    @BindView(R.id.icon_mine_order_list_num_back_num)
    TextView icon_mine_order_list_num_back_num;

    @BindView(R.id.tev_mine_set_meal_order_deliver_num)
    TextView tev_mine_set_meal_order_deliver_num;
    @BindView(R.id.tev_mine_set_meal_order_evaluate_num)
    TextView tev_mine_set_meal_order_evaluate_num;
    @BindView(R.id.tev_mine_set_meal_deals_two)
    TextView tev_mine_set_meal_deals_two;
    @BindView(R.id.tev_mine_shop_deals_one)
    TextView tev_mine_shop_deals_one;

    /**
     * Handle returned by ButterKnife.bind. onDestroyView releases it after the super call, which
     * ends the period in which the bound fields are valid.
     */
    Unbinder unbinder;

    // fragment操作者
    private MainActivity mainActivity;

    /**
     * Shared by many click branches. Each branch assigns a fresh Intent before starting an
     * activity, so no extras carry over from one tap to the next.
     */
    private Intent intent;
    // 跳转参数
    private Bundle bundle;
    //非卖家标识：1，卖家标识：2
    public static int BUYERSTYLE = 1, SELLERSTYLE = 2;
    //VIP标识
    public int VIPSTYLE = SELLERSTYLE;
    // 是否修改成功
    private boolean isUpdate;
    // 地址
    private String address;
    // 用户类
    private UserBean user;
    // 用户登录时间过期对话框
    private AlertDialog alertDialog;
    private ArrayAdapter<String> adapter;
    /**
     * Location listener: on success it turns the fix into an address string through
     * CustomLocationManager using the fragment's context, and on failure it stores an empty
     * string, so address is never left holding a stale value from an earlier fix after a failure.
     */
    private CustomLocationManager.LocationCallBack callBack = new CustomLocationManager.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            LogManager.i(TAG, "location***" + location);
            LogManager.i(TAG, "经度: " + location.getLongitude() + " 纬度: " + location.getLatitude());
            address = CustomLocationManager.getLocationAddress(getContext(), location);
        }

        @Override
        public void onFail(String msg) {
            LogManager.i(TAG, "msg***" + msg);
            address = "";
        }
    };

    @BindView(R.id.layout_mine_shop_deals)
    LinearLayout layoutMineShopDeals;

    /**
     * Inflates without attaching, since the fragment manager adds the view itself. The bind call
     * must come first because initViews writes to bound fields. The network load is left to
     * onStart, so it runs again every time the screen returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from any sub-screen such as settings or wallet
        // fetches the profile and balances again.
        initLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The super call comes first, then the shared HandlerMessage instance is released, then
        // the bound views.
        HandlerMessage.getInstance().unInit();
        // After unbinding, every @BindView field is null. A response that arrives later must be
        // stopped by the guards in the view callbacks.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Only a starting value: initUserInfo and getOrderNum each overwrite the inherited url
        // field just before they send, so this value is replaced before any request goes out.
        url = "http://api.example:2202/hdUser/getUserById";
        // The presenter must exist before onStart, because initLoadData uses it to send the first
        // request.
        presenter = initPresenter();
        // The cast requires the host to be MainActivity. showLoading and hideLoading delegate to
        // it.
        mainActivity = (MainActivity) getActivity();
        initHandler();
    }

    @Override
    protected void initViews() {

        // Spacer sized to the status bar height from the inherited getStatusHeight, so the
        // transparent top bar's content starts below the system status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusHeight(getActivity()));
        view_bar.setLayoutParams(params);
        view_bar.setBackgroundColor(getResources().getColor(R.color.colorTransparentA));
        setTopBar(topbar, R.color.colorTransparentA);
        initPopuopWindows();

        // Hidden by default until a user response says the account is an auditor. INVISIBLE keeps
        // the slot so the neighbouring items do not shift when it appears.
        tev_approval.setVisibility(View.INVISIBLE);
        windowWidth=0;
        btnWidth = 0;
        barWidth = 0;
        // Full screen width in pixels, used as the visible width of the horizontally scrolling
        // privilege row when sizing the indicator.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        windowWidth = outMetrics.widthPixels;
        // post defers the reads until after the first layout pass. Read directly here,
        // getMeasuredWidth would still return 0 for both the row and the track.
        layoutUserPrivilegeOne.post(new Runnable() {
            @Override
            public void run() {
                btnWidth= layoutUserPrivilegeOne.getMeasuredWidth();
                barWidth = layout_mine_btn_bar.getMeasuredWidth();
                if (windowWidth<btnWidth){
                    // The thumb takes the track's share of the visible fraction, using integer
                    // maths with multiplication first to keep precision. Example: screen 1080, row
                    // 2160, track 200 gives 1080*200/2160 = 100, so the thumb covers half the
                    // track.
                    view_mine_btn_bar.getLayoutParams().width=windowWidth*barWidth/btnWidth;
                    view_mine_btn_bar.setLayoutParams(view_mine_btn_bar.getLayoutParams());
                }else{
                    // The whole row fits on screen, so there is nothing to scroll. Removing the
                    // track also makes the scroll listener's isShown test false, so it never moves
                    // the thumb.
                    layout_mine_btn_bar.setVisibility(View.GONE);
                }
            }
        });
        // 横向滚动时同步移动指示条
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // View.OnScrollChangeListener exists only from API 23. On older devices the thumb
            // stays at its start position while the row scrolls.
            hsv_user_privilege_one.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogManager.i(TAG,"scrollX::"+scrollX+";scrollY::"+scrollY+";oldScrollX::"+oldScrollX+";oldScrollY::"+oldScrollY);
                    if (layout_mine_btn_bar.isShown()){
                        // Maps the row's scroll offset onto the track with the same ratio used for
                        // the thumb width. Example: track 200, row 2160, scrollX 1080 gives
                        // 200*1080/2160 = 100, which puts the thumb's right edge at the end of a
                        // 200px track when the row fills the screen width.
                        int left=barWidth*scrollX/btnWidth;
                        view_mine_btn_bar.setTranslationX(left);
                    }
                }
            });
        }
        Glide.with(getActivity()).load(R.mipmap.icon_home_sing_in_twoimg).into(imv_sing_in);
    }

    /**
     * Passes this fragment as the view, so the presenter's results come back through the IMineView
     * callbacks below.
     */
    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(getActivity(),this);
    }

    /**
     * Called from onStart after the base class has done its own loading step. It always ends in a
     * profile request, or a network toast when offline.
     */
    @Override
    protected void initLoadData() {
        super.initLoadData();
        initUserInfo();

    }


    private void initHandler() {

    }

    /**
     * Creates both housekeeper popups as full-screen CommonPopupWindow subclasses. In each,
     * initEvent wires the go and close buttons, and initWindow adds a dismiss listener that undoes
     * the dimming applied by the matching show method.
     */
    private void initPopuopWindows(){
        keepperOkShopWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_keeper_shop_ok, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }
            @Override
            protected void initEvent() {
                View contentView = getContentView();
                TextView goButton = contentView.findViewById(R.id.tev_keeper_ok_go);
                ImageView closeImage = contentView.findViewById(R.id.imv_keeper_ok_close);
                // Dismiss comes before startActivity, so the dismiss listener restores the host
                // window before the next screen opens.
                goButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                        Intent intent= new Intent(getActivity(),MineShopHousekeeperActivity.class);
                        startActivity(intent);
                    }
                });
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperOkShopWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Sets the window back to alpha 1 and clears FLAG_DIM_BEHIND. Without this, the
                // host screen would stay at the 0.5 alpha set when the popup was shown, whether
                // the popup closed by a button or by an outside touch.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
        // Same structure as the success popup above. Only the layout, the button ids and the go
        // target differ.
        keepperErrorShopWindow = new CommonPopupWindow(getActivity(), R.layout.popup_window_keeper_shop_error, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                TextView goButton = contentView.findViewById(R.id.tev_keeper_error_go);
                ImageView closeImage = contentView.findViewById(R.id.imv_keeper_error_close);
                goButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                        Intent intent= new Intent(getActivity(),ApplyShopHousekeeperActivity.class);
                        startActivity(intent);
                    }
                });
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        keepperErrorShopWindow.getPopupWindow().dismiss();
                    }
                });
            }
            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };

    }

    /**
     * Pixel widths shared between initViews' post runnable and the scroll listener: the screen,
     * the privilege row content and the indicator track. All three start at 0 until the runnable
     * measures them.
     */
    private int windowWidth;
    private int btnWidth;
    private int barWidth;
    //查询当前各个状态的订单数
    private void getOrderNum () {
        // Uses the same encrypted-request pattern as initUserInfo. The userId map becomes JSON and
        // is AES-encrypted, and bodyParams is then cleared again so the request carries only the
        // encrypted data entry. The answer arrives in getOrderListNum or getOrderListNumError.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdMaintain/getOrderCount";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.getOrderNum(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline: no request is sent and only a toast appears, so the badges stay unchanged.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * Shows the success popup centred on the decor view and dims the host window to alpha 0.5. The
     * isShowing check stops a second call from showing it again, and the dismiss listener set up
     * in initPopuopWindows undoes the dimming.
     */
    private void showKeepperOkShopWindows() {
        if (keepperOkShopWindow != null) {
            PopupWindow popupWindow=keepperOkShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Error-popup counterpart of the method above. It applies the same animation, centring and 0.5
     * alpha dimming, which that popup's own dismiss listener reverses.
     */
    private void showKeepperErrorShopWindows() {
        if (keepperErrorShopWindow != null) {
            PopupWindow popupWindow=keepperErrorShopWindow.getPopupWindow();
            if (!popupWindow.isShowing()){
                popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        }
    }


    /**
     * Hides both order panels so the calling click branch can then reveal exactly one of them.
     */
    private void iniPopupOrderListView(){
        layout_shop_order.setVisibility(View.GONE);
        layout_set_meal_order.setVisibility(View.GONE);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating.
     * Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dip2px(float dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Loading state belongs to the host activity, so the presenter's spinner requests go to
     * MainActivity.
     */
    @Override
    public void showLoading() {
        mainActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mainActivity.hideLoading();
    }

    /**
     * Handles results from two screens opened below: 101 comes from the personal-data screen and
     * 2111 from the payment-account screen. Request 2112 from the oil-beans screen has no branch,
     * so returning from it changes nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogManager.i(TAG, "requestCode=" + requestCode + "resultCode" + resultCode);
        // 个人信息Activity返回结果
        if (requestCode == 101) {
            // 请求交换数据成功
            if (resultCode == Activity.RESULT_OK) {
                // Reads the isUpdate flag from the returned extras. The profile is fetched again
                // only when that screen reports a change.
                bundle = data.getExtras();
                // 获取更新状态
                isUpdate = bundle.getBoolean("isUpdate");
                if (isUpdate) {
                    // 更新用户信息
                    initUserInfo();
                }
            }
        } else if (requestCode == 2111) {
            // The account screen signals success with result code 111 or 112, and each code shows
            // a different toast. Any other code shows nothing.
            if (resultCode == 111) {
                showToast(getResources().getString(R.string.change_success));
            } else if (resultCode == 112) {
                showToast(getResources().getString(R.string.modify_alipay_account_successfully));
            }
        }
    }

    /**
     * Fills the header from a query-data response, then ends by calling initUserInfo. A successful
     * query therefore always leads into a fresh profile request, whose success handler redraws
     * most of the same views.
     */
    @Override
    public void queryUserDataSuccess(UserInfoBean.DataBean data) {
        if (!isRemoving()) {
            // Empty values keep the text already shown rather than blanking the view.
            if (!TextUtils.isEmpty(data.getXch())){
                tev_mine_XCH_num.setText(data.getXch());
            }
            if (!TextUtils.isEmpty(data.getDist())){
                tev_mine_suanli_num.setText(data.getDist());
            }
            user = data.getUser();
            if (user != null) {
                tevNickname.setText(user.getNickName());
                // Raw values are written here unformatted. userInfoSuccess later replaces them
                // with two-decimal strings.
                tevOilBeansNum.setText(user.getOil() + "");
                tevActivityLevelNum.setText(user.getActive());
                tevHonorValueNum.setText(user.getHonor() + "");
                if (data.getUserWallet()!=null){
                    tev_mine_hdbc_num.setText(data.getUserWallet().getHdbc()+"");
                    tev_mine_bc_num.setText(data.getUserWallet().getBc()+"");
                }

                // Server level n maps to icon n-1. Example: level 3 gives case 2 and
                // icon_member_level_2. Levels outside 1 to 6 hit the default branch and leave the
                // previous icon in place.
                switch (user.getLevel() - 1) {
                    case 0:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_0);
                        break;
                    case 1:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_1);
                        break;
                    case 2:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_2);
                        break;
                    case 3:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_3);
                        break;
                    case 4:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_4);
                        break;
                    case 5:
                        imvMemberLevel.setImageResource(R.mipmap.icon_member_level_5);
                        break;
                    default:
                        break;
                }
                // Double.toString shows values such as 12.5 as "12.5", but switches to exponent
                // form from ten million upward, for example "1.0E7".
                tevMineWalletNum.setText(Double.toString(user.getMoney()));
            }else{
                // A missing user is replaced by an empty UserBean, so the user field is not left
                // null after this callback.
                user=new  UserBean();
            }
            // 实名认证状态
            if (mineApplication.isRealNameAuthentication()) {
                // Here the badge state comes from the application-wide flags in mineApplication,
                // not from the user record just received.
                tevRealNameAuthenticationSign.setTextColor(getResources().getColor(R.color.colorBlueJ));
                imvRealNameAuthenticationSign.setImageDrawable(getResources().getDrawable(R.mipmap.icon_real_name_authentication_blue));
            } else {
                tevRealNameAuthenticationSign.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvRealNameAuthenticationSign.setImageDrawable(getResources().getDrawable(R.mipmap.icon_real_name_authentication_sign));
            }
            // VIP
            if (mineApplication.isSellerMember()) {
                tevVip.setTextColor(getResources().getColor(R.color.colorYellowS));
                imvVip.setImageResource(R.mipmap.icon_vip_member);
            } else {
                tevVip.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvVip.setImageResource(R.mipmap.icon_vip_member_close);
            }

            // 是否商铺管家
            if (mineApplication.isKeepershop() == 1) {
                tevShopHousekeeperSign.setTextColor(getResources().getColor(R.color.colorBlueN));
                imvShopHousekeeperSign.setImageResource(R.mipmap.icon_is_shop_housekeeper_little_img);

            } else {
                tevShopHousekeeperSign.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvShopHousekeeperSign.setImageResource(R.mipmap.icon_not_shop_housekeeper_little_img);
            }
            // 神VIP是否在有效期内
            if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                // Shown only while the entry returned by getVipTypeBean(2) exists and its term is
                // not earlier than DateManager.getNowDate().
                imv_user_shen_vip_touxiang.setVisibility(View.VISIBLE);
            } else {
                imv_user_shen_vip_touxiang.setVisibility(View.GONE);
            }
            // Reads isIssAuditor from the response's user record, not from the local user field,
            // so the placeholder UserBean never affects it.
            if (data.getUser() != null && data.getUser().isIssAuditor()) {
                tev_approval.setVisibility(View.VISIBLE);
            } else {
                tev_approval.setVisibility(View.INVISIBLE);
            }

            // Always asks for the full profile next, whose success callback sets the avatar and
            // the formatted balances.
            initUserInfo();
        }
    }

    /**
     * Even when the query fails, the full profile request still goes out, so the screen can still
     * fill from the other endpoint.
     */
    @Override
    public void queryUserDataError(String msg) {
        if (!isRemoving()) {
            initUserInfo();
        }
    }

    /**
     * Main renderer for the profile response. It loads the avatar, writes the nickname and level
     * icon, applies the badge colours, and formats the balances to two decimals. A null user
     * leaves every view as it was.
     */
    @Override
    public void userInfoSuccess(UserInfoBean bean) {
        // Stops if the view has already been destroyed or the fragment is leaving. Either way the
        // bound fields may be null by the time the network answer arrives.
        if (getView()==null||isRemoving())
            return;
        LogManager.i(TAG, "mineSuccess*****" + bean.toString());
        if (!TextUtils.isEmpty(bean.getData().getXch())){
            tev_mine_XCH_num.setText(bean.getData().getXch());
        }
        if (!TextUtils.isEmpty(bean.getData().getDist())){
            tev_mine_suanli_num.setText(bean.getData().getDist());
        }


        user = bean.getData().getUser();
        if (user != null) {
            // The avatar path from the server is appended to a fixed host.
            String imgurl = "http://h5.example:2302/" + bean.getData().getUser().getUserImage();
            LogManager.i(TAG, "personalDataSuccess*****" + imgurl);
            // Keeps memory caching on, caches every stage to disk, and asks for high priority. The
            // placeholder and error images are the same default head icon, so a failed load looks
            // the same as one still in progress.
            RequestOptions options=new RequestOptions();
            options.skipMemoryCache(false);
            //磁盘缓存策略
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            //请求优先级
            options.priority(Priority.HIGH);
            options.error(R.mipmap.icon_head_portrait);
            options.placeholder(R.mipmap.icon_head_portrait);
            Glide.with(getActivity())
                    .load(imgurl)
                    .apply(options)
                    .into(imvHeadPortrait);
            tevNickname.setText(user.getNickName());
            switch (user.getLevel() - 1) {
                case 0:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_0);
                    break;
                case 1:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_1);
                    break;
                case 2:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_2);
                    break;
                case 3:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_3);
                    break;
                case 4:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_4);
                    break;
                case 5:
                    imvMemberLevel.setImageResource(R.mipmap.icon_member_level_5);
                    break;
                default:
                    break;
            }
            // Same Double.toString display as in queryUserDataSuccess, including exponent form for
            // large balances.
            tevMineWalletNum.setText(Double.toString(bean.getData().getUser().getMoney()));
            // 实名认证状态
            if (user.getIsReal() == 1) {
                // Unlike queryUserDataSuccess, the real-name badge here follows the fresh record
                // (isReal equal to 1), while the VIP badge still follows mineApplication.
                tevRealNameAuthenticationSign.setTextColor(getResources().getColor(R.color.colorBlueJ));
                imvRealNameAuthenticationSign.setImageDrawable(getResources().getDrawable(R.mipmap.icon_real_name_authentication_blue));
            } else {
                tevRealNameAuthenticationSign.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvRealNameAuthenticationSign.setImageDrawable(getResources().getDrawable(R.mipmap.icon_real_name_authentication_sign));
            }
            // VIP
            if (mineApplication.isSellerMember()) {
                tevVip.setTextColor(getResources().getColor(R.color.colorYellowS));
                imvVip.setImageResource(R.mipmap.icon_vip_member);
            } else {
                tevVip.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvVip.setImageResource(R.mipmap.icon_vip_member_close);
            }
            // 是否商铺管家
            if (bean.getData().getUser().getIsKeepershop() == 1) {
                // The housekeeper badge also follows the fresh record's isKeepershop value, not
                // the flag in mineApplication.
                tevShopHousekeeperSign.setTextColor(getResources().getColor(R.color.colorBlueN));
                imvShopHousekeeperSign.setImageResource(R.mipmap.icon_is_shop_housekeeper_little_img);

            } else {
                tevShopHousekeeperSign.setTextColor(getResources().getColor(R.color.colorGrayG));
                imvShopHousekeeperSign.setImageResource(R.mipmap.icon_not_shop_housekeeper_little_img);
            }
            // 神VIP是否在有效期内
            if (mineApplication.getVipTypeBean(2) != null && mineApplication.getVipTypeBean(2).getTerm() >= DateManager.getNowDate()) {
                imv_user_shen_vip_touxiang.setVisibility(View.VISIBLE);
            } else {
                imv_user_shen_vip_touxiang.setVisibility(View.GONE);
            }

            // FLOOR rounds toward negative infinity, so values are truncated rather than rounded
            // up. Example: 12.349 shows as "12.34", and -1.231 shows as "-1.24".
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.FLOOR);
            String oil_num = df.format(user.getOil());
            // The activity figure is the string active parsed as a double plus active2. Example:
            // "3.5" plus 1.25 gives 4.75, shown as "4.75".
            String active_num = df.format(Double.parseDouble(user.getActive()) + user.getActive2());
            String honor_num = df.format(user.getHonor());
            // When the response has no wallet, both wallet figures show "0.00" instead of keeping
            // older numbers.
            String hdbc_num = "0.00";
            String bc_num="0.00";
            if (bean.getData().getUserWallet()!=null){
                hdbc_num=df.format(bean.getData().getUserWallet().getHdbc());
                bc_num=df.format(bean.getData().getUserWallet().getBc());
            }
            tevOilBeansNum.setText(oil_num);
            tevActivityLevelNum.setText(active_num);
            tevHonorValueNum.setText(honor_num);
            tev_mine_hdbc_num.setText(hdbc_num);
            tev_mine_bc_num.setText(bc_num);
            if (bean.getData().getUser().isIssAuditor()) {
                tev_approval.setVisibility(View.VISIBLE);
            } else {
                tev_approval.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The value "-1" means the login has expired and brings up the shared logout dialog. Any other
     * message is shown as a toast.
     */
    @Override
    public void userInfoError(String msg) {
        if (!isRemoving()) {
            if ("-1".equals(msg)) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * Fills the four set-meal badges from a list of exactly five count strings. Any other size, or
     * a missing list, leaves the badges untouched.
     */
    @Override
    public void getOrderListNum(OrderNumBean bean) {
        if (bean==null||bean.getData()==null||bean.getData().size()!=5)
            return;

        List<String> list=bean.getData();
        // All four badges are hidden first, so a count that drops to zero clears a badge left from
        // an earlier response.
        tev_mine_set_meal_order_pay_num.setVisibility(View.GONE);
        icon_mine_order_list_num_back_num.setVisibility(View.GONE);
        tev_mine_set_meal_order_deliver_num.setVisibility(View.GONE);
        tev_mine_set_meal_order_evaluate_num.setVisibility(View.GONE);

        String payNum=list.get(1);
        // A badge appears only for a non-empty count above zero. Example: ["7","2","0","","3"]
        // shows pay "2" and evaluate "3", while back ("0") and deliver ("") stay hidden. Index 0
        // never reaches a badge.
        if (!TextUtils.isEmpty(payNum)&&Integer.parseInt(payNum)>0){
            tev_mine_set_meal_order_pay_num.setVisibility(View.VISIBLE);
            tev_mine_set_meal_order_pay_num.setText(payNum);
        }
        String refuseNum=list.get(2);
        if (!TextUtils.isEmpty(refuseNum)&&Integer.parseInt(refuseNum)>0){
            icon_mine_order_list_num_back_num.setVisibility(View.VISIBLE);
            icon_mine_order_list_num_back_num.setText(refuseNum);
        }
        String deliveryNum=list.get(3);
        if (!TextUtils.isEmpty(deliveryNum)&&Integer.parseInt(deliveryNum)>0){
            tev_mine_set_meal_order_deliver_num.setVisibility(View.VISIBLE);
            tev_mine_set_meal_order_deliver_num.setText(deliveryNum);
        }
        String commentNum=list.get(4);
        if (!TextUtils.isEmpty(commentNum)&&Integer.parseInt(commentNum)>0){
            tev_mine_set_meal_order_evaluate_num.setVisibility(View.VISIBLE);
            tev_mine_set_meal_order_evaluate_num.setText(commentNum);
        }
    }

    /**
     * On error the badges stay exactly as the last successful response left them.
     */
    @Override
    public void getOrderListNumError(String msg) {
    }


    /**
     * Builds the expired-login dialog once and reuses it until cancelAlertDialog clears the field.
     * Because it is not cancelable, only its two buttons close it.
     */
    private void showLogOutAlertDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("登录过期，请重新登录")
                    .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The order matters: close the dialog, clear the login flag, finish
                            // the activity stack, open the login screen, then finish the host so
                            // the user cannot go back into the logged-out screen.
                            cancelAlertDialog();
                            mineApplication.setLogin(false);
                            ActivityManager.finishGrossActivity(getActivity());
                            startActivity(LoginActivity.class);
                            getActivity().finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelAlertDialog();
                        }
                    }).create();
        }
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Setting the field to null after cancelling makes the next showLogOutAlertDialog build a new
     * dialog instead of reopening this one.
     */
    private void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    // 初始化用户信息
    private void initUserInfo() {
        // Offline: a toast appears and no request is sent. Online: the userId map is turned into
        // JSON and AES-encrypted, bodyParams is replaced by the single data entry, and
        // presenter.userInfo is called. The reply comes back in userInfoSuccess or userInfoError.
        if (Okhttp3Manager.isNetworkAvailable(getActivity())) {
            url = "http://api.example:2202/hdUser/v2/getUserById";
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            String jsonStr = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonStr);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonStr);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
                presenter.userInfo(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }




    /**
     * ButterKnife attaches this one method as the click listener for every id in the list. An id
     * must be listed here and also handled by a case below for its tap to do anything.
     */
    @OnClick({R.id.layout_setting, R.id.tev_real_name_authentication_sign, R.id.tev_mine_teams, R.id.tev_city_hall, R.id.tev_invite_friends, R.id.tev_real_name_authentication, R.id.tev_update_alipay_account, R.id.tev_message_center,
            R.id.tev_feedback, R.id.imv_head_portrait, R.id.layout_member_level, R.id.layout_vip, R.id.layout_real_name_authentication_sign, R.id.layout_oil_beans, R.id.layout_activity_level, R.id.layout_honor_value, R.id.imv_member_level,
            R.id.layout_shop_housekeeper_sign, R.id.tev_mine_shop_housekeeper, R.id.tev_invitation_shop, R.id.tev_attorney_electronic, R.id.layout_mine_wallet, R.id.tev_view_shop_order_all_info, R.id.layout_mine_shop_order_pay, R.id.layout_mine_shop_order_deliver, R.id.layout_mine_shop_ordef_receiving,
            R.id.layout_mine_shop_order_evaluate, R.id.layout_mine_shop_order_retreat, R.id.tev_shop_make_address, R.id.layout_mine_set_meal_deals, R.id.layout_mine_set_meal_order_pay, R.id.layout_mine_set_meal_order_deliver, R.id.layout_mine_set_meal_order_evaluate, R.id.layout_mine_set_meal_order_retreat, R.id.layout_mine_set_meal_order_make,
            R.id.tev_mine_shop_deals, R.id.tev_mine_set_meal_deals, R.id.tev_mine_set_meal_deals_one, R.id.tev_mine_shop_deals_one, R.id.tev_mine_set_meal_deals_two, R.id.tev_mine_shop_deals_three, R.id.tev_shop_make_address_two, R.id.tev_approval, R.id.imv_sing_in,
            R.id.layout_laxingquan, R.id.imv_youhui, R.id.layout_buqianka, R.id.layout_mine_hdbc, R.id.layout_mine_bc, R.id.layout_mine_vip_card, R.id.layout_mine_vip, R.id.tev_bb_duihuan, R.id.layout_mine_XCH,
            R.id.tev_chia_duihuan, R.id.tev_zhuanghao_bangding, R.id.tev_bing_chia, R.id.tev_mine_xch_two, R.id.layout_mine_suanli})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id. Several ids share a target by falling through to one
        // case.
        switch (view.getId()) {
            case R.id.imv_sing_in:
                startActivity(SinginTwoActivity.class);
                break;
            case R.id.layout_mine_vip_card:
                startActivity(OpenVIPActivity.class);
                break;
            // The XCH tile, the computing-power tile and the second XCH label all open the same
            // XCH screen.
            case R.id.layout_mine_XCH:
            case R.id.layout_mine_suanli:
            case R.id.tev_mine_xch_two:
                startActivity(XCHMessageActivity.class);
                break;
            case R.id.layout_mine_wallet:
                intent = new Intent(getContext(), ShoperWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.tev_bing_chia:
                startActivity(ChiaAddressBindActivity.class);
                break;
            case R.id.tev_zhuanghao_bangding:
                startActivity(ZHBDActivity.class);
                break;
            case R.id.tev_chia_duihuan:
                startActivity(ChiaDuihuanActivity.class);
                break;
            case R.id.tev_approval:
                intent = new Intent(getActivity(), ApprovalActivity.class);
                startActivity(intent);
                break;
            case R.id.tev_bb_duihuan:
                startActivity(BBDuihuanActivity.class);
                break;
            // 设置
            case R.id.layout_setting:
                startActivity(SettingActivity.class);
                break;
            //会员等级
            case R.id.layout_member_level:
                startActivity(MemberLevelActivity.class);
                break;
            case R.id.imv_member_level:
                startActivity(MemberLevelActivity.class);
                break;
            //卖家会员
            case R.id.layout_vip:
                // Builds a fresh Bundle for this tap, marks the origin as not the high-price deals
                // fragment, and passes VIPSTYLE, which defaults to SELLERSTYLE (2), as the style
                // extra.
                intent = new Intent(getActivity(), OpenVIPActivity.class);
                bundle = new Bundle();
                bundle.putBoolean("isBackHighPriceDealsFragment", false);
                intent.putExtras(bundle);
                intent.putExtra("style", VIPSTYLE);
                startActivity(intent);
                break;
            case R.id.layout_real_name_authentication_sign:
                startActivity(RealNameAuthenticationActivity.class);
                break;
            case R.id.tev_real_name_authentication_sign:
                startActivity(RealNameAuthenticationActivity.class);
                break;
            //商铺管家
            case R.id.layout_shop_housekeeper_sign:
            case R.id.tev_mine_shop_housekeeper:
                // 进行实名认证
                if (mineApplication.isRealNameAuthentication()) {
                    // Opens the management screen only when the user is a housekeeper, the stored
                    // term is non-empty, and compare_date on that term does not return 1.
                    // Otherwise the user is sent to the housekeeper screen. Users without
                    // real-name verification get a toast instead.
                    if (mineApplication.isKeepershop() == 1 && !TextUtils.isEmpty(mineApplication.getKeepershopTrem()) && compare_date(mineApplication.getKeepershopTrem()) != 1) {
                        intent = new Intent(getContext(), MineShopHousekeeperActivity.class);
                    } else {
                        intent = new Intent(getContext(), ShopHousekeeperActivity.class);
                    }
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.layout_oil_beans:
                intent = new Intent(getActivity(), OilBeansDetailsActivity.class);
                // Started for a result with request code 2112, which onActivityResult does not
                // handle.
                startActivityForResult(intent, 2112);
                break;
            case R.id.layout_mine_hdbc:
                intent = new Intent(getContext(), HDBCActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_mine_bc:
                intent = new Intent(getContext(), BCActivity.class);
                startActivity(intent);
                break;

            case R.id.imv_head_portrait:
                intent = new Intent(getActivity(), PersonalDataActivity.class);
                // Request code 101 makes onActivityResult read isUpdate and fetch the profile
                // again when personal data changed.
                startActivityForResult(intent, 101);
                break;
                //打开优选商城订单
            case R.id.tev_mine_shop_deals:
            case R.id.tev_mine_set_meal_deals_two:
                // The shop-order tabs hide both panels and reveal the shop panel. No count request
                // is made for it.
                iniPopupOrderListView();
                layout_shop_order.setVisibility(View.VISIBLE);
                break;
                // 打开套餐订单
            case R.id.tev_mine_shop_deals_three:
            case R.id.tev_mine_set_meal_deals:
                iniPopupOrderListView();
                layout_set_meal_order.setVisibility(View.VISIBLE);
                // Opening the set-meal panel also requests fresh order counts, so its badges
                // update each time the tab is opened.
                getOrderNum();
                break;

            // 打开优选商城所有订单
            case R.id.tev_view_shop_order_all_info:
                // Every shop-order entry opens the same web page in LuckDrawActivity. Only
                // shopOrderStatue changes: 0 for all orders, then 1 to 5 for pay, deliver,
                // receive, evaluate and return.
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 0);
                startActivity(intent);
                break;
            // 商铺订单－待付款
            case R.id.layout_mine_shop_order_pay:
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 1);
                startActivity(intent);
                break;
            // 商铺订单－待发货
            case R.id.layout_mine_shop_order_deliver:
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 2);
                startActivity(intent);
                break;
            // 商铺订单－待收货
            case R.id.layout_mine_shop_ordef_receiving:
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 3);
                startActivity(intent);
                break;
            // 商铺订单－待评价
            case R.id.layout_mine_shop_order_evaluate:
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 4);
                startActivity(intent);
                break;
            // 商铺订单－待退货
            case R.id.layout_mine_shop_order_retreat:
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hdShop/orderlist/index.html");
                intent.putExtra("shopOrderStatue", 5);
                startActivity(intent);
                break;
            // 荣誉值
            case R.id.layout_honor_value:
                startActivity(HonorValueActivity.class);
                break;
            // 活跃等级
            case R.id.layout_activity_level:
                startActivity(ActivityLevelActivity.class);
                break;
            //拉新券
            case R.id.layout_laxingquan:
                startActivity(LaXinJuanMessageActivity.class);
                break;
            // 补签卡
            case R.id.layout_buqianka:
                startActivity(BuQianKaMessageActivity.class);
                break;
            // 优惠券
            case R.id.imv_youhui:
                startActivity(YhqActivity.class);
                break;
            //邀请好友
            case R.id.tev_invite_friends:
                startActivity(InviteFriendsActivity.class);
                break;
                // 打开收货地址
            case R.id.tev_shop_make_address_two:
            case R.id.tev_shop_make_address:
                // Both address labels open the address web page through LuckDrawActivity, with no
                // status extra.
                intent = new Intent(getActivity(), LuckDrawActivity.class);
                intent.putExtra("webUrl", "http://h5.example:2302/hd/address/index.html");
                startActivity(intent);
                break;
            //我的团队
            case R.id.tev_mine_teams:
                startActivity(MineTeamsActivity.class);

                break;
            //消息中心
            case R.id.tev_message_center:
                startActivity(MessageCenterActivity.class);
                break;
            //邀请开店
            case R.id.tev_invitation_shop:
                // 进行实名认证
                if (mineApplication.isRealNameAuthentication()) {
                    // Same gate as the housekeeper entry above. Qualifying users reach the invite
                    // screen, and others are sent to the housekeeper screen.
                    if (mineApplication.isKeepershop() == 1 && !TextUtils.isEmpty(mineApplication.getKeepershopTrem()) && compare_date(mineApplication.getKeepershopTrem()) != 1) {
                        intent = new Intent(getContext(), InviteShopActivity.class);
                    } else {
                        intent = new Intent(getContext(), ShopHousekeeperActivity.class);
                    }
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.tev_real_name_authentication:
                startActivity(RealNameAuthenticationActivity.class);
                break;
            //投诉意见反馈
            case R.id.tev_feedback:
                startActivity(MineFeedbackActivity.class);
                break;
            case R.id.tev_city_hall:
                startActivity(CityPartnerActivity.class);
                break;
            //电子委任书
            case R.id.tev_attorney_electronic:
                // 进行实名认证
                if (mineApplication.isRealNameAuthentication()) {
                    // Same gate again. Qualifying users reach the electronic attorney screen, and
                    // others are sent to the housekeeper screen.
                    if (mineApplication.isKeepershop() == 1 && !TextUtils.isEmpty(mineApplication.getKeepershopTrem()) && compare_date(mineApplication.getKeepershopTrem()) != 1) {
                        intent = new Intent(getContext(), AttorneyElectronicActivity.class);
                    } else {
                        intent = new Intent(getContext(), ShopHousekeeperActivity.class);
                    }
                    startActivity(intent);
                } else {
                    showToast(getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.tev_update_alipay_account:
                // 需先完成实名认证
                if (mineApplication.getRealNameAuthenticationType() == 1) {
                    // This gate uses getRealNameAuthenticationType equal to 1, not the
                    // isRealNameAuthentication flag used by the housekeeper entries. The result
                    // comes back under 2111 and triggers one of the success toasts.
                    startActivityForResult(new Intent(mainActivity, UpdateAlipayAccountActivity.class), 2111);
                } else {
                    showToast(getString(R.string.please_verify_by_real_name_first));
                }
                break;
            case R.id.layout_mine_vip:
                startActivity(VipShenActivity.class);
                break;
            // 套餐订单－全部
            case R.id.layout_mine_set_meal_deals:
                // The selectItem extra picks the starting tab of the set-meal order screen: 0 all,
                // 1 pay, 2 make, 3 deliver, 4 evaluate, 5 return.
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                intent.putExtra("selectItem", 0);
                startActivity(intent);
                break;
            // 套餐订单－待付款
            case R.id.layout_mine_set_meal_order_pay:
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                intent.putExtra("selectItem", 1);
                startActivity(intent);
                break;
            case R.id.layout_mine_set_meal_order_make:
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                intent.putExtra("selectItem", 2);
                startActivity(intent);
                break;
            case R.id.layout_mine_set_meal_order_deliver:
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                intent.putExtra("selectItem", 3);
                startActivity(intent);
                break;
            case R.id.layout_mine_set_meal_order_retreat:
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                // The return tab uses 5 and the evaluate tab below uses 4, even though their cases
                // appear in the opposite order.
                intent.putExtra("selectItem", 5);
                startActivity(intent);
                break;
            case R.id.layout_mine_set_meal_order_evaluate:
                intent = new Intent(getActivity(), CarLifeMineOrderActivity.class);
                intent.putExtra("selectItem", 4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
