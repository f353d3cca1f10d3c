/*
 * Shows product categories as a RecyclerView list of text rows. The row whose bean reports
 * isClicke is drawn in white with dark text and all others in gray. The adapter only reports taps,
 * passing the position and the tapped TextView to the registered listener. Any change to the
 * selection has to be made on the beans and then redrawn through clearData and addAllData or a
 * notify call.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.ProductCategoryListBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryListAdapter extends RecyclerView.Adapter<ProductCategoryListAdapter.ContentHolder> {
    private Context context;
    private static final String TAG = "CarLifeShopTitleAdapter";
    private SpannableStringBuilder spannable;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * The beans in this list are the ones getData hands out, so their isClicke state is read back
     * on every bind.
     */
    private List<ProductCategoryListBean.DataBean> list = new ArrayList<>();
    private boolean isShowChacke = true;

    public ProductCategoryListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ProductCategoryListBean.DataBean> mlist) {
        list.addAll(mlist);
        notifyDataSetChanged();
    }
    /**
     * Returns the stored bean itself, not a copy; an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public ProductCategoryListBean.DataBean getData(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_category, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentHolder holder, final int position) {
        ProductCategoryListBean.DataBean bean = list.get(position);
        // Both branches set background and text color, so a recycled row never keeps the highlight
        // of an earlier one.
        if (bean.isClicke()) {
            holder.tev_product_name.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteB));
            holder.tev_product_name.setTextColor(context.getResources().getColor(R.color.colorBlackF));
        } else {
            holder.tev_product_name.setBackgroundColor(context.getResources().getColor(R.color.colorGrayB));
            holder.tev_product_name.setTextColor(context.getResources().getColor(R.color.colorBlackB));
        }
        holder.tev_product_name.setText(bean.getName());
        holder.tev_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setRcvOnItemViewClickListener
                // must run before any row can be tapped. The position is the one captured at bind
                // time.
                rcvOnItemViewClickListener.onItemClickListener(position, holder.tev_product_name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        @BindView(R.id.tev_product_name)
        TextView tev_product_name;

        @Override
        public void onClick(View v) {

        }

        private ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The fields are filled before the holder is returned to onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }


    /***
     * 监听事件
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
