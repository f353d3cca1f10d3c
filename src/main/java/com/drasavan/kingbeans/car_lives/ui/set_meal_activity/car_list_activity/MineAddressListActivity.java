/*
 * Shows the user's saved addresses in a list, with one current address shown separately above it,
 * and lets the user set a default, delete, edit, add or pick an address. Each action fills the
 * shared parameter map, turns it into JSON, AES-encrypts it into a single "data" field and hands
 * it to the presenter, which answers through the IMineAddressListView callbacks; every success
 * reloads the list. The current address starts from the "changeUserBean" intent extra and is
 * refreshed or replaced from each reloaded list. Picking an address, here or in the add/edit
 * screen this activity opens, returns it under "changeDate" with result code ADDREESS and
 * finishes.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.drasavan.kingbeans.car_lives.adapter.MineAddressListAdapter;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.view.IMineAddressListView;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MineAddressListActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl>
        implements IMineAddressListView {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.address_list_topbar)
    QMUITopBar addressListTopbar;
    @BindView(R.id.imv_address_list_back)
    ImageView imvAddressListBack;
    @BindView(R.id.layout_address_list_back)
    RelativeLayout layoutAddressListBack;
    @BindView(R.id.tev_address_list_title)
    TextView tevAddressListTitle;
    @BindView(R.id.rv_car_life_add_list)
    RecyclerView rvCarLifeAddList;
    @BindView(R.id.layout_sell_order_determine)
    RelativeLayout layoutSellOrderDetermine;

    /**
     * These views show mChangeUserBean, which is kept apart from the list rows below.
     */
    @BindView(R.id.tev_mine_address_name)
    TextView tevMineAddressName;
    @BindView(R.id.tev_mine_address_phone)
    TextView tevMineAddressPhone;
    @BindView(R.id.tev_mine_address_default)
    TextView tevMineAddressDefault;
    @BindView(R.id.img_mine_address_default)
    ImageView imgMineAddressDefault;
    @BindView(R.id.img_mine_address_change)
    ImageView imgMineAddressChange;
    @BindView(R.id.tev_sell_order_determine)
    TextView tevSellOrderDetermine;

    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.swipe_layout)
    SwipeRevealLayout swipeLayout;
    @BindView(R.id.tev_mine_address_delete)
    TextView tevMineAddressDelete;
    private LinearLayoutManager addressListLayoutManager;
    private MineAddressListAdapter addressListAdapter;
    /**
     * Mirrors the adapter's data. Item clicks index it by adapter position, so it must hold the
     * same entries in the same order as the adapter.
     */
    private List<AddUserAddressBean.DataBean> userAddressList;

    private static final String TAG = "MineAddressListActivity";
    /**
     * Used both as the request code when CarLifeAddUserActivity is started and as the result code
     * passed to setResult; onActivityResult checks only the result code.
     */
    private static final int ADDREESS = 6001;
    /**
     * The address shown at the top. It stays null until the intent extra or a list load with a
     * default entry sets it, and the header buttons do nothing while it is null.
     */
    private AddUserAddressBean.DataBean mChangeUserBean;
    /**
     * Limits the redirect to the add screen on an empty list to the first empty load.
     */
    private boolean isFirst;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_add_address_list);
        // Binding must come before initViews and initData, because both touch bound views.
        ButterKnife.bind(this);

        // initViews runs first so that mChangeUserBean is taken from the intent before the first
        // list request is sent.
        initViews();
        initData();
    }


    @Override
    protected void initData() {

        // Reset here so the first empty result after setup opens the add screen.
        isFirst = true;

        userAddressList = new ArrayList<>();
        addressListLayoutManager = new LinearLayoutManager(this);
        addressListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarLifeAddList.setLayoutManager(addressListLayoutManager);
        rvCarLifeAddList.setItemAnimator(new DefaultItemAnimator());
        addressListAdapter = new MineAddressListAdapter(this);
        rvCarLifeAddList.setAdapter(addressListAdapter);

        addressListAdapter.setRcvOnItemViewClickListener(new RcvOnItemViewClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {

                // The position is used on userAddressList, which matches the adapter because both
                // are filled from the same data in getMineAddressListSuccess.
                AddUserAddressBean.DataBean addressListBean = userAddressList.get(position);
                // Sub-view ids pick the action. Any other id, such as a tap on the row itself,
                // counts as choosing that address.
                switch (view.getId()) {
                    case R.id.tev_mine_address_item_default:
                        setDefault(addressListBean);
                        break;
                    case R.id.tev_mine_address_item_delete:
                        deleteUserAddress(addressListBean.getId());

                        break;
                    case R.id.img_item_mine_address_change:
                        // Editing reuses the add screen, with the existing record passed as
                        // "addressBean".
                        Intent intent_change = new Intent(MineAddressListActivity.this, CarLifeAddUserActivity.class);
                        intent_change.putExtra("addressBean", addressListBean);
                        startActivityForResult(intent_change, ADDREESS);
                        break;
                    default:
                        // setResult returns only the extras to the caller; the component class
                        // named in this intent plays no part in delivery.
                        Intent intent = new Intent(MineAddressListActivity.this, CarLifeSetMealOrderActivity.class);
                        intent.putExtra("changeDate", addressListBean);
                        setResult(ADDREESS, intent);
                        finish();
                        break;
                }
            }
        });

        // The presenter is created only after the adapter exists, then the first load is sent.
        presenter = initPresenter();
        getMineAddressList();

    }

    @Override
    protected void initViews() {

        // Adds the base class's loading view as a full-screen, centred overlay on top of the
        // layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addContentView(loadView, params);


        setTopBar(addressListTopbar, R.color.colorWhiteA);

        // The extra is optional. Without it the header stays blank until a list load finds a
        // default entry.
        if (getIntent().getSerializableExtra("changeUserBean") != null) {

            mChangeUserBean = (AddUserAddressBean.DataBean) getIntent().getSerializableExtra("changeUserBean");
            tevMineAddressName.setText(mChangeUserBean.getName());
            tevMineAddressPhone.setText(mChangeUserBean.getPhoneNumber());

            // A defaultStatus of 1 means default: the marker image shows and the "set default"
            // text hides; any other value does the reverse.
            if (mChangeUserBean.getDefaultStatus() == 1) {

                imgMineAddressDefault.setVisibility(View.VISIBLE);
                tevMineAddressDefault.setVisibility(View.GONE);

            } else {
                imgMineAddressDefault.setVisibility(View.GONE);
                tevMineAddressDefault.setVisibility(View.VISIBLE);
            }
        }


    }

    @Nullable
    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);

    }

    //获取用户的所有地址
    public void getMineAddressList() {

        // When offline only a toast is shown and no request is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.service.example:2202/hdAddrss/list";

            // bodyParams is shared across requests and still holds the previous "data" entry, so
            // it is cleared first.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                // After encryption the map is replaced so that it carries only the encrypted
                // "data" field.
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                // The payload is decrypted again only to log it; the request carries the encrypted
                // value.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.getMineAddressList(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            showToast(getResources().getString(R.string.please_check_the_network_connection));
    }

    //设置为默认地址
    public void setDefault(AddUserAddressBean.DataBean defaultAddressBean) {

        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.service.example:2202/hdAddrss/update";

            // Sends the whole record with defaultStatus forced to "1", so the server receives
            // every field, not just the flag.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("id", defaultAddressBean.getId());
            bodyParams.put("name", defaultAddressBean.getName());
            bodyParams.put("phoneNumber", defaultAddressBean.getPhoneNumber());

            // Each optional field that is null or empty is sent as "", so every key is always
            // present; for example, a null postCode goes out as "postCode": "".
            if (TextUtils.isEmpty(defaultAddressBean.getPostCode()))
                bodyParams.put("postCode", "");
            else
                bodyParams.put("postCode", defaultAddressBean.getPostCode());

            if (TextUtils.isEmpty(defaultAddressBean.getProvince()))
                bodyParams.put("province", "");
            else
                bodyParams.put("province", defaultAddressBean.getProvince());

            if (TextUtils.isEmpty(defaultAddressBean.getCity()))
                bodyParams.put("city", "");
            else
                bodyParams.put("city", defaultAddressBean.getCity());

            if (TextUtils.isEmpty(defaultAddressBean.getRegion()))
                bodyParams.put("region", "");
            else
                bodyParams.put("region", defaultAddressBean.getRegion());

            if (TextUtils.isEmpty(defaultAddressBean.getDetailAddress()))
                bodyParams.put("detailAddress", "");
            else
                bodyParams.put("detailAddress", defaultAddressBean.getDetailAddress());

            if (TextUtils.isEmpty(defaultAddressBean.getReceiveAddress()))
                bodyParams.put("receiveAddress", "");
            else
                bodyParams.put("receiveAddress", defaultAddressBean.getReceiveAddress());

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
                presenter.addUserAddress(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            showToast(getResources().getString(R.string.please_check_the_network_connection));

    }

    //删除地址
    public void deleteUserAddress(String addressId) {

        if (Okhttp3Manager.isNetworkAvailable(this)) {

            url = "http://api.service.example:2202/hdAddrss/delete";

            // A delete sends only the user id and the address id.
            bodyParams.clear();
            bodyParams.put("userId",mineApplication.getUserId_2());
            bodyParams.put("id", addressId);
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
        } else
            showToast(getResources().getString(R.string.please_check_the_network_connection));

    }


    @Override
    public void getMineAddressListSuccess(AddUserAddressBean addUserAddressBean) {

        // A null response is ignored, and the list and header keep their previous contents.
        if (addUserAddressBean != null) {

            // Both copies are cleared before being refilled, so rows are not duplicated on reload.
            userAddressList.clear();
            addressListAdapter.clearData();


            if (addUserAddressBean.getData() != null && addUserAddressBean.getData().size() > 0) {

                userAddressList.addAll(addUserAddressBean.getData());
                addressListAdapter.addAllData(userAddressList);

                // First pass: if the current address is still in the list, the fresh copy replaces
                // it and the default marker is updated, for example id 7 sent with status 0 and
                // returned with status 1 now shows the image. Name and phone are not redrawn here.
                // The return skips the second pass.
                for (int i = 0; i < userAddressList.size(); i++) {

                    AddUserAddressBean.DataBean userAddressBean = userAddressList.get(i);
                    if (mChangeUserBean != null && mChangeUserBean.getId().equals(userAddressBean.getId())) {
                        mChangeUserBean = userAddressBean;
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

                // Second pass, reached only when the current address is null or no longer listed:
                // the first entry with status 1 becomes the current address. If no entry has
                // status 1, mChangeUserBean and the header stay as they were.
                for (int i = 0; i < userAddressList.size(); i++) {

                    AddUserAddressBean.DataBean userAddressBean = userAddressList.get(i);
                    if (userAddressBean.getDefaultStatus() == 1) {

                        mChangeUserBean = userAddressBean;
                        tevMineAddressName.setText(mChangeUserBean.getName());
                        tevMineAddressPhone.setText(mChangeUserBean.getPhoneNumber());
                        imgMineAddressDefault.setVisibility(View.VISIBLE);
                        tevMineAddressDefault.setVisibility(View.GONE);
                        return;
                    }
                }

            } else {

                // On an empty list the prompt and the add screen appear only the first time; later
                // empty results just leave the list cleared.
                if (isFirst) {
                    isFirst = false;
                    showToast(getResources().getString(R.string.add_user_phone));
                    Intent intent = new Intent(MineAddressListActivity.this, CarLifeAddUserActivity.class);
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
        // Reloading after success makes the default markers match the server.
        showToast(addUserPhoneBean.getMessage());
        getMineAddressList();
    }

    @Override
    public void setDefaultError(String error) {
        error(error);
    }

    @Override
    public void deleteUserAddressSuccess(String data) {
        // The string returned by the presenter is shown as the toast as it is.
        showToast(data);
        getMineAddressList();

    }

    @Override
    public void deleteUserAddressError(String error) {
        error(error);
    }

    /**
     * 当界面需要被杀进程的时候会调用这方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands the bundle to the adapter so it can save its own state.
        if (addressListAdapter != null) {
            addressListAdapter.saveStates(outState);
        }
    }

    private void error(String error) {
        // The error string "-1" shows the logout dialog instead of a toast. The isFinishing check
        // skips the dialog once the activity is closing.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(MineAddressListActivity.this);
            }
        } else {
            showToast(error);
        }
    }

    /**
     * 当界面被杀进程恢复的时候回调用这个方法
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (addressListAdapter != null) {
            addressListAdapter.restoreStates(savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on the result code only. A child that returns ADDREESS with "changeDate" has
        // that address forwarded to this activity's caller, and this activity then finishes.
        // Without the extra nothing happens and the list is not reloaded here.
        switch (resultCode) {
            case ADDREESS:

                if (data.getSerializableExtra("changeDate") != null) {

                    Intent intent = new Intent(MineAddressListActivity.this, CarLifeSetMealOrderActivity.class);
                    intent.putExtra("changeDate", data.getSerializableExtra("changeDate"));
                    setResult(ADDREESS, intent);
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

                // The header buttons act on mChangeUserBean and do nothing while it is null.
                if (mChangeUserBean != null)
                    setDefault(mChangeUserBean);

                break;
            case R.id.tev_mine_address_delete:
                if (mChangeUserBean != null) {
                    deleteUserAddress(mChangeUserBean.getId());
                }
                break;
            case R.id.img_mine_address_change:
                if (mChangeUserBean != null) {

                    // Editing the current address goes to the same screen as list-row edits, with
                    // the record passed as "addressBean".
                    Intent intent = new Intent(MineAddressListActivity.this, CarLifeAddUserActivity.class);
                    intent.putExtra("addressBean", mChangeUserBean);
                    startActivityForResult(intent, ADDREESS);

                }

                break;

            case R.id.layout_sell_order_determine:
                // Opens the add screen without an "addressBean" extra, so the user creates a new
                // address.
                Intent intent = new Intent(MineAddressListActivity.this, CarLifeAddUserActivity.class);
                startActivityForResult(intent, ADDREESS);
                break;
        }
    }


}
