/*
 * Shows a list of bonus records as RecyclerView rows, each with an amount, a formatted time and a
 * message. Callers fill the adapter through clearData and addAllData, which change the shared list
 * and then ask the RecyclerView to rebind. getItemCount and onBindViewHolder read that same list.
 * Every position reports one view type, so each row is inflated from a single layout and bound
 * through ContentHolder, whose fields ButterKnife fills.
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
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易
 */
public class BonusBonusAdapter extends RecyclerView.Adapter {

    private static final String TAG = "BonusBonusAdapter";
    private Context context;
    /**
     * Backing rows in display order. The list starts empty, so getItemCount is 0 until data is
     * added.
     */
    private List<CityBonusBean.DataBean.ListBean> list = new ArrayList<>();
    private static final int HEADER_VIEW_TYPE = 0X01;
    private static final int CONTENT_VIEW_TYPE = 0X02;

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private SpannableStringBuilder spannable;
    private UserBean user;

    public BonusBonusAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so successive batches pile up; call clearData first to show a
     * fresh set. The whole incoming list is written to the log before the refresh.
     */
    public void addAllData(List<CityBonusBean.DataBean.ListBean> newData) {
        list.addAll(newData);
        LogManager.i(TAG, "list*****" + newData.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Passing parent with attachToRoot false lets the row's layout parameters come from the
        // RecyclerView while leaving attachment to it.
        view = LayoutInflater.from(context).inflate(R.layout.item_bonus_bonus_list, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The check always passes, since onCreateViewHolder only ever returns a ContentHolder.
        if (viewHolder instanceof ContentHolder) {
            final ContentHolder holder = (ContentHolder) viewHolder;
            final CityBonusBean.DataBean.ListBean model = list.get(position);
            // Concatenating with an empty string turns the value into text. A number therefore
            // never reaches the setText(int) overload, which would read it as a string resource
            // ID.
            holder.tev_oil.setText(""+model.getOil());
            // The create time goes through Long.valueOf before DateManager formats it for display.
            holder.tev_time.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(model.getCreateTime())));
            holder.tev_oil_content.setText(model.getMsg());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets one type, which is why onCreateViewHolder can ignore viewType.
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
     * Row holder. ButterKnife.bind in the constructor fills the annotated fields that
     * onBindViewHolder writes to.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tev_oil)
        TextView tev_oil;
        @BindView(R.id.tev_time)
        TextView tev_time;
        @BindView(R.id.tev_oil_content)
        TextView tev_oil_content;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
