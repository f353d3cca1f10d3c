/*
 * Shows pages of commission entries from MineWelletInfoBean in a RecyclerView, using the same
 * item_mine_profit_list row as MinePintuanJifenAdapter: the remark, the formatted obtain time, the
 * amount with a plus sign and a coloured claim state. clearData and addAllData reset and extend
 * the list, and each redraws everything. Taps on the amount view reach an optional
 * RcvOnItemViewClickListener together with the adapter position.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.MineWelletInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ProfitListAdapter extends RecyclerView.Adapter<ProfitListAdapter.MineContentHolder> {

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Never reassigned, so it is never null; entries from successive addAllData calls accumulate
     * until clearData runs.
     */
    private List<MineWelletInfoBean.DataBean.CommissionDtoListBean> mineList = new ArrayList<>();

    private Context context;

    public ProfitListAdapter(Context context){
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument makes addAll throw NullPointerException, and replacing the content needs
     * clearData first.
     */
    public void addAllData(List<MineWelletInfoBean.DataBean.CommissionDtoListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as MinePintuanJifenAdapter, which is why both holders bind the
        // same four ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_profit_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        if (mineList != null && mineList.size() > 0){
            MineWelletInfoBean.DataBean.CommissionDtoListBean bean = mineList.get(position);
            holder.tevRemainingNumber.setText(bean.getCommissionRemark());

            // The obtain time goes through Long.valueOf before DateManager formats it; if it
            // arrives as text that is not a whole number, Long.valueOf throws
            // NumberFormatException.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCommissionObtainTime())));
            // A plus sign is always prepended, so 8 shows as "+8".
            holder.tevRenew.setText("+"+bean.getCommissionMoney());

            // Only states 0 and 1 set the label; any other state leaves the text and colour from
            // the row this recycled holder showed before.
            if(bean.getCommissionObtainState() == 0){
                holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.no_get_money));
            }else if(1 ==bean.getCommissionObtainState()){
                holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.now_get_money));
            }

        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * If the listener is null or never set, taps on the amount view are ignored.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in the constructor before tevRenew gets
     * its listener.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;

        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;

        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;

        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tev_mine_profit_list_statue;

        private MineContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Clicks on the amount view go through onClick, which forwards only a view with id
            // tev_mine_profit_list_num.
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener set the click is ignored, and getAdapterPosition() can be -1
            // while a layout is pending.
            switch (v.getId()){
                case R.id.tev_mine_profit_list_num:
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(),v);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
