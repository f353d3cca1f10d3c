/*
 * Sets RecyclerView item offsets by position and holder type: the first item overlaps the next by
 * bottomSpace pixels, section, app and task rows get top gaps, the last row gets a bottom gap, and
 * every row but the first gets 10 dp side insets.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pw.inner.base.util.DisplayUtils;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpace;

    public SpacingDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    private boolean isFirstItem(int pos) {
        return pos == 0;
    }

    private boolean isLastItem(int pos, RecyclerView parent) {
        return pos == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so holder types not matched below keep no offset apart
        // from the edge rules.
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = lp.getViewLayoutPosition();

        RecyclerView.ViewHolder childVh = parent.getChildViewHolder(view);

        Context appContext = parent.getContext().getApplicationContext();
        int padding = DisplayUtils.dpToPx(appContext, 10);

        if (isFirstItem(pos)) {
            // top
            outRect.set(0, 0, 0, -bottomSpace);
        } else if (childVh instanceof AppWallAdapter.SectionHolder) {
            outRect.set(0, DisplayUtils.dpToPx(appContext, 20), 0, 0);
        } else if (childVh instanceof AppWallAdapter.AppHolder) {
            outRect.set(0, DisplayUtils.dpToPx(appContext, 10), 0, 0);
        } else if (childVh instanceof AppWallAdapter.TaskHolder) {
            outRect.set(0, DisplayUtils.dpToPx(appContext, 10), 0, 0);
        }

        // This runs after the type checks and overrides their bottom; a single-item list is both
        // first and last, so its negative bottom becomes +10 dp.
        if (isLastItem(pos, parent)) {
            // bottom spacing
            outRect.bottom = padding;
        }

        if (!isFirstItem(pos)) {
            // horizontal spacing
            outRect.left = padding;
            outRect.right = padding;

        }
    }
}
