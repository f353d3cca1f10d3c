/*
 * Shows approval records as a vertical list of rows, each with a title, a formatted creation time
 * and a coloured status badge. The adapter keeps its own list, which callers replace by calling
 * clearData and then addAllData, and every change redraws all rows through notifyDataSetChanged.
 * Every position uses one view type and one holder class, whose views ButterKnife binds when the
 * holder is created. A row tap is passed with its position to the listener set through
 * setRcvOnItemViewClickListener, if one is set.
 */
package com.drasavan.kingbeans.mine.module.approval.adapter;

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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ApprovalListAdapter";

    /**
     * Starts empty and belongs to the adapter. addAllData copies the given items into it, so later
     * changes to the caller's list only show once that list is passed in again.
     */
    private List<ApprovalListBean.DataBean.ListBean> list = new ArrayList<>();
    private static final int CONTENT_VIEW_TYPE = 2;
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private DecimalFormat decimalFormat;

    public ApprovalListAdapter(Context context) {
        this.context = context;
        //取小数点后八位，且多余位数舍弃
        decimalFormat = new DecimalFormat("0.00000000");
        // DOWN cuts the extra digits toward zero: 1.123456789 becomes "1.12345678" and
        // -0.123456789 becomes "-0.12345678".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ApprovalListBean.DataBean.ListBean> list) {
        // This appends rather than replaces, so a caller that hands over its whole accumulated
        // list must call clearData first or rows would repeat.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, because getItemViewType returns the same value for every position.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_approval_list, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders only come from onCreateViewHolder, so this check holds for every row this
        // adapter binds.
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            ApprovalListBean.DataBean.ListBean listBean = list.get(position);
            contentHolder.tev_approval_content.setText(listBean.getTitle());
            contentHolder.tev_approval_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(listBean.getCreateTime())));
            //审批状态
            switch (listBean.getState()) {
                // State 1 gets the blue badge and state 2 the red one. State 0 and any other value
                // fall to the yellow pending badge, so an unknown state reads as pending.
                case 0:
                    contentHolder.tev_approval_statue.setBackground(context.getResources().getDrawable(R.drawable.bg_approval_yellow));
                    contentHolder.tev_approval_statue.setText("待处理");
                    break;
                case 1:
                    contentHolder.tev_approval_statue.setBackground(context.getResources().getDrawable(R.drawable.bg_approval_blue));
                    contentHolder.tev_approval_statue.setText("已通过");
                    break;
                case 2:
                    contentHolder.tev_approval_statue.setBackground(context.getResources().getDrawable(R.drawable.bg_approval_red));
                    contentHolder.tev_approval_statue.setText("已驳回");
                    break;
                default:
                    contentHolder.tev_approval_statue.setBackground(context.getResources().getDrawable(R.drawable.bg_approval_yellow));
                    contentHolder.tev_approval_statue.setText("待处理");
                    break;
            }
            //条目点击事件
            contentHolder.approvalItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding still
                    // gets taps. The position passed is the one this row was bound with.
                    if (rcvOnItemViewClickListener != null) {
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //数据展示部分
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_approval_content)
        TextView tev_approval_content;
        @BindView(R.id.tev_approval_time)
        TextView tev_approval_time;
        @BindView(R.id.tev_approval_statue)
        TextView tev_approval_statue;
        View approvalItem;

        private ContentHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated
            // ApprovalListAdapter$ContentHolder_ViewBinding. An id missing from item_approval_list
            // throws here when the holder is created.
            ButterKnife.bind(this, itemView);
            approvalItem = itemView;
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
