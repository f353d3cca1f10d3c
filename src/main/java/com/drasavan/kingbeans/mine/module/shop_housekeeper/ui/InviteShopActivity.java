/*
 * Shows a shop invitation for the signed-in user: it fetches an invitation QR payload, draws it as
 * a QR image with its code, and shares a snapshot of that area to WeChat. Control runs onCreate to
 * initData, which registers the WeChat API, overlays loadView, builds the presenter and sends the
 * encrypted request, then to initViews. The presenter answers through inviteShopQrcodeSuccess or
 * inviteShopQrcodeError. Sharing runs from a layout_share click, which fills bitmapShare, to
 * ShareDialogFragment, then onDialogClick, then initShareWithWechat, so bitmapShare must be filled
 * before the dialog reports a choice.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ScreenShotManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.InviteShopQrcodeBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.presenter.ShopHousekeeperPresenterImpl;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.view.IInviteShopView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class InviteShopActivity extends BaseMvpAppActivity<IBaseView, ShopHousekeeperPresenterImpl>
        implements OnDialogCallback,
        IInviteShopView {

    private static final String TAG = "InviteShopActivity";
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    // 图片
    private Bitmap bitmapShare;
    //弹窗
    ShareDialogFragment shareDialogFragment;
    //字体
    private Typeface typeface;
    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * InviteShopActivity_ViewBinding and are null before that call.
     */
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.imv_share)
    ImageView imvShare;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;
    @BindView(R.id.img_tips_1)
    ImageView imgTips1;
    @BindView(R.id.img_tips_2)
    ImageView imgTips2;
    @BindView(R.id.tev_invitation_code_tips)
    TextView tevInvitationCodeTips;
    @BindView(R.id.tev_invitation_code)
    TextView tevInvitationCode;
    @BindView(R.id.imv_invitation_code)
    ImageView imvInvitationCode;
    @BindView(R.id.layout_invite_friends)
    LinearLayout layoutInviteFriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_shop);
        // Binding must come before initData and initViews, because initViews styles topbar and
        // imvBack and the presenter's callbacks write into imvInvitationCode.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // 将该app注册到微信
        regToWx();
        // loadView is overlaid on top of the whole content at full size, with its contents
        // centred.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, layoutParams);

        // The presenter must be assigned before getInviteShopQrcode, which calls it straight away.
        presenter = initPresenter();
        getInviteShopQrcode();
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorBlueL);
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));

        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);

        loadView.setSize(120);
    }

    @Override
    protected ShopHousekeeperPresenterImpl initPresenter() {
        // The activity is passed twice, once as the context and once as the view that receives the
        // presenter's callbacks.
        return new ShopHousekeeperPresenterImpl(this, this);
    }

    public void getInviteShopQrcode() {
        // With no network only a toast is shown, and no request or loading state follows.
        if (Okhttp3Manager.isNetworkAvailable(this)) {
            url = "http://shop-api.example:2202/hdKeeper/getShopQrcode";
            // bodyParams is a shared map, so it is cleared to keep entries from an earlier request
            // out of this one.
            bodyParams.clear();
            bodyParams.put("userId", mineApplication.getUserId_2());
            // At this point the map holds only userId, so the JSON has that single key.
            String jsonDta = MapManager.mapToJsonStr(bodyParams);

            LogManager.i(TAG, "jsonDta*****" + jsonDta);
            try {

                String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);

                // The plain map is replaced by one "data" entry that holds the AES ciphertext of
                // the JSON, and that entry is what the presenter sends.
                bodyParams.clear();
                bodyParams.put("data", dataEncrypt);
                // The decrypted text is used only for the log line below and is not sent.
                String dataNew = AESManager.aesDecrypt(dataEncrypt);

                LogManager.i(TAG, "dataNew*****" + dataNew);

                presenter.getInviteShopQrcode(url, bodyParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(getResources().getString(R.string.please_check_the_network_connection));
        }
    }

    @Override
    public void showLoading() {
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
    }

    @Override
    public void hideLoading() {
        loadView.stop();
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void inviteShopQrcodeSuccess(InviteShopQrcodeBean inviteShopQrcodeBean) {
        // A null bean leaves the QR image and code unchanged.
        if (inviteShopQrcodeBean != null) {

            // The QR image is 185 dp square, converted to pixels, so on a screen with density 2.0
            // it is 370 by 370 pixels.
            Bitmap bitmap = ZXingManager.createQRImage(inviteShopQrcodeBean.getData().getQrcode()
                    , ScreenManager.dipTopx(this, 185)
                    , ScreenManager.dipTopx(this, 185));
            imvInvitationCode.setImageBitmap(bitmap);
            tevInvitationCode.setText(inviteShopQrcodeBean.getData().getCode());
        }
    }

    @Override
    public void inviteShopQrcodeError(String errorMessage) {
        // The error string "-1" opens the logout dialog, and any other string is shown as a toast.
        if ("-1".equals(errorMessage)) {
            AlertDialogManager.showLogOutAlertDialog(this);
        } else {
            showToast(errorMessage);
        }
    }

    // 将应用的APP_ID注册到微信
    private void regToWx() {
        // 通过WXAPIFactory工厂,获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    // 显示分享弹窗
    private void showSharePosterDialog() {
        shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.show(getFragmentManager(), "ShareDialogFragment");
        // Once the callback is set, the dialog reports the user's choice to onDialogClick.
        shareDialogFragment.setOnDialogCallback(this);
    }

    // 微信分享
    private void initShareWithWechat(int scene) {

        // 1.初始化一个WXImageObject对象，填充图片对象
        WXImageObject imageObject = new WXImageObject(bitmapShare);

        // 2. 初始化一个WXMediaMessage对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        // 3. 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapShare, 120, 120, true);
        // bitmapShare is recycled as soon as the thumbnail exists, so each share needs a fresh
        // snapshot from a layout_share click.
        bitmapShare.recycle();
        // Passing true makes bitmapToByteArray recycle the 120 by 120 thumbnail after encoding it.
        mediaMessage.thumbData = bitmapToByteArray(thumbBmp, true);

        // 4.初始化一个SendMessageToWX.Req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        // Scene 0 sends to a chat session, and any other value sends to the timeline;
        // onDialogClick passes only 0 or 1.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req
                .WXSceneTimeline;

        // 5.调用api接口，发送数据到微信
        api.sendReq(req);
    }

    // 构造一个用于请求的唯一标识
    private String buildTransaction(final String type) {
        // The type "img" gives "img" followed by the current milliseconds, and a null type gives
        // the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System
                .currentTimeMillis();
    }

    // 将Bitmap类型转成为byte类型
    private byte[] bitmapToByteArray(final Bitmap bitmap, final boolean shouldRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written the pixels to the stream, and the
        // caller must not use the bitmap afterwards.
        if (shouldRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so result is already complete before
            // this point.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Both ids are wired through the view binding's debouncing listeners, and the switch on the
     * clicked view's id tells the two apart.
     */
    @OnClick({R.id.layout_back, R.id.layout_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_share:
                // Only layoutInviteFriends is captured, as it looks at the moment of the tap,
                // including the QR image and code if they have loaded.
                bitmapShare = ScreenShotManager.getCacheBitmapFromView(this, layoutInviteFriends);
                showSharePosterDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogClick(View view, String value) {
        switch (view.getId()) {
            // The WeChat friends option maps to scene 0, a chat session.
            case R.id.layout_we_chat_friends:
                initShareWithWechat(0);
                break;
            // The circle of friends option maps to scene 1, which initShareWithWechat treats as
            // the timeline.
            case R.id.layout_circle_friends:
                initShareWithWechat(1);
                break;
            default:
                break;
        }
    }
}
