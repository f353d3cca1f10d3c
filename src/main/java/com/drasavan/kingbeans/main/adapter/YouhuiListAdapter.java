/*
 * Shows a growing list of coupon entries in a RecyclerView, one inflated row per entry. Callers
 * reset with clearData() and append pages with addAllData(), and each change triggers a full
 * redraw through notifyDataSetChanged(). onBindViewHolder fills a row's amount, name and formatted
 * end date from the entry at that position, using holders whose fields ButterKnife binds when the
 * holder is constructed.
 */
package com.drasavan.kingbeans.main.adapter;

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
import com.drasavan.kingbeans.main.bean.YouhuiBean;
import com.drasavan.kingbeans.manager.DateManager;

import java.util.ArrayList;
import java.util.List;

public class YouhuiListAdapter extends RecyclerView.Adapter<YouhuiListAdapter.MineContentHolder> {
    /**
     * Owned by the adapter: addAllData copies entries into it, so later structural changes to the
     * caller's list object do not show up here.
     */
    private List<YouhuiBean.DataBean> mineList = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public YouhuiListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a second page of 10 after a first page of 10 gives 20 rows;
     * clearData() must come first for a fresh list. A null argument throws from addAll.
     */
    public void addAllData(List<YouhuiBean.DataBean> mineList) {
        this.mineList.addAll(mineList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_first_youhui, viewGroup, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder mineContentHolder, final int i) {
        if (mineList != null && mineList.size() > 0) {
            YouhuiBean.DataBean dataBean = mineList.get(i);

            // Appending an empty string turns each value into text, so a null name shows as the
            // word null.
            mineContentHolder.tev_money.setText(dataBean.getCouponValue() + "");
            mineContentHolder.tev_str.setText(dataBean.getCouponName() + "");
            mineContentHolder.tev_time.setText("有效期至：" + DateManager.secondConvertedToDate(dataBean.getUseEndTime()));
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * Its constructor is private, so only the enclosing adapter creates holders, and each one
     * binds its views at creation.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tev_money)
        TextView tev_money;
        @BindView(R.id.tev_str)
        TextView tev_str;
        @BindView(R.id.tev_time)
        TextView tev_time;
        @BindView(R.id.tev_shiyong)
        TextView tev_shiyong;

        private MineContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;

    }
}
