/*
 * Makes the log package's LogUtils reachable under this package name.
 */
package com.telveria.lib_base.utils

typealias LogUtils = com.telveria.lib_base.utils.log.LogUtils
