/*
 * Lists vehicles in a RecyclerView; each row shows a logo loaded by Glide, the brand and the sales
 * name. Items come in through clearData and addAllData. Each bind resets the row background to the
 * colorWhiteB color and installs a click handler. That handler sets the bg_corners_0_yellow_line
 * drawable on the tapped row and then reports the position to the listener.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.VinCarListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VinCarListAdatper extends RecyclerView.Adapter<VinCarListAdatper.ContentHolder> {

    /**
     * Filled only by addAllData, which copies the given elements; clearData empties it in place.
     */
    private List<VinCarListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private final static String TAG = "VinCarListAdatper";
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;


    public VinCarListAdatper(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already shown, so call clearData first to replace the list.
     */
    public void addAllData(List<VinCarListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_vin_car_list_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // An empty or null logo clears the image left by the row that used this holder before.
        if (!TextUtils.isEmpty(list.get(position).getLogo())) {
            Glide.with(context).load(list.get(position).getLogo()).into(holder.img_car_icon);
        } else {
            Glide.with(context).load((String) null).into(holder.img_car_icon);
        }
        holder.tev_car_su.setText(list.get(position).getSalesname());
        holder.tev_car_brand.setText(list.get(position).getBrand());

        // Because the background is reset here, the highlight lasts only until the row is bound
        // again, for example after a scroll or a data refresh.
        holder.layout_mine_car_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteB));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight is drawn before the listener runs, and other rows keep their
                // background until they are rebound.
                holder.layout_mine_car_item.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_0_yellow_line));
                // rcvOnItemViewClickListener must be set before the first tap, because it is
                // called without a null check.
                rcvOnItemViewClickListener.onItemClickListener(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.img_car_icon)
        ImageView img_car_icon;
        @BindView(R.id.tev_car_brand)
        TextView tev_car_brand;
        @BindView(R.id.tev_car_su)
        TextView tev_car_su;
        @BindView(R.id.layout_mine_car_item)
        LinearLayout layout_mine_car_item;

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
