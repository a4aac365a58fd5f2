/*
 * Adds a bearer token from SessionManager and an Accept-Language header to each request and, on a
 * 401 reply, retries it once. The retry uses either a token another thread has already stored, or
 * a new pair that refreshToken gets by posting the refresh token to the OAuth token endpoint and
 * then saves. The 401 handling runs under the shared instance's lock, so threads that hit an
 * expiry together deal with it one at a time.
 */
package com.telveria.framework.network;

import android.content.Context;
import android.util.Base64;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telveria.framework.data.DataContext;
import com.telveria.framework.provider.AuthTokenStore;
import com.telveria.framework.utils.SessionManager;
import com.telveria.ykt.framework.app.BaseApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
  private static final int SUCCESS = 200;
  private static final int TOKEN_EXPIRED = 401;

  private static final String AUTH_BASIC_KEY = "Basic ";
  private static final String AUTH_BEARER_KEY = "Bearer ";

  private String clientId, clientSecret;

  /**
   * Shared instance returned by getInstance; volatile so the unlocked null check there sees a
   * fully built object published by another thread.
   */
  private static volatile TokenInterceptor instance;

  private Context context;

  /**
   * Double-checked lazy creation: only the first call's clientId, clientSecret and context are
   * used, and later arguments are ignored.
   */
  public static TokenInterceptor getInstance(String clientId, String clientSecret, Context context) {
    if (instance == null) {
      synchronized (TokenInterceptor.class) {
        if (instance == null) {
          instance = new TokenInterceptor(clientId, clientSecret, context);
        }
      }
    }
    return instance;
  }

  public TokenInterceptor(String clientId, String clientSecret, Context context) {
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.context = context;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Kept in a local so that, after a 401, it can be compared with the stored token to tell
    // whether another call already refreshed it.
    String token = SessionManager.getInstance(context).getToken();
    String authValue = AUTH_BEARER_KEY + token;
    Request original = chain.request();
    Request.Builder builder = original.newBuilder()
        .addHeader("Authorization", authValue)
        .addHeader("Accept-Language", "zh-cn")
        .method(original.method(), original.body());
    Request request = builder.build();
    Response response = chain.proceed(request);

    synchronized (instance) {
      // Another request already refreshed the token: retry with the new one
      if (isTokenExpired(response) && !Objects.equals(token, SessionManager.getInstance(context).getToken())) {
        response.close();
        return chain.proceed(buildNewRequest(chain));
      }

      // The stored token still equals the one sent, so this thread refreshes; threads waiting on
      // the lock then take the branch above.
      if (isTokenExpired(response)) {
        response.close();
        refreshToken();
        // Retried only once: if the retry also returns 401, that response goes back to the caller
        // without another refresh.
        return chain.proceed(buildNewRequest(chain));
      }
      return response;
    }
  }

  /**
   * Builds from chain.request(), the request as it reached this interceptor, so the retry carries
   * the current stored token but not the Accept-Language header added in intercept.
   */
  private Request buildNewRequest(Chain chain) {
    return chain.request()
        .newBuilder()
        .addHeader("Authorization", AUTH_BEARER_KEY + SessionManager.getInstance(context).getToken())
        .build();
  }

  private void refreshToken() throws IOException {
    Map<String, String> params = new HashMap<>();
    params.put("grant_type", "refresh_token");
    params.put("refresh_token", SessionManager.getInstance(context).getRefreshToken());
    params.put("scope", "server");
    FormBody.Builder paramBuilder = new FormBody.Builder();
    for (String key : params.keySet()) {
      String param = params.get(key);
      paramBuilder.add(key, param);
    }
    // The Basic credential is Base64 of clientId:clientSecret; NO_WRAP keeps the header value on
    // one line.
    String authValue = AUTH_BASIC_KEY + Base64.encodeToString((clientId + ":" + clientSecret).getBytes(), Base64.NO_WRAP);
    // A new client has no interceptors, so the refresh call's own reply cannot trigger another
    // refresh.
    OkHttpClient okHttpClient = new OkHttpClient();
    Request request = new Request.Builder()
        .addHeader("Authorization", authValue)
        .addHeader("Accept-Language", "zh-cn")
        .url(DataContext.getInstance().getBaseUrl() + "auth/oauth/token?grant_type=refresh_token")
        .post(paramBuilder.build())
        .build();
    Response response = okHttpClient.newCall(request).execute();
    // Only status 200 counts as success; every other code, including another 401, ends the
    // session.
    if (response.code() == SUCCESS) {
      String json = Objects.requireNonNull(response.body()).string();
      Gson gson = new Gson();
      TokenRefreshResult result = gson.fromJson(json, TokenRefreshResult.class);

      // The new pair goes to both SessionManager and AuthTokenStore, so buildNewRequest reads the
      // new token.
      SessionManager.getInstance(BaseApplication.getContext()).setToken(result.getToken());
      SessionManager.getInstance(BaseApplication.getContext()).setRefreshToken(result.getRefreshToken());
      AuthTokenStore.getInstance().save(result.getToken(), result.getRefreshToken());

    } else {
      // Refresh failed: clear the session and go back to login
      SessionManager.getInstance(BaseApplication.getContext()).logout();
      // Control then returns to intercept, which still retries with whatever token SessionManager
      // now holds.
      ARouter.getInstance().build("/app/login").navigation();
    }
  }

  private boolean isTokenExpired(Response response) {
    return response.code() == TOKEN_EXPIRED;
  }
}
