/*
 * Holds grade, course and chapter lists for a sync screen and fills them from ExamApiImpl inside
 * coroutines started through launch. Courses and chapters live in three separate slots chosen by
 * the subject value "1", "2" or "3", so each subject's lists change independently. Each load posts
 * the response data when isSuccess() holds and an empty list otherwise. The second block given to
 * launch shows the error message as a toast and posts nothing.
 */
package com.telveria.qk.exe.ui.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.exe.api2.ExamApiImpl
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean

class SyncViewModel : ViewModel() {

    /**
     * Private backing holders, each created lazily on first access; the public properties below
     * return these same instances.
     */
    private val courseList1: MutableLiveData<List<CourseBean>> by lazy {
        MutableLiveData()
    }

    private val chapterList1: MutableLiveData<List<ChapterBean>> by lazy {
        MutableLiveData()
    }

    private val courseList2: MutableLiveData<List<CourseBean>> by lazy {
        MutableLiveData()
    }

    private val chapterList2: MutableLiveData<List<ChapterBean>> by lazy {
        MutableLiveData()
    }

    private val courseList3: MutableLiveData<List<CourseBean>> by lazy {
        MutableLiveData()
    }

    private val chapterList3: MutableLiveData<List<ChapterBean>> by lazy {
        MutableLiveData()
    }

    /**
     * The getters hand out the mutable holders themselves, so observers can also post into them.
     */
    val book1Chapters: MutableLiveData<List<ChapterBean>>
        get() = chapterList1

    val book1Courses: MutableLiveData<List<CourseBean>>
        get() = courseList1

    val book2Chapters: MutableLiveData<List<ChapterBean>>
        get() = chapterList2

    val book2Courses: MutableLiveData<List<CourseBean>>
        get() = courseList2

    val book3Chapters: MutableLiveData<List<ChapterBean>>
        get() = chapterList3

    val book3Courses: MutableLiveData<List<CourseBean>>
        get() = courseList3

    private val gradeList: MutableLiveData<List<GradeDataBean>> by lazy {
        MutableLiveData()
    }

    /** 年级列表 */
    val displayedGrades: MutableLiveData<List<GradeDataBean>>
        get() = gradeList

    /**
     * The subject value is sent to the API and also picks the target slot. A value outside "1",
     * "2" and "3" still fetches but posts nothing. For example, subject "2" with an unsuccessful
     * result sets book2Courses to an empty list.
     */
    fun loadCourses(gradeValue: String, subjectValue: String, contentType: String) {
        this.launch({
            val result = ExamApiImpl.instance.fetchCourses(gradeValue, subjectValue, contentType)
            when (subjectValue) {
                "1" -> {
                    if (result.isSuccess()) {
                        // postValue hands the value to the main thread, so this is safe from a
                        // background coroutine, but only the last of several quick posts is
                        // delivered.
                        book1Courses.postValue(result.data)
                    } else {
                        book1Courses.postValue(listOf())
                    }
                }
                "2" -> {
                    if (result.isSuccess()) {
                        book2Courses.postValue(result.data)
                    } else {
                        book2Courses.postValue(listOf())
                    }
                }
                "3" -> {
                    if (result.isSuccess()) {
                        book3Courses.postValue(result.data)
                    } else {
                        book3Courses.postValue(listOf())
                    }
                }
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    /**
     * Only courseId and contentType reach the API. subjectValue just routes the result to the
     * matching book's chapter slot, with the same empty-list fallback and no post for unknown
     * subjects.
     */
    fun loadChapters(courseId: Int, contentType: String, subjectValue: String) {
        this.launch({
            val result = ExamApiImpl.instance.fetchChapters(courseId, contentType)
            when (subjectValue) {
                "1" -> {
                    if (result.isSuccess()) {
                        book1Chapters.postValue(result.data)
                    } else {
                        book1Chapters.postValue(listOf())
                    }
                }
                "2" -> {
                    if (result.isSuccess()) {
                        book2Chapters.postValue(result.data)
                    } else {
                        book2Chapters.postValue(listOf())
                    }
                }
                "3" -> {
                    if (result.isSuccess()) {
                        book3Chapters.postValue(result.data)
                    } else {
                        book3Chapters.postValue(listOf())
                    }
                }
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    /**
     * Grades have a single slot and no subject routing.
     */
    fun loadGrades() {
        this.launch({
            val result = ExamApiImpl.instance.fetchGrades()
            if (result.isSuccess()) {
                displayedGrades.postValue(result.data)
            } else {
                displayedGrades.postValue(listOf())
            }
        }, {
            ToastManager.show(it.message)
        })
    }

}
