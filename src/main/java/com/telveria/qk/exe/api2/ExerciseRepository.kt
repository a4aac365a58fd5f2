/*
 * Implements ExamApi as a stateless singleton that fetches exercise data: grades, courses,
 * chapters, quiz shares, quizzes and rankings. Each method moves onto Dispatchers.IO with
 * withContext, gets an Api instance from ServiceFactory.create, makes one call and returns its
 * BaseResult unchanged. No call depends on another, so they may be made in any order.
 */
package com.telveria.qk.exe.api2

import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.network.NetworkManager.ServiceFactory
import com.telveria.qk.exe.api.Api
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.bean.QuizShareBean
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.bean.UserRankBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each call hands the service factory a reference to the Api method it is about to invoke.
object ExerciseRepository : ExamApi {

    /**
     * Maps to getAllCourseData even though it is named for grades.
     */
    override suspend fun fetchGrades(): BaseResult<List<GradeDataBean>> = withContext(Dispatchers.IO) {
        ServiceFactory.create(Api::class.java, Api::getAllCourseData).getAllCourseData()
    }

    override suspend fun fetchQuizShare(sessionId: String): BaseResult<QuizShareBean> = withContext(Dispatchers.IO) {
        // The second argument is always the fixed string "1", so callers choose only the session
        // id.
        ServiceFactory.create(Api::class.java, Api::getQuizShare).getQuizShare(sessionId, "1")
    }

    override suspend fun fetchCourses(
        gradeValue: String,
        subjectValue: String,
        contentType: String
    ): BaseResult<List<CourseBean>> = withContext(Dispatchers.IO) {
        // The three strings go to the Api call unchecked and in the order received, so empty
        // values are sent as they are.
        ServiceFactory.create(Api::class.java, Api::getListCourseBy).getListCourseBy(gradeValue, subjectValue, contentType)
    }

    override suspend fun fetchChapters(courseId: Int, contentType: String): BaseResult<List<ChapterBean>> {
        return withContext(Dispatchers.IO) {
            // withContext suspends the caller until the call returns, then resumes it on its own
            // dispatcher and rethrows any exception from the call.
            ServiceFactory.create(Api::class.java, Api::getChapterTreeHasContentBy)
                .getChapterTreeHasContentBy(courseId, contentType)
        }
    }

    override suspend fun fetchUserRank(
        type: Int,
        quizId: Int
    ): BaseResult<UserRankBean> {
        return withContext(Dispatchers.IO) {
            ServiceFactory.create(Api::class.java, Api::getUserRank)
                .getUserRank(type, quizId)
        }
    }

    override suspend fun fetchQuiz(contentId: Int, page: Int, size: Int): BaseResult<BaseValue<QuizBean>> {
        return withContext(Dispatchers.IO) {
            // page and size are forwarded untouched, and the result's items come wrapped in
            // BaseValue.
            ServiceFactory.create(Api::class.java, Api::getUserQuizList)
                .getUserQuizList(contentId, page, size)
        }
    }

    override suspend fun fetchRankData(
        type: Int,
        quizId: Int,
        page: Int,
        size: Int
    ): BaseResult<BaseValue<RankDataBean>> {
        return withContext(Dispatchers.IO) {
            // Like fetchQuiz, the items are wrapped in BaseValue, with type and quizId passed
            // ahead of the paging values.
            ServiceFactory.create(Api::class.java, Api::getRankList)
                .getRankList(type, quizId, page, size)
        }
    }

}
