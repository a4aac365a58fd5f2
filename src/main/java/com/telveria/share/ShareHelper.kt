/*
 * Sends one share through the social SDK's ShareAction, which takes the platform, the media and
 * the listener and then starts.
 */
package com.telveria.share

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

object ShareHelper {

    fun shareWeb(activity: Activity, platform: SHARE_MEDIA, media: Any, listener: UMShareListener) {
        ShareAction(activity).setPlatform(platform).withMedia(media).setCallback(listener).share()
    }
}
