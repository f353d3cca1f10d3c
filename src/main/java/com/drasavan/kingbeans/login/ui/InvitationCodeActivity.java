/*
 * Verifies an invitation code before registration and, once the server accepts it, opens
 * RegisterActivity with that code. onCreate binds the views, then initData creates the request map
 * and presenter, then initViews adds a loading overlay, wires the field's hint behaviour and may
 * prefill the field from the clipboard. A tap on the next-step button runs initNextStep, which
 * encrypts the code into the request body and hands it to the presenter. The presenter reports
 * back through invitationCodeIsExistSuccess or invitationCodeIsExistError, and the success path
 * reads the invitationCode field that initNextStep stored.
 */
package com.drasavan.kingbeans.login.ui;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.login.presenter.LoginPresenterImpl;
import com.drasavan.kingbeans.login.view.IInvitationCodeView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.ClipBoardManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.PhoneNumberManager;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Map;

/**
 * 邀请码验证
 */

public class InvitationCodeActivity extends BaseMvpAppActivity<IBaseView,LoginPresenterImpl>
        implements IInvitationCodeView {
    private static final String TAG = "InvitationCodeActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_invitation_code)
    TextView tevInvitationCode;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;
    @BindView(R.id.tev_next_step)
    TextView tevNextStep;
    /**
     * Spinner overlay built in code rather than in the layout; showLoading and hideLoading toggle
     * it.
     */
    private QMUILoadingView loadView;
    /**
     * Reused on every tap: initNextStep clears it, fills it with the plain code to build the JSON,
     * then replaces it with the single encrypted entry that is sent.
     */
    private Map<String, String> bodyParams;
    private String url;
    /**
     * Set by each next-step tap, so the success callback forwards the code as it was when the
     * request was made, even if the field has changed since.
     */
    private String invitationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        // Must run before initViews, which reads the bound fields; ButterKnife does the binding
        // through InvitationCodeActivity_ViewBinding.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        bodyParams = new ArrayMap<>();
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);

        loadView = new QMUILoadingView(this);
        loadView.setVisibility(View.GONE);
        loadView.setSize(120);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Added over the whole content area and centred, so the spinner covers the form while it
        // is visible.
        addContentView(loadView, params);

        //邀请码hint字显示
        tevInvitationCode.setVisibility(View.VISIBLE);
        String invitationCodeStr = this.getResources().getString(R.string.please_enter_the_invitation_code);
        String editStr = edtInvitationCode.getText().toString();
        // Clears the hint when the field's text equals the prompt string, so the prompt is not
        // shown twice.
        if (invitationCodeStr.equals(editStr)) {
            edtInvitationCode.setHint("");
        }

        edtInvitationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the label above the field is shown and a hint equal to the prompt is
                // removed; on losing focus the label is hidden and a fixed hint text is set
                // instead.
                if (hasFocus) {
                    tevInvitationCode.setVisibility(View.VISIBLE);
                    String hintStr = getResources().getString(R.string.please_enter_the_invitation_code);
                    String hint = edtInvitationCode.getHint().toString();
                    if (hintStr.equals(hint)) {
                        edtInvitationCode.setHint("");
                    }
                } else {
                    tevInvitationCode.setVisibility(View.GONE);
                    edtInvitationCode.setHint("手机");
                }
            }
        });

        //展示邀请码
        //获取粘贴板信息
        ClipData clipboardData = ClipBoardManager.getClipboardData(this);
        if (clipboardData != null && clipboardData.getItemCount() > 0) {
            ClipData.Item item = clipboardData.getItemAt(0);
            // Appending "" turns the CharSequence into a String; a null text becomes the string
            // null, not a null reference.
            String data = item.getText() + "";
            LogManager.i(TAG, "data*****" + data);
            if (data == null || "".equals(data)) {
                LogManager.i(TAG, "data*****" + "没有数据0");
            } else {
                //是手机号则显示出来
                boolean legal = PhoneNumberManager.isPhoneNumberLegal(data);
                // Only text that PhoneNumberManager accepts is prefilled, and the cursor is moved
                // to its end.
                if (legal) {
                    edtInvitationCode.setText(data);
                    edtInvitationCode.setSelection(data.length());
                }
            }
        } else {
            LogManager.i(TAG, "data*****" + "没有数据");
        }
    }

    @Override
    protected LoginPresenterImpl initPresenter() {

        return new LoginPresenterImpl(this,this);
    }

    /**
     * 显示加载view
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * 隐藏加载view
     */
    @Override
    public void hideLoading() {
        // Posted to the UI thread, so a presenter callback running on a background thread can hide
        // the spinner.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The toast shows the server's message, and the stored code goes to RegisterActivity under the
     * key invitationCode.
     */
    @Override
    public void invitationCodeIsExistSuccess(String result) {
        showToast(result);

        Intent intent = new Intent(this, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("invitationCode", invitationCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void invitationCodeIsExistError(String result) {
        showToast(result);
    }

    /**
     * 下一步
     */
    private void initNextStep() {
        // Without a network only a toast is shown, and no code is read or sent.
        boolean networkAvailable = Okhttp3Manager.isNetworkAvailable(this);
        if (networkAvailable) {
            url = "http://api.example:2202/appIndex/existInvitationCode";
            invitationCode = edtInvitationCode.getText().toString();
            // An empty field stops here with the prompt as a toast, and no request is built.
            if (invitationCode == null || "".equals(invitationCode)) {
                showToast(this.getResources().getString(R.string.please_enter_the_invitation_code));
                return;
            }

            // Clearing first keeps entries from an earlier tap out of the JSON.
            bodyParams.clear();
            bodyParams.put("inviteCode", invitationCode);

            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);

            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // After this only the key data with the encrypted JSON remains, so the plain
                // inviteCode entry is not sent; for code AB12 the map becomes data mapped to the
                // encryption of the JSON built from inviteCode AB12.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);

                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);

                // If encryption throws, the exception is printed and the presenter is never
                // called, so no request is made and no toast appears.
                presenter.invitationCodeIsExist(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(this.getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tev_next_step})
    public void onViewClicked(View view) {
        // Both ids are registered through @OnClick; the back layout closes this screen and the
        // next-step button starts the check.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_next_step:
                initNextStep();
                break;
            default:
                break;
        }
    }
}
