/*
 * Lists set-meal items from SetMealListBean.DataBean. Each row shows a name, a two-part price and
 * a count with minus and plus buttons. The button handlers change the bean's stock value in place
 * and update the row's count text and visibility directly, without a rebind. They then report the
 * row position and the tapped button to the listener. The minus button and count are hidden
 * whenever stock is zero or less. Data arrives through addAllData and is reset by clearData, and
 * each is followed by a full refresh.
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
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarShopSetMealListAdapter extends RecyclerView.Adapter<CarShopSetMealListAdapter.ContentHolder> {

    /**
     * The click handlers mutate the beans held here, so anyone else holding the same bean objects
     * sees the changed stock.
     */
    private List<SetMealListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    private static final String TAG = "CarLifeShopTitleAdapter";


    public CarShopSetMealListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<SetMealListBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_shop_set_meal, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {

        final SetMealListBean.DataBean bean = list.get(position);
        holder.tev_car_shop_set_meal_name.setText(bean.getName());
        // Joins the oil price and cash price with literal suffixes. For example, priceOil 10 and
        // priceCash 25 give "10个+25元".
        holder.tev_car_shop_set_meal_now_money.setText(bean.getPriceOil() + "个+" + bean.getPriceCash() + "元");

        // Appending "" turns the int stock into a String. Passed as an int, setText would read it
        // as a string resource id.
        holder.tev_car_shop_set_meal_num.setText(bean.getStock() + "");

        // Visibility is set in both branches because holders are recycled. Otherwise a row last
        // bound with stock 0 would keep its views hidden.
        if (bean.getStock() > 0) {
            holder.imv_car_shop_set_meal_delete.setVisibility(View.VISIBLE);
            holder.tev_car_shop_set_meal_num.setVisibility(View.VISIBLE);
        } else {

            holder.imv_car_shop_set_meal_delete.setVisibility(View.GONE);
            holder.tev_car_shop_set_meal_num.setVisibility(View.GONE);
        }


        holder.imv_car_shop_set_meal_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean's stock at click time, not the value from bind, so repeated taps
                // keep counting down. Stock 2 becomes 1 on the first tap with the views still
                // shown, then 0 on the second tap, which hides the count and the minus button.
                int num = bean.getStock();
                if (num > 0) {
                    num--;
                    bean.setStock(num);
                    // isShown is true only when this view and all its ancestors are visible, and
                    // only then are the views hidden here.
                    if (holder.tev_car_shop_set_meal_num.isShown()) {

                        if (num <= 0) {
                            holder.tev_car_shop_set_meal_num.setVisibility(View.GONE);
                            holder.imv_car_shop_set_meal_delete.setVisibility(View.GONE);
                        }
                    }

                    holder.tev_car_shop_set_meal_num.setText(num + "");
                    // The listener is notified only when a decrement actually happened; at stock 0
                    // the tap does nothing.
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_shop_set_meal_delete);
                }
            }
        });

        holder.imv_car_shop_set_meal_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound. From 0 the value becomes 1, and the hidden count and
                // minus button are shown again below.
                int num = bean.getStock() + 1;
                bean.setStock(num);
                if (!holder.tev_car_shop_set_meal_num.isShown()) {
                    holder.tev_car_shop_set_meal_num.setVisibility(View.VISIBLE);
                    holder.imv_car_shop_set_meal_delete.setVisibility(View.VISIBLE);
                }

                holder.tev_car_shop_set_meal_num.setText(num + "");
                // Passes the plus ImageView, whereas the minus path passes the delete ImageView,
                // so the listener receives different views for the two actions.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_shop_set_meal_add);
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

        @BindView(R.id.imv_car_shop_set_meal_img)
        ImageView imv_car_shop_set_meal_img;
        @BindView(R.id.tev_car_shop_set_meal_name)
        TextView tev_car_shop_set_meal_name;
        @BindView(R.id.tev_car_shop_set_meal_style)
        TextView tev_car_shop_set_meal_style;
        @BindView(R.id.tev_car_shop_set_meal_now_money)
        TextView tev_car_shop_set_meal_now_money;

        @BindView(R.id.imv_car_shop_set_meal_delete)
        ImageView imv_car_shop_set_meal_delete;

        @BindView(R.id.tev_car_shop_set_meal_num)
        TextView tev_car_shop_set_meal_num;

        @BindView(R.id.imv_car_shop_set_meal_add)
        ImageView imv_car_shop_set_meal_add;


        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
