/*
 * Shows a list of shops in a RecyclerView, one row per ListBean, from an in-memory list that
 * callers empty with clearData and extend with addAllData. Each bind maps the shop's
 * comma-separated trade and tag codes through lookup maps supplied with the data, and shows the
 * resulting labels in two nested horizontal lists. It also loads the door photo with Glide and
 * fills the text fields through formatted string resources. Clicks on the whole row or on its name
 * area are forwarded, with the row position, to the listener set through
 * setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 车生活消费列表适配器
 *
 */
public class CarLifeConsumptionListAdapter extends RecyclerView.Adapter<CarLifeConsumptionListAdapter.ContentHolder> {

    private static final String TAG = "CarLifeShopTitleAdapter";

    /**
     * Rows in display order. Only addAllData appends to it and only clearData empties it, and each
     * is followed by a full refresh.
     */
    private List<CarLifeShopTitleBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Receives row and name-area clicks. It must be set before the user can tap a row, since the
     * click handlers call it without a null check.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    /**
     * These hold only the managers created by the most recent bind, because each bind creates
     * fresh managers for the row's nested lists.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager tagsLayoutManager;
    /**
     * Code-to-label maps that each addAllData call replaces rather than merges, so rows appended
     * earlier are labelled with whichever maps came last.
     */
    private Map<String, String> tagsMap;
    private Map<String, String> tradeMap;

    public CarLifeConsumptionListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows rather than replacing them, so call clearData first to start
     * over. The maps must be non-null whenever a row has trade or tag codes, because binding looks
     * codes up in them directly.
     */
    public void addAllData(List<CarLifeShopTitleBean.DataBean.ListBean> list, Map<String, String> tradeMap,Map<String, String> tagsMap) {
        this.list.addAll(list);
        this.tradeMap = tradeMap;
        this.tagsMap = tagsMap;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarLifeConsumptionListAdapter.ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_life_consumption_list, parent, false);
        return new CarLifeConsumptionListAdapter.ContentHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CarLifeConsumptionListAdapter.ContentHolder holder, final int position) {
        CarLifeShopTitleBean.DataBean.ListBean listBean = list.get(position);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_shop_trade.setLayoutManager(linearLayoutManager);
        holder.rv_shop_trade.setItemAnimator(new DefaultItemAnimator());
        // Trade codes are split on commas and at most the first two parts are looked up. For
        // example, "a,b,c" gives three parts, so only "a" and "b" are tried. A code whose label in
        // tradeMap is missing or empty is skipped, which can leave fewer than two labels.
        if (!TextUtils.isEmpty(listBean.getShopTrade())) {
            List<String> tradeList = new ArrayList<>();
            String shopTrade = listBean.getShopTrade();
            String[] shops = shopTrade.split(",");
            if (shops.length>2){
                for (int i=0;i<2;i++){
                    String shop = shops[i];
                    if (!TextUtils.isEmpty(shop)){
                        if (!TextUtils.isEmpty(tradeMap.get(shop)))
                            tradeList.add(tradeMap.get(shop));
                    }
                }
            }else {
                for (String shop : shops) {
                    if (!TextUtils.isEmpty(shop)) {
                        if (!TextUtils.isEmpty(tradeMap.get(shop)))
                            tradeList.add(tradeMap.get(shop));
                    }
                }
            }

            // The nested list is hidden when no code produced a label, and also when the field is
            // empty, so a recycled row never shows the previous shop's trades.
            if (tradeList.size()>0){
                ShopTradeListAdapter shopTradeListAdapter = new ShopTradeListAdapter(context,tradeList);
                holder.rv_shop_trade.setAdapter(shopTradeListAdapter);
                holder.rv_shop_trade.setVisibility(View.VISIBLE);
            }else {
                holder.rv_shop_trade.setVisibility(View.GONE);
            }
        }else {
            holder.rv_shop_trade.setVisibility(View.GONE);
        }
        tagsLayoutManager = new LinearLayoutManager(context);
        tagsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rl_tags.setLayoutManager(tagsLayoutManager);
        holder.rl_tags.setItemAnimator(new DefaultItemAnimator());
        // Unlike trades, every tag code is looked up with no limit on count, and empty parts such
        // as the middle of "x,,y" are skipped.
        if (!TextUtils.isEmpty(listBean.getTags())) {
            List<String> tagsList = new ArrayList<>();
            String tags = listBean.getTags();
            String[] tags_ = tags.split(",");
            for (String tag : tags_) {
                if (!TextUtils.isEmpty(tag)) {
                    if (!TextUtils.isEmpty(tagsMap.get(tag)))
                        tagsList.add(tagsMap.get(tag));
                }
            }
            if (tagsList.size()> 0){
                ShopTagsAdapter shopTagsAdapter = new ShopTagsAdapter(context,tagsList);
                holder.rl_tags.setAdapter(shopTagsAdapter);
                holder.rl_tags.setVisibility(View.VISIBLE);
            }else {
                holder.rl_tags.setVisibility(View.GONE);
            }

        }else {
            holder.rl_tags.setVisibility(View.GONE);
        }
        // Status 1 hides the rest badge and status 2 shows it. Any other value matches no case and
        // leaves the badge as it was.
        switch (listBean.getBusinessStatus()){
            case 1://正常营业
                holder.imv_shop_is_rest.setVisibility(View.GONE);
                break;
            case 2://店铺休息
                holder.imv_shop_is_rest.setVisibility(View.VISIBLE);
                break;
        }

        // Corners are rounded by 10 dp converted to pixels for the current screen, and the bitmap
        // is requested at 300 by 300 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 10))).override(300, 300);
        Glide.with(context).asBitmap().apply(requestOptions).load(listBean.getDoorPhoto()).into(holder.imv_car_life_shop_title_img);

        holder.tev_car_life_shop_title_name.setText(listBean.getFullname());
        holder.tev_car_life_shop_title_score.setText(listBean.getScore());
        holder.tev_car_life_shop_title_order.setText(listBean.getOrderCount());
        holder.tevCarLifeShopTitleCloseOrder.setText(listBean.getOrderCancelCount());
        holder.tev_car_life_shop_title_address.setText(listBean.getAddress());
        // The count of free check items is the number of comma-separated parts, so "a,b,c" gives
        // 3. String.split drops trailing empty parts, so "a,b," gives 2, and an empty or null
        // value shows 0.
        if (TextUtils.isEmpty(listBean.getFreecheckitems())){
            holder.tev_car_life_shop_title_inspect.setText(String.format(context.getResources().getString(R.string.car_life_shop_title_inspect),"0"));
        } else {
            int check = listBean.getFreecheckitems().split(",").length;
            holder.tev_car_life_shop_title_inspect.setText(String.format(context.getResources().getString(R.string.car_life_shop_title_inspect),""+check));
        }
        holder.tev_car_life_shop_title_address_km.setText(String.format(context.getResources().getString(R.string.car_life_shopp_title_address_km), listBean.getDistance()));

        // Both handlers report the position captured at bind time together with the clicked view,
        // so the listener can tell a row tap from a name tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });

        holder.layout_car_life_shop_title_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.layout_car_life_shop_title_name);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holds one row's child views, filled by ButterKnife.bind in the constructor. Its own onClick
     * does nothing, since row clicks go through listeners the adapter sets on each bind.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_car_life_shop_title_img)
        ImageView imv_car_life_shop_title_img;

        @BindView(R.id.tev_car_life_shop_title_name)
        TextView tev_car_life_shop_title_name;
        @BindView(R.id.tev_car_life_shop_title_score)
        TextView tev_car_life_shop_title_score;
        @BindView(R.id.tev_car_life_shop_title_order)
        TextView tev_car_life_shop_title_order;
        @BindView(R.id.tev_car_life_shop_title_address)
        TextView tev_car_life_shop_title_address;
        @BindView(R.id.tev_car_life_shop_title_address_km)
        TextView tev_car_life_shop_title_address_km;
        @BindView(R.id.imv_car_life_shop_title_inspect)
        ImageView imv_car_life_shop_title_inspect;
        @BindView(R.id.tev_car_life_shop_title_inspect)
        TextView tev_car_life_shop_title_inspect;
        @BindView(R.id.tev_car_life_shop_title_close_order)
        TextView tevCarLifeShopTitleCloseOrder;
        @BindView(R.id.layout_car_life_shop_title_name)
        LinearLayout layout_car_life_shop_title_name;
        @BindView(R.id.layout_car_life_shop_item)
        LinearLayout layout_car_life_shop_item;
        @BindView(R.id.rl_tags)
        RecyclerView rl_tags;
        @BindView(R.id.rv_shop_trade)
        RecyclerView rv_shop_trade;
        @BindView(R.id.imv_shop_is_rest)
        ImageView imv_shop_is_rest;
        /**
         * Kept as its own field alongside the one inherited from RecyclerView.ViewHolder, and both
         * refer to the same root view.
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
}
