/*
 * Private VersionSource implementation visible only within this file.
 */
package com.telveria.main.version

import com.telveria.base.model.AppVersionInfo

private object StubVersionSource : VersionSource {
    override suspend fun fetchAppVersion(): AppVersionInfo? {
        TODO("Not yet implemented")
    }
}
