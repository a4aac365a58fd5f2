/*
 * Shortcuts that submit a Runnable to the shared single-thread or cached executor.
 */
package com.telveria.lib_base.concurrent

fun runOnSingleThread(runnable: Runnable) {
    AsyncExecutors.singleThreadExecutor.execute(runnable)
}

fun runOnCachedThread(runnable: Runnable) {
    AsyncExecutors.cachedExecutor.execute(runnable)
}
