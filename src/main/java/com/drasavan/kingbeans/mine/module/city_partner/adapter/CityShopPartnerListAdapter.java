/*
 * Lists partner records in a RecyclerView, showing per row a 1-based rank, a nickname, a formatted
 * audit time and a shop count, with striped backgrounds. clearData and addAllData change the list
 * that getItemCount and onBindViewHolder read, then call notifyDataSetChanged so rows rebind. One
 * view type covers all positions, so each row uses a single layout bound through ContentHolder,
 * whose fields ButterKnife fills in its constructor.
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
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 加盟商店家
 */
public class CityShopPartnerListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CityShopPartnerListAdapter";
    private Context context;
    /**
     * Rows in display order. The position in this list gives both the displayed rank and the
     * stripe color.
     */
    private List<CityShopPartnerDataBean.DataBean.ListBean> list = new ArrayList<>();
    private static final int HEADER_VIEW_TYPE = 0X01;
    private static final int CONTENT_VIEW_TYPE = 0X02;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public CityShopPartnerListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends, so repeated calls accumulate rows; call clearData before loading a replacement set.
     * The batch is logged in full before the refresh.
     */
    public void addAllData(List<CityShopPartnerDataBean.DataBean.ListBean> newData) {
        list.addAll(newData);
        LogManager.i(TAG, "list*****" + newData.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false so the RecyclerView attaches the inflated row.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_city_shop_partner_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder holder = (ContentHolder) viewHolder;
            final CityShopPartnerDataBean.DataBean.ListBean model = list.get(position);
            // The empty-string prefix shows a null nickname as the word null instead of passing
            // null to setText.
            holder.tev_city_shop_partner_name.setText(""+model.getNickName());
            // The audit time goes through Long.valueOf and then
            // DateManager.millisecondConvertedToDate. This is a different formatter from the one
            // BonusBonusAdapter uses for its time.
            holder.tev_city_shop_partner_time.setText(DateManager.millisecondConvertedToDate(Long.valueOf(model.getAuditTime())));
            // Rank is position plus one, so the top row reads 1 and the fifth row reads 5.
            holder.tev_city_shop_partner_position.setText(""+(position+1));
            // Concatenation makes the shop count text, so a number is never taken by setText as a
            // string resource ID.
            holder.tev_city_shop_partner_tuiguan_num.setText(""+model.getShopNum());
            // alternating row background
            switch (position) {
                // Position 0 gets colorGrayH and 1 gets colorWhiteA. Later even positions get gray
                // and odd ones white, so the stripes alternate without a break from the top row.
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
     * Row holder whose fields ButterKnife.bind fills from adapter_city_shop_partner_list in the
     * constructor.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tev_city_shop_partner_position)
        TextView tev_city_shop_partner_position;
        @BindView(R.id.tev_city_shop_partner_name)
        TextView tev_city_shop_partner_name;
        @BindView(R.id.tev_city_shop_partner_time)
        TextView tev_city_shop_partner_time;
        @BindView(R.id.tev_city_shop_partner_tuiguan_num)
        TextView tev_city_shop_partner_tuiguan_num;
        @BindView(R.id.layout_item)
        LinearLayout layout_item;
        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
