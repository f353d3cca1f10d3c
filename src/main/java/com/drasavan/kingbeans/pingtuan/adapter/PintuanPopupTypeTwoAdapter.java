/*
 * Shows a list of ItemListBean names, one TextView per row, styled as selected or not by
 * isChange(). Callers fill the list with clearData() and addAllData(), and each of these redraws
 * every row. onBindViewHolder sets the text and the style, and wires the row's click to the
 * listener given by setRcvOnItemViewClickListener().
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;

import java.util.ArrayList;
import java.util.List;

public class PintuanPopupTypeTwoAdapter extends RecyclerView.Adapter {
    private static final String TAG = "PintuanPopupTypeTwoAdapter";
    private Context context;
    /**
     * Holds the rows in display order. Only clearData() and addAllData() change it, and each
     * notifies the RecyclerView after the change.
     */
    private List<ShopGoodsMessageBean.DataBean.SpecListBean.ItemListBean> list = new ArrayList<>();
    private static final int CONTENT_VIEW_TYPE = 0x2;// 内容布局
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanPopupTypeTwoAdapter(Context context) {
        this.context = context;
    }

    // 清空数据
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    // 增加数据
    public void addAllData(List<ShopGoodsMessageBean.DataBean.SpecListBean.ItemListBean> list) {
        // Appends rather than replaces, so a caller that reloads must call clearData() first. A
        // null argument throws from addAll before anything is logged.
        this.list.addAll(list);
        LogManager.i(TAG,"addAllData list*****"+list.toString());
        this.notifyDataSetChanged();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type is ignored because getItemViewType returns one constant, so every row is a
        // ContentHolder.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_popup_type_two, viewGroup, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder context_viewHolder = (ContentHolder) viewHolder;
            ShopGoodsMessageBean.DataBean.SpecListBean.ItemListBean itemListBean = list.get(i);
            context_viewHolder.tev_adapter_two_name.setText(itemListBean.getKeyName());
            // Both branches set the text color and the background, since a recycled holder may
            // still carry the other style from the last row it showed.
            if (itemListBean.isChange() == true) {
                context_viewHolder.tev_adapter_two_name.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                context_viewHolder.tev_adapter_two_name.setBackgroundResource(R.drawable.bg_corners_5_yellow_fff4ea);
            } else {
                context_viewHolder.tev_adapter_two_name.setTextColor(context.getResources().getColor(R.color.colorBlackE));
                context_viewHolder.tev_adapter_two_name.setBackgroundResource(R.drawable.bg_corners_5_gray_e);
            }

            // A new listener is set on each bind and replaces the one from the holder's previous
            // row. The null check runs at click time, so a listener set after binding still
            // receives clicks with this row's position.
            context_viewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(i, v);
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

    // 内容布局
    protected class ContentHolder extends RecyclerView.ViewHolder {

        View mView;

        @BindView(R.id.tev_adapter_two_name)
        TextView tev_adapter_two_name;

        private ContentHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener onItemViewClickListener) {
        this.rcvOnItemViewClickListener = onItemViewClickListener;
    }
}
