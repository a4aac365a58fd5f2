package com.telveria.qk.dubbing

import android.app.Activity
import android.content.Intent
import android.media.AudioRecord
import android.media.MediaFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.lib_base.ext.ClickDebounce
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import com.telveria.qk.dubbing.preview.PreviewDubbingActivity
import com.telveria.qk.exe.ui.dubbing.DubbingChapterActivity
import com.telveria.qk.study.StudyJobs
import com.telveria.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The dubbing jobs' host: a pupil who signed in on an earlier run starts the app to a dubbing clip; what the phone gives
 * that Robolectric doesn't (a voice at the microphone, decoders for the clip's sound); and the screens the app opens.
 */
object DubbingHost {
    lateinit var server: StubServer
    /**
     * The controller of the screen last opened through follow. While it is null, AppHost.shown is
     * the screen to pause.
     */
    private var shown: ActivityController<out Activity>? = null

    /** The media the app has opened for playing, in order. */
    val played = CopyOnWriteArrayList<String>()

    /** The app starts to the Study tab, its dubbing shortcut lists the chapters, and a chapter opens its clip's detail. */
    fun start(): DubbingDetailyActivity {
        server = AppHost.start()
        // Every MediaPlayer reports its source here and is told the medium lasts 4000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider {
            // Reads the string the DataSource was built from, so tests can match it against URLs
            // and file paths.
            played.add(ReflectionHelpers.getField(it, "dataSource"))
            ShadowMediaPlayer.MediaInfo(4000, 0)
        }
        StudyJobs.shortcut(StudyJobs.openStudy(server, "13900000021"), com.telveria.qk.study.R.id.tv_study_item_header_mic)
        val chapters = AppHost.launch(DubbingChapterActivity::class.java)
        AppHost.waitFor { StudyJobs.lessons(chapters.findViewById(R.id.rv_chapter)).isNotEmpty() }
        StudyJobs.lessons(chapters.findViewById(R.id.rv_chapter)).single().performClick()
        return opened(DubbingDetailyActivity::class.java)
    }

    /** The pupil speaks into the microphone (which, until then, hears nothing), for the first [millis] of each take. */
    fun voice(millis: Long = Long.MAX_VALUE) {
        // Keyed by AudioRecord so each take has its own start. The first ask for a take's source
        // records that start.
        val begun = ConcurrentHashMap<AudioRecord, Long>()
        ShadowAudioRecord.setSourceProvider { take ->
            val voiced = (System.nanoTime() - begun.getOrPut(take) { System.nanoTime() }) / 1_000_000 < millis
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    // Any non-zero byte is sound; all zeros is the silence the app refuses. With
                    // voice(300), reads in a take's first 300 ms get 40 and later ones get 0.
                    audioData.fill(if (voiced) 40 else 0, offsetInBytes, offsetInBytes + sizeInBytes)
                    return sizeInBytes
                }
            }
        }
    }

    /** A phone's decoders read the sound of the clip's video and background (WAV), also from the app's cache. */
    private fun decodes() {
        for (url in listOf("media/4/dub-1-origin.wav", "media/4/dub-1-bg.wav").map { server.baseUrl() + it }) {
            // Drops the 44-byte header of a canonical WAV file, so the tracks hold PCM samples
            // only.
            val pcm = URL(url).readBytes().let { it.copyOfRange(44, it.size) }
            val format = MediaFormat.createAudioFormat("audio/raw", 16000, 1)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(url), format, pcm)
            // The same samples are registered under the cache file named from the URL's hashCode.
            // The app then decodes the same sound whether it reads the URL or its cached copy.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(File(DubbingRouter().onComplete(), "${url.hashCode()}.aac").path), format, pcm)
        }
    }

    /** Opens the screen the app started through its application. */
    fun <T : Activity> opened(screen: Class<T>) = follow(screen, StudyJobs.nextIntent())

    /** Opens the screen an activity started. */
    fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        var intent: Intent? = null
        // anything else asked of Android on the way is passed over
        AppHost.waitFor {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        return follow(screen, intent)
    }

    /** As Android does: the screen shown pauses, the next one shows, the former stops (and goes if it finished). */
    private fun <T : Activity> follow(screen: Class<T>, intent: Intent?): T {
        // Fails at once if the app started a different screen or none. In that case the intent is
        // null.
        assertEquals(screen.name, intent?.component?.className)
        val former = (shown ?: AppHost.shown)?.pause()
        shown = Robolectric.buildActivity(screen, intent).setup()
        // Only a former screen that is finishing is destroyed; one left behind stays stopped, as
        // in a back stack.
        former?.stop()?.let { if (it.get().isFinishing) it.destroy() }
        AppHost.idle()
        @Suppress("UNCHECKED_CAST")
        return shown!!.get() as T
    }

    /** A tap as a user makes it: after a look at the screen, not right after the last one. */
    fun tap(view: View) {
        // One frame passes first, so a view shown only just now is laid out before the tap.
        AppHost.idle(1)
        // Zeroed so the debounce does not swallow a tap that comes soon after the previous one.
        ClickDebounce.lastClickTime = 0
        view.performClick()
        AppHost.idle()
    }

    /** The text of one view in each row of a list, scrolling through it as a user would. */
    fun column(list: RecyclerView, id: Int): List<String> = (0 until list.adapter!!.itemCount).mapNotNull {
        // Scrolling makes the RecyclerView bind the row. A row that still has no holder, or lacks
        // the view, gives null and is dropped.
        list.scrollToPosition(it)
        AppHost.idle()
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** The row of a list that shows the text in the view with this id, scrolled to. */
    fun row(list: RecyclerView, id: Int, text: String): View {
        var row: View? = null
        AppHost.waitFor {
            // The whole list is scanned again on each round of the wait, since rows may still be
            // arriving from the server.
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
        // The go-on button is enabled only once the take has been accepted.
        AppHost.waitFor { dubbing.findViewById<View>(R.id.tv_dubbing_config).isEnabled }
    }

    /** From the clip's detail the pupil starts dubbing it. */
    fun dubbing(): DubbingActivity {
        val detail = start()
        // Needs server, which is assigned inside start(), so this must come after it.
        decodes()
        AppHost.waitFor { detail.findViewById<View>(R.id.tv_btn_start_dubbing) != null }
        tap(detail.findViewById(R.id.tv_btn_start_dubbing))
        return next(detail, DubbingActivity::class.java)
    }

    /** The pupil dubs both sentences of the clip and goes on to the preview. */
    fun preview(): PreviewDubbingActivity {
        val dubbing = dubbing()
        // The microphone hears nothing until now, so without this both takes would be refused as
        // silent.
        voice()
        record(dubbing, "1/2")
        tap(dubbing.findViewById(R.id.tv_dubbing_config))
        record(dubbing, "2/2")
        tap(dubbing.findViewById(R.id.tv_dubbing_config))
        return next(dubbing, PreviewDubbingActivity::class.java)
    }
}
