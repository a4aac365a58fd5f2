/*
 * Fetches and checks captchas over the network. Each call switches to the IO dispatcher, builds a
 * CaptchaApi service through the shared network factory and calls the matching endpoint. It
 * returns that endpoint's BaseResult unchanged.
 */
package com.telveria.ykt.captcha.data

import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.ykt.captcha.api.CaptchaApi
import com.telveria.ykt.captcha.data.bean.CaptchaBean
import com.telveria.ykt.captcha.data.bean.CaptchaCheckBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteCaptchaDataSource @Inject constructor() : CaptchaDataSource {
    override suspend fun createCaptcha(): BaseResult<CaptchaBean> = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(
            CaptchaApi::class.java,
            CaptchaApi::createCaptcha
        ).createCaptcha()
    }

    /**
     * The arguments are passed unchanged to the API, which sends them as query parameters of the
     * POST.
     */
    override suspend fun checkCaptcha(
        pointJson: String,
        token: String,
    ): BaseResult<CaptchaCheckBean> = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(
            CaptchaApi::class.java,
            CaptchaApi::checkCaptcha
        ).checkCaptcha(pointJson, token)
    }

}
