/*
 * Declares the inject call a component uses for MessageActivity.
 */
package com.telveria.message.ui;

public interface MessageActivityInjetor {
  void inject(MessageActivity messageActivity);
}
