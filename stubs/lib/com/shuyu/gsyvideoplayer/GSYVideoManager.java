// Stand-in for the video player's shared media manager (not served by the registry): one android.media.MediaPlayer
// whose events go to the player view that is showing it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean needMute;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    /** the player view that gets the media events */
    GSYVideoPlayer listener;
    /** the normal-size player while a full-screen copy is showing */
    GSYVideoPlayer lastListener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Leaves full screen if a full-screen player is showing; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        // The library instead looks for its full-screen view in the activity's content and calls
        // onBackFullscreen on the last listener. This stub compares the activities of the two
        // contexts and calls backToNormal.
        GSYVideoPlayer normal = instance().lastListener;
        if (normal == null || findActivity(normal.getContext()) != findActivity(context)) return false;
        normal.backToNormal();
        return true;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    /**
     * The library hands these options to its player when it prepares; in this stub prepare never
     * reads the list.
     */
    public void setOptionModelList(List<VideoOptionModel> list) {
        optionModelList = list;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    public GSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYVideoPlayer listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    public GSYVideoPlayer lastListener() {
        return lastListener;
    }

    public void prepare(String url, GSYVideoPlayer player) {
        releaseMediaPlayer();
        listener = player;
        // A platform MediaPlayer; the library's default player kernel is its IJK-based one.
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            if (listener != null) listener.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (listener != null) listener.onAutoComplete();
        });
        mp.setOnSeekCompleteListener(p -> {
            if (listener != null) listener.onSeekComplete();
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (listener != null) listener.onBufferingUpdate(percent);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (listener != null) listener.onError(what, extra);
            return true;
        });
        try {
            mp.setDataSource(url);
            if (surface != null) mp.setSurface(surface);
            setNeedMute(needMute);
            mp.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            if (listener != null) listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) time);
    }

    public long getCurrentPosition() {
        try {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
