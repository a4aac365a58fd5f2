/*
 * Lets the activity's component inject a PlayerActivity's fields.
 */
package com.telveria.player.ui;

public interface PlayerActivityInjector {
  void inject(PlayerActivity playerActivity);
}
