/*
 * Opens privacy settings through the Mine tab, Settings and PrivacySetActivity, and checks the
 * storage, camera and microphone rows before and after the camera permission is granted. With no
 * permission granted yet in the test, all three rows start as "去设置". The system's permission
 * question is replaced by two steps: the application shadow is granted the permission, then the
 * activity's own result callback is called by hand.
 */
package com.telveria.qk.user.ui.setting.privacy

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import com.telveria.qk.user.R
import com.telveria.qk.user.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Privacy settings, from Settings: each permission shows whether it is on; allowing the camera when asked turns its row on. */
@RunWith(RobolectricTestRunner::class)
class PrivacyJobTest {

    @Test
    fun privacyShowsAndAsksForPermissions() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001205")
            tap(main, R.id.iv_avatar)
            tap(MineTabHost.next<SettingActivity>(main), R.id.tv_setting_privacy_title)
            val privacy = MineTabHost.next<PrivacySetActivity>()
            fun shown(id: Int) = privacy.findViewById<TextView>(id).text.toString()
            assertEquals(listOf("去设置", "去设置", "去设置"), listOf(R.id.tv_set_store, R.id.tv_set_camera, R.id.tv_set_mic).map(::shown))

            tap(privacy, R.id.cl_camera)
            // The camera row asks for CAMERA alone; Robolectric records the request without
            // showing any dialog.
            assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(privacy).lastRequestedPermission.requestedPermissions.toList())
            // the pupil allows it in the system's question
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            // The permission is granted on the shadow before this callback runs, so any permission
            // check the callback makes already sees the camera as allowed. Only the camera row is
            // expected to change.
            privacy.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals(listOf("去设置", "已开启", "去设置"), listOf(R.id.tv_set_store, R.id.tv_set_camera, R.id.tv_set_mic).map(::shown))
        } finally {
            server.stop()
        }
    }
}
