/*
 * Binds the eight views of one consumption record row to the holder's fields by resource id and
 * later clears them. The constructor looks up each view in the row and stores it with its expected
 * type; unbind then drops the target and nulls every field. The two steps pair up: one
 * construction, then at most one unbind.
 */
package com.drasavan.kingbeans.mine.module.vip.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavan.kingbeans.R;

public class ConsumptionRecordAdapter$ContentHolder_ViewBinding implements Unbinder {
    private ConsumptionRecordAdapter.ContentHolder target;

    @UiThread
    public ConsumptionRecordAdapter$ContentHolder_ViewBinding(ConsumptionRecordAdapter.ContentHolder target, View source) {
        this.target = target;

        // Each lookup fails if the row has no view with that id, and the quoted field name
        // identifies the field in that failure.
        target.tevVipDay = Utils.findRequiredViewAsType(source, R.id.tev_vip_day, "field 'tevVipDay'", TextView.class);
        target.tevVipOverDay = Utils.findRequiredViewAsType(source, R.id.tev_vip_over_day, "field 'tevVipOverDay'", TextView.class);
        target.tevVipTakeEffect = Utils.findRequiredViewAsType(source, R.id.tev_vip_take_effect, "field 'tevVipTakeEffect'", TextView.class);
        target.tevVipOverTime = Utils.findRequiredViewAsType(source, R.id.tev_vip_over_time, "field 'tevVipOverTime'", TextView.class);
        target.tevVipBuyMoney = Utils.findRequiredViewAsType(source, R.id.tev_vip_buy_money, "field 'tevVipBuyMoney'", TextView.class);
        target.tevVipBuyStyle = Utils.findRequiredViewAsType(source, R.id.tev_vip_buy_style, "field 'tevVipBuyStyle'", TextView.class);
        target.tevVipOrderNum = Utils.findRequiredViewAsType(source, R.id.tev_vip_order_num, "field 'tevVipOrderNum'", TextView.class);
        target.layoutVipRecord = Utils.findRequiredViewAsType(source, R.id.layout_vip_record, "field 'layoutVipRecord'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumptionRecordAdapter.ContentHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder stop referencing the row's views after unbinding.
        target.tevVipDay = null;
        target.tevVipOverDay = null;
        target.tevVipTakeEffect = null;
        target.tevVipOverTime = null;
        target.tevVipBuyMoney = null;
        target.tevVipBuyStyle = null;
        target.tevVipOrderNum = null;
        target.layoutVipRecord = null;
    }
}
