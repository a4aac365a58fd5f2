package com.telveria.message.ui;

/**
 * Component contract that Hilt_MessageListActivity uses to inject a MessageListActivity.
 */
public interface MessageListActivityComponent {
  void inject(MessageListActivity messageActivity);
}
