// Stand-in for the Umeng push channel agoo (not served): there is no channel to configure.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    public static void setAccsConfigTag(Context context, String tag) {
    }
}
