/*
 * Shows MineOrderListListBean.DataBean order lines in a RecyclerView, one
 * item_mine_order_message_two_item row each, and forwards row taps to an optional
 * RcvOnItemViewClickListener. Data enters only through clearData and addAllData, which change the
 * single owned list and redraw all rows. onBindViewHolder copies the image, name, remark, quantity
 * and cash price from the bean into the holder's ButterKnife-bound widgets. It also installs a
 * click listener that reports the bound position. The listener can be set before or after the
 * data, because taps look it up at click time.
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
import com.drasavan.kingbeans.car_lives.bean.MineOrderListListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineOrderMessageTwoAdapter extends RecyclerView.Adapter<CarLifeMineOrderMessageTwoAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShoppingAdapter";
    private List<MineOrderListListBean.DataBean> list = new ArrayList<>();
    private Context mContext;
    private SpannableStringBuilder spannable;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public CarLifeMineOrderMessageTwoAdapter(Context context) {
        mContext = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already shown; call clearData first to replace them.
     */
    public void addAllData(List<MineOrderListListBean.DataBean> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_message_two_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        // The image branch below reads this same element again through list.get.
        MineOrderListListBean.DataBean bean = list.get(position);
        // A null or empty logo clears the image a recycled holder showed before.
        if (!TextUtils.isEmpty(list.get(position).getGoodsLogo())) {
            Glide.with(mContext).load(list.get(position).getGoodsLogo()).into(holder.imv_orders_item_img);
        } else {
            Glide.with(mContext).load((String) null).into(holder.imv_orders_item_img);
        }
        holder.tev_orders_item_name.setText(bean.getGoodsName());
        holder.tev_orders_item_content.setText(bean.getRemark());
        // Prefixes the count with x, so a quantity of 3 shows as x3.
        holder.tev_orders_item_num.setText("x"+bean.getGoodsNum());
        holder.tev_orders_item_money.setText(bean.getGoodsPriceCash());
        // Set on every bind, this replaces the listener the holder's constructor put on itemView,
        // so the holder's empty onClick does not run once a row is bound. The position reported is
        // the one passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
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

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Declared here as well as in RecyclerView.ViewHolder; both refer to the same view,
         * because the constructor passes it to super and assigns it here.
         */
        View itemView;
        @BindView(R.id.imv_orders_item_img)
        ImageView imv_orders_item_img;
        @BindView(R.id.tev_orders_item_name)
        TextView tev_orders_item_name;
        @BindView(R.id.tev_orders_item_content)
        TextView tev_orders_item_content;
        @BindView(R.id.tev_orders_item_num)
        TextView tev_orders_item_num;
        @BindView(R.id.tev_orders_item_money)
        TextView tev_orders_item_money;
        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binds after itemView is stored, filling the five @BindView fields from this row's
            // views.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
