/*
 * Shows the goods lines of one order in a RecyclerView, one row per
 * MineOrderListListBean.DataBean. Callers fill the list with clearData and addAllData, and each
 * call triggers a full redraw. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * copies the image, name, remark, quantity and price into the holder's views. Row taps go to the
 * listener given to setRcvOnItemViewClickListener, together with the row position.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineOrderTwoItemAdapter extends RecyclerView.Adapter<CarLifeMineOrderTwoItemAdapter.ContentHolder> {

    private static final String TAG = "CarLifeMineOrderTwoItemAdapter";
    private Context context;
    /**
     * Starts empty and is only ever modified in place, so getItemCount returns 0 until addAllData
     * is called.
     */
    private List<MineOrderListListBean.DataBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private boolean isShow = true;

    public CarLifeMineOrderTwoItemAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();

    }

    /**
     * Appends instead of replacing, so call clearData first to reload. data must not be null,
     * because ArrayList.addAll throws on null.
     */
    public void addAllData(List<MineOrderListListBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setGoneBtn(){
        isShow=false;
    }


    @NonNull
    @Override
    public CarLifeMineOrderTwoItemAdapter.ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_order_two_item_item, parent, false);

        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarLifeMineOrderTwoItemAdapter.ContentHolder holder, final int position) {

        MineOrderListListBean.DataBean dataBean = list.get(position);

        // The image is loaded only when a logo URL is present. Otherwise the ImageView is
        // cleared.
        if (!TextUtils.isEmpty(list.get(position).getGoodsLogo())) {
            Glide.with(context).load(list.get(position).getGoodsLogo()).into(holder.imv_orders_item_img);
        } else {
            // The cast selects Glide's load(String) overload, since a bare null would be ambiguous
            // among the load overloads.
            Glide.with(context).load((String) null).into(holder.imv_orders_item_img);
        }
        // The extra-price block is hidden on every row this adapter binds.
        holder.layout_other_price.setVisibility(View.GONE);
        holder.tev_orders_item_name.setText(dataBean.getGoodsName());
        holder.tev_orders_item_content.setText(dataBean.getRemark());
        // Quantity gets an x prefix: a goods number of 3 is shown as x3.
        holder.tev_shop_product_num.setText("x" + dataBean.getGoodsNum());
        holder.tev_orders_item_money.setText(dataBean.getGoodsPriceCash());

        // This replaces the listener the holder set on itemView in its constructor.
        // setRcvOnItemViewClickListener must be called before the first tap, because the handler
        // calls the listener directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rcvOnItemViewClickListener.onItemClickListener(position, view);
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

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Hides the inherited ViewHolder.itemView field and is assigned the same view.
         */
        View itemView;

        @BindView(R.id.imv_orders_item_img)
        ImageView imv_orders_item_img;

        @BindView(R.id.tev_orders_item_name)
        TextView tev_orders_item_name;

        @BindView(R.id.tev_orders_item_content)
        TextView tev_orders_item_content;

        @BindView(R.id.tev_orders_item_money)
        TextView tev_orders_item_money;

        @BindView(R.id.tev_shop_product_num)
        TextView tev_shop_product_num;

        @BindView(R.id.layout_other_price)
        LinearLayout layout_other_price;

        private ContentHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
