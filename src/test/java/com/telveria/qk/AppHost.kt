package com.telveria.qk

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonParser
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.stub.server.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * What the host gives the app before it starts: the stand-in backend on this machine, the app's api_host setting
 * pointing at it, and sounds that play for a second (Robolectric has no media decoder).
 */
object AppHost {
    /**
     * One client for signedIn's direct calls to the server, apart from the app's own networking.
     */
    private val http = OkHttpClient()
    /** The screen that [launch] opened last, and the one that finished on its way to the next. */
    var shown: ActivityController<out Activity>? = null
        private set
    private var finished: ActivityController<out Activity>? = null

    fun start(): StubServer {
        // Port 0 takes any free port; baseUrl() reports the one chosen.
        val server = StubServer.start(0)
        // The app takes its server address from this setting, so it is written before anything
        // starts.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setApiHost(server.baseUrl())
        host()
        return server
    }

    /** What Android does before the app runs and Robolectric doesn't: the manifest's start-up provider. */
    fun host() {
        // Default length for every sound: 1000 ms. Tests that need longer media set their own.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.telveria.qk.androidx-startup")
    }

    /** Runs what is due on the main thread, then lets the clock run for [seconds]. */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        if (seconds > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /**
     * Opens [screen] as Android would: what the app has already posted to the main thread (its own start) runs first,
     * and a screen that finished on the way here is stopped and destroyed once this one shows.
     */
    fun <T : Activity> launch(screen: Class<T>): T {
        idle()
        val opened = Robolectric.buildActivity(screen).setup()
        // The previous screen is stopped and destroyed only after the new one is set up.
        finished?.stop()?.destroy()
        finished = null
        shown = opened
        // This idle runs what the new screen posted while being set up.
        return opened.get().also { idle() }
    }

    /**
     * The screen the app asks to open next, waiting for it a while (start-up counts down on the real clock). The
     * launched screen, if it finished on the way, pauses.
     */
    fun nextScreen(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // runCatching makes a time-out return null instead of failing, so a start that opens
        // nothing can be asserted.
        runCatching { waitFor { app.peekNextStartedActivity() != null } }
        // Only a finishing screen is paused and kept; the next launch stops and destroys it.
        finished = shown?.takeIf { it.get().isFinishing }?.pause()
        return app.nextStartedActivity?.component?.className
    }

    /**
     * Lets the app run until [done]: the main thread and the clock go on while the network, the database and the
     * app's one-second ticker (which counts on the real clock) work on their own threads.
     */
    fun waitFor(done: () -> Boolean) {
        // 200 rounds of 250 ms give 50 s on the main-thread clock and at least 12 s of real sleep
        // for the other threads.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(60)
        }
        throw AssertionError("timed out")
    }

    /** A user who signed in on an earlier run: registered by SMS code on the server, its tokens kept by the app. */
    fun signedIn(server: StubServer, mobile: String) {
        fun call(request: Request) = JsonParser.parseString(http.newCall(request).execute().body!!.string()).asJsonObject
        // The sent SMS code is read from the msg field.
        val code = call(Request.Builder().url("${server.baseUrl()}api/admin/mobile/sendMobile/common?mobile=$mobile&randomStr=&code=").build())["msg"].asString
        val tokens = call(Request.Builder().url("${server.baseUrl()}api/admin/user/registerAndLogin?mobile=$mobile&code=$code")
            .post("{}".toRequestBody("application/json".toMediaType())).build())["data"].asJsonObject
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).apply {
            accessToken = tokens["token"].asString
            refreshToken = tokens["refreshToken"].asString
            phone = mobile
            isLogin = true
            // Marks the agreement as accepted, so the start screen skips it.
            isShowPrivacy = true
        }
    }
}
