/*
 * Lists CarSeriesListBean.DataBean entries by name, one text row each, in the adapter_car_list_str
 * layout. addAllData appends and clearData empties; both redraw every row. A tap is passed to the
 * listener from setRcvOnItemViewClickListener as the row index, so that listener must be set
 * before the user taps.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarSeriesListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarListStrAdapter extends RecyclerView.Adapter<CarListStrAdapter.ContentHolder> {

    private static final String TAG = "CarListStrAdapter";
    private List<CarSeriesListBean.DataBean> list = new ArrayList<>();

    private Context context;
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public CarListStrAdapter(Context c) {
        context = c;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already shown; call clearData first to replace the list.
     */
    public void addAllData(List<CarSeriesListBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, so viewType is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_str, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {

        // The name is set on every bind, so a recycled holder never keeps the text of its previous
        // row.
        holder.tev_name.setText(list.get(position).getName());

        // Replaces the holder's listener on each bind, with the position fixed at this bind. After
        // a data change, notifyDataSetChanged binds the rows again, which renews it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported, so the receiver must resolve it against a list in
                // the same order as this one.
                rcvOnItemViewClickListener.onItemClickListener(position,view);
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

        @BindView(R.id.tev_name)
        TextView tev_name;

        /**
         * Hides the inherited itemView but holds the same view, so holder.itemView above reads
         * this field.
         */
        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

}
