/*
 * Shows a prize popup with a dismiss area and a collect button. On collect it checks the user id
 * and authorization held by the application object. If either is missing, it clears the login
 * flag, passes this activity to ActivityManager.finishGrossActivity and opens LoginActivity.
 * Otherwise it opens MinePrizesActivity with a fixed page address. Views and the click handler are
 * wired by ButterKnife in onCreate.
 */
package com.drasavan.kingbeans.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.MinePrizesActivity;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.manager.ActivityManager;
import com.drasavan.kingbeans.manager.LogManager;

public class ObtainPrizesActivity extends Activity {
    private static final String TAG = "ObtainPrizesActivity";
    @BindView(R.id.imv_dismiss_prizes)
    ImageView imvDismissPrizes;
    @BindView(R.id.layout_dismiss_prizes)
    FrameLayout layoutDismissPrizes;
    @BindView(R.id.tev_collect_immediately)
    TextView tevCollectImmediately;
    private MineApplication mineApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up required
        // views and fails if they are absent.
        setContentView(R.layout.activity_obtain_prizes);
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the application object is a MineApplication.
        mineApplication = (MineApplication) getApplication();
    }

    /**
     * One handler serves both ids, and the switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.layout_dismiss_prizes, R.id.tev_collect_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_dismiss_prizes:
                finish();
                break;
            case R.id.tev_collect_immediately:
                // TextUtils.isEmpty is true for null or zero length, so a null or blank value in
                // either field sends the user to login.
                if (TextUtils.isEmpty(mineApplication.getUserId_2()) || TextUtils.isEmpty(mineApplication.getAuthorization())) {
                    LogManager.i(TAG, "tev_collect_immediately***********");
                    mineApplication.setLogin(false);
                    ActivityManager.finishGrossActivity(ObtainPrizesActivity.this);
                    startActivity(new Intent(ObtainPrizesActivity.this, LoginActivity.class));
                    // Each branch ends with finish so the popup is not left on the back stack
                    // behind the new screen.
                    finish();
                } else {
                    LogManager.i(TAG, "tev_collect_immediately");
                    Intent intent = new Intent(ObtainPrizesActivity.this, MinePrizesActivity.class);
                    // The page address is passed as an extra under the key webUrl.
                    intent.putExtra("webUrl", "http://prizes.example:2302/activeView/winre/index.html");
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
