/*
 * Shows a ranked list of ApplyInfoBean shop entries in a RecyclerView, one item_mine_shop_list row
 * each, holding a 1-based rank, the shop name, an oil share and a money share on alternating row
 * colours. Callers empty the list with clearData and append with addAllData, and each call redraws
 * the whole list.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.ApplyInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MineShopListAdapter extends RecyclerView.Adapter<MineShopListAdapter.MineContentHolder> {

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Owned by the adapter and never reassigned, so it is never null; addAllData appends, so
     * entries accumulate until clearData runs.
     */
    private List<ApplyInfoBean.DataBean.ShopListBean> mineList = new ArrayList<>();

    private Context context;

    public MineShopListAdapter(Context context){
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Passing null makes addAll throw NullPointerException; the elements are copied in, so later
     * changes to the passed list do not show here.
     */
    public void addAllData(List<ApplyInfoBean.DataBean.ShopListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_shop_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        if (mineList != null && mineList.size() > 0){
            // alternate row background colours
            if (position == 0){
                holder.layout_shop_list.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
            }else {
               if (position%2 == 0){
                   holder.layout_shop_list.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
               }else {
                   holder.layout_shop_list.setBackgroundColor(context.getResources().getColor(R.color.colorRedI));
               }

            }

            ApplyInfoBean.DataBean.ShopListBean bean = mineList.get(position);

            // The rank is 1-based: position 0 shows "1" and position 9 shows "10".
            holder.tev_mine_shop_list_num.setText(Integer.toString(position+1));

            holder.tev_mine_shop_list_name.setText(bean.getShopName());
            // The oil value passes through BigDecimal before display, so the shown text comes from
            // BigDecimal.toString rather than from the raw value.
            BigDecimal oilB = new BigDecimal(bean.getOil());
            String oilStr = oilB.toString();
            holder.tev_mine_shop_list_share_oil.setText(oilStr);
            holder.tev_mine_shop_list_share_money.setText(bean.getMoney());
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
     * Holds one row's five views, which ButterKnife.bind fills in the constructor before any bind
     * call uses them.
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.layout_shop_list)
        LinearLayout layout_shop_list;

        @BindView(R.id.tev_mine_shop_list_num)
        TextView tev_mine_shop_list_num;

        @BindView(R.id.tev_mine_shop_list_name)
        TextView tev_mine_shop_list_name;

        @BindView(R.id.tev_mine_shop_list_share_oil)
        TextView tev_mine_shop_list_share_oil;

        @BindView(R.id.tev_mine_shop_list_share_money)
        TextView tev_mine_shop_list_share_money;

        private MineContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tev_renew:
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(),v);
                    break;
                default:
                    break;
            }
        }
    }
}
