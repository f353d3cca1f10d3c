/*
 * Shows a flat list of system messages in a RecyclerView. The last entry uses a footer layout and
 * every other entry uses the content layout. Callers replace or extend the backing list through
 * clearData and addAllData, and each of these redraws the whole list. getItemViewType picks the
 * layout by position, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * the title, content and formatted issue time for either holder from the same list element.
 */
package com.drasavan.kingbeans.mine.module.message_center.adapter;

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
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter {
    private static final String TAG = "SystemMessageAdapter";
    private Context context;
    /**
     * The two type codes only need to differ from each other; any value other than
     * FOOTER_VIEW_TYPE gets the content layout in onCreateViewHolder.
     */
    private static final int CONTENT_VIEW_TYPE = 2;
    private static final int FOOTER_VIEW_TYPE = 3;
    /**
     * The adapter owns this list: addAllData adds the caller's elements into it, so later changes
     * to the caller's list are not shown until the next call.
     */
    private List<SystemMessageBean.DataBean.ListBean> systemMessageList;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public SystemMessageAdapter(Context mContext) {
        systemMessageList = new ArrayList<SystemMessageBean.DataBean.ListBean>();
        this.context = mContext;

    }

    public void clearData() {
        systemMessageList.clear();
        // notifyDataSetChanged rebinds every visible row without item animations.
        notifyDataSetChanged();
    }

    /**
     * This appends to what is already held, so replacing the content needs clearData first.
     */
    public void addAllData(List<SystemMessageBean.DataBean.ListBean> systemMessageList) {
        this.systemMessageList.addAll(systemMessageList);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == FOOTER_VIEW_TYPE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_system_message_footer, parent, false);
            holder = new SystemMessageAdapter.FooterHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_system_message_content, parent, false);
            holder = new SystemMessageAdapter.ContentHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Both branches bind the same three fields from the same element; the holder class only
        // reflects which layout was inflated for that position.
        if (viewHolder instanceof ContentHolder) {
            ContentHolder holder = (ContentHolder) viewHolder;
            holder.tevTitle.setText(systemMessageList.get(position).getTitle());
            holder.tevContent.setText(systemMessageList.get(position).getContent());
            // The issue time goes through Long.valueOf before DateManager formats it, so a string
            // value that is not a number throws NumberFormatException here.
            holder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(systemMessageList.get(position).getIssueTime())));
        } else if (viewHolder instanceof FooterHolder) {
            FooterHolder holder = (FooterHolder) viewHolder;
            holder.tevTitle.setText(systemMessageList.get(position).getTitle());
            holder.tevContent.setText(systemMessageList.get(position).getContent());
            holder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(systemMessageList.get(position).getIssueTime())));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 messages, positions 0 and 1 are content rows and position 2 is the
        // footer; a single message is shown only as a footer. With an empty list getItemCount is
        // 0, so no position is asked for.
        if (position == systemMessageList.size() - 1) {
            return FOOTER_VIEW_TYPE;
        } else {
            return CONTENT_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return systemMessageList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_title)
        TextView tevTitle;
        @BindView(R.id.tev_content)
        TextView tevContent;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

    protected class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_title)
        TextView tevTitle;
        @BindView(R.id.tev_content)
        TextView tevContent;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private FooterHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}
