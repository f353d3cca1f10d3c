/*
 * Shows the user's invite page for the shop section. onCreateView inflates fragment_invite_shop,
 * binds the views, and calls initData, which fills in the nickname and avatar and starts the
 * invitation-code request. The request body is the user id as AES-encrypted JSON, sent through
 * MinePresenterImpl, which answers through invitationCodeUrlSuccess or invitationCodeUrlError. A
 * successful answer shows the code and turns the returned url into a QR image.
 */
package com.drasavan.kingbeans.mine.ui.invite_fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpFragment;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.view.InviteShopView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class InviteShopfragment extends BaseMvpFragment<IBaseView, MinePresenterImpl> implements InviteShopView {
    private static final String TAG = "InviteShopfragment";

    /**
     * Assigned by ButterKnife.bind in onCreateView and used once in onDestroyView, since unbinding
     * twice throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.imv_invite)
    ImageView mImvInvite;
    @BindView(R.id.imv_head_portrait)
    CircleImageView mImvHeadPortrait;
    @BindView(R.id.tev_invite_usr_name)
    TextView mTevInviteUsrName;
    @BindView(R.id.tev_invitation_code_tips)
    TextView mTevInvitationCodeTips;
    @BindView(R.id.imv_invitation_code)
    ImageView mImvInvitationCode;
    @BindView(R.id.rl_invite_data)
    RelativeLayout mRlInviteData;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_shop, container, false);
        // Binding precedes initData, because initData sets text and images on the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void invitationCodeUrlSuccess(InvitationCodeUrlBean.DataBean dataBean) {
        // The "my invitation code" prefix is always shown, and the code is added only when it is
        // non-null and non-empty.
        if (!TextUtils.isEmpty(dataBean.getInvitationCode())) {
            mTevInvitationCodeTips.setText("我的邀请码  " + dataBean.getInvitationCode());
        } else {
            mTevInvitationCodeTips.setText("我的邀请码  ");
        }

        // The url from the response, not the code, is encoded. Equal sides of 62 dp give a square
        // bitmap.
        Bitmap bitmap = ZXingManager.createQRImage(dataBean.getUrl(), ScreenManager.dipTopx(getActivity(), 62), ScreenManager.dipTopx(getActivity(), 62));
        mImvInvitationCode.setImageBitmap(bitmap);
    }

    @Override
    public void invitationCodeUrlError(String error) {
        // "-1" is the one error text that opens the log-out dialog, and only if the fragment is
        // not being removed; any other text becomes a toast.
        if ("-1".equals(error)) {
            if (!isRemoving()) {
                AlertDialogManager.showLogOutAlertDialog(getActivity());
            }
        } else {
            showToast(error);
        }
    }

    @Override
    protected void initData() {
        // Both url and presenter must be set before initInvitationCodeUrl runs at the end of this
        // method, since it reads them.
        url = "http://api.example:2202/hdUser/getInvitationCode";
        presenter = initPresenter();

        if (!TextUtils.isEmpty(mineApplication.getUserInfoJson().getUser().getNickName())) {
            mTevInviteUsrName.setText("我是  " + mineApplication.getUserInfoJson().getUser().getNickName());
        } else {
            mTevInviteUsrName.setText("我是  ");
        }

        // The avatar is requested only when an image path exists. The path is joined to a fixed
        // image-server prefix, and icon_head_portrait covers loading and failure.
        if (!TextUtils.isEmpty(mineApplication.getUserInfoJson().getUser().getUserImage())) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(false);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.priority(Priority.HIGH);
            requestOptions.error(R.mipmap.icon_head_portrait);
            requestOptions.placeholder(R.mipmap.icon_head_portrait);
            Glide.with(getActivity())
                    .load("http://img.example:2302/" + mineApplication.getUserInfoJson().getUser().getUserImage())
                    .apply(requestOptions)
                    .into(mImvHeadPortrait);
        }

        initInvitationCodeUrl();


    }

    @Override
    protected MinePresenterImpl initPresenter() {
        return new MinePresenterImpl(getActivity(), this);
    }

    /**
     * Uses the shared bodyParams map in two passes. {userId} becomes JSON and is AES-encrypted,
     * then the map is cleared and refilled with only "data" holding the ciphertext before the
     * presenter call. Anything thrown inside is caught and printed.
     */
    private void initInvitationCodeUrl() {
        // The inherited map may still contain an earlier request's entries, so it is emptied
        // first.
        bodyParams.clear();
        bodyParams.put("userId", mineApplication.getUserId_2());
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        try {
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            bodyParams.clear();
            bodyParams.put("data", dataEncrypt);

            LogManager.i(TAG, "dataNew*****" + AESManager.aesDecrypt(dataEncrypt));
            presenter.invitationCodeUrl(url, bodyParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the bound view fields null; this binder cannot be unbound again.
        unbinder.unbind();
    }
}
