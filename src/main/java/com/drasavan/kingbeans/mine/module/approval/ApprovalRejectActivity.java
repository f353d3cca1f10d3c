/*
 * Lets a user type a reason for rejecting one approval item, confirm it in a centered popup, and
 * send it to the server through the presenter. The item comes in as the serializable approvalBean
 * intent extra read in initData; if it is missing, the screen finishes. Submitting needs non-empty
 * text. The popup's confirm button then puts the user id, a state, the item id and the reason into
 * JSON, AES-encrypts it, and sends it as a single data parameter. The presenter answers through
 * approvalRejectSuccess, which opens ApprovalActivity, or approvalRejectError, where -1 brings up
 * the logout dialog.
 */
package com.drasavan.kingbeans.mine.module.approval;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;
import com.drasavan.kingbeans.mine.module.approval.presenter.ApprovalPresenterImpl;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalRejectView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApprovalRejectActivity extends BaseMvpAppActivity<IBaseView, ApprovalPresenterImpl> implements IApprovalRejectView {

    private static final String TAG = "ApprovalRejectActivity";

    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.et_approval_content)
    EditText mEtApprovalContent;
    @BindView(R.id.tev_approval_content_num)
    TextView mTevApprovalContentNum;
    @BindView(R.id.tev_approval_up_reject)
    TextView mTevApprovalUpReject;


    /*驳回 确认*/
    private CommonPopupWindow isApprovalRejectWindow;
    /**
     * 驳回列表数据
     **/
    private ApprovalListBean.DataBean.ListBean mBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_reject);

        // Binding must happen before initViews, which uses mTopbar and mEtApprovalContent.
        // initData runs after that and creates the presenter that approvalReject calls.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initData() {
        // The presenter is created here and is given this activity as both context and view.
        this.presenter = initPresenter();
        // With no approvalBean extra the activity finishes, since there is then no item id to
        // send.
        if (getIntent().getSerializableExtra("approvalBean") != null) {
            mBean = (ApprovalListBean.DataBean.ListBean) getIntent().getSerializableExtra("approvalBean");
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        setTopBar(mTopbar, R.color.colorWhiteA);

        /*
         * 编辑框*/
        mEtApprovalContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length: typing five characters shows 5, and
                // clearing the field shows 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    mTevApprovalContentNum.setText(s.length() + "");
                } else {
                    mTevApprovalContentNum.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The confirm popup is built once, here, and is shown only later from onViewClicked.
        initPopupWindow();
    }

    @Override
    protected ApprovalPresenterImpl initPresenter() {
        return new ApprovalPresenterImpl(this, this);
    }

    /**
     * 获取驳回确认框
     */
    private void initPopupWindow() {
        // The popup fills the parent in both directions. Its layout provides the confirm and close
        // buttons that initEvent wires up.
        isApprovalRejectWindow = new CommonPopupWindow(ApprovalRejectActivity.this, R.layout.popup_windows_approval_reject, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initViews() {

            }

            @Override
            protected void initEvent() {
                View view = getContentView();
                View tevETW = view.findViewById(R.id.tev_update_app_yes_btn);
                View tevETC = view.findViewById(R.id.tev_update_app_close_btn);
                tevETW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent before dismissing. Dismissing then fires the
                        // listener that restores the window's brightness.
                        approvalReject();
                        isApprovalRejectWindow.getPopupWindow().dismiss();
                    }
                });
                tevETC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isApprovalRejectWindow.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // However the popup closes (confirm, close, or a touch outside, since it is made
                // outside-touchable), this listener undoes the dimming: it sets alpha back to 1
                // and clears FLAG_DIM_BEHIND.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    /**
     * 显示驳回 确认对话框
     **/
    private void showisApprovalRejectWindow() {
        // Nothing is shown if the activity is finishing, and a second show is skipped while the
        // popup is already visible.
        if (!this.isFinishing()) {
            final PopupWindow currentPopup = isApprovalRejectWindow.getPopupWindow();
            if (!currentPopup.isShowing()) {
                currentPopup.setAnimationStyle(R.style.PopupWindowTranslucentTheme);
                currentPopup.setOutsideTouchable(true);
                currentPopup.setFocusable(true);
                // The popup is centered over the decor view, then the activity window is dimmed to
                // half opacity. The dismiss listener reverses both the alpha and the flag.
                currentPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                lp.alpha = 0.5f;
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                this.getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 审批驳回
     */
    private void approvalReject() {
        // url and bodyParams belong to the base activity and are reused, so bodyParams is cleared
        // first to drop anything an earlier request left in it.
        url = "http://server.example:2202/hdActiviti/approval";
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        // The state is always the string 2 for requests from this screen. The numeric id becomes a
        // string by concatenation.
        bodyParams.put("state", "2");
        bodyParams.put("id", mBean.getId() + "");
        bodyParams.put("cause", mEtApprovalContent.getText().toString());
        // The four entries are turned into JSON. That whole JSON text is then encrypted and
        // becomes the only body parameter, named data.
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);

        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data",dataEncrypt);

            // The ciphertext is decrypted again only so the result can be logged. What gets sent
            // is still the encrypted value.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            presenter.approvalReject(url,bodyParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void approvalRejectSuccess(String s) {
        // On success the server's message is shown and ApprovalActivity is started. This activity
        // does not finish itself here.
        showToast(s);
        startActivity(ApprovalActivity.class);
    }

    @Override
    public void approvalRejectError(String s) {
        // An error string of -1 opens the logout dialog instead of a toast. Any other string is
        // shown as it is.
        if ("-1".equals(s)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(s);
        }
    }

    @OnClick({R.id.layout_back, R.id.tev_approval_up_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: //返回
                finish();
                break;
            case R.id.tev_approval_up_reject:
                // The reason must be non-empty before the confirm popup can open. Text made only
                // of spaces still passes this check.
                if (!TextUtils.isEmpty(mEtApprovalContent.getText().toString())) {
                    showisApprovalRejectWindow();
                } else {
                    showToast("请填写驳回原因！");
                }
                break;
        }
    }
}
