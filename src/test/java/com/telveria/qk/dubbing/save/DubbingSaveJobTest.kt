/*
 * Drives the save path end to end: the preview's save button must lead to
 * DubbingSaveSuccessActivity, which shows the clip name, the stars and the points. The id of the
 * saved work then drives a direct call to the server's detail endpoint. That call must return the
 * work's score and one take per sentence, each with a recording that can be downloaded. Last, the
 * copy button of the share dialog must put a link carrying that same id on the system clipboard.
 */
package com.telveria.qk.dubbing.save

import android.content.ClipboardManager
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.JsonParser
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.study.StudyJobs
import com.telveria.share.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** Saving a dubbing: the server keeps the pupil's recordings as a work, the success screen shows its score and points; the link is shared. */
@RunWith(RobolectricTestRunner::class)
class DubbingSaveJobTest {
    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun theSavedWorkIsStoredScoredAndShared() {
        val preview = DubbingHost.preview()
        DubbingHost.tap(preview.findViewById(R.id.tv_save))
        // The success screen is reached only through the activity the preview starts after the
        // save request.
        val saved = DubbingHost.next(preview, DubbingSaveSuccessActivity::class.java)
        assertEquals("Hello!", saved.findViewById<TextView>(R.id.tv_dubbing_name).text)
        assertEquals(5f, saved.findViewById<RatingBar>(R.id.srb_star).rating)
        assertEquals("+5", saved.findViewById<TextView>(R.id.tv_point_num).text)

        // The id is read from the activity's own result DTO, so the server lookup below checks the
        // very work this save created.
        val id = saved.saveResultDto!!.dubPerformId
        // Goes around the app's screens and reads the stored work as JSON, taking its data object.
        val work = JsonParser.parseString(StudyJobs.call(DubbingHost.server, "api/qk/dubperform/detail/$id")).asJsonObject["data"].asJsonObject
        assertEquals(5, work["performScore"].asInt)
        val takes = work["dubPerformItemVOList"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Hello! I'm Sam.", "Hi, Sam! I'm Amy."), takes.map { it["originText"].asString })
        // Each take's URL is fetched for real, and the body must be larger than 32 * 1600 = 51,200
        // bytes, so an empty recording fails.
        takes.forEach { assertTrue(URL(it["performItemUrl"].asString).readBytes().size > 32 * 1600) }

        DubbingHost.tap(saved.findViewById(R.id.tv_share))
        // The dialog is found as the only ShareDialog fragment, so a second open dialog would make
        // single() throw.
        val share = saved.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        DubbingHost.tap(share.requireView().findViewById(R.id.iv_share_copy))
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        // The copied text is the server's base URL, then the share path, then the work id as its
        // only query parameter.
        assertEquals("${DubbingHost.server.baseUrl()}xy/dubbing/dubbingshare?dubPerformId=$id", clip.getItemAt(0).text)
    }
}
