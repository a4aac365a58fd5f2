/*
 * Singleton ExamApi that hands every call straight to ExerciseRepository and returns its
 * BaseResult unchanged, with no caching, retry or error handling. instance returns this same
 * object typed as ExamApi. The overrides rename parameters, so arguments map by position. Named
 * arguments at a call site bind to the names of the static type they are called through.
 */
package com.telveria.qk.exe.api2

import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.bean.QuizShareBean
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.bean.UserRankBean

object ExamApiImpl : ExamApi {
    val instance: ExamApi get() = this

    /**
     * The interface's subjectValue and contentType arrive here as version and type.
     */
    override suspend fun fetchCourses(grade: String, version: String, type: String): BaseResult<List<CourseBean>> {
        return ExerciseRepository.fetchCourses(grade, version, type)
    }

    override suspend fun fetchChapters(courseId: Int, version: String): BaseResult<List<ChapterBean>> {
        return ExerciseRepository.fetchChapters(courseId, version)
    }

    /**
     * The interface's quizId and size arrive here as period and pageSize.
     */
    override suspend fun fetchRankData(type: Int, period: Int, page: Int, pageSize: Int): BaseResult<BaseValue<RankDataBean>> {
        return ExerciseRepository.fetchRankData(type, period, page, pageSize)
    }

    override suspend fun fetchUserRank(type: Int, period: Int): BaseResult<UserRankBean> {
        return ExerciseRepository.fetchUserRank(type, period)
    }

    /**
     * By position, the interface's contentId, page and size arrive here as courseId, chapterId and
     * page, and are forwarded in that order.
     */
    override suspend fun fetchQuiz(courseId: Int, chapterId: Int, page: Int): BaseResult<BaseValue<QuizBean>> {
        return ExerciseRepository.fetchQuiz(courseId, chapterId, page)
    }

    override suspend fun fetchGrades(): BaseResult<List<GradeDataBean>> {
        return ExerciseRepository.fetchGrades()
    }

    override suspend fun fetchQuizShare(sessionId: String): BaseResult<QuizShareBean> {
        return ExerciseRepository.fetchQuizShare(sessionId)
    }

}
