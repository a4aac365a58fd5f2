package com.telveria.qk.dubbing

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveria.base.service.dubbing.DubbingService
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.ClickDebounce
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.qk.dubbing.preview.PreviewDubbingActivity
import com.telveria.stub.server.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL

/**
 * The dubbing jobs' host: a pupil who signed in on an earlier run starts the app to its main screen; what the phone
 * gives that Robolectric doesn't (a voice at the microphone, decoders for the clips' sound); and the screens the app opens.
 */
object DubbingHost {
    lateinit var server: StubServer
    private val http = OkHttpClient()
    private var shown: ActivityController<out Activity>? = null

    /** The media the app has opened for playing, in order. */
    val played = mutableListOf<String>()

    /** The app starts to its main screen, which loads the pupil's profile; media play for as long as the longest clip. */
    fun start() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000021")
        ShadowMediaPlayer.setMediaInfoProvider {
            played.add(ReflectionHelpers.getField(it, "dataSource"))
            ShadowMediaPlayer.MediaInfo(6000, 0)
        }
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        AppHost.launch(MainActivity::class.java)
        AppHost.waitFor { AppPrefs.getInstance(RuntimeEnvironment.getApplication()).id.isNotEmpty() }
    }

    /** The pupil speaks into the microphone (which, until then, hears nothing). */
    fun voice() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            audioData.fill(40, offsetInBytes, offsetInBytes + sizeInBytes)
            return sizeInBytes
        }
    })

    /** A phone's decoders read the sound of clip 2's video and background (WAV), also from the app's cache. */
    private fun decodes() {
        for (url in listOf("media/4/dub-2-origin.wav", "media/4/dub-2-bg.wav").map { server.baseUrl() + it }) {
            val pcm = download(url).let { it.copyOfRange(44, it.size) }
            val format = MediaFormat.createAudioFormat("audio/raw", 16000, 1)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), format, pcm)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(DubbingRouter().onComplete(), "${url.hashCode()}.aac").path), format, pcm)
        }
    }

    /** The pupil's call to the stand-in backend, as the app makes it. */
    fun call(path: String, json: String? = null): JsonObject {
        val token = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        return JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    fun download(url: String) = URL(url).readBytes()

    /** Asks the app's dubbing router (as the dubbing chapters do) and opens the screen it starts. */
    fun <T : Activity> open(screen: Class<T>, ask: (DubbingService) -> Unit): T {
        ask(EntryPointHolder.entryPoint.getDubbingService())
        return follow(screen, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Opens the screen an activity started. */
    fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        AppHost.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return follow(screen, shadowOf(from).nextStartedActivity)
    }

    /** As Android does: the screen shown pauses, the next one shows, the former stops (and goes if it finished). */
    private fun <T : Activity> follow(screen: Class<T>, intent: Intent?): T {
        assertEquals(screen.name, intent?.component?.className)
        val former = (shown ?: AppHost.shown)?.pause()
        shown = Robolectric.buildActivity(screen, intent).setup()
        former?.stop()?.let { if (it.get().isFinishing) it.destroy() }
        AppHost.idle()
        @Suppress("UNCHECKED_CAST")
        return shown!!.get() as T
    }

    /** A tap as a user makes it: after a look at the screen, not right after the last one. */
    fun tap(view: View) {
        AppHost.idle(1)
        ClickDebounce.lastClickTime = 0
        view.performClick()
        AppHost.idle()
    }

    /** The text of one view in each row of a list, scrolling through it as a user would. */
    fun column(list: RecyclerView, id: Int): List<String> = (0 until list.adapter!!.itemCount).mapNotNull {
        list.scrollToPosition(it)
        AppHost.idle()
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** The row of a list that shows the text in the view with this id, scrolled to. */
    fun row(list: RecyclerView, id: Int, text: String): View {
        var row: View? = null
        AppHost.waitFor {
            row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull {
                list.scrollToPosition(it)
                AppHost.idle()
                list.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.findViewById<TextView>(id)?.text == text }
            }
            row != null
        }
        return row!!
    }

    /** Records a sentence (the current one) and waits until the button to go on is enabled. */
    fun record(dubbing: DubbingActivity, number: String) {
        tap(row(dubbing.findViewById(R.id.rv_dubbing), R.id.tv_length, number).findViewById(R.id.iv_start_mic))
        AppHost.waitFor { dubbing.findViewById<View>(R.id.tv_dubbing_config).isEnabled }
    }

    /** From clip 2's detail the pupil starts dubbing it. */
    fun dubbing(): DubbingActivity {
        decodes()
        val detail = open(DubbingDetailyActivity::class.java) { it.showDubbingDetaily(null, 502, 2) }
        AppHost.waitFor { detail.findViewById<View>(R.id.tv_btn_start_dubbing) != null }
        tap(detail.findViewById(R.id.tv_btn_start_dubbing))
        return next(detail, DubbingActivity::class.java)
    }

    /** The pupil dubs both sentences of clip 2 and goes on to the preview. */
    fun preview(): PreviewDubbingActivity {
        val dubbing = dubbing()
        voice()
        record(dubbing, "1/2")
        tap(dubbing.findViewById(R.id.tv_dubbing_config))
        record(dubbing, "2/2")
        tap(dubbing.findViewById(R.id.tv_dubbing_config))
        return next(dubbing, PreviewDubbingActivity::class.java)
    }
}
