/*
 * Dagger module that binds interfaces to implementations. Requests for PopupHost receive
 * SaltScorePresenter, and requests for TimeRangeListener receive CouponDialogHelper.
 */
package com.telveria.module_saltpoint.di

import com.telveria.base.callback.TimeRangeListener
import com.telveria.base.popup.PopupHost
import com.telveria.module_saltpoint.CouponDialogHelper
import com.telveria.module_saltpoint.SaltScorePresenter
import dagger.Binds
import dagger.Module

@Module
abstract class SaltPointModule {
    /**
     * Binding follows the parameter and return types only, so the function names have no effect.
     */
    @Binds
    abstract fun bindRepository(presenter: SaltScorePresenter): PopupHost

    @Binds
    abstract fun bindPresenter(helper: CouponDialogHelper): TimeRangeListener
}
