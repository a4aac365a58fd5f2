/*
 * Lets the user pick a course for a subject, grade and textbook version, and returns that course
 * to the caller as an activity result. initData reads the starting values from the intent and
 * looks up the grade and version labels through the dictionary service. It then asks the view
 * model to load courses, and each emission of the view model's course list fills the adapter
 * through showVersion. Changing the grade reloads courses from the view model, while changing the
 * version only refilters the list the view model already holds.
 */
package com.telveria.qk.exe.ui.course

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveria.base.dict.RemoteService
import com.telveria.base.dialog.CommonWheelDialog
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.loadingLiveData
import com.telveria.lib_base.ext.observe
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.databinding.ExeActivityExeCourseBinding
import com.telveria.qk.exe.ui.ExeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 课程选择
 */
@AndroidEntryPoint
class ExeCourseActivity : Hilt_ExeCourseActivity<ExeActivityExeCourseBinding>(ExeActivityExeCourseBinding::inflate) {

    /**
     * The view model's courses LiveData is the single source the list is rendered from, both on
     * load and when the version filter changes.
     */
    internal val viewModel by viewModels<ExeViewModel>()

    @Inject
    lateinit var dictService: RemoteService

    companion object {
        /**
         * These keys are used to read the incoming extras and to write the result extras, so
         * caller and activity must agree on them.
         */
        const val CONTENT_TYPE = "contentType"
        const val SUBJECT_VALUE = "subjectValue"
        const val COURSE_ID = "courseId"
        const val GRADE_VALUE = "gradeValue"
        const val GRADE_DATA = "gradeData"
        const val VERSION_VALUE = "versionValue"
        const val COURSE_NAME = "courseName"
        const val VOLUME_VALUE = "volumeValue"
    }

    /**
     * Filled once from the GRADE_DATA extra; loadVersionNames reads it to find which versions the
     * current grade offers.
     */
    private val gradeDataList by lazy { arrayListOf<GradeDataBean>() }

    private val courseList by lazy { arrayListOf<CourseBean>() }

    /**
     * The adapter starts on courseList, but showVersion replaces its data with setNewInstance on
     * every render.
     */
    private val adapter by lazy { ExeCourseAdapter(R.layout.exe_item_list_course, courseList) }


    override fun initView() {
        initStatusBarBlack()
        binding.toolbarHeader.title.text = "选择课程"
        binding.rvCourse.layoutManager = LinearLayoutManager(this)
        binding.rvCourse.adapter = adapter
    }

    /**
     * An empty versionValue means no version filter, shown to the user as "全部".
     */
    internal var gradeValue = ""
    private var gradeName = ""
    internal var versionValue = ""
    internal var versionName = ""
    private var pendingValue = ""
    /**
     * The course chosen earlier, which selectCurrentCourse highlights; it stays 0 when the extra
     * is absent.
     */
    private var courseId = 0
    internal var contentType = ""
    internal var subjectValue = ""

    override fun initData() {
        contentType = intent.getStringExtra(CONTENT_TYPE) ?: ""
        subjectValue = intent.getStringExtra(SUBJECT_VALUE) ?: ""
        courseId = intent.getIntExtra(COURSE_ID, 0)
        // A missing grade extra falls back to grade value "1".
        gradeValue = intent.getStringExtra(GRADE_VALUE) ?: "1"
        versionValue = intent.getStringExtra(VERSION_VALUE) ?: ""
        val gradeData = intent.getParcelableArrayListExtra<GradeDataBean>(GRADE_DATA)
        if (gradeData != null) gradeDataList.addAll(gradeData)

        when (subjectValue) {
            "1" -> binding.ivSubject.setImageResource(R.drawable.exe_pic_chinese)
            "2" -> binding.ivSubject.setImageResource(R.drawable.exe_pic_math)
            "3" -> binding.ivSubject.setImageResource(R.drawable.exe_pic_english)
        }
        // The dictionary lookups suspend, so they run in a coroutine, and the course load starts
        // only after both titles are set.
        launch {
            gradeName = dictService.fetchGradeLabel(this@ExeCourseActivity.gradeValue).orEmpty()
            versionName = if (versionValue.isEmpty()) "全部" else dictService.fetchTextbookLabel(versionValue).orEmpty()
            binding.switchGrade.title.text = gradeName
            binding.switchVersion.title.text = versionName
            showLoading()
            viewModel.loadCourses(gradeValue, subjectValue, contentType)
        }

        // Every new course list is re-rendered with the current version filter, and the loading
        // dialog is then hidden.
        observe(viewModel.courses) { list ->
            showVersion(list)
            dismissLoading()
        }

    }

    /**
     * With an empty versionValue all courses are shown; otherwise only those whose versionValue
     * matches. For example, versions "5", "7" and "5" filtered by "5" leave two rows. The
     * selection is reset to -1 before the new data so an old index cannot mark a different row;
     * selectCurrentCourse then restores it by id.
     */
    private fun showVersion(list: List<CourseBean>?) {
        when {
            versionValue == "" -> {
                adapter.setSelectedPosition(-1)
                adapter.setNewInstance(list?.toMutableList())
                selectCurrentCourse()
            }

            else -> {
                val lists = list?.filter {
                    it.versionValue == versionValue
                }

                adapter.setSelectedPosition(-1)
                adapter.setNewInstance(lists?.toMutableList())
                selectCurrentCourse()
            }
        }
        adapter.setEmptyView(R.layout.exe_layout_empty_course)
    }

    override fun initAction() {
        // Loading is hidden once the view model's loading count drops to zero or below.
        observe(viewModel.loadingLiveData()) {
            if (it <= 0)
                dismissLoading()
        }
        binding.toolbarHeader.backIcon.setOnClickListener {
            finish()
        }

        //切换年级弹窗
        binding.switchGrade.root.click {
            // The labels are fixed here, and the chosen label is turned back into a grade value
            // through fetchGradeValue.
            val gradeList = arrayListOf<String>("一年级", "二年级", "三年级", "四年级", "五年级", "六年级")
            val gradeDialog =
                CommonWheelDialog.newInstance(
                    title = "选择年级",
                    data = gradeList,
                    originalStr = binding.switchGrade.title.text.toString()
                )
            gradeDialog.setListener(object : CommonWheelDialog.ResultListener {
                override fun onResult(str: String) {
                    launch {
                        binding.switchGrade.title.text = str
                        gradeValue = dictService.fetchGradeValue(str).orEmpty()
                        showLoading()
                        // A grade change reloads from the view model, and the current versionValue
                        // still filters the result.
                        viewModel.loadCourses(gradeValue, subjectValue, contentType)
                    }
                }
            })
            gradeDialog.show(supportFragmentManager, "gradleDialog")
        }

        //切换版本弹窗
        binding.switchVersion.root.click {
            launch {
                val versionList = arrayListOf<String>()
                // The names are copied into a new list because loadVersionNames clears and reuses
                // its own list on each call.
                versionList.addAll(loadVersionNames())
                val versionDialog =
                    CommonWheelDialog.newInstance(
                        title = "选择版本",
                        data = versionList,
                        originalStr = binding.switchVersion.title.text.toString()
                    )
                versionDialog.setListener(object : CommonWheelDialog.ResultListener {
                    override fun onResult(str: String) {
                        versionName = str
                        binding.switchVersion.title.text = versionName
                        // The listener object has no coroutine scope of its own, so the work is
                        // launched on the activity.
                        this@ExeCourseActivity.launch {
                            versionValue = dictService.fetchTextbookValue(str).orEmpty()
                            // If the looked-up value equals "全部", it is cleared so that
                            // showVersion shows every course.
                            if (versionValue == "全部") {
                                versionValue = ""
                            }
                            // Only the cached course list is refiltered; no new load is requested.
                            showVersion(viewModel.courses.value ?: emptyList())
                        }
                    }
                })
                versionDialog.show(supportFragmentManager, "versionDialog")
            }
        }

        // The result carries the course id and name together with the current grade and version
        // values, so the caller can reopen this screen in the same state.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean = quickAdapter.data[position] as CourseBean
            val intent = Intent()
            intent.putExtra(COURSE_ID, bean.id)
            intent.putExtra(COURSE_NAME, bean.qcourseName)
            intent.putExtra(GRADE_VALUE, gradeValue)
            intent.putExtra(VERSION_VALUE, versionValue)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Every row is checked. If no id matches, the selection stays at -1; if several match, the
     * last one wins.
     */
    private fun selectCurrentCourse() {
        adapter.data.forEachIndexed { index, item ->
            item as CourseBean
            if (courseId == item.id) {
                adapter.setSelectedPosition(index)
            }
        }
    }

    private val versionValues = arrayListOf<String>()
    private val versionNames = arrayListOf<String>()
    /**
     * Collects the version values of each grade entry matching the current grade and maps each one
     * to its label. "全部" always ends up first, e.g. two values give ["全部", label1, label2] and
     * none gives ["全部"]. Each call rebuilds the same shared list.
     */
    internal suspend fun loadVersionNames(): ArrayList<String> {
        versionValues.clear()
        versionNames.clear()
        gradeDataList.forEach {
            if (gradeValue == it.gradeValue)
                versionValues.addAll(it.versionValues)
        }
        versionValues.forEach {
            versionNames.add(dictService.fetchTextbookLabel(it).orEmpty())
        }
        if (versionNames.size == 0) {
            versionNames.add("全部")
        } else {
            versionNames.add(0, "全部")
        }
        return versionNames
    }
}
