/*
 * Shows the fields read from a scanned vehicle licence so the user can correct them before moving
 * on to VINCarListActivity. onCreate binds the views first, then initViews sizes the status-bar
 * spacer, then initData fills plate, VIN, engine number and registration date from the list passed
 * in the "message" extra. On confirm, onViewClicked checks the plate with isCarnumberNO and
 * requires a 17-character VIN. Only when both pass does it start the next screen with extras
 * chepai, fadongji, zcrq, changeId and vin; if either check fails, a toast is shown and the screen
 * stays open.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpActivity;
import com.drasavan.kingbeans.base.BasePresenter;
import com.drasavan.kingbeans.car_lives.bean.CardScanBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * 行驶证信息校对页面
 */
public class XsCardMessageActivity extends BaseMvpActivity {


    @BindView(R.id.view_bar)
    View mViewBar;
    @BindView(R.id.imv_back)
    ImageView mImvBack;
    @BindView(R.id.layout_back)
    RelativeLayout mLayoutBack;
    @BindView(R.id.tev_title)
    TextView mTevTitle;
    @BindView(R.id.topbar)
    QMUITopBar mTopbar;
    @BindView(R.id.tev_chepai)
    EditText mTevChepai;
    @BindView(R.id.tev_zhuceriqi)
    TextView mTevZhuceriqi;
    @BindView(R.id.tev_vin)
    EditText mTevVin;
    @BindView(R.id.tev_fadongji)
    EditText mTevFadongji;
    @BindView(R.id.tev_yes)
    TextView mTevYes;
    private CardScanBean.ResultListBean.FieldListBean fieldListBean;
    /**
     * Taken from the "changeId" extra only when that extra is non-empty; confirm forwards it
     * unchanged when it is set.
     */
    private String changeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xs_card_message);
        // Must run before initViews and initData, because both write to the fields that this call
        // fills.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected void initData() {
        // With no "message" extra, every field stays empty and only a failure toast is shown;
        // changeId is then never read either.
        if ((List<CardScanBean.ResultListBean.FieldListBean>) getIntent().getSerializableExtra("message") != null) {
            List<CardScanBean.ResultListBean.FieldListBean> messageList = (List<CardScanBean.ResultListBean.FieldListBean>) getIntent().getSerializableExtra("message");
            for (int i = 0; i < messageList.size(); i++) {
                CardScanBean.ResultListBean.FieldListBean fieldBean = messageList.get(i);
                // Keys outside the four cases are ignored; if a key repeats, the later entry's
                // value overwrites the earlier one.
                switch (fieldBean.getKey()) {
                    case "PlateNo":
                        mTevChepai.setText(fieldBean.getValue());
                        break;
                    case "VIN":
                        mTevVin.setText(fieldBean.getValue());
                        break;
                    case "EngineNo":
                        mTevFadongji.setText(fieldBean.getValue());
                        break;
                    case "RegisterDate":
                        mTevZhuceriqi.setText(fieldBean.getValue());
                        break;
                }
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("changeId"))) {
                changeId = getIntent().getStringExtra("changeId");
            }
        } else {
            showToast("识别失败。");
        }
    }

    @Override
    protected void initViews() {
        // A full-width spacer as tall as the value from getStatusHeight, placed so the content
        // starts below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        setTopBar(mTopbar, R.color.colorWhiteA);
    }

    /**
     * Plate rule: the whole string must be one character in U+4E00–U+9FA5, one uppercase letter,
     * then exactly five of A–Z, digit or underscore. For example, "粤B12345" (7 characters) passes;
     * "粤b12345" fails on the lowercase letter, and an 8-character plate fails on length. Null or
     * empty input returns false before the regex runs.
     */
    public static boolean isCarnumberNO(String carnumber) {
        if (TextUtils.isEmpty(carnumber)) return false;
        //粤B12345
        String carnumRegex = "[\u4E00-\u9FA5]{1}[A-Z]{1}[A-Z_0-9]{5}";

        return carnumber.matches(carnumRegex);
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, so this screen makes no presenter calls.
        return null;
    }

    @OnClick({R.id.layout_back, R.id.tev_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_yes:
                // Extras are added before the VIN check; if the check fails, this intent is simply
                // dropped.
                Intent intent = new Intent(this, VINCarListActivity.class);
                if (isCarnumberNO(mTevChepai.getText().toString())) {
                    intent.putExtra("chepai", mTevChepai.getText().toString());
                    // Engine number and registration date are optional; each is forwarded only
                    // when non-empty.
                    if (!TextUtils.isEmpty(mTevFadongji.getText().toString())) {
                        intent.putExtra("fadongji", mTevFadongji.getText().toString());
                    }
                    if (!TextUtils.isEmpty(mTevFadongji.getText().toString())) {
                        intent.putExtra("fadongji", mTevFadongji.getText().toString());
                    }
                    if (!TextUtils.isEmpty(mTevZhuceriqi.getText().toString())) {
                        intent.putExtra("zcrq", mTevZhuceriqi.getText().toString());
                    }

                    if (!TextUtils.isEmpty(changeId)) {
                        intent.putExtra("changeId", changeId);
                    }
                    // The VIN is checked only by length: a 16-character value shows the toast, and
                    // break leaves the switch without starting the activity.
                    if (TextUtils.isEmpty(mTevVin.getText().toString()) || mTevVin.getText().toString().length() != 17) {
                        showToast("VIN格式不正确！");
                        break;
                    }
                    intent.putExtra("vin", mTevVin.getText().toString());
                    startActivity(intent);
                } else {
                    // The plate is checked first, so a bad plate shows this toast even when the
                    // VIN is also wrong.
                    showToast("车牌号格式不正确！");
                }
                break;
        }
    }

}
