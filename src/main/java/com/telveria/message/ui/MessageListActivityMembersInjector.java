/*
 * Does for MessageListActivity what MessageActivityMembersInjector does for MessageActivity: each
 * injectMembers call fetches a MessagePresenter from the provider and writes it into the
 * activity's messageProvider field.
 */
package com.telveria.message.ui;

import javax.inject.Provider;

import com.telveria.message.MessagePresenter;

import dagger.MembersInjector;

public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessagePresenter> provider;

  public MessageListActivityMembersInjector(Provider<MessagePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessagePresenter> provider) {
    return new MessageListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MessageListActivity activity) {
    // provider.get() runs once per injection; whether repeated calls share one presenter depends
    // on the provider passed to create.
    injectMessageProvider(activity, provider.get());
  }

  public static void injectMessageProvider(MessageListActivity instance,
      MessagePresenter messageProvider) {
    instance.messageProvider = messageProvider;
  }
}
