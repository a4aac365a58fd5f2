package com.telveria.fixing

import com.telveria.base.app.BaseApplication
import com.telveria.fixing.ui.StartSafeModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Safe mode has level 2 (App enters it after two starts in a row that did not last 10 s) and opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FixingControllerTest {

    @Test
    fun safeModeOpensItsScreen() {
        val fixing = FixingController()
        assertEquals(2, fixing.getLevel())
        assertTrue(fixing.isEnabled())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartSafeModeActivity::class.java.name, next.component?.className)
    }
}
