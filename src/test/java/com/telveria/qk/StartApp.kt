package com.telveria.qk

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.account.login.LoginActivity
import com.telveria.stub.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.telveria.qk.account.R as AccountR

/**
 * The start (not a test; the README's start command runs it): the stand-in backend on this machine at the app's
 * default address, then the app from its launcher under Robolectric, through start-up and the privacy agreement to
 * the screen start-up leads to. Each screen is saved under target/start as a PNG and as its view tree in text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * -Dqk.start.dir moves the output; mkdirs here means the PNG and text writes in save find the
     * folder on a fresh checkout.
     */
    private val out = File(System.getProperty("qk.start.dir", "target/start")).apply { mkdirs() }

    @Test
    fun start() {
        // The port comes from -Dqk.server.port and is 8086 when unset. The finally below stops the
        // server even when a step throws or the run returns early.
        val server = StubServer.start(Integer.getInteger("qk.server.port", 8086))
        try {
            AppHost.host()
            AppHost.idle()
            // This is the app's own launcher intent, so StartUpActivity gets the same intent as a
            // start from the home screen. The !! ends the run if the package has no launcher
            // entry.
            val launcher = RuntimeEnvironment.getApplication().packageManager
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
            val start = Robolectric.buildActivity(StartUpActivity::class.java, launcher).setup().get()
            AppHost.idle()
            save(start, "1-start")
            // With no dialog fragment showing, firstOrNull gives null and the click is skipped.
            val agreement = start.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            agreement?.requireView()?.findViewById<TextView>(com.telveria.main.R.id.tv_dialog_agreement_btn_confirm)?.performClick()
            // If start-up asks for no further screen, the run ends after picture 1.
            val next = AppHost.nextScreen() ?: return
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next) as Class<Activity>).setup().get()
            AppHost.waitFor { true }
            // The file is named after the class's simple name, e.g. "2-LoginActivity".
            save(screen, "2-" + next.substringAfterLast('.'))
            // The login runs only when the property is set and the second screen is the login
            // screen.
            System.getProperty("qk.start.phone")?.takeIf { screen is LoginActivity }?.let { smsLogin(screen, server, it) }
        } finally {
            server.stop()
        }
    }

    /**
     * With -Dqk.start.phone=<number> the run logs in on the login screen as a user would: ticks the agreement, types
     * the number, asks for a code, types the code the server sent (its console shows it too), logs in and skips setting
     * a password.
     */
    private fun smsLogin(login: Activity, server: StubServer, phone: String) {
        // This is the code on record before this request. The wait below then sees a new code even
        // when the number already had one.
        val earlier = server.sentSmsCode(phone)
        login.findViewById<View>(AccountR.id.tv_agreement).performClick()
        login.findViewById<EditText>(AccountR.id.et_login_sms_phone_input).setText(phone)
        login.findViewById<View>(AccountR.id.tv_login_sms_get_code).performClick()
        // Waits until the server has recorded a code that differs from the earlier one.
        AppHost.waitFor { server.sentSmsCode(phone) != earlier }
        Thread.sleep(1000) // typing takes a moment (the app ignores a second tap within one second)
        login.findViewById<EditText>(AccountR.id.et_login_sms_code_input).setText(server.sentSmsCode(phone))
        login.findViewById<View>(AccountR.id.btn_login_sms_login).performClick()
        var next = AppHost.nextScreen() ?: return
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next) as Class<Activity>).setup().get().also { AppHost.waitFor { true } }
        save(screen, "3-" + next.substringAfterLast('.'))
        // a new number is asked for a password first; the run skips it (跳过) and goes on to the main screen
        Thread.sleep(1000)
        // If the screen has no skip view, findViewById gives null and the run ends after picture
        // 3.
        screen.findViewById<View>(AccountR.id.tv_set_password_skip)?.performClick() ?: return
        next = AppHost.nextScreen() ?: return
        @Suppress("UNCHECKED_CAST")
        save(Robolectric.buildActivity(Class.forName(next) as Class<Activity>).setup().get().also { AppHost.waitFor { true } },
            "4-" + next.substringAfterLast('.'))
    }

    /** The activity's window with its open dialogs drawn over it, and the view tree of both. */
    private fun save(activity: Activity, name: String) {
        val decor = activity.window.decorView
        // This covers dialogs of top-level fragments and of their direct children, one level down
        // only.
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { listOf(it) + it.childFragmentManager.fragments }?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView } ?: emptyList()
        // createBitmap refuses a zero width or height, so a window not yet laid out still gives a
        // 1x1 picture.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialogs.forEach { dialog ->
            canvas.drawColor(0x66000000)
            canvas.save()
            // Centres the dialog on the window. A 1080x1920 window and a 900x600 dialog give a
            // shift of (90, 660).
            canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The window's tree comes first, then each dialog's tree, separated by newlines.
        File(out, "$name.txt").writeText((listOf(decor) + dialogs).joinToString("\n") { tree(it, "") })
        println("saved ${File(out, "$name.png").path} and $name.txt")
    }

    private fun tree(view: View, indent: String): String {
        // getResourceEntryName throws for ids that are not resource entries, such as generated
        // ones; runCatching leaves those views unnamed.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // An example line is `  TextView #tv_title "Hi" (hidden) [320x48]`. "(hidden)" stands for
        // both INVISIBLE and GONE.
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text" +
            (if (view.visibility != View.VISIBLE) " (hidden)" else "") + " [${view.width}x${view.height}]"
        // Each level of children is indented two more spaces.
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { tree(group.getChildAt(it), "$indent  ") } }
        return (listOf(line) + (children ?: emptyList())).joinToString("\n")
    }
}
