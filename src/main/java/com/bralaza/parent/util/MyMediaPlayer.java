/*
 * Hands out one shared MediaPlayer, created lazily on the first request.
 */
package com.bralaza.parent.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 自定义播放器
 */

public class MyMediaPlayer  {
    public static volatile MediaPlayer mediaPlayer=null;
    public final Context context;

    public static MediaPlayer getInstance(Context context) {
            if (mediaPlayer == null) {
                // Double-checked locking on the class, with a volatile field, lets only the first
                // caller create the player even when threads race.
                synchronized (MyMediaPlayer.class) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                }
            }

        return mediaPlayer;
        }
        private MyMediaPlayer(Context context){
            this.context=context;
        }

}
