/*
 * Presents XCHTixianListBean list entries in a RecyclerView using item_xch_tixian_list rows.
 * clearData and addAllData change the backing list, and each then refreshes the whole view.
 * Binding a row writes its remark, formatted creation time, signed and colored xch amount, and a
 * colored review status, and for rejected entries it also shows a refusal reason. A tap on the
 * amount sends the row position and the tapped view to the listener given to
 * setRcvOnItemViewClickListener. The constructor's Context supplies both the inflater and the
 * colors.
 */
package com.drasavan.kingbeans.mine.module.xch.adapter;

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
import com.drasavan.kingbeans.mine.module.xch.bean.XCHTixianListBean;

import java.util.ArrayList;
import java.util.List;

public class TixianListAdapter extends RecyclerView.Adapter<TixianListAdapter.MineContentHolder> {

    /**
     * Initialised empty and never reassigned, so reading its size needs no null check.
     */
    private List<XCHTixianListBean.DataBean.ListBean> mineList = new ArrayList<>();
    private Context context;
    /**
     * Optional. While it is null, taps on the amount do nothing.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public TixianListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        mineList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to what is already held, so reloading needs clearData first. Passing null makes
     * addAll throw.
     */
    public void addAllData(List<XCHTixianListBean.DataBean.ListBean> list) {
        mineList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from the parent while the
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xch_tixian_list, parent, false);
        return new MineContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentHolder holder, int position) {
        // mineList cannot be null, so this check only stops binding when the list is empty.
        if (mineList != null && mineList.size() > 0) {
            XCHTixianListBean.DataBean.ListBean userBean = mineList.get(position);
            holder.tevRemainingNumber.setText(userBean.getRemark());

            // getCreateTime must be a numeric millisecond string, because Long.valueOf throws
            // NumberFormatException otherwise.
            holder.tevDailyRunDuration.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(userBean.getCreateTime())));

            // A positive amount gets colorGreenA and a plus, so "5" shows as "+5". Zero or a
            // negative amount gets colorRedD and is shown unchanged, so "-2" stays "-2".
            // parseDouble throws on a non-numeric getXch.
            if (Double.parseDouble(userBean.getXch()) > 0) {
                holder.tevRenew.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                holder.tevRenew.setText("+" + userBean.getXch());
            } else {
                holder.tevRenew.setTextColor(context.getResources().getColor(R.color.colorRedD));
                holder.tevRenew.setText(userBean.getXch());
            }
            // Rows are recycled, so the reason line is hidden on every bind and only status 3
            // shows it. Otherwise an old reason could show on a reused row.
            holder.tev_error_str.setVisibility(View.GONE);
            // Status 1 shows 待审批 (awaiting approval) in colorYellowB, status 2 shows 审批通过
            // (approved) in colorGreenA, and status 3 shows 审批不通过 (not approved) in colorRedD plus
            // the reason line.
            switch (userBean.getStatus()) {
                case 1:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                    holder.tev_mine_profit_list_statue.setText("待审批");

                    break;
                case 2:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorGreenA));
                    holder.tev_mine_profit_list_statue.setText("审批通过");

                    break;
                case 3:
                    holder.tev_mine_profit_list_statue.setTextColor(context.getResources().getColor(R.color.colorRedD));
                    holder.tev_mine_profit_list_statue.setText("审批不通过");

                    holder.tev_error_str.setVisibility(View.VISIBLE);
                    // With no cause, the line still shows the 拒绝原因 (reason for refusal) prefix
                    // alone.
                    if (TextUtils.isEmpty(userBean.getFailCause())) {
                        holder.tev_error_str.setText("拒绝原因：");
                    } else {
                        holder.tev_error_str.setText("拒绝原因：" + userBean.getFailCause());
                    }

                    break;
            }

        }
    }


    @Override
    public int getItemCount() {
        return mineList.size();
    }

    /**
     * As an inner class, the holder reads the adapter's listener when a tap happens, so setting a
     * listener later still takes effect.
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
        @BindView(R.id.tev_error_str)
        TextView tev_error_str;


        private MineContentHolder(View itemView) {
            super(itemView);
            // ButterKnife must fill the fields before tevRenew is used on the next line.
            ButterKnife.bind(this, itemView);
            tevRenew.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tev_mine_profit_list_num:
                    // getAdapterPosition is taken at tap time and follows the row's current index.
                    // It can be RecyclerView.NO_POSITION during removal.
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
                    }
                    break;

            }
        }
    }

    /**
     * Replaces any previous listener. Null disables tap forwarding.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;

    }


}
