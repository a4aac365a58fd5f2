/*
 * Implements social actions through WeChat and the UMeng share SDK: opening a mini program,
 * requesting a subscribe message, fetching WeChat user info, and forwarding activity results.
 * registerListener turns on authorisation for user-info requests, then fetches the WeChat platform
 * info. It hands the user's name and openid to the given ShareListener. onActivityResult passes
 * the hosting activity's results to the SDK, and attach releases the SDK instance for that
 * activity.
 */
package com.telveria.umeng

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telveria.base.social.ShareListener
import com.telveria.base.social.SocialActions
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.wx.WeChatHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

class UmengService @Inject constructor() : SocialActions {
    override fun launchApp(context: Context, path: String) {
        WeChatHelper.openMiniProgram(context, path)
    }

    override fun shareTo(context: Context, type: Int, templateID: String, reserved: String) {
        // Passes type, templateID and reserved through unchanged to WeChatHelper's
        // subscribe-message request; no sharing happens here.
        WeChatHelper.requestSubscribeMessage(context, type, templateID, reserved)
    }

    override fun registerListener(context: Activity?, wxCallback: ShareListener?) {
        val shareAPI = UMShareAPI.get(context)
        // Sets the share config so that getting user info requires authorisation before the
        // platform info is returned.
        shareAPI.setShareConfig(
            UMShareConfig()
                .isNeedAuthOnGetUserInfo(true)
        )
        shareAPI.getPlatformInfo(
            context,
            SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onComplete(
                    snmt: SHARE_MEDIA?, action: Int,
                    map: MutableMap<String, String>?
                ) {
                    // Logs the whole map returned by the SDK before extracting fields.
                    LogUtils.d(map)
                    // name and openid are null when the map or its keys are missing; a missing one
                    // throws here.
                    val userName = map?.get("name")
                    val openId = map?.get("openid")
                    LogUtils.d("$userName : $openId")
                    // This runs only on success; on error or cancel the listener is never called.
                    wxCallback?.onShareResult(userName!!, openId!!)
                }

                override fun onError(snmt: SHARE_MEDIA?, action: Int, e: Throwable?) {
                    // Errors are only logged, with the action code and the message.
                    LogUtils.e(action)
                    LogUtils.e(e?.message)
                }

                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {}
                override fun onStart(p0: SHARE_MEDIA?) {}
            })
    }

    override fun onActivityResult(
        context: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Each call looks up the SDK instance for the given activity and forwards the result codes
        // and intent unchanged.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    override fun attach(context: Activity) {
        // Despite the name, this only releases the SDK's resources for the activity.
        UMShareAPI.get(context).release()
    }
}
