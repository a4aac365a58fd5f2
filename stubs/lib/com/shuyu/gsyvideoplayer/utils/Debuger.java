// Stand-in for the video player's debug logger (not served by the registry).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String msg) {
        Log.e("GSYVideo", msg);
    }
}
