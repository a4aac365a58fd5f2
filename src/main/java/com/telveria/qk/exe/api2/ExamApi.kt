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
import retrofit2.http.Path

/**
 * Exercise data calls, all suspending and all wrapped in BaseResult.
 */
interface ExamApi {

    suspend fun fetchCourses(grade: String, version: String, type: String): BaseResult<List<CourseBean>>

    suspend fun fetchChapters(courseId: Int, version: String): BaseResult<List<ChapterBean>>

    /**
     * Paging is set by page and pageSize; type and period choose the ranking.
     */
    suspend fun fetchRankData(type: Int, period: Int, page: Int, pageSize: Int): BaseResult<BaseValue<RankDataBean>>

    suspend fun fetchUserRank(type: Int, period: Int): BaseResult<UserRankBean>

    suspend fun fetchQuiz(courseId: Int, chapterId: Int, page: Int): BaseResult<BaseValue<QuizBean>>

    suspend fun fetchGrades(): BaseResult<List<GradeDataBean>>

    /**
     * sessionId is marked as a path value.
     */
    suspend fun fetchQuizShare(@Path("sessionId") sessionId: String): BaseResult<QuizShareBean>

}
