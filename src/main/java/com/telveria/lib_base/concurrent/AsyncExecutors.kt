/*
 * Two shared executors, each created on first use: one runs tasks serially, one adds threads as
 * needed.
 */
package com.telveria.lib_base.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncExecutors {

    val singleThreadExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    val cachedExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

}
