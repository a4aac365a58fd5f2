package com.telveria.lib_base.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.telveria.base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The loading dialog asked for again while its delayed dismiss is pending stays up, once (screens that reload often, like the Mine tab, do this). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoadingDialogTest {

    @Test
    fun showingAgainBeforeTheDelayedDismissKeepsItUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loading = LoadingDialog()
        loading.showLoading()
        // Lets the show take effect, so the dialog is attached before its dismiss is scheduled.
        shadowOf(Looper.getMainLooper()).idle()
        loading.dismissLoadingDelayed()
        loading.showLoading()
        // One second is meant to pass the delayed dismiss. The dialog must still be the only
        // fragment: neither removed nor added a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(loading), activity.supportFragmentManager.fragments)
    }
}
