/*
 * Builds MessagePresenter objects for Dagger: get calls the no-argument create, which constructs a
 * presenter with its plain constructor and only then sets its accountService field through
 * MessageMembersInjector.injectDependency, taking a value from the held provider on each call. The
 * static create only wraps a provider in a new factory, and the constructor's code therefore never
 * sees accountService set.
 */
package com.telveria.message;

import dagger.internal.Factory;

import com.telveria.base.service.account.AccountService;

import javax.inject.Provider;

public final class MessageInjectFactory implements Factory {
    private final Provider<AccountService> dependencyProvider;

    @Override
    public Object get() {
        return create();
    }

    public MessageInjectFactory(Provider<AccountService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }


    public MessagePresenter create() {
        MessagePresenter instance = newInstance();
        MessageMembersInjector.injectDependency(instance, dependencyProvider.get());
        return instance;
    }

    public static MessageInjectFactory create(Provider<AccountService> dependencyProvider) {
        return new MessageInjectFactory(dependencyProvider);
    }

    public static MessagePresenter newInstance() {
        return new MessagePresenter();
    }
}
