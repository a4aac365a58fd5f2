/*
 * One long job test of the web screen on a single page. After sign-in and start-up it opens a
 * backend page, checks the token script sent after onPageFinished and the title from
 * onReceivedTitle. It then sends one bridge call after another and checks each effect: toast,
 * toolbar, screen flag, dialogs, started screens, closing, a reported track event and the return
 * to login. The calls share one page and one started-activity queue, so their order matters.
 */
package com.telveria.web

import android.view.View
import android.view.WindowManager
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.player.ui.PlayerActivity
import com.telveria.qk.AppHost
import com.telveria.qk.account.login.LoginActivity
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivity
import com.telveria.qk.withdraw.ui.WithdrawActivity
import com.telveria.share.ShareDialog
import com.telveria.stub.server.StubServer
import com.telveria.stub.server.reports
import com.telveria.web.dialog.ImageUploadDialog
import com.telveria.web.dialog.WebDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A web page of the backend gets the token when it has loaded, and what it asks of the app through window.webFn happens. */
@RunWith(RobolectricTestRunner::class)
class WebJobTest {
    private lateinit var server: StubServer

    /**
     * Each test gets a fresh server and a signed-in pupil.
     */
    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000131")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pageGetsTheTokenAndItsActionsReachTheApp() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val page = WebPages.open("xy/mine/studyrecord")
        val view = page.getWebView()
        val web = shadowOf(view.view as android.webkit.WebView)
        // The screen appends client=android to the address it loads.
        assertEquals(server.baseUrl() + "xy/mine/studyrecord?client=android", WebPages.url)
        // Called by hand, since Robolectric's WebView loads no page and fires no callbacks.
        view.webViewClient.onPageFinished(view, WebPages.url)
        val token = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken
        // The app info goes in as a javascript: URL loaded on the view, with the stored token
        // inside.
        assertEquals("javascript:setAppInfo&&setAppInfo('{\"xyAppType\":\"android\",\"token\":\"$token\"}')", web.lastLoadedUrl)
        view.webChromeClient.onReceivedTitle(view, "学习记录")
        assertEquals("学习记录", page.binding.toolbar.tvToolbarTitle.text)

        val webFn = WebPages.webFn(page)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each call runs the main looper once through settle before the next check.
        fun call(key: String, data: String) {
            webFn.webJSExportAs(key, data)
            WebPages.settle { true }
        }
        // Dialogs are compared by simple class name.
        fun dialogs() = page.supportFragmentManager.fragments.map { it.javaClass.simpleName }

        call("toast", "已收藏")
        assertEquals("已收藏", WebPages.lastToast())
        call("initToolbar", """{"isShow":true,"title":{"text":"我的收藏"}}""")
        assertEquals("我的收藏", page.binding.toolbar.tvToolbarTitle.text)
        // "0" hides the toolbar.
        call("showToolBar", "0")
        assertEquals(View.GONE, page.binding.toolbar.clToolbar.visibility)
        call("keep_screen_on", "true")
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        call("blockCloseShowDialog", """{"msg":"还没有提交，确定离开吗？","confirmText":"离开"}""")
        // With a close block set, back shows a WebDialog instead of finishing the page.
        page.onBackPressed()
        WebPages.settle { WebDialog::class.java.simpleName in dialogs() }
        assertFalse(page.isFinishing)
        call("showDialog", """{"msg":"确定删除吗？","confirmText":"删除","cancelText":"取消","canDismiss":true}""")
        call("jsCallDi", """{"type":"imageUpload","cb":"onImages({})"}""")
        call("showShareDialog", """{"url":"${server.baseUrl()}xy/home/course/pratice/share/7?praticeType=2","title":"练习成绩"}""")
        // All three dialogs must be present at once.
        assertTrue(dialogs().containsAll(listOf(WebDialog::class.java, ImageUploadDialog::class.java, ShareDialog::class.java).map { it.simpleName }))

        call("getVideoInfo", """{"id":5001,"resourceUrl":"${server.baseUrl()}video/5001.mp4","videoTitle":"认识数字","contentId":5001,"quizId":-1,"interactQuizId":301}""")
        // nextStartedActivity pops the queue, so each read must follow the call that started it.
        assertEquals(PlayerActivity::class.java.name, app.nextStartedActivity.component?.className)
        call("withdraw", """{"amount":"1.50","ids":[3,4]}""")
        assertEquals(WithdrawActivity::class.java.name, app.nextStartedActivity.component?.className)
        call("turnNative", "qk://dubbingworks?userId=1")
        assertEquals(DubbingWorksActivity::class.java.name, page.packageManager.resolveActivity(app.nextStartedActivity, 0)?.activityInfo?.name)
        call("openModule", "xy/reward/index")
        app.nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertEquals("xy/reward/index" to "_stack_1", it.getStringExtra("url") to it.getStringExtra("stack"))
        }
        // Its report is sent off the main thread and checked only after the page is closed.
        call("track", """{"pageName":"studyrecord"}""")
        call("backCloseModule", "")
        call("closeModule", "")
        assertTrue(page.isFinishing)
        // Robolectric does not destroy a finished activity by itself, so the controller does it.
        WebPages.shown.pause().stop().destroy()
        // Polls up to about 4 seconds for the report to reach the server.
        WebPages.settle { server.reports("13900000131", "studyEvent").isNotEmpty() }
        assertEquals("""{"pageName":"studyrecord"}""", server.reports("13900000131", "studyEvent").single()["body"].toString())
        // the page asked for its module's close when it closes: its page is told so
        assertEquals(true, web.lastEvaluatedJavascript?.contains("closeTopPage()"))
        // Sent on the bridge of the destroyed page; it still starts LoginActivity and ends the
        // login.
        call("returnToLogin", "")
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertFalse(AppPrefs.getInstance(RuntimeEnvironment.getApplication()).isLogin)
    }
}
