/*
 * Repository injected as the captcha data source. Both calls go straight to the remote source over
 * the network, and the injected local source is never called here.
 */
package com.telveria.ykt.captcha.data

import com.telveria.network.model.BaseResult
import com.telveria.ykt.captcha.data.bean.CaptchaBean
import com.telveria.ykt.captcha.data.bean.CaptchaCheckBean
import javax.inject.Inject

class CaptchaRepository @Inject constructor() : CaptchaDataSource {
    @Inject
    lateinit var remoteDataSource: RemoteCaptchaDataSource

    @Inject
    lateinit var localDataSource: LocalCaptchaDataSource

    override suspend fun createCaptcha(): BaseResult<CaptchaBean> = remoteDataSource.createCaptcha()
    override suspend fun checkCaptcha(
        pointJson: String,
        token: String,
    ): BaseResult<CaptchaCheckBean> = remoteDataSource.checkCaptcha(pointJson, token)

}
