/*
 * Fetches exam data (courses, chapters, quizzes, rank lists, user rank, grades and share info)
 * through ExamApiImpl.instance and publishes each result into its own LiveData field for
 * observers. Every load method follows the same path: run the request inside launch, check
 * isSuccess, then post either the returned data or a fallback value. The simple loaders post an
 * empty list or null when the result is unsuccessful, and only show a toast when the call throws.
 * The two paged loaders instead wrap every outcome in a result object, so the UI can read the
 * success flag, message and page count.
 */
package com.telveria.qk.exe.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.exe.api2.ExamApiImpl
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.bean.QuizShareBean
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.bean.UserRankBean

class ExeViewModel : ViewModel() {

    // 数据
    val courses by lazy { MutableLiveData<List<CourseBean>?>() }
    /**
     * Each field is built on first access by lazy, so a loader and an observer always share one
     * instance. postValue lets the request code publish from off the main thread; if several
     * values are posted before delivery, only the last one reaches observers.
     */
    val chapters by lazy { MutableLiveData<List<ChapterBean>>() }

    val quizzes by lazy { MutableLiveData<QuizListResult>() }
    val userRank by lazy { MutableLiveData<UserRankBean>() }
    val grades by lazy { MutableLiveData<List<GradeDataBean>?>() }
    val quizShare by lazy { MutableLiveData<QuizShareBean?>() }
    val rankList by lazy { MutableLiveData<RankListResult>() }

    /**
     * An unsuccessful result posts an empty list. A thrown error only shows its message as a toast
     * and leaves courses unchanged.
     */
    fun loadCourses(gradeValue: String, subjectValue: String, contentType: String) {
        launch({
            val result = ExamApiImpl.instance.fetchCourses(gradeValue, subjectValue, contentType)
            if (result.isSuccess()) {
                courses.postValue(result.data)
            } else {
                courses.postValue(emptyList())
            }
        }, { e ->
            ToastManager.show(e.message)
        })
    }

    fun loadChapters(courseId: Int, contentType: String) {
        launch({
            val result = ExamApiImpl.instance.fetchChapters(courseId, contentType)
            if (result.isSuccess()) {
                chapters.postValue(result.data)
            } else {
                chapters.postValue(emptyList())
            }
        }, { e ->
            ToastManager.show(e.message)
        })
    }

    /**
     * Unlike the simple loaders, a thrown error is also posted as a failed RankListResult. It
     * carries the exception message, or an empty string, so the list observer learns of the
     * failure too.
     */
    fun loadRankList(type: Int, quizId: Int, page: Int, size: Int) {
        launch({
            val result = ExamApiImpl.instance.fetchRankData(type, quizId, page, size)
            if (result.isSuccess()) {
                // On success, the records are copied with toMutableList, and the page count comes
                // from the same response.
                rankList.postValue(
                    RankListResult(
                        success = true,
                        msg = "",
                        data = result.data?.records?.toMutableList()!!,
                        pages = result.data?.pages!!
                    )
                )
            } else {
                // An unsuccessful result carries the server message, no rows and a page count of
                // 1.
                rankList.postValue(
                    RankListResult(
                        success = false,
                        msg = result.msg!!,
                        data = emptyList(),
                        pages = 1
                    )
                )
            }
        }, { e ->
            rankList.postValue(
                RankListResult(
                    success = false,
                    msg = e.message ?: "",
                    data = emptyList(),
                    pages = 1
                )
            )
        })
    }

    fun loadUserRank(type: Int, quizId: Int) {
        launch({
            val result = ExamApiImpl.instance.fetchUserRank(type, quizId)
            if (result.isSuccess()) {
                userRank.postValue(result.data)
            } else {
                // An unsuccessful result posts null, which replaces any rank the observer held
                // earlier.
                userRank.postValue(null)
            }
        }, { e ->
            ToastManager.show(e.message)
        })
    }

    /**
     * Pages through the quizzes of one content id, with the same three outcomes as loadRankList.
     */
    fun loadQuizList(contentId: Int, page: Int, size: Int) {
        launch({
            val result = ExamApiImpl.instance.fetchQuiz(contentId, page, size)
            if (result.isSuccess()) {
                quizzes.postValue(
                    QuizListResult(
                        success = true,
                        msg = "",
                        data = result.data?.records?.toMutableList()!!,
                        pages = result.data?.pages!!
                    )
                )
            } else {
                quizzes.postValue(
                    QuizListResult(
                        success = false,
                        msg = result.msg!!,
                        data = emptyList(),
                        pages = 1
                    )
                )
            }
        }, { e ->
            quizzes.postValue(
                QuizListResult(
                    success = false,
                    msg = e.message ?: "",
                    data = emptyList(),
                    pages = 1
                )
            )
        })
    }

    fun loadGrades() {
        launch({
            val result = ExamApiImpl.instance.fetchGrades()
            if (result.isSuccess()) {
                grades.postValue(result.data)
            } else {
                grades.postValue(emptyList())
            }
        }, { e ->
            ToastManager.show(e.message)
        })
    }

    fun loadQuizShare(quizSessionId: Int) {
        launch({
            // The session id is sent as its decimal string. An unsuccessful result posts null.
            val result = ExamApiImpl.instance.fetchQuizShare(quizSessionId.toString())

            if (result.isSuccess()) {
                quizShare.postValue(result.data)
            } else {
                quizShare.postValue(null)
            }
        }, { e ->
            ToastManager.show(e.message)
        })
    }

    /**
     * A failed page always has an empty data list and pages 1, and a successful one has an empty
     * msg.
     */
    data class QuizListResult(
        val success: Boolean,
        val msg: String,
        val data: List<QuizBean>,
        val pages: Int
    )
    
    data class RankListResult(
        val success: Boolean,
        val msg: String,
        val data: List<RankDataBean>,
        val pages: Int
    )
}
