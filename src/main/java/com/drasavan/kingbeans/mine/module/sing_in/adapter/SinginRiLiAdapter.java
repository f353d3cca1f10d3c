/*
 * Shows a list of SinginDateBean day cells in a RecyclerView. Callers load it through clearData
 * and addAllData, and each row inflates item_sing_in_ri_li into a ContentHolder. onBindViewHolder
 * hides all three row views, then shows the ones that the day's isSingin value selects. Taps on a
 * row, or on its tev_day_sing_in text, go with the bound position to one optional
 * RcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.mine.module.sing_in.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.sing_in.bean.SinginDateBean;

import java.util.ArrayList;
import java.util.List;

public class SinginRiLiAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SinginRiLiAdapter";

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * The adapter owns this list: addAllData copies the caller's elements into it, so later
     * changes to the caller's list do not reach it.
     */
    private List<SinginDateBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public SinginRiLiAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a reload needs clearData first; passing null throws
     * NullPointerException from addAll.
     */
    public void addAllData(List<SinginDateBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The viewType
        // argument is ignored, since getItemViewType returns only one value.
        View view = LayoutInflater.from(context).inflate(R.layout.
                item_sing_in_ri_li, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int
            position) {

        if (holder instanceof SinginRiLiAdapter.ContentHolder) {
            SinginRiLiAdapter.ContentHolder contentHolder = (SinginRiLiAdapter.ContentHolder) holder;
            // Holders are recycled, so all three views are reset first; otherwise a cell reused
            // from a signed day could keep its image. INVISIBLE keeps each view's space, so every
            // cell stays the same size.
            contentHolder.tev_day_date.setVisibility(View.INVISIBLE);
            contentHolder.tev_day_sing_in.setVisibility(View.INVISIBLE);
            contentHolder.imv_is_sing_in.setVisibility(View.INVISIBLE);

            // A null or empty day leaves the cell blank, but the click listeners below are still
            // attached.
            if (!TextUtils.isEmpty(list.get(position).getDay())) {
                SinginDateBean bean = list.get(position);
                contentHolder.tev_day_date.setVisibility(View.VISIBLE);
                contentHolder.tev_day_date.setText(bean.getDay());
                // For example, isSingin 0 shows the image, and 1 shows the tev_day_sing_in text. 2
                // shows the image and replaces the date with 补, and any other value shows only the
                // date.
                switch (bean.getIsSingin()) {
                    case 0:
                        contentHolder.imv_is_sing_in.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        contentHolder.tev_day_sing_in.setVisibility(View.VISIBLE);
                        break;
                    case 2://补签到
                        contentHolder.imv_is_sing_in.setVisibility(View.VISIBLE);
                        contentHolder.tev_day_date.setText("补");
                        break;
                    default:
                        break;
                }
            }


            // position is the value captured at bind time, so if items move without a rebind, the
            // listener receives the old index.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
            contentHolder.tev_day_sing_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener
                                                      rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.tev_day_date)
        TextView tev_day_date;
        @BindView(R.id.tev_day_sing_in)
        TextView tev_day_sing_in;
        @BindView(R.id.imv_is_sing_in)
        ImageView imv_is_sing_in;


        // 初始化 View

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);

        }
    }
}
