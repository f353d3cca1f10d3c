/*
 * Tests the auditor approval screens. ApprovalActivity shows three tabs, each a fragment with its
 * own request, and opens ApprovalMessageActivity for a tapped row. The message screen approves
 * after a popup confirm. ApprovalRejectActivity sends a required reason. The PENDING JSON, parsed
 * into the app's list bean, is the item passed in as the approvalBean extra; swapping its state
 * gives a finished item, which shows no buttons.
 */
package com.drasavan.kingbeans.mine.module.approval;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.MineTestData.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalAllFragment;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalLoadingFragment;
import com.drasavan.kingbeans.mine.module.approval.fragment.ApprovalOverFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Approvals for auditors: the three lists, approving and rejecting with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /**
     * Item 7 in state 0, which counts as pending. Its oil 1.23456 and honor -0.5 exercise the
     * signed four-decimal display on the message screen.
     */
    private static final String PENDING = "{\"id\":7,\"title\":\"提现申请\",\"content\":\"申请提现\",\"createTime\":1704074400000,"
            + "\"state\":0,\"userId\":2,\"realName\":\"李四\",\"userName\":\"13900000000\",\"nickName\":\"小李\","
            + "\"hdu\":\"3\",\"oil\":1.23456,\"honor\":-0.5}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails with a NullPointerException if the tab's fragment has not been created and given a
     * view yet.
     */
    private static View list(ApprovalActivity activity, Class<? extends Fragment> tab) {
        return fragment(activity, tab).getView().findViewById(R.id.rv_approval_list);
    }

    /**
     * Parses a fresh bean on each call, so no test shares or changes another test's item.
     */
    private static ApprovalListBean.DataBean.ListBean pending() {
        return JSON.parseObject(PENDING, ApprovalListBean.DataBean.ListBean.class);
    }

    @Test
    public void tabsListRequestsAndOpenOne() throws Exception {
        ApprovalActivity activity = start(ApprovalActivity.class, null);
        // The All tab asks for twenty rows and sends no state field at all.
        JSONObject all = JSON.parseObject(request("/hdActiviti/list"));
        assertEquals("20", all.getString("showCount"));
        assertFalse(all.containsKey("state"));
        View rows = list(activity, ApprovalAllFragment.class);
        // The first row of the default list is already approved.
        assertEquals("示例标题1", rowText(rows, 0, R.id.tev_approval_content));
        assertEquals("已通过", rowText(rows, 0, R.id.tev_approval_statue));

        // The pending tab sends state 0 and the finished tab sends state 1; run(300) lets each tab
        // switch issue its request.
        tap(activity, R.id.layout_approval_loading);
        run(300);
        assertEquals("0", JSON.parseObject(request("/hdActiviti/list")).getString("state"));
        list(activity, ApprovalLoadingFragment.class);
        tap(activity, R.id.layout_approval_over);
        run(300);
        assertEquals("1", JSON.parseObject(request("/hdActiviti/list")).getString("state"));
        list(activity, ApprovalOverFragment.class);

        ((RecyclerView) rows).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(ApprovalMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((ApprovalListBean.DataBean.ListBean) next.getSerializableExtra("approvalBean")).getId());
    }

    @Test
    public void pendingRequestIsApprovedAfterConfirming() throws Exception {
        Intent intent = new Intent().putExtra("approvalBean", pending());
        ApprovalMessageActivity activity = start(ApprovalMessageActivity.class, intent);
        assertEquals("提现申请", text(activity, R.id.tev_approval_title));
        // The user number line shows the item's userId, not its userName.
        assertEquals("2", text(activity, R.id.tev_approval_user_num));
        // Oil and honor are shown signed with four decimals. 1.23456 appears as +1.2345, not
        // 1.2346, so the fifth digit is dropped rather than rounded up; -0.5 appears as -0.5000.
        assertEquals("+1.2345", text(activity, R.id.tev_approval_oil));
        assertEquals("-0.5000", text(activity, R.id.tev_approval_honor));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_btn).getVisibility());
        assertTrue(activity.findViewById(R.id.tev_approval_adopt).isShown());

        tap(activity, R.id.tev_approval_adopt);
        // Approving goes through a confirm popup; its yes button is what sends the request.
        MineTestData.popup().findViewById(R.id.tev_update_app_yes_btn).performClick();
        JSONObject sent = JSON.parseObject(request("/hdActiviti/approval"));
        // Approval sends state 1 with the item's id 7, and on success the screen toasts the
        // message and finishes.
        assertEquals("1", sent.getString("state"));
        assertEquals("7", sent.getString("id"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneRequestHasNoButtons() throws Exception {
        Intent intent = new Intent().putExtra("approvalBean",
                JSON.parseObject(PENDING.replace("\"state\":0", "\"state\":1"), ApprovalListBean.DataBean.ListBean.class));
        ApprovalMessageActivity activity = start(ApprovalMessageActivity.class, intent);
        // For a finished item (state 1), the button row is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_btn).getVisibility());
        assertFalse(activity.findViewById(R.id.tev_approval_adopt).isShown());
    }

    @Test
    public void rejectionSendsTheReasonAndReturnsToTheList() throws Exception {
        ApprovalRejectActivity activity = start(ApprovalRejectActivity.class, new Intent().putExtra("approvalBean", pending()));
        type(activity, R.id.et_approval_content, "资料不全");
        // The counter shows the reason's length in characters: four characters give "4".
        assertEquals("4", text(activity, R.id.tev_approval_content_num));
        tap(activity, R.id.tev_approval_up_reject);
        MineTestData.popup().findViewById(R.id.tev_update_app_yes_btn).performClick();
        JSONObject sent = JSON.parseObject(request("/hdActiviti/approval"));
        // A rejection sends state 2 with the reason as cause, then starts the approval list again.
        assertEquals("2", sent.getString("state"));
        assertEquals("资料不全", sent.getString("cause"));
        assertEquals(ApprovalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rejectionNeedsAReason() throws Exception {
        ApprovalRejectActivity activity = start(ApprovalRejectActivity.class, new Intent().putExtra("approvalBean", pending()));
        // With no reason typed, the screen toasts a prompt, and the 300 ms run confirms that no
        // approval request followed.
        tap(activity, R.id.tev_approval_up_reject);
        assertEquals("请填写驳回原因！", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdActiviti/approval"));
    }

    @Test
    public void expiredLoginOnApprovalShowsTheLogoutDialog() throws Exception {
        // Code -1 on approval brings up the logout dialog, and the message screen stays open.
        Backend.answer("/hdActiviti/approval", "{\"code\":-1,\"message\":\"登录过期\"}");
        ApprovalMessageActivity activity = start(ApprovalMessageActivity.class, new Intent().putExtra("approvalBean", pending()));
        tap(activity, R.id.tev_approval_adopt);
        MineTestData.popup().findViewById(R.id.tev_update_app_yes_btn).performClick();
        request("/hdActiviti/approval");
        assertEquals("登录过期，请重新登录", MineTestData.dialogMessage());
        assertFalse(activity.isFinishing());
    }
}
