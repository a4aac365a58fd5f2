/*
 * Sends two kinds of request through the OpenSDK: one opens a mini program page at a given path,
 * and the other asks for subscribe-message permission for a template. Each call creates its own
 * IWXAPI for the same app id and sends a single request.
 */
package com.telveria.wx

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatHelper {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    fun openMiniProgram(context: Context, path: String) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID)
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path ////拉起小程序页面的可带参路径
        // Always targets the release build of the mini program.
        req.miniprogramType =
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版

        api.sendReq(req)
    }

    fun requestSubscribeMessage(
        context: Context,
        scene: Int,
        templateID: String,
        reserved: String
    ) {
        // The false third argument is the SDK's signature-check flag, and scene, templateID and
        // reserved are copied unchanged into the request.
        val wxapi = WXAPIFactory.createWXAPI(context, APP_ID, false)
        val req = SubscribeMessage.Req()
        req.scene = scene
        req.templateID = templateID
        req.reserved = reserved
        wxapi.sendReq(req)
    }
}
