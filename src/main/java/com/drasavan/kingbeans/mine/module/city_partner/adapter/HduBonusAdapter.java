/*
 * Lists HDU bonus records in a RecyclerView, one plain row per record showing its money amount, a
 * formatted creation time and its channel text. clearData and addAllData edit the backing list and
 * call notifyDataSetChanged, so all rows are bound again. onCreateViewHolder inflates
 * item_hdu_bonus_list for every view type, and onBindViewHolder fills it from the entry at the
 * bound position.
 */
package com.drasavan.kingbeans.mine.module.city_partner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityHduBonusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人HDU奖励记录
 */

public class HduBonusAdapter extends RecyclerView.Adapter {
    private static final String TAG = "HduBonusAdapter";

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * Records in display order. They are only appended or cleared, so positions match the order of
     * the addAllData calls.
     */
    private List<CityHduBonusBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private UserBean user;
    private SpannableStringBuilder spannable;

    public HduBonusAdapter(Context context) {
        this.context = context;
    }

    /**
     * 清空数组
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加集合的数据
     *
     * @param list
     */
    public void addAllData(List<CityHduBonusBean.DataBean.ListBean> list) {
        // Appends, so replacing the content needs clearData first. A null argument throws before
        // any notify.
        this.list.addAll(list);
        LogManager.i(TAG, "list*****" + list.toString());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_hdu_bonus_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //主内容
        if (holder instanceof ContentHolder) {
            HduBonusAdapter.ContentHolder contentHolder = (HduBonusAdapter.ContentHolder) holder;
            CityHduBonusBean.DataBean.ListBean bean = list.get(position);

            // Concatenating with "" turns the amount into a String, so setText always receives
            // text; an int passed on its own would pick the resource-id overload instead.
            contentHolder.tev_oil.setText("" + bean.getMoney());
            // The creation time is passed through Long.valueOf to DateManager, which returns the
            // displayed date text.
            contentHolder.tev_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCreateTime())));
            contentHolder.tev_oil_content.setText(bean.getChannel());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row, matching onCreateViewHolder's one layout.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * 设置 项的点击事件
     *
     * @param rcvOnItemViewClickListener
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * ButterKnife.bind fills these fields through the binding class, which also nulls them on
     * unbind.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_oil)                 //金额
                TextView tev_oil;
        @BindView(R.id.tev_time)                //时间
                TextView tev_time;
        @BindView(R.id.tev_oil_content)         //渠道
                TextView tev_oil_content;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
