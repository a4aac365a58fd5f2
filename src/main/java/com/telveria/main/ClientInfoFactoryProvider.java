/*
 * Supplies MainNavigator objects through the Factory interface: get() and createFactory() each
 * construct a new navigator per call, while create() returns one shared provider.
 */
package com.telveria.main;

import dagger.internal.Factory;

public final class ClientInfoFactoryProvider implements Factory {
  @Override
  public Object get() {
    return createFactory();
  }

  public static ClientInfoFactoryProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigator newClientInfoFactory() {
    return new MainNavigator();
  }

  public MainNavigator createFactory() {
    return newClientInfoFactory();
  }

  /**
   * The JVM initializes this holder class once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ClientInfoFactoryProvider INSTANCE = new ClientInfoFactoryProvider();
  }
}
