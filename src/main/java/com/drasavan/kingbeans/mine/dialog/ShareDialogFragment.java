/*
 * Shows a dialog at the bottom of the screen with two selectable entries and a cancel entry, and
 * reports the tapped one through an OnDialogCallback before closing itself. onCreateView inflates
 * the layout, binds the views and stores the dialog window, and onStart later uses that stored
 * view and window to lay the content out full width at the bottom. A callback must be set through
 * setOnDialogCallback before any entry is tapped, because every click handler calls it directly.
 * The ButterKnife binding made in onCreateView is released in onDestroyView.
 */
package com.drasavan.kingbeans.mine.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseDialogFragment;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.manager.ScreenManager;

public class ShareDialogFragment extends BaseDialogFragment {

    private static final String TAG = "ShareDialogFragment";

    @BindView(R.id.imv_we_chat)
    ImageView imvWeChat;
    @BindView(R.id.layout_we_chat_friends)
    RelativeLayout layoutWeChatFriends;
    @BindView(R.id.imv_circle_friends)
    ImageView imvCircleFriends;
    @BindView(R.id.layout_circle_friends)
    RelativeLayout layoutCircleFriends;
    @BindView(R.id.tev_cancel)
    TextView tevCancel;

    Unbinder unbinder;

    private Window window;
    private View view;

    private OnDialogCallback onDialogCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, which
        // happens later in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);                      //设置无标题样式
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
        view = inflater.inflate(R.layout.fragment_dialog_share, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields and their
        // click listeners.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // onStart reads this stored window, so initView must have run inside onCreateView before
        // the dialog is shown.
        window = getDialog().getWindow();                                              //得到dialog的window
    }

    @Override
    public void onStart() {                                                        //当弹窗第一次显示时执行，并且以后每次显示时执行
        super.onStart();
        // Full width, with a height of 186 converted by ScreenManager.dipTopx for the current
        // activity; these params apply to the content view set two lines below.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenManager.dipTopx(getActivity(), 186));         //设置窗口的高度和宽度
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corners_5_white));       //设置背景
        window.setContentView(view, params);                                            //设置弹窗的内容view，以及弹窗的宽度和高度。
        WindowManager.LayoutParams attributes = window.getAttributes();                 //得到window的Attributes
        attributes.gravity = Gravity.BOTTOM;                                            //从底部弹出
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;                         //设置宽度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);                                               //设置参数

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding the same binding a second time throws IllegalStateException, so this must run
        // once per onCreateView.
        unbinder.unbind();

    }

    /**
     * 设置dialog监听接口
     *
     * @param onDialogCallback DialogCallback监听接口
     */
    public void setOnDialogCallback(OnDialogCallback onDialogCallback) {
        // Only one listener is held; a later call replaces the earlier one.
        this.onDialogCallback = onDialogCallback;
    }

    @OnClick({R.id.layout_we_chat_friends, R.id.layout_circle_friends, R.id.tev_cancel})
    public void onViewClicked(View view) {
        // Each entry hands the clicked view and its own fixed tag string to the callback and only
        // then dismisses, so the callback runs while the dialog is still attached.
        switch (view.getId()) {
            case R.id.layout_we_chat_friends:
                onDialogCallback.onDialogClick(view, "weChatFriends");
                dismiss();
                break;
            case R.id.layout_circle_friends:
                onDialogCallback.onDialogClick(view, "circleFriends");
                dismiss();
                break;
            case R.id.tev_cancel:
                onDialogCallback.onDialogClick(view, "cancel");
                dismiss();
                break;
        }
    }


}
