/*
 * Shows a scrolling list of group orders, each with an image, name, price, group and winner
 * counts, a draw result and a draw time. Callers fill the backing list through clearData and
 * addAllData, and each of these triggers a full redraw. onBindViewHolder reads the entry at the
 * row's position and fills every view from it, choosing colours and visibility by the draw result.
 * Row clicks go to the listener set through setRcvOnItemViewClickListener, along with the bound
 * position.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PintuanKaijiangAdapter extends RecyclerView.Adapter {
    private static final String TAG = PintuanKaijiangAdapter.class.getSimpleName();
    /**
     * This is the only view type getItemViewType returns, and onCreateViewHolder ignores viewType,
     * so every row uses one layout.
     */
    private static final int CONTENT_VIEW_TYPE = 0x02;

    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Backing data for all rows. It is only appended to or cleared, never reassigned, so
     * getItemCount always matches its size.
     */
    private List<PintuanOrderListBean.DataBean.ListBean> list = new ArrayList<>();

    public PintuanKaijiangAdapter(Context context){
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries rather than replacing them, so a caller wanting a fresh list
     * calls clearData first. A null argument fails in addAll before anything is logged.
     */
    public void addAllData(List<PintuanOrderListBean.DataBean.ListBean> listBeans) {
        list.addAll(listBeans);
        LogManager.i(TAG, "addAllData list*****" + listBeans.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = null;
        content = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_kaijiang, parent, false);
        return new ContentHolder(content);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) holder;

            final PintuanOrderListBean.DataBean.ListBean goodsMessage = list.get(position);

            // Images are decoded at 300 by 300 pixels with corners rounded to 10dp in pixels, for
            // example 30 pixels on a screen with density 3.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 10)))
                    .override(300, 300);
            Glide.with(context).asDrawable().apply(requestOptions).load(goodsMessage.getGoodImg()).into(contentHolder.imv_shop_img);
            contentHolder.tev_shop_message.setText(goodsMessage.getGoodName());
            // Concatenating with an empty string turns the price, whatever its type, into text for
            // setText.
            contentHolder.tev_shop_money.setText("" + goodsMessage.getGoodPrice());

            // drawType holds comma-separated counts. For "10,5" the text becomes
            // "10人成团,5人中奖,5人得红包", where the third number is the first minus the second. With fewer
            // than two parts the text is left unchanged, and a non-numeric part throws
            // NumberFormatException.
            List<String> drawTypeParts = Arrays.asList(goodsMessage.getDrawType().split(","));
            if (drawTypeParts.size() >= 2){
                contentHolder.tev_shopo_content.setText(drawTypeParts.get(0) + "人成团," + drawTypeParts.get(1) + "人中奖,"
                        + (Integer.parseInt(drawTypeParts.get(0)) - Integer.parseInt(drawTypeParts.get(1))) + "人得红包");
            }

            //待开奖 1已中奖 2未中奖
            switch (goodsMessage.getIsDraw()) {
                // A win shows in red, with the count view hidden and the status view shown. Each
                // branch sets the visibility of both optional views, so a reused holder never
                // keeps the previous entry's state.
                case 1:
                    contentHolder.tev_order_type.setText("恭喜中奖");
                    contentHolder.tev_order_type.setTextColor(context.getResources().getColor(R.color.colorRedD));
                    contentHolder.tev_cha_people.setVisibility(View.GONE);
                    contentHolder.tev_order_status.setVisibility(View.VISIBLE);
                    // The second drawType part is read only when there are at least two parts. The
                    // label needs 10 in the group, 5 winners and a goods count of 2.
                    if (goodsMessage.getGroups() == 10 && drawTypeParts.size() >= 2 && Integer.parseInt(drawTypeParts.get(1)) == 5 && goodsMessage.getGoodsNum() == 2){
                        contentHolder.tev_order_status.setText("商品翻倍");
                    }else {
                        contentHolder.tev_order_status.setText("");
                    }
                    break;
                // A loss hides the status view and shows the count view, with the result in black.
                case 2:
                    contentHolder.tev_order_status.setVisibility(View.GONE);
                    contentHolder.tev_cha_people.setVisibility(View.VISIBLE);
                    contentHolder.tev_order_type.setText("未中奖");
                    contentHolder.tev_order_type.setTextColor(context.getResources().getColor(R.color.colorBlackF));
                    break;
                // Any other isDraw value hides both optional views.
                default:
                    contentHolder.tev_order_status.setVisibility(View.GONE);
                    contentHolder.tev_cha_people.setVisibility(View.GONE);
                    contentHolder.tev_order_type.setText("待开奖");
                    contentHolder.tev_order_type.setTextColor(context.getResources().getColor(R.color.colorBlackF));
                    break;
            }

            long drawTime = goodsMessage.getDrawTime();
            String dateSeconds = DateManager.millisecondConvertedToDateSeconds(drawTime);
            contentHolder.tev_pintuan_order_time.setText(dateSeconds);

            // A new listener replaces the old one on each bind. It reads
            // rcvOnItemViewClickListener at click time, so a listener set after binding still gets
            // clicks, and with none set a click does nothing.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null){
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

    /**
     * Holds the row root in mView for click handling, plus the eight annotated child views that
     * ButterKnife.bind fills through the matching ViewBinding class.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        @BindView(R.id.imv_shop_img)
        ImageView imv_shop_img;
        @BindView(R.id.tev_shop_message)
        TextView tev_shop_message;
        @BindView(R.id.tev_shopo_content)
        TextView tev_shopo_content;
        @BindView(R.id.tev_shop_money)
        TextView tev_shop_money;
        @BindView(R.id.tev_cha_people)
        TextView tev_cha_people;
        @BindView(R.id.tev_order_type)
        TextView tev_order_type;
        @BindView(R.id.tev_pintuan_order_time)
        TextView tev_pintuan_order_time;
        @BindView(R.id.tev_order_status)
        TextView tev_order_status;

        private ContentHolder(View view) {
            super(view);
            mView = view;
            // Binding in the constructor looks up each holder's views once, when its row is
            // inflated, not on every bind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This can be called before or after data is loaded, since bound rows look up the listener
     * only when clicked.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


}
