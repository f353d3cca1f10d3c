/*
 * Shows the payment screen for an order passed in the launching Intent. It displays a QR code
 * built from the order's code string, the amount floored to two decimals with the currency unit
 * appended, and the order message. A Timer polls the order's payment state every five seconds by
 * sending the encrypted user and order ids through UpdateAlipayPresenterImpl.payment. A success
 * answer sets RESULT_OK and closes the screen, an error of "-1" opens the logout dialog, and any
 * other error is shown as a toast. Polling lasts until onDestroy, and the payment area can be
 * saved as an image to external storage.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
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
import com.drasavan.kingbeans.custom_view.TextClickPayment;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.manager.AlertDialogManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.manager.MapManager;
import com.drasavan.kingbeans.manager.Okhttp3Manager;
import com.drasavan.kingbeans.manager.ScreenManager;
import com.drasavan.kingbeans.manager.ScreenShotManager;
import com.drasavan.kingbeans.manager.ZXingManager;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;
import com.drasavan.kingbeans.mine.module.alipay_account.presenter.UpdateAlipayPresenterImpl;
import com.drasavan.kingbeans.mine.module.alipay_account.view.IPaymentView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class PaymentActivity extends BaseMvpAppActivity<IBaseView,UpdateAlipayPresenterImpl> implements IPaymentView{
    private static final String TAG = "PaymentActivity";

    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tev_title)
    TextView tevTitle;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tev_amount_to_be_paid)
    TextView tevAmountToBePaid;
    @BindView(R.id.tev_amount_to_be_paid_number)
    TextView tevAmountToBePaidNumber;
    @BindView(R.id.tev_modify_alipay_account)
    TextView tevModifyAlipayAccount;
    @BindView(R.id.imv_QR_code)
    ImageView imvQRCode;
    @BindView(R.id.tev_please_pay_by_scanning_wechat_code)
    TextView tevPleasePayByScanningWechatCode;
    @BindView(R.id.tev_save_pictures)
    TextView tevSavePictures;
    @BindView(R.id.layout_payment)
    LinearLayout layoutPayment;

    private Intent intent;
    private Bundle bundle;
    /**
     * Order data read from the Intent extra "UpdateAlipayAccountData" in initData; initViews and
     * the polling both read it, so it must be set before either runs.
     */
    private UpdateAlipayAccountBean.DataBean success;
    /**
     * Trade number of that order, sent with every status poll.
     */
    private String orderId;
    /**
     * The polling timer and its task are created on first use and set to null by stopTimerPayment,
     * so a later start builds new ones.
     */
    private Timer timerPayment;
    private TimerTask timerTaskPayment;
    private DecimalFormat decimalFormat;
    private Bitmap bitmapSavePictures;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        // initData must run before initViews, because initViews reads success and decimalFormat;
        // polling starts last, once both are ready.
        initData();
        initViews();
        initLoadData();
    }
    @Override
    protected void initData() {
        FrameLayout.LayoutParams loadViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        loadViewParams.gravity = Gravity.CENTER;
        // The shared loading view is laid over the whole content and centred, so showLoading
        // covers the screen.
        addContentView(loadView,loadViewParams);
        presenter = initPresenter();
        intent = getIntent();
        bundle = intent.getExtras();
        // The launching Intent must carry this parcelable; the trade number and every displayed
        // value come from it.
        success = bundle.getParcelable("UpdateAlipayAccountData");
        decimalFormat=new DecimalFormat("0.00");
        // FLOOR truncates instead of rounding: 12.349 shows as 12.34, and 0.5 shows as 0.50.
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        orderId = success.getTradeNo();
    }
    @Override
    protected void initViews() {
        setTopBar(topbar, R.color.colorWhiteA);
        // The QR image is 185 dp square, converted to pixels for this display.
        Bitmap bitmap = ZXingManager.createQRImage(success.getQrcode(), ScreenManager.dipTopx(this,185), ScreenManager.dipTopx(this,185));
        imvQRCode.setImageBitmap(bitmap);

        // Example: an amount of 25.999 formats to 25.99, and then the unit string from
        // R.string.yuan is appended.
        String moneyFormat = decimalFormat.format(Double.valueOf(success.getAmount()));
        tevAmountToBePaidNumber.setText(moneyFormat+getResources().getString(R.string.yuan));
        tevModifyAlipayAccount.setText(success.getMsg());

        // The shown text is read back so the spans below index exactly what is displayed; the
        // range length-1 to length covers only the final character, the last character of the unit
        // string, which is made red, clickable through TextClickPayment and half size.
        String amountToBePaidNumber = tevAmountToBePaidNumber.getText().toString();
        SpannableStringBuilder amountToBePaidNumberSsb = new SpannableStringBuilder(amountToBePaidNumber);
        int length = amountToBePaidNumber.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorRedD));
        amountToBePaidNumberSsb.setSpan(foregroundColorSpan,length -1,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the clickable span to receive taps.
        tevAmountToBePaidNumber.setMovementMethod(LinkMovementMethod.getInstance());
        TextClickPayment textClickPayment = new TextClickPayment(PaymentActivity.this);
        amountToBePaidNumberSsb.setSpan(textClickPayment,length -1,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        amountToBePaidNumberSsb.setSpan(relativeSizeSpan, length-1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tevAmountToBePaidNumber.setText(amountToBePaidNumberSsb);
    }
    @Override
    protected UpdateAlipayPresenterImpl initPresenter() {
        return new UpdateAlipayPresenterImpl(this,this);
    }
    @Override
    protected void initLoadData() {
        super.initLoadData();
        initTimerPayment();
    }
    /**
     * 定时轮询查询支付状态
     * 5秒后开始调度
     * 每隔5秒调度一次
     */
    private void initTimerPayment() {
        LogManager.i(TAG,"initTimerPayment");
        // Reusing existing objects keeps one timer per screen. A TimerTask can be scheduled only
        // once, so calling this a second time without stopTimerPayment in between would throw
        // IllegalStateException.
        if (timerPayment == null){
            timerPayment = new Timer();
        }
        if (timerTaskPayment == null){
            timerTaskPayment = new TimerTask() {
                @Override
                public void run() {
                    initPayment();
                }
            };
        }
        if (timerPayment != null && timerTaskPayment != null){
            // First poll after 5000 ms, then each later poll 5000 ms after the previous run began;
            // the runs happen on the Timer's own background thread, not the UI thread.
            timerPayment.schedule(timerTaskPayment,5000,5000);
        }
    }
    /**
     * 停止定时器
     */
    private void stopTimerPayment(){
        // Cancelling the Timer stops future runs, and setting both fields to null lets
        // initTimerPayment start over; a second call finds both null and does nothing.
        if (timerPayment != null){
            timerPayment.cancel();
            timerPayment = null;
        }
        if (timerTaskPayment != null){
            timerTaskPayment.cancel();
            timerTaskPayment = null;
        }
    }
    @Override
    public void showLoading() {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
    }
    @Override
    public void hideLoading() {
        // Posted to the UI thread so it works when called from a callback on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.stop();
                loadView.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void paymentSuccess(String success) {
        // The server's string is not passed on; the caller only gets RESULT_OK with the fixed
        // extra paymentSuccess=paymentSuccess, and finish leads to onDestroy, which ends polling.
        intent = new Intent();
        bundle = new Bundle();
        bundle.putString("paymentSuccess","paymentSuccess");
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }
    @Override
    public void paymentError(String msg) {
        // "-1" is handled as a signal to log the user out, and the dialog is shown on the UI
        // thread; any other text goes to a toast.
        if ("-1".equals(msg)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialogManager.showLogOutAlertDialog(PaymentActivity.this);
                }
            });
        }else {
            showToast(msg);
        }
    }
    /**
     * 轮询查询支付状况
     */
    private void initPayment() {
        // A tick is skipped when there is no network or the user id is null or empty, and is tried
        // again on the next tick.
        if (Okhttp3Manager.isNetworkAvailable(this)){
            String userId = mineApplication.getUserId_2();
            if (userId != null && !"".equals(userId)){

                url = "http://api.example:2202/trade/getPayOrderState";

                // url and bodyParams are shared fields reused on every poll. The map is cleared
                // before the plain ids go in, and cleared again before the encrypted form replaces
                // them, so the request body ends up with the single key data.
                bodyParams.clear();
                bodyParams.put("userId",userId);
                bodyParams.put("orderId",orderId);

                String jsonDta = MapManager.mapToJsonStr(bodyParams);
                LogManager.i(TAG,"jsonDta*****"+jsonDta);
                try{
                    // If encryption or the request setup throws, the exception is only printed and
                    // this tick sends nothing.
                    String dataEncrypt = AESManager.aesEncrypt(jsonDta);
                    LogManager.i(TAG,"dataEncrypt*****"+dataEncrypt);
                    bodyParams.clear();
                    bodyParams.put("data",dataEncrypt);

                    String dataNew = AESManager.aesDecrypt(dataEncrypt);
                    LogManager.i(TAG,"dataNew*****"+dataNew);
                    presenter.payment(url,bodyParams);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Stopping the timer before super.onDestroy ends polls that would otherwise keep calling
        // the presenter after the screen is gone.
        stopTimerPayment();
        super.onDestroy();
    }
    @OnClick({R.id.layout_back, R.id.tev_save_pictures})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tev_save_pictures:
                // Draws layoutPayment into a bitmap and saves it in the Pictures folder under the
                // external storage root, named with the current time in milliseconds; the toast
                // then shows that full path.
                bitmapSavePictures = ScreenShotManager.getCacheBitmapFromView(PaymentActivity.this, layoutPayment);
                String fileRrlStr = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"Pictures";
                String imageName = System.currentTimeMillis() + "";
                if (ScreenShotManager.saveImageToGallery(PaymentActivity.this,bitmapSavePictures,fileRrlStr,imageName)){
                    showToast(getResources().getString(R.string.pictures_saved_to)+fileRrlStr+ File.separator+imageName+"!");
                }else {
                    showToast(getResources().getString(R.string.failed_to_save_picture_please_try_again));
                }
                break;
        }
    }
}
