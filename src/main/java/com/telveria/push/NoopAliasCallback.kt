/*
 * Alias callback that discards the success flag and message it receives.
 */
package com.telveria.push

import com.umeng.message.UTrack

internal object NoopAliasCallback : UTrack.ICallBack {
    override fun onMessage(success: Boolean, message: String?) = Unit
}
