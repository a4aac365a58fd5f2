package com.telveria.qk.account

import android.app.Activity
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveria.lib_base.ext.ClickDebounce
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.start.AgreementDialog
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.qk.account.login.LoginActivity
import com.telveria.stub.server.StubServer
import com.telveria.ykt.captcha.BlockPuzzleDialog
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Base64
import javax.imageio.ImageIO

/** What the account job tests do as the user (and, for an earlier visit, straight over HTTP to the stand-in). */
object AccountJobs {
    /**
     * One client serves every direct call the tests make.
     */
    private val http = OkHttpClient()

    /**
     * Adds the bearer header only for a non-null token, and mutates the caller's builder. A
     * missing body fails at !!, and a body that is not a JSON object throws.
     */
    fun call(request: Request.Builder, token: String? = null): JsonObject {
        token?.let { request.header("Authorization", "Bearer $it") }
        return JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    fun sendCode(server: StubServer, phone: String) =
        call(Request.Builder().url("${server.baseUrl()}api/admin/mobile/sendMobile/common?mobile=$phone&randomStr=&code="))

    private val json = "application/json".toMediaType()

    private fun setPassword(server: StubServer, token: String, password: String) = call(
        Request.Builder().url("${server.baseUrl()}api/admin/user/update/password/noPassword")
            .put("{\"password\":\"$password\"}".toRequestBody(json)), token)

    /** A user who registered on an earlier visit (and set [password]). */
    fun registered(server: StubServer, phone: String, password: String? = null) {
        sendCode(server, phone)
        // Registers with the code sent just above and takes the token from data.token of the
        // reply.
        val token = call(Request.Builder().url("${server.baseUrl()}api/admin/user/registerAndLogin?mobile=$phone&code=${server.sentSmsCode(phone)}")
            .post("{}".toRequestBody(json)))["data"].asJsonObject["token"].asString
        // Without [password], the user exists with no password set.
        password?.let { setPassword(server, token, it) }
    }

    /** True when the server takes the password for the phone (the OAuth password grant, as the app's client). */
    fun passwordWorks(server: StubServer, phone: String, password: String) = http.newCall(
        Request.Builder().url("${server.baseUrl()}api/auth/oauth/token").header("Authorization", Credentials.basic("xyandroid", "ykt"))
            .post(FormBody.Builder().add("grant_type", "password").add("username", phone).add("password", password).build()).build()
    ).execute().use { it.code == 200 }

    /** A signed-in user (see [AppHost.signedIn]) who has set [password]. */
    fun signedIn(server: StubServer, phone: String, password: String? = null) {
        AppHost.signedIn(server, phone)
        // Uses the token that AppHost.signedIn left in AppPrefs.
        password?.let { setPassword(server, AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken, it) }
    }

    /** Opens the screen the app asked for last (an account screen may be internal to its package). */
    @Suppress("UNCHECKED_CAST")
    fun next(): FragmentActivity = AppHost.launch(Class.forName(AppHost.nextScreen()!!) as Class<FragmentActivity>)

    /** First start: the privacy agreement, agreed to, leads to the login screen. */
    fun loginScreen(): LoginActivity {
        val start = AppHost.launch(StartUpActivity::class.java)
        // single() fails when the agreement dialog is missing or shown twice.
        start.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single().requireView()
            .findViewById<TextView>(com.telveria.main.R.id.tv_dialog_agreement_btn_confirm).performClick()
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
        // Checked here so the login screen is known to be the only screen left.
        assertTrue(start.isFinishing) // back from the login screen leaves the app
        return login()
    }

    /** The login screen, its agreement box ticked. */
    fun login(): LoginActivity = AppHost.launch(LoginActivity::class.java).also { it.press(R.id.tv_agreement) }

    /** A view of the open dialog fragment with the tag. */
    fun <T : android.view.View> FragmentActivity.dialogView(tag: String, id: Int): T =
        supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    fun <T : android.view.View> Activity.view(id: Int): T = findViewById<T>(id)

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** A tap on an enabled view; the user's taps are further apart than the app's one-second guard against double taps. */
    fun Activity.press(id: Int) {
        // Resetting the shared click time lets back-to-back presses in a test all register.
        ClickDebounce.lastClickTime = 0
        // If the view is disabled, the failure message names its resource entry.
        assertTrue(resources.getResourceEntryName(id), view<TextView>(id).isEnabled)
        view<TextView>(id).performClick()
        // Runs the click's queued work before the next step.
        AppHost.idle()
    }

    /** The text of the last toast (the app's toasts put it in @android:id/message). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast: Toast ->
        toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Depth-first over every level, each fragment before its children.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    fun FragmentActivity.captcha(): BlockPuzzleDialog? =
        supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<BlockPuzzleDialog>().firstOrNull { it.isAdded }

    /** Drags the slider of the open captcha [off] pixels past the gap in its picture and lets go. */
    fun FragmentActivity.dragCaptcha(off: Int = 0): BlockPuzzleDialog {
        val dialog = captcha()!!
        // The picture arrives from the server after the dialog opens.
        AppHost.waitFor { dialog.originalImage.isNotEmpty() }
        val picture = ImageIO.read(Base64.getDecoder().decode(dialog.originalImage).inputStream())
        // The gap is the first column holding a pure-white pixel, with alpha masked off. If column
        // 120 is the first, progress becomes 120 + off. first() throws when no column has one.
        val gap = (0 until picture.width).first { x -> (0 until picture.height).any { picture.getRGB(x, it) and 0xFFFFFF == 0xFFFFFF } }
        val bar = dialog.requireView().findViewById<SeekBar>(com.telveria.ykt.captcha.R.id.drag_sb)
        bar.progress = gap + off
        // Setting progress does not end a drag; this stop call is what submits the answer.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        return dialog
    }

    /** Solves the open captcha; waits until the dialog closes. */
    fun FragmentActivity.solveCaptcha() {
        val dialog = dragCaptcha()
        // With off = 0 the drop lands on the gap, and the dialog is removed once accepted.
        AppHost.waitFor { !dialog.isAdded }
    }
}
