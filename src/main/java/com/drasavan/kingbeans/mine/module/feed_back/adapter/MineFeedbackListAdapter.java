/*
 * Feeds a RecyclerView with feedback entries, each showing the problem text, the creation time and
 * a colored strip on its left edge. The first row uses a header layout and every other row a
 * content layout. Both holders expose the same four views and pass clicks on the row container to
 * one shared listener with the adapter position. Callers reset the list with clearData and append
 * pages with addAllData, and each call refreshes the whole list. The strip color is drawn at
 * random from three colors on every bind.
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
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户反馈列表适配器
 */
public class MineFeedbackListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MineFeedbackListAdapter";
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    /**
     * Owned by the adapter: addAllData copies entries into it, so later changes to the caller's
     * list are not seen here.
     */
    private List<FeedbackListBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public MineFeedbackListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        dataBeanList.clear();
        // notifyDataSetChanged rebinds every row, so position 0 is rebuilt as the header for
        // whichever entry now comes first.
        notifyDataSetChanged();
    }

    public void addAllData(List<FeedbackListBean.DataBean.ListBean> dataBeanList) {
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            // Any type other than HEADER_VIEW_TYPE falls to the content layout, so every view type
            // gets a holder.
            case HEADER_VIEW_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_mine_feedback_header, parent, false);
                holder = new HeaderHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_mine_feedback_content, parent, false);
                holder = new ContentHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tevProblem.setText(dataBeanList.get(position).getProblem());
            // createTime must parse as a long, since Long.valueOf throws NumberFormatException
            // otherwise; the parsed number is then handed to DateManager for display.
            contentHolder.tevTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(dataBeanList.get(position).getCreateTime())));

            int tempColor;
            // The remainder picks one of three colors; for example, 47 % 3 = 2 falls to the
            // default case and picks red. A fresh number is drawn on each bind, so a row's color
            // can change when it is rebound.
            switch (RandomNumberManager.randomNumber(0, 100) % 3) {
                case 0:
                    tempColor = context.getResources().getColor(R.color.colorYellowB);
                    break;
                case 1:
                    tempColor = context.getResources().getColor(R.color.colorBlueH);
                    break;
                default:
                    tempColor = context.getResources().getColor(R.color.colorRedC);
                    break;
            }

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(tempColor);
            // The eight values are x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners in that order. Only the two left corners are rounded, by 7
            // pixels.
            gradientDrawable.setCornerRadii(new float[]{7, 7, 0, 0, 0, 0, 7, 7});
            contentHolder.viewStart.setBackgroundDrawable(gradientDrawable);
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.tevProblem.setText(dataBeanList.get(position).getProblem());
            headerHolder.tevTime.setText(DateManager.millisecondConvertedToDate(Long.valueOf(dataBeanList.get(position).getCreateTime())));

            int tempColor;
            switch (RandomNumberManager.randomNumber(0, 100) % 3) {
                case 0:
                    tempColor = context.getResources().getColor(R.color.colorYellowB);
                    break;
                case 1:
                    tempColor = context.getResources().getColor(R.color.colorBlueH);
                    break;
                default:
                    tempColor = context.getResources().getColor(R.color.colorRedC);
                    break;
            }
            // Uses the same color choice and corner radii as the content row, but builds the
            // drawable through GradientDrawableManager instead of a local GradientDrawable.
            headerHolder.viewStart.setBackgroundDrawable(GradientDrawableManager.getRoundDrawable(7, 7, 0, 0, 0, 0, 7, 7, tempColor, true));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only position 0 is the header, so a list with one entry shows just a header row and an
        // empty list shows no rows.
        if (position == 0) {
            viewType = HEADER_VIEW_TYPE;
        } else {
            viewType = CONTENT_VIEW_TYPE;
        }
        return viewType;
    }


    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Its view fields use the same ids as ContentHolder, so the bind logic for both holders reads
     * the same fields.
     */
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
            layoutMineFeedback.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reports the row's current index and can be
            // RecyclerView.NO_POSITION while the adapter is updating. The listener is called
            // directly, so setRcvOnItemViewClickListener has to run before rows are tapped.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.view_start)
        View viewStart;
        @BindView(R.id.tev_problem)
        TextView tevProblem;
        @BindView(R.id.tev_time)
        TextView tevTime;
        @BindView(R.id.layout_mine_feedback)
        RelativeLayout layoutMineFeedback;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutMineFeedback.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the same kind of position as the header row, so the listener gets one index
            // range across both row types.
            rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), v);
        }
    }
}
