/*
 * Shows withdrawal records in a RecyclerView, one row per record, with a label, a formatted time,
 * a negated amount and a colored status. The owner fills the list through clearData and
 * addAllData, and each call redraws the whole list. onCreateViewHolder inflates a row whose holder
 * binds four text views, and onBindViewHolder writes one record into them. Clicks on a row's
 * amount view go to the listener set through setRcvOnItemViewClickListener, together with that
 * row's adapter position.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.adapter;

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
import com.drasavan.kingbeans.mine.module.shop_housekeeper.bean.WithdrawalListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面: 提取明细数据列表
 */
public class WithdrawalListAdapter extends RecyclerView.Adapter<WithdrawalListAdapter.MineContentHolder> {
    /**
     * Used to inflate rows and to read the colors and strings for the status view.
     */
    private Context context;
    /**
     * Stays null until setRcvOnItemViewClickListener is called, and clicks are dropped while it is
     * null.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Backs both getItemCount and onBindViewHolder; it is created here and only changed in place.
     */
    private List<WithdrawalListBean.DataBean.KeeperWithdrawalDtoListBean> mineList = new ArrayList<>();     //  我的页面数据源

    /**
     * 适配器构造函数
     *
     * @param context 上下文对象
     */
    public WithdrawalListAdapter(Context context) {
        this.context = context;
    }

    // 清除所有数据
    public void clearData() {
        // notifyDataSetChanged makes the RecyclerView query the count again and rebind every
        // visible row.
        mineList.clear();
        notifyDataSetChanged();
    }

    // 添加数据对象
    public void addAllData(List<WithdrawalListBean.DataBean.KeeperWithdrawalDtoListBean> list) {
        // Appends rather than replaces, so repeated calls accumulate records; call clearData first
        // to reload from scratch.
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    // 当界面需要使用内容实例化时调用方法
    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_withdrawal_list, parent, false);
        // The holder constructor binds the row's views and registers the amount click.
        return new MineContentHolder(view);
    }

    // 将数据绑定给列表选项
    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        // With an empty list nothing is written; getItemCount then returns zero, so no rows are
        // normally bound.
        if (mineList != null && mineList.size() > 0) {
            WithdrawalListBean.DataBean.KeeperWithdrawalDtoListBean bean = mineList.get(position);

            // The label is chosen in order: message, then withdrawal channel, then the fixed
            // default text; TextUtils.isEmpty treats null and "" alike as absent.
            if (!TextUtils.isEmpty(bean.getMsg())){
                // 设置提现名字
                holder.tevRemainingNumber.setText(bean.getMsg());
            } else if (!TextUtils.isEmpty(bean.getWithdrawalChannel())) {
                // 设置渠道名
                holder.tevRemainingNumber.setText(bean.getWithdrawalChannel());
            }else {
                // 设置默认展示名
                holder.tevRemainingNumber.setText("提现明细");
            }

            // 设置提现时间
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getApplyWithdrawalMoneyTime())));

            // 设置提现金额
            holder.tevRenew.setText("-" + bean.getApplyWithdrawalMoney());

            // 设置提现状态: 1-处理中, 2-成功, 3-失败, 其他隐藏
            holder.tevMineProfitListStatue.setVisibility(View.VISIBLE);
            // The view is made VISIBLE just above because holders are recycled: a holder that hid
            // it for a record with state 4 and is reused for a state-2 record must show it again.
            if (1 == bean.getWithdrawalState()) {
                    holder.tevMineProfitListStatue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                    holder.tevMineProfitListStatue.setText(context.getResources().getString(R.string.processing));
            } else if (2 == bean.getWithdrawalState()) {
                holder.tevMineProfitListStatue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                holder.tevMineProfitListStatue.setText(context.getResources().getString(R.string.success));
            } else if (3 == bean.getWithdrawalState()) {
                holder.tevMineProfitListStatue.setTextColor(context.getResources().getColor(R.color.colorRedH));
                holder.tevMineProfitListStatue.setText(context.getResources().getString(R.string.error));
            } else {
                // Any state other than 1, 2 or 3 hides the status view entirely.
                holder.tevMineProfitListStatue.setVisibility(View.GONE);
            }
        }
    }

    // 返回条目数量
    @Override
    public int getItemCount() {
        // Rows map one-to-one to records, so position indexes straight into mineList.
        return mineList.size();
    }

    /**
     * 实现列表Item点击事件回调
     *
     * @param rcvOnItemViewClickListener 点击对象
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        // Holders read this field on each click, so a later call replaces the listener for every
        // row, including rows already on screen.
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * 列表选项内容控件
     */
    protected class MineContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // 提现名称
        @BindView(R.id.tev_mine_profit_list_name)
        TextView tevRemainingNumber;
        // 提现时间
        @BindView(R.id.tev_mine_profit_list_time)
        TextView tevDailyRunDuration;
        // 提现金额
        @BindView(R.id.tev_mine_profit_list_num)
        TextView tevRenew;
        // 申请提取金额的状态
        @BindView(R.id.tev_mine_profit_list_statue)
        TextView tevMineProfitListStatue;

        /**
         * 构造函数
         *
         * @param view 界面
         */
        private MineContentHolder(View view) {
            // ButterKnife.bind must run before setOnClickListener, because tevRenew stays null
            // until bind fills the annotated fields.
            super(view);
            // 绑定界面控件
            ButterKnife.bind(this, view);
            // 注册控件点击事件
            tevRenew.setOnClickListener(this);
        }

        // 处理点击事件
        @Override
        public void onClick(View view) {
            // Only the amount view is registered, so any other id falls through and is ignored.
            switch (view.getId()) {
                case R.id.tev_mine_profit_list_num:
                    // Without a listener set through setRcvOnItemViewClickListener the click is
                    // ignored; the reported position is this holder's current adapter position.
                    if (rcvOnItemViewClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or before a pending data change is laid out.
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
                    }
                    break;
            }
        }
    }
}
