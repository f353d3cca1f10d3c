// Stand-in for SwipeRevealLayout's ViewBinderHelper (library not served): remembers which rows (by id) are open
// while RecyclerView reuses their layouts, and keeps that across saveStates/restoreStates.
package com.chauthai.swipereveallayout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private static final String BUNDLE_OPENED_IDS = "ViewBinderHelper_opened_ids";

    private final Set<String> mOpenedIds = new HashSet<>();
    private final Map<SwipeRevealLayout, String> mLayoutIds = new HashMap<>();

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        mLayoutIds.put(swipeLayout, id);
        swipeLayout.setStateChangeListener(null);
        if (mOpenedIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setStateChangeListener(new SwipeRevealLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout layout, boolean opened) {
                String layoutId = mLayoutIds.get(layout);
                if (layoutId == null) {
                    return;
                }
                if (opened) {
                    mOpenedIds.add(layoutId);
                } else {
                    mOpenedIds.remove(layoutId);
                }
            }
        });
    }

    public void saveStates(Bundle outState) {
        if (outState != null) {
            outState.putStringArrayList(BUNDLE_OPENED_IDS, new ArrayList<>(mOpenedIds));
        }
    }

    public void restoreStates(Bundle inState) {
        if (inState != null && inState.containsKey(BUNDLE_OPENED_IDS)) {
            mOpenedIds.clear();
            ArrayList<String> ids = inState.getStringArrayList(BUNDLE_OPENED_IDS);
            if (ids != null) {
                mOpenedIds.addAll(ids);
            }
        }
    }
}
