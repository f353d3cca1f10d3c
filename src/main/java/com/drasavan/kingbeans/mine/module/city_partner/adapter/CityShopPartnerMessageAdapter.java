/*
 * Shows partner shops in a RecyclerView, one row per entry with a nickname, a formatted audit time
 * and a phone icon, on gray and white backgrounds that alternate. Callers feed rows through
 * clearData and addAllData, and each one calls notifyDataSetChanged so every visible row is bound
 * again. onCreateViewHolder inflates adapter_city_shop_partner_message for every view type, and
 * onBindViewHolder fills it from the list entry at the same position. A tap on the phone icon goes
 * to the listener from setRcvOnItemViewClickListener, along with the row position and the tapped
 * view.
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
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：商家合伙人
 */

public class CityShopPartnerMessageAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CityShopPartnerMessageAdapter";

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * Backing rows in display order. Entries are only appended or cleared, so getItemCount and
     * each position in onBindViewHolder read this same list.
     */
    private List<CityShopPartnerDataBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public CityShopPartnerMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清空数组
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加集合的数据
     *
     * @param list
     */
    public void addAllData(List<CityShopPartnerDataBean.DataBean.ListBean> list) {
        // Appends rather than replaces, so a later page lands after earlier ones and clearData
        // must come first to swap content. A null argument throws here, before anything is logged
        // or notified.
        this.list.addAll(list);
        LogManager.i(TAG, "list*****" + list.toString());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false, so RecyclerView adds the row to parent itself, while parent still
        // supplies the layout params.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_city_shop_partner_message, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //主内容
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            CityShopPartnerDataBean.DataBean.ListBean bean = list.get(position);

            // Cases 0 and 1 give the same colors as the parity rule, so rows strictly alternate:
            // position 4 gets colorGrayH and position 7 gets colorWhiteA. The color is set on
            // every bind because a recycled row still carries the color of its previous position.
            switch (position) {
                case 0:
                    //偶数行背景色
                    contentHolder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    break;
                case 1:
                    contentHolder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    break;
                default:
                    if (position % 2 == 0) {
                        //偶数行背景色
                        contentHolder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorGrayH));
                    } else {
                        //奇数行背景色
                        contentHolder.layout_item.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                    }
            }

            contentHolder.tev_shop_partner_name.setText(bean.getNickName());
            // The audit time goes through Long.valueOf and is then handed to DateManager to
            // produce the display text.
            contentHolder.tev_shop_partner_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getAuditTime())));

            // Each bind installs a new listener over the one left from the recycled row's previous
            // bind. It reports the position captured at this bind, which stays current because
            // every data change here goes through notifyDataSetChanged and rebinds all rows. The
            // listener field is read at tap time, and if none is set the tap does nothing.
            contentHolder.img_shop_partner_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, view);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, which matches onCreateViewHolder inflating the same
        // layout whatever viewType it gets.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * 设置 项的点击事件
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * The fields are package-visible and non-final so the binding class in this package can assign
     * them and later null them. ButterKnife.bind in the constructor fills them in.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item)
        LinearLayout layout_item;
        @BindView(R.id.tev_shop_partner_name)           //商家名称
                TextView tev_shop_partner_name;
        @BindView(R.id.tev_shop_partner_time)           //商家入驻时间
                TextView tev_shop_partner_time;
        @BindView(R.id.img_shop_partner_phone)
        ImageView img_shop_partner_phone;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
