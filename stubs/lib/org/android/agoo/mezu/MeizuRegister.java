// Stand-in for the Umeng Meizu push channel (not served): there is no vendor channel to register with.
package org.android.agoo.mezu;

public class MeizuRegister {
    public static void register(android.content.Context context, String appId, String appKey) {
    }
}
