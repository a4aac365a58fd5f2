package com.telveria.qk.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveria.lib_base.ext.ClickDebounce
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import com.telveria.web.WebViewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The way into the Mine-tab jobs: a signed-in pupil starts the app, which opens the main screen; the pupil picks "我的". */
object MineTabHost {

    fun start(server: StubServer, phone: String): MainActivity {
        AppHost.signedIn(server, phone)
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val main = AppHost.launch(MainActivity::class.java)
        main.findViewById<TabLayout>(com.telveria.main.R.id.tab_main).getTabAt(1)!!.select()
        AppHost.waitFor { main.findViewById<TextView>(R.id.tv_username).text.startsWith("学员") }
        return main
    }

    /** Opens the screen that [from] (or, when null, the app) asked for last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity? = null): T {
        val intent = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)!!
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        return controller.get().also { screens[it] = controller; (it as? WebViewActivity)?.let(WebPages::started); AppHost.waitFor { true } }
    }

    private val screens = HashMap<Activity, ActivityController<*>>()

    /** A screen opened with [next], made again by Android as on a rotation. */
    fun <T : Activity> recreate(screen: T): T {
        val controller = screens.remove(screen)!!.recreate()
        @Suppress("UNCHECKED_CAST")
        return (controller.get() as T).also { screens[it] = controller; AppHost.idle() }
    }

    /** The pupil leaves a screen opened with [next]. */
    fun leave(screen: Activity) {
        screens.remove(screen)!!.pause().stop().destroy()
        AppHost.idle()
    }

    /** A tap as a user makes it: the app drops a second tap within its debounce interval (on the real clock). */
    fun tap(view: View) {
        Thread.sleep((ClickDebounce.clickIntervalMillis + 1 - (ServerClock.now() - ClickDebounce.lastClickTime)).coerceAtLeast(0))
        view.performClick()
        AppHost.idle()
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** The text of the last toast (the app's toasts carry their own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).last()

    /** A call to the server as the signed-in pupil (with the app's own token): to read what it holds, or to do what an outside SDK would. */
    fun get(server: StubServer, path: String, json: String? = null, method: String = if (json == null) "GET" else "POST"): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).method(method, json?.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer " + AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
    }
}
