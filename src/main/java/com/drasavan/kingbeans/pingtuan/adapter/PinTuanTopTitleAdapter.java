/*
 * RecyclerView adapter showing a row of category titles from SpellCatesBean items, styling each
 * title as selected or not by the item's change flag. Callers fill it through clearData and
 * addAllData, both of which redraw every row. Title taps go to an optional item click listener
 * together with the row position. The adapter never changes the flags itself, so moving the
 * highlight needs the beans updated and the list redrawn.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.util.ArrayList;
import java.util.List;

public class PinTuanTopTitleAdapter extends RecyclerView.Adapter {
    /**
     * 常量
     */
    private static final String TAG = "PinTuanTopTitleAdapter";
    /**
     * Only one item type exists; it is returned for every position and not checked when holders
     * are created.
     */
    private static final int CONTENT_VIEW_TYPE = 2;

    /** 内容对象**/
    private Context context;
    /** 数据对象**/
    private List<SpellCatesBean.DataBean> list = new ArrayList<>();


    /**
     * Optional; taps are dropped while it is null. Click handlers read this field at tap time, so
     * it may be set before or after data arrives.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PinTuanTopTitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Clearing without notifying would leave RecyclerView drawing rows for indexes that no
        // longer exist.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加一组数据
     *
     * @param list
     */
    public void addAllData(List<SpellCatesBean.DataBean> list) {
        // Appends after existing items instead of replacing them, so call clearData first to
        // replace the list; a null argument throws from addAll.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        // notifyDataSetChanged rebinds every row, even when the existing items are unchanged.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_top_title, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) holder;
            // RecyclerView only passes positions below getItemCount, so this index stays within
            // the list.
            SpellCatesBean.DataBean dataBean = list.get(position);
            contentHolder.tev_title.setText(dataBean.getCateTitle());

                // Both branches set color and background, since a recycled holder would otherwise
                // keep the style of the title it showed before.
                if (dataBean.isChange()) {
                    //选中
                    contentHolder.tev_title.setTextColor(context.getResources().getColor(R.color.colorWhiteA));
                    contentHolder.tev_title.setBackgroundResource(R.drawable.bg_pintuan_ffba14_all);
                } else {
                    //未选中
                    contentHolder.tev_title.setTextColor(context.getResources().getColor(R.color.colorBrowB));
                    contentHolder.tev_title.setBackgroundResource(R.drawable.bg_pintuan_ffc38d_circle_all);
                }

            // A new listener is set on each bind and captures the position passed to that bind.
            contentHolder.tev_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        // Reports the title TextView as the clicked view, not the whole item view.
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;//类型固定
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 内容
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.tev_title)
        TextView tev_title;

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            // ButterKnife fills tev_title through the matching ViewBinding class, which throws if
            // the view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置 ViewHolder 点击事件回调接口
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
