/*
 * Sets the messageProvider field of a MessageActivity from a Provider of MessagePresenter.
 * injectMembers delegates to injectActivity, which asks the provider for a value on each call and
 * stores it through the static injectMessageProvider.
 */
package com.telveria.message.ui;

import javax.inject.Provider;

import com.telveria.message.MessagePresenter;

import dagger.MembersInjector;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> provider;

  public MessageActivityMembersInjector(Provider<MessagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MessageActivity> create(Provider<MessagePresenter> provider) {
    return new MessageActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MessageActivity activity) {
    injectMessageProvider(activity, provider.get());
  }

  public static void injectMessageProvider(MessageActivity instance, MessagePresenter messageProvider) {
    // This is a direct field write, so messageProvider must stay non-private and visible from this
    // package.
    instance.messageProvider = messageProvider;
  }
}
