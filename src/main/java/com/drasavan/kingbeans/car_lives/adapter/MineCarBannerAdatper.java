/*
 * Feeds a ViewPager with a fixed list of prepared views, one page per view, and reports page taps
 * to a listener. instantiateItem adds the page's view to the container and returns that same view
 * as the page key, which isViewFromObject then matches by identity. The list is given once in the
 * constructor and is not copied.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.List;

public class MineCarBannerAdatper extends PagerAdapter {
    private static final String TAG = "MineCarBannerAdatper";

    /**
     * Each element is one page, shown in list order.
     */
    private List<View> mViewList;//ViewPage的Item容器

    private Context mContext;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MineCarBannerAdatper(Context mContext, List<View> mViewList) {
        this.mViewList = mViewList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager shows nothing.
        return mViewList == null || mViewList.size() == 0 ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so the key returned from instantiateItem must be the
        // same object that is added to the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = mViewList.get(position);
        // A view that the container already holds is detached first, because addView throws if the
        // view still has a parent. This lets the same view be instantiated again. Only the
        // container itself is checked, so a view whose parent is some other ViewGroup is not
        // detached.
        if (view.getParent() == container) {
            container.removeView(view);
        }
        // Every instantiation sets a new click handler. Its page position is captured at that
        // moment, and taps are ignored while no listener is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });

        container.addView(view);
        return view;


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
