/*
 * Suspending source of app version info, where implementations may return null.
 */
package com.telveria.main.version

import com.telveria.base.model.AppVersionInfo

interface VersionSource {
    suspend fun fetchAppVersion():AppVersionInfo?
}
