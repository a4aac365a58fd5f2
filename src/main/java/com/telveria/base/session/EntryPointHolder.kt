/*
 * Builds the AppServices entry point once, on first access, from BaseApplication.context, which
 * must already be set.
 */
package com.telveria.base.session

import com.telveria.base.app.BaseApplication
import dagger.hilt.android.EntryPointAccessors

object EntryPointHolder {
// 懒加载的 EntryPoint 实例
private val serviceLazy: Lazy<AppServices> = lazy {
    EntryPointAccessors.fromApplication(
        BaseApplication.context,
        AppServices::class.java
    )
}

/**
 * 获取 EntryPoint 实例
 */
fun getEntryPoint(): AppServices {
    return serviceLazy.value
}

val entryPoint: AppServices
    /**
     * Renamed for the JVM because the default getter name would clash with getEntryPoint above.
     */
    @JvmName("entryPoint") get() = serviceLazy.value
}
