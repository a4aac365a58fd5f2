package com.telveria.qk.user

import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.network.NetworkManager
import com.telveria.stub.server.StubServer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** Points the app's network layer at the stand-in backend and signs a pupil in there by SMS code. */
object StubLogin {
    fun signIn(server: StubServer, phone: String) {
        val context = RuntimeEnvironment.getApplication()
        AppPrefs.getInstance(context).setApiHost(server.baseUrl())
        DataContext.init(context, true, false)
        NetworkManager.init(DataContext.getInstance().baseUrl, context, false)
        val http = OkHttpClient()
        fun call(path: String, post: Boolean = false) = JSONObject(http.newCall(Request.Builder().url(server.baseUrl() + path)
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()).execute().body!!.string())
        val code = call("api/admin/mobile/sendMobile/common?mobile=$phone").getString("msg")
        val token = call("api/admin/user/registerAndLogin?mobile=$phone&code=$code", true).getJSONObject("data").getString("access_token")
        NetworkManager.addInterceptor("token", Interceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        })
    }
}
