/*
 * Shows contribution value turnover entries in a RecyclerView. The first row uses a header layout
 * and every later row uses a content layout. Callers fill dataBeanList with addAllData and empty
 * it with clearData, and each call refreshes the whole list. Both holder types carry the same
 * fields and are filled the same way: time, remark and a signed contribute amount.
 */
package com.drasavan.kingbeans.mine.module.member_level.adapter;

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
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献值流水 Adapter
 *
 */
public class ContributionsValueAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ContributionsValueAdapter";

    /**
     * These are the view type IDs that getItemViewType returns. onCreateViewHolder treats any
     * value other than HEADER_VIEW_TYPE as content.
     */
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    private Context context;
    /**
     * Backs every row and is indexed directly by position, so the header row shows the first entry
     * rather than separate header data.
     */
    private List<ContributionsValueTurnoverBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ContributionsValueAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        dataBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so reloading needs clearData first. A null list makes
     * ArrayList.addAll throw.
     */
    public void addAllData(List<ContributionsValueTurnoverBean.DataBean.ListBean> dataBeans) {
        dataBeanList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_contributions_value_turnover_header, parent, false);
                viewHolder = new HeaderHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_contributions_value_turnover_content, parent, false);
                viewHolder = new ContentHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // Content rows are checked first, and both branches fill the same fields from the entry at
        // position.
        if (viewHolder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) viewHolder;

            contentHolder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(dataBeanList.get(position).getCreateTime())));
            contentHolder.tevContributionsValueTips.setText(dataBeanList.get(position).getRemark());
            // Positive amounts get an explicit plus sign, so 5 shows as "+5". Zero shows as "0",
            // and -3 shows as "-3", where the minus comes from the number itself.
            if (dataBeanList.get(position).getContribute() > 0) {
                contentHolder.tevContributionsValueNum.setText("+" + dataBeanList.get(position).getContribute());
            } else {
                contentHolder.tevContributionsValueNum.setText("" + dataBeanList.get(position).getContribute());
            }

        } else if (viewHolder instanceof HeaderHolder) {
            // Only position 0 gets a HeaderHolder, so this branch runs for the first entry alone.
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;

            headerHolder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(dataBeanList.get(position).getCreateTime())));
            headerHolder.tevContributionsValueTips.setText(dataBeanList.get(position).getRemark());
            if (dataBeanList.get(position).getContribute() > 0) {
                headerHolder.tevContributionsValueNum.setText("+" + dataBeanList.get(position).getContribute());
            } else {
                headerHolder.tevContributionsValueNum.setText("" + dataBeanList.get(position).getContribute());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whether the list holds one entry or many. An empty list has no
        // rows, so this is never asked for a position.
        if (position == 0)
            return HEADER_VIEW_TYPE;
        else
            return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Holder for the position 0 row. ButterKnife.bind in the constructor hands the work to
     * ContributionsValueAdapter$HeaderHolder_ViewBinding, which assigns these package-private
     * fields.
     */
    protected class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_contributions_value_tips)
        TextView tevContributionsValueTips;
        @BindView(R.id.tev_contributions_value_num)
        TextView tevContributionsValueNum;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for every row after the first. It has the same fields and binding scheme as
     * HeaderHolder but its own layout.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_contributions_value_tips)
        TextView tevContributionsValueTips;
        @BindView(R.id.tev_contributions_value_num)
        TextView tevContributionsValueNum;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
