/*
 * Lets the user edit their nickname and submit it to the server. onCreate binds views, reads the
 * current nickname from the launching intent, creates the presenter and fills the edit box.
 * Tapping the finish text runs initLoadData, which builds a JSON body of user id and new nickname,
 * encrypts it into a single data parameter and hands it to the presenter; the presenter reports
 * back through setNicknameSuccess or setNicknameError. The url, bodyParams, loadView and
 * mineApplication used here come from the base activity.
 */
package com.drasavan.kingbeans.mine.ui;

import android.os.Bundle;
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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.ISetupNicknameView;
import com.qmuiteam.qmui.widget.QMUITopBar;

//设置昵称
public class SetupNicknameActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements ISetupNicknameView {

    private static final String TAG = "SetupNicknameActivity";

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.layout_delete_nickname)
    FrameLayout layoutDeleteNickname;
    @BindView(R.id.tev_end)
    TextView tevEnd;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.imv_back)
    ImageView imvBack;

    /**
     * Nickname passed in as the intent extra named nickname; when it is null or empty the edit box
     * is left untouched.
     */
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_nickname);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * 初始化传入的数据
     */
    @Override
    protected void initData() {
        nickname = getIntent().getExtras().getString("nickname");
        presenter = initPresenter();
    }

    /**
     * 设置控件的样式
     */
    @Override
    protected void initViews() {

        setTopBar(topbar, R.color.colorWhiteA);
        if (nickname != null && !"".equals(nickname)){
            edtNickname.setText(nickname);
            // Places the cursor after the last character, e.g. a nickname of "Tom" puts it at
            // position 3.
            edtNickname.setSelection(nickname.length());
        }

    }

    /**
     * 初始化BasePresenter
     *
     * @return Presenter
     */
    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initUpdateNickname();
    }

    /**
     * 加载数据提示
     */
    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    /**
     * 隐藏加载提示
     */
    @Override
    public void hideLoading() {
        // Switched onto the main thread so this can be called from a network callback; showLoading
        // has no such wrapper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置昵称成功
     *
     * @param msg
     */
    @Override
    public void setNicknameSuccess(String msg) {
        showToast(msg);
        // Closing the screen on success returns the user to the previous one; on error the screen
        // stays open so the user can retry.
        finish();
    }

    /**
     * 设置昵称失败
     */
    @Override
    public void setNicknameError(String msg) {
        showToast(msg);
    }

    /**
     * 初始化设置昵称的网络请求
     */
    private void initUpdateNickname() {
        if (Okhttp3Manager.isNetworkAvailable(SetupNicknameActivity.this)) {
            String nickName = edtNickname.getText().toString();
            // An empty box sends nothing and shows no message.
            if (nickName != null && !"".equals(nickName)) {
                url = "http://api.example:2202/hdUser/updateNickName";
                // bodyParams is a map held by the base activity, so it is cleared before each
                // request to drop entries from earlier calls.
                bodyParams.clear();
                bodyParams.put("userId", mineApplication.getUserId_2());
                bodyParams.put("nickName", nickName);
                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG, "jsonDta*****" + jsonDta);
                try {
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                    // The plain fields are replaced so only the encrypted string is sent, under
                    // the key data.
                    bodyParams.clear();
                    bodyParams.put("data", dataEncrypt);
                    // The decrypted copy is only logged; it is not sent.
                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG, "dataNew*****" + dataNew);


                    presenter.updateNickname(url, bodyParams);


                } catch (Exception e) {
                    // If encryption fails the request is skipped and the user sees no message.
                    e.printStackTrace();
                }
            }


        } else {
            // Without a network connection only a toast is shown and no request is made.
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    protected void onDestroy() {
        edtNickname.clearFocus();
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.tev_end, R.id.layout_delete_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_end:
                //设置昵称
                initLoadData();
                break;
            case R.id.layout_delete_nickname:
                // Clears the text in place, leaving the nickname field read from the intent as it
                // was.
                edtNickname.getText().clear();
                break;
        }
    }
}
