/*
 * Reads the app's version code and version name from the package manager; the name falls back to
 * an empty string.
 */
package com.telveria.lib_base.utils

import android.content.pm.ApplicationInfo
import com.telveria.base.app.BaseApplication

/**
 * The receiver is ignored; each read queries BaseApplication's own package.
 */
val ApplicationInfo.versionCode: Int
    get() = BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0).versionCode

val ApplicationInfo.versionName: String
    get() = BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0).versionName ?: ""

object AppVersionUtils {
    fun getVersionCode(info: ApplicationInfo): Int = info.versionCode

    fun getVersionName(info: ApplicationInfo): String = info.versionName
}
