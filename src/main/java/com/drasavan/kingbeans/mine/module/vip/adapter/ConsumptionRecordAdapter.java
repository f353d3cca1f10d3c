/*
 * Shows a list of VIP purchase records in a RecyclerView, one row per
 * ConsumptionRecordBean.DataBean. Callers fill the list with clearData and addAllData, each of
 * which refreshes the whole list. onBindViewHolder then formats times, amount, pay type, order id
 * and term name into string resources. Two modes shape each row: VIPSTYLE is fixed at construction
 * and picks buyer or seller wording and title color; SHOWSTYLE is set later and picks either
 * active colors with remaining days or an all-gray expired look.
 */
package com.drasavan.kingbeans.mine.module.vip.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsumptionRecordAdapter extends RecyclerView.Adapter<ConsumptionRecordAdapter.ContentHolder> {

    /**
     * Values for SHOWSTYLE; onBindViewHolder has no branch for any other value.
     */
    public final static int HAVERECORDSTYLE = 0;
    public final static int OVERTIMESTYLE = 1;

    /**
     * setSHOWSTYLE does not refresh rows, so rows already on screen keep their old look until they
     * are bound again.
     */
    private int SHOWSTYLE = HAVERECORDSTYLE;//显示内容

    /**
     * Values for VIPSTYLE; any other value falls back to the seller wording and color.
     */
    public final static int BUYERSTYLE = 1;//买家
    public final static int SELLERSTYLE = 2;//卖家
    private int VIPSTYLE;
    private Context context;

    private List<ConsumptionRecordBean.DataBean> mConsumptionRecordList;
    private SpannableStringBuilder spannable;

    public void setSHOWSTYLE(int SHOWSTYLE) {
        this.SHOWSTYLE = SHOWSTYLE;
    }

    /**
     * The list starts empty, so getItemCount returns 0 until addAllData is called.
     */
    public ConsumptionRecordAdapter(Context mContext,int VIPSTYLE) {
        this.context = mContext;
        this.VIPSTYLE = VIPSTYLE;
        mConsumptionRecordList = new ArrayList<>();
    }

    //清除数据
    public void clearData(){
        mConsumptionRecordList.clear();
        notifyDataSetChanged();
    }

    //添加数据
    public void addAllData(List<ConsumptionRecordBean.DataBean> list){
        // Appends to the current records, so replacing the list needs clearData first, while
        // loading another page only needs this call.
        mConsumptionRecordList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Passing parent without attaching gives the row its layout params; the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consumption_record, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int i) {
        ConsumptionRecordBean.DataBean dataBean = mConsumptionRecordList.get(i);
        // Both timestamps go through longToString, so they show as yyyy-MM-dd HH:mm:ss in the
        // device's time zone.
        holder.tevVipTakeEffect.setText(String.format(context.getResources().getString(R.string.vip_take_effect), longToString(dataBean.getCreateTime())));
        holder.tevVipOverTime.setText(String.format(context.getResources().getString(R.string.vip_over_time),longToString(dataBean.getEndTime())));
        holder.tevVipBuyMoney.setText(String.format(context.getResources().getString(R.string.vip_buy_money), dataBean.getAmount()));
        holder.tevVipBuyStyle.setText(String.format(context.getResources().getString(R.string.vip_buy_style), dataBean.getPayType()));
        holder.tevVipOrderNum.setText(String.format(context.getResources().getString(R.string.vip_order_num), dataBean.getOrderId()));
        switch (VIPSTYLE){
            case BUYERSTYLE:
                holder.tevVipDay.setText(String.format(context.getResources().getString(R.string.buyer_vip_day), dataBean.getTermName()));
                break;
            case SELLERSTYLE:
                holder.tevVipDay.setText(String.format(context.getResources().getString(R.string.seller_vip_day), dataBean.getTermName()));
                break;
            default:
                holder.tevVipDay.setText(String.format(context.getResources().getString(R.string.seller_vip_day), dataBean.getTermName()));
                break;
        }
        // Every branch sets all colors, because a recycled holder would otherwise keep the colors
        // of the record it showed before.
        switch (SHOWSTYLE){
            case HAVERECORDSTYLE:
                // Active records show the remaining day count from getRestDay.
                holder.tevVipOverDay.setText(String.format(context.getResources().getString(R.string.vip_over_day),dataBean.getRestDay()));
                holder.layoutVipRecord.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteA));
                holder.tevVipOverDay.setTextColor(context.getResources().getColor(R.color.colorBlackF));
                holder.tevVipTakeEffect.setTextColor(context.getResources().getColor(R.color.colorGrayL));
                holder.tevVipOverTime.setTextColor(context.getResources().getColor(R.color.colorGrayL));
                holder.tevVipBuyMoney.setTextColor(context.getResources().getColor(R.color.colorGrayL));
                holder.tevVipBuyStyle.setTextColor(context.getResources().getColor(R.color.colorGrayL));
                holder.tevVipOrderNum.setTextColor(context.getResources().getColor(R.color.colorGrayL));
                switch (VIPSTYLE){
                    case BUYERSTYLE:
                        holder.tevVipDay.setTextColor(context.getResources().getColor(R.color.colorBlueI));
                        break;
                    case SELLERSTYLE:
                        holder.tevVipDay.setTextColor(context.getResources().getColor(R.color.colorYellowP));
                        break;
                    default:
                        holder.tevVipDay.setTextColor(context.getResources().getColor(R.color.colorYellowP));
                        break;
                }
                break;
            case OVERTIMESTYLE:
                // Expired records replace the day count with a fixed string and gray out the
                // background and every text.
                holder.tevVipOverDay.setText(context.getResources().getString(R.string.consumption_over_time));
                holder.layoutVipRecord.setBackgroundColor(context.getResources().getColor(R.color.colorGrayB));
                holder.tevVipDay.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipOverDay.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipTakeEffect.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipOverTime.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipBuyMoney.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipBuyStyle.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                holder.tevVipOrderNum.setTextColor(context.getResources().getColor(R.color.colorGrayG));
                break;
        }
    }

    /**
     * One pattern is shared by every SimpleDateFormat that longToString creates.
     */
    private static String formatType = "yyyy-MM-dd HH:mm:ss";
    /**
     * 将毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss 字符串
     */
    public static String longToString(long dateLong) {
        String dateStr = "";
        // The milliseconds are read as time since the epoch; the pattern drops any sub-second
        // part, so 12:00:00.750 shows as 12:00:00.
        Date now = new Date(dateLong);
        // A new formatter on each call keeps this static method free of shared SimpleDateFormat
        // state, which is not thread-safe.
        SimpleDateFormat format_date = new SimpleDateFormat(formatType);
        dateStr = format_date.format(now);
        Date parse = null;
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        try {
            // Parsing the text it has just formatted with the same pattern gives back a Date in
            // the same second, so reTime matches dateStr.
            parse = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        format = new SimpleDateFormat(formatType);
        String reTime = format.format(parse);
        return reTime;
    }

    @Override
    public int getItemCount() {
        // Returns the record count, or 0 when the list is null or empty.
        return (mConsumptionRecordList == null || mConsumptionRecordList.size() <= 0) ? 0 : mConsumptionRecordList.size();
    }

    /**
     * Holds the views of one record row; the fields are filled by the matching ViewBinding class.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tev_vip_day)
        TextView tevVipDay;
        @BindView(R.id.tev_vip_over_day)
        TextView tevVipOverDay;
        @BindView(R.id.tev_vip_take_effect)
        TextView tevVipTakeEffect;
        @BindView(R.id.tev_vip_over_time)
        TextView tevVipOverTime;
        @BindView(R.id.tev_vip_buy_money)
        TextView tevVipBuyMoney;
        @BindView(R.id.tev_vip_buy_style)
        TextView tevVipBuyStyle;
        @BindView(R.id.tev_vip_order_num)
        TextView tevVipOrderNum;
        @BindView(R.id.layout_vip_record)
        LinearLayout layoutVipRecord;
        private ContentHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, means onBindViewHolder can use the fields directly
            // for every record the holder later shows.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Holds the listener passed to setRcvOnItemViewClickListener; a later call replaces it.
     */
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener listener) {
        rcvOnItemViewClickListener = listener;
    }
}
