/*
 * Shows an invite screen with three swipeable pages and lets the user share either a screenshot of
 * the current page or an invitation link to WeChat, as a friend chat or a timeline post. onCreate
 * binds the views, sizes the top bar, then initData registers with WeChat, builds the pager and
 * sends an AES-encrypted user id to the presenter to fetch the link. The presenter answers through
 * invitationCodeUrlSuccess or invitationCodeUrlError, which store shareUrl or react to the error.
 * A share click records SHARE_TYPE (and for images captures bitmapShare) before opening the share
 * dialog, whose callback onDialogClick reads that state to pick shareText or initShareWithWechat.
 * Back navigation can return to the lucky draw screen instead of the previous one.
 */
package com.drasavan.kingbeans.mine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.common.callback.OnDialogCallback;
import com.drasavan.kingbeans.main.adapter.TabFragmentPagerAdapter;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.ScreenShotManager;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.dialog.ShareDialogFragment;
import com.drasavan.kingbeans.mine.presenter.MinePresenterImpl;
import com.drasavan.kingbeans.mine.ui.invite_fragment.InviteCarLifeFragment;
import com.drasavan.kingbeans.mine.ui.invite_fragment.InviteLiveFragment;
import com.drasavan.kingbeans.mine.ui.invite_fragment.InviteShopfragment;
import com.drasavan.kingbeans.mine.view.IInviteFriendsView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseMvpAppActivity<IBaseView, MinePresenterImpl> implements OnDialogCallback, IInviteFriendsView
{
    /**
     * Log tag passed to every LogManager call in this class.
     */
    private static final String TAG = "InviteFriendsActivity";
    @BindView(R.id.imv_back)
    ImageView                   imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout              layoutBack;
    @BindView(R.id.tev_title)
    TextView                    tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar                  topbar;
    @BindView(R.id.vp_invite)
    ViewPager                   mVpInvite;
    @BindView(R.id.tev_invite_share_img)
    TextView                    mTevInviteShareImg;
    @BindView(R.id.tev_invite_share_url)
    TextView                    mTevInviteShareUrl;
    @BindView(R.id.view_top_bar)
    View                        mViewTopBar;
    @BindView(R.id.imv_share)
    ImageView                   mImvShare;
    @BindView(R.id.layout_share)
    RelativeLayout              mLayoutShare;
    @BindView(R.id.layout_invite_friends)
    RelativeLayout              mLayoutInviteFriends;
    @BindView(R.id.v_pager_one_close)
    View                        v_pager_one_close;
    @BindView(R.id.v_pager_one_chancke)
    View                        v_pager_one_chancke;
    @BindView(R.id.v_pager_two_close)
    View                        v_pager_two_close;
    @BindView(R.id.v_pager_two_chancke)
    View                        v_pager_two_chancke;
    @BindView(R.id.v_pager_three_close)
    View                        v_pager_three_close;
    @BindView(R.id.v_pager_three_chancke)
    View                        v_pager_three_chancke;
    private Typeface typeface;
    /**
     * Page order here fixes the pager index, and index 0, 1, 2 is what initViewPagerView maps to
     * the three indicator views.
     */
    private List<Fragment>            fragmentList;
    private TabFragmentPagerAdapter   fragmentPagerAdapter;
    //微信
    private IWXAPI   api;
    //分享Url
    private String   shareUrl;
    //分享Bitmap
    private Bitmap   bitmapShare;
    //分享文字
    private final int SHARE_TEXT = 1;
    //分享图片
    private final int SHARE_IMG  = 2;
    //分享类型
    private       int SHARE_TYPE = SHARE_IMG;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        // Binding must come first because initViews and initData both touch the bound views.
        ButterKnife.bind(this);
        //初始化视图
        initViews();
        //初始化数据
        initData();
    }

    @Override
    protected void initData()
    {
        shareUrl = "";
        //邀请码Url
        url = "http://server.example:2202/hdUser/getInvitationCode";
        // Created here, before initInvitationCodeUrl at the end of this method, which calls it.
        presenter = initPresenter();
        //分享(注册)
        regToWx();
        fragmentList = new ArrayList<>();
        //车生活
        fragmentList.add(new InviteCarLifeFragment());
        //直播、商城
        fragmentList.add(new InviteLiveFragment());
        fragmentList.add(new InviteShopfragment());
        //适配器
        fragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        //设置适配器
        mVpInvite.setAdapter(fragmentPagerAdapter);
        //初始化选项
        mVpInvite.setCurrentItem(0);
        // Swiping between the three pages moves the indicator (initViewPagerView).
        mVpInvite.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                LogManager.i(TAG, "onPageScrolled");
            }

            @Override
            public void onPageSelected(int position)
            {
                LogManager.i(TAG, "onPageSelected");
                initViewPagerView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                LogManager.i(TAG, "onPageScrollStateChanged");
            }
        });
        //初始化邀请码Url
        initInvitationCodeUrl();
    }

    @Override
    protected void initViews()
    {
        //标题栏
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight(this));
        mViewTopBar.setLayoutParams(lp);
        setTopBar(topbar, R.color.colorTransparentA);
        imvBack.setColorFilter(getResources().getColor(R.color.colorWhiteA));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // loadView is laid over the whole content, centred.
        InviteFriendsActivity.this.addContentView(loadView, params);
    }

    @Override
    protected MinePresenterImpl initPresenter()
    {
        return new MinePresenterImpl(this, this);
    }

    /**
     * 切换ViewPager视图
     */
    private void initViewPagerView(int position)
    {
        // All three indicators are hidden first, so exactly one is visible for positions 0 to 2;
        // for example swiping to position 2 leaves only v_pager_three_chancke shown, and any other
        // position leaves none.
        v_pager_one_chancke.setVisibility(View.GONE);
        v_pager_two_chancke.setVisibility(View.GONE);
        v_pager_three_chancke.setVisibility(View.GONE);
        switch (position)
        {
            case 0:
                v_pager_one_chancke.setVisibility(View.VISIBLE);
                break;
            case 1:
                v_pager_two_chancke.setVisibility(View.VISIBLE);
                break;
            case 2:
                v_pager_three_chancke.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化邀请码Url
     */
    private void initInvitationCodeUrl()
    {
        //参数
        bodyParams.clear();
        //用户ID
        bodyParams.put("userId", mineApplication.getUserId_2());
        //Data数据
        String jsonDta = MapManager.mapToJsonStr(bodyParams);
        // The map now holds only the user id; it is serialized to JSON before encryption.
        LogManager.i(TAG, "jsonDta*****" + jsonDta);
        // The body is rebuilt so the request carries a single "data" entry holding the encrypted
        // JSON instead of the plain user id.
        try
        {
            //Data加密
            String dataEncrypt = AESManager.aesEncrypt(jsonDta);
            LogManager.i(TAG, "dataEncrypt*****" + dataEncrypt);
            //清空
            bodyParams.clear();
            //新加密Data数据
            bodyParams.put("data", dataEncrypt);
            // The ciphertext is decrypted again here only so the round-trip result can be logged.
            String dataNew = AESManager.aesDecrypt(dataEncrypt);
            LogManager.i(TAG, "dataNew*****" + dataNew);
            //加载邀请码Url
            presenter.invitationCodeUrl(url, bodyParams);
        } catch (Exception e)
        {
            // If encryption throws, the request is never sent and shareUrl stays "".
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so the presenter's loading calls change nothing on this screen.
     */
    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    /***
     * 微信分享
     */
    private void regToWx()
    {
        // The true argument asks the SDK to check the app signature; registerApp then registers
        // the app ID with WeChat so later sendReq calls are accepted.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 显示分享海报的对话框
     */
    private void showSharePosterDialog()
    {
        // The callback is set on the fragment so the dialog's clicks come back to onDialogClick.
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.show(getFragmentManager(), "ShareDialogFragment");
        fragment.setOnDialogCallback(this);
    }

    /**
     * 图片
     */
    private void initShareWithWechat(int wechatFlag)
    {
        //构建图片Media对象
        WXImageObject imageObject = new WXImageObject(bitmapShare);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmapShare, 120, 120, true);
        bitmapShare.recycle();
        // bitmapToByteArray compresses the thumbnail and, with needClose true, recycles it too.
        msg.thumbData = bitmapToByteArray(bitmap, true);
        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
        req.message = msg;
        //0发送给好友，否则发送到朋友圈
        req.scene = wechatFlag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 文本
     */
    private void shareText(int wechatFlag)
    {
        // Shares whatever the invitation request stored, which is "" if no URL has arrived.
        String text = shareUrl;
        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求,用于在回调中识别请求
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        // Unlike the image path, the caller passes the SDK scene constant directly rather than 0
        // or 1.
        req.scene = wechatFlag;//SendMessageToWX.Req.WXSceneSession WXSceneTimeline
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * 构建 transaction
     */
    private String buildTransaction(final String type)
    {
        // Yields the type followed by the current millisecond count, for example "img" plus the
        // millis; a null type yields only the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System
                .currentTimeMillis());
    }

    /**
     * bitmap转换为byte数组
     *
     * @param bmp       bitmap对象
     * @param needClose 是否需要回收
     * @return 压缩后的bitmap转换为byte数组
     */
    private byte[] bitmapToByteArray(final Bitmap bmp, final boolean needClose)
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect; compression must happen
        // before recycle, since a recycled bitmap cannot be drawn.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needClose)
        {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try
        {
            // Closing a ByteArrayOutputStream has no effect, so the bytes already taken are
            // unaffected by the catch.
            output.close();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDialogClick(View view, String value)
    {
        // Two-level dispatch: the clicked button picks friend chat or timeline and SHARE_TYPE
        // picks text or image; for example the friends button with SHARE_TEXT calls
        // shareText(WXSceneSession), with SHARE_IMG it calls initShareWithWechat(0).
        switch (view.getId())
        {
            //微信好友
            case R.id.layout_we_chat_friends:
                switch (SHARE_TYPE)
                {
                    case SHARE_TEXT:
                        shareText(SendMessageToWX.Req.WXSceneSession);
                        break;
                    case SHARE_IMG:
                        initShareWithWechat(0);
                        break;
                    default:
                        break;
                }
                break;
            //朋友圈
            case R.id.layout_circle_friends:
                switch (SHARE_TYPE)
                {
                    case SHARE_TEXT:
                        shareText(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    case SHARE_IMG:
                        initShareWithWechat(1);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // The launcher sets jumpStatue; when absent it defaults to 0 and normal back handling
        // runs.
        int jumpStatue = getIntent().getIntExtra("jumpStatue", 0);
        switch (jumpStatue)
        {
            //幸运抽奖
            case 1:
                // For value 1 the lucky draw screen is opened with the same webUrl this screen was
                // given, and this screen finishes.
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
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.layout_share, R.id.tev_invite_share_img, R.id.tev_invite_share_url})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.layout_share:
            // Both share-image views take a screenshot of the root view of the fragment at the
            // pager's current index, so the poster matches the page on screen.
            case R.id.tev_invite_share_img:
                //分享类型
                SHARE_TYPE = SHARE_IMG;
                bitmapShare = ScreenShotManager.getCacheBitmapFromView(this, fragmentPagerAdapter.getItem(mVpInvite.getCurrentItem()).getView());
                showSharePosterDialog();
                break;
            case R.id.tev_invite_share_url:
                //分享类型
                SHARE_TYPE = SHARE_TEXT;
                // Text sharing needs no capture, only shareUrl, which may still be "".
                showSharePosterDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void invitationCodeUrlSuccess(InvitationCodeUrlBean.DataBean data)
    {
        // Results arriving after the screen starts finishing are ignored; null data or an empty
        // URL is stored as "".
        if (!isFinishing())
        {
            if (data == null || TextUtils.isEmpty(data.getUrl()))
            {
                shareUrl = "";
            } else
            {
                shareUrl = data.getUrl();
            }
        }
    }

    @Override
    public void invitationCodeUrlError(String error)
    {
        // Error "-1" opens the log-out dialog unless the screen is finishing; any other error
        // string is shown as a toast.
        if ("-1".equals(error))
        {
            if (!isFinishing())
            {
                AlertDialogManager.showLogOutAlertDialog(this);
            }
        } else
        {
            showToast(error);
        }
    }
}
