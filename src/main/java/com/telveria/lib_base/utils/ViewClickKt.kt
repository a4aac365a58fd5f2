package com.telveria.lib_base.utils

import android.app.Activity
import android.view.View

/**
 *  点击时先交给 ClickTracker 处理 activity，再回调 listener
 */
inline fun View.setCKBdOnclickListener(activity: Activity, crossinline listener: () -> Unit) {
    // Each click replaces any click listener already set on the view.
    setOnClickListener {
        // The tracker always runs first, so a throw here skips the listener.
        ClickTracker.track(activity)
        listener()
    }
}

/**
 * The button submits a form, so the soft keyboard is closed first.
 */
object ClickTracker {
    fun track(activity: Activity) = KeyboardUtils.hideKeyboard(activity)
}
