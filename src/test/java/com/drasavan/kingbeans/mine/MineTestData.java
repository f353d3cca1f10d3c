package com.drasavan.kingbeans.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.AppRunner;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** What the "mine" tests share: the cached user the mine tab leaves behind, the shown popup and dialog. */
public final class MineTestData {

    private MineTestData() {
    }

    /** Caches the stand-in's /hdUser/v2/getUserById user, as the mine tab does on every start. */
    public static void cacheUser() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend-data/hdUser/v2/getUserById.json")),
                StandardCharsets.UTF_8);
        UserInfoBean bean = JSON.parseObject(json, UserInfoBean.class);
        AppRunner.app().setUserInfoJson(bean.getData());
        AppRunner.app().setAlipyQrcode(bean.getData().getUser().getAlipyQrcode());
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(AppRunner.app()).getLatestPopupWindow().getContentView();
    }

    /** The text of view {@code id} in row {@code position} of the list {@code id} (laid out first). */
    public static String rowText(View list, int position, int id) {
        RecyclerView recyclerView = (RecyclerView) list;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The number of rows of the list. */
    public static int rowCount(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }
}
