package com.telveria.qk.dubbing.detaily;

/**
 * Implemented by the generated component to inject {@link DubbingDetailyActivity}.
 */
public interface DubbingDetailyInjector {
  /**
   * Called once per activity instance, from injectActivity before onCreate.
   */
  void inject(DubbingDetailyActivity activity);
}
