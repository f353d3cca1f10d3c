/*
 * Shows a list of HDU records in a RecyclerView, one row layout per record. Each row shows the
 * time from createTime in milliseconds and the amount, formatted to eight decimals and truncated
 * toward zero. The status decides the label, colours and marker shape. Records are appended with
 * addAllData and dropped all together with clearData, and both refresh the whole list.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MineHDUListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MineHDUListAdapter";
    /**
     * This is the only view type: getItemViewType always returns it, and onCreateViewHolder
     * ignores viewType.
     */
    private static final int CONTENT_VIEW_TYPE = 2;  //普通数据类型

    private Context context;
    private List<HDUListBean.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();

    //点击回调的接口
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private DecimalFormat decimalFormat;

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public MineHDUListAdapter(Context context) {
        this.context = context;

        // Always eight fraction digits, with RoundingMode.DOWN cutting extra digits toward zero.
        // For example, 1.123456789 becomes 1.12345678 and -0.5 becomes -0.50000000.
        decimalFormat = new DecimalFormat("0.00000000");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    /**
     * Appends after the existing records, so pages accumulate until clearData is called.
     */
    public void addAllData(List<HDUListBean.DataBean.PageInfoBean.ListBean> List) {
        list.addAll(List);
        LogManager.i(TAG, "addAllData list*****" + List.toString());

        notifyDataSetChanged();
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mine_hdu_details, parent, false);
        return new ContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentHolder) {
            ContentHolder ch = (ContentHolder) holder;
            // createTime is passed through Long.valueOf and converted from milliseconds to a
            // date-and-seconds string.
            ch.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(list.get(position).getCreateTime())));
            String hduFormat = decimalFormat.format(list.get(position).getHdu());
            // Only strictly positive amounts get a plus sign, and negatives keep the formatter's
            // minus. A tiny value such as 0.000000001 still counts as positive, so it shows as
            // +0.00000000.
            if (list.get(position).getHdu() > 0) {
                ch.tevOilBeanIncomeNum.setText("+" + hduFormat);
            } else {
                ch.tevOilBeanIncomeNum.setText(hduFormat);
            }
            // Status 1 is treated as an addition, shown with a yellow amount and marker. Every
            // other status takes the deletion label and blue styling. In both cases a non-empty
            // remark replaces the default label.
            if (list.get(position).getStatus() == 1) {//0删除1添加
                if (TextUtils.isEmpty(list.get(position).getRemark())) {
                    ch.tevOilBeanIncomelTips.setText(context.getResources().getString(R.string.about_hdu_add));
                } else {
                    ch.tevOilBeanIncomelTips.setText(list.get(position).getRemark());
                }
                ch.tevOilBeanIncomeNum.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                ch.viewStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_yellow_7_circle_left));
            } else {
                if (TextUtils.isEmpty(list.get(position).getRemark())) {
                    ch.tevOilBeanIncomelTips.setText(context.getResources().getString(R.string.about_hdu_delete));
                } else {
                    ch.tevOilBeanIncomelTips.setText(list.get(position).getRemark());
                }
                ch.tevOilBeanIncomeNum.setTextColor(context.getResources().getColor(R.color.colorBlueE));
                ch.viewStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_7_circle_left));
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

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    /**
     * ButterKnife fills the annotated fields from the item view when the holder is constructed.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_oil_bean_income_tips)
        TextView tevOilBeanIncomelTips;
        @BindView(R.id.tev_oil_bean_income_num)
        TextView tevOilBeanIncomeNum;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
