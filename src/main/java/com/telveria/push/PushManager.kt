/*
 * Wraps the Umeng push SDK. preInit sets up the ACCS client and pre-initialises UMConfigure, then
 * init configures the SDK, obtains the PushAgent, requests a device token, attaches the message
 * and click handlers, and registers the MiPushRegistar, HuaWeiRegister and MeizuRegister channels.
 * Registration results pass from umengRegisterCallback to the stored RegisterCallback, while
 * notifications and custom click actions reach the optional PushListener as their custom payload.
 * pushAgent is lateinit, so the alias methods and bindUser/unbindUser throw
 * UninitializedPropertyAccessException if called before init.
 */
package com.telveria.push

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.xiaomi.MiPushRegistar

class PushManager {
    private val appKey = "YOUR_UMENG_APP_KEY"
    private val appSecret = "YOUR_UMENG_MESSAGE_SECRET"

    lateinit var pushAgent: PushAgent

    private var registerCallback: RegisterCallback? = null
    private var pushListener: PushListener? =  null
    /**
     * Created lazily on first use and bound to the main looper, so anything posted through it runs
     * on the UI thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 是否显示通知
     * 默认是显示的
     */
    private var showNotification = true

    /**
     * 注册回调接口：Push服务注册返回设备的device_token
     */
    private val umengRegisterCallback = object : IUmengRegisterCallback {
        // Forwards to whatever registerCallback holds when the SDK answers; init fills it before
        // calling register.
        override fun onSuccess(deviceToken: String) {
            registerCallback?.onSuccess(deviceToken)
        }

        override fun onFailure(code: String, msg: String) {
            registerCallback?.onFailure(code, msg)
        }
    }

    private val messageHandler = object : UmengMessageHandler() {
        override fun dealWithNotificationMessage(context: Context, uMessage: UMessage) {
            // The listener gets the payload even when showNotification is false, so a caller can
            // hide the system notification yet still handle the message.
            pushListener?.onNotificationMessage(uMessage.custom)
            if (showNotification){
                //默认行为，会自动显示一条通知
                super.dealWithNotificationMessage(context, uMessage)
            }
        }

        override fun dealWithCustomMessage(context: Context, uMessage: UMessage) {
            // Custom messages are not passed to pushListener; the only effect is reporting a click
            // to UTrack from the main thread.
            mainHandler.post(
                {
                    UTrack.getInstance(context).trackMsgClick(uMessage)
                }
            )
        }
    }


    private val clickHandler = object : UmengNotificationClickHandler() {
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
            // Only custom actions are overridden; other click actions keep the base class
            // behaviour.
            pushListener?.onCustomAction(msg.custom)
        }
    }

    fun preInit(application: Application?, channel: String = "ykt100") {
        try {
            // Any Throwable from the ACCS or UMConfigure setup is printed and swallowed, so
            // preInit itself never throws.
            ACCSClient.init(
                application,
                AccsClientConfig.Builder()
                    .setAppKey("umeng:$appKey")
                    .setAppSecret(appSecret)
                    .setTag("default")
                    .build()
            )
            TaobaoRegister.setAccsConfigTag(application, "default")
            UMConfigure.preInit(application, appKey, channel)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    fun init(application: Application?, callback: RegisterCallback?, channel: String = "ykt100", logEnabled: Boolean = false) {
        UMConfigure.setLogEnabled(logEnabled)
        UMConfigure.init(application, appKey, "jze100", UMConfigure.DEVICE_TYPE_PHONE, appSecret)
        //预注册   app启动主程序  调用以下逻辑
        PushAgent.getInstance(application).onAppStart()
        //设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        //获取消息推送代理示例
        pushAgent = PushAgent.getInstance(application)
        pushAgent.setNotificationPlaySound(1)

        // Set before register below so a result is not dropped; a null callback falls back to
        // LoggingRegisterCallback, which only logs.
        registerCallback = callback ?: LoggingRegisterCallback()
        //注册推送服务
        pushAgent.register(umengRegisterCallback)
        //设置消息处理逻辑,包括通知栏、自定义消息处理
        pushAgent.messageHandler = messageHandler
        //设置消息点击后的动作,包括自定义动作
        pushAgent.notificationClickHandler = clickHandler

        // Vendor channels are registered last, after the agent and its handlers are in place.
        registerMiPush(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
        registerHuawei(application)
        registerMeizu(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
    }

    fun setShowNotification(show:Boolean) {
        // Read on each incoming notification, so a change applies from the next message on.
        showNotification = show
    }

    //=====================================================第三方厂商推送平台注册========================================================================
    //小米推送平台注册
    private fun registerMiPush(application: Context?, appId: String, appKey: String) {
        MiPushRegistar.register(application, appId, appKey)
    }

    //华为推送平台注册
    private fun registerHuawei(application: Application?) {
        HuaWeiRegister.register(application)
    }

    //魅族推送平台注册
    private fun registerMeizu(application: Context?, appId: String, appKey: String) {
        MeizuRegister.register(application, appId, appKey)
    }

    /**
     * 为通知设置别名
     *
     * @param aliasType 别名类型。注意：别名类型更像一个分组，所以同一个用户绑定多个设备时，别名类型是可以相同的。同一用户在一类型下只能绑定一个别名
     */
    fun addAlias(alias: String?, aliasType: String?, callback: UTrack.ICallBack?) {
        // Delegates straight to the SDK, which reports the outcome through callback.
        pushAgent.setAlias(alias, aliasType, callback)
    }

    /**
     * 为通知删除别名
     *
     * @param alias     用户ID(客户自定义)
     * @param aliasType 别名类型。注意：别名类型更像一个分组，所以同一个用户绑定多个设备时，别名类型是可以相同的。同一用户在一类型下只能绑定一个别名
     */
    fun removeAlias(alias: String?, aliasType: String?, callback: UTrack.ICallBack?) {
        pushAgent.deleteAlias(alias, aliasType, callback)
    }

    fun setPushListener(pushListener:PushListener){
        this.pushListener = pushListener
    }

    /**
     * 为当前登录用户设置别名
     */
    fun bindUser(userId: String) {
        // Binds under the fixed type user_id; NoopAliasCallback discards the outcome.
        addAlias(userId, "user_id", NoopAliasCallback)
    }

    /**
     * 清除当前用户的别名, 退出登录时候调用
     */
    fun unbindUser(userId: String) {
        // Needs the same userId and the type user_id used by bindUser for the alias to match; the
        // result is discarded.
        removeAlias(userId, "user_id", NoopUnaliasCallback)
    }


}
