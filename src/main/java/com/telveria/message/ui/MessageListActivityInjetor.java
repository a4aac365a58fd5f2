/*
 * Declares the inject call a component uses for MessageListActivity.
 */
package com.telveria.message.ui;

public interface MessageListActivityInjetor {
  void inject(MessageListActivity messageActivity);
}
