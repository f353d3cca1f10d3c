/*
 * Lists team members from PintuanTeamListBean ListBean entries, each row showing an avatar, a
 * display name, an account number and two yuan amounts. Data comes in through clearData() and
 * addAllData(), and each is followed by a full redraw. onBindViewHolder reads the bean at the row
 * position and fills the ContentHolder views that ButterKnife bound.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.custom_view.CircleImageView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PintuanTeamAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Rows in display order. They change only through clearData() and addAllData().
     */
    private List<PintuanTeamListBean.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    private static final int HEADER_VIEW_TYPE = 0x1;//头部布局
    private static final int CONTENT_VIEW_TYPE = 0x2;//内容布局
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public PintuanTeamAdapter(Context context) {
        this.context = context;
    }

    // 清空数据
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    // 增加数据
    public void addAllData(List<PintuanTeamListBean.DataBean.PageInfoBean.ListBean> list) {
        // Appends to the current rows; call clearData() first to replace them.
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Every row uses item_pintuan_team_list, because getItemViewType returns CONTENT_VIEW_TYPE
        // for each position.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pintuan_team_list, viewGroup, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContentHolder) {
            // Glide fetches the avatar from a fixed image host, with getUserImage() appended as
            // the path.
            ContentHolder contentHolder = (ContentHolder) viewHolder;
            // Each row shows its own member's avatar, as the other team list does.
            Glide.with(context)
                    .load("http://images.example:2302/" + list.get(i).getUserImage())
                    .into(contentHolder.imvHeadPortrait);

            // A non-empty remark wins over the nickname. A null or empty remark falls back to
            // getNickName().
            if (list.get(i).getRemark() != null && !"".equals(list.get(i).getRemark())) {
                contentHolder.tevTeamNickname.setText(list.get(i).getRemark());
            } else {
                contentHolder.tevTeamNickname.setText(list.get(i).getNickName());
            }
            // TextUtils.isEmpty covers both null and empty, and either case shows eleven asterisks
            // instead of a number.
            if (!TextUtils.isEmpty(list.get(i).getPhone())) {
                contentHolder.tevAccountNumber.setText(list.get(i).getPhone());
            } else {
                contentHolder.tevAccountNumber.setText("***********");
            }
            contentHolder.tev_day_num.setText("￥" + list.get(i).getSpellDayTotal());
            // Shown as two yuan amounts joined by a slash. For example, getIntiveDayTotal() of 3
            // and getIntiveTotal() of 10 give ￥3/￥10.
            contentHolder.tev_zhitui_num.setText("￥" + list.get(i).getIntiveDayTotal() + "/￥" + list.get(i).getIntiveTotal());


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

    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_head_portrait)
        CircleImageView imvHeadPortrait;
        @BindView(R.id.tev_team_nickname)
        TextView tevTeamNickname;
        @BindView(R.id.layout_team_nickname)
        LinearLayout layoutTeamNickname;
        @BindView(R.id.tev_account_number)
        TextView tevAccountNumber;
        @BindView(R.id.tev_day_num)
        TextView tev_day_num;
        @BindView(R.id.tev_zhitui_num)
        TextView tev_zhitui_num;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener onItemViewClickListener) {
        this.rcvOnItemViewClickListener = onItemViewClickListener;
    }

}
