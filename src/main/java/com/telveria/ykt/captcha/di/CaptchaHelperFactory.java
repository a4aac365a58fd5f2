/*
 * Supplies CaptchaDialogImpl objects to Dagger through a single shared factory.
 */
package com.telveria.ykt.captcha.di;

import dagger.internal.Factory;

/**
 * Stateless factory that returns a new CaptchaDialogImpl on every get call.
 */
public final class CaptchaHelperFactory implements Factory<CaptchaDialogImpl> {
  @Override
  public CaptchaDialogImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance, which the JVM creates when the holder class is first
   * used.
   */
  public static CaptchaHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaDialogImpl newInstance() {
    return new CaptchaDialogImpl();
  }

  private static final class InstanceHolder {
    private static final CaptchaHelperFactory INSTANCE = new CaptchaHelperFactory();
  }
}
