/*
 * Shows a ranking list of clock-in entries in a RecyclerView, every row built from one layout and
 * one ContentHolder. addAllData appends rows and replaces the list of rank messages, while
 * clearData empties the rows only; both refresh the whole list. Binding a row first hides the rank
 * icon and message. Positions 0 to 3 and 10 then show their own icon with the message at the same
 * index, and every row ends with the store count and a masked user name.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;

import java.util.ArrayList;
import java.util.List;

public class ClockFiftyRankAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ClockFiftyRankAdapter";
    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;
    private Context context;
    private List<ClockListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Read by index for positions 0 to 3 and 10 only, so it must hold an entry at every one of
     * those indexes that the row list reaches; with 11 or more rows that means at least 11
     * entries.
     */
    private List<ClockListBean.DataBean.RecordMsgBean> configBean = new ArrayList<>();
    private SpannableStringBuilder spannable;
    //添加item的监听
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    public ClockFiftyRankAdapter(Context context) {
        this.context = context;
    }

    //清空数据
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Rows accumulate across calls while configBean is swapped for the new list, so earlier rows
     * are bound with the messages from the latest call.
     */
    public void addAllData(List<ClockListBean.DataBean.ListBean> list, List<ClockListBean.DataBean.RecordMsgBean> configBean) {
        this.list.addAll(list);
        this.configBean = configBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_clock_rank_fifty, parent, false);
        return new ContentHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            ClockListBean.DataBean.ListBean bean = list.get(position);
            // Holders are recycled, so the icon and message are hidden first; without this, a
            // holder that showed rank 1 would keep its icon when reused for position 5.
            contentHolder.img_clock_rank_str.setVisibility(View.GONE);
            contentHolder.tev_clock_rank_str.setVisibility(View.GONE);
            // Only positions 0, 1, 2, 3 and 10 have a case; every other position falls through
            // with the icon and message left hidden.
            switch (position) {
                case 0:
                    ClockListBean.DataBean.RecordMsgBean bean1 = configBean.get(position);
                    contentHolder.img_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.tev_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.img_clock_rank_str.setImageResource(R.mipmap.icon_clock_rank_one);
                    // An empty or null message is written as an empty string so a recycled holder
                    // never shows an older message.
                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                        contentHolder.tev_clock_rank_str.setText(bean1.getMsg());
                    } else {
                        contentHolder.tev_clock_rank_str.setText("");
                    }
                    break;
                case 1:
                    bean1 = configBean.get(position);
                    contentHolder.img_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.tev_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.img_clock_rank_str.setImageResource(R.mipmap.icon_clock_rank_two);
                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                        contentHolder.tev_clock_rank_str.setText(bean1.getMsg());
                    } else {
                        contentHolder.tev_clock_rank_str.setText("");
                    }
                    break;
                case 2:
                    bean1 = configBean.get(position);
                    contentHolder.img_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.tev_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.img_clock_rank_str.setImageResource(R.mipmap.icon_clock_rank_three);
                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                        contentHolder.tev_clock_rank_str.setText(bean1.getMsg());
                    } else {
                        contentHolder.tev_clock_rank_str.setText("");
                    }
                    break;
                case 3:
                    bean1 = configBean.get(position);
                    contentHolder.img_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.tev_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.img_clock_rank_str.setImageResource(R.mipmap.icon_clock_rank_four);
                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                        contentHolder.tev_clock_rank_str.setText(bean1.getMsg());
                    } else {
                        contentHolder.tev_clock_rank_str.setText("");
                    }
                    break;
                // The eleventh row, at position 10, gets its own icon and message like the first
                // four.
                case 10:
                    bean1 = configBean.get(position);
                    contentHolder.img_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.tev_clock_rank_str.setVisibility(View.VISIBLE);
                    contentHolder.img_clock_rank_str.setImageResource(R.mipmap.icon_clock_rank_fivety);
                    if (!TextUtils.isEmpty(bean1.getMsg())) {
                        contentHolder.tev_clock_rank_str.setText(bean1.getMsg());
                    } else {
                        contentHolder.tev_clock_rank_str.setText("");
                    }
                    break;
            }
            // The text is 入驻, the direct count, then 个店铺; a count of 5 shows 入驻5个店铺.
            contentHolder.tev_user_two.setText("入驻" + bean.getDirectNum() + "个店铺");
            if (!TextUtils.isEmpty(bean.getUserName())) {
                // A name of exactly 11 characters is masked to its first three and last four
                // characters around four asterisks, so 12345678901 becomes 123****8901; other
                // lengths are shown as they are.
                if (bean.getUserName().length() == 11) {
                    String phone = bean.getUserName();
                    contentHolder.tev_user_one.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
                } else {
                    contentHolder.tev_user_one.setText(bean.getUserName());
                }
            } else {
                // An empty or null name shows eleven asterisks.
                contentHolder.tev_user_one.setText("***********");
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, which is why onCreateViewHolder ignores viewType.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated
     * ContentHolder_ViewBinding, which throws if any of the four IDs is missing from
     * item_clock_rank_fifty.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_user_one)
        TextView tev_user_one;//用户
        @BindView(R.id.tev_user_two)
        TextView tev_user_two;//店铺
        @BindView(R.id.img_clock_rank_str)
        ImageView img_clock_rank_str;//名次图标
        @BindView(R.id.tev_clock_rank_str)
        TextView tev_clock_rank_str;//名次提示


        private ContentHolder(View mItemView) {
            super(mItemView);
            ButterKnife.bind(this, mItemView);
        }
    }
}
