package com.telveria.ykt.captcha

import com.example.crypto.util.EncryptUtil
import com.google.gson.Gson
import com.telveria.base.app.BaseApplication
import com.telveria.qk.account.awaitValue
import com.telveria.qk.account.startBackend
import com.telveria.stub.server.StubServer
import com.telveria.ykt.captcha.data.CaptchaRepository
import com.telveria.ykt.captcha.data.RemoteCaptchaDataSource
import com.telveria.ykt.captcha.data.bean.Point
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import javax.imageio.ImageIO

/** The slider's drop point, encrypted with the captcha's key, passes only at the gap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CaptchaViewModelTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun check(dx: Int): Boolean {
        val vm = CaptchaViewModel(CaptchaRepository().apply { remoteDataSource = RemoteCaptchaDataSource() })
        vm.fetchCaptcha()
        val captcha = awaitValue(vm.captchaLiveData).repData!!
        val picture = ImageIO.read(Base64.getDecoder().decode(captcha.originalImageBase64).inputStream())
        // the gap is the first white column
        val gap = (0 until picture.width).first { x -> (0 until picture.height).any { picture.getRGB(x, it) and 0xFFFFFF == 0xFFFFFF } }
        vm.checkCaptcha(EncryptUtil.encrypt(Gson().toJson(Point(gap + dx, 5)), captcha.secretKey), captcha.token)
        return awaitValue(vm.checkResultLiveData).success
    }

    @Test
    fun pointPassesOnlyAtTheGap() {
        assertTrue(check(2))
        assertFalse(check(30))
    }
}
