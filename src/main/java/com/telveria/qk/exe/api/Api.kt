/*
 * Declares the Retrofit endpoints for courses, chapter trees, quiz sessions, share titles and
 * rankings as suspend GET calls, so callers invoke them from coroutines. Every method carries the
 * same two interceptor names, and every response comes wrapped in BaseResult, with the two paged
 * lists nesting their items in BaseValue.
 */
package com.telveria.qk.exe.api

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.CourseBean
import com.telveria.qk.exe.bean.GradeDataBean
import com.telveria.qk.exe.bean.QuizBean
import com.telveria.qk.exe.bean.QuizShareBean
import com.telveria.qk.exe.bean.RankDataBean
import com.telveria.qk.exe.bean.UserRankBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * Retrofit drops a null argument from the query string, so any of the three filters can be
     * left out.
     */
    @GET("api/qk/app/qcourse/listCourseBy")
    @Interceptors("token", "time")
    suspend fun getListCourseBy(
        @Query("gradeValue") gradeValue: String?,
        @Query("subjectValue") subjectValue: String?,
        @Query("contentType") contentType: String?
    ): BaseResult<List<CourseBean>>

    @GET("api/qk/app/qcourse/listAllCourseSelection")
    @Interceptors("token", "time")
    suspend fun getAllCourseData(): BaseResult<List<GradeDataBean>>

    /**
     * Both values fill URL path segments, so neither may be null.
     */
    @GET("api/qk/app/qchapter/getChapterTreeHasContentBy/{courseId}/{contentType}")
    @Interceptors("token", "time")
    suspend fun getChapterTreeHasContentBy(
        @Path("courseId") courseId: Int, @Path("contentType") contentType: String
    ): BaseResult<List<ChapterBean>>

    /**
     * Paging travels as query parameters here, unlike getRankList.
     */
    @Interceptors("token", "time")
    @GET("api/qb/app/quizsession/pageUserSessions")
    suspend fun getUserQuizList(
        @Query("contentId") contentId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<BaseValue<QuizBean>>

    @Interceptors("token", "time")
    @GET("api/qb/app/quizsession/shareTitle/{sessionId}/{type}")
    suspend fun getQuizShare(
        @Path("sessionId") sessionId: String,
        @Path("type") type: String
    ): BaseResult<QuizShareBean>

    /**
     * Page and size are path segments, so type 1, quiz 5, page 2, size 20 requests rank/1/5/2/20.
     */
    @Interceptors("token", "time")
    @GET("api/qb/app/quizsession/rank/{type}/{quizId}/{page}/{size}")
    suspend fun getRankList(
        @Path("type") type: Int,
        @Path("quizId") quizId: Int,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): BaseResult<BaseValue<RankDataBean>>

    @Interceptors("token", "time")
    @GET("api/qb/app/quizsession/myRank/{type}/{quizId}")
    suspend fun getUserRank(
        @Path("type") type: Int,
        @Path("quizId") quizId: Int
    ): BaseResult<UserRankBean>

}
