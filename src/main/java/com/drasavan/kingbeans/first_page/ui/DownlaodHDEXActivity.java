/*
 * Invitation screen that shows a QR code for a fixed share page and lets the user share a snapshot
 * of the invite panel to WeChat. initData registers with the WeChat API and draws the code, while
 * initViews applies three custom fonts. Tapping share captures layoutInviteFriends into
 * bitmapShare and opens ShareDialogFragment. Its click callback sends the image to a chat (type 0)
 * or the timeline (type 1). Back navigation opens LuckDrawActivity with the passed webUrl when the
 * jumpStatue extra is 1, and otherwise behaves normally.
 */
package com.drasavan.kingbeans.first_page.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseMvpAppActivity;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ScreenShotManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class DownlaodHDEXActivity extends BaseMvpAppActivity implements OnDialogCallback {
    private final static String TAG = "DownlaodHDEXActivity";
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_invitation_code_tips)
    TextView tevInvitationCodeTips;
    @BindView(R.id.tev_invitation_code)
    TextView tevInvitationCode;
    @BindView(R.id.imv_invitation_code)
    ImageView imvInvitationCode;
    @BindView(R.id.layout_invite_friends)
    LinearLayout layoutInviteFriends;
    @BindView(R.id.imv_share)
    ImageView imvShare;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;
    @BindView(R.id.tev_tips_1)
    TextView tevTips1;
    @BindView(R.id.tev_tips_2)
    TextView tevTips2;
    /**
     * Reused for each font in initViews, so it ends up holding only the last one loaded.
     */
    private Typeface typeface;

    private IWXAPI api;
    /**
     * Set on every share tap and recycled inside initShareWithWechat, so each share needs a fresh
     * capture.
     */
    private Bitmap bitmapShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_hdex);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        regToWx();
        // The code is 185dp square converted to pixels for this device, e.g. 555 by 555 px at
        // density 3.
        Bitmap qrCode = ZXingManager.createQRImage("http://share.example/shareView/share.html", ScreenManager.dipTopx(this, 185f), ScreenManager.dipTopx(this, 185f));
        imvInvitationCode.setImageBitmap(qrCode);
    }

    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorYellowB);
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        typeface = ResourcesCompat.getFont(this, R.font.regular_44);
        tevTips1.setTypeface(typeface);
        typeface = ResourcesCompat.getFont(this, R.font.hyb2gj);
        tevTips2.setTypeface(typeface);
        typeface = ResourcesCompat.getFont(this, R.font.dinalternate_bold);
        tevInvitationCode.setTypeface(typeface);
    }

    /**
     * Returns no presenter; nothing in this screen calls one.
     */
    @Override
    protected MinePresenterImpl initPresenter() {
        return null;
    }


    private void regToWx() {
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void showSharePosterDialog() {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        shareDialogFragment.show(getFragmentManager(), "ShareDialogFragment");
        shareDialogFragment.setOnDialogCallback(this);
    }

    private void initShareWithWechat(int type) {
        WXImageObject imgObj = new WXImageObject(bitmapShare);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is scaled before bitmapShare is recycled, since a recycled bitmap can no
        // longer be read.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmapShare, 120, 120, true);
        bitmapShare.recycle();
        // bitmapToByteArray also recycles the thumbnail after encoding it.
        msg.thumbData = bitmapToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Type 0 targets a single chat; any other value targets the timeline.
        req.scene = (type == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Prefix plus the current millisecond time, e.g. "img" followed by the millis, giving a
        // per-request transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 图片转成byte
     */
    private byte[] bitmapToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // Bytes are copied out before close; closing a ByteArrayOutputStream has no effect on its
        // contents.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDialogClick(View view, String msg) {
        // Ids other than the two share targets are ignored.
        switch (view.getId()) {
            case R.id.layout_we_chat_friends:
                initShareWithWechat(0);
                break;
            case R.id.layout_circle_friends:
                initShareWithWechat(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // jumpStatue defaults to 0 when the extra is absent, which gives normal back behaviour.
        switch (getIntent().getIntExtra("jumpStatue", 0)) {
            case 1:
                Intent intent = new Intent(this, LuckDrawActivity.class);
                intent.putExtra("webUrl", getIntent().getStringExtra("webUrl"));
                startActivity(intent);
                finish();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.layout_share:
                // The panel is captured again on each tap, replacing the bitmap that the previous
                // share recycled.
                bitmapShare = ScreenShotManager.getCacheBitmapFromView(this, layoutInviteFriends);
                showSharePosterDialog();
                break;
        }
    }
}
