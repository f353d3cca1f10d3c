/*
 * Shows shop details in a RecyclerView, one striped row per shop with its name and trade, plus
 * phone and address icons whose clicks go to a caller-supplied listener. clearData and addAllData
 * change the list that getItemCount and onBindViewHolder read and then rebind all rows. The click
 * listener is read at click time, so setRcvOnItemViewClickListener works whether it is called
 * before or after data arrives. Every position uses one view type and one layout, bound through
 * ContentHolder.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片信息店铺详情
 */
public class CityShopMessageAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CityShopMessageAdapter";
    private Context context;
    /**
     * Rows in display order. The index into this list is also the position reported to the click
     * listener.
     */
    private List<CityShopMessageBean.DataBean> list = new ArrayList<>();
    private static final int HEADER_VIEW_TYPE = 0X01;
    private static final int CONTENT_VIEW_TYPE = 0X02;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public CityShopMessageAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already shown, so a fresh load needs clearData first. The incoming batch
     * is logged in full before notifyDataSetChanged.
     */
    public void addAllData(List<CityShopMessageBean.DataBean> newData) {
        list.addAll(newData);
        LogManager.i(TAG, "list*****" + newData.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false so the RecyclerView attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_city_shop_message, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder holder = (ContentHolder) viewHolder;
            // alternating row background
            switch (position) {
                // Position 0 gets colorGrayH and 1 gets colorWhiteA. From 2 on the parity rule
                // continues the same pattern (2 gray, 3 white, 4 gray), so rows alternate from the
                // top.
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
            final CityShopMessageBean.DataBean model = list.get(position);
            holder.tev_city_shop_name.setText(model.getShopName());
            holder.tev_city_shop_type.setText(model.getShopTrade());
            // Handlers are set on every bind, replacing those left from the row this holder showed
            // before it was recycled. The captured position is the index at bind time. Both data
            // methods call notifyDataSetChanged, so rows are rebound with current positions after
            // each change.
            holder.imv_city_shop_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        // Phone and address clicks both reach the same callback with the same
                        // position. The listener tells them apart by the clicked view passed as v.
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
            holder.imv_city_shop_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One type for every position, so onCreateViewHolder ignores viewType.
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
     * Row holder whose annotated fields ButterKnife.bind fills in the constructor, including the
     * two clickable image views.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_city_shop_name)
        TextView tev_city_shop_name;
        @BindView(R.id.tev_city_shop_type)
        TextView tev_city_shop_type;
        @BindView(R.id.imv_city_shop_phone)
        ImageView imv_city_shop_phone;
        @BindView(R.id.imv_city_shop_address)
        ImageView imv_city_shop_address;
        @BindView(R.id.layout_item)
        LinearLayout layout_item;
        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
