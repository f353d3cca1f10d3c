/*
 * Shows set-meal entries in a RecyclerView, each row with a picture, a name, up to three price
 * rows and one selection icon per price row. clearData and addAllData change the internal list and
 * trigger a full redraw. onBindViewHolder then reads one bean per row, picks which price rows are
 * visible from the bean's price status, and marks the selected price from its price type. Once a
 * listener is set, tapping a selection icon switches the icons in that row and reports the row
 * position to the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarLifeMineShopBean;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class PriceCahckenMineSetMealAdapter extends RecyclerView.Adapter<PriceCahckenMineSetMealAdapter.ContentHolder>{
    private static final String TAG = "PriceCahckenMineSetMealAdapter";
    /**
     * Backing data for the rows, read by getItemCount and onBindViewHolder. It changes only
     * through clearData and addAllData, and both of them notify the adapter.
     */
    private List<CarLifeMineShopBean.DataBean> list = new ArrayList<>();
    private SpannableStringBuilder spannable;
    private Context context;
    /**
     * Optional. While it is null, taps on the selection icons do nothing, not even change the
     * icons.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public PriceCahckenMineSetMealAdapter(Context context) {
        this.context = context;
    }
    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * Appends rather than replaces, so call clearData first to show only the new items. A null
     * argument throws NullPointerException from addAll, and an empty list still causes a full
     * redraw.
     */
    public void addAllData(List<CarLifeMineShopBean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached (false), so it gets the parent's
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_chacken_set_meal,parent,false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        final CarLifeMineShopBean.DataBean bean = list.get(position);
        // imageUrl is a comma separated list, and only the first non-empty entry is loaded. For
        // example "a.jpg,,b.jpg" shows a.jpg. Without one, "" is passed to GlideUtil.
        String imageUrl = "";
        if(!TextUtils.isEmpty(bean.getImageUrl())){
            List<String> imageList = new ArrayList<>();
            String[] split = bean.getImageUrl().split(",");
            for(String img : split){
                if(!TextUtils.isEmpty(img)){
                    imageList.add(img);
                }
            }
            if(!imageList.isEmpty()){
                imageUrl = imageList.get(0);
            }
        }
        GlideUtil.ShowImage(context, imageUrl, holder.imv_chacken_set_meal_img);
        holder.tev_chacken_set_meal_name.setText(bean.getName());
        // Each price is the getter's value with a unit suffix concatenated. For example, a cash
        // price of 30 shows "30元", and oil 2 with cash 10 shows "2个 + 10元".
        holder.tev_chacken_all_money.setText(bean.getPriceAllCash()+"元");
        holder.tev_chacken_all_hdbc.setText(bean.getPriceAllOil() + "个");
        holder.tev_chacken_money_hdbc.setText(bean.getPriceOil() + "个 + " + bean.getPriceCash() + "元");
        //priceStatus 决定显示哪些付款方式
        switch (bean.getPriceStatus()){
            // Each status shows a fixed subset of the rows all_money, all_hdbc and money_hdbc. 1
            // shows all_money only, 2 money_hdbc only, 3 all_money and money_hdbc, 4 all_hdbc
            // only, 5 all_money and all_hdbc, 6 all_hdbc and money_hdbc, and any other value shows
            // all three. Every branch sets all three rows, so a recycled row never keeps an
            // earlier row's visibility.
            case 1:
                holder.layout_chacken_all_money.setVisibility(View.VISIBLE);
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                break;
            case 2:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                holder.layout_chacken_money_hdbc.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.layout_chacken_all_money.setVisibility(View.VISIBLE);
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                holder.layout_chacken_money_hdbc.setVisibility(View.VISIBLE);

                break;
            case 4:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                holder.layout_chacken_all_hdbc.setVisibility(View.VISIBLE);
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                break;
            case 5:
                holder.layout_chacken_all_money.setVisibility(View.VISIBLE);
                holder.layout_chacken_all_hdbc.setVisibility(View.VISIBLE);
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                break;
            case 6:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                holder.layout_chacken_all_hdbc.setVisibility(View.VISIBLE);
                holder.layout_chacken_money_hdbc.setVisibility(View.VISIBLE);
                break;
            default:
                holder.layout_chacken_all_money.setVisibility(View.VISIBLE);
                holder.layout_chacken_all_hdbc.setVisibility(View.VISIBLE);
                holder.layout_chacken_money_hdbc.setVisibility(View.VISIBLE);
        }
        // All three icons are reset to the unselected image because the holder may be recycled
        // from another row. The switch below then marks at most one of them.
        holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
        holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
        holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
        // Type 0 selects all_money, 1 selects all_hdbc and 2 selects money_hdbc. Any other value
        // leaves all three unselected. The selection does not depend on visibility, so the
        // selected icon can sit in a row that the status hides.
        switch (bean.getChackenPriceType()){
            case 0:
                holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_chacken_price_img);
                break;
            case 1:
                holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                break;
            case 2:
                holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                break;
        }
        // The three handlers share one pattern. Each marks the tapped icon, unmarks the other two,
        // and passes the bind-time position and the tapped view to the listener. The bean is not
        // changed here, so a later rebind shows getChackenPriceType again unless the listener
        // updates the bean.
        holder.imv_chacken_all_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rcvOnItemViewClickListener != null){
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position,view);
                }
            }
        });
        holder.imv_chacken_all_hdbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rcvOnItemViewClickListener != null){
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position,view);
                }
            }
        });
        holder.imv_chacken_money_hdbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rcvOnItemViewClickListener != null){
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position,view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Can be set after rows are bound, because the click handlers read this field at tap time, not
     * at bind time.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields in the constructor, and every id
     * must exist in item_price_chacken_set_meal.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder{
        //选择状态
        @BindView(R.id.imv_chacken_all_money)
        ImageView imv_chacken_all_money;
        @BindView(R.id.imv_chacken_all_hdbc)
        ImageView imv_chacken_all_hdbc;
        @BindView(R.id.imv_chacken_money_hdbc)
        ImageView imv_chacken_money_hdbc;
        //套餐图片
        @BindView(R.id.imv_chacken_set_meal_img)
        ImageView imv_chacken_set_meal_img;
        //套餐名
        @BindView(R.id.tev_chacken_set_meal_name)
        TextView tev_chacken_set_meal_name;
        //扣费
        @BindView(R.id.tev_chacken_all_money)
        TextView tev_chacken_all_money;
        @BindView(R.id.tev_chacken_all_hdbc)
        TextView tev_chacken_all_hdbc;
        @BindView(R.id.tev_chacken_money_hdbc)
        TextView tev_chacken_money_hdbc;
        //隐藏布局
        @BindView(R.id.layout_chacken_all_money)
        LinearLayout layout_chacken_all_money;
        @BindView(R.id.layout_chacken_all_hdbc)
        LinearLayout layout_chacken_all_hdbc;
        @BindView(R.id.layout_chacken_money_hdbc)
        LinearLayout layout_chacken_money_hdbc;
        /**
         * Shadows RecyclerView.ViewHolder's own itemView field with the same view.
         */
        View itemView;
        private ContentHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so these view references live as long as the
            // holder does.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
