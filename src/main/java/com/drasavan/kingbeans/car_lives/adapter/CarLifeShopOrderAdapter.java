/*
 * Shows set meal entries (SetMealListBean.DataBean) in a RecyclerView, one row per entry, built
 * from item_car_life_shop_order_shop. Rows are changed through clearData and addAllData, and each
 * of these redraws the whole list. onCreateViewHolder inflates a row and wraps it in a
 * ContentHolder bound by ButterKnife. onBindViewHolder then loads the logo image and writes the
 * name, stock count and three prices into that holder, showing a "￥-.--" placeholder for any price
 * whose value counts as missing.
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

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarLifeShopOrderAdapter extends RecyclerView.Adapter<CarLifeShopOrderAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShoppingAdapter";

    private List<SetMealListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private SpannableStringBuilder spannable;
    private MineApplication mMineApplication;

    /**
     * mMineApplication is only stored. context is used both for inflating rows and for Glide.
     */
    public CarLifeShopOrderAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows, so call clearData first for a full replace. A null argument
     * makes addAll throw before the refresh.
     */
    public void addAllData(List<SetMealListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_order_shop, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // Every bind overwrites all six views, so a recycled row never keeps text or an image from
        // its previous item.
        SetMealListBean.DataBean data = list.get(position);
        // Load the logo image into the item's image view through Glide
        Glide.with(context).load(data.getLogo()).into(holder.imv_order_shop_img);
        holder.tev_order_shop_name.setText(data.getName());
        // Prefixes the stock with "x", so a stock of 3 shows as "x3".
        holder.tev_order_shop_num.setText("x" + data.getStock());
        // Only an exact 0.0 counts as no price and shows "￥-.--". Any other value is appended
        // after ￥ in its string form.
        if (0.0 == data.getOriginalPrice()) {
            holder.tev_order_shop_money.setText("￥-.--");
        } else {
            holder.tev_order_shop_money.setText("￥" + data.getOriginalPrice());
        }
        // The cash price is checked as text, so null or "" shows the placeholder, while "99" shows
        // "￥99".
        if (TextUtils.isEmpty(data.getPriceCash())) {
            holder.tev_set_meal_vip_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_money.setText("￥" + data.getPriceCash());
        }
        // Follows the same rule as the original price: an exact 0.0 shows the placeholder.
        if (0.0 == data.getSavingCardPrice()) {
            holder.tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_card_money.setText("￥" + data.getSavingCardPrice());
        }
    }

    @Override
    public int getItemCount() {
        // Keeps the row count equal to the list size, so the positions handed to onBindViewHolder
        // index into the list.
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_order_shop_img)
        ImageView imv_order_shop_img;
        @BindView(R.id.tev_order_shop_name)
        TextView tev_order_shop_name;
        @BindView(R.id.tev_order_shop_num)
        TextView tev_order_shop_num;
        @BindView(R.id.tev_order_shop_money)
        TextView tev_order_shop_money;
        @BindView(R.id.tev_set_meal_vip_money)
        TextView tev_set_meal_vip_money;
        @BindView(R.id.tev_set_meal_vip_card_money)
        TextView tev_set_meal_vip_card_money;

        private ContentHolder(View itemView) {
            super(itemView);
            // Binds the six annotated fields from itemView before any bind writes to them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
