/*
 * Shows the user's own machines as RecyclerView rows built from a list that callers replace with
 * clearData and addAllData. Each bind reads one list entry and fills a MineContentHolder. The bind
 * loads an image with Glide, writes the name, monthly output, cycle or date range and run
 * duration, and sets the visibility of the renew and huishou views. Clicks on either view go to
 * one shared RcvOnItemViewClickListener together with the row position.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts the holder it receives to MineContentHolder.
 */
public class MineMiningMachinesAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read on every bind to show or hide the tev_huishou view in all rows; false until
     * setIsShowHuishou is called.
     */
    private boolean isShowHuishou;
    /**
     * Backing data; created empty and never reassigned, so getItemCount can call size without a
     * null check.
     */
    private List<MineMiningMachinesBean.DataBean.ListBean> mineList = new ArrayList<>();
    /**
     * Shared by the renew click in MineContentHolder and the huishou click set in
     * onBindViewHolder; null until a setter call.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MineMiningMachinesAdapter(Context context) {
        this.context = context;
        this.isShowHuishou = false;
    }

    /**
     * Empties the list and redraws, so the view shows zero rows until data is added again.
     */
    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to existing rows rather than replacing them; call clearData first to replace them. A
     * null argument makes addAll throw NullPointerException.
     */
    public void addAllData(List<MineMiningMachinesBean.DataBean.ListBean> mineListData) {
            mineList.addAll(mineListData);
        notifyDataSetChanged();
    }

    /**
     * Changes no rows by itself because it does not notify; the new value appears as rows are next
     * bound.
     */
    public void setIsShowHuishou(boolean isShowHuishou){
        this.isShowHuishou = isShowHuishou;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_mine_mining_machines_content, parent, false);
        return new MineMiningMachinesAdapter.MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // mineList is never null here, and when it is empty getItemCount is 0, so this guard only
        // skips binding in that case.
        if (mineList != null && mineList.size() > 0) {
            MineContentHolder mineContentHolder = (MineContentHolder) holder;

            // The image path from the entry is appended to a fixed server base before Glide loads
            // it into the row image.
            Glide.with(this.context).load("http://api.example:2302/"+mineList.get(position).getImg()).into(mineContentHolder.imvMiningMachine);

            mineContentHolder.tevMiningMachineName.setText(mineList.get(position).getName());

            mineContentHolder.tevMonthlyProduction.setText(this.context.getResources().getString(R.string.monthly_production) + ": "
                    + mineList.get(position).getOilMonth() + "豆");
            // Renew is hidden when getIsRenew is 0 or getIsOver is 1. For example, isRenew=1 with
            // isOver=0 shows it, and isRenew=1 with isOver=1 hides it.
            if (mineList.get(position).getIsRenew() == 0 ||mineList.get(position).getIsOver() == 1) {
                mineContentHolder.tevRenew.setVisibility(View.GONE);
            } else {
                mineContentHolder.tevRenew.setVisibility(View.VISIBLE);
            }

            // Both branches set visibility explicitly because recycled holders keep whatever state
            // the previous row left.
            if(isShowHuishou){
                mineContentHolder.tev_huishou.setVisibility(View.VISIBLE);
            }else{
                mineContentHolder.tev_huishou.setVisibility(View.GONE);
            }

            // A positive getExchage switches the row from counts to a date span. The cycle label
            // is shown with no value, and the remaining-number text becomes start and end times
            // joined by "-", each formatted by DateManager.
            if (mineList.get(position).getExchage()>0) {
                mineContentHolder.tevCycle.setText(this.context.getResources().getString(R.string.cycle) + ": ");
                mineContentHolder.tevRemainingNumber.setText(DateManager.millisecondConvertedToDateThreed(Long.valueOf(mineList.get(position).getStartTime()))
                        + "-"+DateManager.millisecondConvertedToDateThreed(Long.valueOf(mineList.get(position).getEndTime())));
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // between the two kinds of row.
                mineContentHolder.imvRemainingNumber.setVisibility(View.INVISIBLE);
            } else {
                // Otherwise the row shows the cycle count and remaining count, each followed by a
                // fixed unit suffix, and the icon is made visible again.
                mineContentHolder.tevCycle.setText(this.context.getResources().getString(R.string.cycle) + ": "
                        + mineList.get(position).getCycle() + "次");
                mineContentHolder.tevRemainingNumber.setText(this.context.getResources().getString(R.string.remaining_number)+": " + mineList.get(position).getRestNum()+"次");
                mineContentHolder.imvRemainingNumber.setVisibility(View.VISIBLE);
            }

            mineContentHolder.tevDailyRunDuration.setText(mineList.get(position).getDurationDesc());

            // A new listener is set on each bind and replaces the one left by the row this holder
            // showed before.
            mineContentHolder.tev_huishou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null) {
                        // Reports the position captured when this row was bound, together with the
                        // clicked view.
                        rcvOnItemViewClickListener.onItemClickListener(position,v);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry.
        return mineList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Inner, non-static class, so its click handler can reach the adapter's listener field.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_mining_machine)
        ImageView imvMiningMachine;
        @BindView(R.id.tev_mining_machine_name)
        TextView tevMiningMachineName;
        @BindView(R.id.imv_monthly_production)
        ImageView imvMonthlyProduction;
        @BindView(R.id.tev_monthly_production)
        TextView tevMonthlyProduction;
        @BindView(R.id.tev_daily_run_duration)
        TextView tevDailyRunDuration;
        @BindView(R.id.tev_renew)
        TextView tevRenew;
        @BindView(R.id.tev_huishou)
        TextView tev_huishou;
        @BindView(R.id.imv_cycle)
        ImageView imvCycle;
        @BindView(R.id.tev_cycle)
        TextView tevCycle;
        @BindView(R.id.imv_remaining_number)
        ImageView imvRemainingNumber;
        @BindView(R.id.tev_remaining_number)
        TextView tevRemainingNumber;

        private MineContentHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Only tev_renew is routed through this holder's onClick; the huishou click is wired
            // in onBindViewHolder instead.
            tevRenew.setOnClickListener(this);
        }

        /**
         * getAdapterPosition is read at click time, so it reflects the row's current place in the
         * adapter.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tev_renew:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(),view);
                    break;
                default:
                    break;
            }
        }
    }

}
