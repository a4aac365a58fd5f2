/*
 * Lets the user pick a course for one of three subjects and returns the pick to the caller as an
 * activity result. Each subject keeps its own grade, textbook version and preselected course, read
 * from the launch intent, and `currentSubject` decides which set the tabs, the grade and version
 * dialogs and the result use. Grade changes and tab switches ask `SyncViewModel` to reload
 * courses. Three observed course streams refill one shared adapter through `populateCourses`,
 * which filters by version and restores the preselected course. Grade and version labels are
 * turned into stored values, and back, through suspend lookups on `dictService`, so those steps
 * run inside `launch`.
 */
package com.telveria.qk.exe.ui.sync

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.base.dict.RemoteService
import com.telveria.base.dialog.CommonWheelDialog
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.loadingCount
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onSingleClick
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.databinding.ExeActivitySyncCourseBinding
import com.telveria.qk.exe.ui.course.ExeCourseAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 同步课程页面
 */
@AndroidEntryPoint
class SyncCourseActivity :
    Hilt_SyncCourseActivity<ExeActivitySyncCourseBinding>(ExeActivitySyncCourseBinding::inflate) {
    /**
     * Gets the view model through the `viewModels` delegate, so the course streams it holds
     * outlive a configuration change of this activity.
     */
    private val syncViewModel by viewModels<SyncViewModel>()

    /**
     * Filled once in `initData` from the `GRADE_DATA` extra. `loadVersionNames` searches it to
     * find which versions a grade offers.
     */
    private val gradeDataList by lazy { arrayListOf<GradeDataBean>() }
    private val courseList by lazy { arrayListOf<CourseBean>() }

    /**
     * The adapter starts on `courseList`, but `populateCourses` swaps in a new list through
     * `setNewInstance` each time courses arrive.
     */
    private val courseAdapter by lazy {
        ExeCourseAdapter(R.layout.exe_item_list_course, courseList)
    }

    /**
     * Stored grade values, one per subject, so switching tabs brings back each subject's own
     * grade. They stay empty when the caller passes no extra.
     */
    private var gradeChinese = ""
    private var gradeMath = ""
    private var gradeEnglish = ""

    /**
     * An empty version means "no filter" everywhere in this class. `populateCourses` then shows
     * every course, and the version picker maps the "全部" choice back to empty.
     */
    private var versionChinese = ""
    private var versionMath = ""
    private var versionEnglish = ""

    /**
     * Ids of the courses to highlight when a list loads. A missing extra gives 0.
     */
    private var courseChinese = 0
    private var courseMath = 0
    private var courseEnglish = 0

    /**
     * Holds one of the `SUBJECT_*_VALUE` strings ("1", "2" or "3"). It starts on Chinese because
     * `initData` first loads the Chinese courses.
     */
    private var currentSubject = SUBJECT_CHINESE_VALUE

    @Inject
    lateinit var dictService: RemoteService

    override fun initView() {
        initStatusBarBlack()

        binding.toolbarHeader.title.text = "选择课程"

        // 课程列表
        binding.rvCourse.run {
            layoutManager = LinearLayoutManager(this@SyncCourseActivity)
            adapter = courseAdapter
        }
    }

    override fun initData() {
        // `intent?.` with `?: ""` makes each missing extra an empty string instead of null.
        gradeChinese = intent?.getStringExtra(GRADE_CHINESE_VALUE) ?: ""
        gradeMath = intent?.getStringExtra(GRADE_MATH_VALUE) ?: ""
        gradeEnglish = intent?.getStringExtra(GRADE_ENGLISH_VALUE) ?: ""

        versionChinese = intent?.getStringExtra(VERSION_CHINESE_VALUE) ?: ""
        versionMath = intent?.getStringExtra(VERSION_MATH_VALUE) ?: ""
        versionEnglish = intent?.getStringExtra(VERSION_ENGLISH_VALUE) ?: ""
        courseChinese = intent?.getIntExtra(COURSE_CHINESE_ID, 0) ?: 0
        courseMath = intent?.getIntExtra(COURSE_MATH_ID, 0) ?: 0
        courseEnglish = intent?.getIntExtra(COURSE_ENGLISH_ID, 0) ?: 0

        // 年级及版本数据
        val gradeDataBeanList = intent.getParcelableArrayListExtra<GradeDataBean>(GRADE_DATA)
        // A missing list leaves `gradeDataList` empty, and then the version picker offers only
        // "全部".
        gradeDataBeanList?.apply {
            gradeDataList += this
        }

        // 获取年级，版本等文本数据
        updateSwitchLabels(gradeChinese, versionChinese)
        // 加载课程数据
        syncViewModel.loadCourses(gradeChinese, SUBJECT_CHINESE_VALUE, CONTENT_TYPE)

        // 课程数据展示
        observe(syncViewModel.book1Courses) {
            // The lambda reads `versionChinese` and `courseChinese` when the stream emits, not
            // when the observer is registered, so a later version choice still applies to new
            // emissions. Whichever of the three streams emits replaces the adapter contents.
            populateCourses(versionChinese, courseChinese, it)
            dismissLoading()
        }
        observe(syncViewModel.book2Courses) {
            populateCourses(versionMath, courseMath, it)
            dismissLoading()
        }
        observe(syncViewModel.book3Courses) {
            populateCourses(versionEnglish, courseEnglish, it)
            dismissLoading()
        }
    }

    /**
     * 如果版本为空则加载当前所有课程数据
     */
    private fun populateCourses(
        version: String,
        courseId: Int,
        list: List<CourseBean>?,
    ) {
        // Example: a list of 5 courses with version "" shows all 5. With version "X", only the
        // courses whose `versionValue` equals "X" remain.
        if (version == "") {
            // 版本为空则全部添加到适配器
            // 取消课程选择
            courseAdapter.setSelectedPosition(-1)
            // The selection is cleared before the data is replaced so an old index does not mark a
            // different row. `selectCourseById` then reselects by id in the new data. A null list
            // is passed on to `setNewInstance` as null.
            courseAdapter.setNewInstance(list?.toMutableList())
            // 重新赋值选择课程
            selectCourseById(courseId)
        } else {
            // 部分添加到适配器
            val data = list?.filter { it.versionValue == version }
            courseAdapter.setSelectedPosition(-1)
            courseAdapter.setNewInstance(data?.toMutableList())
            selectCourseById(courseId)
        }
        // Set after every refill, so the empty layout shows whenever filtering or loading leaves
        // no courses.
        courseAdapter.setEmptyView(R.layout.exe_layout_empty_course)
    }

    /**
     * 查询年级以及版本的中文值
     */
    private fun updateSwitchLabels(gradeValue: String, versionValue: String) {
        // Both lookups suspend, so the two titles change only after the dictionary answers. The
        // calls run one after the other in the same coroutine.
        launch {
            binding.clSwitchGrade.title.text = getGradeName(gradeValue)
            binding.clSwitchVersion.title.text = getVersionName(versionValue)
        }
    }

    override fun initAction() {
        // 加载计数归零时关闭加载框
        observe(syncViewModel.loadingCount) { count ->
            if (count <= 0) {
                // A second path to close the dialog. The course observers also close it, so it
                // goes away after whichever happens first.
                dismissLoading()
            }
        }

        // 返回
        binding.toolbarHeader.backIcon.setOnClickListener { finish() }

        // 学科切换
        // 语文
        binding.ivSubjectChinese.setOnClickListener {
            // The loading dialog shows before `selectSubject` starts a reload, and is closed by a
            // course observer or by the loading count reaching zero.
            showLoading()
            selectSubject(0)
        }

        // 数学
        binding.ivSubjectMath.setOnClickListener {
            showLoading()
            selectSubject(1)
        }

        // 英语
        binding.ivSubjectEnglish.setOnClickListener {
            showLoading()
            selectSubject(2)
        }

        // 点击课程 - 返回所选课程
        courseAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CourseBean
            // Example: with `currentSubject` "2", the result carries `VERSION_VALUE` =
            // `versionMath` and the key `GRADE_MATH_VALUE` = `gradeMath`. The grade key changes
            // with the subject, so the caller must read the key that matches `SUBJECT_VALUE`. A
            // `currentSubject` outside the three values adds only the id, name and subject.
            val intent = Intent().apply {
                putExtra(COURSE_ID, bean.id)
                putExtra(COURSE_NAME, bean.qcourseName)
                putExtra(SUBJECT_VALUE, currentSubject)
                when (currentSubject) {
                    SUBJECT_CHINESE_VALUE -> {
                        putExtra(VERSION_VALUE, versionChinese)
                        putExtra(GRADE_CHINESE_VALUE, gradeChinese)
                    }

                    SUBJECT_MATH_VALUE -> {
                        putExtra(VERSION_VALUE, versionMath)
                        putExtra(GRADE_MATH_VALUE, gradeMath)
                    }

                    SUBJECT_ENGLISH_VALUE -> {
                        putExtra(VERSION_VALUE, versionEnglish)
                        putExtra(GRADE_ENGLISH_VALUE, gradeEnglish)
                    }
                }

            }
            // Returns straight to the caller. No confirmation step follows the click.
            setResult(RESULT_OK, intent)
            finish()
        }

        // 选择年级
        binding.clSwitchGrade.root.onSingleClick { _ ->
            val list = arrayListOf<String>()
            // The grade labels are fixed here, not taken from `gradeDataList`.
            list.add("一年级")
            list.add("二年级")
            list.add("三年级")
            list.add("四年级")
            list.add("五年级")
            list.add("六年级")
            // The current title is passed as the third argument, next to the title and options.
            val dialog: CommonWheelDialog =
                CommonWheelDialog.newInstance(
                    "选择年级",
                    list,
                    binding.clSwitchGrade.title.text.toString()
                )
            dialog.setListener(
                object : CommonWheelDialog.ResultListener {
                    override fun onResult(str: String) {
                        // The title shows the chosen label at once, before its stored value has
                        // been looked up.
                        binding.clSwitchGrade.title.text = str

                        // 更新课程数据
                        when (currentSubject) {
                            SUBJECT_CHINESE_VALUE -> {
                                launch {
                                    // Turns the label into a stored grade value. A null lookup
                                    // becomes "" through `orEmpty`. Only the current subject's
                                    // grade changes, and its version is kept as it was.
                                    gradeChinese = dictService.fetchGradeValue(str).orEmpty()
                                    syncViewModel.loadCourses(
                                        gradeChinese,
                                        SUBJECT_CHINESE_VALUE,
                                        CONTENT_TYPE
                                    )
                                }

                            }

                            SUBJECT_MATH_VALUE -> {
                                launch {
                                    gradeMath = dictService.fetchGradeValue(str).orEmpty()
                                    syncViewModel.loadCourses(
                                        gradeMath,
                                        SUBJECT_MATH_VALUE,
                                        CONTENT_TYPE
                                    )
                                }

                            }

                            SUBJECT_ENGLISH_VALUE -> {
                                launch {
                                    gradeEnglish = dictService.fetchGradeValue(str).orEmpty()
                                    syncViewModel.loadCourses(
                                        gradeEnglish,
                                        SUBJECT_ENGLISH_VALUE,
                                        CONTENT_TYPE
                                    )
                                }

                            }
                        }
                    }
                })
            // The tag string is only the fragment-manager tag for this dialog.
            dialog.show(supportFragmentManager, "gradleDialog")
        }

        // 选择版本
        binding.clSwitchVersion.root.onSingleClick { _ ->
            launch {
                val list: ArrayList<String> = ArrayList()
                // `loadVersionNames` returns the shared `versionNames` buffer. Copying it here
                // means a later call that clears the buffer does not empty this `list`.
                list.addAll(loadVersionNames())
                val dialog: CommonWheelDialog =
                    CommonWheelDialog.newInstance(
                        "选择版本",
                        list,
                        binding.clSwitchVersion.title.text.toString()
                    )
                dialog.setListener(
                    object : CommonWheelDialog.ResultListener {
                        override fun onResult(str: String) {
                            // The title changes before the lookup finishes, like the grade picker.
                            binding.clSwitchVersion.title.text = str

                            // 更新课程数据
                            this@SyncCourseActivity.launch {
                                when (currentSubject) {
                                    SUBJECT_CHINESE_VALUE -> {
                                        versionChinese = dictService.fetchTextbookValue(str).orEmpty()
                                        // A value equal to "全部" becomes "", which
                                        // `populateCourses` treats as no filter. A null lookup
                                        // also ends up as "" through `orEmpty`.
                                        if (versionChinese == "全部") versionChinese = ""
                                        // Filters the last value the stream already holds instead
                                        // of loading again. If nothing has loaded yet,
                                        // `emptyList()` gives an empty adapter and the empty view.
                                        populateCourses(
                                            versionChinese,
                                            courseChinese,
                                            syncViewModel.book1Courses.value ?: emptyList()
                                        )
                                    }

                                    SUBJECT_MATH_VALUE -> {
                                        versionMath = dictService.fetchTextbookValue(str).orEmpty()
                                        if (versionMath == "全部") versionMath = ""
                                        populateCourses(
                                            versionMath,
                                            courseMath,
                                            syncViewModel.book2Courses.value ?: emptyList()
                                        )
                                    }

                                    SUBJECT_ENGLISH_VALUE -> {
                                        versionEnglish = dictService.fetchTextbookValue(str).orEmpty()
                                        if (versionEnglish == "全部") versionEnglish = ""
                                        populateCourses(
                                            versionEnglish,
                                            courseEnglish,
                                            syncViewModel.book3Courses.value ?: emptyList()
                                        )
                                    }
                                }
                            }


                        }
                    })
                dialog.show(supportFragmentManager, "versionDialog")
            }

        }
    }

    /**
     * 选择对应学科
     */
    private fun selectSubject(subject: Int) {
        // 0, 1 and 2 map to Chinese, math and English. Any other number does nothing. The chosen
        // tab gets the top-corner background and 8dp padding. The other two lose their background
        // and get 13dp padding.
        when (subject) {
            0 -> {
                binding.ivSubjectChinese.apply {
                    setBackgroundResource(R.drawable.exe_shape_top_corner)
                    val padding = 8f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectMath.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectEnglish.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                currentSubject = SUBJECT_CHINESE_VALUE
                // Puts back this subject's saved grade and version labels before its courses
                // reload.
                updateSwitchLabels(gradeChinese, versionChinese)
                syncViewModel.loadCourses(gradeChinese, SUBJECT_CHINESE_VALUE, CONTENT_TYPE)
            }

            1 -> {
                binding.ivSubjectMath.apply {
                    setBackgroundResource(R.drawable.exe_shape_top_corner)
                    val padding = 8f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectChinese.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectEnglish.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                currentSubject = SUBJECT_MATH_VALUE
                updateSwitchLabels(gradeMath, versionMath)
                syncViewModel.loadCourses(gradeMath, SUBJECT_MATH_VALUE, CONTENT_TYPE)
            }

            2 -> {
                binding.ivSubjectEnglish.apply {
                    setBackgroundResource(R.drawable.exe_shape_top_corner)
                    val padding = 8f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectChinese.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                binding.ivSubjectMath.apply {
                    setBackgroundResource(0)
                    val padding = 13f.dp
                    setPadding(padding, padding, padding, padding)
                }
                currentSubject = SUBJECT_ENGLISH_VALUE
                updateSwitchLabels(gradeEnglish, versionEnglish)
                syncViewModel.loadCourses(gradeEnglish, SUBJECT_ENGLISH_VALUE, CONTENT_TYPE)
            }
        }
    }

    /**
     * 查询年级的中文值
     */
    private suspend fun getGradeName(gradeValue: String): String {
        // An unknown value gives an empty label.
        return dictService.fetchGradeLabel(gradeValue).orEmpty()
    }

    /**
     * A null or empty label falls back to "全部", the same word the version picker uses for "all
     * versions".
     */
    private suspend fun getVersionName(versionValue: String): String {
        var value = dictService.fetchTextbookLabel(versionValue)
        if (value.isNullOrEmpty()) {
            value = "全部"
        }
        return value
    }

    /**
     * 选择特定课程
     */
    private fun selectCourseById(courseId: Int) {
        // Checks every row, so when several rows share the id the last one stays selected. With no
        // match the selection stays at -1, which `populateCourses` set just before.
        for ((index, item) in courseAdapter.data.withIndex()) {
            if (courseId == item.id) {
                courseAdapter.setSelectedPosition(index)
            }
        }
    }

    /**
     * Buffers reused across calls. `loadVersionNames` clears both before filling them.
     */
    private val versionOptions = arrayListOf<String>()
    private val versionNames = arrayListOf<String>()

    /**
     * 加载版本名称
     */
    private suspend fun loadVersionNames(): ArrayList<String> {
        // Clearing first keeps options from an earlier grade or subject out of the list.
        versionOptions.clear()
        versionNames.clear()
        // 取当前年级的版本信息，找到第一个匹配项即停止
        loop@ for (it in gradeDataList) {
            // Only the first `gradeDataList` entry whose `gradeValue` equals the current subject's
            // grade is used. Later entries with the same grade are ignored.
            when (currentSubject) {
                SUBJECT_CHINESE_VALUE -> {
                    if (gradeChinese == it.gradeValue) {
                        versionOptions.addAll(it.versionValues)
                        break@loop
                    }
                }

                SUBJECT_MATH_VALUE -> {
                    if (gradeMath == it.gradeValue) {
                        versionOptions.addAll(it.versionValues)
                        break@loop
                    }
                }

                SUBJECT_ENGLISH_VALUE -> {
                    if (gradeEnglish == it.gradeValue) {
                        versionOptions.addAll(it.versionValues)
                        break@loop
                    }
                }
            }
        }
        // 版本值转换为显示名称
        versionOptions.forEach {
            // Lookups run one at a time in list order, so `versionNames` keeps the order of
            // `versionOptions`. A failed lookup adds "" in its place.
            versionNames.add(dictService.fetchTextbookLabel(it).orEmpty())
        }
        // 如果为空，添加空
        if (versionNames.size == 0) {
            versionNames.add("全部")
        } else {
            versionNames.add(0, "全部")
        }
        return versionNames
    }

    /**
     * Intent keys shared with the caller, plus the subject and content-type values sent to the
     * view model.
     */
    companion object {
        /**
         *  年级所选科目的值
         */
        const val GRADE_CHINESE_VALUE = "gradeChineseValue"
        const val GRADE_MATH_VALUE = "gradeMathValue"
        const val GRADE_ENGLISH_VALUE = "gradeEnglishValue"
        /**
         * The key for the parcelable list that fills `gradeDataList`.
         */
        const val GRADE_DATA = "gradeData"

        /**
         * 版本
         */
        const val VERSION_VALUE = "versionValue"
        const val VERSION_CHINESE_VALUE = "versionChineseValue"
        const val VERSION_MATH_VALUE = "versionMathValue"
        const val VERSION_ENGLISH_VALUE = "versionEnglishValue"

        /**
         * 课程ID
         */
        const val COURSE_CHINESE_ID = "courseChineseId"
        const val COURSE_MATH_ID = "courseMathId"
        const val COURSE_ENGLISH_ID = "courseEnglishId"

        /**
         *  课程ID
         */
        const val COURSE_ID = "courseId"

        /**
         * 课程名称
         */
        const val COURSE_NAME = "courseName"

        /**
         * 学科值
         */
        const val SUBJECT_VALUE = "subjectValue"

        /**
         * 语文、学科值
         */
        const val SUBJECT_CHINESE_VALUE = "1"

        /**
         * 数学、学科值
         */
        const val SUBJECT_MATH_VALUE = "2"

        /**
         * 英语、学科值
         */
        const val SUBJECT_ENGLISH_VALUE = "3"

        /**
         * 内容类型
         */
        const val CONTENT_TYPE = "2"
    }
}
