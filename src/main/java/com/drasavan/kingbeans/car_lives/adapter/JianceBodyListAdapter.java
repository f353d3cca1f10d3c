/*
 * Lists JianceListBean.DataBean entries; each row shows the entry's name above a nested vertical
 * list of its items, grouped two per line. clearData and addAllData manage the rows.
 * onBindViewHolder builds a new JianceBodyMessageListAdapter on every bind and hands it the paired
 * items. The click listener field is only stored here.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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

public class JianceBodyListAdapter extends RecyclerView.Adapter<JianceBodyListAdapter.ContentHolder> {
    private static final String TAG = "JianceBodyListAdapter";
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private List<JianceListBean.DataBean> list;
    public JianceBodyListAdapter(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends and refreshes; call clearData first to replace the rows instead.
     */
    public void addAllData(List<JianceListBean.DataBean> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_jiance_list_body, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {

        JianceListBean.DataBean bean = list.get(position);
        holder.tev_jiance_list_body_name.setText(list.get(position).getName());

        List<List<JianceListBean.DataBean.ItemsBean>> indexs = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_jiance_body_message_list.setLayoutManager(manager);
        holder.rv_jiance_body_message_list.setItemAnimator(new DefaultItemAnimator());
        // A fresh adapter and layout manager on each bind keep a recycled row from showing the
        // previous entry's items.
        JianceBodyMessageListAdapter adapter = new JianceBodyMessageListAdapter(context);
        holder.rv_jiance_body_message_list.setAdapter(adapter);
        // Group the items into rows of two
        for (int i = 0; i < bean.getItems().size(); i++) {
            // i advances twice per pass, once by the i++ inside the body and once by the loop
            // header. With five items the passes take indexes 0 and 1, then 2 and 3, then 4 alone,
            // giving three rows; an odd count ends with a one-item row.
            List<JianceListBean.DataBean.ItemsBean> beens = new ArrayList<>();
            if (bean.getItems().size() > i ) {
                beens.add(bean.getItems().get(i));
            }
            i++;
            // This check stops the second pick from reading past the end when the count is odd.
            if (bean.getItems().size() > i ) {
                beens.add(bean.getItems().get(i));
            }
            if (beens.size() > 0) {
                indexs.add(beens);
            }
        }
        // An entry with no items passes an empty list, leaving the nested list blank.
        adapter.addAllData(indexs);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_jiance_list_body_name)
        TextView tev_jiance_list_body_name;
        @BindView(R.id.rv_jiance_body_message_list)
        RecyclerView rv_jiance_body_message_list;
        /**
         * Shadows ViewHolder.itemView and holds the same root view.
         */
        View itemView;
        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
