/*
 * Shows the word-dictation chapters of one course and lets the user switch to another course.
 * initData takes the grade, version and course id from the stored version info, falling back to
 * the user session for grade and version. With no saved course it loads the grade's courses and
 * picks the first one whose version matches; otherwise it loads that course's chapters directly.
 * Observers on the view model's courses, chapters and grades data fill the list, the empty view
 * and the course label. ExeCourseActivity returns a new selection, which is saved through
 * exeService.update and reloads the chapters.
 */
package com.telveria.qk.exe.ui.word

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.telveria.qk.exe.databinding.ExeActivityWordChapterBinding
import com.telveria.qk.exe.ui.ExeViewModel
import com.telveria.qk.exe.ui.course.ExeCourseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint


class WordChapterActivity :
    Hilt_WordChapterActivity<ExeActivityWordChapterBinding>(ExeActivityWordChapterBinding::inflate) {

    private val viewModel: ExeViewModel by viewModels()
    /**
     * gradeValue and versionValue are set in initData and replaced by the course selector's
     * result; an empty versionValue turns off version filtering of courses.
     */
    private var gradeValue = ""
    private var versionValue = ""
    private var courseName = ""
    /**
     * Zero means no course is chosen yet, so initData loads the course list instead of chapters.
     */
    private var courseId = 0
    /**
     * Built in initView; the observers dereference it with !!, so it must exist before any empty
     * result arrives.
     */
    private var emptyView: View? = null

    /**
     * Filled from viewModel.grades and passed to the course selector as a parcelable list.
     */
    private val gradeData by lazy { arrayListOf<GradeDataBean>() }
    private val chapters by lazy { arrayListOf<ChapterBean>() }
    /**
     * The adapter is built on the same chapters list instance.
     */
    private val adapter by lazy { WordChapterAdapter(R.layout.exe_item_oral, chapters) }

    companion object {
        const val CONTENT_TYPE = "3"
        const val SUBJECT_VALUE = "1"
        const val CODE = 1001
    }

    @Inject
    lateinit var userService: UserSession

    @Inject
    lateinit var exeService: VersionInfoView

    @Inject
    lateinit var webService: WebHost

    override fun initView() {
        initStatusBarBlack()
        binding.toolbarHeader.title.text = "听写识字"
        with(binding.rvChapter) {
            layoutManager = LinearLayoutManager(this@WordChapterActivity)
            adapter = this@WordChapterActivity.adapter
        }

        emptyView =
            LayoutInflater.from(this).inflate(R.layout.exe_layout_empty_chapter, binding.rvChapter, false)
        val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty)
        val spannable = SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
        val drawable = ContextCompat.getDrawable(this, R.drawable.exe_pic_word_change)
        drawable?.let {
            // Without bounds the image span would have no size; a null drawable is passed to the
            // span as it is.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        val imageSpan = CenteredImageSpan(drawable)
        // Offsets 13 to 15 are the two characters after "点击" (index 11 is 点, 12 is 击). The image
        // and the clickable span share that range, so tapping the icon opens the selector.
        spannable.setSpan(imageSpan, 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openCourseSelector()
            }
        }, 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvEmpty?.movementMethod= LinkMovementMethod.getInstance()
        tvEmpty?.text = spannable
    }

    override fun initData() {
        // For example, a null or empty wordGradle falls back to userService.getCourseGrade().
        gradeValue = exeService.versionInfo.wordGradle
            .ifNullOrEmpty(userService.getCourseGrade())
        versionValue = exeService.versionInfo.wordVersion
            .ifNullOrEmpty(userService.getChineseVersion())
        // A missing saved id becomes "0", which sends initData down the load-courses path.
        courseId =
            exeService.versionInfo.wordCourseId.ifNullOrEmpty("0").toInt()
        courseName = exeService.versionInfo.wordCourseName
            .ifNullOrEmpty("")

        // A "reload" message on the "webview" bus refetches the current course's chapters.
        LiveEventBus.get("webview", String::class.java).observe(this, Observer {
            if (it == "reload") {
                viewModel.loadChapters(courseId, CONTENT_TYPE)
            }
        })
        // The spinner is closed once the pending-load count drops to zero or below.
        observe(viewModel.loadingCount) { if (it <= 0) dismissLoading() }
        observe(viewModel.courses) { list ->
            if (list.isNullOrEmpty()) {
                dismissLoading()
                adapter.setEmptyView(emptyView!!)
            } else {
                if (versionValue.isEmpty()) {
                    applyCourse(list)
                } else {
                    // For example, a versionValue of "2" keeps only courses whose versionValue is
                    // "2"; if none match, the empty view is shown.
                    val filtered = list.filter { it.versionValue == versionValue }
                    if (filtered.isNotEmpty()) {
                        applyCourse(filtered)
                    } else {
                        dismissLoading()
                        adapter.setEmptyView(emptyView!!)
                    }
                }
            }
        }
        observe(viewModel.chapters) {
            dismissLoading()
            adapter.setList(it.toMutableList())
            if (it.isEmpty()){
                // With no saved course there is nothing to fall back to, so the empty view is
                // shown.
                if (exeService.versionInfo.wordCourseId.isNullOrEmpty()){
                    adapter.setEmptyView(emptyView!!)
                }else{
                    // The saved course has no chapters: forget it and reload the grade's courses
                    val revise = exeService.versionInfo
                    revise.wordCourseId = ""
                    exeService.update(revise)
                    viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)
                }
            }
        }
        observe(viewModel.grades) {
            // Null emissions are ignored; each non-null list is appended.
            it?.let { it1 -> gradeData.addAll(it1) }
        }

        // One spinner covers the initial loads; the observers dismiss it.
        showLoading()
        if (courseId == 0){
            viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)
        }else{
            viewModel.loadChapters(courseId, CONTENT_TYPE)
            binding.tvCourseName.text = courseName
        }
        viewModel.loadGrades()
    }

    private fun applyCourse(list: List<CourseBean>) {
        // Callers pass only non-empty lists, so index 0 is present.
        val courseList = list[0]
        binding.tvCourseName.text = courseList.qcourseName
        courseId = courseList.id
        viewModel.loadChapters(courseList.id, CONTENT_TYPE)
    }

    override fun initAction() {
        binding.toolbarHeader.backIcon.setOnClickListener { finish() }
        binding.toolbarHeader.subTitle.setOnClickListener{}
        binding.clWordSwitch.setOnClickListener{
            openCourseSelector()
        }
        adapter.setChildClickListener(object : WordChapterAdapter.ChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                val url =
                    "${DataContext.getInstance().baseUrl}xy/home/course/literacy?courseId=${item.qcourseId}&qchapterId=${item.id}&chapterName=${item.name}"
                webService.openWeb(url, "${webService.getWebUrl()}1")
            }
        })
    }

    private fun openCourseSelector() {
        val intent = Intent(this, ExeCourseActivity::class.java)
        intent.apply {
            putExtra("courseId",courseId)
            putExtra("gradeValue", gradeValue)
            putExtra("versionValue", versionValue)
            putExtra("contentType", CONTENT_TYPE)
            putExtra("subjectValue", SUBJECT_VALUE)
            putParcelableArrayListExtra("gradeData", gradeData)
        }
        // The selection comes back in onActivityResult under request code CODE.
        startActivityForResult(intent, CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE && resultCode == Activity.RESULT_OK) {
            // These locals shadow the fields of the same name; the field is set later through
            // this.courseId.
            val courseId = data?.getIntExtra("courseId", 0)
            val courseName = data?.getStringExtra("courseName")
            gradeValue = data?.getStringExtra("gradeValue") ?: ""
            versionValue = data?.getStringExtra("versionValue") ?: ""
            // Saving the selection lets the next initData restore this course instead of querying
            // courses again.
            val revise = exeService.versionInfo
            revise.wordGradle = gradeValue
            revise.wordVersion = versionValue
            revise.wordCourseId = courseId.toString()
            revise.wordCourseName = courseName
            exeService.update(revise)
            courseId?.let {
                this.courseId = it
                viewModel.loadChapters(it, CONTENT_TYPE) }
            courseName?.let {
                binding.tvCourseName.text = it
            }
        }
    }

    /**
     * Returns default when the receiver is null or empty; for example, null.ifNullOrEmpty("0")
     * gives "0".
     */
    private fun String?.ifNullOrEmpty(default: String): String =
        if (isNullOrEmpty()) default else this
}
