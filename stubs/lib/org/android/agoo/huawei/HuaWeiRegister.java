// Stand-in for the Umeng Huawei push channel (not served): there is no vendor channel to register with.
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
