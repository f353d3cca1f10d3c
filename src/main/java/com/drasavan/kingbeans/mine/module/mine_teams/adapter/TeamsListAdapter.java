/*
 * Shows a paged list of team members in a RecyclerView, one row layout per member. Callers append
 * pages with addAllData and reset with clearData, and both redraw the whole list. onBindViewHolder
 * reads the member at the bound position and fills the avatar, dormant and real-name badges, name,
 * phone, last-active status and counters, with labels taken from string resources. A row click
 * goes to the listener set by setRcvOnItemViewClickListener, together with the holder's current
 * adapter position.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TeamsListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list owned by the adapter; getItemCount and every bind read from it, and it is only
     * changed through clearData and addAllData.
     */
    private List<TeamsListBean.DataBean.ListBean> list = new ArrayList<>();

    private Context context;
    //头部
    private static final int HEADER_VIEW_TYPE = 0x0001;
    //正文
    private static final int CONTENT_VIEW_TYPE = 0x0002;
    //item点击监听
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public TeamsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        this.list.clear();
        // The full refresh is needed so the RecyclerView drops rows for the removed items.
        notifyDataSetChanged();
    }

    /**
     * 添加一页数据
     *
     * @param list
     */
    public void addAllData(List<TeamsListBean.DataBean.ListBean> list) {
        // Appends after any existing rows, so pages accumulate until clearData is called.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView attaches the row itself. viewType is ignored because every position uses
        // this one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_teams_list_content, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder only creates ContentHolder.
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            //头像
            Glide.with(context).load("http://img.example:2302/" + list.get(position).getUserImage()).into(contentHolder.imvHeadPortrait);
            //休眠
            if (list.get(position).getAbnormal() == 1) {
                contentHolder.imvDormancyItemTeams.setVisibility(View.VISIBLE);
            } else {
                contentHolder.imvDormancyItemTeams.setVisibility(View.GONE);
            }
            //昵称
            if (list.get(position).getRemark() != null && !"".equals(list.get(position).getRemark())) {
                contentHolder.tevTeamNickname.setText(list.get(position).getRemark());
            } else {
                contentHolder.tevTeamNickname.setText(list.get(position).getNickName());
            }
            //实名
            if (list.get(position).getIsReal() == 1) {
                contentHolder.imvTeamAuthentication.setVisibility(View.VISIBLE);
            } else {
                contentHolder.imvTeamAuthentication.setVisibility(View.GONE);
            }
            //账号
            contentHolder.tevAccountNumber.setText(list.get(position).getPhone());
            //活跃时间
            if (list.get(position).getWorkTime() != 0) {
                // workTime is passed to DateManager as a string, built by concatenation.
                long timeStateNewLong = DateManager.getTimeStateNewLong(list.get(position).getWorkTime() + "");
                // Worked values: 300 is over 240 and shows "?". 240 shows 240/24 = 10. 50 shows
                // 50/24 = 2, because the division is integer. Anything under 24 hides the badge.
                if (timeStateNewLong > 240) {
                    contentHolder.tevHeadPortrait.setVisibility(View.VISIBLE);
                    contentHolder.tevHeadPortrait.setText("?");
                    contentHolder.imvState.setVisibility(View.VISIBLE);
                    contentHolder.imvState.setImageResource(R.mipmap.icon_abnormal);
                } else if (timeStateNewLong >= 24) {
                    contentHolder.tevHeadPortrait.setVisibility(View.VISIBLE);
                    contentHolder.tevHeadPortrait.setText(timeStateNewLong / 24 + "");
                    contentHolder.imvState.setVisibility(View.VISIBLE);
                    contentHolder.imvState.setImageResource(R.mipmap.icon_abnormal);
                } else {
                    contentHolder.imvState.setVisibility(View.GONE);
                    contentHolder.tevHeadPortrait.setVisibility(View.GONE);
                    contentHolder.imvState.setVisibility(View.GONE);
                }
                // The label and the formatted workTime are joined with a single space.
                contentHolder.tevLastActive.setText(context.getResources().getString(R.string.last_active) + " " + DateManager.millisecondConvertedToDate(Long.valueOf(list.get(position).getWorkTime())));
            } else {
                contentHolder.tevHeadPortrait.setVisibility(View.VISIBLE);
                contentHolder.tevHeadPortrait.setText("?");
                contentHolder.imvState.setVisibility(View.VISIBLE);
                contentHolder.imvState.setImageResource(R.mipmap.icon_abnormal);
                contentHolder.tevLastActive.setText(context.getResources().getString(R.string.last_active) + " " + context.getResources().getString(R.string.no_time));
            }
            //团队人数
            contentHolder.tevTeamNumber.setText(context.getResources().getString(R.string.teams_people_number) + " " + list.get(position).getTeamNum());
            //直推人数
            contentHolder.tevDirectPushNumber.setText(context.getResources().getString(R.string.direct_push_number) + " " + list.get(position).getDirectNum());
            //团队活跃
            contentHolder.tevTeamActivity.setText(context.getResources().getString(R.string.teams_activity) + " " + (list.get(position).getTeamActive() + list.get(position).getRefinerActive()));
            //直推实名
            contentHolder.tevDirectPushRealNameNumber.setText(context.getResources().getString(R.string.direct_push_real_name_number) + " " + list.get(position).getRealNum());
            //累计断电天数
            contentHolder.tevCumulativeOutage.setText(context.getResources().getString(R.string.cumulative_outage) + " " + list.get(position).getStopNum() + " " + context.getResources().getString(R.string.day));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one holder class serves the whole list.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 条目点击监听
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * description:item详情布局
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_head_portrait)
        CircleImageView imvHeadPortrait;//头像
        @BindView(R.id.imv_dormancy_item_teams)
        CircleImageView imvDormancyItemTeams;//休眠标识
        @BindView(R.id.imv_state)
        CircleImageView imvState;//状态
        @BindView(R.id.tev_head_portrait)
        TextView tevHeadPortrait;//头像文字
        @BindView(R.id.layout_head_portrait)
        RelativeLayout layoutHeadPortrait;//头像提示的布局
        @BindView(R.id.tev_team_nickname)
        TextView tevTeamNickname;//昵称
        @BindView(R.id.imv_team_authentication)
        ImageView imvTeamAuthentication;//实名标识
        @BindView(R.id.layout_team_nickname)
        LinearLayout layoutTeamNickname;//昵称提示布局
        @BindView(R.id.tev_account_number)
        TextView tevAccountNumber;//账号
        @BindView(R.id.tev_last_active)
        TextView tevLastActive;//上次活跃
        @BindView(R.id.tev_team_number)
        TextView tevTeamNumber;//团队人数
        @BindView(R.id.tev_direct_push_number)
        TextView tevDirectPushNumber;//直推人数
        @BindView(R.id.tev_team_activity)
        TextView tevTeamActivity;//团队活跃
        @BindView(R.id.tev_direct_push_real_name_number)
        TextView tevDirectPushRealNameNumber;//直推实名
        @BindView(R.id.tev_cumulative_outage)
        TextView tevCumulativeOutage;//累计断电

        @BindView(R.id.layout_item_team)
        RelativeLayout layoutItemTeam;//整个item布局

        private ContentHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding. This must run before
            // the next line, which uses layoutItemTeam.
            ButterKnife.bind(this, itemView);
            //点击事件
            layoutItemTeam.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_item_team:
                    // getAdapterPosition gives the row's position at click time, not the one it
                    // had when it was bound.
                    rcvOnItemViewClickListener.onItemClickListener(getAdapterPosition(), view);
                    break;
            }
        }
    }

}
