/*
 * Shows one cart row per ShopOrderBean in a RecyclerView, each row holding its own nested
 * RecyclerView and a check-all image. addAllData appends beans and clearData removes them, and
 * both redraw the list. When a row is bound, its nested list gets a fresh vertical
 * LinearLayoutManager.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.ShopOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CarLifeShopCarAdapter extends RecyclerView.Adapter<CarLifeShopCarAdapter.ContentHolder> {

    private static final String TAG = "CarLifeShoppingAdapter";
    private Context context;
    /**
     * Backs the rows; it starts empty, so nothing shows until addAllData supplies beans.
     */
    private List<ShopOrderBean> list = new ArrayList<>();
    private CarLifeShopCarAdapter carLifeShopCarAdapter;
    private LinearLayoutManager carLifeMineOrderMananager;
    private SpannableStringBuilder spannable;


    public CarLifeShopCarAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ShopOrderBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_car, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {


        final ShopOrderBean shopCarBean = list.get(position);

        // A new manager is made on every bind because a LayoutManager can be attached to only one
        // RecyclerView at a time, so one instance cannot serve several rows; the field keeps only
        // the most recent one.
        carLifeMineOrderMananager = new LinearLayoutManager(context);
        carLifeMineOrderMananager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        holder.recycler_view.setLayoutManager(carLifeMineOrderMananager);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        @BindView(R.id.imv_car_life_shop_car_item_check_all)
        ImageView imv_car_life_shop_car_item_check_all;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder registers itself for taps on the whole row, so a tap runs
            // ContentHolder.onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
