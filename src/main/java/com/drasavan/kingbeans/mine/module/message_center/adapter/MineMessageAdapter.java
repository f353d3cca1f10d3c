/*
 * Shows the personal-message list in a RecyclerView, drawing every row except the last with the
 * content layout and the last row with the footer layout. The adapter keeps its own list:
 * addAllData appends the given items, clearData empties the list, and each change redraws the
 * whole list. getItemViewType picks the layout by position and onCreateViewHolder inflates it.
 * onBindViewHolder fills in the title, content and formatted issue time in the same way for both
 * row kinds.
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
import com.drasavan.kingbeans.mine.bean.MineMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MineMessageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty and is never replaced, so getItemCount is 0 until data arrives.
     */
    private List<MineMessageBean.DataBean.ListBean> mineMessageList = new ArrayList<>();

    private static final String TAG = "MineMessageAdapter";
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private static final int CONTENT_VIEW_TYPE = 2;
    private static final int FOOTER_VIEW_TYPE = 3;

    public MineMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清数据
     */
    public void clearData() {
        mineMessageList.clear();
        // A full refresh is used here. To replace the list, a caller clears it first and then
        // adds, because addAllData only appends.
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param dataList 消息数据
     */
    public void addAllData(List<MineMessageBean.DataBean.ListBean> dataList) {
        // After an append, the previous last row is no longer the footer, so notifyDataSetChanged
        // is needed to rebind it with the content layout; a range-insert notice would leave it
        // drawn as a footer. A null list throws from addAll.
        mineMessageList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case FOOTER_VIEW_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_footer, viewGroup, false);
                holder = new MineMessageAdapter.FooterHolder(view);
                break;
            // Any type other than FOOTER_VIEW_TYPE, which here means CONTENT_VIEW_TYPE, gets the
            // content layout.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_system_message_content, viewGroup, false);
                holder = new MineMessageAdapter.ContentHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MineMessageAdapter.ContentHolder) {

            ContentHolder contentHolder = (ContentHolder) viewHolder;

            contentHolder.tevTitle.setText(mineMessageList.get(position).getTitle());
            contentHolder.tevContent.setText(mineMessageList.get(position).getContent());
            contentHolder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(mineMessageList.get(position).getIssueTime())));

        } else if (viewHolder instanceof FooterHolder) {

            FooterHolder footerHolder = (FooterHolder) viewHolder;

            footerHolder.tevTitle.setText(mineMessageList.get(position).getTitle());
            footerHolder.tevContent.setText(mineMessageList.get(position).getContent());
            footerHolder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(mineMessageList.get(position).getIssueTime())));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer: with 3 messages, positions 0 and 1 are content
        // rows and position 2 is the footer, and a single message is drawn as a footer.
        return position == mineMessageList.size() - 1 ? FOOTER_VIEW_TYPE : CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return mineMessageList.size();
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

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

        private FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener onRcvItemViewClickListener) {
        this.rcvOnItemViewClickListener = onRcvItemViewClickListener;
    }
}
