package com.drasavan.kingbeans;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

    /** Every view of {@code root}'s window with its size and place, and the faults a user would meet. */
    public static List<String> describe(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (!v.isShown()) {
                continue;
            }
            Rect at = place(v);
            StringBuilder line = new StringBuilder();
            for (View p = v; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
                line.append("  ");
            }
            line.append(v.getClass().getSimpleName()).append(' ').append(name(v)).append(' ')
                    .append(at.width()).append('x').append(at.height()).append('@').append(at.left).append(',').append(at.top);
            if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
                line.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
            }
            boolean content = content(v);
            boolean control = v.isClickable() && !(v instanceof ViewGroup && scrolls((ViewGroup) v));
            if ((content || control) && v.getId() != View.NO_ID && (at.width() == 0 || at.height() == 0)) {
                line.append("  !ZERO");
            }
            if ((content || control) && at.width() > 0 && at.height() > 0) {
                boolean vertical = scrolledBy(v, true);
                boolean horizontal = scrolledBy(v, false);
                if (!horizontal && (at.right > window.right + 1 || at.left < -1)) {
                    line.append("  !OFF-SIDE");
                }
                if (!vertical && (at.bottom > window.bottom + 1 || at.top < -1)) {
                    line.append("  !OFF-BOTTOM");
                }
            }
            if (control && at.width() > 0 && at.height() > 0 && window.contains(at.centerX(), at.centerY())
                    && !scrolledBy(v, true) && !scrolledBy(v, false)) {
                String fault = fault(v);
                if (fault != null) {
                    line.append("  !TOUCH ").append(fault);
                }
            }
            if (control && !hasWordOrPicture(v)) {
                line.append("  !BLANK");
            }
            if (content && at.width() > 0 && at.height() > 0 && !scrolledBy(v, true) && !scrolledBy(v, false)) {
                for (int j = i + 1; j < all.size(); j++) {
                    View w = all.get(j);
                    if (w.isShown() && !isAncestor(v, w) && content(w) && !(w instanceof ViewGroup && !hasPaint(w))) {
                        Rect over = place(w);
                        if (over.contains(at.centerX(), at.centerY()) && over.width() > 0 && over.height() > 0) {
                            line.append("  !COVERED-BY ").append(name(w));
                            break;
                        }
                    }
                }
            }
            if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
                int back = background(v);
                if (back != 0 && (back | 0xff000000) == (((TextView) v).getCurrentTextColor() | 0xff000000)) {
                    line.append("  !TEXT-ON-SAME-COLOUR");
                }
            }
            lines.add(line.toString());
        }
        return lines;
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
        for (String line : describe(root)) {
            System.out.println("[walk]   " + line);
        }
    }

    static String name(View v) {
        if (v.getId() != View.NO_ID) {
            try {
                return v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return "#" + Integer.toHexString(v.getId());
            }
        }
        return v.getClass().getSimpleName();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static boolean content(View v) {
        if (v instanceof TextView) {
            return !TextUtils.isEmpty(((TextView) v).getText()) || !TextUtils.isEmpty(((TextView) v).getHint());
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        }
        return !(v instanceof ViewGroup) && v.getBackground() != null;
    }

    private static boolean hasPaint(View v) {
        Drawable d = v.getBackground();
        return d != null && !(d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() == 0);
    }

    private static boolean hasWordOrPicture(View v) {
        if (content(v) || hasPaint(v)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE && hasWordOrPicture(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean scrolls(ViewGroup g) {
        return g instanceof ScrollView || g instanceof HorizontalScrollView || g instanceof AbsListView
                || g instanceof ViewPager || g instanceof WebView || g instanceof RecyclerView
                || g instanceof NestedScrollView;
    }

    /** Whether a scrolling parent of {@code v} can bring it into view along that axis. */
    private static boolean scrolledBy(View v, boolean vertical) {
        for (Object p = v.getParent(); p instanceof ViewGroup; p = ((ViewGroup) p).getParent()) {
            ViewGroup g = (ViewGroup) p;
            if (g instanceof AbsListView || g instanceof RecyclerView) {
                return true;
            }
            if (vertical && (g instanceof ScrollView || g instanceof NestedScrollView || g instanceof WebView)) {
                return true;
            }
            if (!vertical && (g instanceof HorizontalScrollView || g instanceof ViewPager)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        for (Object p = ancestor; p instanceof View; p = ((View) p).getParent()) {
            if (p == v) {
                return true;
            }
        }
        return false;
    }

    private static int background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Drawable d = ((View) p).getBackground();
            if (d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() != 0) {
                return ((ColorDrawable) d).getColor();
            }
        }
        return 0;
    }
}
