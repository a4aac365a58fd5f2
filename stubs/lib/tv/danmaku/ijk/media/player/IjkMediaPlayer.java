// Stand-in for the IJK player's option constants (not served by the registry); the stand-in video player plays through android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_SILENT = 8;
}
