package com.telveria.qk.study

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The study jobs' way in: a signed-in pupil starts the app, picks a grade in the first-run dialog, and is on the Study tab. */
object StudyJobs {
    /** Starts the app as a signed-in pupil up to the Study tab; [grade] is the grade button pressed in the first-run dialog. */
    fun openStudy(server: StubServer, phone: String, grade: Int = R.id.tv_grade_1): StudyFragment {
        AppHost.signedIn(server, phone)
        AppHost.launch(StartUpActivity::class.java)
        // Takes the start screen's request, so the next one read is the Study tab's own.
        AppHost.nextScreen()
        val main = AppHost.launch(MainActivity::class.java)
        val study = main.supportFragmentManager.fragments.filterIsInstance<StudyFragment>().first()
        // The grade dialog only appears once the tab has loaded.
        AppHost.waitFor { study.childFragmentManager.fragments.any { it is GradeSelectDialog } }
        study.childFragmentManager.fragments.filterIsInstance<GradeSelectDialog>().first()
            .requireDialog().findViewById<TextView>(grade).performClick()
        // The header row with the word shortcut shows that the chosen grade's list has loaded.
        AppHost.waitFor { rows(study).any { it.findViewById<View>(R.id.tv_study_item_header_word) != null } }
        return study
    }

    /** The Study list's rows. */
    fun rows(study: StudyFragment): List<View> = rows(study.requireView().findViewById<RecyclerView>(R.id.rv_study))

    /** A list's rows, laid out on a screen tall enough for all of them. */
    fun rows(list: RecyclerView): List<View> {
        // A list that is not on screen lays out no rows; a fixed 480×4000 size binds every row of
        // these lists, and rows below 4000 px would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Presses a shortcut of the Study header and returns the screen it opens. */
    fun shortcut(study: StudyFragment, id: Int): String? {
        // Throws when no row holds the shortcut.
        rows(study).firstNotNullOf { it.findViewById<View>(id) }.performClick()
        return AppHost.nextScreen()
    }

    /** The next screen the app asked for through the application, with its extras. */
    fun nextIntent(): Intent? {
        // Peeking does not consume the request; the wait ends once the app has started something,
        // which is then taken.
        AppHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Descendants of [view] (itself first). */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The lesson rows of an exercise screen's chapter list (the children shown under each unit). */
    fun lessons(list: View): List<View> = views(list).filter { it.id == com.telveria.qk.exe.R.id.ll_item_speed_calc_child }
        .flatMap { box -> (0 until (box as ViewGroup).childCount).map { box.getChildAt(it) } }

    /** A call to the server as the signed-in pupil (what a web page of the app does); returns the answer's text. */
    fun call(server: StubServer, path: String, json: String? = null): String {
        val token = AppPrefs.getInstance(RuntimeEnvironment.getApplication()).accessToken
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        // With a body the call is a POST, without one a GET.
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        return OkHttpClient().newCall(request.build()).execute().body!!.string()
    }

    /** What a quiz page posts when the pupil finishes an exercise; returns the session id. */
    fun finishExercise(server: StubServer, contentId: Int, rightNum: Int, costTime: Int): Int {
        val reply = call(server, "api/qb/app/quizsession/submit", """{"contentId":$contentId,"rightNum":$rightNum,"costTime":$costTime}""")
        // The session id is the number after "data": in the raw reply; a reply without it throws.
        return Regex("\"data\":(\\d+)").find(reply)!!.groupValues[1].toInt()
    }
}
