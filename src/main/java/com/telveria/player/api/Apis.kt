/*
 * Declares the Retrofit endpoints the player calls for study records and interactive quizzes.
 * Every call is a suspend function, so it must be started from a coroutine. Each one sends a
 * version:1 header and lists "token" and "time" in the project's Interceptors annotation. All
 * except answer return their data wrapped in BaseResult.
 */
package com.telveria.player.api

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.player.model.AnswerBody
import com.telveria.player.model.CreateInteractSessionBody
import com.telveria.player.model.FinishRecordBody
import com.telveria.player.model.FinishStudyDto
import com.telveria.player.model.InteractSessionEntity
import com.telveria.player.model.QuestionsEntity
import com.telveria.player.model.StudyRecordBody
import com.telveria.player.model.StudyRecordEntity
import com.telveria.player.model.UserStudyRecordBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface Apis {

    @Headers("version:1")
    @POST("api/qk/app/userstudyrecord/createUserStudyRecord/video")
    @Interceptors("token", "time")
    suspend fun createUserStudyRecord(@Body body: UserStudyRecordBody): BaseResult<StudyRecordEntity?>

    @Headers("version:1")
    @POST("api/qk/app/userstudyrecord/finishUserStudyRecord/video")
    @Interceptors("token", "time")
    suspend fun finishUserStudyRecord(@Body body: FinishRecordBody): BaseResult<FinishStudyDto?>


    /**
     * Both ids are strings placed straight into the URL path, so callers must pass the quiz id and
     * version as text.
     */
    @GET("api/qb/app/quiz/listVideoQuestions/{quizId}/{quizVersion}")
    @Headers("version:1")
    @Interceptors("token", "time")
    suspend fun listVideoQuestions(
        @Path("quizId") quizId: String,
        @Path("quizVersion") quizVersion: String
    ): BaseResult<List<QuestionsEntity>>

    /**
     * The quizId and quizSessionId in the returned entity have the same names as the fields
     * AnswerBody sends.
     */
    @Headers("version:1")
    @POST("api/qb/app/quizsession/createInteractSession")
    @Interceptors("token", "time")
    suspend fun createInteractSession(@Body body: CreateInteractSessionBody): BaseResult<InteractSessionEntity>

    /**
     * Unlike the other record calls, this one uses PUT on the bare record path and returns only a
     * Boolean.
     */
    @Headers("version:1")
    @PUT("api/qk/app/userstudyrecord")
    @Interceptors("token", "time")
    suspend fun userStudyRecord(@Body body: StudyRecordBody): BaseResult<Boolean>


    /**
     * This returns Unit, so the caller receives no response body to check.
     */
    @Headers("version:1")
    @POST("api/qb/app/answer/interact/multiple")
    @Interceptors("token", "time")
    suspend fun answer(@Body body: AnswerBody)
}
