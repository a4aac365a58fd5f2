/*
 * Adds to every request a Basic Authorization header built from the client id and secret, an
 * Accept-Language header and the fixed headers fromApp, fromClient and fromRoute, keeping the
 * request's method and body, then passes it on.
 */
package com.telveria.framework.network.interceptor;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseAuthInterceptor implements Interceptor {
  private String clientId;
  private String clientSecret;

  public BaseAuthInterceptor(String clientId, String clientSecret, Context context) {
    this.clientId = clientId;
    this.clientSecret = clientSecret;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Encoded again on each call rather than cached; NO_WRAP keeps the header on one line.
    String authValue = "Basic " + Base64.encodeToString((clientId + ":" + clientSecret).getBytes(), Base64.NO_WRAP);
    Request request = chain.request();
    Request.Builder requestBuilder = request.newBuilder()
        .addHeader("Authorization", authValue)
        .addHeader("Accept-Language", "zh-cn")
        .addHeader("fromApp", "2")
        .addHeader("fromClient", "4")
        .addHeader("fromRoute", "1")
        .method(request.method(), request.body());
    Request newRequest = requestBuilder.build();
    return chain.proceed(newRequest);
  }
}
