/*
 * Shows product rows in a RecyclerView, each with an image, a name and three price options: all
 * cash in 元, all in 个, or a mix of 个 plus 元. clearData and addAllData fill the list and redraw
 * every row. onBindViewHolder first puts every view back to its default, then uses priceStatus to
 * hide options and chackenPriceType to mark one, because recycled holders keep the state of the
 * previous row. Tapping an option's icon moves the mark to it and passes the row position and the
 * tapped view to the listener; with no listener set, taps do nothing.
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
import com.drasavan.kingbeans.car_lives.bean.ProductShopListBean;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class PriceChackenMineShopAdapter extends RecyclerView.Adapter<PriceChackenMineShopAdapter.ContentHolder> {
    /**
     * Used both to inflate rows and as the context for image loading.
     */
    private Context context;
    private static final String TAG = "PriceChackenMineShopAdapter";
    private SpannableStringBuilder spannable;
    /**
     * Stays null until setRcvOnItemViewClickListener is called; each click handler checks it.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Rows are read straight from this list by position, so getItemCount and onBindViewHolder
     * always agree on its size.
     */
    private List<ProductShopListBean.DataBean.ListBean> list = new ArrayList<>();

    public PriceChackenMineShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Together with addAllData this gives a full reload: clear first, then add, or new items are
     * appended after the old ones.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends as given, with no removal of duplicates; passing null makes ArrayList.addAll throw.
     */
    public void addAllData(List<ProductShopListBean.DataBean.ListBean> mlist) {
        list.addAll(mlist);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params while leaving the
        // attach step to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_price_chacken_set_meal, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        final ProductShopListBean.DataBean.ListBean bean = list.get(position);
        // imageUrl holds comma-separated URLs and only the first non-empty one is shown, e.g.
        // ",a.jpg,b.jpg" splits into "", "a.jpg", "b.jpg" and loads "a.jpg". Without a non-empty
        // entry, "" is passed to GlideUtil.
        String imageUrl = "";
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            List<String> CarImg = new ArrayList<>();
            String img[] = bean.getImageUrl().split(",");
            for (String s : img) {
                if (!TextUtils.isEmpty(s)) {
                    CarImg.add(s);
                }
            }
            if (!CarImg.isEmpty()) {
                imageUrl = CarImg.get(0);
            }
        }
        GlideUtil.ShowImage(context, imageUrl, holder.imv_chacken_set_meal_img);
        holder.tev_chacken_set_meal_name.setText(bean.getName());

        // All three price texts are set on every bind even when the option is hidden below, so a
        // hidden row never shows stale text once it becomes visible again.
        holder.tev_chacken_all_money.setText(bean.getPriceAllCash() + "元");
        holder.tev_chacken_all_hdbc.setText(bean.getPriceAllOil() + "个");
        // For example, priceOil 10 and priceCash 5 give "10个 + 5元".
        holder.tev_chacken_money_hdbc.setText(bean.getPriceOil() + "个 + " + bean.getPriceCash() + "元");

        // All three are made visible first because a recycled holder may still have options hidden
        // by an earlier row.
        holder.layout_chacken_all_money.setVisibility(View.VISIBLE);
        holder.layout_chacken_all_hdbc.setVisibility(View.VISIBLE);
        holder.layout_chacken_money_hdbc.setVisibility(View.VISIBLE);
        // Values 1 and 4 leave one option each (cash only, 个 only), 2 leaves only the mixed one,
        // 3, 5 and 6 hide one option each, and any other value, such as 0, shows all three.
        switch (bean.getPriceStatus()) {
            case 1:
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                break;
            case 2:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                break;
            case 3:
                holder.layout_chacken_all_hdbc.setVisibility(View.GONE);
                break;
            case 4:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                break;
            case 5:
                holder.layout_chacken_money_hdbc.setVisibility(View.GONE);
                break;
            case 6:
                holder.layout_chacken_all_money.setVisibility(View.GONE);
                break;
        }

        // Every icon is reset to the unmarked image first, for the same recycling reason as the
        // visibility reset.
        holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
        holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
        holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
        // 0 marks the cash option, 1 the 个 option and 2 the mixed one; any other value leaves all
        // three unmarked.
        switch (bean.getChackenPriceType()) {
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

        // The handler captures position as it was at bind time. The listener receives the tapped
        // ImageView, which is how it can tell the three options apart. The icon swap changes only
        // the screen and does not touch the bean, so the next bind redraws the icons from
        // chackenPriceType.
        holder.imv_chacken_all_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rcvOnItemViewClickListener != null) {
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });
        // Same as the cash handler, but marks the 个 option.
        holder.imv_chacken_all_hdbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rcvOnItemViewClickListener != null) {
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });

        // Same again, marking the mixed 个 plus 元 option.
        holder.imv_chacken_money_hdbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rcvOnItemViewClickListener != null) {
                    holder.imv_chacken_all_money.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_all_hdbc.setImageResource(R.mipmap.icon_no_chacken_price_img);
                    holder.imv_chacken_money_hdbc.setImageResource(R.mipmap.icon_chacken_price_img);
                    rcvOnItemViewClickListener.onItemClickListener(position, view);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The annotated fields are null until ButterKnife.bind runs in the constructor, and
     * onBindViewHolder relies on all of them being set.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.imv_chacken_set_meal_img)
        ImageView imv_chacken_set_meal_img;
        @BindView(R.id.tev_chacken_set_meal_name)
        TextView tev_chacken_set_meal_name;

        @BindView(R.id.imv_chacken_all_money)
        ImageView imv_chacken_all_money;
        @BindView(R.id.tev_chacken_all_money)
        TextView tev_chacken_all_money;

        @BindView(R.id.imv_chacken_all_hdbc)
        ImageView imv_chacken_all_hdbc;
        @BindView(R.id.tev_chacken_all_hdbc)
        TextView tev_chacken_all_hdbc;

        @BindView(R.id.imv_chacken_money_hdbc)
        ImageView imv_chacken_money_hdbc;
        @BindView(R.id.tev_chacken_money_hdbc)
        TextView tev_chacken_money_hdbc;

        @BindView(R.id.layout_chacken_all_money)
        LinearLayout layout_chacken_all_money;
        @BindView(R.id.layout_chacken_all_hdbc)
        LinearLayout layout_chacken_all_hdbc;
        @BindView(R.id.layout_chacken_money_hdbc)
        LinearLayout layout_chacken_money_hdbc;

        private ContentHolder(View itemView) {
            super(itemView);
            // Binding happens inside the constructor, so every holder returned by
            // onCreateViewHolder is ready to bind.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /***
     * 监听事件
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // Handlers read this field when tapped, not when bound, so a listener set after rows are
        // shown still gets their clicks.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
