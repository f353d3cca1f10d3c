/*
 * Holds the rule audio list as rows, each pairing a name and an mp3 url with the playback objects
 * of that row. The getters and setters only assign and return, with no checks. The first flag
 * starts true on every new row and changes only through setFirst.
 */
package com.drasavan.kingbeans.first_page.bean;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import java.util.List;
import java.util.Timer;

/**
 * Reply of getMusicRuleUrl: the rule audio list. The player, handler, view and timer of
 * a row are kept here by MusicRuleAdapter; they are not part of the reply.
 */
public class MusiceRuleBean {

    /**
     * Defaults to null, and nothing in this class creates an empty list, so callers that iterate
     * it must handle null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One audio row. The MediaPlayer, Handler, ImageView and Timer are stored on the row itself,
     * so anyone holding the row reaches the same playback objects.
     */
    public static class DataBean {

        private String name;
        private MediaPlayer mediaPlayer;
        private Handler handler;
        private ImageView playView;
        private String mp3Url;
        private boolean first = true;//还没准备播放过（点第一下时设置音源）
        /**
         * Null until setTimer is called; the setter only replaces the reference and does nothing
         * to a Timer already stored.
         */
        private Timer timer;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        public void setMediaPlayer(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
        }

        public Handler getHandler() {
            return handler;
        }

        public void setHandler(Handler handler) {
            this.handler = handler;
        }

        public ImageView getPlayView() {
            return playView;
        }

        public void setPlayView(ImageView playView) {
            this.playView = playView;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public Timer getTimer() {
            return timer;
        }

        public void setTimer(Timer timer) {
            this.timer = timer;
        }
    }
}
