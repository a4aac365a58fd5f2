/*
 * Registers the injected MessagePresenter as the single app-wide SessionStore binding, so anything
 * asking Hilt for SessionStore receives that presenter.
 */
package com.telveria.message.di

import com.telveria.base.session2.SessionStore
import com.telveria.message.MessagePresenter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MessageBindingModule {
	@Binds
	@Singleton
	abstract fun bindMessageProvider(presenter: MessagePresenter): SessionStore
}
