/*
 * Dagger factory that builds a new ExeEntryImpl on each get(); create() hands out one shared
 * factory instance held in a lazily loaded holder class.
 */
package com.telveria.qk.exe;

import dagger.internal.Factory;

public final class ExeProviderFactory implements Factory<ExeEntryImpl> {
  @Override
  public ExeEntryImpl get() {
    return createInstance();
  }

  public ExeEntryImpl createInstance() {
    return newInstance();
  }

  public static ExeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExeEntryImpl newInstance() {
    return new ExeEntryImpl();
  }

  private static final class InstanceHolder {
    private static final ExeProviderFactory INSTANCE = new ExeProviderFactory();
  }
}
