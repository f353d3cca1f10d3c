/*
 * Shows one team member's details, lets the user edit a remark name for that member, give them an
 * item after a confirmation, dial their number or open a message screen to them. onCreate binds
 * the views, reads the member id from the intent, builds the presenter and starts the details
 * request. Each request builds its parameters in the inherited url and bodyParams fields, encrypts
 * them and passes them to the presenter. The presenter reports back through the success and error
 * callbacks below. The remark text and phone number from the loaded details are cached in fields
 * for the dialog and the dial action.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.RecommenderMessageActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.presenter.MineTeamsPresenterImpl;
import com.drasavan.kingbeans.mine.module.mine_teams.view.IMineTeamsDetailsView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineTeamsDetailsActivity extends BaseMvpAppActivity<IBaseView, MineTeamsPresenterImpl> implements IMineTeamsDetailsView {

    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.tev_give_mining_machine)
    TextView tevGiveMiningMachine;
    @BindView(R.id.layout_edit_note_nickname)
    RelativeLayout layoutEditNoteNickname;
    @BindView(R.id.tev_note_nickname)
    TextView tevNoteNickname;
    @BindView(R.id.imv_head_portrait)
    CircleImageView imvHeadPortrait;
    @BindView(R.id.tev_nickname)
    TextView tevNickname;
    @BindView(R.id.tev_phone_number)
    TextView tevPhoneNumber;
    @BindView(R.id.tev_team_number_tips)
    TextView tevTeamNumberTips;
    @BindView(R.id.tev_team_number)
    TextView tevTeamNumber;
    @BindView(R.id.tev_reanl_team_number_tips)
    TextView tevReanlTeamNumberTips;
    @BindView(R.id.tev_reanl_team_number)
    TextView tevReanlTeamNumber;
    @BindView(R.id.tev_team_activity_tips)
    TextView tevTeamActivityTips;
    @BindView(R.id.tev_team_activity)
    TextView tevTeamActivity;
    @BindView(R.id.tev_direct_push_number_tips)
    TextView tevDirectPushNumberTips;
    @BindView(R.id.tev_direct_push_number)
    TextView tevDirectPushNumber;
    @BindView(R.id.tev_direct_push_real_name_number_tips)
    TextView tevDirectPushRealNameNumberTips;
    @BindView(R.id.tev_direct_push_real_name_number)
    TextView tevDirectPushRealNameNumber;
    @BindView(R.id.tev_register_time_tips)
    TextView tevRegisterTimeTips;
    @BindView(R.id.tev_register_time)
    TextView tevRegisterTime;
    @BindView(R.id.tev_register_duration_tips)
    TextView tevRegisterDurationTips;
    @BindView(R.id.tev_register_duration)
    TextView tevRegisterDuration;
    @BindView(R.id.tev_shutdown_times_in_recent_30_days_tips)
    TextView tevShutdownTimesInRecent30DaysTips;
    @BindView(R.id.tev_shutdown_times_in_recent_30_days)
    TextView tevShutdownTimesInRecent30Days;
    @BindView(R.id.tev_last_active_tips)
    TextView tevLastActiveTips;
    @BindView(R.id.tev_last_active_time)
    TextView tevLastActiveTime;
    @BindView(R.id.tev_call_phone)
    TextView tev_call_phone;
    @BindView(R.id.tev_send_msg)
    TextView tev_send_msg;

    private static final String TAG = "MineTeamsDetailsActivity";

    /**
     * Id of the member being shown, taken from the launching intent and sent as the target id in
     * every request of this screen.
     */
    private String teamId;
    private String teamName;
    /**
     * One field is shared by both dialogs, and each show method cancels it first, so only one
     * dialog exists at a time.
     */
    private AlertDialog alertDialog;
    private EditText edtEditNoteNickname;
    /**
     * Remark text shown on screen and used to prefill the edit dialog; it holds the new text from
     * the moment the user confirms, so the request and its success callback both use it.
     */
    private String editNoteNicknameStr;
    /**
     * Number used for dialing; it comes from getPhoneReal, while the visible phone text comes from
     * getPhone.
     */
    private String phoneNum;
    @BindView(R.id.imv_dormancy_teams_details)
    CircleImageView imvDormancyTeamsDetails;
    @BindView(R.id.tev_tips)
    TextView tevTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initViews, which uses the topbar. initData must come before
        // initLoadData, because the details request calls the presenter created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_teams_details);
        ButterKnife.bind(this);
        initData();
        initViews();
        initLoadData();
    }

    @Override
    protected void initData() {
        // The inherited loading view is added on top of the inflated layout, full size and
        // centered, so showLoading and hideLoading can cover the whole screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        // The id is read through getExtras while the name uses getStringExtra, which returns null
        // when the extra is absent.
        teamId = getIntent().getExtras().getString("teamId");
        teamName = getIntent().getStringExtra("teamName");
        presenter = initPresenter();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
    }

    @Override
    protected MineTeamsPresenterImpl initPresenter() {
        return new MineTeamsPresenterImpl(this, this);
    }

    @Override
    protected void initLoadData() {
        super.initLoadData();
        initMineTeamsDetails();
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        // Loading may end after the activity has started finishing, so the view is only touched
        // while it is still live.
        if (!isFinishing() && loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void mineTeamsDetailsSuccess(TeamsStatisticsBean.DataBean data) {
        if (data != null) {
            Glide.with(this).load("http://img.app.example:2302/" + data.getUserImage()).into(imvHeadPortrait); // 头像

            // A null or empty remark becomes "", so the label and the dialog prefill never see
            // null.
            if (data.getRemark() == null || "".equals(data.getRemark()))
                editNoteNicknameStr = "";
            else
                editNoteNicknameStr = data.getRemark();

            //判断是否休眠团队
            if (data.getAbnormal() == 1) {
                //显示休眠团队
                imvDormancyTeamsDetails.setVisibility(View.VISIBLE);
                tevTips.setVisibility(View.VISIBLE);
            } else {
                //隐藏休眠
                imvDormancyTeamsDetails.setVisibility(View.GONE);
                tevTips.setVisibility(View.GONE);
            }
            phoneNum = data.getPhoneReal();
            tevNoteNickname.setText(editNoteNicknameStr); // 备注
            tevNickname.setText(data.getNickName()); // 昵称
            tevPhoneNumber.setText(data.getPhone()); // 电话号码
            // Count fields are joined with a localized unit string, so a team count of 12 shows as
            // 12 followed by that unit.
            tevTeamNumber.setText(data.getTeamNum() + getResources().getString(R.string.humans)); // 团队总人数
            tevReanlTeamNumber.setText(data.getTeamRealNum() + getResources().getString(R.string.humans));
            tevTeamActivity.setText(data.getTeamActive() + ""); // 团队活跃度
            tevDirectPushNumber.setText(data.getDirectNum() + getResources().getString(R.string.humans)); // 直推人数
            tevDirectPushRealNameNumber.setText(data.getRealNum() + getResources().getString(R.string.humans)); // 直推实名人数
            tevRegisterTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(data.getCreateTime()))); // 注册时间
            LogManager.i(TAG, "System.currentTimeMillis()***" + System.currentTimeMillis());
            // Days since registration use whole-number division, so the result is truncated. For
            // example, a difference of 90,000,000 ms gives 90,000 s, then 1,500 min, then 25 h,
            // then 1 day.
            tevRegisterDuration.setText((int) ((System.currentTimeMillis() - data.getCreateTime()) / 1000 / 60 / 60 / 24) + getResources().getString(R.string.day)); // 注册时长
            tevShutdownTimesInRecent30Days.setText(data.getStopNum() + getResources().getString(R.string.second)); // 最近30天休眠次数
            // A work time of 0 counts as never active and shows a placeholder instead of a date.
            if (data.getWorkTime() != 0)
                tevLastActiveTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(data.getWorkTime())));
            else
                tevLastActiveTime.setText(getResources().getString(R.string.no_time));
        }
    }

    @Override
    public void mineTeamsDetailsError(String error) {
        connectionError(error);
    }

    @Override
    public void giveMiningMachineSuccess(String message) {
        // A null message is ignored rather than shown as an empty toast.
        if (message != null)
            showToast(message);
    }

    @Override
    public void giveMiningMachineError(String error) {
        connectionError(error);
    }

    /**
     * Shared handler for the details and give failures. An error of "-1" opens the log-out dialog;
     * any other text is shown as a toast. Nothing is shown once the activity is finishing.
     */
    private void connectionError(String error) {
        if (!isFinishing()) {
            if ("-1".equals(error))
                AlertDialogManager.showLogOutAlertDialog(MineTeamsDetailsActivity.this);
            else
                showToast(error);
        }
    }

    @Override
    public void editNoteNicknameSuccess(String message) {
        // The server message is not used. The label takes the text the user confirmed, which was
        // already stored before the request was sent.
        tevNoteNickname.setText(editNoteNicknameStr);
    }

    @Override
    public void editNoteNicknameError(String error) {
        showToast(error);
    }

    /** 我的团队详情 */
    private void initMineTeamsDetails() {
        // Without a network only a toast is shown, and no request or loading state starts.
        if (Okhttp3Manager.isNetworkAvailable(MineTeamsDetailsActivity.this)) {
            url = "http://api.app.example:2202/hdTeam/getTeamByUserId";
            // The shared map is cleared first so keys left by an earlier request, such as remark,
            // are not sent here.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", teamId);
            // The map is turned into JSON, encrypted, and then replaced by a single data entry
            // holding the ciphertext. The decrypted copy is only logged.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.teamsStatistics(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /** 赠送初级炼油机 */
    private void initGiveMiningMachine() {
        if (Okhttp3Manager.isNetworkAvailable(MineTeamsDetailsActivity.this)) {
            url = "http://api.app.example:2202/hdTeam/giveRefinerByTeam";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // The member id goes out under giveUserId here, while the other two requests send it
            // as id.
            bodyParams.put("giveUserId", teamId);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.giveMiningMachine(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /** 编辑备注 */
    private void initEditNoteNickname() {
        if (Okhttp3Manager.isNetworkAvailable(MineTeamsDetailsActivity.this)) {
            url = "http://api.app.example:2202/hdTeam/addRemark";
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            bodyParams.put("id", teamId);
            // editNoteNicknameStr must already hold the confirmed text, which the edit dialog's
            // positive button sets just before calling this method.
            bodyParams.put("remark", editNoteNicknameStr);
            String jsonDta = MapManager.mapToJsonStr(bodyParams);
            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {
                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                String dataNew = AESManager.aesDecrypt(dataEncrypt);
                LogManager.i(TAG, "dataNew*****" + dataNew);
                presenter.editNoteNickname(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    /** 提示确认是否赠送初级炼油机 */
    private void showGiveMiningMachineAlertDialog() {
        // Cancelling first leaves alertDialog null, so the null check below always passes and a
        // new dialog is built each time, never reusing the remark dialog.
        cancelAlertDialog();
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setMessage("确认花费10HD券赠送初级炼油机")
                    .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is closed before the request starts, so a second tap
                            // cannot send the request again from the same dialog.
                            cancelAlertDialog();
                            initGiveMiningMachine();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelAlertDialog();
                        }
                    })
                    .create();
        }
        alertDialog.show();
    }

    /** 编辑备注名 */
    private void showEditNoteNicknameAlertDialog() {
        cancelAlertDialog();
        // A fresh layout is inflated on each call and prefilled with the cached remark. The caret
        // is placed at the end so the user can append or delete straight away.
        View viewEditNoteNicknameAlertDialog = View.inflate(this, R.layout.dialog_edit_note_nickname, null);
        edtEditNoteNickname = (EditText) viewEditNoteNicknameAlertDialog.findViewById(R.id.edt_edit_note_nickname);
        edtEditNoteNickname.setText(editNoteNicknameStr);//设置默认显示备注名
        edtEditNoteNickname.setSelection(edtEditNoteNickname.getText().length());
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.edit_note))
                    .setView(viewEditNoteNicknameAlertDialog)
                    .setPositiveButton(getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The stored remark is overwritten before the empty check, so an empty
                            // entry also replaces the cached text.
                            editNoteNicknameStr = edtEditNoteNickname.getText().toString();
                            if (editNoteNicknameStr == null || "".equals(editNoteNicknameStr))
                                showToast(getResources().getString(R.string.please_enter_the_note));
                            else {
                                cancelAlertDialog();
                                // The input is cleared after the request is started; the request
                                // already holds its own copy of the text.
                                edtEditNoteNickname.getText().clear();
                                initEditNoteNickname();
                            }
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelAlertDialog();
                            edtEditNoteNickname.getText().clear();
                        }
                    })
                    .create();
        }
        alertDialog.show();
    }

    /**
     * Cancels any open dialog and drops the reference, so the next show call builds a new one.
     * Calling it with no dialog open does nothing.
     */
    public void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // An open dialog is cancelled before the activity is destroyed so its window does not
        // outlive the activity.
        cancelAlertDialog();
        if (edtEditNoteNickname != null)
            edtEditNoteNickname.clearFocus();
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_edit_note_nickname, R.id.tev_give_mining_machine, R.id.tev_call_phone, R.id.tev_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_give_mining_machine:
                showGiveMiningMachineAlertDialog();
                break;
            case R.id.layout_edit_note_nickname:
                showEditNoteNicknameAlertDialog();
                break;
            case R.id.tev_call_phone:
                // An empty phone number, as before the details have loaded, makes the tap do
                // nothing. ACTION_DIAL only opens the dialer with the number filled in and does
                // not place the call.
                if (!TextUtils.isEmpty(phoneNum)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tev_send_msg:
                // The message screen receives the member id as toId and the result of the
                // inherited isEmpty check on teamName as toName.
                if (!TextUtils.isEmpty(teamId)) {
                    Intent intent = new Intent(this, RecommenderMessageActivity.class);
                    intent.putExtra("toId", teamId);
                    intent.putExtra("toName", isEmpty(teamName));
                    startActivity(intent);
                }
                break;
        }
    }
}
