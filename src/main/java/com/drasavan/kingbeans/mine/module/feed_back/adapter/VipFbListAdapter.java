/*
 * Feeds a RecyclerView with VIP feedback entries: the first row uses the header layout and every
 * later row the content layout, and each row shows the problem text, a formatted creation time and
 * a colored strip rounded on its left side. Callers fill it with addAllData, which appends, and
 * empty it with clearData; both redraw the whole list. Taps on a row's feedback layout go to the
 * listener set through setRcvOnItemViewClickListener, together with the row's adapter position.
 */
package com.drasavan.kingbeans.mine.module.feed_back.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.GradientDrawableManager;
import com.drasavan.kingbeans.manager.RandomNumberManager;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;

import java.util.ArrayList;
import java.util.List;

public class VipFbListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "VipFbListAdapter";
    /**
     * getItemViewType returns the literals 1 and 2, which must stay equal to these constants for
     * onCreateViewHolder's switch to pick the header layout.
     */
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    /**
     * Called directly by both holders' onClick, so it must be set before any row can be tapped or
     * the click throws NullPointerException.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private Context context;
    /**
     * Rows in display order; entry 0 is drawn as the header row, so the header is the first entry
     * rather than an extra item.
     */
    private List<VipFbListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();

    public VipFbListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        dataBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a refresh needs clearData first; a null list would throw
     * inside addAll.
     */
    public void addAllData(List<VipFbListBean.DataBean.ListBean> dataBeans) {
        dataBeanList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any viewType other than 1, including CONTENT_VIEW_TYPE, gets a ContentHolder.
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.item_mine_feedback_header, parent, false);
                holder = new HeaderHolder(view);
                break;
            default:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_mine_feedback_content, parent, false);
                holder = new ContentHolder(view1);
                break;


        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Both branches read the entry at the same position; they differ only in which layout the
        // holder came from and how the strip drawable is built.
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            int num = 0;
            contentHolder.tevProblem.setText(dataBeanList.get(position).getProblem());
            // createTime is treated as epoch milliseconds and turned into display text by
            // DateManager.
            contentHolder.tevTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(dataBeanList.get(position).getCreateTime())));

            // The color is picked again on every bind, so a row can change color after scrolling
            // away and back. Example: a draw of 47 gives 47 % 3 = 2, which falls to the default
            // and gives red; a remainder of 0 gives yellow and 1 gives blue.
            switch (RandomNumberManager.randomNumber(0, 100) % 3) {
                case 0:
                    num = context.getResources().getColor(R.color.colorYellowB);
                    break;
                case 1:
                    num = context.getResources().getColor(R.color.colorBlueH);
                    break;
                default:
                    num = context.getResources().getColor(R.color.colorRedC);
                    break;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(num);
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two left corners are rounded, by 7 pixels.
            drawable.setCornerRadii(new float[]{7, 7, 0, 0, 0, 0, 7, 7});
            contentHolder.viewStart.setBackgroundDrawable(drawable);
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            int num = 0;
            headerHolder.tevProblem.setText(dataBeanList.get(position).getProblem());
            headerHolder.tevTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(dataBeanList.get(position).getCreateTime())));

            switch (RandomNumberManager.randomNumber(0, 100) % 3) {
                case 0:
                    num = context.getResources().getColor(R.color.colorYellowB);
                    break;
                case 1:
                    num = context.getResources().getColor(R.color.colorBlueH);
                    break;
                default:
                    num = context.getResources().getColor(R.color.colorRedC);
                    break;
            }


            // Same radius list as the content branch, but the drawable is built by
            // GradientDrawableManager instead of inline.
            headerHolder.viewStart.setBackgroundDrawable(GradientDrawableManager.getRoundDrawable(
                    7, 7, 0, 0, 0, 0, 7, 7, num, true));
        }


    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is the header and every other position is content.
        int type = 1;
        if (position != 0) {
            type = 2;
        }


        return type;
    }

    @Override
    public int getItemCount() {

        return dataBeanList.size();

    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_start)
        View viewStart;
        @BindView(R.id.tev_problem)
        TextView tevProblem;
        @BindView(R.id.tev_time)
        TextView tevTime;
        @BindView(R.id.layout_mine_feedback)
        RelativeLayout layoutMineFeedback;

        private HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the layout_mine_feedback view listens for taps, and that view is what the
            // listener receives.
            layoutMineFeedback.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position and can be
            // RecyclerView.NO_POSITION (-1) if the row was removed before the click is handled.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.layout_mine_feedback)
        RelativeLayout layoutMineFeedback;
        @BindView(R.id.view_start)
        View viewStart;
        @BindView(R.id.tev_problem)
        TextView tevProblem;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutMineFeedback.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Same hand-off as the header row; both kinds of row report through the one listener.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

}
