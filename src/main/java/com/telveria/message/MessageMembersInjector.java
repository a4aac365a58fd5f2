/*
 * Sets the accountService field on an existing MessagePresenter. injectMembers casts its argument
 * and hands it to injectFields, which takes one value from the provider and writes it through
 * injectDependency; MessageInjectFactory also calls that static step right after constructing a
 * presenter.
 */
package com.telveria.message;

import dagger.MembersInjector;

import com.telveria.base.service.account.AccountService;

import javax.inject.Provider;

public final class MessageMembersInjector implements MembersInjector {
    private final Provider<AccountService> dependencyProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a MessagePresenter makes this cast throw ClassCastException.
        injectFields((MessagePresenter) instance);
    }

    public MessageMembersInjector(Provider<AccountService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<MessagePresenter> create(Provider<AccountService> dependencyProvider) {
        return new MessageMembersInjector(dependencyProvider);
    }

    public void injectFields(MessagePresenter instance) {
        injectDependency(instance, dependencyProvider.get());
    }

    public static void injectDependency(MessagePresenter instance, AccountService dependency) {
        instance.accountService = dependency;
    }
}
