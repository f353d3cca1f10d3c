/*
 * Lists fee bonus records in a RecyclerView, one row per record with its oil amount, a formatted
 * creation time and its message text. clearData and addAllData change the backing list and call
 * notifyDataSetChanged to rebind every row. onCreateViewHolder inflates item_procedures_bonus_list
 * for any view type, and onBindViewHolder fills it from the list entry at the bound position.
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
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市合伙人手续费奖励记录
 */

public class ProceduresBonusAdapter extends RecyclerView.Adapter {

    private static final String TAG = "ProceduresBonusAdapter";

    private static final int HEADER_VIEW_TYPE = 1;
    private static final int CONTENT_VIEW_TYPE = 2;

    /**
     * Records in display order. Entries are only appended or cleared, and both getItemCount and
     * binding read this list.
     */
    private List<CityProceduresBonusBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private UserBean user;
    private SpannableStringBuilder spannable;

    public ProceduresBonusAdapter(Context context) {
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
    public void addAllData(List<CityProceduresBonusBean.DataBean.ListBean> list) {
        // Appends after existing records, so a full refresh calls clearData first. A null list
        // throws here, before the log line or the notify.
        this.list.addAll(list);
        LogManager.i(TAG, "list*****" + list.toString());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_procedures_bonus_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //主内容
        if (holder instanceof ContentHolder) {
            ProceduresBonusAdapter.ContentHolder contentHolder = (ProceduresBonusAdapter.ContentHolder) holder;
            CityProceduresBonusBean.DataBean.ListBean bean = list.get(position);

            // The "" prefix turns the oil value into a String, so setText shows the value itself;
            // an int passed on its own would be read as a resource id.
            contentHolder.tev_oil.setText("" + bean.getOil());
            // The creation time is passed through Long.valueOf and formatted by DateManager for
            // display.
            contentHolder.tev_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(bean.getCreateTime())));
            contentHolder.tev_oil_content.setText(bean.getMsg());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, which is why onCreateViewHolder ignores viewType.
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
     * ButterKnife.bind in the constructor assigns these package-visible fields through the binding
     * class, which also nulls them on unbind.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tev_oil)
        TextView tev_oil;
        @BindView(R.id.tev_time)                //时间
                TextView tev_time;
        @BindView(R.id.tev_oil_content)         //说明
                TextView tev_oil_content;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
