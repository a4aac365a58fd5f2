/*
 * Contract shared by the repository and the remote and local sources: create a puzzle, then check
 * the user's points against its token.
 */
package com.telveria.ykt.captcha.data

import com.telveria.network.model.BaseResult
import com.telveria.ykt.captcha.data.bean.CaptchaBean
import com.telveria.ykt.captcha.data.bean.CaptchaCheckBean

interface CaptchaDataSource {
    suspend fun createCaptcha(
    ): BaseResult<CaptchaBean>

    suspend fun checkCaptcha(
        pointJson: String,
        token: String,
    ): BaseResult<CaptchaCheckBean>

}
