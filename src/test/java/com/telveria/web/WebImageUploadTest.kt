/*
 * Runs the page's jsCallDi bridge with an imageUpload request and follows what comes after it:
 * ImageUploadDialog, its album button, ImageSelectedActivity, a picked file, and the result handed
 * back to the page. Robolectric launches no activity itself. Each started intent is therefore
 * captured, and its activity is built or its result delivered by hand, in the order the app would
 * see them. The test passes once the WebView's last loaded URL calls the page's callback with an
 * address on the StubServer.
 */
package com.telveria.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.dialog.ImageUploadDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A page asks for pictures: the user picks one from the album, the app uploads it and hands the page its address. */
@RunWith(RobolectricTestRunner::class)
class WebImageUploadTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000140")
        // Storage read permission is already held when the album flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickedImageIsUploadedForThePage() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val page = WebPages.open("xy/mine/invitation")
        // cb names the script to run with the result; as the final check shows, its {} argument
        // ends up as an array of URLs.
        WebPages.webFn(page).webJSExportAs("jsCallDi", """{"type":"imageUpload","cb":"onImages({})"}""")
        WebPages.settle { page.supportFragmentManager.fragments.any { it is ImageUploadDialog && it.view != null } }
        page.supportFragmentManager.fragments.filterIsInstance<ImageUploadDialog>().single()
            .requireView().findViewById<View>(R.id.tv_modify_avatar_album).performClick()
        // The condition is always true, so this only gives queued work one settle pass before the
        // started intent is read.
        WebPages.settle { true }
        val choose = shadowOf(app).nextStartedActivity
        // choose is kept because the page's result must later be delivered against this same
        // intent.
        val album = Robolectric.buildActivity(ImageSelectedActivity::class.java, choose).setup().get()
        // Waits until the album screen has itself asked for an activity result, the request
        // answered below.
        WebPages.settle { shadowOf(album).peekNextStartedActivityForResult() != null }
        val photo = File(app.cacheDir, "photo.png").apply {
            // A real 40×30 PNG in the cache dir, so what is picked and uploaded is a decodable
            // image.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answers the album's own request with the file's URI, matched by the intent it started.
        shadowOf(album).receiveResult(shadowOf(album).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        album.binding.submitText.performClick()
        assertTrue(album.isFinishing)
        // Hands the album's result back to the page under the original choose intent, as a
        // finished album would.
        shadowOf(page).receiveResult(choose, Activity.RESULT_OK, shadowOf(album).resultIntent)

        val web = shadowOf(page.getWebView().view as android.webkit.WebView)
        WebPages.settle { web.lastLoadedUrl.startsWith("javascript:onImages([") }
        // The first URL must lie under the StubServer's files/ path; the message shows the actual
        // URL on failure.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:onImages([\"${server.baseUrl()}files/"))
    }
}
