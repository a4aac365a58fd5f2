/*
 * Raises timed reminder events while any activity of the app is started, and shows the matching
 * dialog when asked. init registers lifecycle callbacks: the first start of a visible stretch
 * schedules a one-time encourage event and an hourly rest event on a main-thread Handler. Each
 * event is posted to eventLiveData and reset to an empty string ten minutes later. When the
 * started count falls to zero, all pending posts are dropped, and the next start schedules
 * everything again. stop and release dismiss any dialog still referenced before showing a new one.
 */
package com.telveria.tips

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telveria.base.reminder.ReminderSource
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.ext.showDialog
import com.telveria.network.NetworkManager
import com.telveria.tips.data.Api
import com.telveria.tips.dialog.EncourageDialog
import com.telveria.tips.dialog.RestDialog
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TipsManager @Inject constructor() : BaseLauncher(), ReminderSource {
    @Inject
    lateinit var soundPlayer: SoundTipPlayer

    /**
     * Weak, so the manager never keeps a closed dialog alive; only the most recently shown dialog
     * is tracked.
     */
    var dialogRef: WeakReference<DialogFragment>? = null
    /**
     * Started minus stopped activities; zero or less means no activity of the app is visible.
     */
    var activityCount = 0
    /**
     * Prevents a second schedule when one activity opens another, because the new start arrives
     * before the old stop (the count goes 1, 2, 1).
     */
    var eventScheduled = false

    val eventLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    override fun onComplete(): LiveData<String> {
        return eventLiveData
    }

    override fun init(application: Application) {
        val handler = Handler(Looper.getMainLooper())
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                activityCount++
                if (!eventScheduled) {
                    eventScheduled = true
                    // Fires once, 30 minutes after the first start; its clear follows at 40
                    // minutes.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            eventLiveData.postValue("show_encourage_event")
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    eventLiveData.postValue("")
                                }
                            }, EVENT_CLEAR_MS)
                        }
                    }, ENCOURAGE_DELAY_MS)
                    val restRunnable = object : Runnable {
                        override fun run() {
                            eventLiveData.postValue("show_rest_event")
                            // The result of the network call is not used, and its error handler
                            // does nothing.
                            launch({
                                NetworkManager.ServiceFactory.create(Api::class.java, Api::notifyDuration).notifyDuration()
                            }, {
                                // Failures are ignored
                            })
                            handler.postDelayed(object : Runnable {
                                override fun run() {
                                    eventLiveData.postValue("")
                                }
                            }, EVENT_CLEAR_MS)
                            // Re-posting itself repeats the rest event at 60, 120 and 180 minutes
                            // and so on after the first start, each cleared 10 minutes later.
                            handler.postDelayed(this, REST_REPEAT_MS)
                        }
                    }
                    handler.postDelayed(restRunnable, REST_REPEAT_MS)
                }
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount <= 0) {
                    eventScheduled = false
                    // A null token removes every pending runnable on this handler, including
                    // clears that have not yet run.
                    handler.removeCallbacksAndMessages(null)
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun start() {
        soundPlayer.playStartTip()
    }

    override fun stop() {
        dialogRef?.get()?.dismiss()
        val dialog = EncourageDialog()
        dialogRef = WeakReference(dialog)
        dialog.showDialog()
        eventLiveData.postValue("")
    }

    override fun release() {
        dialogRef?.get()?.dismiss()
        val dialog = RestDialog()
        dialogRef = WeakReference(dialog)
        dialog.showDialog()
        eventLiveData.postValue("")
    }

    companion object {
        const val ENCOURAGE_DELAY_MS = 30 * 60 * 1000L
        const val REST_REPEAT_MS = 60 * 60 * 1000L
        const val EVENT_CLEAR_MS = 10 * 60 * 1000L
    }
}
