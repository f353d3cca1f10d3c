/*
 * RecyclerView adapter for YingpanListBean entries. Each row shows the remark, the create and
 * start times formatted by DateManager from millisecond values, and the dist amount with a sign
 * rule. Callers fill the adapter's own list with addAllData and empty it with clearData, and each
 * call refreshes the whole list. Taps on the amount view go to the RcvOnItemViewClickListener set
 * on the adapter, together with the row's adapter position.
 */
package com.drasavan.kingbeans.mine.module.chia.adapter;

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
import com.drasavan.kingbeans.mine.module.chia.bean.YingpanListBean;

import java.util.ArrayList;
import java.util.List;

public class YingpanLiushuiAdapter extends RecyclerView.Adapter<YingpanLiushuiAdapter.MineContentHolder> {


    /**
     * Owned by the adapter and only appended to or cleared. getItemCount reads its size.
     */
    private List<YingpanListBean.DataBean.ListBeanX.ListBean> mineList = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public YingpanLiushuiAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();    //通知列表更新数据
    }

    /**
     * Appends after what is already shown, so call clearData first to replace the contents.
     */
    public void addAllData(List<YingpanListBean.DataBean.ListBeanX.ListBean> rownum_infoList) {
        mineList.addAll(rownum_infoList);
        notifyDataSetChanged();    //通知列表更新数据
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yingpan_shouyi_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        if (mineList != null && mineList.size() > 0) {
            YingpanListBean.DataBean.ListBeanX.ListBean listBean = mineList.get(position);
            holder.tevRemainingNumber.setText(listBean.getRemark());
            // The create time is converted to a Long and formatted by DateManager into a date with
            // seconds.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getCreateTime())));
            // 收益为正时加 "+"，否则原样显示，为空时显示 0
            if (!TextUtils.isEmpty(listBean.getDist()) && Double.parseDouble(listBean.getDist()) > 0.0) {
                // Examples: dist "1.5" shows "+1.5", "0" and "-2" show unchanged, and null or ""
                // shows "0". Text that is not a number makes parseDouble throw
                // NumberFormatException here.
                holder.tevRenew.setText("+" + listBean.getDist());
            } else if (!TextUtils.isEmpty(listBean.getDist())) {
                holder.tevRenew.setText(listBean.getDist());
            } else {
                holder.tevRenew.setText("0");
            }
            // The start time goes through the same Long conversion and DateManager format as the
            // create time.
            holder.tv_start_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getStartTime())));
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Also acts as the click listener for its own row, registered on the amount view in the
     * constructor.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;
        @BindView(R.id.tv_start_time)
        TextView tv_start_time;
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;


        private MineContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only tevRenew gets this listener, so onClick receives only the list_num view, and
            // the switch still checks the id.
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tev_mine_profit_list_num:
                    // With no listener set, the tap is ignored.
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition is read at click time, so it reflects the row's
                        // current place after items shift. It can be RecyclerView.NO_POSITION
                        // while a data change is pending.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
