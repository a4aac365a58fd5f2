package com.telveria.qk.dubbing.preview

import android.net.Uri
import android.widget.RatingBar
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.dubbing.DubbingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The preview of a dubbed clip: its stars and word, the pupil's whole dubbing as one track over the clip, re-recording. */
@RunWith(RobolectricTestRunner::class)
class DubbingPreviewJobTest {
    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun thePreviewPlaysTheWholeDubbing() {
        val preview = DubbingHost.preview()
        assertEquals("Excellent！", preview.findViewById<TextView>(R.id.tv_result).text)
        assertEquals(5f, preview.findViewById<RatingBar>(R.id.srb_star).rating)
        // both takes, mixed with the background, stand in their sentences' place: about the clip's 4 seconds
        assertTrue(File(Uri.parse(preview.stitchedAudio).path!!).length() / 32 in 3600..4200)

        DubbingHost.played.clear()
        DubbingHost.tap(preview.findViewById(R.id.iv_center_start))
        // Playing the preview opens the single stitched file, not the separate takes.
        AppHost.waitFor { preview.stitchedAudio in DubbingHost.played }

        DubbingHost.tap(preview.findViewById(R.id.tv_re_record))
        // Re-recording starts the dubbing screen again.
        assertEquals(DubbingActivity::class.java.name, shadowOf(preview).nextStartedActivity.component?.className)
    }
}
