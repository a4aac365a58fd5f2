/*
 * Opens the about page through the ARouter route "/app/about" whenever the attached view is
 * clicked.
 */
package com.telveria.qk.ui.setting

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object AboutClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/about").navigation()
    }

}
