/*
 * Shows SetMealListBean.DataBean items in a RecyclerView, one row each with a logo image, a name
 * and a cash price. Data is replaced by calling clearData and then addAllData, and each call
 * redraws the whole list. onBindViewHolder loads the logo through GlideUtil and substitutes a
 * default name when none is given. It also attaches a click listener that reports the row position
 * to the listener registered with setRcvOnItemViewClickListener. The item count is the exact list
 * size, with no looping.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.SetMealListBean;
import com.drasavan.kingbeans.common.Glide.GlideUtil;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;

import java.util.ArrayList;
import java.util.List;

public class HomeOilAdapter extends RecyclerView.Adapter {
    private static final String TAG = "HomeOilAdapter";
    /**
     * Only appended to or cleared, so positions given to onBindViewHolder index it directly.
     */
    private List<SetMealListBean.DataBean> list = new ArrayList<>();
    private Context context;

    private static final int CONTENT_VIEW_TYPE = 2;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;//item点击监听

    public HomeOilAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<SetMealListBean.DataBean> list) {
        // Adds to any items already held, so call clearData first to show a fresh set. A null
        // argument throws before any refresh.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_oil, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        /**
         * 条目 条目内容
         */
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // No wrap-around is needed, because getItemCount returns the exact size and position
            // stays within the list.
            SetMealListBean.DataBean bean = list.get(position);
            if (!TextUtils.isEmpty(bean.getLogo())) {
                String logo = bean.getLogo();
                // Any logo containing "http" is loaded as is; otherwise it is prefixed with the
                // fixed host. An empty logo clears the image.
                if (logo.indexOf("http") != -1) {//如果是url路径，否则添加路径防止异常
                    GlideUtil.ShowCacheImage(context, logo, contentHolder.imv_shop_img);
                } else {
                    GlideUtil.ShowCacheImage(context, "http://shop.example:2302/" + logo, contentHolder.imv_shop_img);
                }
            } else {
                // Loading a null model also drops an image left on a recycled row from an earlier
                // item.
                Glide.with(context).load((String) null).into(contentHolder.imv_shop_img);
            }
            if (!TextUtils.isEmpty(bean.getName())) {
                contentHolder.tev_shop_name.setText(bean.getName());
            } else {
                contentHolder.tev_shop_name.setText("商品名称");
            }
            // Appending an empty string turns the price into text. If the price were a bare int,
            // setText would treat it as a resource ID.
            contentHolder.tev_shop_money.setText(bean.getPriceCash() + "");

            // A new listener is set on every bind, which replaces the previous one on a recycled
            // row and captures the position passed to this bind.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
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
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_shop_img)
        ImageView imv_shop_img;
        @BindView(R.id.tev_shop_name)
        TextView tev_shop_name;
        @BindView(R.id.tev_shop_money)
        TextView tev_shop_money;
        /**
         * The row's root view, kept so onBindViewHolder can attach the click listener to the whole
         * row.
         */
        View mView;

        private ContentHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            ButterKnife.bind(this, itemView);//初始化ButterKnife view绑定库
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
