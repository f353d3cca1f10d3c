/*
 * Shows a list of purchasable mining machines in a RecyclerView, one inflated row per item in an
 * in-memory list. Callers empty that list with clearData and append to it with addAllData. Each
 * bind loads the item image with Glide, fills the text fields from the item's getters, and formats
 * the exchange price, switching to a ten-thousands unit for large values. Taps on a row's buy area
 * go to the listener set through setRcvOnItemViewClickListener, together with the row position.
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
import com.drasavan.kingbeans.common.Arith;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.MiningMachineShopBean;
import com.bumptech.glide.Glide;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MiningMachinesShopAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<MiningMachineShopBean.DataBean.ListBean> shopList = new ArrayList<>();

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private DecimalFormat df;

    public MiningMachinesShopAdapter(Context context) {
        this.context = context;

        df = new DecimalFormat("0.#######");
        df.setRoundingMode(RoundingMode.HALF_DOWN);
    }

    /**
     * Both mutators report the whole data set as changed, so every visible row rebinds from the
     * updated list.
     */
    public void clearData() {
        shopList.clear();
        notifyDataSetChanged();
    }


    public void addAllData(List<MiningMachineShopBean.DataBean.ListBean> data) {
        shopList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mining_machines_shop_content, parent, false);
        return new ShopContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShopContentHolder shopHolder = (ShopContentHolder) holder;
        // The item's img value is appended to a fixed server base address to form the image URL.
        Glide.with(context).load("http://shop.example:2302/" + shopList.get(position).getImg()).into(shopHolder.imvMiningMachine);
        shopHolder.tevMiningMachineName.setText(shopList.get(position).getName());
        shopHolder.tevMonthlyProduction.setText(context.getResources().getString(R.string.monthly_production) + ": " + shopList.get(position).getOilMonth() + "豆");
        shopHolder.tevDuration.setText(context.getResources().getString(R.string.duration) + ": " + shopList.get(position).getDurationDesc());
        shopHolder.tevCycle.setText(context.getResources().getString(R.string.cycle) + ": " + shopList.get(position).getCycle() + "天");
        shopHolder.tevRewardActivity.setText(context.getResources().getString(R.string.reward_activity) + ": " + shopList.get(position).getActive());
        shopHolder.layoutBuy.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_15_yellow_b));
        // Prices of 10000 or more are shown in units of 万 (ten thousand): a quotient of 2.5 from
        // Arith.div displays as "2.5万" followed by the oil-beans string. A price of 1500 takes the
        // else branch and shows as "1500" plus that string.
        double exchage = shopList.get(position).getExchage();
        if (exchage >= 10000) {
            double div = Arith.div(exchage, 10000);
            shopHolder.tevBuy.setText(df.format(div) + "万" + context.getResources().getString(R.string.oil_beans));
        } else {
            shopHolder.tevBuy.setText(df.format(exchage) + context.getResources().getString(R.string.oil_beans));
        }
        // A new listener is set on every bind, replacing the one from the row's previous use. It
        // reports the position captured at bind time, not getAdapterPosition at click time.
        shopHolder.layoutBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rcvOnItemViewClickListener.onItemClickListener(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }



    /**
     * Row view holder. ButterKnife fills the annotated fields through the generated
     * ShopContentHolder_ViewBinding when the holder is constructed.
     */
    protected class ShopContentHolder extends RecyclerView.ViewHolder {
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

        private ShopContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
