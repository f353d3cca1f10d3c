/*
 * Displays car-product rows in a RecyclerView. addAllData appends entries and redraws, and
 * clearData empties them. onBindViewHolder copies one entry's image, name, getPictrue text,
 * getPictrueTwo text and buyer count into the row. Each holder handles taps on its whole row by
 * itself, showing a fixed toast, and passes on no position or item.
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
import com.drasavan.kingbeans.car_lives.bean.CarLifeShoppingBean;
import com.drasavan.kingbeans.manager.toast.ToastManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：汽车用品适配器
 **/
public class CarLifeShoppingAdapter extends RecyclerView.Adapter<CarLifeShoppingAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShoppingAdapter";
    private Context context;
    /**
     * Entries in display order. addAllData appends, so a refresh needs clearData first or the old
     * entries stay.
     */
    private List<CarLifeShoppingBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;

    public CarLifeShoppingAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<CarLifeShoppingBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_life_shopping, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        CarLifeShoppingBean bean = list.get(position);
        // Glide loads the image asynchronously. When a holder is reused, a new load into the same
        // ImageView replaces the earlier request.
        Glide.with(context).load(bean.getImg()).into(holder.imv_car_life_shopping_img);
        holder.tv_car_life_shopping_name.setText(bean.getName());
        holder.tv_car_life_shopping_picture.setText(bean.getPictrue());
        // The money view is filled from getPictrueTwo and the picture view from getPictrue, so the
        // view names and getter names do not line up.
        holder.tv_car_life_shopping_money.setText(bean.getPictrueTwo());
        holder.tv_car_life_shopping_people.setText(bean.getBuyNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_car_life_shopping_img)
        ImageView imv_car_life_shopping_img;
        @BindView(R.id.tv_car_life_shopping_name)
        TextView tv_car_life_shopping_name;
        @BindView(R.id.tv_car_life_shopping_picture)
        TextView tv_car_life_shopping_picture;
        @BindView(R.id.tv_car_life_shopping_money)
        TextView tv_car_life_shopping_money;
        @BindView(R.id.tv_car_life_shopping_people)
        TextView tv_car_life_shopping_people;

        /**
         * Makes the holder its own row click listener. This is set once per holder, not on each
         * bind, because the response does not depend on the position.
         */
        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every row shows the same fixed message, whatever item it holds.
            ToastManager.show("货物正在配送中");
        }
    }
}
