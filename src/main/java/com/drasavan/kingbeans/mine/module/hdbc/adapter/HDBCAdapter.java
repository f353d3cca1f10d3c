/*
 * RecyclerView adapter that shows a list of entries. Each row gives a remark, a formatted creation
 * time, a balance, an amount and a colored status label. Callers fill it through clearData and
 * addAllData, and both redraw the whole list. onCreateViewHolder inflates a row, and its holder
 * binds the views with ButterKnife. onBindViewHolder fills the views from the entry at that
 * position, and taps on the amount view go to the listener set by setRcvOnItemViewClickListener.
 */
package com.drasavan.kingbeans.mine.module.hdbc.adapter;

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
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

import java.util.ArrayList;
import java.util.List;

public class HDBCAdapter extends RecyclerView.Adapter<HDBCAdapter.MineContentHolder> {
    /**
     * The list is never null, since it is created here and only cleared or appended to.
     */
    private List<HDBCListBean.DataBean.ListBeanX.ListBean> mineList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private Context                   context;
    /**
     * The context inflates rows and supplies colors and strings during binding.
     */
    public HDBCAdapter(Context context) {
    this.context=context;
    }
    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }
    /**
     * New entries are appended to the current ones, so a refresh that replaces rows calls
     * clearData first. A null list throws from addAll.
     */
    public void addAllData(List<HDBCListBean.DataBean.ListBeanX.ListBean> childrenListBeanList) {
        mineList.addAll(childrenListBeanList);
        notifyDataSetChanged();
    }
    /**
     * 用于创建ViewHolder实例，并在其中初始化Recyclerview子项布局中的控件
     */
    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hdnc, parent, false);
        return new MineContentHolder(itemView);
    }
    /**
     * 用于对Recyclerview子项子项数据的赋值，在每个子项被滚动进来的时候执行
     */
    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        // The list can't be null here, so the check only guards the empty case, in which
        // getItemCount is 0 anyway.
        if (mineList != null && mineList.size() > 0) {
            HDBCListBean.DataBean.ListBeanX.ListBean childrenListBean = mineList.get(position);
            holder.tevRemainingNumber.setText(childrenListBean.getRemark());
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(childrenListBean.getCreateTime())));
            holder.tev_mine_profit_list_yue.setText("余额："+childrenListBean.getBalance());
            // Status picks the sign, color and label. Status 1 adds a leading plus in green, so 5
            // shows as "+5". Status 0 (yellow) and status 2 (red) show the amount as it is. Any
            // other status matches no case, so the amount and status views keep the text and color
            // from the entry the holder showed before.
            switch (childrenListBean.getStatus()){
                case 0:
                    holder.tevRenew.setText(""+childrenListBean.getHdbc());
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.load_hdbc));
                    break;
                case 1:
                    holder.tevRenew.setText("+"+childrenListBean.getHdbc());
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.to_hdbc));
                    break;
                case 2:
                    holder.tevRenew.setText(""+childrenListBean.getHdbc());
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorRedB));
                    holder.tev_mine_profit_list_statue.setText(context.getResources().getString(R.string.out_hdbc));
                    break;
            }

        }
    }

    /**
     * 返回Recyclerview子项的个数
     */
    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * 定义一个内部类，继承自RecyclerView中的ViewHolder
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
        @BindView(R.id.tev_mine_profit_list_yue)
        TextView tev_mine_profit_list_yue;

        private MineContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the amount view gets this listener, so only its taps reach onClick.
            tevRenew.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tev_mine_profit_list_num:
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION while the row is
                        // being removed, and that value is passed on unchanged. Nothing happens
                        // when no listener is set.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 注册一个自定义的监听点击接口
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // The listener can be set before or after rows are bound, because each click reads the
        // field at that moment. Passing null stops click reports.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
