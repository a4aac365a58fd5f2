/*
 * Declares the Retrofit endpoints for the block-puzzle captcha: one POST fetches a new puzzle, and
 * the other sends the user's points and the puzzle token as query parameters to be checked.
 */
package com.telveria.ykt.captcha.api

import com.telveria.network.model.BaseResult
import com.telveria.ykt.captcha.data.bean.CaptchaBean
import com.telveria.ykt.captcha.data.bean.CaptchaCheckBean
import retrofit2.http.POST
import retrofit2.http.Query

interface CaptchaApi {
    @POST("api/code/blockPuzzle/create")
    suspend fun createCaptcha(
    ): BaseResult<CaptchaBean>

    @POST("api/code/blockPuzzle/check")
    suspend fun checkCaptcha(
        @Query("pointJson") pointJson: String,
        @Query("token") token: String,
    ): BaseResult<CaptchaCheckBean>

}
