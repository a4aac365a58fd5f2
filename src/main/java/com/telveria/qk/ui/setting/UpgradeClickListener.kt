/*
 * Shows the upgrade dialog for the version info the activity already holds, and the dialog's
 * callback finishes the activity; without info, clicks do nothing.
 */
package com.telveria.qk.ui.setting

import android.view.View
import com.telveria.qk.ui.upgrade.UpgradeDialog

internal class UpgradeClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val appVersionInfo = activity.appVersionInfo
        if (appVersionInfo != null) {
            UpgradeDialog.show(appVersionInfo,activity,activity.supportFragmentManager) {
                activity.finish()
            }
        }
    }

}
