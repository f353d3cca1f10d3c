/*
 * Lists group orders, each row showing an image, name, price, group and winner counts, how many
 * people are still missing, and a live countdown to the group's end time. onBindViewHolder fills a
 * row and starts a java.util.Timer that ticks once per second, keeping that timer both on the
 * holder and in mTimers. Rebinding a holder cancels its previous timer. Timers still in mTimers
 * run until onDestroy cancels them. addAllData appends, clearData empties, and row clicks report
 * the bound position to the listener.
 */
package com.drasavan.kingbeans.pingtuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.util.HandlerUtils;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.manager.LogManager;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PintuanLoadingKaijiangAdapter extends RecyclerView.Adapter {
    private static final String TAG = PintuanLoadingKaijiangAdapter.class.getSimpleName();
    private static final int CONTENT_VIEW_TYPE = 0x02;

    private Context context;
    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Keeps every Timer started in onBindViewHolder so onDestroy can cancel them. A holder's
     * previous Timer is cancelled and removed when the holder is rebound.
     */
    private List<Timer> mTimers;

    private List<PintuanOrderListBean.DataBean.ListBean> list = new ArrayList<>();

    public PintuanLoadingKaijiangAdapter(Context context){
        this.context = context;
        mTimers = new ArrayList<>();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so call clearData first for a fresh list.
     */
    public void addAllData(List<PintuanOrderListBean.DataBean.ListBean> listBeans) {
        list.addAll(listBeans);
        LogManager.i(TAG, "addAllData list*****" + listBeans.toString());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = null;
        content = LayoutInflater.from(context).inflate(R.layout.adapter_pintuan_loading_kaijiang, parent, false);
        return new ContentHolder(content);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentHolder) {
            final ContentHolder contentHolder = (ContentHolder) holder;

            final PintuanOrderListBean.DataBean.ListBean goodsMessage = list.get(position);

            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dp2px(context, 10)))
                    .override(300, 300);
            Glide.with(context).asDrawable().apply(requestOptions).load(goodsMessage.getGoodImg()).into(contentHolder.imv_shop_img);
            contentHolder.tev_shop_message.setText(goodsMessage.getGoodName());
            contentHolder.tev_shop_money.setText("" + goodsMessage.getGoodPrice());

            // With fewer than two comma-separated parts the text is left unchanged. A non-numeric
            // part throws NumberFormatException.
            List<String> drawTypeParts = Arrays.asList(goodsMessage.getDrawType().split(","));
            if (drawTypeParts.size() >= 2){
                contentHolder.tev_shopo_content.setText(drawTypeParts.get(0) + "人成团," + drawTypeParts.get(1) + "人中奖,"
                        + (Integer.parseInt(drawTypeParts.get(0)) - Integer.parseInt(drawTypeParts.get(1))) + "人得红包");
            }

            // The shortfall is groups minus groupNow. For groups 10 and groupNow 7 the text reads
            // "差3人开团".
            contentHolder.tev_cha_people.setText("差" + (goodsMessage.getGroups() - goodsMessage.getGroupNow())+ "人开团");

            // One-element arrays let the TimerTask and its Runnable, which can only capture final
            // locals, still change these values on each tick.
            final long[] endTime = {0};
            // The end time arrives as a string and must parse as a long, or NumberFormatException
            // ends the bind.
            endTime[0] = Long.parseLong(goodsMessage.getGroupsEndTime());
            // nowTime is fixed at bind time. Later ticks subtract one second from remainingTime
            // instead of reading the clock again, and the difference is treated as milliseconds.
            final long nowTime = DateManager.getNowDate();

            final long[] remainingTime = {0};
            remainingTime[0] = endTime[0] - nowTime;

            // Countdown refreshed once per second on the UI thread
            TimerTask task = new TimerTask() {
                // Timer tasks run on the Timer's own thread, which is why the TextView work is
                // wrapped in a Runnable and handed to HandlerUtils.runOnUiThread.
                public void run() {
                    HandlerUtils.runOnUiThread(new Runnable() {
                        public void run() {
                            // Counts down only while more than one second remains. For example,
                            // 3,725,500 ms becomes 3,724,500 ms, which gives h 1, m 2, s 4 and the
                            // text 01:02:04. If the end time was not after nowTime, or
                            // remainingTime has reached 1,000 ms or less, the text is 00:00:00.
                            if (endTime[0] > nowTime && remainingTime[0] > 1000) {
                                remainingTime[0] = remainingTime[0] - 1000;
                                // Long division already truncates, so Math.floor leaves the value
                                // as it is. Hours are not capped at 24, so 100 or more hours show
                                // three digits.
                                long h = (long) (Math.floor((remainingTime[0] / (3600 * 1000))));
                                long m = (long) (Math.floor((remainingTime[0] - h * 1000 * 3600) / (60 * 1000)));
                                long s = (long) (Math.floor((remainingTime[0] - h * 1000 * 3600 - m * 1000 * 60) / 1000));
                                String sh = h + "";
                                String sm = m + "";
                                String ss = s + "";
                                // Single-digit parts get a leading zero, so each field is at least
                                // two characters wide.
                                if (sh.length() == 1) {
                                    sh = "0" + sh;
                                }
                                if (sm.length() == 1) {
                                    sm = "0" + sm;
                                }
                                if (ss.length() == 1) {
                                    ss = "0" + ss;
                                }
                                contentHolder.tev_pintuan_have_time.setText(sh + ":" + sm + ":" + ss);

                            } else {
                                contentHolder.tev_pintuan_have_time.setText("00:00:00");
                            }
                        }
                    });
                }
            };
            // A recycled holder still carries the timer from its earlier entry. Cancelling it and
            // dropping it from mTimers keeps two timers from writing to the same TextView, and
            // stops the list from growing with each rebind.
            if (contentHolder.timer != null) {
                contentHolder.timer.cancel();
                mTimers.remove(contentHolder.timer);
            }
            Timer t = new Timer();
            // The first tick comes one second after binding, then one per second. Until then the
            // countdown view shows whatever it held before.
            t.schedule(task, 1000, 1000);
            mTimers.add(t);
            contentHolder.timer = t;

            // Replaced on every bind. It reads the listener field at click time and ignores clicks
            // while none is set.
            contentHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rcvOnItemViewClickListener != null){
                        rcvOnItemViewClickListener.onItemClickListener(position, v);
                    }
                }
            });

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

    /**
     * Cancels every Timer recorded in mTimers, and cancelling a Timer that is already cancelled
     * has no effect. The size check only skips the loop when no timer was started.
     */
    public void onDestroy() {
        //清空timer 数据
        if (mTimers.size() > 0) {
            for (int i = 0; i < mTimers.size(); i++) {
                mTimers.get(i).cancel();
            }
        }
    }

    /**
     * Besides its bound views, each holder keeps in timer the Timer last started for it in
     * onBindViewHolder.
     */
    protected class ContentHolder extends RecyclerView.ViewHolder {
        View mView;
        Timer timer;
        @BindView(R.id.imv_shop_img)
        ImageView imv_shop_img;
        @BindView(R.id.tev_shop_message)
        TextView tev_shop_message;
        @BindView(R.id.tev_shopo_content)
        TextView tev_shopo_content;
        @BindView(R.id.tev_shop_money)
        TextView tev_shop_money;
        @BindView(R.id.tev_cha_people)
        TextView tev_cha_people;
        @BindView(R.id.tev_pintuan_have_time)
        TextView tev_pintuan_have_time;

        private ContentHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener){
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

}
