/*
 * Dagger factory that returns a new RemoteCaptchaDataSource on every get or newInstance call;
 * create always hands out one shared factory kept in a lazily loaded holder class.
 */
package com.telveria.ykt.captcha.data;

import dagger.internal.Factory;

public final class CaptchaStateFactory implements Factory<RemoteCaptchaDataSource> {
  @Override
  public RemoteCaptchaDataSource get() {
    return newInstance();
  }

  public static CaptchaStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteCaptchaDataSource newInstance() {
    return new RemoteCaptchaDataSource();
  }

  private static final class InstanceHolder {
    private static final CaptchaStateFactory INSTANCE = new CaptchaStateFactory();
  }
}
