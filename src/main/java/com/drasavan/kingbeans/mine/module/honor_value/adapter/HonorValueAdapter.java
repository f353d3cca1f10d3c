/*
 * Shows a list of honor value records in a RecyclerView, one row per record with its remark,
 * creation time and signed amount. Callers change the data through clearData and addAllData, and
 * each refreshes the whole list. Rows use a single layout and view type; onBindViewHolder formats
 * the amount with a shared DecimalFormat and picks the text and color by its sign.
 */
package com.drasavan.kingbeans.mine.module.honor_value.adapter;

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
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HonorValueAdapter extends RecyclerView.Adapter {

    private static final String TAG = "HonorValueAdapter";

    private Context context;
    private static final int CONTENT_VIEW_TYPE = 0X02;

    /**
     * Owned by the adapter; addAllData copies elements into it instead of keeping the caller's
     * list.
     */
    private List<HonorValueBean.DataBean.ListBean> list = new ArrayList<>();

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;

    private DecimalFormat decimalFormat;  //保留2位小数，舍去多余小数


    public HonorValueAdapter(Context context) {
        this.context = context;
        // DOWN truncates toward zero, so 3.456 becomes 3.45 and -1.239 becomes -1.23, never
        // rounding up.
        decimalFormat = new DecimalFormat("0.00"); // 构造方法的字符格式这里如果小数不足2位,会以0补足.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加全部
     */
    public void addAllData(List<HonorValueBean.DataBean.ListBean> list) {
        // Appends instead of replacing, so call clearData first to reload; a null list throws.
        this.list.addAll(list);
        LogManager.i(TAG, "addAllData list*****" + list.toString());
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_honor_value, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is a ContentHolder, since onCreateViewHolder only creates that type.
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tevHonorValueTips.setText(list.get(position).getRemark());
            contentHolder.tevTime.setText(DateManager.millisecondConvertedToDateSeconds(Long.valueOf(list.get(position).getCreateTime())));
            //格式化将要转换的小数
            String str = decimalFormat.format(list.get(position).getHonor());
            // Only a positive amount gets a plus sign and the yellow color; zero and negatives
            // show as formatted: 2.5 shows as +2.50 in yellow, 0 as 0.00 in blue, and -1.2 as
            // -1.20 in blue.
            if (list.get(position).getHonor() > 0) {
                contentHolder.tevHonorValueNum.setText("+" + str);
                contentHolder.tevHonorValueNum.setTextColor(context.getResources().getColor(R.color.colorYellowB));
            } else {
                contentHolder.tevHonorValueNum.setText(str);
                contentHolder.tevHonorValueNum.setTextColor(context.getResources().getColor(R.color.colorBlueE));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one view type, which is why onCreateViewHolder ignores viewType.
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_status)
        View viewStatus;
        @BindView(R.id.tev_honor_value_tips)
        TextView tevHonorValueTips;
        @BindView(R.id.tev_honor_value_num)
        TextView tevHonorValueNum;
        @BindView(R.id.view_dividing_line)
        View viewDividingLine;
        @BindView(R.id.tev_time)
        TextView tevTime;

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
