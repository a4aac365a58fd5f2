// Stand-in for the video player's progress callback (not served by the registry).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, positions in milliseconds */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
