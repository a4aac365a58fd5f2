/*
 * Connectivity helpers for network calls. isAvailable tests the active network, and both
 * checkNetwork overloads turn a false result into z.error with a Chinese message. nullCheck and
 * nullableCheck are transformers applied to each item.
 */
package com.telveria.framework.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.af;
import io.reactivex.z;

import okhttp3.Interceptor;

public class BaseNetwork {

    public <T> T creatService(Class<T> cls, String baseUrl, Interceptor... interceptors) {
        return ServiceGenerator.createService(cls, baseUrl, true, interceptors);
    }

    /**
     * 网络是否可用
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != manager) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Returns false when the manager or the active network info is null.
            if (null != networkInfo) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * 检查网络，网络不可用时返回错误
     */
    public static z<Boolean> checkNetwork(Context context) {

        if (!isAvailable(context)) {
            return z.error(new Throwable("网络不可用"));
        }
        return z.just(true);
    }

    public static <T> z<T> checkNetwork(final Context context, z<T> tObservable) {

        // isAvailable is evaluated again inside flatMap, and that second result decides between
        // tObservable and an error.
        return z.just(isAvailable(context)).flatMap(avail -> {
            if (!isAvailable(context)) {
                return z.error(new Throwable("网络不可用,请检查网络"));
            }
            return tObservable;
        });
    }

    public static <T> af<T, T> nullCheck() {
        // A null item becomes z.error with a Throwable that has no message; other items pass on
        // unchanged.
        return upstream -> upstream.flatMap(it -> {
            if (it == null) {
                return z.error(new Throwable());
            }
            return z.just(it);
        });
    }

    /**
     * Every item maps to true, whatever its value.
     */
    public static <T> af<T, Boolean> nullableCheck() {
        return upstream -> upstream.flatMap(it -> z.just(true));
    }

}
