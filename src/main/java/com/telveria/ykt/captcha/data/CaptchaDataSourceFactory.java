/*
 * Dagger factory that returns a new LocalCaptchaDataSource on every get or newInstance call;
 * create always hands out one shared factory kept in a lazily loaded holder class.
 */
package com.telveria.ykt.captcha.data;

import dagger.internal.Factory;

public final class CaptchaDataSourceFactory implements Factory<LocalCaptchaDataSource> {
  @Override
  public LocalCaptchaDataSource get() {
    return newInstance();
  }

  public static CaptchaDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCaptchaDataSource newInstance() {
    return new LocalCaptchaDataSource();
  }

  private static final class InstanceHolder {
    private static final CaptchaDataSourceFactory INSTANCE = new CaptchaDataSourceFactory();
  }
}
