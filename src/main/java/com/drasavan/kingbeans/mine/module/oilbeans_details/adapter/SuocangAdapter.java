/*
 * Lists Suocang records from paged data, and each row shows a remark, creation time, end time,
 * state label and amount. addAllData appends a page and clearData empties the list, and each call
 * is followed by a full redraw. Rows come from MineContentHolder, which binds its views with
 * ButterKnife. Taps on the amount text go to the listener set through
 * setRcvOnItemViewClickListener, together with the row's adapter position.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;

import java.util.ArrayList;
import java.util.List;

public class SuocangAdapter extends RecyclerView.Adapter<SuocangAdapter.MineContentHolder> {
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * getItemCount reports this list's size, so the rows shown are exactly the entries appended
     * since the last clearData.
     */
    private List<SuocangBean.DataBean.PageInfoBean.ListBean> mineList = new ArrayList<>();
    private Context context;

    public SuocangAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<SuocangBean.DataBean.PageInfoBean.ListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_suocang_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {

        if (mineList != null && mineList.size() > 0){
            SuocangBean.DataBean.PageInfoBean.ListBean listBean = mineList.get(position);
            // An empty or null remark is written as an empty string, so a recycled row does not
            // keep the previous item's remark.
            if (!TextUtils.isEmpty(listBean.getRemark())) {
                holder.tevRemainingNumber.setText(listBean.getRemark());
            } else {
                holder.tevRemainingNumber.setText("");
            }
            // The creation time and end time both pass through Long.valueOf and DateManager's
            // formatter, which shows them down to seconds.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getCreateTime())));
            holder.tev_mine_profit_list_end_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getEndTime())));
            // State 1 shows 锁仓 and 2 shows 释放; any other value hides the label with INVISIBLE,
            // which keeps its space so the row does not shift.
            switch (listBean.getState()) {
                case 1:
                    // Visibility is set again in each shown case because a recycled holder may
                    // have been hidden by an earlier item in the default branch.
                    holder.tev_mine_profit_list_statue.setVisibility(View.VISIBLE);
                    holder.tev_mine_profit_list_statue.setText("锁仓");
                    break;
                case 2:
                    holder.tev_mine_profit_list_statue.setVisibility(View.VISIBLE);
                    holder.tev_mine_profit_list_statue.setText("释放");
                    break;
                default:
                    holder.tev_mine_profit_list_statue.setVisibility(View.INVISIBLE);
                    break;
            }
            // Appending an empty string makes the amount plain text; an int passed straight to
            // setText would be treated as a string resource id.
            holder.tevRenew.setText(listBean.getAmount()+"");
        }



    }


    @Override
    public int getItemCount() {
        return mineList.size();
    }

    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;
        @BindView(R.id.tev_mine_profit_list_end_time)
        TextView tev_mine_profit_list_end_time;
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;

        private MineContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the amount view gets the holder as its click listener, so taps elsewhere on the
            // row are not forwarded.
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tev_mine_profit_list_num:
                    // With no listener set, taps are silently ignored.
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition is read at click time, so it reflects the current
                        // data; it can be NO_POSITION (-1) while the row is being removed.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Can be set before or after rows exist, because holders read this field only when a click
     * happens.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


}
