/*
 * Shows a list of GroupBean entries, each as a logo loaded with Glide and a name. addAllData
 * appends entries and clearData empties them; both tell the RecyclerView to redraw everything. A
 * row tap is passed to the listener from setRcvOnItemViewClickListener as the row's index, so that
 * listener has to be set first.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarListBrandBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * CarListAdapter builds a new instance of this adapter for each letter section.
 */
public class CarListBrandAdapter extends RecyclerView.Adapter<CarListBrandAdapter.ContentHolder> {

    private static final String TAG = "CarListBrandAdapter";
    private List<CarListBrandBean.DataBean.GroupBean> list = new ArrayList<>();

    private Context context;
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public CarListBrandAdapter(Context c) {
        context = c;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without removing older entries, so loading the same data twice shows it twice unless
     * clearData runs first.
     */
    public void addAllData(List<CarListBrandBean.DataBean.GroupBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_car_list_item_child, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {
        // A null or empty logo clears the image left by the row that used this holder before.
        if (!TextUtils.isEmpty(list.get(position).getLogo())) {
            Glide.with(context).load(list.get(position).getLogo()).into(holder.imv_car_icon);
        } else {
            Glide.with(context).load((String) null).into(holder.imv_car_icon);
        }
        // Setting the text on every bind replaces the name left by the row this holder showed
        // before.
        holder.tev_car_name.setText(list.get(position).getName());

        // A new listener is set on every bind, replacing the one from the holder's previous row.
        // It carries the position captured at this bind. notifyDataSetChanged after each data
        // change makes the rows bind again, which refreshes that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported, so the receiver must look the GroupBean up in a list
                // with the same order.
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


    /**
     * Holds the logo and name views of one brand row.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_car_icon)
        ImageView imv_car_icon;

        @BindView(R.id.tev_car_name)
        TextView tev_car_name;

        /**
         * This field hides the inherited itemView and holds the same view, so holder.itemView in
         * onBindViewHolder reads this field.
         */
        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

}
