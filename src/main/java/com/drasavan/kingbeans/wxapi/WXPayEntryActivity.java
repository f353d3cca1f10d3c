/*
 * Receives the WeChat Pay result that arrives by intent. onCreate and onNewIntent pass each intent
 * to the WeChat API object, which calls back onResp on this activity. onResp shows a toast for
 * success, cancellation or failure. A successful group-buy order also opens the group-buy
 * completion screen. The activity then finishes.
 */
package com.drasavan.kingbeans.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.Constants;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.drasavan.kingbeans.pingtuan.ui.PintuanPaymentOverActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信付款后打开本页（包名.wxapi.WXPayEntryActivity）。拼团订单（extData PINTUAN_ORDER）
 * 付款成功时进入拼团支付完成页，金额取下单时存下的 Constants.PINTUAN_ORDER_VALUE；取消或失败只提示。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent carries no WeChat message; with nothing to
        // deliver, the activity closes at once.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this delivery rather than the one the activity
        // was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses produce toasts; any other response type falls through to finish with
        // no message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastManager.show(getString(R.string.pay_success));
                // The cast holds because the type was checked as a pay command; calling equals on
                // the constant makes a null extData simply not match.
                if (Constants.PINTUAN_ORDER.equals(((PayResp) resp).extData)) {
                    Intent intent = new Intent(this, PintuanPaymentOverActivity.class);
                    intent.putExtra("money", Constants.PINTUAN_ORDER_VALUE);
                    startActivity(intent);
                }
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastManager.show(getString(R.string.cancellation_of_payment));
            } else {
                ToastManager.show(getString(R.string.pay_failed));
            }
        }
        // Reached for every response, so this result screen never stays open after the answer is
        // handled.
        finish();
    }
}
