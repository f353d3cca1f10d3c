/*
 * Lists activity-level records in a RecyclerView, one row per ListBean, using a single row layout
 * and view type. Callers fill it through addAllData, which appends, or clearData, which empties
 * it; both redraw the whole list. Each row shows the remark, the creation time as a date and the
 * active amount with eight decimals. The amount gets a plus sign when positive and is coloured by
 * status.
 */
package com.drasavan.kingbeans.mine.module.activity_level.adapter;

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
import com.drasavan.kingbeans.mine.module.activity_level.bean.ActivityLevelBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActivityLevelAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ActivityLevelAdapter";
    private final static int CONTENT_VIEW_TYPE = 2;

    private Context context;
    /**
     * Eight fixed decimals, cut toward zero: 1.234567899 becomes 1.23456789, and -0.123456789
     * becomes -0.12345678.
     */
    private DecimalFormat decimalFormat;
    /**
     * Owned by the adapter; addAllData copies the given elements in rather than keeping the
     * caller's list.
     */
    private List<ActivityLevelBean.DataBean.ListBean> list = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ActivityLevelAdapter(Context context) {
        this.context = context;
        decimalFormat = new DecimalFormat("0.00000000");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a refresh needs clearData first. A null list throws from
     * addAll.
     */
    public void addAllData(List<ActivityLevelBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since getItemViewType returns one constant.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_activity_level, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Always true here, because onCreateViewHolder only creates ContentHolder.
        if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).tevActivityLevelTips.setText(list.get(position).getRemark());
            ((ContentHolder) holder).tevTime.setText(DateManager.millisecondConvertedToDateSeconds(
                    Long.valueOf(list.get(position).getCreateTime())));

            // The sign test uses the raw value, not the formatted text. So 2.5 shows +2.50000000,
            // 0 shows 0.00000000, and 0.000000001 shows +0.00000000. Negatives keep the
            // formatter's minus.
            String active = decimalFormat.format(list.get(position).getActive());
            if (list.get(position).getActive() > 0.00) {
                ((ContentHolder) holder).tevActivityLevelNum.setText("+" + active);
            } else {
                ((ContentHolder) holder).tevActivityLevelNum.setText(active);
            }

            // Status 1 gets the yellow colour; any other status gets blue.
            if (list.get(position).getStatus() == 1) {
                ((ContentHolder) holder).tevActivityLevelNum
                        .setTextColor(context.getResources().getColor(R.color.colorYellowB));
            } else {
                ((ContentHolder) holder).tevActivityLevelNum
                        .setTextColor(context.getResources().getColor(R.color.colorBlueE));
            }

        }
    }

    /**
     * Every row has the same type, 2.
     */
    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills these package-visible fields through the ContentHolder binding class,
     * which looks each one up by id in itemView.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_activity_level_tips)
        TextView tevActivityLevelTips;
        @BindView(R.id.tev_activity_level_num)
        TextView tevActivityLevelNum;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
