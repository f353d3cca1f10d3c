package com.drasavan.kingbeans.first_page;

import static com.drasavan.kingbeans.AppRunner.nextStarted;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the first page's tests share beyond AppRunner: list rows, the next screen, the log-out dialog. */
public final class Screens {

    private Screens() {
    }

    /** Row {@code row} of {@code list}, laid out on a tall screen so that the row has a view. */
    public static View row(RecyclerView list, int row) {
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** The text of view {@code id} in row {@code row} of {@code list}. */
    public static String rowText(RecyclerView list, int row, int id) {
        return text(row(list, row), id);
    }

    /** The text of the TextView {@code id} under {@code root}. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The class name of the next screen the app started, or null. */
    public static String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether the "登录过期" log-out dialog (the answer to code -1) is showing. */
    public static boolean logOutShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText()).contains("登录过期");
    }

    /** The message of the latest dialog, if it is showing, else null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** Taps "确定" on the latest (support) alert dialog. */
    public static void confirmDialog() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The popup window the app showed last (CommonPopupWindow's). */
    public static android.widget.PopupWindow latestPopup() {
        return org.robolectric.Shadows.shadowOf(com.drasavan.kingbeans.AppRunner.app()).getLatestPopupWindow();
    }

    /** Waits (up to 5 s of real time, for the app's java.util.Timer) until {@code path} has had {@code count} requests. */
    public static int waitForRequests(String path, int count) throws InterruptedException {
        int seen = 0;
        for (int i = 0; i < 250; i++) {
            seen = 0;
            for (String[] r : backend.Backend.requests()) {
                seen += path.equals(r[0]) ? 1 : 0;
            }
            if (seen >= count) {
                break;
            }
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        com.drasavan.kingbeans.AppRunner.run(500);
        return seen;
    }

    /** The view under {@code root} whose text is {@code text}, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app's time pass, in real time too (for its java.util.Timer), until {@code done} holds or 15 s passed. */
    public static boolean until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300; i++) {
            if (done.call()) {
                return true;
            }
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return done.call();
    }
}
