/*
 * Acts as a stub application that sets up Sophix patch loading before the real App, named in the
 * SophixEntry annotation, is used. attachBaseContext installs MultiDex and then configures
 * SophixManager with the app's version name, the three secret constants, debug mode, full logging
 * and a load-status callback. The callback logs patch results and, for a preloaded patch, sets a
 * restart flag on the shared BaseApplication context.
 */
package com.telveria.qk.app;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.telveria.base.app.BaseApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";
    private static final String appSecret = "YOUR_SOPHIX_APP_SECRET";
    private static final String idSecret = "YOUR_SOPHIX_APP_ID";
    private static final String rsaSecret = "YOUR_SOPHIX_RSA_SECRET";

    /**
     * Names App as the real application class behind this stub.
     */
    @SophixEntry(App.class)
    static class RealApplicationStub{}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before Sophix is configured, all inside attachBaseContext.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix(){
        // Kept as the version when the package lookup throws, because the catch block discards the
        // error.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData(idSecret, appSecret, rsaSecret)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 1: patch loaded; 12: patch preloaded, takes effect after a restart
                    if (code == 1) {
                        Log.i(TAG, "sophix load patch success!");
                    } else if (code == 12) {
                        Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        // Sets the net-restart flag on the shared BaseApplication context. Codes
                        // other than 1 and 12 fall through both branches and are neither logged
                        // nor flagged.
                        BaseApplication.context.setNetRestart(true);
                    }
                }).initialize();
    }
}
