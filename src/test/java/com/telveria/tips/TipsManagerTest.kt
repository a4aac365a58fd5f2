/*
 * Drives TipsManager on Robolectric's paused main looper, advancing fake time and reading its
 * event value after each step.
 */
package com.telveria.tips

import android.app.Activity
import android.os.Looper
import com.telveria.base.app.BaseApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** While the app is in front: encourage at 30 minutes, rest every 60, each cleared after 10; leaving stops the timers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TipsManagerTest {

    @Test
    fun remindersFollowTheForegroundTime() {
        val tips = TipsManager()
        tips.init(RuntimeEnvironment.getApplication())
        val events = tips.onComplete()
        val looper = shadowOf(Looper.getMainLooper())
        // setup() takes the activity to resumed, putting the app in the foreground.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()

        looper.idleFor(Duration.ofMinutes(30))
        assertEquals("show_encourage_event", events.value)
        looper.idleFor(Duration.ofMinutes(10))
        // Ten minutes after it was posted, the encourage event is replaced by an empty string.
        assertEquals("", events.value)
        looper.idleFor(Duration.ofMinutes(20))
        // Minute 60 of foreground time: 30 + 10 + 20.
        assertEquals("show_rest_event", events.value)

        activity.pause().stop()
        looper.idleFor(Duration.ofHours(3))
        // Three background hours add no new event, so the value stays at the last rest event.
        assertEquals("show_rest_event", events.value)
    }
}
