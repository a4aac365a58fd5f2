// Stand-in for the IJK engine manager (not served by the registry): keeps the log level; playback runs on android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
