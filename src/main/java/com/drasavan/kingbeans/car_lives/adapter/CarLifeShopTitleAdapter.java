/*
 * Shows a list of shops as RecyclerView rows. Callers fill it with addAllData, which appends shop
 * entries and replaces the two code-to-label maps, and onBindViewHolder turns each entry into one
 * row. For a row it splits the shop's comma-separated trade and tag codes and looks each one up in
 * tradeMap or tagsMap. The labels it finds feed a horizontal child list, which is hidden when
 * nothing is found. It also loads the door photo, fills the text fields, sets the rest badge and
 * routes clicks on the row and its name block to the shared item listener; returnBitMap is a
 * separate blocking image download.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Describe：汽车生活商家列表适配器
 **/
public class CarLifeShopTitleAdapter extends RecyclerView.Adapter<CarLifeShopTitleAdapter.ContentHolder> {
    private static final String TAG = "CarLifeShopTitleAdapter";
    private Context context;
    /**
     * Rows in display order. clearData empties it and addAllData appends to it, so a refresh needs
     * clearData first or the old rows stay.
     */
    private List<CarLifeShopTitleBean.DataBean.ListBean> list = new ArrayList<>();

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    private ShopTradeListAdapter tradeListAdapter;//商家经营行业列表适配器
    private LinearLayoutManager linearLayoutManager;

    private ShopTagsAdapter tagsAdapter;//标签列表适配器
    private LinearLayoutManager tagsLayoutManager;
    /**
     * Code-to-label lookups used while binding. They must be non-null whenever a shown entry has
     * non-empty trade or tag codes, because onBindViewHolder calls get on them without a null
     * check.
     */
    private Map<String, String> tradeMap;
    private Map<String, String> tagsMap;

    public CarLifeShopTitleAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends entries but replaces both maps, so rows already in the list get the new labels on
     * their next bind. notifyDataSetChanged redraws every row.
     */
    public void addAllData(List<CarLifeShopTitleBean.DataBean.ListBean> list, Map<String, String> tradeMap, Map<String, String> tagsMap) {
        this.list.addAll(list);
        this.tradeMap = tradeMap;
        this.tagsMap = tagsMap;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_car_life_shop_title, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        CarLifeShopTitleBean.DataBean.ListBean dataBean = list.get(position);
        // A new horizontal LinearLayoutManager is created and set on every bind, and the field
        // keeps only the most recent one.
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_shop_trade.setLayoutManager(linearLayoutManager);
        holder.rv_shop_trade.setItemAnimator(new DefaultItemAnimator());


        if (!TextUtils.isEmpty(dataBean.getShopTrade())) {
            List<String> adapterBeanList = new ArrayList<>();

            // Example: "3,,7" splits into "3", "" and "7", and the empty piece is skipped. A code
            // whose map value is null or empty adds no label, so if only "3" maps, the list holds
            // one label. String.split drops trailing empty pieces, so "3," yields just "3".
            String[] carPick = dataBean.getShopTrade().split(",");

            // Both branches apply the same rule to every piece; the length check only chooses
            // between an indexed loop and a for-each loop.
            if (carPick.length > 2) {
                for (int i = 0; i < carPick.length; i++) {
                    String carType = carPick[i];
                    if (!TextUtils.isEmpty(carType)) {
                        tradeMap.get(carType);
                        if (!TextUtils.isEmpty(tradeMap.get(carType))) {
                            adapterBeanList.add(tradeMap.get(carType));
                        }

                    }
                }
            } else {
                for (String s : carPick) {
                    if (!TextUtils.isEmpty(s)) {
                        tradeMap.get(s);
                        if (!TextUtils.isEmpty(tradeMap.get(s))) {
                            adapterBeanList.add(tradeMap.get(s));
                        }

                    }
                }
            }

            // A new ShopTradeListAdapter is built on each bind from the collected labels. When
            // none are found, hiding the list also covers any adapter left from the holder's
            // previous row.
            if (adapterBeanList.size() > 0) {
                ShopTradeListAdapter tradeListAdapter = new ShopTradeListAdapter(context, adapterBeanList);
                holder.rv_shop_trade.setAdapter(tradeListAdapter);
                holder.rv_shop_trade.setVisibility(View.VISIBLE);
            } else {
                holder.rv_shop_trade.setVisibility(View.GONE);
            }


        } else {
            // Having no trade codes at all also hides the list, so a recycled holder does not show
            // another shop's trades.
            holder.rv_shop_trade.setVisibility(View.GONE);
        }

        tagsLayoutManager = new LinearLayoutManager(context);
        tagsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rl_tags.setLayoutManager(tagsLayoutManager);
        holder.rl_tags.setItemAnimator(new DefaultItemAnimator());


        // Tags follow the trade rule without the length split. Each non-empty code that maps to a
        // non-empty label in tagsMap becomes an entry in a new ShopTagsAdapter.
        if (!TextUtils.isEmpty(dataBean.getTags())) {

            List<String> adapterBeanList = new ArrayList<>();

            String[] carPick = dataBean.getTags().split(",");


            for (String s : carPick) {
                if (!TextUtils.isEmpty(s)) {
                    tagsMap.get(s);
                    if (!TextUtils.isEmpty(tagsMap.get(s))) {
                        adapterBeanList.add(tagsMap.get(s));
                    }

                }
            }


            if (adapterBeanList.size() > 0) {
                ShopTagsAdapter tagsAdapter = new ShopTagsAdapter(context, adapterBeanList);
                holder.rl_tags.setAdapter(tagsAdapter);
                holder.rl_tags.setVisibility(View.VISIBLE);
            } else {
                holder.rl_tags.setVisibility(View.GONE);
            }


        } else {
            holder.rl_tags.setVisibility(View.GONE);
        }


        //营业状态：1营业中隐藏休息标记，2休息中显示休息标记
        switch (dataBean.getBusinessStatus()) {
            case 1:
                holder.imv_shop_is_rest.setVisibility(View.GONE);
                break;
            case 2:
                holder.imv_shop_is_rest.setVisibility(View.VISIBLE);
                break;

            default:
                break;

        }

        // Corners are rounded by 10 dp converted to pixels for this screen, and the bitmap is
        // sized to 300 by 300 pixels before it reaches the ImageView.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 10))).override(300, 300);

        Glide.with(context).asBitmap().apply(options).load(dataBean.getDoorPhoto()).into(holder.imv_car_life_shop_title_img);
        holder.tev_car_life_shop_title_name.setText(dataBean.getFullname());
        holder.tev_car_life_shop_title_score.setText(dataBean.getScore());
        holder.tev_car_life_shop_title_order.setText(dataBean.getOrderCount());
        holder.tevCarLifeShopTitleCloseOrder.setText(dataBean.getOrderCancelCount());
        holder.tev_car_life_shop_title_address.setText(dataBean.getAddress());

        // The distance is put into the car_life_shopp_title_address_km format string. Its
        // placeholder must fit the type getDistance returns, or String.format throws.
        holder.tev_car_life_shop_title_address_km.setText(String.format(context.getResources().getString(R.string.car_life_shopp_title_address_km), dataBean.getDistance()));

        // The inspect count is the number of comma-separated free check items: empty gives "0" and
        // "a,b,c" gives 3. Empty pieces between commas still count, so "a,,b" gives 3, while split
        // drops trailing ones.
        if (TextUtils.isEmpty(dataBean.getFreecheckitems())) {
            holder.tev_car_life_shop_title_inspect.setText(String.format(context.getResources().getString(R.string.car_life_shop_title_inspect), "0"));
        } else {
            int inspectNum = dataBean.getFreecheckitems().split(",").length;
            holder.tev_car_life_shop_title_inspect.setText(String.format(context.getResources().getString(R.string.car_life_shop_title_inspect), inspectNum + ""));
        }

        // Both click handlers use the position captured at bind time. rcvOnItemViewClickListener
        // must be set through setRcvOnItemViewClickListener before the first click, or the call
        // hits a null reference.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, holder.itemView);
            }
        });

        // Clicks on the name block report that block as the view, so the listener can tell them
        // apart from clicks elsewhere on the row at the same position.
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

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_car_life_shop_title_close_order)
        TextView tevCarLifeShopTitleCloseOrder;
        @BindView(R.id.layout_car_life_shop_item)
        LinearLayout layout_car_life_shop_item;
        @BindView(R.id.layout_car_life_shop_title_name)
        LinearLayout layout_car_life_shop_title_name;
        @BindView(R.id.imv_car_life_shop_title_inspect)
        ImageView imv_car_life_shop_title_inspect;
        @BindView(R.id.tev_car_life_shop_title_inspect)
        TextView tev_car_life_shop_title_inspect;
        @BindView(R.id.tev_car_life_shop_title_address_km)
        TextView tev_car_life_shop_title_address_km;
        @BindView(R.id.tev_car_life_shop_title_address)
        TextView tev_car_life_shop_title_address;
        @BindView(R.id.tev_car_life_shop_title_order)
        TextView tev_car_life_shop_title_order;
        @BindView(R.id.tev_car_life_shop_title_score)
        TextView tev_car_life_shop_title_score;
        @BindView(R.id.tev_car_life_shop_title_name)
        TextView tev_car_life_shop_title_name;
        @BindView(R.id.imv_car_life_shop_title_img)
        ImageView imv_car_life_shop_title_img;
        @BindView(R.id.rl_tags)
        RecyclerView rl_tags;
        @BindView(R.id.rv_shop_trade)
        RecyclerView rv_shop_trade;
        @BindView(R.id.imv_shop_is_rest)
        ImageView imv_shop_is_rest;

        /**
         * Set to the same row view that is passed to super, so it refers to the same object as the
         * ViewHolder's own itemView.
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
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Downloads and decodes the image at imageUrl and blocks the caller until the download thread
     * ends. It returns null when the connection or read throws an IOException or when decodeStream
     * cannot decode the data.
     */
    public Bitmap returnBitMap(final String imageUrl) {

        // A one-element array lets the Runnable store its result, since a captured local must be
        // effectively final. join makes the stored value visible to the calling thread.
        final Bitmap[] bitmap = new Bitmap[1];

        // The download runs on a new thread, and the calling thread waits for it to finish.
        Thread downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL imgUrl = null;

                try {
                    imgUrl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection imgConn = (HttpURLConnection) imgUrl.openConnection();
                    imgConn.setDoInput(true);
                    imgConn.connect();
                    InputStream imgStream = imgConn.getInputStream();
                    bitmap[0] = BitmapFactory.decodeStream(imgStream);
                    imgStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        // join blocks the calling thread until the download ends, so this call takes as long as
        // the network request.
        downloadThread.start();
        try {
            downloadThread.join();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the flag is restored and whatever bitmap[0] holds at
            // that moment, often null, is returned while the download may still be running.
            Thread.currentThread().interrupt();
        }

        return bitmap[0];
    }
}
