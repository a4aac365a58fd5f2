/*
 * Checks the birthday dialog's wheel limits without a server. host builds a bare FragmentActivity
 * and puts an activity-scoped UserInfoViewModel, made over a proxy UserSession, into it; the
 * dialog is then shown in that activity. The test sets the dialog's year and month directly and
 * calls updateWheelData, reading the month and day counts from the wheel adapters. Expected counts
 * for the current year are computed from Calendar at run time, so the test holds on any date.
 */
package com.telveria.qk.user.ui.userinfo

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telveria.base.model.UserModel
import com.telveria.base.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Calendar

/** The birthday editor: its wheels never reach past today. */
@RunWith(RobolectricTestRunner::class)
class ProfileDialogsTest {

    /** An activity holding the profile view model over a session with [birthday]. */
    private fun host(birthday: String?): FragmentActivity {
        // The birthday is the fourth constructor argument; the other fields are fixed sample
        // values.
        val user = MutableLiveData(UserModel("1", "小明", "M", birthday, "13800001234", null, null, null, null, null, null))
        // The proxy answers only onComplete, with the user LiveData; every other UserSession
        // method returns null.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, method, _ ->
            if (method.name == "onComplete") user else null
        } as UserSession
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Creating the view model in the activity's store first means any later request for
        // UserInfoViewModel scoped to this activity gets this same instance.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = UserInfoViewModel(session) as T
        }).get(UserInfoViewModel::class.java)
        return activity
    }

    @Test
    fun birthdayWheelsStopAtToday() {
        val activity = host("2016-03-08 00:00:00")
        val dialog = ModifyBirthdayDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "birthday")
        // Idling the main looper runs the pending fragment transaction, so the binding exists
        // before the wheels are read.
        shadowOf(getMainLooper()).idle()
        val months = { dialog.binding!!.monthWheel.wheelAdapter.count }
        val days = { dialog.binding!!.dayWheel.wheelAdapter.count }
        // A 2016 birthday lies in a past year, so all 12 months show, and March has 31 days.
        assertEquals(12, months())
        assertEquals(31, days())

        dialog.year = 2016
        dialog.month = Calendar.FEBRUARY
        dialog.updateWheelData()
        // 2016 is a leap year, so February has 29 days.
        assertEquals(29, days())

        val today = Calendar.getInstance()
        dialog.year = today[Calendar.YEAR]
        dialog.month = today[Calendar.MONTH]
        dialog.updateWheelData()
        // In the current year the month wheel stops at this month; Calendar months count from 0,
        // so for May (MONTH 4) the wheel holds 5 months.
        assertEquals(today[Calendar.MONTH] + 1, months())
        assertEquals(today[Calendar.DAY_OF_MONTH], days())

        // an earlier month of this year has all its days
        dialog.month = Calendar.JANUARY
        dialog.updateWheelData()
        // When today falls in January, January is also the current month, so its day count is
        // today's day rather than 31.
        assertEquals(if (today[Calendar.MONTH] == Calendar.JANUARY) today[Calendar.DAY_OF_MONTH] else 31, days())
        assertEquals(today[Calendar.MONTH] + 1, months())
    }
}
