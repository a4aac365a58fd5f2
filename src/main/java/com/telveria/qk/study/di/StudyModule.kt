/*
 * Dagger module that supplies StudyFragmentProvider wherever a FragmentProvider is injected.
 */
package com.telveria.qk.study.di

import com.telveria.base.fragment.FragmentProvider
import com.telveria.qk.study.StudyFragmentProvider
import dagger.Binds
import dagger.Module

@Module
abstract class StudyModule {
    @Binds
    abstract fun bind(provider: StudyFragmentProvider): FragmentProvider
}
