/*
 * Shows the chapter list for dubbing practice and lets the user switch course. initData restores
 * the saved grade, version, course id and name from exeService.versionInfo, falling back to
 * userService for grade and version. With no saved course it loads courses, takes the first one
 * matching versionValue and loads its chapters; otherwise it loads chapters straight away. The
 * course picker opened by openCourseList returns a new selection in onActivityResult, which saves
 * it back to versionInfo and reloads chapters. courseId, gradeValue and versionValue are shared by
 * every load call and by the picker intent.
 */
package com.telveria.qk.exe.ui.dubbing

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.service.dubbing.DubbingDialog
import com.telveria.base.service.version.VersionInfoView
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.loadingCount
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.widget.CenteredImageSpan
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.databinding.ExeActivityDubbingChapterBinding
import com.telveria.qk.exe.ui.ExeViewModel
import com.telveria.qk.exe.ui.course.ExeCourseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DubbingChapterActivity :
    Hilt_DubbingChapterActivity<ExeActivityDubbingChapterBinding>(ExeActivityDubbingChapterBinding::inflate) {

    @Inject
    lateinit var dubbingService: DubbingDialog

    @Inject
    lateinit var exeService: VersionInfoView

    @Inject
    lateinit var userService: UserSession

    private val viewModel: ExeViewModel by viewModels()

    /**
     * Zero means no course is selected yet, which makes initData load courses first; selectCourse
     * and onActivityResult overwrite it.
     */
    private var courseId: Int = 0
    private var gradeValue = ""
    /**
     * An empty value turns off version filtering in the courses observer, so the first course of
     * the whole list is taken.
     */
    private var versionValue = ""
    private var courseName = ""
    /**
     * Filled by the grades observer and handed to the course picker; each emission is appended to
     * what is already there.
     */
    private val gradeDataList by lazy {
        arrayListOf<GradeDataBean>()
    }
    private val chapterList by lazy {
        ArrayList<ChapterBean>()
    }
    /**
     * chapterList is only the adapter's starting list; later chapter data arrives through setList.
     */
    private val adapter by lazy {
        DubbdingChapterAdapter(R.layout.exe_item_oral, chapterList)
    }
    /**
     * Inflated once in initView and shown whenever no course or chapter can be displayed; the
     * observers dereference it with !!, so it must exist before they fire.
     */
    private var emptyView: View? = null


    override fun initView() {
        initStatusBarBlack()
        binding.toolbarHeader.title.text = "配音练习"
        binding.toolbarHeader.subTitle.text = "我的配音"
        binding.rvChapter.layoutManager = LinearLayoutManager(this@DubbingChapterActivity)
        binding.rvChapter.adapter = adapter
        // Passing rvChapter with attachToRoot false gives the view the RecyclerView's layout
        // params without adding it as a child.
        emptyView = LayoutInflater.from(this@DubbingChapterActivity)
            .inflate(R.layout.exe_layout_empty_chapter, binding.rvChapter, false)
        emptyView?.apply {
            val textView = this.findViewById<TextView>(R.id.tv_empty)
            val keyword = "图标"
            // Indexes 0 to 9 hold the first clause and its comma, 10 is the newline and 11 and 12
            // the next two characters, so the keyword occupies 13 and 14 and the end index is 15,
            // exclusive.
            val keywordPositionStart = 13
            val keywordPositionEnd = keywordPositionStart + keyword.length
            val spannableString =
                SpannableStringBuilder("当前年级无练习内容，\n点击图标去看看其他年级吧～")
            val drawable =
                ContextCompat.getDrawable(this@DubbingChapterActivity, R.drawable.exe_pic_word_change)
            // Without bounds the image span would have no size; the intrinsic size keeps the
            // drawable at its natural dimensions.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = CenteredImageSpan(drawable)
            spannableString.setSpan(
                imageSpan,
                keywordPositionStart,
                keywordPositionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The same 13 to 15 range is made clickable, so tapping the icon opens the course
            // picker.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    openCourseList()
                }
            }, keywordPositionStart, keywordPositionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView?.movementMethod = LinkMovementMethod.getInstance()
            textView?.text = spannableString
        }


    }

    override fun initData() {
        // Each of the four saved values wins when it is non-empty; otherwise grade and version
        // fall back to the user session, the course id to "0" and the name to empty.
        gradeValue = exeService.versionInfo.dubbingGrade.run {
            if (isNullOrEmpty()) {
                userService.getCourseGrade().orEmpty()
            } else {
                this
            }
        }
        versionValue = exeService.versionInfo.dubbingVersion.run {
            if (isNullOrEmpty()) {
                userService.getEnglishVersion().orEmpty()
            } else {
                this
            }
        }
        val cid = exeService.versionInfo.dubbingCourseId.run {
            if (isNullOrEmpty()) {
                "0"
            } else {
                this
            }
        }
        // The "0" fallback becomes 0 here, which sends initData down the loadCourses branch below.
        courseId = cid.toInt()
        courseName = exeService.versionInfo.dubbingCourseName.run {
            if (isNullOrEmpty()) {
                ""
            } else {
                this
            }
        }

        // Only a "reload" message reloads the chapters of the current courseId; any other value is
        // ignored.
        LiveEventBus.get("webview", String::class.java).observe(this, Observer {
            if (it == "reload") {
                viewModel.loadChapters(courseId, CONTENT_TYPE)
            }
        })
        // Example: with versionValue "A" and courses of versions "A" and "B", only the "A" courses
        // are kept and the first is selected; if none match, the empty view is shown instead.
        observe(viewModel.courses) {
            if (!it.isNullOrEmpty()) {
                if (versionValue == "") {
                    selectCourse(it)
                } else {
                    val list = arrayListOf<CourseBean>()
                    it.forEach { course ->
                        if (course.versionValue == versionValue) {
                            list.add(course)
                        }
                    }
                    if (list.isNotEmpty()) {
                        selectCourse(list)
                    } else {
                        dismissLoading()
                        adapter.setEmptyView(emptyView!!)
                    }
                }
            } else {
                dismissLoading()
                adapter.setEmptyView(emptyView!!)
            }
        }
        // If a saved course id returns no chapters, the id is cleared and saved and courses are
        // reloaded; should those chapters also be empty, the saved id is now empty, so the empty
        // view is shown rather than looping again.
        observe(viewModel.chapters) {
            dismissLoading()
            adapter.setList(it.toMutableList())
            if (it.isEmpty()) {
                if (exeService.versionInfo.dubbingCourseId.isNullOrEmpty()) {
                    adapter.setEmptyView(emptyView!!)

                } else {
                    val versionDto = exeService.versionInfo
                    versionDto.dubbingCourseId = ""
                    exeService.update(versionDto)
                    viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)
                }
            }
        }
        observe(viewModel.grades) {
            it?.let { it1 -> gradeDataList.addAll(it1) }
        }
        // The loading indicator is closed by the data observers or once loadingCount drops to zero
        // or below.
        showLoading()
        if (courseId == 0) {
            viewModel.loadCourses(gradeValue, SUBJECT_VALUE, CONTENT_TYPE)

        } else {
            binding.tvCourseName.text = courseName
            viewModel.loadChapters(courseId, CONTENT_TYPE)
        }
        // Runs on both branches so the picker always gets grade data.
        viewModel.loadGrades()

    }

    /**
     * Callers pass only non-empty lists, so it[0] exists; the chosen id is kept in courseId for
     * later reloads and the picker.
     */
    private fun selectCourse(it: List<CourseBean>) {
        val courseBean = it[0]
        binding.tvCourseName.text = courseBean.qcourseName
        courseId = courseBean.id

        viewModel.loadChapters(courseBean.id, CONTENT_TYPE)
    }

    override fun initAction() {
        observe(viewModel.loadingCount) {
            if (it <= 0) {
                dismissLoading()
            }
        }
        observe(viewModel.loadingCount) {
            if (it <= 0) {
                dismissLoading()
            }
        }
        binding.toolbarHeader.backIcon.setOnClickListener {
            finish()
        }
        binding.toolbarHeader.subTitle.onClick {
            dubbingService.showDubbingWorks()
        }
        binding.clWordSwitch.setOnClickListener {
            openCourseList()
        }
        // contentId and relateId are converted to Long and stay null when contentDataVO or the
        // field itself is null.
        adapter.setChildClickListener(object : DubbdingChapterAdapter.ChildClickListener {
            override fun onChildClick(item: ChapterBean) {
                dubbingService.showDubbingDetaily(
                    null, item.contentDataVO?.contentId?.toLong(),
                    item.contentDataVO?.relateId?.toLong()
                )
            }

        })

    }

    /**
     * Sends the current selection, both constant filters and the collected grades; the answer
     * comes back through onActivityResult under CODE.
     */
    private fun openCourseList() {
        val intent = Intent(this@DubbingChapterActivity, ExeCourseActivity::class.java)
        intent.putExtra("courseId", courseId)
        intent.putExtra("gradeValue", gradeValue)
        intent.putExtra("versionValue", versionValue)
        intent.putExtra("contentType", CONTENT_TYPE)
        intent.putExtra("subjectValue", SUBJECT_VALUE)
        intent.putParcelableArrayListExtra("gradeData", gradeDataList)
        startActivityForResult(intent, CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this screen's request code with RESULT_OK is handled; a cancelled picker keeps the
        // current selection.
        if (requestCode == CODE && resultCode == RESULT_OK) {
            // A result without "courseId" gives 0.
            val id = data?.getIntExtra("courseId", 0)
            val courseName = data?.getStringExtra("courseName")
            gradeValue = data?.getStringExtra("gradeValue").orEmpty()
            versionValue = data?.getStringExtra("versionValue").orEmpty()
            //保存选中年级课程信息
            val versionDto = exeService.versionInfo
            // Saving the returned selection lets the next initData restore it without asking the
            // picker again.
            versionDto.dubbingGrade = gradeValue
            versionDto.dubbingVersion = versionValue
            versionDto.dubbingCourseId = id.toString()
            versionDto.dubbingCourseName = courseName
            exeService.update(versionDto)
            id?.apply {
                courseId = id
                viewModel.loadChapters(courseId, CONTENT_TYPE)
            }
            courseName?.apply {
                binding.tvCourseName.text = courseName

            }

        }
    }

    /**
     * CODE ties the picker request to its result; CONTENT_TYPE and SUBJECT_VALUE go to every load
     * call and to the picker.
     */
    companion object {
        const val CODE = 1001
        const val CONTENT_TYPE = "5"
        const val SUBJECT_VALUE = "3"

    }
}
