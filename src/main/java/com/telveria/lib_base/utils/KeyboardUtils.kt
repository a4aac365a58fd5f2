/*
 * Hides the soft keyboard for an activity.
 */
package com.telveria.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    fun hideKeyboard(activity: Activity) {
        // Without a focused view the decor view's window token is used, so the call still works.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.hideCurrentKeyboard() = KeyboardUtils.hideKeyboard(this)
