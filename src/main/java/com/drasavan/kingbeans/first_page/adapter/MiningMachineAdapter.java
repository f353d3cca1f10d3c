/*
 * Shows either the user's machines or the shop's machines, never both at once. The mode is chosen
 * by whether mineList has entries. getItemCount, getItemViewType and onBindViewHolder all test
 * mineList in the same way, so the holder type created always matches the branch that binds it.
 * Shop rows send clicks on their buy area to an RcvOnItemViewClickListener along with the row
 * position.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.MineMiningMachinesBean;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.drasavan.kingbeans.manager.DateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter; holders are cast to the concrete class chosen by the same mineList
 * test in each method.
 */
public class MiningMachineAdapter extends RecyclerView.Adapter {

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any other value creates a
     * shop holder.
     */
    private static final int MINE_CONTENT_VIEW_TYPE = 1;
    private static final int SHOP_CONTENT_VIEW_TYPE = 2;

    /**
     * Both lists start empty and are never reassigned, so their null checks below always pass.
     */
    private List<MineMiningMachinesBean.DataBean.ListBean> mineList  =new ArrayList<>();
    private List<MiningMachineShopBean.DataBean.ListBean> shopList =new ArrayList<>();
    /**
     * Used for inflating rows and for reading string resources while binding.
     */
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MiningMachineAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears both lists, after which the adapter shows zero rows until addAllData runs.
     */
    public void clearData() {
        mineList.clear();
        shopList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever lists are non-null and non-empty, then redraws. Passing null for one
     * list leaves that list unchanged.
     */
    public void addAllData(List<MineMiningMachinesBean.DataBean.ListBean> mineListData,
                           List<MiningMachineShopBean.DataBean.ListBean> shopListData) {
        // If mineList ends up non-empty, the shop entries stay stored but are not shown.
        if (mineListData != null && mineListData.size() > 0) {
            mineList.addAll(mineListData);
        }

        if (shopListData != null && shopListData.size() > 0) {
            shopList.addAll(shopListData);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // viewType comes from getItemViewType, which returns only 1 or 2.
        switch (viewType) {
            case MINE_CONTENT_VIEW_TYPE:
                View view1 = LayoutInflater.from(this.context).inflate(R.layout.item_mine_mining_machines_content, parent, false);
                holder = new MineContentHolder(view1);
                break;
            // Type 2, the shop value, falls to default and builds a ShopContentHolder.
            default:
                View view2 = LayoutInflater.from(this.context).inflate(R.layout.item_mining_machines_shop_content, parent, false);
                holder = new ShopContentHolder(view2);
                break;
        }

        return holder;
    }

    /**
     * Uses the same mineList test as getItemViewType and getItemCount, so the cast in each branch
     * matches the holder created for that position.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Example: with 3 mine entries and 5 shop entries there are 3 rows, all bound here. With 0
        // mine entries and 5 shop entries there are 5 rows, all bound in the shop branch.
        if (mineList != null && mineList.size() > 0) {
            MineContentHolder mineContentHolder = (MineContentHolder) holder;

            mineContentHolder.tevMiningMachineName.setText(mineList.get(position).getName());

            mineContentHolder.tevMonthlyProduction.setText(this.context.getResources().getString(R.string.monthly_production) + ": "
                    + mineList.get(position).getOilMonth() + "枚");

            // getIsRenew decides the row text. A value of 0 shows the cycle and remaining counts
            // with a count suffix. Any other value shows the cycle with a day suffix and a
            // valid-until date built from getEndTime through DateManager.
            if (mineList.get(position).getIsRenew() == 0) {
                mineContentHolder.tevCycle.setText(this.context.getResources().getString(R.string.cycle) + ": "
                        + mineList.get(position).getCycle() + "次");
                mineContentHolder.tevRemainingNumber.setText(this.context.getResources().getString(R.string.remaining_number)+": " + mineList.get(position).getRestNum()+"次");
            } else {
                mineContentHolder.tevCycle.setText(this.context.getResources().getString(R.string.cycle) + ": "
                        + mineList.get(position).getCycle() + "天");
                mineContentHolder.tevRemainingNumber.setText(this.context.getResources().getString(R.string.valid_until)+": "
                        + DateManager.millisecondConvertedToDate(Long.valueOf(mineList.get(position).getEndTime())));
            }

            mineContentHolder.tevDailyRunDuration.setText(mineList.get(position).getDurationDesc());
        } else {
            // Only reached when mineList is empty, so position indexes shopList, whose size is the
            // item count.
            ShopContentHolder shopContentHolder = (ShopContentHolder) holder;

            shopContentHolder.tevMiningMachineName.setText(shopList.get(position).getName());

            shopContentHolder.tevMonthlyProduction.setText(this.context.getResources().getString(R.string.monthly_production) + ": "
                    + shopList.get(position).getOilMonth() + "枚");

            shopContentHolder.tevDuration.setText(this.context.getResources().getString(R.string.duration) + ": "
                    + shopList.get(position).getDurationDesc());

            shopContentHolder.tevCycle.setText(this.context.getResources().getString(R.string.cycle) + ": "
                    + shopList.get(position).getCycle() + "天");

            shopContentHolder.tevRewardActivity.setText(this.context.getResources().getString(R.string.reward_activity) + ": "
                    + shopList.get(position).getActive());

            // Price text is the getExchage value followed by the oil_beans string resource.
            shopContentHolder.tevBuy.setText(shopList.get(position).getExchage()+ this.context.getResources().getString(R.string.oil_beans));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list state, not on position, so every row in a given state has
        // the same type.
        return mineList != null && mineList.size() > 0 ? MINE_CONTENT_VIEW_TYPE : SHOP_CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Example: 0 mine entries and 4 shop entries gives 4; 2 mine entries gives 2 whatever the
        // shop list holds.
        return mineList != null && mineList.size() > 0 ? mineList.size() : shopList.size();
    }

    /**
     * Read at click time in ShopContentHolder; stays null until this is called.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holder for the rows built from mineList; its constructor registers no click listener on any
     * view.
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
        }

        /**
         * Handles only clicks from layout_item_team; all other ids fall to default and are
         * ignored.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_item_team:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(),view);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for the rows built from shopList; a click on layoutBuy reports the row position.
     */
    protected class ShopContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_mining_machine)
        ImageView imvMiningMachine;
        @BindView(R.id.tev_mining_machine_name)
        TextView tevMiningMachineName;
        @BindView(R.id.imv_monthly_production)
        ImageView imvMonthlyProduction;
        @BindView(R.id.tev_monthly_production)
        TextView tevMonthlyProduction;
        @BindView(R.id.imv_duration)
        ImageView imvDuration;
        @BindView(R.id.tev_duration)
        TextView tevDuration;
        @BindView(R.id.imv_cycle)
        ImageView imvCycle;
        @BindView(R.id.tev_cycle)
        TextView tevCycle;
        @BindView(R.id.tev_reward_activity)
        TextView tevRewardActivity;
        @BindView(R.id.imv_buy)
        ImageView imvBuy;
        @BindView(R.id.tev_buy)
        TextView tevBuy;
        @BindView(R.id.layout_buy)
        RelativeLayout layoutBuy;

        /**
         * Binding has to come first, because layoutBuy is null until ButterKnife.bind sets it.
         */
        private ShopContentHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Only the buy area is clickable through this holder; other views in the row set no
            // listener here.
            layoutBuy.setOnClickListener(this);
        }

        /**
         * getAdapterPosition gives the row's current position at the moment of the click, together
         * with the clicked view.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_buy:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(),view);
                    break;
                default:
                    break;
            }
        }
    }

}
