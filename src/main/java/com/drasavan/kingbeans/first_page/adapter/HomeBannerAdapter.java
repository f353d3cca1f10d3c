/*
 * Supplies a ViewPager with a fixed list of views that repeat endlessly in both directions.
 * getCount reports Integer.MAX_VALUE for any non-empty list. instantiateItem maps each page
 * position onto a list entry by modulo and reuses the same View objects instead of inflating new
 * ones. Clicks on a page go to the listener set through setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    private static final String TAG = "HomeBannerAdapter";
    private List<View> mViewList;
    private Context mContext;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public HomeBannerAdapter(Context mContext, List<View> mViewList) {
        this.mViewList = mViewList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages, which keeps instantiateItem from running a modulo by
        // zero.
        return mViewList != null && mViewList.size() != 0 ? Integer.MAX_VALUE : 0;//左右无限循环
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With 3 views, position 7 uses index 7 % 3 = 1, but the listener below still receives 7,
        // the pager position, not the index.
        int index = position % mViewList.size();
        View view = mViewList.get(index);
        if (view.getParent() == container) {
            //若该控件已在此容器中，先将其移除再添加
            container.removeView(view);
        }
        // The listener is replaced each time the view is placed, so it always reports the latest
        // position the view was shown at.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, v);
                }
            }
        });
        container.addView(view);
        return view;
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
