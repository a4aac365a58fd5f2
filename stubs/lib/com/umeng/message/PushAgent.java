// Stand-in for the Umeng push SDK (not served): no push service; registration and aliases report failure, no message arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void setNotificationPlaySound(int mode) {
    }

    /**
     * Reports failure at once, on the calling thread, unlike Umeng, which registers with its
     * servers and answers with a device token through onSuccess.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, "push service not available");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, "push service not available");
    }
}
