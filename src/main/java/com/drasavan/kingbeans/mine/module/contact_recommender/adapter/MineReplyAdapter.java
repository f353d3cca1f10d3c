/*
 * Shows reply messages as a chat list in a RecyclerView. Each message appears in one of two
 * bubbles chosen by comparing its sender's id with the current user's id, and each row shows its
 * send time formatted by `DateManager`. Callers replace the data with `clearData` followed by
 * `addAllData`, or append with `addAllData` alone, and each call refreshes the whole list. Every
 * row uses the same layout and view type.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;

import java.util.ArrayList;
import java.util.List;

public class MineReplyAdapter extends RecyclerView.Adapter {

    private static final int HEADER_VIEW_TYPE = 1;// 头布局item的类型
    /**
     * Only this type is ever returned by `getItemViewType`.
     */
    private static final int CONTENT_VIEW_TYPE = 2;// 正常的item的类型

    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private List<MineReplyListBean.DataBean.ContentBean> list = new ArrayList<>();
    /**
     * Current user, compared against each message sender. It must be non-null whenever rows are
     * bound because its id is read for every row.
     */
    private UserBean mUserBean;

    /**
     * Empties the list and rebinds every visible row, so the RecyclerView shows nothing until new
     * data is added.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after existing items rather than replacing them; for example, two pages of 10 give
     * 20 rows unless `clearData` is called first.
     */
    public void addAllData(List<MineReplyListBean.DataBean.ContentBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public MineReplyAdapter(Context context, UserBean userBean
    ) {
        this.mUserBean = userBean;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type is ignored and every row inflates the same layout. `attachToRoot` is false
        // because the RecyclerView attaches rows itself.
        View itemView = null;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_reply_list, viewGroup, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true here, since `onCreateViewHolder` only creates `ContentHolder`.
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            MineReplyListBean.DataBean.ContentBean data = list.get(position);


            // Both bubbles are hidden first because holders are recycled; without this reset, a
            // reused row could show the previous message's bubble alongside the new one.
            contentHolder.layout_recommender_user.setVisibility(View.GONE);
            contentHolder.layout_recommender_mine.setVisibility(View.GONE);
            // own messages use the "mine" layout, others the "user" layout
            if (data.getFrom().getId() == mUserBean.getId()) {
                contentHolder.layout_recommender_mine.setVisibility(View.VISIBLE);
                // Only the visible bubble's text is set; the hidden bubble keeps stale text from
                // an earlier row, but it stays gone.
                contentHolder.tev_reply_mine_comtect.setText(data.getMsg());
            } else {
                contentHolder.layout_recommender_user.setVisibility(View.VISIBLE);
                contentHolder.tev_reply_comtect.setText(data.getMsg());

            }
            // The send time is converted to a long and passed to `DateManager` as milliseconds.
            // The time text is shown for both senders.
            String time = DateManager.millisecondConvertedToDateStr(Long.valueOf(data.getSendDate()));
            contentHolder.tev_recommender_time.setText(time);

        }
    }


    @Override
    public int getItemViewType(int position) {
        return CONTENT_VIEW_TYPE;
    }


    @Override
    public int getItemCount() {
        // Size of the backing list, so rows appear only after `addAllData` has supplied messages.
        return list.size();
    }

    /**
     * 设置点击事件
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * Row holder for one message. Its fields are filled by the binding class when the constructor
     * runs.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_recommender_portrait)
        CircleImageView imv_recommender_portrait;
        @BindView(R.id.tev_reply_comtect)
        TextView tev_reply_comtect;
        @BindView(R.id.layout_recommender_user)
        LinearLayout layout_recommender_user;
        @BindView(R.id.layout_recommender_mine)
        RelativeLayout layout_recommender_mine;
        @BindView(R.id.tev_reply_mine_comtect)
        TextView tev_reply_mine_comtect;
        @BindView(R.id.tev_recommender_time)
        TextView tev_recommender_time;

        private ContentHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before `onBindViewHolder` reads these fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
