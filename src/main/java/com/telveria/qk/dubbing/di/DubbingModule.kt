/*
 * Dagger module that makes any request for DubbingDialog resolve to the injected DubbingRouter.
 */
package com.telveria.qk.dubbing.di

import com.telveria.base.service.dubbing.DubbingDialog
import com.telveria.qk.dubbing.DubbingRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DubbingModule{


    @Binds
    abstract fun bindDubbingDialog(router:DubbingRouter):DubbingDialog
}
