/*
 * Lets the user enter a contact name and phone number, then either creates a new contact or edits
 * the one passed in the launching intent under "addressBean". initData decides the mode: a
 * non-null mDataBean means editing, and the save click then routes to upUser instead of addUser.
 * Both paths check the two fields and build a JSON map in the shared bodyParams. They encrypt it
 * into a single "data" entry and hand it to the presenter, which reports back through
 * addUserSuccess or addUserError. On success the returned contact goes back to the caller as
 * result 6001 and the screen closes.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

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
import com.drasavan.kingbeans.car_lives.presenter.CarLifePresenterImpl;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeSetMealOrderActivity;
import com.drasavan.kingbeans.car_lives.view.ICarLifeAddUserView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 新增联系人
 */
public class CarLifeAddUserActivity extends BaseMvpAppActivity<IBaseView, CarLifePresenterImpl>
        implements ICarLifeAddUserView {

    private static final String TAG = "CarLifeAddUserActivity";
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
    /**
     * Contact being edited, or null while creating a new one. Whether it is set decides whether
     * the save button updates or adds.
     */
    private AddUserAddressBean.DataBean mDataBean;
    /**
     * Default flag sent as "defaultStatus", either 0 or 1. The toggle handler only moves it from 0
     * to 1, so once on it stays on for the life of this screen.
     */
    private int mineDefault;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life_add_user);
        // Binding must come before initViews and initData, because both use the bound views.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Lays the loading view centered over the whole content, so showLoading and hideLoading
        // can cover the form.
        addContentView(loadView, params);

        // The presenter must exist before any save click, since both addUser and upUser call it.
        presenter = initPresenter();

        // Starts at 0, so a new contact is not the default unless the user taps the toggle.
        mineDefault = 0;
        // Only an edit launch carries this extra. The form is prefilled from it, and setting
        // mDataBean switches the screen into edit mode.
        if (getIntent().getSerializableExtra("addressBean") != null) {
            mDataBean = (AddUserAddressBean.DataBean) getIntent().getSerializableExtra("addressBean");
            etCarLifeUserName.setText(mDataBean.getName());
            etCarLifeUserPhone.setText(mDataBean.getPhoneNumber());
            mineDefault = mDataBean.getDefaultStatus();
            // Only the "on" image is set here; for 0 the image from the layout is left as is.
            if (mineDefault == 1) {
                imvIsSetDefaultBtn.setImageResource(R.mipmap.icon_yellow_on_btn);
            }
        }
    }

    @Override
    protected void initViews() {
        setTopBar(orderTopbar, R.color.colorWhiteA);
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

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

    /**
     * 添加联系人
     */
    public void addUser() {
        // Checks run in order: network, then name, then phone. The first one that fails shows its
        // own toast and nothing is sent.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            //联系人姓名
            if (!TextUtils.isEmpty(etCarLifeUserName.getText().toString())) {
                //联系人手机号码
                if (!TextUtils.isEmpty(etCarLifeUserPhone.getText().toString())) {
                    url = "http://api.example:2202/hdAddrss/add";
                    // bodyParams is shared across requests, so it is cleared before filling to
                    // drop keys left from an earlier call.
                    bodyParams.clear();
                    bodyParams.put("userId", mineApplication.getUserId_2());
                    bodyParams.put("name", etCarLifeUserName.getText().toString());
                    bodyParams.put("phoneNumber", etCarLifeUserPhone.getText().toString());
                    // A contact added here carries only name and phone. Every address field is
                    // sent as an empty string, so all keys are still present.
                    bodyParams.put("postCode", "");
                    bodyParams.put("province", "");
                    bodyParams.put("city", "");
                    bodyParams.put("region", "");
                    bodyParams.put("detailAddress", "");
                    bodyParams.put("receiveAddress", "");
                    // String concatenation turns the int into text, e.g. 1 becomes "1".
                    bodyParams.put("defaultStatus", mineDefault + "");
                    String jsonDta = MapManager.mapToJsonStr(bodyParams);
                    LogManager.i(TAG, "jsonDta*****" + jsonDta);
                    try {
                        String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                        LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                        // After encryption the map is emptied and refilled, so the request body
                        // holds one entry, "data", with the encrypted JSON.
                        bodyParams.clear();
                        bodyParams.put("data", dataEncrypt);
                        // The decrypted text is only logged; the request carries dataEncrypt.
                        String dataNew = AESManager.aesDecrypt(dataEncrypt);
                        LogManager.i(TAG, "dataNew*****" + dataNew);
                        presenter.addUserAddress(url, bodyParams);
                    } catch (Exception e) {
                        e.printStackTrace();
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
     * 修改联系人信息
     */
    public void upUser() {
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://api.example:2202/hdAddrss/update";
            bodyParams.clear();
            // userId goes in before the field checks; if a check fails the map keeps it, and the
            // next request clears the map first.
            bodyParams.put("userId", mineApplication.getUserId_2());
            //联系人姓名
            if (!TextUtils.isEmpty(etCarLifeUserName.getText().toString())) {
                //联系人手机号码
                if (!TextUtils.isEmpty(etCarLifeUserPhone.getText().toString())) {
                    // mDataBean is non-null here because onViewClicked calls upUser only when it
                    // is set.
                    bodyParams.put("id", mDataBean.getId());
                    bodyParams.put("name", etCarLifeUserName.getText().toString());
                    bodyParams.put("phoneNumber", etCarLifeUserPhone.getText().toString());
                    // The address fields are copied from the stored contact, and a null or empty
                    // value is sent as an empty string. Only name, phone and the default flag come
                    // from the form.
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
                    if (!TextUtils.isEmpty(mDataBean.getDetailAddress())) {
                        bodyParams.put("detailAddress", mDataBean.getDetailAddress());
                    } else {
                        bodyParams.put("detailAddress", "");
                    }
                    if (!TextUtils.isEmpty(mDataBean.getReceiveAddress())) {
                        bodyParams.put("receiveAddress", mDataBean.getReceiveAddress());
                    } else {
                        bodyParams.put("receiveAddress", "");
                    }

                    bodyParams.put("defaultStatus", mineDefault + "");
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

    @Override
    public void addUserSuccess(AddUserPhoneBean addUserPhoneBean) {
        // The class here only labels the result intent; it is handed back through setResult, not
        // started.
        Intent intent = new Intent(CarLifeAddUserActivity.this, CarLifeSetMealOrderActivity.class);
        if (addUserPhoneBean != null) {
            // A null response leaves the screen open with no feedback. Otherwise the saved contact
            // replaces mDataBean and is returned under "changeDate" with result code 6001.
            mDataBean = addUserPhoneBean.getData();
            intent.putExtra("changeDate", mDataBean);
            setResult(6001, intent);
            finish();
        }

    }

    @Override
    public void addUserError(String error) {
        // An error text of "-1" opens the log-out dialog instead of a toast. The dialog is skipped
        // while the activity is finishing, so none opens on a closing window.
        if ("-1".equals(error)) {
            if (!isFinishing()) {
                AlertDialogManager.showLogOutAlertDialog(CarLifeAddUserActivity.this);
            }
        } else {
            showToast(error);
        }
    }

    @OnClick({R.id.layout_order_back, R.id.imv_is_set_default_btn, R.id.btn_car_life_save_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_order_back://返回键
                finish();
                break;
            case R.id.imv_is_set_default_btn://设置默认
                // Switching from 1 back to 0 is refused with a toast saying that a default contact
                // must be chosen, so here the flag can only be turned on.
                if (mineDefault == 0) {
                    mineDefault = 1;
                    imvIsSetDefaultBtn.setImageResource(R.mipmap.icon_yellow_on_btn);
                } else {
                    showToast("关闭默认，需要选择一个默认联系人");
                }
                break;
            case R.id.btn_car_life_save_user://保存并使用
                // Edit mode when a contact was passed in, otherwise create.
                if (mDataBean != null) {
                    upUser();
                } else {
                    addUser();
                }
                break;
            default:
                break;
        }
    }
}
