/*
 * Contract for showing a captcha whose callback takes two strings; the manager defaults to the
 * application-wide fragment manager.
 */
package com.telveria.base.captcha

import androidx.fragment.app.FragmentManager
import com.telveria.base.app.BaseApplication

interface CaptchaDialog {
    fun showCaptcha(callback: (String, String) -> Unit, manager: FragmentManager = BaseApplication.fragmentManager!!)
}
