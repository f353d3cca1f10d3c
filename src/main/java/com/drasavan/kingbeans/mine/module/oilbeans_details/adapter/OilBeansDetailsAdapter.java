/*
 * Shows a scrolling list of oil-bean records, all in one row type. Callers page data in with
 * addAllData, which appends to the held list, and reset it with clearData; both redraw every row.
 * onBindViewHolder reads the item at the position for its remark, creation time, status label and
 * oil amount. The amount is formatted to eight decimals truncated toward zero and colored
 * differently for gains and other amounts. Row views come from ContentHolder, whose fields
 * ButterKnife fills on construction.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.adapter;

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
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OilBeansDetailsAdapter extends RecyclerView.Adapter {
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    private static final String TAG = "OilBeansDetailsAdapter";
    /**
     * Owned by the adapter: addAllData copies entries in rather than keeping the caller's list, so
     * later changes to the passed list do not show up.
     */
    private List<OilBeansDetailsBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Returned for every position, and onCreateViewHolder ignores viewType because there is only
     * one row layout.
     */
    private static final int CONTENT_VIEW_TYPE = 0x2;
    private DecimalFormat decimalFormat;

    public OilBeansDetailsAdapter(Context context) {
        this.context = context;
        // The pattern always prints exactly eight decimals, and RoundingMode.DOWN truncates
        // instead of rounding: 1.234567899 becomes 1.23456789 and 0.5 becomes 0.50000000.
        decimalFormat = new DecimalFormat("0.00000000");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a reload must call clearData first; a null argument throws
     * from addAll.
     */
    public void addAllData(List<OilBeansDetailsBean.DataBean.ListBean> list) {
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oil_beans_details, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).tevOilBeanIncomelTips.setText(list.get(position).getRemark());
            ((ContentHolder) holder).tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(list.get(position).getCreateTime())));
            // Statuses -1 and 1 both show the success text, 0 pending payment, 2 cancelled and 3
            // refunded; any other code leaves the label with whatever text it already had.
            switch (list.get(position).getStatus()) {
                case -1:
                case 1:
                    ((ContentHolder) holder).tev_statue.setText("交易成功");
                    break;
                case 0:
                    ((ContentHolder) holder).tev_statue.setText("待付款");
                    break;
                case 2:
                    ((ContentHolder) holder).tev_statue.setText("已取消");
                    break;
                case 3:
                    ((ContentHolder) holder).tev_statue.setText("已退款");
                    break;
            }

            // The text is formatted once before the sign test, so both branches show the same
            // digits.
            String oilText = decimalFormat.format(list.get(position).getOil());
            // Only a strictly positive amount gets an explicit plus and colorYellowB, so 2.5 shows
            // +2.50000000. Zero and negative amounts keep their own sign and use colorBlueE, so
            // -2.5 shows -2.50000000.
            if (list.get(position).getOil() > 0) {
                ((ContentHolder) holder).tevOilBeanIncomeNum.setText("+" + oilText);
                ((ContentHolder) holder).tevOilBeanIncomeNum.setTextColor(context.getResources().getColor(R.color.colorYellowB));

            } else {
                ((ContentHolder) holder).tevOilBeanIncomeNum.setText(oilText);
                ((ContentHolder) holder).tevOilBeanIncomeNum.setTextColor(context.getResources().getColor(R.color.colorBlueE));
            }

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
        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_oil_bean_income_tips)
        TextView tevOilBeanIncomelTips;
        @BindView(R.id.tev_oil_bean_income_num)
        TextView tevOilBeanIncomeNum;
        @BindView(R.id.tev_time)
        TextView tevTime;
        @BindView(R.id.tev_statue)
        TextView tev_statue;

        private ContentHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields at construction, so onBindViewHolder can use them on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
