/*
 * Shows category titles as single-text rows in a RecyclerView, enlarging and highlighting each
 * entry whose change flag is set. Callers fill it through clearData and addAllData, and each of
 * these forces a full rebind with notifyDataSetChanged. onBindViewHolder then reads the row's bean
 * by position and passes clicks on the whole row to the listener given to
 * setRcvOnItemViewClickListener.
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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.SpellCatesBean;

import java.util.ArrayList;
import java.util.List;

public class PintuanFirstTopTitleAdapter extends RecyclerView.Adapter {

    private static final String TAG = "PintuanFirstTopTitleAdapter";
    private Context context;
    private static final int CONTENT_VIEW_TYPE = 2;
    /**
     * Backing data starts empty and grows only through addAllData, so getItemCount returns 0 until
     * the first add.
     */
    private List<SpellCatesBean.DataBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanFirstTopTitleAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces: adding the same three beans twice yields six rows, so a
     * refresh needs clearData first. A null argument throws NullPointerException at addAll before
     * anything is logged.
     */
    public void addAllData(List<SpellCatesBean.DataBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same item layout, which must contain a TextView with id tev_name or
        // binding fails inside ContentHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_classificassification, viewGroup, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            SpellCatesBean.DataBean bean = list.get(position);
            contentHolder.tev_name.setText(bean.getCateTitle());
            // Flagged rows get 15sp text over the highlight image and all others get 12sp on a
            // transparent colour. Both branches set both properties because a recycled holder
            // keeps whatever the previous row left on it.
            if (bean.isChange()) {
                contentHolder.tev_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                contentHolder.tev_name.setBackgroundResource(R.mipmap.icon_first_shop_top_bg);
            } else {
                contentHolder.tev_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                contentHolder.tev_name.setBackgroundResource(R.color.colorTransparentA);
            }
            // The listener receives the position captured when this row was bound, together with
            // the clicked row view; with no listener set the click does nothing.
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
     * mView keeps the row's root view so that the click listener covers the whole row, not just
     * the text.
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
     * Every row reports the same type, so onCreateViewHolder ignores its viewType argument.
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
