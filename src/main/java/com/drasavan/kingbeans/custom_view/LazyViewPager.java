/*
 * Makes a ViewPager create each real page only when that page first becomes current. Every adapter
 * passed to setAdapter is wrapped in LazyAdapter, which hands the pager a blank placeholder view
 * for any neighbouring position not yet loaded. A page gets loaded in one of two ways.
 * setCurrentItem marks its target loaded before switching. Otherwise, once scrolling settles, a
 * posted check calls notifyDataSetChanged. That makes the pager ask getItemPosition, and the
 * placeholder at the current item answers POSITION_NONE, so it is destroyed and re-instantiated
 * from the real adapter.
 */
package com.drasavan.kingbeans.custom_view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 ViewPager：页面（Fragment）只在第一次成为当前页时才创建。
 * ViewPager 总会给相邻页占位；还没显示过的相邻页先放一个空 View。用 setCurrentItem 切换时目标页马上换成
 * 适配器的真实页面；用手指滑过去时，在滑动停下后再换。显示过的页面之后按普通 ViewPager 处理。
 * <p>
 * The adapter passed to setAdapter is wrapped; its own notifyDataSetChanged still reaches the pager.
 */
public class LazyViewPager extends ViewPager {

    /**
     * 页面切换监听（与 ViewPager.OnPageChangeListener 相同的三个回调）。
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * Wrapper around the adapter given to setAdapter, or null when there is none; every load path
     * checks for null first.
     */
    private LazyAdapter lazyAdapter;
    /**
     * The last state reported by onPageScrollStateChanged. onPageSelected reads it to tell an
     * unanimated jump, still IDLE, from a swipe or smooth scroll, which must wait for IDLE.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    /**
     * Kept in a field so the same instance can be posted again and again and removed in
     * onDetachedFromWindow.
     */
    private final Runnable loadCurrentRunnable = new Runnable() {
        @Override
        public void run() {
            loadCurrentPage();
        }
    };

    public LazyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LazyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With a swipe or a smooth scroll the state is already DRAGGING or SETTLING here,
                // so loading is left to the IDLE branch below. Posting instead of calling directly
                // lets the pager finish handling the current change before the swap.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 非滑动切换（setCurrentItem 无动画），布局完成后加载
                    post(loadCurrentRunnable);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                // Runs each time scrolling settles. Posting twice is harmless, because
                // loadCurrentPage does nothing unless a placeholder is shown at the current item.
                if (state == SCROLL_STATE_IDLE) {
                    post(loadCurrentRunnable);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // Unregisters the old wrapper's observer so later changes in its adapter no longer notify
        // a wrapper the pager has dropped.
        if (lazyAdapter != null) {
            lazyAdapter.detach();
        }
        lazyAdapter = adapter == null ? null : new LazyAdapter(adapter);
        super.setAdapter(lazyAdapter);
    }

    @Override
    public void setCurrentItem(int item) {
        prepareLoad(item);
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        prepareLoad(item);
        super.setCurrentItem(item, smoothScroll);
    }

    // 代码切换页面：先把目标页换成真实页面，再切过去（滑动动画照常）
    private void prepareLoad(int item) {
        // Items outside 0..count-1 are neither marked nor notified and go on to ViewPager
        // unchanged.
        if (lazyAdapter != null && item >= 0 && item < lazyAdapter.getCount()) {
            // Marking before super.setCurrentItem makes the target come up real when the pager
            // populates it. Example: pages 0–3, showing 0 with a placeholder at 1.
            // setCurrentItem(3) marks 3; there is no placeholder at 3, so there is no notify, and
            // the pager then creates 3 real and 2 as a placeholder.
            lazyAdapter.markLoaded(item);
            // If the target already holds a placeholder, for example neighbour 1, the notification
            // makes getItemPosition answer POSITION_NONE for it, so the pager replaces it.
            if (lazyAdapter.isPlaceholderShown(item)) {
                lazyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending load so the runnable does not run once the view is off the window.
        removeCallbacks(loadCurrentRunnable);
        super.onDetachedFromWindow();
    }

    // 当前页还是占位时，换成真实页面
    private void loadCurrentPage() {
        // shouldLoad is true for the current item, so only the placeholder there is swapped; the
        // other placeholders report POSITION_UNCHANGED and stay.
        if (lazyAdapter != null && lazyAdapter.isPlaceholderShown(getCurrentItem())) {
            lazyAdapter.notifyDataSetChanged();
        }
    }

    /** 占位页 */
    private static final class Placeholder {
        /**
         * The position is stored so destroyItem clears the flag for the position the placeholder
         * was created at.
         */
        final View view;
        final int position;

        Placeholder(View view, int position) {
            this.view = view;
            this.position = position;
        }
    }

    /**
     * 包装真实适配器：未加载的位置返回占位页，其余调用全部转给真实适配器。
     */
    private final class LazyAdapter extends PagerAdapter {
        private final PagerAdapter inner;
        /**
         * Positions that have had a real page. They are set by markLoaded and instantiateItem and
         * never cleared, so a page shown once is always re-created real after the pager destroys
         * it off screen.
         */
        private final SparseBooleanArray loaded = new SparseBooleanArray();
        /**
         * Positions that currently hold a placeholder: set in instantiateItem, removed in
         * destroyItem.
         */
        private final SparseBooleanArray placeholderShown = new SparseBooleanArray();
        /**
         * Forwards the inner adapter's changes to this wrapper's own observers, which include the
         * pager.
         */
        private final DataSetObserver innerObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetChanged();
            }
        };

        LazyAdapter(PagerAdapter inner) {
            this.inner = inner;
            // Registered for the wrapper's whole life; detach is the only place it is removed.
            inner.registerDataSetObserver(innerObserver);
        }

        void detach() {
            inner.unregisterDataSetObserver(innerObserver);
        }

        void markLoaded(int position) {
            loaded.put(position, true);
        }

        boolean isPlaceholderShown(int position) {
            return placeholderShown.get(position);
        }

        private boolean shouldLoad(int position) {
            // Uses the outer pager's current item. On the first setAdapter, the current page
            // therefore loads real and its neighbours get placeholders.
            return loaded.get(position) || position == getCurrentItem();
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            inner.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (shouldLoad(position)) {
                // Recorded so that a later re-instantiation after destruction is also real.
                loaded.put(position, true);
                return inner.instantiateItem(container, position);
            }
            // A blank view. It is added to the container here because the pager relies on the
            // adapter to add the views for the objects it returns.
            View view = new View(container.getContext());
            container.addView(view);
            placeholderShown.put(position, true);
            return new Placeholder(view, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A placeholder is removed here and never reaches the inner adapter, which did not
            // create it.
            if (object instanceof Placeholder) {
                Placeholder placeholder = (Placeholder) object;
                container.removeView(placeholder.view);
                placeholderShown.delete(placeholder.position);
            } else {
                inner.destroyItem(container, position, object);
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 占位页不交给真实适配器（FragmentPagerAdapter 会把它当 Fragment）
            if (!(object instanceof Placeholder)) {
                inner.setPrimaryItem(container, position, object);
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            inner.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            if (object instanceof Placeholder) {
                return ((Placeholder) object).view == view;
            }
            return inner.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof Placeholder) {
                int position = ((Placeholder) object).position;
                // A position at or past the count means the data shrank, and POSITION_NONE lets
                // the pager drop it. shouldLoad true means a swap is due. Otherwise the
                // placeholder is kept as is.
                if (position >= getCount() || shouldLoad(position)) {
                    return POSITION_NONE;
                }
                return POSITION_UNCHANGED;
            }
            return inner.getItemPosition(object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return inner.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // The saved state carries only the inner adapter's data; the loaded and placeholder
            // flags are not part of it.
            return inner.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            inner.restoreState(state, loader);
        }
    }
}
