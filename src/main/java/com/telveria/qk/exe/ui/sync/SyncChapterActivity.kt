/*
 * Shows practice chapters in three collapsible sections (Chinese, math, English), each with its
 * own adapter and RecyclerView. initData restores each subject's saved grade, version and course
 * id from exeService.versionInfo, falling back to userService. It then asks the view model for
 * courses when no course id is saved, or for chapters directly when one is. Course observers bind
 * the first course that matches the saved version and request its chapters; chapter observers fill
 * the adapters. Choosing another course goes through SyncCourseActivity with request CODE, and
 * onActivityResult reloads that subject and saves the choice. The expand field tracks the last
 * opened section and decides which subject a "reload" event on the "webview" bus refreshes.
 */
package com.telveria.qk.exe.ui.sync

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
import com.telveria.qk.exe.databinding.ExeActivitySyncChapterBinding
import com.telveria.qk.exe.ui.record.ExeRecordActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 同步练习界面
 */
@AndroidEntryPoint
class SyncChapterActivity : Hilt_SyncChapterActivity<ExeActivitySyncChapterBinding>(ExeActivitySyncChapterBinding::inflate) {

    /**
     * Holds versionInfo, the saved selection for each subject. initData reads it; onActivityResult
     * and the chapter observers change it and write it back through update.
     */
    @Inject
    lateinit var exeService: VersionInfoView

    /**
     * Supplies the default grade and the per-subject versions whenever versionInfo has no saved
     * value.
     */
    @Inject
    lateinit var userService: UserSession

    /**
     * Opens the quiz pages built in initAction; getWebUrl() plus "1" is passed as the second
     * argument of every openWeb call.
     */
    @Inject
    lateinit var webService: WebHost

    /**
     * An empty version means no version is saved, so the course observer binds the first course
     * without filtering.
     */
    private var chineseVersionValue = ""

    private var mathVersionValue = ""

    private var englishVersionValue = ""

    /**
     * Grade values are passed to loadCourses and forwarded to SyncCourseActivity. They are
     * replaced from its result and saved in versionInfo.
     */
    private var chineseGradeValue = ""

    private var mathGradeValue = ""

    private var englishGradeValue = ""

    /**
     * Course names are only shown on start when a saved course id is restored, since no course
     * list arrives then to supply the name.
     */
    private var chineseCourseName = ""

    private var mathCourseName = ""

    private var englishCourseName = ""

    /**
     * A value of 0 means no course is chosen, and initData then loads courses instead of chapters.
     * bind*Course and onActivityResult set it, and the reload handler and openCourseSelection read
     * it.
     */
    private var courseChineseId = 0

    private var courseMathId = 0

    private var courseEnglishId = 0

    /**
     * Inflated once in initView and passed to the adapter whenever a subject has nothing to show.
     * The observers use !!, which relies on initView having run first.
     */
    private var emptyChineseView: View? = null

    private var emptyMathView: View? = null

    private var emptyEnglishView: View? = null

    /**
     * Provides the book1 to book3 course and chapter streams, displayedGrades and the load calls.
     * The suffix numbers follow the subject order Chinese, math, English.
     */
    private val viewModel by viewModels<SyncViewModel>()

    /**
     * Each displayedGrades emission is appended to this list, which is passed whole to
     * SyncCourseActivity.
     */
    private val gradeData by lazy { ArrayList<GradeDataBean>() }

    /**
     * The same list instance is the initial data of all three adapters. Each later setNewInstance
     * gives an adapter its own copy, so the subjects diverge after their first chapter result.
     */
    private val chapters by lazy { ArrayList<ChapterBean>() }

    /**
     * One adapter per subject, all with the same item layout, so each section keeps its own data
     * and empty view.
     */
    private val chineseAdapter by lazy { SyncChapterAdapter(R.layout.exe_item_oral, chapters) }
    private val mathAdapter by lazy { SyncChapterAdapter(R.layout.exe_item_oral, chapters) }
    private val englishAdapter by lazy { SyncChapterAdapter(R.layout.exe_item_oral, chapters) }

    /**
     * Index of the last opened section (0 Chinese, 1 math, 2 English). It stays -1 until one
     * opens, and collapsing a section never clears it.
     */
    var expand = -1

    //规定清单回调本页面的CODE
    companion object {
        /**
         * Request code for SyncCourseActivity; onActivityResult ignores results with any other
         * code.
         */
        const val CODE = 1001
        /**
         * Passed unchanged to every loadCourses and loadChapters call.
         */
        const val CONTENT_TYPE = "2"
        /**
         * Subject values are passed to the view model and matched against the "subjectValue" extra
         * returned from course selection.
         */
        const val SUBJECT_CHINESE_VALUE = "1"
        const val SUBJECT_MATH_VALUE = "2"
        const val SUBJECT_ENGLISH_VALUE = "3"
    }

    /**
     * Makes the header switch visible and wires each subject's RecyclerView to its adapter. Math
     * and English turn off nested scrolling; Chinese keeps the default.
     */
    override fun initView() {
        initStatusBarBlack()
        binding.toolbarHeader.title.text = "同步练习"

        binding.toolbarHeader.switchLayout.visibility = View.VISIBLE

        binding.rvChineseChapter.layoutManager = LinearLayoutManager(this)
        binding.rvChineseChapter.adapter = chineseAdapter
        binding.rvMathChapter.layoutManager = LinearLayoutManager(this)
        binding.rvMathChapter.adapter = mathAdapter
        binding.rvMathChapter.isNestedScrollingEnabled = false
        binding.rvEnglishChapter.layoutManager = LinearLayoutManager(this)
        binding.rvEnglishChapter.adapter = englishAdapter
        binding.rvEnglishChapter.isNestedScrollingEnabled = false

        // The empty views are built here so they exist before initData's observers can call
        // setEmptyView with !!.
        initEmptyChineseView()
        initEmptyMathView()
        initEmptyEnglishView()

    }

    /**
     * Builds the Chinese empty-state view. Its message has an icon over characters 13 and 14 (图标),
     * and tapping the icon opens course selection. It is inflated with attachToRoot false, so only
     * setEmptyView puts it on screen.
     */
    private fun initEmptyChineseView() {
        emptyChineseView =
            LayoutInflater.from(this).inflate(R.layout.exe_layout_empty_chapter, binding.rvChineseChapter, false)
        val tvEmpty = emptyChineseView?.findViewById<TextView>(R.id.tv_empty)
        val spannable = SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
        val drawable = ContextCompat.getDrawable(this, R.drawable.exe_pic_word_change)
        // An ImageSpan draws nothing useful without bounds; here they are the drawable's own size.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The image span and the click span cover the same range, 13 up to but not including 15,
        // so the drawn icon is also the tap target.
        spannable.setSpan(CenteredImageSpan(drawable), 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openCourseSelection()
            }
        }, 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ClickableSpan only receives taps when the TextView uses a link movement method.
        tvEmpty?.movementMethod = LinkMovementMethod.getInstance()
        tvEmpty?.text = spannable
    }

    /**
     * Builds the math empty-state view with the same text, icon and tap action as the Chinese one.
     */
    private fun initEmptyMathView() {
        emptyMathView =
            LayoutInflater.from(this).inflate(R.layout.exe_layout_empty_chapter, binding.rvChineseChapter, false)
        val tvEmpty = emptyMathView?.findViewById<TextView>(R.id.tv_empty)
        val spannable = SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
        val drawable = ContextCompat.getDrawable(this, R.drawable.exe_pic_word_change)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannable.setSpan(CenteredImageSpan(drawable), 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openCourseSelection()
            }
        }, 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvEmpty?.movementMethod = LinkMovementMethod.getInstance()
        tvEmpty?.text = spannable
    }

    /**
     * Builds the English empty-state view with the same text, icon and tap action as the Chinese
     * one.
     */
    private fun initEmptyEnglishView() {
        emptyEnglishView =
            LayoutInflater.from(this).inflate(R.layout.exe_layout_empty_chapter, binding.rvChineseChapter, false)
        val tvEmpty = emptyEnglishView?.findViewById<TextView>(R.id.tv_empty)
        val spannable = SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
        val drawable = ContextCompat.getDrawable(this, R.drawable.exe_pic_word_change)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spannable.setSpan(CenteredImageSpan(drawable), 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openCourseSelection()
            }
        }, 13, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvEmpty?.movementMethod = LinkMovementMethod.getInstance()
        tvEmpty?.text = spannable
    }

    /**
     * Collapses all sections, subscribes to events, restores saved state and registers observers,
     * and only then starts the loads. The observers therefore exist before any results arrive.
     */
    override fun initData() {
        setSectionExpanded(0, false)
        setSectionExpanded(1, false)
        setSectionExpanded(2, false)
        // A "reload" message refreshes only the open subject's chapters, using its current course
        // id. Other messages are ignored.
        LiveEventBus.get("webview", String::class.java).observe(this) { it: String? ->
            if (it == "reload") {
                showLoading()
                when (expand) {
                    0 -> viewModel.loadChapters(
                        courseChineseId,
                        CONTENT_TYPE,
                        SUBJECT_CHINESE_VALUE
                    )

                    1 -> viewModel.loadChapters(
                        courseMathId,
                        CONTENT_TYPE,
                        SUBJECT_MATH_VALUE
                    )

                    2 -> viewModel.loadChapters(
                        courseEnglishId,
                        CONTENT_TYPE,
                        SUBJECT_ENGLISH_VALUE
                    )
                }
            }
        }
        // A null or empty saved grade falls back to the course grade (userService.getCourseGrade)
        // through both ifEmpty and the elvis operator.
        chineseGradeValue =
            exeService.versionInfo.syncChineseGrade?.ifEmpty { userService.getCourseGrade() }
                ?: userService.getCourseGrade()
        mathGradeValue =
            exeService.versionInfo.syncMathematicsGradle?.ifEmpty { userService.getCourseGrade() }
                ?: userService.getCourseGrade()
        englishGradeValue =
            exeService.versionInfo.syncEnglishGrade?.ifEmpty { userService.getCourseGrade() }
                ?: userService.getCourseGrade()
        chineseVersionValue =
            exeService.versionInfo.syncChineseVersion?.ifEmpty { userService.getChineseVersion() }
                ?: userService.getChineseVersion()
        mathVersionValue =
            exeService.versionInfo.syncMathematicsVersion?.ifEmpty { userService.getMathVersion() }
                ?: userService.getMathVersion()
        englishVersionValue =
            exeService.versionInfo.syncEnglishVersion?.ifEmpty { userService.getEnglishVersion() }
                ?: userService.getEnglishVersion()
        // A null or empty saved id becomes 0; a non-numeric string makes toInt throw
        // NumberFormatException.
        courseChineseId =
            exeService.versionInfo.syncChineseCourseId?.ifEmpty { "0" }?.toInt()
                ?: 0
        courseMathId =
            exeService.versionInfo.syncMathematicsCourseId?.ifEmpty { "0" }?.toInt()
                ?: 0
        courseEnglishId =
            exeService.versionInfo.syncEnglishCourseId?.ifEmpty { "0" }?.toInt()
                ?: 0
        // ifEmpty { "" } leaves the value as it is, so only null is turned into an empty name.
        chineseCourseName =
            exeService.versionInfo.syncChineseCourseName?.ifEmpty { "" } ?: ""
        mathCourseName =
            exeService.versionInfo.syncMathematicsCourseName?.ifEmpty { "" } ?: ""
        englishCourseName =
            exeService.versionInfo.syncEnglishCourseName?.ifEmpty { "" } ?: ""
        // The loading dialog closes once the view model's count of running loads reaches zero or
        // less.
        observe(this, loadingCount(viewModel)) {
            if (it <= 0) {
                dismissLoading()
            }
        }
        // For Chinese courses: with no saved version the first course is bound. Otherwise only
        // courses whose versionValue equals the saved version count. For example, versions a, b, a
        // with saved a bind the first course. Only this subject opens its section when nothing is
        // open yet.
        observe(this, viewModel.book1Courses) { list ->
            if (!list.isNullOrEmpty()) {
                if (chineseVersionValue == "") {
                    // 无缓存时取第一个科目下的第一个课程
                    bindChineseCourse(list)
                    if (expand == -1) {
                        setSectionExpanded(0, true)
                    }
                } else {
                    // 有缓存时匹配选择后的科目版本
                    val newList = list.filter {
                        it.versionValue == chineseVersionValue
                    }
                    if (newList.isNotEmpty()) {
                        bindChineseCourse(newList)
                        if (expand == -1) {
                            setSectionExpanded(0, true)
                        }
                    } else {
                        // No course matches the saved version, so no chapters are requested and
                        // the empty view is shown instead.
                        dismissLoading()
                        chineseAdapter.setEmptyView(emptyChineseView!!)
                    }
                }
            } else {
                // An empty or null course list still opens the Chinese section, so its empty view
                // is visible.
                dismissLoading()
                setSectionExpanded(0, true)
                chineseAdapter.setEmptyView(emptyChineseView!!)
            }
        }
        // Works like the Chinese course observer, but never opens a section or closes the loading
        // dialog itself.
        observe(this, viewModel.book2Courses) { list ->
            if (!list.isNullOrEmpty()) {
                if (mathVersionValue == "") {
                    bindMathCourse(list)
                } else {
                    val newList = list.filter {
                        it.versionValue == mathVersionValue
                    }
                    if (newList.isNotEmpty()) {
                        bindMathCourse(newList)
                    } else {
                        mathAdapter.setEmptyView(emptyMathView!!)
                    }
                }
            } else {
                mathAdapter.setEmptyView(emptyMathView!!)
            }
        }
        // Works like the math course observer, for English courses.
        observe(this, viewModel.book3Courses) { list ->
            if (!list.isNullOrEmpty()) {
                if (englishVersionValue == "") {
                    bindEnglishCourse(list)
                } else {
                    val newList = list.filter {
                        it.versionValue == englishVersionValue
                    }
                    if (newList.isNotEmpty()) {
                        bindEnglishCourse(newList)
                    } else {
                        englishAdapter.setEmptyView(emptyEnglishView!!)
                    }
                }
            } else {
                englishAdapter.setEmptyView(emptyEnglishView!!)
            }
        }
        // Replaces the Chinese adapter's data with a copy of the result. An empty result with a
        // saved course id treats that id as stale: it clears and saves the id, then reloads
        // courses for the grade. A second empty result finds the id empty and shows the empty
        // view, so each saved id is retried at most once.
        observe(this, viewModel.book1Chapters) { list ->
            dismissLoading()
            chineseAdapter.setNewInstance(list.toMutableList())
            if (list.isEmpty()) {
                if (!exeService.versionInfo.syncChineseCourseId.isNullOrEmpty()) {
                    val info = exeService.versionInfo
                    info.syncChineseCourseId = ""
                    exeService.update(info)
                    viewModel.loadCourses(
                        chineseGradeValue,
                        SUBJECT_CHINESE_VALUE,
                        CONTENT_TYPE
                    )
                } else {
                    chineseAdapter.setEmptyView(emptyChineseView!!)
                }
            }
        }
        // Works like the Chinese chapter observer for math, but does not close the loading dialog.
        observe(this, viewModel.book2Chapters) { list ->
            mathAdapter.setNewInstance(list.toMutableList())
            if (list.isEmpty()) {
                if (!exeService.versionInfo.syncMathematicsCourseId.isNullOrEmpty()) {
                    val info = exeService.versionInfo
                    info.syncMathematicsCourseId = ""
                    exeService.update(info)
                    viewModel.loadCourses(
                        mathGradeValue,
                        SUBJECT_MATH_VALUE,
                        CONTENT_TYPE
                    )
                } else {
                    mathAdapter.setEmptyView(emptyMathView!!)
                }
            }
        }
        // Works like the Chinese chapter observer for English, but does not close the loading
        // dialog.
        observe(this, viewModel.book3Chapters) { list ->
            englishAdapter.setNewInstance(list.toMutableList())
            if (list.isEmpty()) {
                if (!exeService.versionInfo.syncEnglishCourseId.isNullOrEmpty()) {
                    val info = exeService.versionInfo
                    info.syncEnglishCourseId = ""
                    exeService.update(info)
                    viewModel.loadCourses(
                        englishGradeValue,
                        SUBJECT_ENGLISH_VALUE,
                        CONTENT_TYPE
                    )
                } else {
                    englishAdapter.setEmptyView(emptyEnglishView!!)
                }
            }
        }
        // Grades are appended rather than replaced, so every emission adds to gradeData.
        observe(
            this, viewModel.displayedGrades
        ) { list ->
            if (list != null) {
                gradeData.addAll(list)
            }
        }
        // Each subject starts from its saved state. For example, a saved math id of "" gives
        // courseMathId 0, so math loads courses for mathGradeValue. An id of 12 skips the course
        // list and loads chapters for course 12.
        showLoading()
        if (courseChineseId == 0) {
            viewModel.loadCourses(chineseGradeValue, SUBJECT_CHINESE_VALUE, CONTENT_TYPE)
        } else {
            // The saved name is shown here because no course list will arrive to supply it.
            binding.tvChineseCourseName.text = chineseCourseName
            viewModel.loadChapters(
                courseChineseId,
                CONTENT_TYPE,
                SUBJECT_CHINESE_VALUE
            )
        }
        if (courseMathId == 0) {
            viewModel.loadCourses(mathGradeValue, SUBJECT_MATH_VALUE, CONTENT_TYPE)
        } else {
            binding.tvMathCourseName.text = mathCourseName
            viewModel.loadChapters(
                courseMathId,
                CONTENT_TYPE,
                SUBJECT_MATH_VALUE
            )
        }
        if (courseEnglishId == 0) {
            viewModel.loadCourses(englishGradeValue, SUBJECT_ENGLISH_VALUE, CONTENT_TYPE)
        } else {
            binding.tvEnglishCourseName.text = englishCourseName
            viewModel.loadChapters(
                courseEnglishId,
                CONTENT_TYPE,
                SUBJECT_ENGLISH_VALUE
            )
        }
        // The Chinese section is open by default, which sets expand to 0 before any reload event
        // can use it.
        setSectionExpanded(0, true)
        // Fills gradeData through displayedGrades, ready for openCourseSelection.
        viewModel.loadGrades()
    }

    /**
     * Binds the first course of a list the caller has already checked is non-empty. It shows the
     * course name, records the id for reloads and course selection, then requests that course's
     * chapters.
     */
    private fun bindEnglishCourse(list: List<CourseBean>) {
        val course = list[0]
        binding.tvEnglishCourseName.text = course.qcourseName
        courseEnglishId = course.id
        viewModel.loadChapters(course.id, CONTENT_TYPE, SUBJECT_ENGLISH_VALUE)
    }

    /**
     * Binds the first course of a non-empty list for math: it shows the name, stores the id and
     * loads chapters.
     */
    private fun bindMathCourse(list: List<CourseBean>) {
        val course = list[0]
        binding.tvMathCourseName.text = course.qcourseName
        courseMathId = course.id
        viewModel.loadChapters(course.id, CONTENT_TYPE, SUBJECT_MATH_VALUE)
    }

    /**
     * Binds the first course of a non-empty list for Chinese: it shows the name, stores the id and
     * loads chapters.
     */
    private fun bindChineseCourse(list: List<CourseBean>) {
        val course = list[0]
        binding.tvChineseCourseName.text = course.qcourseName
        courseChineseId = course.id
        viewModel.loadChapters(course.id, CONTENT_TYPE, SUBJECT_CHINESE_VALUE)
    }

    /**
     * Registers a second loading-count observer and the click handlers. The three header taps work
     * as an accordion: each tap leaves exactly one section open.
     */
    override fun initAction() {
        observe(this, loadingCount(viewModel)) {
            if (it <= 0) {
                dismissLoading()
            }
        }
        binding.toolbarHeader.backIcon.setOnClickListener { finish() }
        binding.toolbarHeader.switchLayout.setOnClickListener { openCourseSelection() }
        binding.clHeaderChinese.setOnClickListener {
            setSectionExpanded(0, true)
            setSectionExpanded(1, false)
            setSectionExpanded(2, false)
        }
        binding.clHeaderMath.setOnClickListener {
            setSectionExpanded(0, false)
            setSectionExpanded(1, true)
            setSectionExpanded(2, false)
        }
        binding.clHeaderEnglish.setOnClickListener {
            setSectionExpanded(0, false)
            setSectionExpanded(1, false)
            setSectionExpanded(2, true)
        }
        // quizModel 1 opens the practice page and 2 opens the exam page, which also carries
        // limitTime; any other value does nothing. The query is built by plain concatenation, so a
        // null contentDataVO puts the text "null" into the URL.
        chineseAdapter.setChildClickListener(object :
            SyncChapterAdapter.ChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                when (item.qquizModel) {
                    1 -> webService.openWeb(
                        (DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/pratice/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId +
                                "&courseId=" + item.qcourseId + "&chapterName=" + item.name), webService.getWebUrl() + "1"
                    )

                    2 -> webService.openWeb(
                        DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/exam/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId + "&courseId=" + item.qcourseId +
                                "&limitTime=" + item.contentDataVO?.limitTime + "&chapterName=" + item.name,
                        webService.getWebUrl() + "1"
                    )
                }
            }

            // Opens the record screen only for chapters with content data. It passes the content
            // and relate ids, the constant 1, the quiz model, the course id and the time limit.
            override fun onRecordClick(item: ChapterBean) {
                val contentDataVO = item.contentDataVO
                if (contentDataVO != null) {
                    ExeRecordActivity.start(
                        this@SyncChapterActivity,
                        contentDataVO.contentId,
                        contentDataVO.relateId,
                        1, item.qquizModel,
                        item.qcourseId,
                        contentDataVO.limitTime
                    )
                }
            }
        })
        // The math listener opens the same practice and exam pages and record screen as the
        // Chinese one, using the tapped item's fields.
        mathAdapter.setChildClickListener(object :
            SyncChapterAdapter.ChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                when (item.qquizModel) {
                    1 -> webService.openWeb(
                        (DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/pratice/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId +
                                "&courseId=" + item.qcourseId + "&chapterName=" + item.name +
                                "&chapterName=" + item.name), webService.getWebUrl() + "1"
                    )

                    2 -> webService.openWeb(
                        DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/exam/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId + "&courseId=" + item.qcourseId +
                                "&limitTime=" + item.contentDataVO?.limitTime + "&chapterName=" + item.name +
                                "&chapterName=" + item.name,
                        webService.getWebUrl() + "1"
                    )
                }
            }

            override fun onRecordClick(item: ChapterBean) {
                val contentDataVO = item.contentDataVO
                if (contentDataVO != null) {
                    ExeRecordActivity.start(
                        this@SyncChapterActivity,
                        contentDataVO.contentId,
                        contentDataVO.relateId,
                        1, item.qquizModel,
                        item.qcourseId,
                        contentDataVO.limitTime
                    )
                }
            }
        })
        // The English listener matches the Chinese one: practice for model 1, exam for model 2,
        // and the record screen when content data exists.
        englishAdapter.setChildClickListener(object :
            SyncChapterAdapter.ChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                when (item.qquizModel) {
                    1 -> webService.openWeb(
                        (DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/pratice/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId +
                                "&courseId=" + item.qcourseId + "&chapterName=" + item.name), webService.getWebUrl() + "1"
                    )

                    2 -> webService.openWeb(
                        DataContext.getInstance().baseUrl
                                + "xy/home/course/quiz/exam/" + item.contentDataVO?.relateId +
                                "?contentId=" + item.contentDataVO?.contentId + "&courseId=" + item.qcourseId +
                                "&limitTime=" + item.contentDataVO?.limitTime + "&chapterName=" + item.name,
                        webService.getWebUrl() + "1"
                    )
                }
            }

            override fun onRecordClick(item: ChapterBean) {
                val contentDataVO = item.contentDataVO
                if (contentDataVO != null) {
                    ExeRecordActivity.start(
                        this@SyncChapterActivity,
                        contentDataVO.contentId,
                        contentDataVO.relateId,
                        1, item.qquizModel,
                        item.qcourseId,
                        contentDataVO.limitTime
                    )
                }
            }
        })
    }

    /**
     * Passes the current course id, grade and version of every subject, plus the collected grade
     * list, to SyncCourseActivity. Its result comes back through onActivityResult under CODE.
     */
    private fun openCourseSelection() {
        val intent = Intent(this, SyncCourseActivity::class.java)
        intent.putExtra("courseChineseId", courseChineseId)
        intent.putExtra("courseMathId", courseMathId)
        intent.putExtra("courseEnglishId", courseEnglishId)
        intent.putExtra("gradeChineseValue", chineseGradeValue)
        intent.putExtra("gradeMathValue", mathGradeValue)
        intent.putExtra("gradeEnglishValue", englishGradeValue)
        intent.putExtra("versionChineseValue", chineseVersionValue)
        intent.putExtra("versionMathValue", mathVersionValue)
        intent.putExtra("versionEnglishValue", englishVersionValue)
        intent.putExtra("2", "2")
        intent.putParcelableArrayListExtra("gradeData", gradeData)
        startActivityForResult(intent, CODE)
    }

    /**
     * Handles only CODE results that come back with RESULT_OK. A missing courseId extra reads as
     * 0. The versionValue and grade extras must be present, or the !! reads throw. The branch for
     * the returned subject updates that subject only, then versionInfo is saved once after the
     * when.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE && resultCode == RESULT_OK) {
            val subjectValue = data?.getStringExtra("subjectValue")
            val courseId = data?.getIntExtra("courseId", 0)
            val courseName = data?.getStringExtra("courseName")
            val versionValue = data?.getStringExtra("versionValue")
            when (subjectValue) {
                SUBJECT_CHINESE_VALUE -> {
                    chineseVersionValue = versionValue!!
                    chineseGradeValue = data?.getStringExtra("gradeChineseValue")!!
                    // For a returned subject, the branch opens its section, closes the other two
                    // and loads chapters for the new course.
                    if (courseId != null) {
                        courseChineseId = courseId
                        setSectionExpanded(0, true)
                        setSectionExpanded(1, false)
                        setSectionExpanded(2, false)
                        viewModel.loadChapters(courseId, CONTENT_TYPE, SUBJECT_CHINESE_VALUE)
                    }
                    if (courseName != null) {
                        binding.tvChineseCourseName.text = courseName
                    }
                    val info = exeService.versionInfo
                    info.syncChineseGrade = chineseGradeValue
                    info.syncChineseVersion = versionValue
                    // The id is saved as a string so initData can turn it back with toInt on the
                    // next start; for example, 37 is saved as "37" and read back as 37.
                    info.syncChineseCourseId = courseId.toString()
                    info.syncChineseCourseName = courseName
                }

                SUBJECT_MATH_VALUE -> {
                    mathVersionValue = versionValue!!
                    mathGradeValue = data?.getStringExtra("gradeMathValue")!!
                    if (courseId != null) {
                        courseMathId = courseId
                        setSectionExpanded(0, false)
                        setSectionExpanded(1, true)
                        setSectionExpanded(2, false)
                        viewModel.loadChapters(courseId, CONTENT_TYPE, SUBJECT_MATH_VALUE)
                    }

                    if (courseName != null) {
                        binding.tvMathCourseName.text = courseName
                    }
                    val info = exeService.versionInfo
                    info.syncMathematicsGradle = mathGradeValue
                    info.syncMathematicsVersion = versionValue
                    info.syncMathematicsCourseId = courseId.toString()
                    info.syncMathematicsCourseName = courseName


                }

                SUBJECT_ENGLISH_VALUE -> {
                    englishVersionValue = versionValue!!
                    englishGradeValue = data?.getStringExtra("gradeEnglishValue")!!
                    if (courseId != null) {
                        courseEnglishId = courseId
                        setSectionExpanded(0, false)
                        setSectionExpanded(1, false)
                        setSectionExpanded(2, true)
                        viewModel.loadChapters(courseId, CONTENT_TYPE, SUBJECT_ENGLISH_VALUE)
                    }
                    if (courseName != null) {
                        binding.tvEnglishCourseName.text = courseName
                    }
                    val info = exeService.versionInfo
                    info.syncEnglishGrade = englishGradeValue
                    info.syncEnglishVersion = versionValue
                    info.syncEnglishCourseId = courseId.toString()
                    info.syncEnglishCourseName = courseName

                }
            }
            // Saves the changed selection once. The save still runs when subjectValue matches no
            // subject, writing versionInfo back unchanged.
            exeService.update(exeService.versionInfo)
        }
    }

    /**
     * Only opening a section updates expand; closing one leaves it unchanged. Each section
     * switches its header background, arrow icon and list visibility together. A section number
     * other than 0 to 2 changes no view, though opening it still sets expand.
     */
    private fun setSectionExpanded(section: Int, expanded: Boolean) {
        if (expanded) {
            expand = section
        }
        when (section) {
            0 -> {
                if (expanded) {
                    binding.clHeaderChinese.setBackgroundResource(R.drawable.exe_shape_bg_list_header)
                    binding.ivChineseFold.setImageResource(R.drawable.exe_ic_up)
                    binding.rvChineseChapter.visibility = View.VISIBLE
                } else {
                    binding.clHeaderChinese.setBackgroundResource(R.drawable.exe_shape_bg_course)
                    binding.ivChineseFold.setImageResource(R.drawable.exe_ic_pull)
                    binding.rvChineseChapter.visibility = View.GONE
                }
            }

            1 -> {
                if (expanded) {
                    binding.clHeaderMath.setBackgroundResource(R.drawable.exe_shape_bg_list_header)
                    binding.ivMathFold.setImageResource(R.drawable.exe_ic_up)
                    binding.rvMathChapter.visibility = View.VISIBLE
                } else {
                    binding.clHeaderMath.setBackgroundResource(R.drawable.exe_shape_bg_course)
                    binding.ivMathFold.setImageResource(R.drawable.exe_ic_pull)
                    binding.rvMathChapter.visibility = View.GONE
                }
            }

            2 -> {
                if (expanded) {
                    binding.clHeaderEnglish.setBackgroundResource(R.drawable.exe_shape_bg_list_header)
                    binding.ivEnglishFold.setImageResource(R.drawable.exe_ic_up)
                    binding.rvEnglishChapter.visibility = View.VISIBLE
                } else {
                    binding.clHeaderEnglish.setBackgroundResource(R.drawable.exe_shape_bg_course)
                    binding.ivEnglishFold.setImageResource(R.drawable.exe_ic_pull)
                    binding.rvEnglishChapter.visibility = View.GONE
                }
            }
        }
    }
}
