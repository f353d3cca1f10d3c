package com.drasavan.kingbeans.mine.module.city_partner;

import static com.drasavan.kingbeans.AppRunner.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + " top=" + v.getTop());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void dbg() throws Exception {
        backend(); allowAll(); signIn();
        CityShopActivity a = start(CityShopActivity.class, new Intent().putExtra("city", "北京市"));
        request("/hdCity/getCityShopDetails");
        run(500);
        RecyclerView r = a.findViewById(R.id.city_shop_message_recycler_view);
        System.out.println("DBG adapter count " + r.getAdapter().getItemCount());
        dump(a.getWindow().getDecorView(), "");
    }
}
