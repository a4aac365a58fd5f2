/*
 * Adds HTTP Basic authentication and fixed client headers to every request passing through OkHttp,
 * rebuilding the request from the stored credentials and handing it on down the chain.
 */
package com.telveria.network.interceptor;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义Basic认证拦截器
 */

public class BasicAuthInterceptor implements Interceptor {

    private String username;
    private String password;

    /**
     * 认证拦截器的构造
     * 这里我们传入用户名和密码，请求时用来生成需要的认证字符串
     */
    public BasicAuthInterceptor(String user, String password) {
        this.username = user;
        this.password = password;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // user:password is Base64 encoded with NO_WRAP so no line break enters the header; the
        // bytes use the platform default charset.
        String authStr = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
        Request original = chain.request();
        // header() replaces any existing value of that name; method and body are copied over
        // unchanged.
        Request request = original.newBuilder()
                .header("Authorization",authStr)
                .header("Accept-Language","zh-cn")
                .header("fromApp","2")
                .header("fromClient","4")
                .header("fromRoute","1")
                .method(original.method(), original.body()).build();
        return chain.proceed(request);
    }
}
