/*
 * Offline implementation of the captcha source. It does no work and returns a newly constructed
 * BaseResult from both calls, holding whatever defaults that class has.
 */
package com.telveria.ykt.captcha.data

import com.telveria.network.model.BaseResult
import com.telveria.ykt.captcha.data.bean.CaptchaBean
import com.telveria.ykt.captcha.data.bean.CaptchaCheckBean
import javax.inject.Inject

class LocalCaptchaDataSource @Inject constructor() : CaptchaDataSource {
    override suspend fun createCaptcha(
    ): BaseResult<CaptchaBean> {
        return BaseResult()
    }

    override suspend fun checkCaptcha(
        pointJson: String,
        token: String,
    ): BaseResult<CaptchaCheckBean> {
        return BaseResult()
    }
}
