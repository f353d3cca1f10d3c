/*
 * Lists audio rules in a RecyclerView and plays each row's MP3 on demand. Playback state lives on
 * the list items rather than the holders: each item keeps its MediaPlayer, Handler, Timer, play
 * icon view and first-play flag, created lazily while binding and reused on later binds. A tap on
 * a row's play button pauses the other rows. It then prepares and starts the player on the first
 * tap, pauses it if playing, or resumes it once prepared. A per-row Timer refreshes the seek bar
 * each second. onDestroy, also run by clearData, cancels timers, releases players and drops the
 * shared Wi-Fi lock.
 */
package com.drasavan.kingbeans.first_page.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.util.HandlerUtils;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.common.callback.RcvOnItemViewClickListener;
import com.drasavan.kingbeans.first_page.bean.MusiceRuleBean;
import com.drasavan.kingbeans.manager.toast.ToastManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MusicRuleAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<MusiceRuleBean.DataBean> shopList = new ArrayList<>();

    private RcvOnItemViewClickListener rcvOnItemViewClickListener;
    /**
     * Single lock shared by all rows. It is acquired when a row starts or resumes, and released
     * when a tap pauses a row and in onDestroy. Each release is guarded by isHeld.
     */
    private WifiManager.WifiLock wifiLock;
    /**
     * Players whose asynchronous preparation has finished. The resume branch in the click handler
     * runs only for members, so a tap on a paused row whose player is still preparing does
     * nothing. Cleared in onDestroy after the players are released.
     */
    private final Set<MediaPlayer> preparedPlayers = new HashSet<>();

    public MusicRuleAdapter(Context context) {
        this.context = context;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WIFI_MODE_FULL keeps the Wi-Fi radio active while the lock is held; the tag string only
        // labels the lock.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");

    }

    /**
     * Players and timers are released before the items are dropped, because once the list is
     * cleared nothing in the adapter can reach them.
     */
    public void clearData() {
        onDestroy();
        shopList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<MusiceRuleBean.DataBean> data) {
        shopList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_musice_rule, parent, false);
        return new ShopContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ShopContentHolder shopHolder = (ShopContentHolder) holder;
        final MusiceRuleBean.DataBean bean = shopList.get(position);
        // Rows with an empty or null name get a fixed fallback title.
        if (!TextUtils.isEmpty(bean.getName())) {
            shopHolder.tev_music_name.setText(bean.getName());
        } else {
            shopHolder.tev_music_name.setText("音频规则");
        }

        shopHolder.sb_music_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag ends. Progress is in milliseconds because the buffering
            // listener sets the max to the player's duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (shopList.get(position).getMediaPlayer() != null) {
                    shopList.get(position).getMediaPlayer().seekTo(shopHolder.sb_music_bar.getProgress());
                }
            }
        });

        // Created once per item and kept on the item, so rebinding a recycled row reuses the same
        // player and its playback position.
        if (shopList.get(position).getMediaPlayer() == null) {
            final MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setWakeMode(context,
                    PowerManager.PARTIAL_WAKE_LOCK);//保持CPU一直工作

            //让准备工作完毕再播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Recorded before starting so that a tap after a pause is routed to the resume
                    // branch.
                    preparedPlayers.add(mp);
                    mp.start();

                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);

            //音频缓冲监听器
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    // The holder may have been recycled for another row since this bind, so the
                    // bar and total time are updated only while it still shows this position.
                    if (shopHolder.getAdapterPosition() == position) {
                        shopHolder.sb_music_bar.setMax(mediaPlayer.getDuration());
                        shopHolder.tev_music_all_time.setText(formatTime(mediaPlayer.getDuration()));
                    }
                }

            });
            shopList.get(position).setMediaPlayer(mediaPlayer);
        }

        // Created once per item and tied to the holder of that first bind. It shows a message's
        // what value as the bar progress and as the elapsed time, in milliseconds.
        if (shopList.get(position).getHandler() == null) {
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    shopHolder.sb_music_bar.setProgress(msg.what);
                    shopHolder.tev_music_now_time.setText(formatTime(msg.what));

                }
            };

            shopList.get(position).setHandler(handler);
        }



        // Refreshed on every bind so that taps in other rows reset the icon on the view currently
        // showing this item.
        shopList.get(position).setPlayView(shopHolder.imv_music_play);

        shopHolder.imv_music_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMp3Url())) {
                    // Every other row that has a player and a known icon is paused and shown as
                    // playable, and the Wi-Fi lock is dropped. The branches below re-acquire it
                    // when this row starts or resumes.
                    for (int i=0;i<shopList.size();i++){
                        if (shopList.get(i).getMediaPlayer() != null &&
                                i != position && shopList.get(i).getPlayView()!=null) {

                            if (wifiLock.isHeld())
                            {
                                wifiLock.release();
                            }
                            shopList.get(i).getMediaPlayer().pause();
                            shopList.get(i).getPlayView().setImageResource(R.mipmap.icon_video_rule_play);
                        }
                    }
                    // First tap. The flag is cleared up front so later taps go to the pause or
                    // resume branches. reset returns the player to idle so a data source can be
                    // set, and playback begins in onPrepared rather than here.
                    if (shopList.get(position).getMediaPlayer() != null && shopList.get(position).isFirst()) {
                        shopList.get(position).setFirst(false);
                        try {
                            shopList.get(position).getMediaPlayer().reset();
                            shopList.get(position).getMediaPlayer().setDataSource(bean.getMp3Url());
                            shopList.get(position).getMediaPlayer().prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        //每秒钟更新一次UI

                        TimerTask mTimerTask = new TimerTask() {
                            // Runs on the Timer's background thread, so the view work is posted to
                            // the UI thread.
                            public void run() {
                                HandlerUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Skips the update if the list has shrunk or been replaced
                                        // (a different item now at this position), the holder has
                                        // moved to another row, or the player is not playing.
                                        if (position < shopList.size() && shopList.get(position) == bean && shopHolder.getAdapterPosition() == position &&
                                                shopList.get(position).getMediaPlayer() != null && shopList.get(position).getMediaPlayer().isPlaying() &&
                                                shopHolder.sb_music_bar.getProgress() <= shopHolder.sb_music_bar.getMax()) {
                                            shopHolder.sb_music_bar.setProgress(shopList.get(position).getMediaPlayer().getCurrentPosition());
                                            shopHolder.tev_music_now_time.setText(formatTime(shopList.get(position).getMediaPlayer().getCurrentPosition()));
                                        }
                                    }
                                });

                            }
                        };

                        Timer mTimer = new Timer();
                        // First tick after one second, then one every 1000 ms. The Timer is stored
                        // on the item so onDestroy can cancel it.
                        mTimer.schedule(mTimerTask, 1000, 1000);
                        shopList.get(position).setTimer(mTimer);
                        shopHolder.imv_music_play.setImageResource(R.mipmap.icon_video_rule_stop);
                        wifiLock.acquire();
                    } else if (shopList.get(position).getMediaPlayer() != null && shopList.get(position).getMediaPlayer().isPlaying()) {
                        if (wifiLock.isHeld())
                        {
                            wifiLock.release();
                        }
                        shopList.get(position).getMediaPlayer().pause();
                        shopHolder.imv_music_play.setImageResource(R.mipmap.icon_video_rule_play);
                    } else if (shopList.get(position).getMediaPlayer() != null && preparedPlayers.contains(shopList.get(position).getMediaPlayer())) {
                        wifiLock.acquire();
                        // Both branches below end with seek set to getCurrentPosition, so playback
                        // resumes from where it was paused.
                        int seek = 0;

                        boolean hasPlayer = shopList.get(position).getMediaPlayer() != null;
                        if ((shopList.get(position).getMediaPlayer().isPlaying()) & hasPlayer) {
                            seek = shopList.get(position).getMediaPlayer().getCurrentPosition();
                        } else if ((shopList.get(position).getMediaPlayer() != null) & (!shopList.get(position).getMediaPlayer().isPlaying())) {
                            seek = shopList.get(position).getMediaPlayer().getCurrentPosition();
                        }
                        shopList.get(position).getMediaPlayer().seekTo(seek);
                        shopList.get(position).getMediaPlayer().start();

                        shopHolder.imv_music_play.setImageResource(R.mipmap.icon_video_rule_stop);
                    }

                } else {
                    // Items without an MP3 URL only show a toast, and no player state changes.
                    ToastManager.show("音频暂未上传！");

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    public void setRcvOnItemViewClickListener(RcvOnItemViewClickListener rcvOnItemViewClickListener) {
        this.rcvOnItemViewClickListener = rcvOnItemViewClickListener;
    }

    protected class ShopContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_music_play)
        ImageView imv_music_play;

        @BindView(R.id.tev_music_name)
        TextView tev_music_name;
        @BindView(R.id.sb_music_bar)
        SeekBar sb_music_bar;
        @BindView(R.id.tev_music_now_time)
        TextView tev_music_now_time;
        @BindView(R.id.tev_music_all_time)
        TextView tev_music_all_time;



        private ShopContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Treats the milliseconds as a Date and keeps only minutes and seconds. In a zone with a
     * whole-hour offset, 125000 gives 02:05, and because hours are dropped 3725000 also gives
     * 02:05.
     */
    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        return sdf.format(date);
    }

    /**
     * Cancels every item's timer, stops any player that is playing and releases every player, then
     * clears preparedPlayers and releases the Wi-Fi lock. With an empty list only the set and the
     * lock are handled.
     */
    public void onDestroy() {
        if (shopList != null && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getTimer() != null) {
                    shopList.get(i).getTimer().cancel();
                }
                if (shopList.get(i).getHandler() != null ) {
                   if (shopList.get(i).getHandler()!= null){
                   }
                }
                if (shopList.get(i).getMediaPlayer() != null) {
                    MediaPlayer mediaPlayer = shopList.get(i).getMediaPlayer();
                    if (mediaPlayer != null) {
                        if (shopList.get(i).getMediaPlayer().isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                    }
                }
            }
        }
        preparedPlayers.clear();
        if (wifiLock!=null && wifiLock.isHeld())
        {
            wifiLock.release();
        }

    }


}
