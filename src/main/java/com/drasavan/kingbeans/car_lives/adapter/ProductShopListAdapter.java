/*
 * Feeds a RecyclerView with product rows from a list of ProductShopListBean.DataBean.ListBean.
 * Callers empty or extend the data with clearData and addAllData, and each call triggers a full
 * redraw. For each row, onCreateViewHolder inflates item_product_shop, and onBindViewHolder fills
 * in the image, name, summary, monthly sales, praise, three prices and the quantity controls.
 * Clicks on the row, the minus icon and the plus icon all go to one RcvOnItemViewClickListener.
 * The listener tells them apart by the view passed along with the position. The isShowChacke flag
 * is read at bind time and decides whether the quantity controls show.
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
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品店  列表适配器
 */
public class ProductShopListAdapter extends RecyclerView.Adapter<ProductShopListAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";
    /**
     * Rows are indexed by adapter position in this list; addAllData adds the caller's elements
     * into it rather than keeping the caller's list.
     */
    private List<ProductShopListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Optional; while it is null, every click in the row is ignored.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private Context context;
    private SpannableStringBuilder spannable;
    private MineApplication mMineApplication;
    /**
     * Defaults to true, which shows the plus icon; false hides all three quantity controls on each
     * row bound afterwards.
     */
    private boolean isShowChacke=true ;
    public ProductShopListAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Calls no notify method, so rows already on screen keep their old controls until they are
     * bound again.
     */
    public  void setIsShowChacke(boolean isShowChacke) {
        this.isShowChacke = isShowChacke;
    }

    /**
     * Appends rather than replaces, so call clearData first to show a fresh set; a null argument
     * makes addAll throw NullPointerException.
     */
    public void addAllData(List<ProductShopListBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus 1.
     */
    public ProductShopListBean.DataBean.ListBean getData(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_shop, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        final ProductShopListBean.DataBean.ListBean bean = list.get(position);
        // Stays empty when imageUrl is empty or holds only commas, and this empty string is what
        // GlideUtil receives.
        String str_iamge="";
        if(!TextUtils.isEmpty(bean.getImageUrl())) {
            // Example: "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg"; the blank entry is
            // dropped, and "a.jpg" is shown.
            String[] str_image_list = bean.getImageUrl().split(",");
            List<String> image_list=new ArrayList<>();
            for(String str:str_image_list) {
                if(!TextUtils.isEmpty(str)){
                    image_list.add(str);
                }
            }
            if(!image_list.isEmpty()) {
                str_iamge=image_list.get(0);
            }
        }
        GlideUtil.ShowImage(context, str_iamge,holder.imv_car_life_shop_set_meal_img);
        holder.tev_car_life_shop_set_meal_name.setText(bean.getName());
        holder.tev_car_life_shop_set_meal_project.setText(bean.getSummary());
        holder.tev_car_life_shop_set_meal_month_sale.setText(bean.getMonthSale());
        holder.tev_car_life_shop_title_set_meal_favorable_rate.setText(bean.getPraise());
        // The "0.00" on now_money is always replaced by the price check below, while now_oil keeps
        // "0.00".
        holder.tev_car_life_shop_set_meal_now_money.setText("0.00");
        holder.tev_car_life_shop_set_meal_now_oil.setText("0.00");

        // Exactly zero counts as no price and shows "￥-.--"; any other value is appended as Java
        // prints it, so 25.0 shows as "￥25.0".
        if (0.0 == bean.getMarketPrice()) {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥-.--");
        } else {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥" + bean.getMarketPrice());
        }
        if (0.0 == bean.getPriceCash()) {
            holder.tev_set_meal_vip_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_money.setText("￥" + bean.getPriceCash());
        }
        if (0.0 == bean.getSavingCardPrice()) {
            holder.tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_card_money.setText("￥" + bean.getSavingCardPrice());
        }

        // Prefixing with "" turns the number into its decimal text, so a stock of 3 shows "3".
        holder.tev_car_life_set_meal_num.setText(""+bean.getStock());
        // Both branches set visibility explicitly, because a recycled holder may still carry the
        // state of the row it showed before.
        if(bean.getStock()<=0){
            holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
            holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);
        }
        else{
            holder.tev_car_life_set_meal_num.setVisibility(View.VISIBLE);
            holder.imv_car_life_set_meal_delete.setVisibility(View.VISIBLE);
        }
        //item  点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
                }
            }
        });
        // Runs after the stock check, so false hides the count and minus icon whatever the stock.
        // The plus icon becomes INVISIBLE, keeping its space, rather than GONE. True changes only
        // the plus icon.
        if(isShowChacke){
            holder.imv_car_life_set_meal_add.setVisibility(View.VISIBLE);
        }
        else{
            holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
            holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);
            holder.imv_car_life_set_meal_add.setVisibility(View.INVISIBLE);
        }
        //减 点击

        holder.imv_car_life_set_meal_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!= rcvOnItemViewClickListener&&bean.getStock()>0){
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_delete);
                }
            }
        });
        //add 点击

        holder.imv_car_life_set_meal_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_add);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Holds the same view as RecyclerView.ViewHolder's own itemView; onBindViewHolder reads
         * this field.
         */
        View itemView;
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
        @BindView(R.id.tev_change_shop_set_meal_old_money)
        TextView tev_change_shop_set_meal_old_money;
        @BindView(R.id.imv_car_life_set_meal_delete)
        ImageView imv_car_life_set_meal_delete;
        @BindView(R.id.tev_car_life_set_meal_num)
        TextView tev_car_life_set_meal_num;
        @BindView(R.id.imv_car_life_set_meal_add)
        ImageView imv_car_life_set_meal_add;
        @BindView(R.id.tev_car_life_shop_set_meal_now_oil)
        TextView tev_car_life_shop_set_meal_now_oil;
        @BindView(R.id.tev_set_meal_vip_money)
        TextView tev_set_meal_vip_money;

        @BindView(R.id.tev_set_meal_vip_card_money)
        TextView tev_set_meal_vip_card_money;

        @BindView(R.id.tev_car_life_shop_set_meal_now_money_str)
        TextView tev_car_life_shop_set_meal_now_money_str;


        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must follow super(itemView); bind fills every @BindView field from the row through
            // ButterKnife's binding for this holder.
            ButterKnife.bind(this, itemView);
        }




        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all row and icon click reports.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
