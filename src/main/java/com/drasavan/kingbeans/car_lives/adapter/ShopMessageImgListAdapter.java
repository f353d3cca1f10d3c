/*
 * Shows a row of shop images in a RecyclerView, each with an index label such as 2/5. Callers fill
 * it through clearData and addAllData, and both trigger a full refresh. onCreateViewHolder
 * inflates the item layout, and the ContentHolder binds its views through ButterKnife.
 * onBindViewHolder then loads the image URL with Glide and writes the counter.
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

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.ShopMessageBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopMessageImgListAdapter extends RecyclerView.Adapter<ShopMessageImgListAdapter.ContentHolder> {
    /**
     * Owned by the adapter: addAllData copies the elements in, so later changes to the caller's
     * list do not show here.
     */
    private List<ShopMessageBean.DataBean.ShopImageBean> list = new ArrayList<>();
    private Context context;
    private final static String TAG = "ShopTagsAdapter";
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ShopMessageImgListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so call clearData first to show a new set; a null argument
     * makes addAll throw NullPointerException.
     */
    public void addAllData(List<ShopMessageBean.DataBean.ShopImageBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_message_img_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        ShopMessageBean.DataBean.ShopImageBean shopImageBean = list.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a missing URL clears the image.
        if (!TextUtils.isEmpty(shopImageBean.getImageUrl())) {
            Glide.with(context).load(shopImageBean.getImageUrl()).into(holder.img_shop_img);
        } else {
            Glide.with(context).load((String) null).into(holder.img_shop_img);
        }
        // The label is one-based over the current size: with 3 items, position 0 shows 1/3 and
        // position 2 shows 3/3.
        holder.tev_num.setText((position + 1) + "/" + list.size());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.img_shop_img)
        ImageView img_shop_img;
        @BindView(R.id.tev_num)
        TextView tev_num;

        private ContentHolder(View itemView) {
            super(itemView);
            // Binding must happen before any use of img_shop_img or tev_num; it fills both fields
            // through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
