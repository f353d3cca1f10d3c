/*
 * Lists coupons the user can pick, one row per YhqsUserBean.DataBean, showing value, name, channel
 * description and an end date formatted by longToString. Rows are added with addAllData and
 * removed with clearData, each followed by a full refresh. The check image mirrors the bean's
 * isChange flag and is the only click target; tapping it reports the position to the registered
 * listener. The adapter never changes isChange itself, so the image changes only after the bean is
 * updated and the row rebound.
 */
package com.drasavan.kingbeans.car_lives.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：优惠卷适配器
 */
public class OrderYhqAdapter extends RecyclerView.Adapter<OrderYhqAdapter.ContentHolder> {

    private Context context;
    public final static int HAVERECORDSTYLE = 0;
    public final static int OVERTIMESTYLE = 1;
    /**
     * Created empty in the constructor and never replaced.
     */
    private List<YhqsUserBean.DataBean> mConsumptionRecordList;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Pattern used by all three formatters in longToString.
     */
    private static String formatType = "yyyy-MM-dd HH:mm:ss";
    private String yhjType = "1";


    public OrderYhqAdapter(Context context) {
        this.context = context;
        mConsumptionRecordList = new ArrayList<>();
    }

    public void clearData() {
        mConsumptionRecordList.clear();
        notifyDataSetChanged();
    }

    public void setYhjType(String yhjType) {
        this.yhjType = yhjType;
    }

    /**
     * Appends, so call clearData first to replace the contents. A null list makes addAll throw.
     */
    public void addAllData(List<YhqsUserBean.DataBean> mList) {
        mConsumptionRecordList.addAll(mList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_youhuiquan, viewGroup, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, final int position) {

        YhqsUserBean.DataBean myCouopBean = mConsumptionRecordList.get(position);
        // Concatenating with an empty string turns the value into a String, so setText never
        // receives a bare number, which it would read as a string resource id if it were an int.
        holder.tev_youhuijuan_money.setText(myCouopBean.getCouponValue() + "");
        holder.tev_youhuijuan_time.setText("有效期至：" + longToString(myCouopBean.getUseEndTime()));
        holder.tev_youhuijuan_use_str.setText(myCouopBean.getCouponName());
        holder.tev_youhuijuan_str.setText(myCouopBean.getChannelDesc());
        // Yellow background on every bind, the same for all rows of this list.
        holder.layout_youhuijuan_statues.setBackgroundResource(R.mipmap.icon_youhuijuan_yellow_money_bg);

        //region 选中状态对勾图片
        if (myCouopBean.isChange()) {
            // Both branches set the image, so a recycled holder never keeps the previous row's
            // check state.
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check);
        } else {
            holder.imv_car_life_shop_set_meal_chacken_img.setImageResource(R.mipmap.icon_car_life_technician_check_close);
        }
        //endregion

        holder.imv_car_life_shop_set_meal_chacken_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null) {
                    // Reports the position captured when this row was bound, together with the
                    // tapped image view.
                    rcvOnItemViewClickListener.onItemClickListener(position, v);
                }
            }
        });
    }

    /**
     * Formats epoch milliseconds in the default time zone, then parses the string and formats it
     * again with the same pattern, so the text shows seconds but no milliseconds. A ParseException
     * is printed, not rethrown.
     */
    public static String longToString(long currentTime) {
        Date date = new Date(currentTime);
        String strTime = new SimpleDateFormat(formatType).format(date);
        // 解析后再格式化一遍
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        Date d = null;
        try {
            d = sdf.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sf = new SimpleDateFormat(formatType);
        return sf.format(d);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is null or empty.
        return mConsumptionRecordList != null && mConsumptionRecordList.size() > 0 ? mConsumptionRecordList.size() : 0;
    }

    /**
     * Row views from item_order_youhuiquan, filled by ButterKnife.bind in the constructor.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tev_youhuijuan_money)
        TextView tev_youhuijuan_money;//现金优惠金额

        @BindView(R.id.tev_youhuijuan_use_str)
        TextView tev_youhuijuan_use_str;//优惠券名称

        @BindView(R.id.tev_youhuijuan_str)
        TextView tev_youhuijuan_str;//类型

        @BindView(R.id.tev_youhuijuan_time)
        TextView tev_youhuijuan_time;//有效时间--

        @BindView(R.id.layout_youhuijuan_statues)
        LinearLayout layout_youhuijuan_statues;//选项背景

        @BindView(R.id.imv_car_life_shop_set_meal_chacken_img)
        ImageView imv_car_life_shop_set_meal_chacken_img;//对勾背景

        private ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The click handler reads this field at click time, so it may be set before or after rows are
     * bound.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }
}
