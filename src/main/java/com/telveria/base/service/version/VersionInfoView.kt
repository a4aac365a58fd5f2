/*
 * View contract driven by ExeVersionInfo: update pushes data in and versionInfo reads it back.
 */
package com.telveria.base.service.version

interface VersionInfoView {
    fun show()
    fun update(info: ExeVersionInfo)
    fun hide()
    fun reset()
    fun refresh()
    val versionInfo: ExeVersionInfo

}
