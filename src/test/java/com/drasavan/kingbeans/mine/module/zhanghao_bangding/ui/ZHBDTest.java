/*
 * Covers sub-account binding and HD transfer against the stub backend, using canned answers set
 * with Backend.answer. The getUserBind "state" decides the layout: 0 shows the bind form and, once
 * bound, the parent phone and HD balance; 2 shows a list of sub-accounts. Non-zero codes show a
 * toast, or a dialog for -1. ZZActivity pre-fills the amount from the cached user's oil value,
 * which oil() sets. It checks the range first, then the password, before any transfer request is
 * sent.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Sub-accounts (MF tev_zhuanghao_bangding): bind to a parent, see the parent or the sub-accounts, transfer HD. */
@RunWith(RobolectricTestRunner.class)
public class ZHBDTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /** Asserts that the request sent equals {@code expected}, whatever the order of its fields. */
    private static void sent(String expected, String request) {
        assertEquals(JSON.parseObject(expected), JSON.parseObject(request));
    }

    /** Gives the signed-in user {@code oil} HD, as /hdUser/v2/getUserById leaves it. */
    private static void oil(double oil) {
        // Reads the cached user info, changes its oil field and stores it back, because ZZActivity
        // reads the balance from this cache when it starts.
        UserInfoBean.DataBean data = app().getUserInfoJson();
        data.getUser().setOil(oil);
        app().setUserInfoJson(data);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void bindToParentAccountShowsParentAndBalance() throws Exception {
        // State 0 means not yet bound, so the bind form layout_add_mu is the one shown.
        Backend.answer("/xchCurrencyConvert/getUserBind", "{\"code\":0,\"data\":{\"state\":0}}");
        ZHBDActivity activity = start(ZHBDActivity.class, null);
        request("/xchCurrencyConvert/getUserBind");
        assertTrue(shown(activity, R.id.layout_add_mu));
        type(activity, R.id.et_mu_zhanghao, "13900000000");
        type(activity, R.id.et_mu_password, "secret");
        tap(activity, R.id.tev_tijiao_btn);
        sent("{\"userId\":\"1\",\"userName\":\"13900000000\",\"password\":\"secret\"}",
                request("/xchCurrencyConvert/setUserBind"));
        // After a successful bind the screen requests the user again, and that answer fills in the
        // parent phone and HD balance asserted below.
        request("/hdUser/v2/getUserById");
        assertEquals("成功", toast());
        assertTrue(shown(activity, R.id.layout_zhuanzhang_phone));
        assertEquals("13800000000", text(activity, R.id.tv_zhuanzhang_phone));
        // The stub answer for getUserById yields "10.0" as the HD balance, while the form fields
        // are now hidden.
        assertEquals("10.0", text(activity, R.id.tev_mine_hd_num));
        assertTrue(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        assertFalse(activity.findViewById(R.id.et_mu_zhanghao).isShown());
        tap(activity, R.id.tev_zhuanzhang_btn);
        assertEquals(ZZActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void parentAccountListsItsSubAccounts() throws Exception {
        // State 2 with a list marks a parent account, and each list entry's phone becomes one row.
        Backend.answer("/xchCurrencyConvert/getUserBind",
                "{\"code\":0,\"data\":{\"state\":2,\"list\":[{\"phone\":\"13911112222\"}]}}");
        ZHBDActivity activity = start(ZHBDActivity.class, null);
        request("/xchCurrencyConvert/getUserBind");
        RecyclerView list = activity.findViewById(R.id.rv_zi_zhanghao_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("13911112222",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_zi_zhuanzhang_phone)).getText().toString());
        // This is written as assertTrue on a negation, equivalent to assertFalse on shown.
        assertTrue(!shown(activity, R.id.layout_add_mu));
        assertFalse(activity.findViewById(R.id.et_mu_password).isShown());
        assertFalse(activity.findViewById(R.id.tev_mine_hd_num).isShown());
    }

    @Test
    public void bindFormChecksAccountThenPassword() throws Exception {
        Backend.answer("/xchCurrencyConvert/getUserBind", "{\"code\":0,\"data\":{\"state\":0}}");
        ZHBDActivity activity = start(ZHBDActivity.class, null);
        request("/xchCurrencyConvert/getUserBind");
        tap(activity, R.id.tev_tijiao_btn);
        // With both fields empty, only the account message appears, so the account is checked
        // before the password.
        assertEquals("请填写账号！", toast());
        type(activity, R.id.et_mu_zhanghao, "13900000000");
        tap(activity, R.id.tev_tijiao_btn);
        assertEquals("请填写密码！", toast());
        // Neither failed check sent a bind request.
        assertNull(Backend.lastRequest("/xchCurrencyConvert/setUserBind"));
    }

    @Test
    public void serverErrorsToastOrLogOut() throws Exception {
        // Code 1 puts the server's message into a toast.
        Backend.answer("/xchCurrencyConvert/getUserBind", "{\"code\":1,\"message\":\"未开放\"}");
        start(ZHBDActivity.class, null);
        request("/xchCurrencyConvert/getUserBind");
        assertEquals("未开放", toast());

        // The reset clears the previous answer and requests, so the second start sees only the
        // code -1 answer.
        Backend.reset();
        Backend.answer("/xchCurrencyConvert/getUserBind", "{\"code\":-1,\"message\":\"\"}");
        start(ZHBDActivity.class, null);
        request("/xchCurrencyConvert/getUserBind");
        // Code -1 shows a dialog instead of a toast, even though its message is empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void transferSendsAmountAndPasswordThenCloses() throws Exception {
        oil(10.0);
        ZZActivity activity = start(ZZActivity.class, null);
        // The amount field starts at the whole balance, so 10.0 from oil(10.0) is shown as "10.0".
        assertEquals("10.0", text(activity, R.id.edt_buy_order_number));
        type(activity, R.id.edt_buy_order_deals_password, "pw");
        tap(activity, R.id.tev_buy_order_determine);
        // The amount is sent as the string "10.0" along with the user id and the typed password.
        sent("{\"userId\":\"1\",\"num\":\"10.0\",\"password\":\"pw\"}",
                request("/xchCurrencyConvert/transfer"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transferChecksRangeThenPassword() throws Exception {
        oil(10.0);
        ZZActivity activity = start(ZZActivity.class, null);
        // 11 exceeds the balance of 10.0, so the range message appears before the empty password
        // is checked.
        type(activity, R.id.edt_buy_order_number, "11");
        tap(activity, R.id.tev_buy_order_determine);
        assertEquals("超出范围！", toast());
        // 5 lies within 0 to 10.0, so the check moves on to the empty password.
        type(activity, R.id.edt_buy_order_number, "5");
        tap(activity, R.id.tev_buy_order_determine);
        assertEquals("请填写密码！", toast());
        assertNull(Backend.lastRequest("/xchCurrencyConvert/transfer"));
    }

    @Test
    public void transferRefusesAnAmountThatIsNotANumber() throws Exception {
        oil(10.0);
        ZZActivity activity = start(ZZActivity.class, null);
        // "." cannot be read as a number and gets the same out-of-range message as 11, so no
        // transfer is sent.
        type(activity, R.id.edt_buy_order_number, ".");
        type(activity, R.id.edt_buy_order_deals_password, "pw");
        tap(activity, R.id.tev_buy_order_determine);
        assertEquals("超出范围！", toast());
        assertNull(Backend.lastRequest("/xchCurrencyConvert/transfer"));
    }
}
