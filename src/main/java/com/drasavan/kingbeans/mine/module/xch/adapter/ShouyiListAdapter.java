/*
 * Lists XCHShouyiListBean entries in a RecyclerView using item_xch_shouyi_list rows. clearData and
 * addAllData change the backing list and refresh the whole view. Each bound row shows the remark,
 * a formatted creation time, the xch amount with a plus for positive values, and the entry's
 * balance in the status view. Tapping the amount reports the row position and view to the listener
 * set through setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.mine.module.xch.adapter;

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
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.module.xch.bean.XCHShouyiListBean;

import java.util.ArrayList;
import java.util.List;

public class ShouyiListAdapter extends RecyclerView.Adapter<ShouyiListAdapter.MineContentHolder> {

    /**
     * Created empty and never reassigned, so it is never null.
     */
    private List<XCHShouyiListBean.DataBean.ListBeanX.ListBean> mineList = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ShouyiListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the existing entries, so a reload needs clearData before it. A null argument makes
     * addAll throw.
     */
    public void addAllData(List<XCHShouyiListBean.DataBean.ListBeanX.ListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xch_shouyi_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        // Because mineList is never null, the guard only skips binding when the list is empty.
        if (mineList != null && mineList.size() > 0) {
            XCHShouyiListBean.DataBean.ListBeanX.ListBean userBean = mineList.get(position);
            holder.tevRemainingNumber.setText(userBean.getRemark());

            // getCreateTime must parse as a long millisecond count, or Long.valueOf throws
            // NumberFormatException.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(userBean.getCreateTime())));


            // Only positive amounts get a leading plus, so "8" shows as "+8". Unlike the other two
            // lists, this one sets no text color. parseDouble throws if getXch is not numeric.
            if (Double.parseDouble(userBean.getXch()) > 0) {
                holder.tevRenew.setText("+" + userBean.getXch());

            } else {
                // the value already carries its own sign
                holder.tevRenew.setText(userBean.getXch());
            }

            // The status view holds the balance here, so a balance of "100" shows as 余额：100
            // (balance: 100). A null balance is joined as the text null.
            holder.tev_mine_profit_list_statue.setText("余额：" + userBean.getBalance());

        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * As an inner class, the holder reads the adapter's current listener on each tap.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;


        private MineContentHolder(View itemView) {
            super(itemView);
            // Must run before the next line, because tevRenew is null until ButterKnife binds it.
            ButterKnife.bind(this, itemView);
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tev_mine_profit_list_num:
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition is read when the tap happens, so the index matches
                        // the row's current place. It may be RecyclerView.NO_POSITION while the
                        // row is being removed.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    }
                    break;

            }
        }
    }

    /**
     * Overwrites any earlier listener. Null turns tap forwarding off.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;

    }


}
