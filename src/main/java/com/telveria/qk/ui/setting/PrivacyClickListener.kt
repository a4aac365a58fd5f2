/*
 * Opens the privacy page through the ARouter route "/app/privacy" whenever the attached view is
 * clicked.
 */
package com.telveria.qk.ui.setting

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object PrivacyClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/privacy").navigation()
    }

}
