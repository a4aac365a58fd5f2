/*
 * Supplies UmengService objects that need no dependencies. Each get call builds a new service,
 * while getInstance returns one shared factory that the holder idiom creates on first access.
 */
package com.telveria.umeng;

public final class UmengServiceFactory implements dagger.internal.Factory<UmengService> {
  @Override
  public UmengService get() {
    return createInstance();
  }

  public UmengService createInstance() {
    return newInstance();
  }

  public static UmengServiceFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static UmengService newInstance() {
    return new UmengService();
  }

  /**
   * The JVM initializes this nested class only when getInstance first touches it, which makes
   * creating the factory lazy and thread-safe without locking.
   */
  private static final class SingletonHolder {
    private static final UmengServiceFactory INSTANCE = new UmengServiceFactory();
  }
}
