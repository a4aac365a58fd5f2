/*
 * Supplies PlayerLauncher objects as a Dagger factory: get, provide and createPresenter each
 * return a new instance, while the factory itself is a single shared object.
 */
package com.telveria.player;

import dagger.internal.Factory;

public final class PlayerPresenterFactory implements Factory<PlayerLauncher> {
  @Override public PlayerLauncher get() {
    return provide();
  }

  public PlayerLauncher provide() {
    return createPresenter();
  }

  public static PlayerPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerLauncher createPresenter() {
    return new PlayerLauncher();
  }

  /**
   * Created on first access from getInstance through class initialization, which the JVM performs
   * once.
   */
  private static final class InstanceHolder {
    private static final PlayerPresenterFactory INSTANCE = new PlayerPresenterFactory();
  }
}
