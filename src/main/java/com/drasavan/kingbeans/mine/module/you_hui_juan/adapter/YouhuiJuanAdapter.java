/*
 * Shows a list of coupons in a RecyclerView, one row per data bean. One state code, shared by all
 * rows, picks the styling for every row. Callers fill the list with addAllData, empty it with
 * clearData and set the state with setYhjType. addAllData and clearData refresh the whole list,
 * but setYhjType does not, so rows already shown keep their old look until the next refresh. The
 * use button in each row passes clicks, with the row position, to the registered listener only
 * while the state is "1".
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.adapter;

import android.annotation.SuppressLint;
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
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.mine.module.you_hui_juan.bean.YouHuiJuansBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠卷Adapter
 */
public class YouhuiJuanAdapter extends RecyclerView.Adapter<YouhuiJuanAdapter.ContentHolder> {

    /**
     * Created in the constructor and never replaced, only cleared or appended to, so it is never
     * null.
     */
    private List<YouHuiJuansBean.DataBean> mConsumptionRecordList;
    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Any value other than "1", "2" or "3" matches no case when binding, and recycled rows then
     * keep the styling they had before.
     */
    private String yhjType = "1";//优惠卷类型 1 未使用状态 2 已使用状态 3 已过期状态

    public YouhuiJuanAdapter(Context context) {
        this.context = context;
        mConsumptionRecordList = new ArrayList<>();
    }

    public void clearData() {
        mConsumptionRecordList.clear();
        notifyDataSetChanged();
    }

    /**
     * This does not notify the adapter, so call it before addAllData or refresh the list
     * afterwards.
     */
    public void setYhjType(String yhjType) {
        this.yhjType = yhjType;
    }

    /**
     * This appends instead of replacing, so call clearData first to swap in a new list.
     */
    public void addAllData(List<YouHuiJuansBean.DataBean> data) {
        mConsumptionRecordList.addAll(data);
        notifyDataSetChanged();
    }

    public static final int HAVERECORDSTYLE = 0;//有记录及正常状态
    public static final int OVERTIMESTYLE = 1;//过期状态

    @Override
    @NonNull
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_youhuijuan, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        YouHuiJuansBean.DataBean dataBean = mConsumptionRecordList.get(position);
        // Appending "" makes the value a String, so setText never gets a number that it would
        // treat as a resource id.
        holder.tev_youhuijuan_money.setText(dataBean.getCouponValue() + "");
        holder.tev_youhuijuan_time.setText("有效期至：" + longToString(dataBean.getUseEndTime()));
        holder.tev_youhuijuan_use_str.setText(dataBean.getCouponName());
        holder.tev_youhuijuan_str.setText(dataBean.getChannelDesc());

        YouhuiJuanAdapter.ContentHolder item = holder;
        // Every case sets the button colour, the background and the stamp's visibility, because a
        // recycled holder still carries the previous row's settings.
        switch (yhjType) {
            case "1"://未使用

                item.tev_youhuijuan_use.setTextColor(context.getResources().getColor(R.color.colorYellowB));
                item.layout_youhuijuan_statues.setBackgroundResource(R.mipmap.icon_youhuijuan_yellow_money_bg);
                item.imv_youhuijuan_statues.setVisibility(View.GONE);

                break;
            case "2"://已使用
                item.tev_youhuijuan_use.setTextColor(context.getResources().getColor(R.color.colorGrayI));
                item.layout_youhuijuan_statues.setBackgroundResource(R.mipmap.icon_youhuijuan_gray_money_bg);
                item.imv_youhuijuan_statues.setImageResource(R.mipmap.icon_youhuijuan_ysy);
                item.imv_youhuijuan_statues.setVisibility(View.VISIBLE);

                break;
            case "3"://已过期

                item.tev_youhuijuan_use.setTextColor(context.getResources().getColor(R.color.colorGrayI));
                item.layout_youhuijuan_statues.setBackgroundResource(R.mipmap.icon_youhuijuan_gray_money_bg);
                item.imv_youhuijuan_statues.setImageResource(R.mipmap.icon_youhuijuan_ygq);
                item.imv_youhuijuan_statues.setVisibility(View.VISIBLE);

                break;
        }

        /**
         * 立即使用点击事件
         */
        item.tev_youhuijuan_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rcvOnItemViewClickListener != null && "1".equals(yhjType))
                    rcvOnItemViewClickListener.onItemClickListener(position, v);
            }
        });
    }

    private static String formatType = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone, parses that text
     * back and formats it again. The parse drops only the milliseconds, so both formats give the
     * same text.
     */
    public static String longToString(long currentTime) {
        Date date = new Date(currentTime);
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        String dateString=sdf.format(date);
        Date finDate = null;
        try {
            finDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat(formatType);
        //得到日期字符串
        return  sdf1.format(finDate);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same value size() would give.
        if (mConsumptionRecordList != null && mConsumptionRecordList.size() > 0)
            return mConsumptionRecordList.size();
        else
            return 0;
    }

    protected class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tev_youhuijuan_money)
        TextView tev_youhuijuan_money;
        @BindView(R.id.tev_youhuijuan_use_str)
        TextView tev_youhuijuan_use_str;
        @BindView(R.id.tev_youhuijuan_str)
        TextView tev_youhuijuan_str;
        @BindView(R.id.tev_youhuijuan_time)
        TextView tev_youhuijuan_time;
        @BindView(R.id.tev_youhuijuan_use)
        TextView tev_youhuijuan_use;
        @BindView(R.id.layout_youhuijuan_statues)
        LinearLayout layout_youhuijuan_statues;
        @BindView(R.id.imv_youhuijuan_statues)
        ImageView imv_youhuijuan_statues;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Passing null is allowed; clicks on the use button are then ignored.
     */
    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
