/*
 * Wraps click listeners so that repeat taps inside clickIntervalMillis are dropped, using
 * ClickDebounce state shared by every view. All the View click helpers route through clickDelay,
 * and load forwards to loadAny.
 */
package com.telveria.lib_base.ext

import android.view.View
import android.widget.ImageView
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.lib_base.utils.loadAny
import com.telveria.lib_base.utils.time.ServerClock

/**
 * 防重复点击
 */
inline fun View.clickDelay(crossinline clickAction: (view: View) -> Unit) {
    setOnClickListener {
        // Once the interval has passed, the remembered view hashes are cleared so any view may
        // fire again.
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

fun View.onClick(action: (View) -> Unit) = clickDelay(action)

fun View.setOnClick(action: (View) -> Unit) = clickDelay(action)

fun View.click(action: (View) -> Unit) = clickDelay(action)

fun View.setClickDelay(onClick: (View) -> Unit) = clickDelay(onClick)

fun View.setClickListener(action: (View) -> Unit) = clickDelay(action)

fun View.setOnSafeClick(action: (View) -> Unit) = clickDelay(action)

fun View.onSafeClick(action: (View) -> Unit) = clickDelay(action)

fun View.onSingleClick(action: (View) -> Unit) = clickDelay(action)

fun View.onViewClick(action: (View) -> Unit) = clickDelay(action)

fun View.setThrottleClick(action: (View) -> Unit) = clickDelay(action)

fun View.bindClick(action: (View) -> Unit) = clickDelay(action)

fun ImageView.load(data: Any?, builder: ImageRequestHolder.() -> Unit = {}) = loadAny(data, builder)

@JvmName("setOnClickOf")
fun setOnClick(view: View, action: (View) -> Unit) = view.clickDelay(action)
