/*
 * Lists shop records in a RecyclerView with a 1-based rank, the shop name and two figures per
 * shop, striping rows with alternating background colors. clearData and addAllData edit the list
 * that getItemCount and onBindViewHolder read, then call notifyDataSetChanged so every visible row
 * is rebound. All positions share one view type, so every row comes from a single layout bound
 * through ContentHolder.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;

import java.util.ArrayList;
import java.util.List;

public class CityShopLiushuiAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CityShopLiushuiAdapter";
    private Context context;
    /**
     * Rows in display order. A row's list position also decides its rank and its stripe color.
     */
    private List<CityShopLiuShuiBean.DataBean> list = new ArrayList<>();
    private static final int HEADER_VIEW_TYPE = 0X01;
    private static final int CONTENT_VIEW_TYPE = 0X02;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public CityShopLiushuiAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already shown, so a reload needs clearData first. The new batch is logged
     * in full before the refresh.
     */
    public void addAllData(List<CityShopLiuShuiBean.DataBean> newData) {
        list.addAll(newData);
        LogManager.i(TAG, "list*****" + newData.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_city_shop_liushui, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder holder = (ContentHolder) viewHolder;
            final CityShopLiuShuiBean.DataBean model = list.get(position);
            // alternating row background
            switch (position) {
                // Worked through: position 0 gets colorGrayH, 1 gets colorWhiteA, 2 and 4 are even
                // and get colorGrayH, and 3 is odd and gets colorWhiteA. The two fixed cases
                // therefore agree with the parity rule. Because a color is set on every bind, a
                // recycled row never keeps the previous row's color.
                case 0:
                    holder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    break;
                case 1:
                    holder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    break;
                default:
                    if (position % 2 == 0) {
                        holder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    } else {
                        holder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    }
                    break;
            }
            // Rank is position plus one, so the first row shows 1. The empty-string prefix makes
            // the rank text rather than a resource ID for setText.
            holder.tv_city_shop_postion.setText(""+(position+1));
            // Each value is joined to an empty string, so numbers are shown as text and a null
            // value appears as the word null.
            holder.tev_city_shop_name.setText(""+model.getShopName());
            holder.tev_city_shop_money.setText(""+model.getFlowing());
            holder.tev_city_shop_yj.setText(""+model.getCommission());

        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single type for every position lets onCreateViewHolder inflate one layout regardless
        // of viewType.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


    /**
     * Row holder whose fields ButterKnife.bind fills in the constructor, matching the IDs in
     * adapter_city_shop_liushui.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city_shop_postion)
        TextView tv_city_shop_postion;
        @BindView(R.id.tev_city_shop_name)
        TextView tev_city_shop_name;
        @BindView(R.id.tev_city_shop_money)
        TextView tev_city_shop_money;
        @BindView(R.id.tev_city_shop_yj)
        TextView tev_city_shop_yj;
        @BindView(R.id.layout_item)
        LinearLayout layout_item;
        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
