/*
 * Backs a list with one adapter that serves both a RecyclerView and a ListView. mList holds the
 * items, every mutator notifies both the RecyclerView observers and the ListView
 * DataSetObservable, and both paths end in the abstract onBindViewHolder(holder, item, position).
 * layoutCount chooses which holder classes onCreateViewHolder can build, while getItemViewType
 * assigns header and footer types by fixed positions rather than by list size. Newly reached
 * positions fade in, and mLastPosition records the highest one already animated until refresh
 * resets it.
 */
package com.drasavan.kingbeans.common;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.drasavan.kingbeans.common.holder.SmartViewContentHolder;
import com.drasavan.kingbeans.common.holder.SmartViewFooterHolder;
import com.drasavan.kingbeans.common.holder.SmartViewHeaderHolder;
import com.drasavan.kingbeans.common.holder.SmartViewProfileFooterHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementing ListAdapter lets the same instance be given to a ListView; getItemId and
 * hasStableIds are inherited from RecyclerView.Adapter, so the setHasStableIds(false) calls in the
 * constructors answer both widgets.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter implements ListAdapter {

    private final static String TAG = "BaseRecyclerAdapter";
    /**
     * The collection constructors copy their argument into this list, so later changes to the
     * caller's collection are not seen, and a null collection throws.
     */
    private final List<T> mList;
    private int mContentLayoutId;
    private int mHeaderLayoutId;
    private int mFooterLayoutId;
    private int mProfileFooterLayoutId;
    /**
     * 1 means content only, 2 header plus content and 3 adds the footer; any other value,
     * including the 0 left by the listener constructor, allows all four holder types.
     */
    private int layoutCount;
    private AdapterView.OnItemClickListener mListener;
    private static final int HEADER_COUNT = 1;// 头部视图数目
    private static final int CONTENT_COUNT = 1;// 内容视图数目
    private static final int TYPE_HEADER = 1;// 头部
    private static final int TYPE_CONTENT = 2;// 内容
    private static final int TYPE_FOOTER = 3;// 底部
    private static final int TYPE_PROFILE_FOOTER = 4;// 个人信息底部
    /**
     * Highest position that has already faded in; -1 means none, so position 0 animates first.
     */
    private int mLastPosition = -1;
    private boolean mOpenAnimationEnable = true;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * Set only by the two-argument addAllData; when true, position 7 becomes the profile footer
     * and position 8 the footer.
     */
    private boolean isShowProfileFooter;

    /**
     * Header, footer and profile-footer ids stay 0 here, so only a layoutCount of 1 keeps every
     * created holder on the content layout.
     */
    public BaseRecyclerAdapter(@LayoutRes int contentLayoutId, int layoutCount) {
        this.setHasStableIds(false);
        mList = new ArrayList<>();
        mContentLayoutId = contentLayoutId;
        this.layoutCount = layoutCount;

    }

    /**
     * The profile-footer id stays 0; in the layoutCount 3 branch any type other than header and
     * content, the profile-footer type included, is built as a footer holder.
     */
    public BaseRecyclerAdapter(@LayoutRes int headerLayoutId, @LayoutRes int contentLayoutId, @LayoutRes int footerLayoutId,
                               int layoutCount) {
        this.setHasStableIds(false);
        mList = new ArrayList<>();
        mHeaderLayoutId = headerLayoutId;
        mContentLayoutId = contentLayoutId;
        mFooterLayoutId = footerLayoutId;
        this.layoutCount = layoutCount;

    }

    public BaseRecyclerAdapter(Collection<T> data, @LayoutRes int headerLayoutId, @LayoutRes int contentLayoutId, @LayoutRes int footerLayoutId, @LayoutRes int profileFooterLayoutId,
                               int layoutCount) {
        this.setHasStableIds(false);
        mList = new ArrayList<>(data);
        mHeaderLayoutId = headerLayoutId;
        mContentLayoutId = contentLayoutId;
        mFooterLayoutId = footerLayoutId;
        mProfileFooterLayoutId = profileFooterLayoutId;
        this.layoutCount = layoutCount;

    }

    /**
     * layoutCount is not assigned here and stays 0, which sends onCreateViewHolder to its last
     * branch, the one that can build all four holder types.
     */
    public BaseRecyclerAdapter(Collection<T> data, @LayoutRes int headerLayoutId, @LayoutRes int contentLayoutId, @LayoutRes int footerLayoutId,
                               AdapterView.OnItemClickListener itemClickListener) {
        this.setHasStableIds(false);
        this.setOnItemClickListener(itemClickListener);
        mList = new ArrayList<>(data);
        mHeaderLayoutId = headerLayoutId;
        mContentLayoutId = contentLayoutId;
        mFooterLayoutId = footerLayoutId;

    }


    public void clearData() {
        this.mList.clear();
        this.notifyDataSetChanged();
        this.notifyListDataSetChanged();
    }

    public void addAllData(List<T> datas) {
        this.mList.addAll(datas);
        this.notifyDataSetChanged();
        this.notifyListDataSetChanged();
    }

    /**
     * The flag is stored before notifying so the rebind already sees the new position-to-type
     * mapping.
     */
    public void addAllData(List<T> datas, boolean isShowProfileFooter) {
        this.mList.addAll(datas);
        this.isShowProfileFooter = isShowProfileFooter;
        this.notifyDataSetChanged();
        this.notifyListDataSetChanged();
    }

    /**
     * 新位置的条目淡入显示
     */
    private void addAnimate(RecyclerView.ViewHolder holder, int position) {
        if (mOpenAnimationEnable) {
            if (mLastPosition < position) {
                holder.itemView.setAlpha(0.0F);
                ViewPropertyAnimator animator = holder.itemView.animate().alpha(1.0F);
                animator.start();
                mLastPosition = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // For layoutCount 2, getItemViewType still returns TYPE_FOOTER at position 7, but that row
        // is built by the content branch below because only the header is checked.
        if (layoutCount == CONTENT_COUNT) {
            //只有内容需要显示
            holder = new SmartViewContentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mContentLayoutId, viewGroup, false), mListener);
        } else if (layoutCount == HEADER_COUNT + CONTENT_COUNT) {
            //头部和内容显示
            if (viewType == TYPE_HEADER) {
                holder = new SmartViewHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mHeaderLayoutId, viewGroup, false), mListener);
            } else {
                holder = new SmartViewContentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mContentLayoutId, viewGroup, false), mListener);
            }
        } else if (layoutCount == 3) {
            if (viewType == TYPE_HEADER) {
                holder = new SmartViewHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mHeaderLayoutId, viewGroup, false), mListener);
            } else if (viewType == TYPE_CONTENT) {
                holder = new SmartViewContentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mContentLayoutId, viewGroup, false), mListener);
            } else {
                holder = new SmartViewFooterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mFooterLayoutId, viewGroup, false), mListener);
            }
        } else {
            if (viewType == TYPE_HEADER) {
                holder = new SmartViewHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mHeaderLayoutId, viewGroup, false), mListener);
            } else if (viewType == TYPE_CONTENT) {
                holder = new SmartViewContentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mContentLayoutId, viewGroup, false), mListener);
            } else if (viewType == TYPE_FOOTER) {
                holder = new SmartViewFooterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mFooterLayoutId, viewGroup, false), mListener);
            } else {
                holder = new SmartViewProfileFooterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mProfileFooterLayoutId, viewGroup, false), mListener);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the end of mList pass null as the item, so implementations of the
        // abstract bind have to accept a null item.
        onBindViewHolder(holder, position < mList.size() ? mList.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The layout position is what the fade-in mark is compared against on the RecyclerView
        // path.
        int position = holder.getLayoutPosition();
        addAnimate(holder, position);
    }

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, T item, int position);

    /**
     * 是否开启动画
     *
     * @param openAnimationEnable true or false
     */
    public void setOpenAnimationEnable(boolean openAnimationEnable) {
        mOpenAnimationEnable = openAnimationEnable;
    }

    /**
     * Returns this for chaining; holders take the listener when they are created, so a listener
     * set after holders exist does not reach them.
     */
    public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        mListener = itemClickListener;
        return this;
    }

    /**
     * Resetting mLastPosition lets the replaced list fade in again from position 0.
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> datas) {
        mList.clear();
        mList.addAll(datas);
        this.notifyDataSetChanged();
        // Both RecyclerView and ListView observers are told.
        this.notifyListDataSetChanged();
        mLastPosition = -1;
        return this;
    }

    public BaseRecyclerAdapter<T> loadMore(Collection<T> datas) {
        mList.addAll(datas);
        this.notifyDataSetChanged();
        this.notifyListDataSetChanged();
        return this;
    }

    //以下ListView适配

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * listView数据改变
     */
    public void notifyListDataSetChanged() {
        // Called after every data change next to notifyDataSetChanged, because a ListView listens
        // only here.
        mDataSetObservable.notifyChanged();
    }

    /**
     * listView数据清空
     */
    public void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }

    /**
     * 列表项全部激活
     */
    @Override
    public boolean areAllItemsEnabled() {
        // Returning true tells a ListView that every row is clickable and selectable.
        return true;
    }

    /**
     * 判断列表项是否激活
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Reuses the holder stored in convertView's tag, or builds one through onCreateViewHolder and
     * tags its itemView with it, then binds and fades in the same way as the RecyclerView path.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // 复用视图的持有者，或新建的持有者
        RecyclerView.ViewHolder viewHolder = convertView != null
                ? (RecyclerView.ViewHolder) convertView.getTag() : onCreateViewHolder(parent, viewType);
        // With one layout every holder is a content holder, so the cast needs no instanceof check.
        if (layoutCount == CONTENT_COUNT) {
            SmartViewContentHolder holder = null;
            if (convertView != null) {
                holder = (SmartViewContentHolder) convertView.getTag();
            } else {
                holder = (SmartViewContentHolder) viewHolder;
                convertView = ((SmartViewContentHolder) holder).itemView;
                convertView.setTag(holder);
            }
            ((SmartViewContentHolder) holder).setPosition(position);

            // Goes through onBindViewHolder(holder, position), which looks the item up in mList
            // before calling the abstract bind.
            onBindViewHolder(holder, position);
            addAnimate(holder, position);
        } else if (viewHolder instanceof SmartViewHeaderHolder) {
            SmartViewHeaderHolder holder = null;
            if (convertView != null) {
                holder = (SmartViewHeaderHolder) convertView.getTag();
            } else {
                holder = (SmartViewHeaderHolder) viewHolder;
                convertView = (holder).itemView;
                convertView.setTag(holder);
            }
            holder.setPosition(position);
            onBindViewHolder(holder, position);
            addAnimate(holder, position);
        } else if (viewHolder instanceof SmartViewContentHolder) {
            SmartViewContentHolder holder = null;
            if (convertView != null) {
                holder = (SmartViewContentHolder) convertView.getTag();
            } else {
                holder = (SmartViewContentHolder) viewHolder;
                convertView = (holder).itemView;
                convertView.setTag(holder);
            }
            holder.setPosition(position);
            onBindViewHolder(holder, position);
            addAnimate(holder, position);
        } else if (viewHolder instanceof SmartViewFooterHolder) {
            SmartViewFooterHolder holder = null;
            if (convertView != null) {
                holder = (SmartViewFooterHolder) convertView.getTag();
            } else {
                holder = (SmartViewFooterHolder) viewHolder;
                convertView = (holder).itemView;
                convertView.setTag(holder);
            }
            holder.setPosition(position);
            onBindViewHolder(holder, position);
            addAnimate(holder, position);
        } else {
            SmartViewProfileFooterHolder holder = null;
            if (convertView != null) {
                holder = (SmartViewProfileFooterHolder) convertView.getTag();
            } else {
                holder = (SmartViewProfileFooterHolder) viewHolder;
                convertView = (holder).itemView;
                convertView.setTag(holder);
            }
            holder.setPosition(position);
            onBindViewHolder(holder, position);
            addAnimate(holder, position);
        }
        return convertView;
    }


    /**
     * 根据下标返回ItemView类型,保证1个position的View只能通过此方法返回一种类型(一个Item对应一种)
     */
    @Override
    public int getItemViewType(int position) {
        // Example with isShowProfileFooter true and layoutCount 4: 0 header, 1 to 6 content, 7
        // profile footer, 8 footer, 9 and above content; a list shorter than 8 rows never shows a
        // footer.
        if (layoutCount == CONTENT_COUNT)
            return TYPE_CONTENT;
        if (!isShowProfileFooter) {
            if (position == 0) return TYPE_HEADER;
            if (position == 7) return TYPE_FOOTER;
        } else {
            if (position == 0) {
                return TYPE_HEADER;
            } else if (position == 7) {
                return TYPE_PROFILE_FOOTER;
            } else if (position == 8) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_CONTENT;
    }

    /**
     * 获取ItemView布局类型的最大不同值（此方法和getViewTypeCount返回数目相关,此例只有1中，所有返回值最小为1）
     */
    @Override
    public int getViewTypeCount() {
        // A single type lets ListView hand any row's recycled view back to getView, whatever that
        // row's type.
        return 1;
    }

    /**
     * 数据是否为空
     */
    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    /**
     * 根据下标返回填充数据对象
     */
    @Override
    public Object getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the ArrayList.
        return mList.get(position);
    }

    /**
     * 获取集合总数
     */
    @Override
    public int getCount() {
        return mList.size();
    }

}
