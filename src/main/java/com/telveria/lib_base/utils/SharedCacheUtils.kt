/*
 * Makes AppPrefs reachable under the name SharedCacheUtils as well.
 */
package com.telveria.lib_base.utils

typealias SharedCacheUtils = AppPrefs
