/*
 * Shows a draggable floating button over other apps that opens a lucky-draw web page when tapped.
 * A start command adds the button to the WindowManager only once: only when the static
 * MainActivity.isStart flag is clear and the overlay permission has been granted. After that it
 * runs a pulsing text animation and a frame animation. Dragging is handled by DragTouchListener,
 * which moves the window by changing the shared layoutParams. The isClicke flag links the touch
 * and click listeners so that a drag does not also count as a tap. onDestroy removes the view,
 * stops the frame animation and clears isStart so that a later start can add the button again.
 */
package com.drasavan.kingbeans.service;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.HandlerMessage;

/**
 * 幸运抽奖悬浮球服务
 */
public class FloatingService extends Service {

    /**
     * Log tag used by both listeners.
     */
    static String TAG = FloatingService.class.getSimpleName();
    private WindowManager windowManager;
    /**
     * Created in showFloatingWindow and then changed in place by DragTouchListener on every move,
     * so the window's position lives here.
     */
    private WindowManager.LayoutParams layoutParams;
    private MineApplication mineApplication;

    /**
     * 屏幕的宽度
     */
    private int screenWidth;
    private View floatView;//悬浮球的控件
    private AnimationDrawable animationDrawable;//悬浮球按钮的背景帧动画
    /**
     * Cleared by any ACTION_MOVE and read by onClick, so a tap can launch the page only when the
     * gesture had no move events.
     */
    boolean isClicke = true;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //显示悬浮窗
        showFloatingWindow();
        // The overlay is added before the default start result is returned, so every start command
        // goes through the isStart guard.
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private void showFloatingWindow() {
        // The flag is static and shared with MainActivity, so a second start command does nothing
        // until onDestroy clears it. It is set before the permission check, so a start without
        // permission also blocks later starts until onDestroy.
        if (!MainActivity.isStart) {
            mineApplication = (MineApplication) this.getApplication();
            MainActivity.isStart = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检测是否已经开启了系统悬浮窗权限
                if (Settings.canDrawOverlays(this)) {
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    Display display = windowManager.getDefaultDisplay();
                    // The screen width in pixels, read once and used only for the starting x
                    // offset.
                    screenWidth = display.getWidth();
                    layoutParams = new WindowManager.LayoutParams();
                    //8.0及以上的版本只能使用TYPE_APPLICATION_OVERLAY
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                    // RGBA_8888 gives the window an alpha channel, so the button's transparent
                    // parts stay see-through over other apps.
                    layoutParams.format = PixelFormat.RGBA_8888;
                    // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches outside the button,
                    // and key input, go to the app underneath.
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager
                            .LayoutParams.FLAG_NOT_TOUCH_MODAL;
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    //刚开始的位置
                    layoutParams.x = 0 - (screenWidth / 2);
                    layoutParams.y = 0;

                    // This guard stops a second view and second listeners from being created if
                    // the method runs again while one still exists.
                    if (floatView == null) {
                        floatView = LayoutInflater.from(FloatingService.this).inflate(R.layout.window_float,
                                null);
                        floatView.setOnTouchListener(new DragTouchListener() {
                            @SuppressLint("ClickableViewAccessibility")
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        // A single move event is enough to mark the gesture as a
                                        // drag, however short the movement.
                                        isClicke = false;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        Log.e(TAG, "setOnTouchListener isClicke===" + isClicke);
                                        // After a drag the flag is set back to true after 2000 ms,
                                        // so a later plain tap is accepted again.
                                        if (!isClicke) {
                                            HandlerMessage.getInstance();
                                            HandlerMessage.getMainHandler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isClicke = true;
                                                }
                                            }, 2000);
                                        }

                                        break;
                                    default:
                                        break;
                                }
                                // The parent returns false, so the view still gets the event and
                                // its own click handling can still fire after this listener.
                                return super.onTouch(v, event);
                            }
                        });
                        //页面控件初始化
                        ImageView imv_float_btn;//悬浮球按钮
                        ImageView imv_float_txt;//悬浮球上的文字
                        ImageView imv_float_close;//悬浮球上的关闭按钮

                        imv_float_btn = floatView.findViewById(R.id.imv_float_btn);
                        imv_float_txt = floatView.findViewById(R.id.imv_float_txt);
                        imv_float_close = floatView.findViewById(R.id.imv_float_close);
                        floatView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e(TAG, "setOnClickListener  isClicke===" + isClicke);
                                // When a click fires at the end of a drag, isClicke is false here,
                                // so nothing launches.
                                if (isClicke) {
                                    HandlerMessage.getInstance();
                                    HandlerMessage.getMainHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            //跳转用web打开
                                            if (mineApplication.getRealNameAuthenticationType() == 1) {
                                                Intent intent = new Intent(mineApplication, LuckDrawActivity.class);
                                                // NEW_TASK is needed because the activity is started
                                                // from a service context, not from an activity.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("webUrl", "http://activity.example:2302/activeView/index.html");
                                                startActivity(intent);
                                            } else {
                                                //未进行实名认证时提示先实名认证
                                                Toast.makeText(mineApplication, getResources().getString(R
                                                        .string.please_verify_by_real_name_first), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                                // The flag is set back to true right after every click, whether or
                                // not the click launched anything.
                                isClicke = true;
                            }
                        });

                        //保持在桌面系统
                        windowManager.addView(floatView, layoutParams);
                        AnimatorSet animatorSet = new AnimatorSet();
                        // The text scales from half size up to full size and back down to half
                        // size in each cycle.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imv_float_txt, "scaleX", 0.5f, 1f, 0.5f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imv_float_txt, "scaleY", 0.5f, 1f, 0.5f);
                        //设置重复次数，这里-1代表无限播放
                        scaleX.setRepeatCount(-1);
                        scaleY.setRepeatCount(-1);
                        // The set's duration replaces the duration of each animator, so one 0.5 to
                        // 1 to 0.5 cycle takes 3000 ms.
                        animatorSet.setDuration(3000);
                        animatorSet.play(scaleX).with(scaleY);
                        animatorSet.start();

                        //悬浮球后面光的动画效果，以序列帧的方式播放
                        animationDrawable = (AnimationDrawable) imv_float_btn.getBackground();
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // windowManager is assigned only on the path that also adds floatView, so removeView is
        // reached only when a view was added.
        if (windowManager != null) {
            //移除悬浮窗口
            windowManager.removeView(floatView);
        }
        if (floatView != null) {
            floatView = null;
        }
        // Clearing the shared flag lets the next start command show the button again.
        MainActivity.isStart = false;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        super.onDestroy();

    }

    /**
     * 拖动改变视图坐标的触摸监听
     */
    class DragTouchListener implements View.OnTouchListener {
        /**
         * These hold the last raw screen position, in whole pixels, that was applied to the
         * window.
         */
        private int lastRawX;
        private int lastRawY;
        private long downTime, lastEventTime;
        private float downRawY;
        private float downRawX;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The move is measured from the previous event, not from the touch-down point.
                    // For example, last (300,800) and raw (320.7,790.2) give dx=20 and dy=-10
                    // after truncation, so x grows by 20 and y drops by 10.
                    int dx = (int) event.getRawX() - lastRawX;
                    int dy = (int) event.getRawY() - lastRawY;
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    layoutParams.x += dx;
                    layoutParams.y += dy;
                    // The new x and y only take effect once the layout is updated with the changed
                    // params.
                    windowManager.updateViewLayout(v, layoutParams);

                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the subclass's own handling and the
            // view's click handling still run.
            return false;
        }
    }


}
