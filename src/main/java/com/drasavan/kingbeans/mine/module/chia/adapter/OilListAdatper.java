/*
 * RecyclerView adapter showing one row per OilListBean list entry, with its name, rest and hd
 * values in three text views. The adapter owns the list: callers append entries with addAllData or
 * empty it with clearData, and each call refreshes the whole list. Rows are inflated from
 * item_oil_list, and ButterKnife binds their views in the holder.
 */
package com.drasavan.kingbeans.mine.module.chia.adapter;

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
import com.drasavan.kingbeans.mine.module.chia.bean.OilListBean;

import java.util.ArrayList;
import java.util.List;

public class OilListAdatper extends RecyclerView.Adapter<OilListAdatper.MineContentHolder> {


    /**
     * Starts empty and is never replaced, so getItemCount returns 0 until addAllData runs.
     */
    private List<OilListBean.DataBean.ListBean> mineList = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public OilListAdatper(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();    //通知列表更新数据
    }

    /**
     * Appends rather than replaces, so call clearData first to show a fresh set. addAll copies the
     * elements into mineList, so later changes to the passed list are not seen, and a null list
     * throws NullPointerException.
     */
    public void addAllData(List<OilListBean.DataBean.ListBean> rownum_infoList) {
        mineList.addAll(rownum_infoList);
        notifyDataSetChanged();    //通知列表更新数据
    }

    @NonNull
    @Override
    public OilListAdatper.MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_oil_list, parent, false);
        return new OilListAdatper.MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OilListAdatper.MineContentHolder holder, int position) {
        // position comes from the same list that getItemCount measures, so get(position) stays in
        // range while both read mineList.
        if (mineList != null && mineList.size() > 0) {
            OilListBean.DataBean.ListBean listBean = mineList.get(position);
            holder.tev_oil_name_num.setText(listBean.getName());
            holder.tev_oil_day.setText(listBean.getRest());
            holder.tev_oil_suanli.setText(listBean.getHd());
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class MineContentHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tev_oil_name_num)
        TextView tev_oil_name_num;
        @BindView(R.id.tev_oil_day)
        TextView tev_oil_day;
        @BindView(R.id.tev_oil_suanli)
        TextView tev_oil_suanli;

        private MineContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
