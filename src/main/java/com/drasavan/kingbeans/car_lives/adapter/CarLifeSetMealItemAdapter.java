/*
 * Lists set-meal items in a RecyclerView and lets the user pick items and change a count per item.
 * addAllData appends items and clearData removes them, and each call redraws the whole list.
 * onBindViewHolder fills in the image, name, summary, sales, praise and price, then sets click
 * handlers on the row, the check icon and the minus and plus buttons. Each handler updates the
 * DataBean where needed and reports the bound position and the clicked view to the
 * RcvOnItemViewClickListener. The caller tells the actions apart by that view and must set the
 * listener before any row is tapped.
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
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CarLifeSetMealItemAdapter extends RecyclerView.Adapter<CarLifeSetMealItemAdapter.ContentHolder> {

    private static final String TAG = "CarLifeSetMealItemAdapter";
    private Context context;
    /**
     * Backing rows; the minus and plus buttons write the new stock back into these DataBean
     * objects.
     */
    private List<SetMealListBean.DataBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * True shows the check icon on each bound row; false makes it INVISIBLE, so it still takes up
     * its space.
     */
    private boolean isShowChacke = true;


    public CarLifeSetMealItemAdapter(Context context) {
        this.context = context;
    }

    public void clearData(){
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Affects only rows bound after the call, because nothing is redrawn here; existing rows keep
     * their icon until the list is refreshed.
     */
    public void setIsShowChacke(boolean isShowChacke) {
        this.isShowChacke = isShowChacke;
    }



    /**
     * Appends to the current rows; call clearData first to replace them.
     */
    public  void addAllData(List<SetMealListBean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Valid positions run from 0 to getItemCount()-1.
     */
    public SetMealListBean.DataBean getData(int pos) {
        return list.get(pos);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_set_meal, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {
        // Declared final so that the click handlers created below can read and update this bean
        // after binding returns.
        final SetMealListBean.DataBean dataBean = list.get(position);
        //商品主图
        Glide.with(context).load(dataBean.getLogo()).into    (holder.imv_car_life_shop_set_meal_img);
        //商品名称
        holder.tev_car_life_shop_set_meal_name.setText(dataBean.getName());
        holder.tev_car_life_shop_set_meal_project.setText(dataBean.getSummary());
        //月售
        holder.tev_car_life_shop_set_meal_month_sale.setText(dataBean.getMonthSale());
        //好评率
        holder.tev_car_life_shop_title_set_meal_favorable_rate.setText(dataBean.getPraise());

        //产品价格
        holder.tev_car_life_shop_set_meal_now_money.setText(dataBean.getPriceCash());

        // Concatenating with "" turns the int stock into text; passing the int straight to setText
        // would be read as a string resource id.
        holder.tev_car_life_set_meal_num.setText("" + dataBean.getStock());
        // The delete button is hidden on bind for a stock of 0 or less and shown for a positive
        // stock.
        holder.imv_car_life_set_meal_delete.setVisibility(dataBean.getStock() > 0 ? View.VISIBLE : View.GONE);
        // The counter is hidden for a stock of 0 or less and shown for a positive stock.
        if(dataBean.getStock() <= 0){
            holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
        }else{
            holder.tev_car_life_set_meal_num.setVisibility(View.VISIBLE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole row view, so the listener can tell a row tap from taps on the
                // controls inside it.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });

        if(isShowChacke){
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.VISIBLE);

        }else{
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.INVISIBLE);
        }

        if(dataBean.isChachen()){
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check);
        }else{
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }


        // Only reports the tap; the icon is not changed here, so the caller updates isChachen and
        // rebinds the row to show the new state.
        holder.imv_car_life_shop_set_meal_chacken_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_shop_set_meal_chacken_img);
            }
        });

        holder.imv_car_life_set_meal_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a stock of 1 becomes 0, so the counter and minus button are hidden and
                // "0" is written. With a stock of 0 the tap does nothing, and the listener is not
                // told.
                int number = dataBean.getStock();
                if(number > 0){
                    number --;
                    dataBean.setStock(number);
                    // isShown is true only while the counter and all its parents are visible, so
                    // the hiding runs only from the visible state.
                    if(holder.tev_car_life_set_meal_num.isShown() && number <= 0){
                        holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
                        holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);
                    }
                    holder.tev_car_life_set_meal_num.setText("" + number);
                    // Called after the bean is updated, so a listener reading getData(position)
                    // sees the new stock.
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_delete);
                }
            }
        });

        holder.imv_car_life_set_meal_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit applies; each tap adds one. Example: 0 becomes 1, which brings
                // back the counter and minus button hidden at zero.
                int number = dataBean.getStock();
                number ++;
                dataBean.setStock(number);
                // False while the counter is GONE, which is the state a stock of zero leaves.
                if(!holder.tev_car_life_set_meal_num.isShown()){
                    holder.tev_car_life_set_meal_num.setVisibility(View.VISIBLE);
                    holder.imv_car_life_set_meal_delete.setVisibility(View.VISIBLE);
                }
                holder.tev_car_life_set_meal_num.setText("" + number);
                rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_add);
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
     * Holds one row's views, filled by ButterKnife.bind; its own itemView field hides the
     * superclass field that refers to the same view.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.imv_car_life_shop_set_meal_img)
        ImageView imv_car_life_shop_set_meal_img;
        @BindView(R.id.tev_car_life_shop_set_meal_name)
        TextView tev_car_life_shop_set_meal_name;
        @BindView(R.id.tev_car_life_shop_set_meal_project)
        TextView tev_car_life_shop_set_meal_project;
        @BindView(R.id.tev_car_life_shop_set_meal_month_sale)
        TextView tev_car_life_shop_set_meal_month_sale;
        @BindView(R.id.tev_car_life_shop_title_set_meal_favorable_rate)
        TextView tev_car_life_shop_title_set_meal_favorable_rate;
        @BindView(R.id.tev_car_life_shop_set_meal_now_money)
        TextView tev_car_life_shop_set_meal_now_money;
        @BindView(R.id.tev_car_life_shop_set_meal_now_oil)
        TextView tev_car_life_shop_set_meal_now_oil;
        @BindView(R.id.tev_change_shop_set_meal_old_money)
        TextView tev_change_shop_set_meal_old_money;
        @BindView(R.id.imv_car_life_set_meal_delete)
        ImageView imv_car_life_set_meal_delete;
        @BindView(R.id.tev_car_life_set_meal_num)
        TextView tev_car_life_set_meal_num;
        @BindView(R.id.imv_car_life_set_meal_add)
        ImageView imv_car_life_set_meal_add;
        @BindView(R.id.imv_car_life_shop_set_meal_chacken_img)
        ImageView imv_car_life_shop_set_meal_chacken_img;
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
