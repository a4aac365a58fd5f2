// Stand-in for the Umeng Xiaomi push channel (not served): there is no vendor channel to register with.
package org.android.agoo.xiaomi;

public class MiPushRegistar {
    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
