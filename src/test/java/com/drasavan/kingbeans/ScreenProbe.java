package com.drasavan.kingbeans;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Looks at a window as a user would: which views show, where, how large, and which one a touch
 * reaches. Used by the walk from the start (native graphics).
 */
public final class ScreenProbe {

    private ScreenProbe() {
    }

    /** Where {@code view} lies in its window. */
    public static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view a touch at (x, y) of the window reaches: the topmost clickable view under it, as the host dispatches. */
    public static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View reached = hit(group.getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * What keeps a user from {@code control}: it is not shown, 0 px, off the window, or a touch at
     * its middle reaches another view. Null when a touch reaches it.
     */
    public static String fault(View control) {
        if (!control.isShown()) {
            return name(control) + " is not shown";
        }
        Rect at = place(control);
        View root = control.getRootView();
        if (at.width() == 0 || at.height() == 0) {
            return name(control) + " is " + at.width() + "x" + at.height() + " px";
        }
        if (!new Rect(0, 0, root.getWidth(), root.getHeight()).contains(at.centerX(), at.centerY())) {
            return name(control) + " at " + at.toShortString() + " is off the " + root.getWidth() + "x"
                    + root.getHeight() + " window";
        }
        View reached = hit(root, at.centerX(), at.centerY());
        for (View v = reached; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return null;
            }
        }
        return "a touch at the middle of " + name(control) + " reaches " + (reached == null ? "nothing" : name(reached));
    }

    /** Saves a picture of {@code root}'s window and prints its views. */
    public static void look(View root, String name) throws Exception {
        File dir = new File("target/walk");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[walk] " + name + " " + root.getWidth() + "x" + root.getHeight());
        print(root, "  ");
    }

    /** Prints each view that shows, with its size, its place in the window and its text. */
    private static void print(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        Rect at = place(v);
        String text = v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())
                ? " \"" + ((TextView) v).getText().toString().replace('\n', ' ') + "\"" : "";
        System.out.println("[walk] " + indent + v.getClass().getSimpleName() + " " + name(v) + " "
                + at.width() + "x" + at.height() + "@" + at.left + "," + at.top + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View v) {
        if (v.getId() != View.NO_ID) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return "#" + Integer.toHexString(v.getId());
            }
        }
        return v.getClass().getSimpleName();
    }
}
