/*
 * Lists shop classification names in a RecyclerView and marks the entry whose clicked flag is set
 * with larger text and a highlight background. Data enters through clearData and addAllData, and
 * both rebind every row with notifyDataSetChanged. During binding the bean at the row's position
 * supplies the name and the flag, and a tap anywhere on the row goes to the registered item click
 * listener.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.ShopClassificationBean;
import com.drasavan.kingbeans.manager.LogManager;

import java.util.ArrayList;
import java.util.List;

public class ShopClassificassificationAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ShopClassificassificationAdapter";
    private Context context;
    private static final int CONTENT_VIEW_TYPE = 2;
    /**
     * Holds the rows in display order; a bean's index here is the position reported to the click
     * listener.
     */
    private List<ShopClassificationBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ShopClassificassificationAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * New beans are appended after existing ones, so two items plus three added gives five rows;
     * callers wanting a replacement call clearData before this.
     */
    public void addAllData(List<ShopClassificationBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares the item layout used for the category title rows, so its tev_name id must stay a
        // TextView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_classificassification, viewGroup, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            ShopClassificationBean bean = list.get(position);
            contentHolder.tev_name.setText(bean.getName());
            // A clicked bean shows 15sp text on the highlight image, any other 12sp on a
            // transparent colour; setting both in each branch undoes the styling a recycled holder
            // brought from another row.
            if (bean.isClicke()){
                contentHolder.tev_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                contentHolder.tev_name.setBackgroundResource(R.mipmap.icon_first_shop_top_bg);
            }else {
                contentHolder.tev_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                contentHolder.tev_name.setBackgroundResource(R.color.colorTransparentA);
            }
            // The position is fixed at bind time and is sent with the row view; the null check
            // makes clicks harmless before a listener is set.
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

    /**
     * Keeps the inflated root so the click listener can be attached to the entire row.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        View mView;
        @BindView(R.id.tev_name)
        TextView tev_name;

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * There is only one row type, so the viewType passed to onCreateViewHolder is not used.
     */
    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
