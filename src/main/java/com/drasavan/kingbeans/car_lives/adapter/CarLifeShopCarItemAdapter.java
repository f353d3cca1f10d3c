/*
 * Feeds a RecyclerView from a list of ShopOrderBean items, one row per item, using the
 * item_car_life_shop_car_item layout. Callers change the content with clearData and addAllData,
 * and each of these refreshes the whole list view. onCreateViewHolder inflates a row and wraps it
 * in a ContentHolder, whose constructor binds its eight view fields through ButterKnife and
 * registers itself as the row's click listener. onBindViewHolder reads the item at the bound
 * position, and getItemCount reports the list size, so rows and list entries match one to one.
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

public class CarLifeShopCarItemAdapter extends RecyclerView.Adapter<CarLifeShopCarItemAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShoppingAdapter";

    /**
     * Owned by the adapter: addAllData copies elements in rather than keeping the caller's list,
     * so later changes to the caller's list are not seen here.
     */
    private List<ShopOrderBean> list = new ArrayList<>();
    private Context context;
    private SpannableStringBuilder spannable;

    public CarLifeShopCarItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list and redraws everything; followed by addAllData, the pair acts as a full
     * replace.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to any existing rows, so adding 2 items to 3 gives 5 rows. A null argument makes
     * ArrayList.addAll throw NullPointerException before the refresh is sent.
     */
    public void addAllData(List<ShopOrderBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params come from the RecyclerView
        // while leaving the actual attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_car_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so this lookup stays within
        // the list.
        ShopOrderBean data = list.get(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_car_life_shop_car_item_check)
        ImageView imv_car_life_shop_car_item_check;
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
            // Binds the eight annotated fields by the ids in their annotations; this must happen
            // before any field is used.
            ButterKnife.bind(this, itemView);
            // Makes the whole row clickable, sending clicks to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
