/*
 * Shows one approval record passed in by the caller and lets the user approve it or open a reject
 * screen. initData reads the record from the intent, fills the text fields and formats the oil and
 * honor amounts. It shows the action row only for records whose state is 0. Approving goes through
 * a confirmation popup that dims the window. Confirming builds an encrypted request and sends it
 * through the presenter, whose success or error callback then shows a toast, finishes the screen
 * or opens a logout dialog.
 */
package com.drasavan.kingbeans.mine.module.approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;
import com.drasavan.kingbeans.mine.module.approval.presenter.ApprovalPresenterImpl;
import com.drasavan.kingbeans.mine.module.approval.view.IApprovalMessageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ApprovalMessageActivity extends BaseMvpAppActivity<IBaseView, ApprovalPresenterImpl> implements IApprovalMessageView {

	private static final String TAG = "ApprovalMessageActivity";
	@BindView(R.id.imv_back)
	ImageView mImvBack;
	@BindView(R.id.layout_back)
	RelativeLayout mLayoutBack;
	@BindView(R.id.tev_title)
	TextView mTevTitle;
	@BindView(R.id.topbar)
	QMUITopBar mTopbar;
	@BindView(R.id.tev_approval_title)
	TextView mTevApprovalTitle;
	@BindView(R.id.tev_approval_content)
	TextView mTevApprovalContent;
	@BindView(R.id.tev_approval_time)
	TextView mTevApprovalTime;
	@BindView(R.id.tev_approval_user_num)
	TextView mTevApprovalUserNum;
	@BindView(R.id.tev_approval_user_name)
	TextView mTevApprovalUserName;
	@BindView(R.id.tev_approval_user_phone)
	TextView mTevApprovalUserPhone;
	@BindView(R.id.tev_approval_user_nick)
	TextView mTevApprovalUserNick;
	@BindView(R.id.tev_approval_reject)
	TextView mTevApprovalReject;
	@BindView(R.id.tev_approval_adopt)
	TextView mTevApprovalAdopt;
	@BindView(R.id.layout_btn)
	LinearLayout layout_btn;

	/**
	 * This is the confirmation popup for approving. It is created once in initViews and reused
	 * each time it is shown.
	 */
	private CommonPopupWindow isApprovalAdoptWindow;

	/**
	 * This is the record being shown. initData sets it from the intent extra, and it is also
	 * passed on to the reject screen.
	 */
	private ApprovalListBean.DataBean.ListBean mBean;
	@BindView(R.id.tev_approval_hdu)
	TextView tev_approval_hdu;
	@BindView(R.id.tev_approval_oil)
	TextView tev_approval_oil;
	@BindView(R.id.tev_approval_honor)
	TextView tev_approval_honor;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approval_message);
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
	protected void initViews() {
		setTopBar(mTopbar, R.color.colorWhiteA);
		initPopupWindow();
	}

	@Override
	protected ApprovalPresenterImpl initPresenter() {
		return new ApprovalPresenterImpl(this, this);
	}

	@Override
	protected void initData() {
		// Assigns the presenter field that approvalAdopt later uses to send the request.
		presenter = initPresenter();
		// Without a record there is nothing to show, so the screen closes. The return stops the
		// field setup below from dereferencing a null mBean.
		if (getIntent().getSerializableExtra("approvalBean") != null) {
			mBean = (ApprovalListBean.DataBean.ListBean) getIntent().getSerializableExtra("approvalBean");
		} else {
			finish();
			return;
		}

		mTevApprovalTitle.setText(isEmpty(mBean.getTitle()));
		mTevApprovalContent.setText(isEmpty(mBean.getContent()));
		mTevApprovalTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(mBean.getCreateTime())));
		// String concatenation turns the user id into text for display.
		mTevApprovalUserNum.setText(mBean.getUserId() + "");
		mTevApprovalUserName.setText(isEmpty(mBean.getRealName()));
		mTevApprovalUserPhone.setText(isEmpty(mBean.getUserName()));
		mTevApprovalUserNick.setText(isEmpty(mBean.getNickName()));
		tev_approval_hdu.setText(isEmpty(mBean.getHdu()));

		// Keeps four decimals and truncates toward zero instead of rounding. For example, 1.23456
		// shows as 1.2345 and -0.56789 shows as -0.5678.
		DecimalFormat decimalFormat = new DecimalFormat("0.0000");
		decimalFormat.setRoundingMode(RoundingMode.DOWN);
		String oil = decimalFormat.format(mBean.getOil());

		// Positive amounts get an explicit plus sign and yellow text. Zero and negative values
		// keep the formatter's output in blue, for example 0.0000 or -0.5000.
		if (mBean.getOil() > 0) {
			tev_approval_oil.setText("+" + oil);
			tev_approval_oil.setTextColor(getResources().getColor(R.color.colorYellowB));
		} else {
			tev_approval_oil.setText(oil);
			tev_approval_oil.setTextColor(getResources().getColor(R.color.colorBlueE));
		}
		String honor = decimalFormat.format(mBean.getHonor());
		if (mBean.getHonor() > 0) {
			tev_approval_honor.setText("+" + honor);
			tev_approval_honor.setTextColor(getResources().getColor(R.color.colorYellowB));
		} else {
			tev_approval_honor.setText(honor);
			tev_approval_honor.setTextColor(getResources().getColor(R.color.colorBlueE));
		}
		// The button row is hidden by default and made visible only when the record's state is 0.
		layout_btn.setVisibility(View.GONE);
		if (mBean.getState() == 0) {
			layout_btn.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Builds the full-screen confirmation popup once. Its confirm button sends the approval, while
	 * its cancel button only dismisses the popup.
	 */
	private void initPopupWindow() {
		isApprovalAdoptWindow = new CommonPopupWindow(this, R.layout.popup_windows_approval_adopt,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
			@Override
			protected void initViews() {
			}

			@Override
			protected void initEvent() {
				View view = getContentView();
				//点击事件，直接写在这里啦~~~
				View determineBtn = view.findViewById(R.id.tev_update_app_yes_btn);
				View cancelBtn = view.findViewById(R.id.tev_update_app_close_btn);

				determineBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The request is started before the popup is dismissed. Dismissing then
						// triggers the listener that restores the window.
						approvalAdopt();
						isApprovalAdoptWindow.getPopupWindow().dismiss();
					}
				});
				cancelBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						isApprovalAdoptWindow.getPopupWindow().dismiss();
					}
				});
			}

			@Override
			protected void initWindow() {
				super.initWindow();
				PopupWindow popupWindow = getPopupWindow();
				// Undoes the dimming applied in showisApprovalAdoptWindow, however the popup is
				// closed, including by an outside touch.
				popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						WindowManager.LayoutParams params = ApprovalMessageActivity.this.getWindow().getAttributes();
						params.alpha = 1.0f;
						ApprovalMessageActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						ApprovalMessageActivity.this.getWindow().setAttributes(params);
					}
				});
			}
		};
	}

	/**
	 * Does nothing while the activity is finishing or while the popup is already showing, so
	 * repeated taps cannot stack popups or dim the window twice.
	 */
	private void showisApprovalAdoptWindow() {
		if (!isFinishing()) {
			PopupWindow popupWindow = isApprovalAdoptWindow.getPopupWindow();
			if (!popupWindow.isShowing()) {
				popupWindow.setAnimationStyle(R.style.PopupWindowTranslucentTheme);// 动画效果
				popupWindow.setOutsideTouchable(true);
				popupWindow.setFocusable(true);
				//弹出的位置--根据不同需求，自己调节啦
				popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				//在弹出Popupwindow时背景变半透明
				WindowManager.LayoutParams params = getWindow().getAttributes();
				// Half alpha plus FLAG_DIM_BEHIND dims the activity behind the popup. The popup's
				// dismiss listener resets both.
				params.alpha = 0.5f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(params);
			}
		}
	}

	/**
	 * 审批通过
	 */
	private void approvalAdopt() {
		// url, bodyParams and mineApplication are inherited fields. bodyParams is cleared first so
		// no entries from an earlier use remain. The body then carries the current user id, state
		// "1" for approval and the record id as text.
		url = "http://app-server.example:2202/hdActiviti/approval";
		bodyParams.clear();
		bodyParams.put("userId", mineApplication.getUserId_2());
		bodyParams.put("state", "1");
		bodyParams.put("id", mBean.getId() + "");

		// The plain fields are serialized to JSON and encrypted. They are then replaced by a
		// single data entry holding the ciphertext, so the presenter receives only that entry.
		String mapJsonStr = MapManager.mapToJsonStr(bodyParams);
		LogManager.i(TAG, "jsonDta*****" + mapJsonStr);
		// If encryption or the logged decryption throws, the stack trace is printed and no request
		// is sent.
		try {
			String aes = AESManager.aesEncrypt(mapJsonStr);
			LogManager.i(TAG, "dataEncrypt*****" + aes);
			bodyParams.clear();
			bodyParams.put("data", aes);
			LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(aes));
			presenter.approvalAdopt(url, bodyParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 审批通过，请求成功
	 */
	@Override
	public void approvalAdoptSuccess(String data) {
		// After a successful approval, the returned message is shown and the screen closes.
		showToast(data);
		finish();
	}

	/**
	 * 审批通过，请求失败
	 */
	@Override
	public void approvalAdoptError(String str) {
		// The string -1 is treated as a logged-out signal and opens the logout dialog. Any other
		// value is shown to the user as a toast.
		if ("-1".equals(str)) {
			AlertDialogManager.showLogOutAlertDialog(this);
		} else {
			showToast(str);
		}
	}


	@OnClick({R.id.layout_back, R.id.tev_approval_reject, R.id.tev_approval_adopt})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
			case R.id.tev_approval_reject://驳回原因
				// The reject screen receives the same record, and this screen stays open
				// underneath it.
				Intent intentReject = new Intent(this, ApprovalRejectActivity.class);
				intentReject.putExtra("approvalBean", mBean);
				startActivity(intentReject);
				break;
			case R.id.tev_approval_adopt://审批通过
				showisApprovalAdoptWindow();
				break;
			default:
				break;
		}
	}

}
