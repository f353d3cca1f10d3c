/*
 * Shows a list of shop order entries in a RecyclerView, one row per CarLifeMineShopBean.DataBean.
 * addAllData fills the list and clearData empties it, and each call redraws every row; getData
 * lets a caller read the entry at a row position. For each row, onBindViewHolder takes the first
 * non-empty part of the comma-separated image URL and loads it through GlideUtil. It then fills in
 * the name, a fixed quantity and three prices, printing a placeholder wherever a price is zero.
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
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class CarLifeMineShopOrderListAdapter extends RecyclerView.Adapter<CarLifeMineShopOrderListAdapter.ContentHolder> {

    private static final String TAG = "CarLifeMineShopOrderListAdapter";
    private Context context;
    /**
     * Backs the rows; it starts empty, so getItemCount is 0 until addAllData supplies entries.
     */
    private List<CarLifeMineShopBean.DataBean> mList = new ArrayList<>();
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private boolean isShowChacke = true;
    private MineApplication mMineApplication;

    public CarLifeMineShopOrderListAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;
    }

    /**
     * Leaves the view blank until addAllData is called again.
     */
    public void clearData(){
         this.mList.clear();
        notifyDataSetChanged();
    }

    public void setIsShowChacke(boolean isShowChacke) {
        this.isShowChacke = isShowChacke;
    }



    /**
     * Appends to the current rows rather than replacing them, so a caller that wants fresh
     * contents calls clearData first; a null list makes addAll throw.
     */
    public  void addAllData(List<CarLifeMineShopBean.DataBean> list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public CarLifeMineShopBean.DataBean getData(int pos) {
        return mList.get(pos);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_order_shop, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {
        final CarLifeMineShopBean.DataBean dataBean = mList.get(position);
        // Stays empty when the URL field is missing or holds only commas, so GlideUtil then
        // receives an empty URL.
        String imageUrl = "";
        if(!TextUtils.isEmpty(dataBean.getImageUrl())){
            List<String> listUrl = new ArrayList<>();
            // Example: "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg"; the blank part is
            // dropped and "a.jpg" is shown. For ",b.jpg" the leading blank is skipped and "b.jpg"
            // is used.
            String[] strings = dataBean.getImageUrl().split(",");
            for (String string : strings){
                if(!TextUtils.isEmpty(string)){
                    listUrl.add(string);
                }
            }
            if (!listUrl.isEmpty()) {
                imageUrl = listUrl.get(0);
            }
        }
        //图片
        GlideUtil.ShowImage(context, imageUrl, holder.imv_order_shop_img);
        //商品名称
        holder.tev_order_shop_name.setText(dataBean.getName());
        // The quantity is always shown as x1; no count is read from the bean.
        holder.tev_order_shop_num.setText("x" + 1);

        // A zero price counts as missing and shows "￥-.--"; any other value is appended to the
        // currency sign in Java's default string form of the number.
        if (0 == dataBean.getOriginalPrice() ){
            holder.tev_order_shop_money.setText("￥" + "-.--");
        }else {
            holder.tev_order_shop_money.setText("￥" + dataBean.getOriginalPrice());
        }

        // The cash price follows the same zero-as-missing rule.
        if (0 == dataBean.getPriceCash() ){
            holder.tev_set_meal_vip_money.setText("￥" + "-.--");
        }else {
            holder.tev_set_meal_vip_money.setText("￥" + dataBean.getPriceCash());
        }
        // So does the saving-card price.
        if (0 == dataBean.getSavingCardPrice() ){
            holder.tev_set_meal_vip_card_money.setText("￥" + "-.--");
        }else {
            holder.tev_set_meal_vip_card_money.setText("￥" + dataBean.getSavingCardPrice());
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holds the six views of one row. ButterKnife.bind fills them in when the holder is created.
     */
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


        View itemView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Looks up each @BindView id under itemView and throws if one is missing.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
