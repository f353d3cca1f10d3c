/*
 * Runs the screen for changing the login password: the user fills in the original, new and
 * confirmation password fields, then taps submit. Each field shows its label TextView while
 * focused and swaps it for a hint when focus leaves. Submitting checks the network and validates
 * the fields in a fixed order, then builds a JSON body and AES-encrypts it. The encrypted body
 * goes to the presenter, which reports back through changeLoginPasswordSuccess or
 * changeLoginPasswordError. loadView and bodyParams are shared fields from the base activity, so
 * the loading overlay and the request map are reused across calls.
 */
package com.drasavan.kingbeans.mine.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.IChangeLoginPasswordView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChangeLoginPasswordActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements IChangeLoginPasswordView {

    private static final String TAG = "ChangeLoginPasswordActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_original_password)
    TextView tevOriginalPassword;
    @BindView(R.id.edt_original_password)
    EditText edtOriginalPassword;
    @BindView(R.id.tev_new_password)
    TextView tevNewPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.tev_confirm_new_password)
    TextView tevConfirmNewPassword;
    @BindView(R.id.edt_confirm_new_password)
    EditText edtConfirmNewPassword;
    @BindView(R.id.tev_confirm_submission)
    TextView tevConfirmSubmission;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks views up in the
     * inflated layout. bind must come before initViews, which dereferences the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_password);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The loading view fills the whole window and is centred. addContentView places it above
        // the layout, so while it is visible it sits over the form.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);
        // The presenter is created only here, so any request before initData runs would hit a null
        // presenter. initPresenter passes this activity as both constructor arguments.
        presenter =  initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // The screen starts with the original-password label shown and its hint empty. The other
        // two labels start hidden. The hint text is restored only once this field loses focus.
        edtOriginalPassword.setHint("");
        tevOriginalPassword.setVisibility(View.VISIBLE);
        tevNewPassword.setVisibility(View.GONE);
        tevConfirmNewPassword.setVisibility(View.GONE);
        edtOriginalPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    tevOriginalPassword.setVisibility(View.VISIBLE);//设置textView可见
                    // The hint is cleared only while it still equals the resource string. For
                    // example, the empty hint set at start-up is left as is.
                    if (getResources().getString(R.string.original_password_from_8_to_16_bit).equals(edtOriginalPassword.getHint().toString())){
                        edtOriginalPassword.setHint("");//将提示内容设置为空
                    }
                } else {
                    // On blur the label is hidden and the hint is set whether or not the user
                    // typed anything. When text is present, the hint is simply not drawn.
                    tevOriginalPassword.setVisibility(View.GONE);
                    edtOriginalPassword.setHint(getResources().getString(R.string.original_password_from_8_to_16_bit));
                }
            }
        });

        edtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    tevNewPassword.setVisibility(View.VISIBLE);//设置textView可见
                    if (getResources().getString(R.string.new_password_from_8_to_16_bit).equals(edtNewPassword.getHint().toString())){
                        edtNewPassword.setHint("");//将提示内容设置为空
                    }
                } else {
                    tevNewPassword.setVisibility(View.GONE);
                    edtNewPassword.setHint(getResources().getString(R.string.new_password_from_8_to_16_bit));
                }
            }
        });

        edtConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//获得焦点
                    tevConfirmNewPassword.setVisibility(View.VISIBLE);//设置textView可见
                    if (getResources().getString(R.string.confirm_password_from_8_to_16_bit).equals(edtConfirmNewPassword.getHint().toString())){
                        edtConfirmNewPassword.setHint("");//将提示内容设置为空
                    }
                } else {
                    tevConfirmNewPassword.setVisibility(View.GONE);
                    edtConfirmNewPassword.setHint(getResources().getString(R.string.confirm_password_from_8_to_16_bit));
                }
            }
        });
    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    /**
     * Touches loadView directly, so callers must be on the UI thread.
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * Posts through runOnUiThread, so it can be called from a background callback thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void changeLoginPasswordSuccess(String result) {
        showToast(result);
        finish();
    }

    @Override
    public void changeLoginPasswordError(String result) {
        // The exact string "-1" switches to the log-out dialog instead of a toast. The isFinishing
        // check stops a dialog being attached to an activity that is already closing.
        if ("-1".equals(result)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        AlertDialogManager.showLogOutAlertDialog(ChangeLoginPasswordActivity.this);
                    }
                }
            });
        } else {
            showToast(result);
        }
    }

    /**
     * 初始化数据，并检测数据
     */
    private void initConfirmSubmission() {
        // Checks stop at the first failure, and only that failure's toast is shown. Example:
        // original "abc12345" (8 chars) passes, new "abc" (3 chars) fails the length check and
        // shows new_password_wrong_digit_number. The confirmation field is never examined.
        if (Okhttp3Manager.isNetworkAvailable(this)) {//判断网络是否可用
            String oldPassword = edtOriginalPassword.getText().toString();//原始密码
            String newPassword = edtNewPassword.getText().toString();//新密码
            String confirmPassword = edtConfirmNewPassword.getText().toString();//确认密码

            if (oldPassword != null && !"".equals(oldPassword)) {//判断原始密码不为空
                // Length is counted in UTF-16 chars and both bounds are inclusive: 8 and 16 pass,
                // 7 and 17 fail. The same rule is repeated for the other two fields.
                if (oldPassword.length() >= 8 && oldPassword.length() <= 16) {//判断原始密码是否在8~16位
                    if (newPassword != null && !"".equals(newPassword)) {//判断新密码不为空
                        if (newPassword.length() >= 8 && newPassword.length() <= 16) {//判断新密码是否在8~16位
                            if (confirmPassword != null && !"".equals(confirmPassword)) {//判断确认密码是否为空
                                if (confirmPassword.length() >= 8 && confirmPassword.length() <= 16) {//判断确认密码大小于是否在8~16位
                                    // Comparison is exact and case-sensitive, so "Abcdefgh" and
                                    // "abcdefgh" count as different.
                                    if (newPassword.equals(confirmPassword)) {//判断新密码是否与确认密码一致
                                        url = "http://server.example:2202/hdUser/updatePass";
                                        // bodyParams is a shared map, so it is cleared first to
                                        // keep entries from earlier requests out of this JSON.
                                        bodyParams.clear();
                                        bodyParams.put("userId", mineApplication.getUserId_2());
                                        bodyParams.put("oldPassword", oldPassword);
                                        bodyParams.put("newPassword", newPassword);
                                        String jsonDta = MapManager.mapToJsonStr(bodyParams);
                                        try {
                                            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                                            // After encryption the map is cleared again, so the
                                            // request carries only the single "data" entry holding
                                            // the encrypted JSON.
                                            bodyParams.clear();
                                            bodyParams.put("data", dataEncrypt);
                                            presenter.changeLoginPassword(url, bodyParams);
                                        } catch (Exception e) {
                                            // If encryption throws, only the stack trace is
                                            // printed. No request is sent and no message is shown.
                                            e.printStackTrace();
                                        }
                                    } else {
                                        showToast(getResources().getString(R.string.two_inconsistencies_in_password_input));
                                    }
                                } else {
                                    showToast(getResources().getString(R.string.confirmation_password_wrong_digit_number));
                                }
                            } else {
                                showToast(getResources().getString(R.string.please_enter_a_confirmation_password));
                            }
                        } else {
                            showToast(getResources().getString(R.string.new_password_wrong_digit_number));
                        }
                    } else {
                        showToast(getResources().getString(R.string.please_enter_a_new_password));
                    }
                } else {
                    showToast(getResources().getString(R.string.wrong_number_of_original_password_digits));
                }
            } else {
                showToast(getResources().getString(R.string.please_enter_the_original_password));
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing focus runs the blur branch of the focused field's listener while the bound
        // views still exist. This happens before the base class tears down.
        edtOriginalPassword.clearFocus();
        edtNewPassword.clearFocus();
        edtConfirmNewPassword.clearFocus();
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tev_confirm_submission})
    public void onViewClicked(View view) {
        // The view ids here must match the ids listed in @OnClick, because the binding class
        // attaches click listeners only to those two views.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_confirm_submission:
                initConfirmSubmission();
                break;
        }
    }
}
