/*
 * Shows a RecyclerView of titles where the selected one is drawn yellow and the others gray, and
 * reports taps to a listener. Rows are appended with addAllData and removed with clearData, both
 * of which redraw everything. onBindViewHolder reads the DataBean at the row position for its name
 * and select flag, and sets a click handler that passes the bound position to the registered
 * RcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.car_lives.adapter;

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
import com.drasavan.kingbeans.car_lives.bean.JianceListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class JianceTitleListAdapte extends RecyclerView.Adapter<JianceTitleListAdapte.ContentHolder> {
    private static final String TAG = "JianceTitleListAdapte";

    /**
     * Holds the title beans in display order, and their select flags decide the colors in
     * onBindViewHolder.
     */
    private List<JianceListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public JianceTitleListAdapte(Context activity) {
        this.context = activity;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the current titles, so a full reload needs clearData first.
     */
    public void addAllData(List<JianceListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_jiance_list_title, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        holder.tev_jiance_title_name.setText(list.get(position).getName());

        // Both branches set a color because a recycled holder keeps the color of its previous row.
        // Calling notifyDataSetChanged after a select flag changes is what redraws the highlight.
        if (list.get(position).getSelect()) {
            holder.tev_jiance_title_name.setTextColor(context.getResources().getColor(R.color.colorYellowB));
        } else {
            holder.tev_jiance_title_name.setTextColor(context.getResources().getColor(R.color.colorGrayL));
        }

        // Each bind replaces the row's click handler, so a tap reports the position from the most
        // recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setRcvOnItemViewClickListener has given a listener.
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_jiance_title_name)
        TextView tev_jiance_title_name;

        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
