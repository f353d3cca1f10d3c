/*
 * Shows a list of records in a RecyclerView. Callers fill the adapter with addAllData or empty it
 * with clearData, and each call redraws the whole list. onBindViewHolder writes a record's remark,
 * creation time, balance, amount and status into a row inflated from item_hdnc. Each row holder
 * binds its views with ButterKnife and forwards clicks on the amount view, with the row's
 * position, to the listener set through setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.mine.module.bc.adapter;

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
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;

import java.util.ArrayList;
import java.util.List;

public class BCAdapter extends RecyclerView.Adapter<BCAdapter.MineContentHolder> {

    /**
     * The adapter owns this list and getItemCount reports its size. addAllData appends the
     * caller's items to it instead of keeping the caller's list.
     */
    private List<BCListBean.DataBean.ListBeanX.ListBean> mineList = new ArrayList<>();

    private Context context;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public BCAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends and never replaces, so call clearData first to show a fresh page. A null argument
     * makes ArrayList.addAll throw NullPointerException.
     */
    public void addAllData(List<BCListBean.DataBean.ListBeanX.ListBean> listBeans) {
        mineList.addAll(listBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with attachToRoot false, so it gets the
        // RecyclerView's layout params without being added to it. RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_hdnc, viewGroup, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {

        // mineList is never null and has getItemCount entries, so for any position RecyclerView
        // asks to bind, this check passes.
        if (mineList != null && mineList.size() > 0) {
            BCListBean.DataBean.ListBeanX.ListBean bean = mineList.get(position);
            holder.tevRemainingNumber.setText(bean.getRemark());
            // Long.valueOf turns the creation time into a Long before DateManager formats it for
            // display.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCreateTime())));
            holder.tev_mine_profit_list_yue.setText("余额：" + bean.getBalance());

            // Status picks the amount text, the status label and its color. Status 1 prefixes the
            // amount with a plus sign, so bc 5 shows "+5", while 0 and 2 show the amount as is.
            // Any other status changes neither view, so both keep whatever the holder last
            // displayed.
            switch (bean.getStatus()) {
                case 0:
                    holder.tevRenew.setText(bean.getBc() + "");
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.load_hdbc));
                    break;
                case 1:
                    holder.tevRenew.setText("+" + bean.getBc());
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.to_hdbc));
                    break;
                case 2:
                    holder.tevRenew.setText(bean.getBc() + "");
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorRedB));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.out_hdbc));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * The holder is a non-static inner class so that onClick can read the adapter's current
     * listener field.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        //日期
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        //兑换数量
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;
        //状态
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;
        //余额
        @BindView(R.id.tev_mine_profit_list_yue)
        TextView tev_mine_profit_list_yue;

        private MineContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the amount view gets a click listener, so onClick sees only that view.
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only a view whose id is tev_mine_profit_list_num is passed on to the listener.
            // Other ids are ignored.
            switch (v.getId()) {
                case R.id.tev_mine_profit_list_num://续期
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition gives the row's current position in the adapter data.
                        // It can differ from the position it was bound at after changes, and it is
                        // RecyclerView.NO_POSITION while the row is not laid out.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    }
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops clicks from being forwarded.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
