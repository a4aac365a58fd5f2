/*
 * ExamApi whose every method builds and returns a new BaseResult() without suspending or doing any
 * I/O. All arguments are ignored. Whatever data and status such a result carries comes from
 * BaseResult's defaults, so callers get the same default value for any input.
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

object ExamApiStub: ExamApi {

    /**
     * Any grade, version or type, empty or invalid ones included, gives the same default result.
     */
    override suspend fun fetchCourses(grade: String, version: String, type: String): BaseResult<List<CourseBean>> {
        return BaseResult()
    }

    override suspend fun fetchChapters(courseId: Int, version: String): BaseResult<List<ChapterBean>> {
        return BaseResult()
    }

    /**
     * Page and pageSize are ignored, so every page returns the same default result.
     */
    override suspend fun fetchRankData(type: Int, period: Int, page: Int, pageSize: Int): BaseResult<BaseValue<RankDataBean>> {
        return BaseResult()
    }

    override suspend fun fetchUserRank(type: Int, period: Int): BaseResult<UserRankBean> {
        return BaseResult()
    }

    override suspend fun fetchQuiz(courseId: Int, chapterId: Int, page: Int): BaseResult<BaseValue<QuizBean>> {
        return BaseResult()
    }

    override suspend fun fetchGrades(): BaseResult<List<GradeDataBean>> {
        return BaseResult()
    }

    override suspend fun fetchQuizShare(sessionId: String): BaseResult<QuizShareBean> {
        return BaseResult()
    }

}
