/*
 * Dagger module that makes CaptchaDialogImpl the injected implementation of CaptchaDialog.
 */
package com.telveria.ykt.captcha.di

import com.telveria.base.captcha.CaptchaDialog
import dagger.Binds
import dagger.Module

@Module
abstract class CaptchaModule {

    @Binds
    abstract fun bindCaptchaDialog(impl: CaptchaDialogImpl): CaptchaDialog
}
