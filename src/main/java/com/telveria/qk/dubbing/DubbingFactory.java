/*
 * A Dagger factory that returns a new DubbingRouter on every get() and keeps no state of its own.
 * create() returns one shared factory, which the nested holder class builds the first time it is
 * touched.
 */
package com.telveria.qk.dubbing;

import dagger.internal.Factory;

public final class DubbingFactory implements Factory<DubbingRouter> {
  @Override
  public DubbingRouter get() {
    return createDelegate();
  }

  public DubbingRouter createDelegate() {
    return newInstance();
  }

  public static DubbingFactory create() {
    return DubbingFactory.SingletonHolder.INSTANCE;
  }

  public static DubbingRouter newInstance() {
    return new DubbingRouter();
  }

  private static final class SingletonHolder {
    private static final DubbingFactory INSTANCE = new DubbingFactory();
  }
}
