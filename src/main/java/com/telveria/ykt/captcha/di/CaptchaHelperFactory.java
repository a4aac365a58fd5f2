package com.telveria.ykt.captcha.di;

import dagger.internal.Factory;

/**
 * Stateless factory that returns a new CaptchaHelper on every get call.
 */
public final class CaptchaHelperFactory implements Factory<CaptchaHelper> {
  @Override
  public CaptchaHelper get() {
    return newInstance();
  }

  public static CaptchaHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaHelper newInstance() {
    return new CaptchaHelper();
  }

  /**
   * A holder class defers creating the singleton until create is first called.
   */
  private static final class InstanceHolder {
    private static final CaptchaHelperFactory INSTANCE = new CaptchaHelperFactory();
  }
}
