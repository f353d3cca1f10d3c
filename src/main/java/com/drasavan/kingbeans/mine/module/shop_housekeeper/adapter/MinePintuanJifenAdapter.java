/*
 * Shows pages of PintuanLiushuiBean list entries in a RecyclerView, one item_mine_profit_list row
 * each, holding the remark, the formatted creation time, the signed amount and a coloured status
 * label. Callers reset the list with clearData and append each page with addAllData, and both
 * redraw the whole list. Only taps on the amount view are forwarded, together with the adapter
 * position, to an optional RcvOnItemViewClickListener set through setRcvOnItemViewClickListener.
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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.PintuanLiushuiBean;

import java.util.ArrayList;
import java.util.List;

public class MinePintuanJifenAdapter extends RecyclerView.Adapter<MinePintuanJifenAdapter.MineContentHolder> {

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    /**
     * Owned by the adapter and never reassigned, so it is never null; pages pile up here until
     * clearData empties it.
     */
    private List<PintuanLiushuiBean.DataBean.PageInfoBean.ListBean> mineList = new ArrayList<>();

    private Context context;

    public MinePintuanJifenAdapter(Context context){
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a refresh needs clearData first; a null list makes addAll
     * throw NullPointerException.
     */
    public void addAllData(List<PintuanLiushuiBean.DataBean.PageInfoBean.ListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_profit_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        if (mineList != null && mineList.size() > 0){
            PintuanLiushuiBean.DataBean.PageInfoBean.ListBean bean = mineList.get(position);
            holder.tevRemainingNumber.setText(bean.getRemark());
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCreateTime())));
            // Only positive amounts get an explicit plus sign: 5 shows as "+5", while 0 shows as
            // "0" and -3 as "-3".
            if(bean.getAmount() > 0){
                holder.tevRenew.setText("+"+bean.getAmount());
            }else {
                holder.tevRenew.setText(""+bean.getAmount());
            }
            //0待领取 1已领取 2支出
            switch (bean.getStatus()){
                // A status outside 0 to 2 hits default and changes nothing, so a recycled holder
                // keeps the label text and colour of the row it showed before.
                case 0:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.no_get_money));
                    break;
                case 1:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.now_get_money));
                    break;
                case 2:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorRedD));
                    holder.tev_mine_profit_list_statue.setText("支出");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * May be left unset or set to null, in which case onClick ignores taps.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields in the constructor, so they can be
     * used only after it returns.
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

            // Only the amount view gets a listener, so taps elsewhere in the row are not
            // forwarded.
            tevRenew.setOnClickListener(this);
        }

        /**
         * Only a view whose id is tev_mine_profit_list_num reaches the listener. Without a
         * listener set the click is ignored, and the position can be -1 while a layout is pending.
         */
        @Override
        public void onClick(View v) {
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
