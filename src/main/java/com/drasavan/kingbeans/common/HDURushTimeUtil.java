/*
 * Runs one shared countdown and reports it as text. initData stores the remaining milliseconds and
 * pushes a formatted string to the listener, and startTimer schedules a TimerTask that posts
 * message 800 every second. On each message the Handler subtracts 1000 ms and reformats, until
 * less than a second remains; then it stops the timer and calls stop(). Ticks cross from the Timer
 * thread to the Handler's thread through the message, so the countdown state is updated on that
 * thread.
 */
package com.drasavan.kingbeans.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.drasavan.kingbeans.manager.LogManager;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间显示
 */
public class HDURushTimeUtil {

    /**
     * Created on the first getInstance call; the Context passed then is kept, and later Context
     * arguments are ignored.
     */
    private static HDURushTimeUtil mHDURushTimeUtil;
    private Context mContext;//上下文
    private Timer timer;
    private TimerTask timerTask;
    private Handler mHandler;
    private long remainingTime;
    private int remainingDay;//记录天数
    private HDUTimeCallBackListener rcvOnItemViewClickListener;  //回调
    private static String TAG = "HDURushTimeUtil";
    private SimpleDateFormat formatter;
    private String time;
    private String timeStr;


    private HDURushTimeUtil(Context mContext) {
        this.mContext = mContext;
        initHandler();
    }

    private void initHandler() {
        // Handler(Callback) binds to the Looper of the creating thread, so the first getInstance
        // call needs a thread with a Looper, such as the main thread.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case 800:
                        LogManager.i(TAG, "handleMessage 800 remainingTime*****" + remainingTime);
                        // Example: at 1500 ms one tick leaves 500 and shows 00:00:00, and the next
                        // tick stops the countdown.
                        if (remainingTime < 1000) {
                            stopTimer();
                            if (rcvOnItemViewClickListener != null) {
                                rcvOnItemViewClickListener.stop();
                            }
                        } else {
                            remainingTime = remainingTime - 1000;
                            getTime();
                        }
                        break;
                }
                return false;
            }
        });
    }


    public static HDURushTimeUtil getInstance(Context mContext) {
        if (mHDURushTimeUtil == null) {
            synchronized (HDURushTimeUtil.class) {
                if (mHDURushTimeUtil == null) {
                    mHDURushTimeUtil = new HDURushTimeUtil(mContext);
                }
            }
        }
        return mHDURushTimeUtil;
    }


    /**
     * Set the listener first, or the immediate formatted value is not delivered.
     */
    public HDURushTimeUtil initData(long remainingTime) {
        this.remainingTime = remainingTime;
        getTime();
        return mContext!=null?getInstance(mContext):null;
    }


    public void startTimer() {
        // A second call while running is ignored; the first tick comes after a one-second delay.
        if (timerTask != null) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 800;
                    if (mHandler != null)
                        mHandler.sendMessage(message);
                }
            };
        }

        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 1000, 1000);


    }

    /**
     * Both are nulled because a cancelled Timer cannot schedule again, so startTimer builds fresh
     * ones.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void getTime() {


        // Example: 90,061,000 ms gives 1 day and HH:mm:ss of the remainder, 01:01:01, shown as 1天
        // 01:01:01; the GMT zone keeps the local offset out of the result.
        remainingDay = (int) (remainingTime / 86400000L);
        formatter = new SimpleDateFormat("HH:mm:ss");

        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        time = formatter.format(remainingTime);
        if (remainingDay > 0) {
            timeStr = remainingDay + "天 " + time;
        } else {
            timeStr = time;
        }

        if (rcvOnItemViewClickListener != null) {
            rcvOnItemViewClickListener.onRunningListener(timeStr);
        }
    }


    // 回调方法
    public void setHDUTimeCallBackListener(HDUTimeCallBackListener listener) {
        this.rcvOnItemViewClickListener = listener;
    }

    public interface HDUTimeCallBackListener {

        void onRunningListener(String remainder);

        void stop();
    }


}
