/*
 * Shows the chapter list of one oral-calculation course and lets the user switch to another
 * course. initData takes the grade, version and course id from the saved version info, falling
 * back to the user session, then either loads the saved course's chapters or loads the course list
 * and opens its first matching course. If a saved course returns no chapters, its id is cleared
 * and the course list is loaded instead. Course switching goes through ExeCourseActivity; its
 * result is written back to the version info and triggers a new chapter load.
 */
package com.telveria.qk.exe.ui.oral

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.service.version.VersionInfoView
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.loadingCount
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.widget.CenteredImageSpan
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.databinding.ExeActivityOralCalcChapterBinding
import com.telveria.qk.exe.ui.ExeViewModel
import com.telveria.qk.exe.ui.course.ExeCourseActivity
import com.telveria.qk.exe.ui.record.ExeRecordActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OralCalcChapterActivity :
    Hilt_OralCalcChapterActivity<ExeActivityOralCalcChapterBinding>(ExeActivityOralCalcChapterBinding::inflate) {
    @Inject lateinit var exeService: VersionInfoView
    @Inject lateinit var userService: UserSession
    @Inject lateinit var webService: WebHost

    private val viewModel: ExeViewModel by viewModels()
    /**
     * Zero means no course is chosen, so initData loads the course list instead of chapters.
     */
    private var courseId = 0
    private var gradeValue = "3"
    /**
     * An empty version turns off the version filter in the courses observer.
     */
    private var versionValue = ""
    private var courseName: String? = ""
    private var emptyView: View? = null
    /**
     * Filled from loadGrades and handed to the course selector; addAll appends, so each emission
     * adds to the list.
     */
    private val grades = ArrayList<GradeDataBean>()
    private val chapters = ArrayList<ChapterBean>()
    private val adapter by lazy { OralCalcChapterAdapter(R.layout.exe_item_oral, chapters) }

    override fun initView() {
        initStatusBarBlack()
        binding.toolbarHeader.title.text = "口算练习"
        binding.rvChapter.layoutManager = LinearLayoutManager(this)
        binding.rvChapter.adapter = adapter

        // Inflated against rvChapter but not attached; the adapter shows it only when an observer
        // calls setEmptyView, and those calls use emptyView!!, so initView must run before data
        // arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.exe_layout_empty_chapter, binding.rvChapter, false)
        val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
        val builder = SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
        val drawable = ContextCompat.getDrawable(this, R.drawable.exe_pic_word_change)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Characters 13..15 ("图标") show the switch icon and open the course selection when tapped
        builder.setSpan(CenteredImageSpan(drawable), 13, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openCourseSelect()
            }
        }, 13, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvEmpty?.movementMethod = LinkMovementMethod.getInstance()
        tvEmpty?.text = builder
    }

    override fun initData() {
        // Each saved value falls back when null or empty: grade and version to the user session,
        // course id to "0" and name to "".
        gradeValue = exeService.versionInfo.oralGrade.let { if (it.isNullOrEmpty()) userService.getCourseGrade() else it }
        versionValue = exeService.versionInfo.oralVersion.let { if (it.isNullOrEmpty()) userService.getMathVersion() else it }
        // The stored id is parsed with toInt, so it must hold a decimal integer; an empty value
        // becomes course 0.
        courseId = exeService.versionInfo.oralCourseId.let { if (it.isNullOrEmpty()) "0" else it }.toInt()
        courseName = exeService.versionInfo.oralCourseName.let { if (it.isNullOrEmpty()) "" else it }

        // A "reload" message on the "webview" channel reloads the current course's chapters, using
        // whatever courseId holds at that moment.
        LiveEventBus.get("webview", String::class.java).observe(this) { event ->
            if (event == "reload") viewModel.loadChapters(courseId, CONTENT_TYPE)
        }

        observe(viewModel.courses) {
            if (it.isNullOrEmpty()) {
                dismissLoading()
                adapter.setEmptyView(emptyView!!)
            } else if (versionValue == "") {
                applyCourseList(it)
            } else {
                // With versionValue "B", only courses whose versionValue is "B" are kept; if none
                // match, the empty view is shown.
                val filtered = it.filter { item -> item.versionValue == versionValue }
                if (filtered.isNotEmpty()) applyCourseList(filtered) else {
                    dismissLoading()
                    adapter.setEmptyView(emptyView!!)
                }
            }
        }

        observe(viewModel.chapters) {
            dismissLoading()
            // The adapter gets its own copy of the list, so the chapters field passed at
            // construction is not what it shows afterwards.
            adapter.setNewData(it.toMutableList())
            if (it.isEmpty()) {
                // The empty view is shown only when no course id is saved; otherwise the course
                // list is loaded, and that path opens its first course.
                if (exeService.versionInfo.oralCourseId.isNullOrEmpty()) {
                    adapter.setEmptyView(emptyView!!)
                } else {
                    // The saved course has no chapters: forget it and fall back to the course list
                    exeService.update(exeService.versionInfo.apply { oralCourseId = "" })
                    viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)
                }
            }
        }

        observe(viewModel.grades) { if (it != null) grades.addAll(it) }

        showLoading()
        // Loading starts only after all observers are registered, so no result is missed.
        if (courseId == 0) viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)
        else {
            viewModel.loadChapters(courseId, CONTENT_TYPE)
            binding.tvCourseName.text = courseName
        }
        viewModel.loadGrades()
    }

    /**
     * Takes the first course, so callers must pass a non-empty list, as both call sites check.
     */
    private fun applyCourseList(list: List<CourseBean>) {
        val bean = list[0]
        binding.tvCourseName.text = bean.qcourseName
        courseId = bean.id
        viewModel.loadChapters(courseId, CONTENT_TYPE)
    }

    override fun initAction() {
        // The loading indicator closes once the view model reports no pending loads, besides the
        // explicit dismissals in the observers.
        observe(viewModel.loadingCount()) { if (it <= 0) dismissLoading() }
        binding.toolbarHeader.backIcon.setOnClickListener { finish() }
        binding.clSpeedCalcSwitch.setOnClickListener { openCourseSelect() }

        adapter.setChildClickListener(object : OralCalcChapterAdapter.OralChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                item.contentDataVO?.let {
                    // The page path carries relateId, and the query carries the content id, course
                    // id and chapter name.
                    val url = DataContext.getInstance().baseUrl +
                            "xy/home/course/calculation/single/${it.relateId}?" +
                            "contentId=${it.contentId}&courseId=${item.qcourseId}&chapterName=${item.name}"
                    // The second argument is the web URL from webService with "1" appended.
                    webService.openWeb(url, "${webService.getWebUrl()}1")
                }
            }

            override fun onChildRecordClick(item: ChapterBean) {
                item.contentDataVO?.let {
                    // Opens the practice records for this chapter's content with its quiz model,
                    // course id and time limit.
                    ExeRecordActivity.start(
                        this@OralCalcChapterActivity,
                        it.contentId, it.relateId, 2, item.qquizModel, item.qcourseId, it.limitTime
                    )
                }
            }
        })
    }

    private fun openCourseSelect() {
        // The current course, grade and version are passed so the selector can start from them;
        // the result arrives in onActivityResult under CODE.
        val intent = Intent(this, ExeCourseActivity::class.java).apply {
            putExtra("courseId", courseId)
            putExtra("gradeValue", gradeValue)
            putExtra("versionValue", versionValue)
            putExtra("contentType", CONTENT_TYPE)
            putExtra("subjectValue", SUBJECT_VALUE)
            putParcelableArrayListExtra("gradeData", grades)
        }
        startActivityForResult(intent, CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled selection, leaves the current course unchanged.
        if (requestCode == CODE && resultCode == RESULT_OK) {
            val newCourseId = data?.getIntExtra("courseId", 0)
            val newCourseName = data?.getStringExtra("courseName")
            // A missing grade or version becomes "", and an empty version disables the version
            // filter on later course loads.
            gradeValue = data?.getStringExtra("gradeValue") ?: ""
            versionValue = data?.getStringExtra("versionValue") ?: ""
            // The choice is saved before chapters load, so the next launch opens the same course
            // directly.
            exeService.update(exeService.versionInfo.apply {
                oralGrade = gradeValue
                oralVersion = versionValue
                oralCourseId = newCourseId.toString()
                oralCourseName = newCourseName
            })
            newCourseId?.let { courseId = it; viewModel.loadChapters(it, CONTENT_TYPE) }
            newCourseName?.let { binding.tvCourseName.text = it }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches against.
         */
        const val CODE = 1001
        /**
         * Passed unchanged to every course and chapter load and to the course selector.
         */
        const val CONTENT_TYPE = "4"
        const val SUBJECT_VALUE = "2"
    }
}
