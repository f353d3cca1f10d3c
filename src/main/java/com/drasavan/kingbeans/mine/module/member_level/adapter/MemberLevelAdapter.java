/*
 * Lists member levels in a RecyclerView. The first level uses a header layout and the others use a
 * content layout. Callers fill dataBeanList with addAllData and empty it with clearData, and each
 * call refreshes the whole list. Every row shows the member_level string followed by the level
 * name, then the condition and welfare descriptions from its DataBean.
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
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级 Adapter
 *
 */
public class MemberLevelAdapter extends RecyclerView.Adapter {

    private static final String TAG = "FeedbackAdapter";

    /**
     * getItemViewType returns these. onCreateViewHolder inflates a content row for any type other
     * than HEADER_VIEW_TYPE.
     */
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    private Context context;
    /**
     * One entry per row, indexed directly by position, so the header row shows the first level.
     */
    private List<MemberLevelBean.DataBean> dataBeanList = new ArrayList<>();
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MemberLevelAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        dataBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current entries, so call clearData first to replace them. A null argument
     * makes ArrayList.addAll throw.
     */
    public void addAllData(List<MemberLevelBean.DataBean> dataBeans) {
        dataBeanList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                // attachToRoot is false because RecyclerView attaches the item view to parent
                // itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_member_level_header, parent, false);
                viewHolder = new HeaderHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_member_level_content, parent, false);
                viewHolder = new ContentHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            // The label is the member_level resource string with the level name appended directly;
            // no separator is added.
            contentHolder.tevMemberLevel.setText(context.getResources().getString(R.string.member_level) + dataBeanList.get(position).getLevelName());
            contentHolder.tevContributionsValue.setText(dataBeanList.get(position).getConitionDesc());
            contentHolder.tevDealsServiceCharge.setText(dataBeanList.get(position).getWelfarleDesc());
        } else if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            // Fills the same three fields as the content branch, for the entry at position 0 only.
            headerHolder.tevMemberLevel.setText(context.getResources().getString(R.string.member_level) + dataBeanList.get(position).getLevelName());
            headerHolder.tevContributionsValue.setText(dataBeanList.get(position).getConitionDesc());
            headerHolder.tevDealsServiceCharge.setText(dataBeanList.get(position).getWelfarleDesc());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, however long the list is.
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
     * Holder for the first row. ButterKnife.bind goes through
     * MemberLevelAdapter$HeaderHolder_ViewBinding, which sets these package-private fields.
     */
    protected class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_member_level)
        TextView tevMemberLevel;
        @BindView(R.id.tev_contributions_value)
        TextView tevContributionsValue;
        @BindView(R.id.tev_deals_service_charge)
        TextView tevDealsServiceCharge;

        private HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for every row after the first. It has the same four fields and binding scheme as
     * HeaderHolder but a different layout.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_member_level)
        TextView tevMemberLevel;
        @BindView(R.id.tev_contributions_value)
        TextView tevContributionsValue;
        @BindView(R.id.tev_deals_service_charge)
        TextView tevDealsServiceCharge;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
