/*
 * Shows a plain list of trade names in a RecyclerView, with one TextView per string inflated from
 * the trade item layout. The list passed to the constructor is kept by reference and is the single
 * source for both getItemCount and onBindViewHolder. The adapter offers no way to add or clear
 * items itself.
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

import java.util.ArrayList;
import java.util.List;

public class ShopTradeListAdapter extends RecyclerView.Adapter<ShopTradeListAdapter.ContentHolder> {
    private List<String> list = new ArrayList<>();
    private Context context;
    private final static String TAG = "ShopTradeListAdapter";
    private SpannableStringBuilder spannable;

    /**
     * A null list fails later in getItemCount, and changes the caller makes to this list need a
     * notify call before they are drawn.
     */
    public ShopTradeListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_trade_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        // Rows are rebound when recycled, so this setText is what replaces the text of the
        // previous row.
        holder.tev_item_shop_trade.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tev_item_shop_trade)
        TextView tev_item_shop_trade;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

    }

}
