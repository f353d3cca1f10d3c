/*
 * Shows a read-only list of ordered products, using the same bean type as the product list.
 * clearData and addAllData change the backing list, and each calls notifyDataSetChanged. For each
 * row, onBindViewHolder fills in the name, an "x"-prefixed quantity from the stock value, the
 * first usable image loaded with Glide, and three prices. It sets no click handlers of its own in
 * onBindViewHolder.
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品 详情  列表适配器
 */
public class ProductShopOrderListAdapter extends RecyclerView.Adapter<ProductShopOrderListAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";
    /**
     * Rows are indexed by adapter position in this list.
     */
    private List<ProductShopListBean.DataBean.ListBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private Context context;
    private SpannableStringBuilder spannable;
    private MineApplication mMineApplication;
    private boolean isShowChacke=true ;

    public ProductShopOrderListAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already shown; call clearData first to replace the content.
     */
    public void addAllData(List<ProductShopListBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ProductShopListBean.DataBean.ListBean getData(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_car_life_shop_order_shop without attaching it, because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_order_shop, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        final ProductShopListBean.DataBean.ListBean bean = list.get(position);
        holder.tev_order_shop_name.setText(bean.getName());
        // A stock of 3 shows as "x3".
        holder.tev_order_shop_num.setText("x"+bean.getStock());
        // imageUrl is comma-separated and only the first non-empty entry is loaded. Without one
        // the image is cleared.
        String str_iamge = null;
        if(!TextUtils.isEmpty(bean.getImageUrl())) {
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
        // Loading into the same ImageView again cancels Glide's earlier request for that view, so
        // a recycled row does not end up showing a previous row's image.
        Glide.with(context).load(str_iamge).into(holder.imv_order_shop_img);
        // A price of exactly zero shows "￥-.--"; otherwise the value is appended as Java prints
        // it, for example 12.5 gives "￥12.5".
        if (0.0 == bean.getMarketPrice()) {
            holder.tev_order_shop_money.setText("￥-.--");
        } else {
            holder.tev_order_shop_money.setText("￥" + bean.getMarketPrice());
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
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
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



        /**
         * Binds the annotated fields and then routes clicks on the whole row to this holder's own
         * onClick.
         */
        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }




        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
