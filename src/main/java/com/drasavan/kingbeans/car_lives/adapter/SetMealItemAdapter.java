/*
 * Shows a shop's set-meal list in a RecyclerView and lets the user pick meals and change their
 * quantities row by row. Callers append beans with addAllData or empty the list with clearData,
 * and both trigger a full refresh. onBindViewHolder copies one DataBean into the holder's views
 * and formats the three prices with a placeholder for zero. It also attaches click handlers that
 * change the bean's stock in place and then report the position and the clicked view to the
 * RcvOnItemViewClickListener. setIsShowChacke changes only rows bound after the call, because it
 * sends no notify.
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 店铺套餐页的套餐列表适配器
 */

public class SetMealItemAdapter extends RecyclerView.Adapter<SetMealItemAdapter.ContentHolder> {
    private Context context;
    private MineApplication mMineApplication;
    /**
     * Backing data indexed by adapter position. addAll stores references, so when the plus and
     * minus handlers change a bean's stock, any caller holding the same bean sees the new value.
     */
    private List<SetMealListBean.DataBean> list = new ArrayList<>();
    private static final String TAG = "CarLifeShopTitleAdapter";
    private SpannableStringBuilder spannable;
    /**
     * Receives every click from the rows. The whole-row handler calls it without a null check, so
     * it must be set before a row can be tapped.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * True shows the selection icon (VISIBLE); false hides it but keeps its space (INVISIBLE), so
     * the row layout does not shift.
     */
    private boolean isShowChacke = true;

    public SetMealItemAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;
    }

    /**
     * 清除item
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setIsShowChacke(boolean isShowChacke) {
        // No notify is sent here, so rows that are already bound keep their old icon visibility
        // until they are rebound.
        this.isShowChacke = isShowChacke;
    }

    /**
     * 添加套餐列表
     *
     * @param list
     */
    public void addAllData(List<SetMealListBean.DataBean> list) {
        // Appends and does not replace, so call clearData first to reload the list; a null
        // argument makes ArrayList.addAll throw.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取item数据
     *
     * @param position 索引
     * @return 套餐数据
     */
    public SetMealListBean.DataBean getData(int position) {
        // Returns the live bean, not a copy. A position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_meal, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        // position is final because the click handlers below use it, so they report the index the
        // row had at bind time.
        final SetMealListBean.DataBean bean = list.get(position);
        Glide.with(context).load(bean.getLogo()).into(holder.imv_car_life_shop_set_meal_img);
        holder.tev_car_life_shop_set_meal_name.setText(bean.getName());//商品名称
        holder.tev_car_life_shop_set_meal_project.setText(bean.getSummary());//商品项目
        holder.tev_car_life_shop_set_meal_month_sale.setText(bean.getMonthSale());//月售数量
        holder.tev_car_life_shop_title_set_meal_favorable_rate.setText(bean.getPraise());//好评率
        // An exact 0.0 original price counts as missing and shows the placeholder. Other prices
        // are concatenated unformatted, so 128.0 shows as ￥128.0.
        if (0.0 == bean.getOriginalPrice()) {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥-.--");
        } else {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥" + bean.getOriginalPrice());//商品原价
        }

        // The VIP price arrives as a string. Null or empty shows the placeholder. Otherwise the
        // string is parsed only to test for zero, so "0" and "0.00" show the placeholder and
        // "58.5" is shown as its raw text. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (TextUtils.isEmpty(bean.getPriceCash()) || 0.0 == Double.parseDouble(bean.getPriceCash())) {
            holder.tev_set_meal_vip_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_money.setText("￥" + bean.getPriceCash());//vip售价
        }
        // The card price follows the same exact-zero rule as the original price.
        if (0.0 == bean.getSavingCardPrice()) {
            holder.tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_card_money.setText("￥" + bean.getSavingCardPrice());//商品金卡售价
        }

        // Stock serves as the quantity chosen for this row. Appending "" turns the int into text,
        // because setText(int) would treat the number as a string resource ID.
        holder.tev_car_life_set_meal_num.setText(bean.getStock() + "");
        // Zero or negative stock hides the number and the minus button, so the first tap available
        // is plus.
        if (bean.getStock() <= 0) {
            // Zero or negative stock hides the count and the minus button; a positive stock shows
            // them, so a recycled row never keeps the previous row's visibility.
            holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
            holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);
        } else {
            holder.tev_car_life_set_meal_num.setVisibility(View.VISIBLE);
            holder.imv_car_life_set_meal_delete.setVisibility(View.VISIBLE);
        }

        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });

        // The second count label shows the stock with an x prefix, e.g. 3 gives "x3", and is
        // hidden at zero or below. The plus and minus handlers do not update it; it changes only
        // on rebind.
        if (bean.getStock() > 0) {
            holder.tev_set_meal_num.setVisibility(View.VISIBLE);
            holder.tev_set_meal_num.setText("x" + bean.getStock());
        } else {
            holder.tev_set_meal_num.setVisibility(View.GONE);
        }

        if (isShowChacke) {
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.VISIBLE);
        } else {
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.INVISIBLE);
        }

        // The picture follows the bean's isChachen flag. The adapter never changes that flag
        // itself, so the picture changes only after the flag is changed and the row is rebound.
        if (list.get(position).isChachen()) {
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check);
        } else {
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }
        // Tapping the icon changes no state here; it only reports the position and the icon view,
        // provided a listener is set.
        holder.imv_car_life_shop_set_meal_chacken_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_shop_set_meal_chacken_img);
                }
            }
        });


        // Minus lowers the stock only while it is positive, so the stock never goes below zero.
        // Nothing happens when no listener is set.
        holder.imv_car_life_set_meal_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    int num = bean.getStock();
                    if (num > 0) {
                        num--;
                        bean.setStock(num);
                        if (holder.tev_car_life_set_meal_num.isShown()) {
                            // Example: stock 1 becomes 0, which hides the number and this button.
                            // isShown is true only when the label and all its ancestors are
                            // visible.
                            if (num <= 0) {
                                holder.tev_car_life_set_meal_num.setVisibility(View.GONE);
                                holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);
                            }
                        }
                        // The label is updated before the listener runs, so the listener sees the
                        // bean's stock and the row already in agreement.
                        holder.tev_car_life_set_meal_num.setText(num + "");
                        rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_delete);
                    }
                }
            }
        });

        // Plus has no upper bound. It turns the number and the minus button back on when they were
        // hidden (e.g. 0 to 1), updates the label, and then reports the add view.
        holder.imv_car_life_set_meal_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    int num = bean.getStock();
                    num++;
                    bean.setStock(num);
                    if (!holder.tev_car_life_set_meal_num.isShown()) {
                        holder.tev_car_life_set_meal_num.setVisibility(View.VISIBLE);
                        holder.imv_car_life_set_meal_delete.setVisibility(View.VISIBLE);
                    }
                    holder.tev_car_life_set_meal_num.setText(num + "");
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_set_meal_add);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor from IDs in item_set_meal. This
     * class's own onClick is empty and is never registered on a view here.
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
        @BindView(R.id.tev_set_meal_vip_money)
        TextView tev_set_meal_vip_money;
        @BindView(R.id.tev_set_meal_vip_card_money)
        TextView tev_set_meal_vip_card_money;
        @BindView(R.id.tev_set_meal_num)
        TextView tev_set_meal_num;

        /**
         * Shadows RecyclerView.ViewHolder's itemView field and holds the same root view.
         */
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

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // Replaces any earlier listener; the plus, minus and icon handlers do nothing while this
        // is null.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
