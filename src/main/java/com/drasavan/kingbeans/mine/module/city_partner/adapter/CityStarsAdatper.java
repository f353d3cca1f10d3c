/*
 * Shows star shops in a RecyclerView, each row with a nickname, a star name and a phone icon, on
 * gray and white backgrounds alternating by position. clearData and addAllData change the backing
 * list and then call notifyDataSetChanged so every visible row is bound again. onCreateViewHolder
 * inflates adapter_city_star for each holder, and onBindViewHolder reads the list entry at the
 * bound position. A tap on the phone icon calls the listener from setRcvOnItemViewClickListener
 * with that position and the tapped view.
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
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 明星商家
 */

public class CityStarsAdatper extends RecyclerView.Adapter {
    private static final String TAG = "CityStarsAdatper";

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * Single source for getItemCount and for binding. Entries are appended or cleared, never
     * replaced in place.
     */
    private List<CityShopStartsBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public CityStarsAdatper(Context context) {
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
    public void addAllData(List<CityShopStartsBean.DataBean.ListBean> list) {
        // Adds after the existing rows, so a caller that wants to replace the content calls
        // clearData first. A null list throws before anything is logged.
        this.list.addAll(list);
        LogManager.i(TAG, "list*****" + list.toString());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_city_star, parent, false);
        return new ContentHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //主内容
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            CityShopStartsBean.DataBean.ListBean bean = list.get(position);
            // Even positions get colorGrayH and odd ones get colorWhiteA; cases 0 and 1 give the
            // same result, e.g. position 0 is gray, 1 is white, 2 is gray. The color is set on
            // every bind because a recycled row keeps its previous color.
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

            contentHolder.tev_name.setText(bean.getNickName());
            contentHolder.tev_star.setText(bean.getStarName());

            // Each bind installs a fresh listener that reports the position captured now. The
            // listener field is read at tap time, so a listener set after binding still receives
            // taps.
            contentHolder.img_shop_star_phone.setOnClickListener(new View.OnClickListener() {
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
        // One view type for all rows, consistent with onCreateViewHolder inflating the same layout
        // for any viewType.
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
     * ButterKnife.bind in the constructor fills these package-visible fields through the binding
     * class, which also nulls them on unbind.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item)
        LinearLayout layout_item;
        @BindView(R.id.tev_name)                //名字
                TextView tev_name;
        @BindView(R.id.tev_star)                //星级
                TextView tev_star;
        @BindView(R.id.img_shop_star_phone)
        ImageView img_shop_star_phone;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
