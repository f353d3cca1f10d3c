/*
 * Form screen that either adds a new delivery address or edits an existing one. If the launch
 * intent carries "addressBean", the fields are filled from it and saving runs upUser; otherwise
 * saving runs addUser. Province, city and area come back from SetMealPCAActivity through
 * onActivityResult and are kept in three picked beans, which are also copied into mDataBean when
 * editing. Both save paths check the input in a fixed order, build a map, turn it into JSON,
 * AES-encrypt it and send it as one "data" field through the presenter. On success the saved bean
 * is handed back to the caller with result code 6011 and the screen closes.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaAListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaCListBean;
import com.drasavan.kingbeans.car_lives.bean.SetMealPcaPListBean;
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.view.ICarLifeAddUserView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 新增添加个人收货地址
 *
 */

public class SetMealAddMineAddressActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl> implements ICarLifeAddUserView {

    private static final String TAG = "SetMealAddMineAddressActivity";

    @BindView(R.id.imv_order_back)
    ImageView imvOrderBack;
    @BindView(R.id.layout_order_back)
    RelativeLayout layoutOrderBack;
    @BindView(R.id.tev_order_title)
    TextView tevOrderTitle;
    @BindView(R.id.order_topbar)
    QMUITopBar orderTopbar;
    @BindView(R.id.et_car_life_user_name)
    EditText etCarLifeUserName;
    @BindView(R.id.et_car_life_user_phone)
    EditText etCarLifeUserPhone;
    @BindView(R.id.imv_is_set_default_btn)
    ImageView imvIsSetDefaultBtn;
    @BindView(R.id.btn_car_life_save_user)
    Button btnCarLifeSaveUser;
    @BindView(R.id.et_car_life_user_message_address)
    EditText etCarLifeUserMessageAddress;
    @BindView(R.id.tev_car_life_user_address)
    TextView tevCarLifeUserAddress;
    @BindView(R.id.layout_car_life_user_address)
    LinearLayout layoutCarLifeUserAddress;

    /**
     * 1 marks this address as the default and 0 does not. The value is sent as "defaultStatus" on
     * add and update.
     */
    private int mineDefault;
    /**
     * Used both as the request code when the region picker is started and as the result code
     * onActivityResult expects back; a reply with any other result code leaves the picked region
     * unchanged.
     */
    private static final int CITY_STR = 7001;
    /**
     * 更新用户的信息数据
     */
    private AddUserAddressBean.DataBean mDataBean;
    /**
     * 省级
     */
    private SetMealPcaPListBean.DataBean mPcaPlistBean;
    /**
     * 市级
     */
    private SetMealPcaCListBean.DataBean mPcaClistBean;
    /**
     * 区级
     */
    private SetMealPcaAListBean.DataBean mPcaAlistBean;

    /**
     * The order matters here: ButterKnife.bind must run after setContentView and before initViews
     * and initData, because both of those read the bound views, and initData also creates the
     * presenter that the save paths call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_add_user_address);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        //居中对齐
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        this.addContentView(loadView, params);
        // The presenter is created here, not in onCreate, with this activity passed both as
        // context and as the callback view.
        presenter = initPresenter();

        // A new address starts as non-default; in edit mode this is replaced by the bean's own
        // defaultStatus.
        mineDefault = 0;
        /**
         *初始化更新的信息数据
         */
        if (getIntent().getSerializableExtra("addressBean") != null) {
            mDataBean = (AddUserAddressBean.DataBean) getIntent().getSerializableExtra("addressBean");
            etCarLifeUserName.setText(mDataBean.getName());
            etCarLifeUserPhone.setText(mDataBean.getPhoneNumber());
            mineDefault = mDataBean.getDefaultStatus();
            if (!TextUtils.isEmpty(mDataBean.getProvince())) {
                // The region line is shown only when a province is stored, and the three parts are
                // joined with no separator, so province "A", city "B" and region "C" display as
                // "ABC".
                tevCarLifeUserAddress.setText(mDataBean.getProvince() + mDataBean.getCity() + mDataBean.getRegion());
            }
            if (!TextUtils.isEmpty(mDataBean.getDetailAddress())) {
                etCarLifeUserMessageAddress.setText(mDataBean.getDetailAddress());
            }
        }

        // Only the "on" image is set in code; when the value is 0 the image from the layout stays
        // in place.
        if (mineDefault == 1) {
            imvIsSetDefaultBtn.setImageResource(R.mipmap.icon_yellow_on_btn);
        }
    }

    @Override
    protected void initViews() {
        //设置顶部栏的状态
        setTopBar(orderTopbar, R.color.colorWhiteA);
        //软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected CarLifePresenterImpl initPresenter() {
        return new CarLifePresenterImpl(this, this);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading only switch the overlay that initData added on top of the
        // form.
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }


    /**
     * 访问地址：   http://ip:port/hdAddrss/add
     * 请求参数：{
     * "userId":"用户id",
     * "name":"姓名",
     * "phoneNumber":"电话号码",
     * "postCode":"邮编",
     * "province":"省份",
     * "city":"市",
     * "region":"区",
     * "detailAddress":"详细地址",
     * "receiveAddress":"省市区+详细地址"，
     * }
     */
    public void addUser() {
        // The checks run in a fixed order and stop at the first failure with its own toast:
        // network, name, phone, picked region, then detail address. Only the picked beans count
        // for the region, so a new address needs a pick made on this screen.
        if (Okhttp3Manager.isNetworkAvailable(SetMealAddMineAddressActivity.this)) {
            if (!TextUtils.isEmpty(etCarLifeUserName.getText().toString())) {
                if (!TextUtils.isEmpty(etCarLifeUserPhone.getText().toString())) {
                    if (mPcaPlistBean != null && !TextUtils.isEmpty(mPcaPlistBean.getProvince()) && mPcaClistBean != null && !TextUtils.isEmpty(mPcaClistBean.getCity()) && mPcaAlistBean != null && !TextUtils.isEmpty(mPcaAlistBean.getArea())) {
                        if (!TextUtils.isEmpty(etCarLifeUserMessageAddress.getText().toString())) {
                            url = "http://server.example:2202/hdAddrss/add";
                            bodyParams.clear();
                            // The map is cleared first because it is shared and still holds the
                            // "data" entry from any earlier save.
                            bodyParams.put("userId", mineApplication.getUserId_2());
                            bodyParams.put("name", etCarLifeUserName.getText().toString());
                            bodyParams.put("phoneNumber", etCarLifeUserPhone.getText().toString());
                            // A new address never has a postcode, so an empty string is sent.
                            bodyParams.put("postCode", "");
                            bodyParams.put("province", mPcaPlistBean.getProvince());
                            bodyParams.put("city", mPcaClistBean.getCity());
                            bodyParams.put("region", mPcaAlistBean.getArea());
                            bodyParams.put("detailAddress", etCarLifeUserMessageAddress.getText().toString());
                            //省市区+详细地址
                            bodyParams.put("receiveAddress", mPcaPlistBean.getProvince() + mPcaClistBean.getCity() + mPcaAlistBean.getArea() + etCarLifeUserMessageAddress.getText().toString());
                            // Sent as the string "0" or "1", not as a number.
                            bodyParams.put("defaultStatus", mineDefault + "");
                            // The plain map becomes JSON, is encrypted, and the same map is then
                            // cleared and reused, so the request body holds only "data".
                            String jsonDta = MapManager.mapToJsonStr(bodyParams);
                            try {
                                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                                bodyParams.clear();
                                bodyParams.put("data", dataEncrypt);
                                presenter.addUserAddress(url, bodyParams);
                                //请求数据
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(getResources().getString(R.string.set_meal_message_address_hint));
                        }
                    } else {
                        showToast(getResources().getString(R.string.set_meal_pca_hint));
                    }
                } else {
                    showToast(getResources().getString(R.string.address_phone_num_hint));
                }
            } else {
                showToast(getResources().getString(R.string.address_user_name_hint));
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * 修改用户的信息
     * <p>
     * -{
     * "userId":"用户id",
     * "id":"地址id",
     * "name":"姓名",
     * "phoneNumber":"电话号码",
     * "postCode":"邮编",
     * "province":"省份",
     * "city":"市",
     * "region":"区",
     * "detailAddress":"详细地址",
     * "receiveAddress":"省市区+详细地址"，
     * "defaultStatus":0,//0是否默认
     * }
     */
    public void upUser() {
        // This depends on mDataBean being non-null, which onViewClicked guarantees by calling it
        // only in edit mode. Name, phone and detail address are read from the fields, while the
        // region comes from mDataBean, which onActivityResult updates whenever a new region is
        // picked.
        if (Okhttp3Manager.isNetworkAvailable(SetMealAddMineAddressActivity.this)) {

            url = "http://server.example:2202/hdAddrss/update";
            bodyParams.clear();
            // userId goes into the map before the checks; if a check fails, nothing is sent and
            // the next save clears the map again.
            bodyParams.put("userId", mineApplication.getUserId_2());
            if (!TextUtils.isEmpty(etCarLifeUserName.getText().toString())) {
                if (!TextUtils.isEmpty(etCarLifeUserPhone.getText().toString())) {
                    if (!TextUtils.isEmpty(mDataBean.getProvince()) && !TextUtils.isEmpty(mDataBean.getCity()) && !TextUtils.isEmpty(mDataBean.getRegion())) {
                        if (!TextUtils.isEmpty(etCarLifeUserMessageAddress.getText().toString())) {
                            bodyParams.put("id", mDataBean.getId());
                            bodyParams.put("name", etCarLifeUserName.getText().toString());
                            bodyParams.put("phoneNumber", etCarLifeUserPhone.getText().toString());
                            // TextUtils.isEmpty is also true for null, so a missing postcode is
                            // sent as an empty string rather than null.
                            if (!TextUtils.isEmpty(mDataBean.getPostCode())) {
                                bodyParams.put("postCode", mDataBean.getPostCode());
                            } else {
                                bodyParams.put("postCode", "");
                            }
                            if (!TextUtils.isEmpty(mDataBean.getProvince())) {
                                bodyParams.put("province", mDataBean.getProvince());
                            } else {
                                bodyParams.put("province", "");
                            }
                            if (!TextUtils.isEmpty(mDataBean.getCity())) {
                                bodyParams.put("city", mDataBean.getCity());
                            } else {
                                bodyParams.put("city", "");
                            }
                            if (!TextUtils.isEmpty(mDataBean.getRegion())) {
                                bodyParams.put("region", mDataBean.getRegion());
                            } else {
                                bodyParams.put("region", "");
                            }
                            bodyParams.put("detailAddress", etCarLifeUserMessageAddress.getText().toString());
                            //省市区+详细地址
                            bodyParams.put("receiveAddress", mDataBean.getProvince() + mDataBean.getCity() + mDataBean.getRegion() + etCarLifeUserMessageAddress.getText().toString());
                            bodyParams.put("defaultStatus", mineDefault + "");
                            String jsonDta = MapManager.mapToJsonStr(bodyParams);
                            try {
                                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                                bodyParams.clear();
                                bodyParams.put("data", dataEncrypt);
                                // The update uses the same presenter method, and so the same
                                // success and error callbacks, as addUser; only the URL and the
                                // extra "id" entry differ.
                                presenter.addUserAddress(url, bodyParams);
                                //请求数据
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(getResources().getString(R.string.set_meal_message_address_hint));
                        }
                    } else {
                        showToast(getResources().getString(R.string.set_meal_pca_hint));
                    }
                } else {
                    showToast(getResources().getString(R.string.address_phone_num_hint));
                }
            } else {
                showToast(getResources().getString(R.string.address_user_name_hint));
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /**
     * The intent is only a carrier for the result and is never started. The bean from the response
     * replaces mDataBean and goes back under "changeDate" with result code 6011. If model is null,
     * nothing happens and the screen stays open.
     */
    @Override
    public void addUserSuccess(AddUserPhoneBean model) {
        Intent intent = new Intent(SetMealAddMineAddressActivity.this, SetMealMineAddressListActivity.class);
        if (model != null) {
            mDataBean = model.getData();
            //把保存后的地址数据返回给上一页
            intent.putExtra("changeDate", mDataBean);
            setResult(6011, intent);
            finish();
        }
    }

    @Override
    public void addUserError(String msg) {
        // A message of "-1" opens the dialog from showLogOutAlertDialog, but only while the
        // activity is not finishing. Any other message is shown as a toast.
        if ("-1".equals(msg)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CITY_STR:
                // All three extras must be present, otherwise the reply is ignored.
                if (resultCode == CITY_STR && data.getSerializableExtra("PcaP") != null && data.getSerializableExtra("PcaC") != null && data.getSerializableExtra("PcaA") != null) {
                    mPcaPlistBean = (SetMealPcaPListBean.DataBean) data.getSerializableExtra("PcaP");
                    mPcaClistBean = (SetMealPcaCListBean.DataBean) data.getSerializableExtra("PcaC");
                    mPcaAlistBean = (SetMealPcaAListBean.DataBean) data.getSerializableExtra("PcaA");
                    // The three picked names are shown joined with no separator, in the same way
                    // as initData.
                    tevCarLifeUserAddress.setText(mPcaPlistBean.getProvince() + mPcaClistBean.getCity() + mPcaAlistBean.getArea());
                    // In edit mode the pick is also written into mDataBean, because upUser reads
                    // the region only from there.
                    if (mDataBean != null) {
                        //对编辑的布进行省市区的修改
                        mDataBean.setProvince(mPcaPlistBean.getProvince());
                        mDataBean.setCity(mPcaClistBean.getCity());
                        mDataBean.setRegion(mPcaAlistBean.getArea());
                    }
                }
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.layout_order_back, R.id.imv_is_set_default_btn, R.id.btn_car_life_save_user, R.id.layout_car_life_user_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back:
                finish();
                break;
            case R.id.imv_is_set_default_btn:
                // The switch only turns on: 0 becomes 1 and shows the "on" image. When the value
                // is already 1, a toast appears and the value stays 1.
                if (mineDefault == 0) {
                    mineDefault = 1;
                    imvIsSetDefaultBtn.setImageResource(R.mipmap.icon_yellow_on_btn);
                } else {
                    showToast("关闭默认，需要选择一个默认地址");
                }
                break;
            case R.id.btn_car_life_save_user:
                //保存用户的信息完成
                if (mDataBean != null) {
                    //修改用户的信息
                    upUser();
                } else {
                    addUser();
                }
                break;
            case R.id.layout_car_life_user_address:
                // The region picker is started for a result with CITY_STR, and its reply is
                // handled in onActivityResult.
                Intent intent = new Intent(SetMealAddMineAddressActivity.this, SetMealPCAActivity.class);
                startActivityForResult(intent, CITY_STR);
                break;
            default:
                break;
        }
    }


}
