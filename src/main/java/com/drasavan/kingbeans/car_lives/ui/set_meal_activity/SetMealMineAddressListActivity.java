/*
 * Shows the signed-in user's saved delivery addresses in a swipeable list and lets the user pick,
 * edit, delete or mark one as default, then hands the picked address back to the calling screen. A
 * header card shows one address. That is the one passed in under "changeUserBean", or after each
 * load the entry with the same id, otherwise the first entry with default status 1. Each server
 * call follows the same path: check the network, fill the shared bodyParams, turn them into JSON,
 * pass that through AESManager.aesEncrypt, replace bodyParams with a single "data" entry, and give
 * url and bodyParams to the presenter. The default and delete success callbacks reload the list,
 * so header and rows are refreshed from the server after each change.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.car_lives.adapter.SetMealMineAddressListAdatper;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.IMineAddressListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.pingtuan.ui.PintuanSetOrderActivity;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMineAddressListView so the presenter can report list, default and delete outcomes
 * back here; loadView, url, bodyParams, mineApplication and presenter are inherited rather than
 * declared in this class.
 */
public class SetMealMineAddressListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements IMineAddressListView {
    private static final String TAG = "SetMealMineAddressListActivity";
    @BindView(R.id.imv_address_list_back)
    ImageView imvAddressListBack;
    @BindView(R.id.layout_address_list_back)
    RelativeLayout layoutAddressListBack;
    @BindView(R.id.tev_address_list_title)
    TextView tevAddressListTitle;
    @BindView(R.id.address_list_topbar)
    QMUITopBar addressListTopbar;
    @BindView(R.id.tev_mine_address_default)
    TextView tevMineAddressDefault;
    @BindView(R.id.tev_mine_address_delete)
    TextView tevMineAddressDelete;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.tev_mine_address_name)
    TextView tevMineAddressName;
    @BindView(R.id.tev_mine_address_phone)
    TextView tevMineAddressPhone;
    @BindView(R.id.img_mine_address_default)
    ImageView imgMineAddressDefault;
    @BindView(R.id.img_mine_address_change)
    ImageView imgMineAddressChange;
    @BindView(R.id.tev_mine_address_str)
    TextView tevMineAddressStr;
    @BindView(R.id.swipe_layout)
    SwipeRevealLayout swipeLayout;
    @BindView(R.id.rv_car_life_add_list)
    RecyclerView rvCarLifeAddList;
    @BindView(R.id.tev_sell_order_determine)
    TextView tevSellOrderDetermine;
    @BindView(R.id.layout_sell_order_determine)
    RelativeLayout layoutSellOrderDetermine;

    private LinearLayoutManager addressListLayoutManager;
    private SetMealMineAddressListAdatper addressListAdatper;
    /**
     * Mirrors the adapter's rows in the same order, so a click position reported by the adapter
     * indexes straight into this list; both are cleared and refilled together on every load.
     */
    private List<AddUserAddressBean.DataBean> userAddressList;
    /**
     * The address shown in the header card; it stays null until one is passed in or a loaded list
     * has a matching or default entry, and the header default and delete buttons do nothing while
     * it is null.
     */
    private AddUserAddressBean.DataBean mChangeUserBean;
    /**
     * Used both as the request code for the add/edit screen and as the result code: this screen
     * sets it when returning an address with an empty jumpType, and onActivityResult expects it
     * back from the add/edit screen.
     */
    private static final int ADDREESS = 6011;

    /**
     * The caller's "type" extra, set to an empty string when missing or empty. An empty value
     * returns the pick with result code ADDREESS, "1" returns it with 12001, and any other value
     * finishes without setting a result.
     */
    private String jumpType;
    /**
     * True only until the first load that comes back empty, so the prompt to add an address and
     * the jump to the add screen happen at most once per activity instance.
     */
    private boolean isFirst;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_mine_address_list);
        ButterKnife.bind(this);
        // initViews runs first so the loading overlay exists before initData starts the first
        // request; inside initData the presenter must be set before getMineAddressList, which
        // calls it.
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        isFirst = true;
        presenter = initPresenter();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            jumpType = getIntent().getStringExtra("type");
        } else {
            jumpType = "";
        }
        userAddressList = new ArrayList<>();
        addressListLayoutManager = new LinearLayoutManager(this);
        addressListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifeAddList.setLayoutManager(addressListLayoutManager);
        rvCarLifeAddList.setItemAnimator(new DefaultItemAnimator());
        addressListAdatper = new SetMealMineAddressListAdatper(this);
        rvCarLifeAddList.setAdapter(addressListAdatper);

        // Each row reports which of its child views was tapped. The view id picks the action, and
        // any id without its own case, such as a tap on the row body, counts as picking that
        // address.
        addressListAdatper.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                //点击的数据
                AddUserAddressBean.DataBean dataBean = userAddressList.get(position);
                switch (view.getId()) {
                    //设为默认
                    case R.id.tev_mine_address_item_default:
                        setDefault(dataBean);
                        break;
                    //删除
                    case R.id.tev_mine_address_item_delete:
                        deleteUserAddress(dataBean.getId());
                        break;
                    //编辑
                    case R.id.img_item_mine_address_change: {
                        Intent intent = new Intent(SetMealMineAddressListActivity.this, SetMealAddMineAddressActivity.class);
                        intent.putExtra("addressBean", dataBean);
                        startActivityForResult(intent, ADDREESS);
                        break;
                    }
                    default:
                        // An address with no receiveAddress text is not returned; the edit screen
                        // opens for that entry instead, and this screen stays open.
                        if (!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                            if (TextUtils.isEmpty(jumpType)) {
                                Intent intent = new Intent(SetMealMineAddressListActivity.this, CarLifeConsumptionListActivity.class);
                                intent.putExtra("changeDate", dataBean);
                                // The component in this intent starts nothing; only its
                                // "changeDate" extra reaches the caller through setResult.
                                setResult(ADDREESS, intent);
                            } else {
                                switch (jumpType) {
                                    case "1":
                                        Intent intent = new Intent(SetMealMineAddressListActivity.this, PintuanSetOrderActivity.class);
                                        intent.putExtra("changeDate", dataBean);
                                        setResult(12001, intent);
                                        break;
                                }

                            }

                            // Finishes for every entry with receiveAddress text, including when no
                            // result was set.
                            finish();
                        } else {
                            Intent intent = new Intent(SetMealMineAddressListActivity.this, SetMealAddMineAddressActivity.class);
                            intent.putExtra("addressBean", dataBean);
                            startActivityForResult(intent, ADDREESS);
                        }
                        break;
                }

            }
        });
        getMineAddressList();
    }

    @Override
    protected void initViews() {
        // Lays the inherited loadView over the whole content area, centred, so showLoading and
        // hideLoading can cover the list while requests run.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        setTopBar(addressListTopbar, R.color.colorWhiteA);
        // When the caller passed the current address, the header shows it at once, before the list
        // has loaded; getMineAddressListSuccess later swaps in the server's copy with the same id.
        if (getIntent().getSerializableExtra("changeUserBean") != null) {
            mChangeUserBean = (AddUserAddressBean.DataBean) getIntent().getSerializableExtra("changeUserBean");
            tevMineAddressName.setText(mChangeUserBean.getName());
            tevMineAddressPhone.setText(mChangeUserBean.getPhoneNumber());
            tevMineAddressStr.setText(mChangeUserBean.getReceiveAddress());

            // defaultStatus 1 shows the default marker and hides the set-default button; any other
            // value does the reverse.
            if (mChangeUserBean.getDefaultStatus() == 1) {
                imgMineAddressDefault.setVisibility(View.VISIBLE);
                tevMineAddressDefault.setVisibility(View.GONE);
            } else {
                imgMineAddressDefault.setVisibility(View.GONE);
                tevMineAddressDefault.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Requests the current user's address list; the reply is handled in getMineAddressListSuccess
     * and getMineAddressListError.
     */
    public void getMineAddressList() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAddrss/list";
            // url and bodyParams are shared by all three requests, so each one clears the map
            // before filling it.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The JSON must be built before the second clear, because the plain fields are gone
            // once the map holds only the encrypted "data" entry.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineAddressList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }


    //设为默认
    public void setDefault(AddUserAddressBean.DataBean dataBean) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAddrss/update";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", dataBean.getId());
            bodyParams.put("name", dataBean.getName());
            bodyParams.put("phoneNumber", dataBean.getPhoneNumber());
            if (TextUtils.isEmpty(dataBean.getPostCode())) {
                bodyParams.put("postCode", "");
            } else {
                bodyParams.put("postCode", dataBean.getPostCode());
            }
            if (TextUtils.isEmpty(dataBean.getProvince())) {
                bodyParams.put("province", "");
            } else {
                bodyParams.put("province", dataBean.getProvince());
            }

            if (TextUtils.isEmpty(dataBean.getCity())) {
                bodyParams.put("city", "");
            } else {
                bodyParams.put("city", dataBean.getCity());
            }

            if (TextUtils.isEmpty(dataBean.getRegion())) {
                bodyParams.put("region", "");
            } else {
                bodyParams.put("region", dataBean.getRegion());
            }

            if (TextUtils.isEmpty(dataBean.getDetailAddress())) {
                bodyParams.put("detailAddress", "");
            } else {
                bodyParams.put("detailAddress", dataBean.getDetailAddress());
            }
            if (TextUtils.isEmpty(dataBean.getReceiveAddress())) {
                bodyParams.put("receiveAddress", "");
            } else {
                bodyParams.put("receiveAddress", dataBean.getReceiveAddress());
            }
            bodyParams.put("defaultStatus", "1");

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                // Goes through the presenter's addUserAddress with the update endpoint;
                // setDefaultSuccess and setDefaultError are this view's handlers for the outcome.
                presenter.addUserAddress(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    //删除收获地址
    public void deleteUserAddress(String id) {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAddrss/delete";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", id);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.deleteUserAddress(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        // Made visible before the animation starts, and hideLoading stops it before hiding it, so
        // the overlay never shows a stopped animation.
        loadView.setVisibility(View.VISIBLE);
        // starts the loading animation
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // stops the loading animation
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void getMineAddressListSuccess(AddUserAddressBean addUserPhoneBean) {
        if (addUserPhoneBean != null) {
            // Both the backing list and the adapter are cleared first, so a reply with null or
            // empty data leaves the list empty.
            userAddressList.clear();
            addressListAdatper.clearData();
            if (addUserPhoneBean.getData() != null && addUserPhoneBean.getData().size() > 0) {
                userAddressList.addAll(addUserPhoneBean.getData());
                addressListAdatper.addAllData(userAddressList);
                for (int i = 0; i < userAddressList.size(); i++) {
                    AddUserAddressBean.DataBean dataBean = userAddressList.get(i);
                    // First pass: if the header already shows an address, take the server's copy
                    // with the same id, refresh only its default marker and stop. The name, phone
                    // and address text set earlier are left as they were. For example, a header
                    // whose entry now has defaultStatus 1 on the server shows the marker and hides
                    // the button.
                    if (mChangeUserBean != null && mChangeUserBean.getId().equals(dataBean.getId())) {
                        mChangeUserBean = dataBean;
                        if (mChangeUserBean.getDefaultStatus() == 1) {
                            imgMineAddressDefault.setVisibility(View.VISIBLE);
                            tevMineAddressDefault.setVisibility(View.GONE);
                        } else {
                            imgMineAddressDefault.setVisibility(View.GONE);
                            tevMineAddressDefault.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                // Second pass, reached only when nothing matched the header: the first entry with
                // defaultStatus 1 becomes the header, showing its name and phone with the default
                // marker. If no entry has status 1, the header keeps its previous content.
                for (int i = 0; i < userAddressList.size(); i++) {
                    AddUserAddressBean.DataBean dataBean = userAddressList.get(i);
                    if (dataBean.getDefaultStatus() == 1) {
                        mChangeUserBean = dataBean;
                        tevMineAddressName.setText(mChangeUserBean.getName());
                        tevMineAddressPhone.setText(mChangeUserBean.getPhoneNumber());
                        imgMineAddressDefault.setVisibility(View.VISIBLE);
                        tevMineAddressDefault.setVisibility(View.GONE);
                        return;
                    }
                }

            } else {
                // An empty list sends the user to the add screen only once. Later empty reloads,
                // such as after deleting the last address, change nothing else.
                if (isFirst) {
                    isFirst = false;
                    showToast(getResources().getString(R.string.add_user_phone));
                    Intent intent = new Intent(SetMealMineAddressListActivity.this, SetMealAddMineAddressActivity.class);
                    startActivityForResult(intent, ADDREESS);
                }

            }
        }
    }

    @Override
    public void getMineAddressListError(String error) {
        error(error);
    }

    @Override
    public void setDefaultSuccess(AddUserPhoneBean addUserPhoneBean) {
        // Shows the server's message, then reloads so the header marker and the rows pick up the
        // new default.
        showToast(addUserPhoneBean.getMessage());
        getMineAddressList();
    }

    @Override
    public void setDefaultError(String error) {
        error(error);
    }

    @Override
    public void deleteUserAddressSuccess(String msg) {
        showToast(msg);
        getMineAddressList();
    }

    @Override
    public void deleteUserAddressError(String error) {
        error(error);
    }

    /**
     * 保存界面滑动数据
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (addressListAdatper != null) {
            addressListAdatper.saveStates(outState);
        }

    }

    /**
     * Handles presenter errors. The string "-1" shows the log-out dialog, skipped while the
     * activity is finishing so no dialog is opened on a closing window; any other string is shown
     * as a toast.
     */
    private void error(String error) {
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(error);
        }
    }

    /**
     * 界面恢复数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (addressListAdatper != null) {
            addressListAdatper.restoreStates(savedInstanceState);
        }
    }

    /**
     * Handles returns from the add/edit screen. Only result code ADDREESS counts: its "changeDate"
     * extra is passed on to this screen's caller the same way as a row pick, and this screen
     * finishes. Any other result leaves the screen open without reloading the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADDREESS:
                if (resultCode == ADDREESS) {
                    if (TextUtils.isEmpty(jumpType)) {
                        Intent intent = new Intent(SetMealMineAddressListActivity.this, CarLifeConsumptionListActivity.class);
                        // data must be non-null whenever ADDREESS comes back, since its extra is
                        // read without a check.
                        intent.putExtra("changeDate", data.getSerializableExtra("changeDate"));
                        setResult(ADDREESS, intent);
                    } else {
                        switch (jumpType) {
                            case "1":
                                Intent intent = new Intent(SetMealMineAddressListActivity.this, PintuanSetOrderActivity.class);
                                intent.putExtra("changeDate", data.getSerializableExtra("changeDate"));
                                setResult(12001, intent);
                                break;
                        }

                    }
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.layout_address_list_back, R.id.tev_mine_address_default, R.id.tev_mine_address_delete, R.id.img_mine_address_change, R.id.layout_sell_order_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_address_list_back:
                finish();
                break;
            case R.id.tev_mine_address_default:
                if (mChangeUserBean != null) {
                    setDefault(mChangeUserBean);
                }
                break;
            case R.id.tev_mine_address_delete:
                if (mChangeUserBean != null) {
                    deleteUserAddress(mChangeUserBean.getId());
                }
                break;
            case R.id.img_mine_address_change:
                Intent intent = new Intent(SetMealMineAddressListActivity.this, SetMealAddMineAddressActivity.class);
                intent.putExtra("addressBean", mChangeUserBean);
                startActivityForResult(intent, ADDREESS);
                break;
            case R.id.layout_sell_order_determine:
                Intent intent1 = new Intent(SetMealMineAddressListActivity.this, SetMealAddMineAddressActivity.class);
                startActivityForResult(intent1, ADDREESS);
                break;
        }
    }
}
