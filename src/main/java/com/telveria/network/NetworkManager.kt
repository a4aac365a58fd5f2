/*
 * Builds Retrofit services whose HTTP client is picked for each request. Interceptors are
 * registered by name. When a request is sent, the call factory reads Retrofit's Invocation tag and
 * takes the names from a fixed list or from the invoked method's @Interceptors. It then reuses a
 * cached OkHttpClient built for exactly that name list. init must run first, because the base URL
 * and the context are read later. Registering an interceptor drops the cached clients, so later
 * requests include it.
 */
package com.telveria.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.interceptor.SignatureInterceptor
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KFunction
import org.json.JSONObject

/**
 * 网络服务入口
 *
 * 拦截器按名称注册（addInterceptor），每个 Api 方法用 @Interceptors 声明它需要的拦截器，
 * 请求发出时按声明的顺序执行。
 */
object NetworkManager {

    private lateinit var baseUrl: String
    /**
     * The application context is kept so that this singleton does not hold on to the caller's
     * activity.
     */
    private lateinit var context: Context

    private val interceptors = LinkedHashMap<String, Interceptor>()
    /**
     * Keyed by the ordered name list, so ["a","b"] and ["b","a"] get separate clients.
     */
    private val clients = HashMap<List<String>, OkHttpClient>()
    /**
     * Every client is derived from this one, so SignatureInterceptor runs first on each request,
     * before any named interceptor.
     */
    private val baseClient by lazy { OkHttpClient.Builder().addInterceptor(SignatureInterceptor.instance).build() }

    fun init(baseUrl: String, context: Context, debug: Boolean) {
        this.baseUrl = baseUrl
        this.context = context.applicationContext
    }

    /** 注册命名拦截器，名称对应 @Interceptors 中的值 */
    @Synchronized
    fun addInterceptor(name: String, interceptor: Interceptor) {
        interceptors[name] = interceptor
        // Cached clients were built from the earlier registrations; clearing them forces a rebuild
        // on next use.
        clients.clear()
    }

    /**
     * Synchronized because clients is a plain HashMap, reached from newCall on whatever thread
     * sends the request.
     */
    @Synchronized
    private fun client(names: List<String>): OkHttpClient = clients.getOrPut(names) {
        // Names with no registered interceptor are skipped; the rest are added in list order.
        baseClient.newBuilder().apply { names.forEach { name -> interceptors[name]?.let { addInterceptor(it) } } }.build()
    }

    /** The interceptors a request asks for: the fixed list, or the @Interceptors of the Api method it comes from. */
    private fun retrofit(fixed: List<String>?): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .callFactory(object : Call.Factory {
            override fun newCall(request: Request): Call {
                val method = request.tag(Invocation::class.java)?.method()
                // A fixed list wins even when it is empty. With no Invocation tag or no
                // annotation, the list is empty and only SignatureInterceptor applies.
                val names = fixed ?: method?.getAnnotation(Interceptors::class.java)?.value?.toList() ?: emptyList()
                return client(names).newCall(request)
            }
        })
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            // BaseResult.ext is an org.json JSONObject: it is read from the answer's JSON text.
            .registerTypeAdapter(JSONObject::class.java, JsonDeserializer { json, _, _ -> JSONObject(json.toString()) })
            .create()))
        .build()

    /**
     * Each factory call builds a new Retrofit; interceptors are still resolved per request, not
     * per service instance.
     */
    object ServiceFactory {

        /** 创建 Api 服务；method 为将要调用的 Api 方法，其拦截器由 @Interceptors 决定 */
        fun <T> create(service: Class<T>, method: KFunction<*>): T = retrofit(null).create(service)

        /** 创建 Api 服务并在 block 中调用 */
        inline fun <T, R> create(service: Class<T>, block: (T) -> R): R = block(createService(service, null))

        /** 创建 Api 服务；interceptors 不为空时该服务的所有方法都使用这些拦截器 */
        fun <T> createService(service: Class<T>, interceptors: Array<String>?): T =
            retrofit(interceptors?.toList()).create(service)

        /** 预先创建 Api 方法所在的服务 */
        fun register(service: Class<*>, method: KFunction<*>) {
            // Creating the service resolves no interceptors; they are looked up only when each
            // request is sent.
            create(service, method)
        }

        fun getBaseUrl(): String = baseUrl

        /** 当前网络类型，有观察者时跟随网络变化 */
        fun networkTypeLiveData(): LiveData<NetworkType> {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Null capabilities (no active network) give NONE, WiFi transport gives WIFI, and any
            // other network gives GPRS.
            fun type(capabilities: NetworkCapabilities?) = when {
                capabilities == null -> NetworkType.NONE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                else -> NetworkType.GPRS
            }
            return object : MutableLiveData<NetworkType>(type(manager.getNetworkCapabilities(manager.activeNetwork))) {
                val callback = object : ConnectivityManager.NetworkCallback() {
                    // postValue is used because network callbacks arrive off the main thread.
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = postValue(type(capabilities))
                    override fun onLost(network: Network) = postValue(NetworkType.NONE)
                }

                /**
                 * The callback is registered only while the LiveData has active observers and is
                 * dropped when the last one leaves.
                 */
                override fun onActive() = manager.registerDefaultNetworkCallback(callback)
                override fun onInactive() = manager.unregisterNetworkCallback(callback)
            }
        }
    }
}
