/*
 * Lists a shop's service packages in a RecyclerView, one row per CarLifeMineShopBean.DataBean.
 * Each row shows an image, name, summary, monthly sales, praise, three prices and a check icon.
 * Data arrives through clearData and addAllData, each of which redraws the whole list, and getData
 * lets callers read back the item at a tapped position. onBindViewHolder fills each row and routes
 * two kinds of tap, the whole row and the check icon, to one RcvOnItemViewClickListener, which
 * tells them apart by the view it receives. isShowChacke decides whether the check icon is visible
 * in all rows.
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

public class CarLifeMineShopListAdapter extends RecyclerView.Adapter<CarLifeMineShopListAdapter.ContentHolder> {

    private static final String TAG = "CarLifeShopTitleAdapter";
    private Context context;
    private List<CarLifeMineShopBean.DataBean> mList = new ArrayList<>();
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private MineApplication mMineApplication;

    private boolean isShowChacke = true;

    public CarLifeMineShopListAdapter(Context context, MineApplication mMineApplication) {
        this.context = context;
        this.mMineApplication = mMineApplication;

    }


    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. It takes effect when rows are next bound, for example after addAllData
     * or clearData redraws the list.
     */
    public void setIsShowChacke(boolean isShowChacke) {
        this.isShowChacke = isShowChacke;
    }

    /**
     * Appends to the current rows, so clear first to reload. data must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void addAllData(List<CarLifeMineShopBean.DataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1, as happens
     * after clearData.
     */
    public CarLifeMineShopBean.DataBean getData(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_mine_shop, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        CarLifeMineShopBean.DataBean dataBean = mList.get(position);
        String imageUrl = "";

        // Use the first non-empty entry of the comma-separated image list
        if (!TextUtils.isEmpty(dataBean.getImageUrl())) {
            // split drops trailing empty pieces but keeps leading and middle ones, hence the
            // filter below. For ",a.jpg,,b.jpg" the pieces are "", "a.jpg", "", "b.jpg", and the
            // first usable URL is a.jpg.
            String img[] = dataBean.getImageUrl().split(",");
            List<String> imgList = new ArrayList<>();
            for (String image : img) {
                if (!TextUtils.isEmpty(image)) {
                    imgList.add(image);
                }
            }
            if (!imgList.isEmpty()) {
                imageUrl = imgList.get(0);
            }
        }

        GlideUtil.ShowImage(context,imageUrl, holder.imv_car_life_shop_set_meal_img);
        holder.tev_car_life_shop_set_meal_name.setText(dataBean.getName());
        holder.tev_car_life_shop_set_meal_project.setText(dataBean.getSummary());

        // Monthly sales and praise are written only when non-empty. Otherwise the view keeps
        // whatever text it currently has.
        if(!TextUtils.isEmpty(dataBean.getMonthSale())){
            holder.tev_car_life_shop_set_meal_month_sale.setText(dataBean.getMonthSale());
        }



        if(!TextUtils.isEmpty(dataBean.getPraise())){
            holder.tev_car_life_shop_title_set_meal_favorable_rate.setText(dataBean.getPraise());
        }

        // Quantity controls are reset on each bind: the count reads 0 and the minus button is
        // hidden. The plus button is left as the layout set it.
        holder.tev_car_life_set_meal_num.setText("0");
        holder.imv_car_life_set_meal_delete.setVisibility(View.GONE);

        // The count is hidden with it.
        holder.tev_car_life_set_meal_num.setVisibility(View.GONE);


        // Row taps pass the row's view. Because of the null check, taps are ignored until a
        // listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
                }

            }
        });

        // A price of 0 shows the placeholder ￥-.--. Any other value is appended to ￥ in its own
        // string form, so its type decides whether decimals show. The member and card prices below
        // follow the same rule.
        if (0 == dataBean.getOriginalPrice()) {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥-.--");
        } else {
            holder.tev_car_life_shop_set_meal_now_money.setText("￥" + dataBean.getOriginalPrice());
        }
        if (0 == dataBean.getPriceCash()) {
            holder.tev_set_meal_vip_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_money.setText("￥" + dataBean.getPriceCash());
        }
        if (0 == dataBean.getSavingCardPrice()) {
            holder.tev_set_meal_vip_card_money.setText("￥-.--");
        } else {
            holder.tev_set_meal_vip_card_money.setText("￥" + dataBean.getSavingCardPrice());
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the icon is turned off.
        if (isShowChacke) {
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.VISIBLE);
        } else {
            holder.imv_car_life_shop_set_meal_chacken_img.setVisibility(View.INVISIBLE);
        }
        // The image follows isChachen even while the icon is invisible, so it is already right
        // when the icon is shown again.
        if (dataBean.isChachen()) {
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check);
        } else {
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }

        // Icon taps pass the icon view itself. This lets the listener tell a check toggle from a
        // row tap at the same position.
        holder.imv_car_life_shop_set_meal_chacken_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    rcvOnItemViewClickListener.onItemClickListener(position, holder.imv_car_life_shop_set_meal_chacken_img);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Hides the inherited ViewHolder.itemView field and receives the same view.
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

        @BindView(R.id.imv_car_life_shop_set_meal_chacken_img)
        ImageView imv_car_life_shop_set_meal_chacken_img;

        @BindView(R.id.tev_set_meal_vip_money)
        TextView tev_set_meal_vip_money;

        @BindView(R.id.tev_set_meal_vip_card_money)
        TextView tev_set_meal_vip_card_money;

        private ContentHolder(final View itemView) {
            super(itemView);

            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
