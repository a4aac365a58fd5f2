package com.telveria.qk.user.ui.userinfo

import android.os.Looper.getMainLooper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telveria.base.model.UserModel
import com.telveria.base.user.UserSession
import com.telveria.qk.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Calendar

/** The profile editors: the name editor refuses an empty name, the birthday wheels never reach past today. */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogsTest {

    private val submitted = ArrayList<UserModel>()

    /** An activity holding the profile view model over a session with [birthday] and a name. */
    private fun host(birthday: String?): FragmentActivity {
        val user = MutableLiveData(UserModel("1", "小明", "M", birthday, "13800001234", null, null, null, null, null, null))
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, method, args ->
            when (method.name) {
                "onComplete" -> user
                "showUserInfoDialog" -> submitted.add(args[0] as UserModel).let { null }
                else -> null
            }
        } as UserSession
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = UserInfoViewModel(session) as T
        }).get(UserInfoViewModel::class.java)
        return activity
    }

    @Test
    fun anEmptyNameCannotBeSubmitted() {
        val activity = host(null)
        val dialog = ModifyNameDialog()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        shadowOf(getMainLooper()).idle()
        val input = dialog.requireView().findViewById<EditText>(R.id.et_dialog_modify_name_input)!!
        val submit = dialog.requireView().findViewById<TextView>(R.id.btn_dialog_modify_name_submit)!!
        assertEquals("小明", input.text.toString())

        input.setText("")
        assertFalse(submit.isEnabled)
        input.setText("小红")
        assertTrue(submit.isEnabled)
        submit.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("小红", submitted.single().nickname)
    }

    @Test
    fun birthdayWheelsStopAtToday() {
        val activity = host("2016-03-08 00:00:00")
        val dialog = ModifyBirthdayDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "birthday")
        shadowOf(getMainLooper()).idle()
        val months = { dialog.binding!!.monthWheel.wheelAdapter.count }
        val days = { dialog.binding!!.dayWheel.wheelAdapter.count }
        assertEquals(12, months())
        assertEquals(31, days())

        dialog.year = 2016
        dialog.month = Calendar.FEBRUARY
        dialog.updateWheelData()
        assertEquals(29, days())

        val today = Calendar.getInstance()
        dialog.year = today[Calendar.YEAR]
        dialog.month = today[Calendar.MONTH]
        dialog.updateWheelData()
        assertEquals(today[Calendar.MONTH] + 1, months())
        assertEquals(today[Calendar.DAY_OF_MONTH], days())

        // an earlier month of this year has all its days
        dialog.month = Calendar.JANUARY
        dialog.updateWheelData()
        assertEquals(if (today[Calendar.MONTH] == Calendar.JANUARY) today[Calendar.DAY_OF_MONTH] else 31, days())
        assertEquals(today[Calendar.MONTH] + 1, months())
    }
}
