/*
 * Backs a RecyclerView with a list of ShopOrderBean items, inflating item_mine_order_item for each
 * row and binding its widgets through ButterKnife inside the holder. The adapter owns one list:
 * clearData and addAllData change it and then call notifyDataSetChanged, so the view redraws every
 * row. A full reload is clearData followed by addAllData. getItemCount reads the same list, so the
 * row count follows it.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.ShopOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineOrderItemAdapter extends RecyclerView.Adapter<CarLifeMineOrderItemAdapter.ContentHolder>{
    private static final String TAG = "CarLifeShoppingAdapter";
    /**
     * Owned by the adapter; addAllData copies the caller's elements into it, so later changes to
     * the caller's list do not reach it.
     */
    private List<ShopOrderBean> list = new ArrayList<>();
    private Context mContext;
    private SpannableStringBuilder spannable;
    public CarLifeMineOrderItemAdapter(Context context) {
        mContext = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so passing the same two beans twice gives four rows; a null
     * argument makes addAll throw.
     */
    public void addAllData(List<ShopOrderBean> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses parent only for layout parameters and passes false for attachToRoot, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_order_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {
        // list.get throws IndexOutOfBoundsException if position falls outside the list.
        ShopOrderBean bean = list.get(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_car_shop_set_meal_img)
        ImageView imv_car_shop_set_meal_img;
        @BindView(R.id.tev_car_shop_set_meal_name)
        TextView tev_car_shop_set_meal_name;
        @BindView(R.id.tev_car_shop_set_meal_style)
        TextView tev_car_shop_set_meal_style;
        @BindView(R.id.tev_car_shop_set_meal_now_money)
        TextView tev_car_shop_set_meal_now_money;
        @BindView(R.id.imv_car_shop_set_meal_add)
        ImageView imv_car_shop_set_meal_add;
        @BindView(R.id.imv_car_shop_set_meal_delete)
        ImageView imv_car_shop_set_meal_delete;
        @BindView(R.id.tev_car_shop_set_meal_num)
        TextView tev_car_shop_set_meal_num;

        private ContentHolder(View itemView) {
            super(itemView);
            // Binds after super so the @BindView fields are filled from this row's views; the
            // holder then takes clicks on the whole row.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
