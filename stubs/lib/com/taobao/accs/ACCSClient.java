// Stand-in for the Umeng push channel ACCS (not served): there is no channel to open.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
    public static boolean init(Context context, AccsClientConfig config) {
        return false;
    }
}
