/*
 * Opens a parents' service page and has its JavaScript bridge call binding. A fake provider under
 * the WeChat SDK's authority records the request the app sends, and the test checks it. The test
 * then plays WeChat's reply: a ShowMessageFromWX request goes back to the app through
 * MMessageActV2. The activity start it records is built as WXEntryActivity. The test waits until
 * the StubServer holds one wechatSubscribe report for the user. setUp has to install the fake
 * WeChat package and provider before the test body runs, and tearDown stops the server.
 */
package com.telveria.qk.wxapi

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.stub.server.reports
import com.telveria.web.WebPages
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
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
import org.robolectric.shadows.ShadowContentResolver

/** Binding WeChat notices from a page: the app asks WeChat for the server's template, and WeChat's answer comes back through WXEntryActivity to the server. */
@RunWith(RobolectricTestRunner::class)
class WeChatJobTest {
    private lateinit var server: StubServer
    /**
     * The same number signs in and later selects whose reports are read, so both uses must stay
     * equal.
     */
    private val phone = "13900000134"

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, phone)
        // Makes a package named com.tencent.mm appear installed to the app under test.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Kotlin runs the weChat property initializer in the constructor, before @Before runs, so
        // the provider registered here is already built.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", weChat)
    }

    @After
    fun tearDown() = server.stop()

    /** WeChat's side of the SDK: the requests the app's SDK hands it. */
    private val weChat = object : ContentProvider() {
        // Each entry is the query URI's last path segment followed by the selection arguments in
        // order; the test expects exactly one entry.
        val requests = ArrayList<List<String?>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
            requests.add(listOf(uri.lastPathSegment) + (args?.toList() ?: emptyList()))
            // A null cursor gives the caller no rows; only the recorded arguments matter here.
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun subscribeConsentReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val page = WebPages.open("xy/mine/serveparents")
        // Calls the page's exported binding function with an empty argument, as page script would.
        WebPages.webFn(page).webJSExportAs("binding", "")
        WebPages.settle { weChat.requests.isNotEmpty() }
        // The request names the web view open type, then the app id, "1", scene 1000, template
        // xy-study-reminder and reserved xy.
        assertEquals(listOf("openTypeWebview", "YOUR_WECHAT_APP_ID", "1", "1000", "xy-study-reminder", "xy"), weChat.requests.single())

        val answer = ShowMessageFromWX.Req().apply {
            message = WXMediaMessage().apply {
                // The reply echoes scene 1000, the template and reserved xy from the request
                // checked above; its openid and action are what the server report must carry.
                messageExt = "weixin://subscribe?wx_internal_resptype=subscribemessage&ret=0&openid=wx-open-134" +
                    "&template_id=xy-study-reminder&scene=1000&action=confirm&reserved=xy"
            }
        }
        // Addressed to the app's own package; the bundle holds the serialized request plus a token
        // key.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendreq"
            bundle = Bundle().apply { answer.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // Robolectric only records the activity start, so the captured intent is fed to
        // WXEntryActivity by hand, and create() runs its handling.
        val callback = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertTrue(callback.isFinishing)
        WebPages.settle { server.reports(phone, "wechatSubscribe").isNotEmpty() }
        // Exactly one such report must exist, and it pairs the reply's open id with its action.
        assertEquals("wx-open-134" to "confirm", server.reports(phone, "wechatSubscribe").single().let { it["openId"] to it["action"] })
    }
}
