/*
 * Binds TaskNavigatorImpl as the singleton LifecycleCallback in the Dagger graph.
 */
package com.telveria.task.di

import com.telveria.base.lifecycle.LifecycleCallback
import com.telveria.task.TaskNavigatorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TaskModule {

    @Binds
    @Singleton
    abstract fun bindTaskProvider(
        taskProvider: TaskNavigatorImpl
    ): LifecycleCallback
}
