package com.telveria.lib_base.ext

import android.view.View
import com.telveria.lib_base.utils.time.ServerClock

/**
 * 防重复点击
 */
inline fun View.clickDelay(crossinline clickAction: (view: View) -> Unit) {
    setOnClickListener {
        if (ServerClock.now() - ClickDebounce.lastClickTime > ClickDebounce.clickIntervalMillis) {
            ClickDebounce.lastClickHash = 0
        }
        hashCode().let { viewHash ->
            if (viewHash and ClickDebounce.lastClickHash != viewHash) {
                ClickDebounce.lastClickHash = ClickDebounce.lastClickHash or viewHash
                ClickDebounce.lastClickTime = ServerClock.now()
                clickAction(it)
            } else if (ServerClock.now() - ClickDebounce.lastClickTime > ClickDebounce.clickIntervalMillis) {
                ClickDebounce.lastClickTime = ServerClock.now()
                clickAction(it)
            }
        }
    }
}
