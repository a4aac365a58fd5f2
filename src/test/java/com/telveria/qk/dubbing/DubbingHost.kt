package com.telveria.qk.dubbing

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveria.base.service.dubbing.DubbingService
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.stub.server.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The dubbing jobs' host: a pupil who signed in on an earlier run starts the app to its main screen; what the phone
 * gives that Robolectric doesn't (a network type, a voice at the microphone, decoders for the clips' sound, media that
 * last as long as they are); and the screens the app opens.
 */
object DubbingHost {
    lateinit var server: StubServer
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()
    private var lastTap = 0L

    /** The media the app has opened for playing, in order. */
    val played = mutableListOf<String>()

    fun start(wifi: Boolean = true): StubServer {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000021")
        // an earlier run also loaded the profile, which keeps the user's id
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).id =
            call("api/admin/user/studentInfo")["data"].asJsonObject["sysUser"].asJsonObject["userId"].asString
        ShadowMediaPlayer.setMediaInfoProvider {
            val source = ReflectionHelpers.getField<String>(it, "dataSource")
            played.add(source)
            val file = File(Uri.parse(source).path ?: "")
            // the stand-in's media/<seconds>/<name>, the app's own WAV files
            ShadowMediaPlayer.MediaInfo(Regex("/media/(\\d+)/").find(source)?.groupValues?.get(1)?.toInt()?.times(1000)
                ?: if (file.isFile) ((file.length() - 44) / 32).toInt() else 2000, 0)
        }
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        AppHost.launch(MainActivity::class.java)
        return server
    }

    fun userId(): String = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).id

    /** The pupil speaks (a tone) into the microphone, or is silent. */
    fun voice(on: Boolean) {
        if (!on) return ShadowAudioRecord.clearSource()
        var n = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                val samples = ByteBuffer.wrap(audioData, offsetInBytes, sizeInBytes).order(ByteOrder.LITTLE_ENDIAN)
                repeat(sizeInBytes / 2) { samples.putShort((4000 * Math.sin(n++ * 0.1)).toInt().toShort()) }
                return sizeInBytes
            }
        })
    }

    /**
     * A phone's media decoders read the sound track of a clip's video and background (the stand-in serves them as
     * 16 kHz mono WAV), also once the app has copied it into its cache.
     */
    fun decodes(originId: Long) {
        val detail = call("api/qk/duborigin/detail/$originId")["data"].asJsonObject
        for (url in listOf(detail["originUrl"].asString, detail["bgAudioUrl"].asString)) {
            val wav = download(url)
            val pcm = wav.copyOfRange(44, wav.size)
            val format = MediaFormat.createAudioFormat("audio/raw", 16000, 1)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), format, pcm)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(DubbingRouter().onComplete(), "${url.hashCode()}.aac").path), format, pcm)
        }
    }

    /** The pupil's call to the stand-in backend, as the app makes it. */
    fun call(path: String, body: RequestBody? = null): JsonObject {
        val token = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        return JsonParser.parseString(http.newCall((if (body == null) request else request.post(body)).build()).execute().body!!.string()).asJsonObject
    }

    fun download(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /** Works the pupil made on earlier runs: each sentence of the clip recorded in full (uploaded, scored), then saved. */
    fun madeWorks(originId: Long, count: Int) {
        val sentences = call("api/qk/duborigin/detail/$originId")["data"].asJsonObject["dubOriginItemList"].asJsonArray.map { it.asJsonObject }
        repeat(count) {
            val items = sentences.map { sentence ->
                val wav = wav((sentence["endSecond"].asInt - sentence["startSecond"].asInt) * 1000)
                val url = call("api/file/file/oss/qk/2", MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "take.wav", wav.toRequestBody("audio/wav".toMediaType())).build())["data"].asJsonObject["url"].asString
                call("api/qk/dubperform/giveScore", """{"text":"${sentence["originText"].asString}","url":"$url"}""".toRequestBody(json))
                """{"dubOriginId":$originId,"dubOriginItemId":${sentence["dubOriginItemId"].asInt},"performItemUrl":"$url"}"""
            }
            call("api/qk/dubperform", """{"contentId":0,"dubOriginId":$originId,"performScore":0,"performUrl":"","dubPerformItemVOList":[${items.joinToString(",")}]}""".toRequestBody(json))
        }
    }

    /** A WAV (16 kHz mono 16-bit) of a voice: a tone of the given length. */
    fun wav(millis: Int): ByteArray {
        val out = ByteBuffer.allocate(44 + millis * 32).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + millis * 32).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(millis * 32)
        repeat(millis * 16) { out.putShort((4000 * Math.sin(it * 0.1)).toInt().toShort()) }
        return out.array()
    }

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

    private fun <T : Activity> follow(screen: Class<T>, intent: Intent?): T {
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get().also { AppHost.idle() }
    }

    /** A tap as a user makes it: after a look at the screen, and not within a second of the last one. */
    fun tap(view: View) {
        AppHost.idle(1)
        Thread.sleep((lastTap + 1100 - System.currentTimeMillis()).coerceAtLeast(0))
        view.performClick()
        lastTap = System.currentTimeMillis()
        AppHost.idle()
    }

    /** The text of the last toast (the app's toast view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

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
        val list = dubbing.findViewById<RecyclerView>(R.id.rv_dubbing)
        tap(row(list, R.id.tv_length, number).findViewById(R.id.iv_start_mic))
        AppHost.waitFor { dubbing.findViewById<View>(R.id.tv_dubbing_config).isEnabled }
    }

    /** From the clip's detail, the pupil dubs every sentence of clip 2 and is ready to preview. */
    fun dubClip2(): DubbingActivity {
        decodes(2)
        voice(true)
        val detail = open(DubbingDetailyActivity::class.java) { it.showDubbingDetaily(null, 502, 2) }
        AppHost.waitFor { detail.findViewById<View>(R.id.tv_btn_start_dubbing) != null }
        tap(detail.findViewById(R.id.tv_btn_start_dubbing))
        val dubbing = next(detail, DubbingActivity::class.java)
        record(dubbing, "1/2")
        tap(dubbing.findViewById(R.id.tv_dubbing_config))
        record(dubbing, "2/2")
        return dubbing
    }
}
