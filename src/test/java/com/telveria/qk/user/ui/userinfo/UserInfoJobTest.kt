/*
 * Drives the profile editor as a pupil through the Mine tab, Settings and UserInfoActivity,
 * changing each field in its dialog and confirming that the server stores it and the screen shows
 * it. stored reads the pupil's record from the stub server with the app's token. Each edit waits
 * on both the server and the screen, since saves are asynchronous. Setting the grade completes the
 * profile and brings up the points dialog. The avatar step gives the app a gallery pick, draws the
 * screen so the crop view is measured, and waits for the upload. Native graphics mode makes
 * bitmaps and drawing real.
 */
package com.telveria.qk.user.ui.userinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telveria.module_saltpoint.SaltPointDialog
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import com.telveria.qk.user.R
import com.telveria.qk.user.ui.setting.SettingActivity
import com.telveria.qk.user.ui.userinfo.clipheader.ClipHeaderFragment
import com.wx.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Editing the profile from Settings: name (an empty one can't be sent), gender, birthday, city, grade (the completed profile earns points) and a picked avatar, each kept by the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserInfoJobTest {

    @Test
    fun profileEditsReachTheServer() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001203")
            tap(main, R.id.iv_avatar)
            val setting = MineTabHost.next<SettingActivity>(main)
            tap(setting, R.id.iv_avatar)
            val info = MineTabHost.next<UserInfoActivity>(setting)
            fun shown(id: Int) = info.findViewById<TextView>(id).text.toString()
            // A key is looked up in sysUser first and then in student; a JSON null becomes a
            // Kotlin null.
            fun stored(key: String) = MineTabHost.get(server, "api/admin/user/studentInfo")["data"].asJsonObject.let {
                (it["sysUser"].asJsonObject.get(key) ?: it["student"].asJsonObject.get(key)).let { v -> if (v.isJsonNull) null else v.asString }
            }
            // Dialog buttons live in the dialog's own window, not in the activity's view tree, so
            // lookups go through the decor view of the last dialog fragment of that type.
            fun <T : DialogFragment> dialog(type: Class<T>) = MineTabHost.dialog(info, type).requireDialog().window!!.decorView

            tap(info, R.id.tv_user_info_name_title)
            val nameInput = info.findViewById<EditText>(R.id.et_dialog_modify_name_input)
            nameInput.setText("")
            // The button's state is read straight after setText, so an empty name has to disable
            // submit as the text changes.
            assertFalse(info.findViewById<View>(R.id.btn_dialog_modify_name_submit).isEnabled)
            nameInput.setText("小红")
            tap(info, R.id.btn_dialog_modify_name_submit)
            AppHost.waitFor { stored("nickname") == "小红" && shown(R.id.tv_user_info_name) == "小红" }

            tap(info, R.id.tv_user_info_gender_title)
            tap(dialog(ModifyGenderDialog::class.java).findViewById(R.id.tv_modify_gender_girl))
            // Picking the girl option is stored by the server as "F".
            AppHost.waitFor { stored("gender") == "F" }

            // the wheels start at today and at the first city of province.json
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            tap(info, R.id.tv_user_info_birthday_title)
            val year = dialog(ModifyBirthdayDialog::class.java).findViewById<WheelView>(R.id.wheelView_year)
            // Row 1 is the centre of the visible rows, which is the value sent; it shows the
            // current year, so the wheel starts at today.
            assertEquals(today.take(4) + "年", year.getChildAt(1).findViewById<TextView>(R.id.tv_wheel).text) // the centre row is the one sent
            tap(dialog(ModifyBirthdayDialog::class.java).findViewById(R.id.btn_submit))
            // Only the start of the stored birthday is compared, since the server's value may
            // carry more than the date.
            AppHost.waitFor { stored("birthday")?.startsWith(today) == true && shown(R.id.tv_user_info_birthday) == today }

            tap(info, R.id.tv_user_info_city_title)
            tap(dialog(ModifyCityDialog::class.java).findViewById(R.id.btn_submit))
            // Submitting the untouched wheels sends the first district of province.json, area
            // 110101, which the screen names without repeating the city.
            AppHost.waitFor { stored("area") == "110101" && shown(R.id.tv_user_info_city) == "北京市东城区" }

            tap(info, R.id.tv_user_info_grade_title)
            tap(dialog(ModifyGradeDialog::class.java).findViewById<View>(R.id.tv_modify_grade_3))
            AppHost.waitFor { stored("grade") == "3" && shown(R.id.tv_user_info_grade) == "三年级" }
            // the profile is complete: the server's points for it pop up
            AppHost.waitFor { info.supportFragmentManager.fragments.any { it is SaltPointDialog && it.view != null } }
            assertEquals("+20", MineTabHost.dialog(info, SaltPointDialog::class.java).requireView()
                .findViewById<TextView>(com.telveria.module_saltpoint.R.id.tv_point).text)

            // the avatar: a picture picked in the device's gallery, cropped, uploaded and shown
            val app = RuntimeEnvironment.getApplication()
            // Granting storage and camera up front lets the album choice start the pick without
            // first asking for permission.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
            tap(info, R.id.tv_user_info_avatar_title)
            tap(dialog(ModifyAvatarDialog::class.java).findViewById<View>(R.id.tv_modify_avatar_album))
            // A 400 by 400 PNG written to the cache dir is the picture the pick returns, as a file
            // Uri.
            val picture = File(info.cacheDir, "picked.png").apply {
                outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // nextStartedActivityForResult keeps the request code with the intent, so
            // receiveResult can route the result back to the caller that asked.
            val pick = shadowOf(info).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_PICK, pick.action)
            shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            AppHost.idle()
            // single() fails unless exactly one crop fragment was added after the result.
            val clip = info.supportFragmentManager.fragments.filterIsInstance<ClipHeaderFragment>().single()
            // the screen is drawn (the crop circle is measured when drawn), then the pupil confirms
            info.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
            tap(clip.requireView().findViewById(R.id.tv_submit))
            // The avatar URL contains /files/ only once the upload has reached the stub server.
            AppHost.waitFor { stored("avatar")?.contains("/files/") == true }
            // the uploaded picture replaces the drawn placeholder head
            AppHost.waitFor { info.findViewById<ImageView>(R.id.iv_user_info_avatar).drawable is BitmapDrawable }
        } finally {
            server.stop()
        }
    }
}
