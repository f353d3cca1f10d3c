/*
 * Shows a RecyclerView list in which each row shows the names of up to two items taken from one
 * inner list. Callers fill the rows with addAllData and empty them with clearData; both redraw the
 * whole list. onBindViewHolder reads the inner list for the row's position and writes one or two
 * names into the row's ContentHolder, whose views ButterKnife binds.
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

public class JianceBodyMessageListAdapter extends RecyclerView.Adapter<JianceBodyMessageListAdapter.ContentHolder> {
    private static final String TAG = "JianceBodyMessageListAdapter";

    /**
     * Each outer entry is one row, and its inner list holds that row's items; only the first two
     * items of an inner list are shown.
     */
    private List<List<JianceListBean.DataBean.ItemsBean>> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public JianceBodyMessageListAdapter(Context activity) {
        this.context = activity;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows rather than replacing them, so callers reload with clearData
     * followed by addAllData.
     */
    public void addAllData(List<List<JianceListBean.DataBean.ItemsBean>> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_jiance_body_message, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // The inner list must not be empty, or get(0) below throws IndexOutOfBoundsException.
        List<JianceListBean.DataBean.ItemsBean> itemsBeans = list.get(position);

        holder.tev_jiance_name_one.setText(itemsBeans.get(0).getName());
        // A recycled holder may still show a second name from an earlier row, so it is hidden
        // first and shown only if this row has one. INVISIBLE keeps its space, so rows stay
        // aligned. For example, a row [A] shows A with a blank right slot, and a row [A, B, C]
        // shows A and B while C is dropped.
        holder.tev_jiance_name_two.setVisibility(View.INVISIBLE);
        if (itemsBeans.size() > 1) {
            holder.tev_jiance_name_two.setText(itemsBeans.get(1).getName());
            holder.tev_jiance_name_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_jiance_name_one)
        TextView tev_jiance_name_one;
        @BindView(R.id.tev_jiance_name_two)
        TextView tev_jiance_name_two;

        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
