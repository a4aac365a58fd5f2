package com.telveria.qk.dubbing.dubbing;

/**
 * Implemented by the generated component to inject {@link DubbingActivity}.
 */
public interface DubbingActivityInjector {
  /**
   * Called once from injectActivity, before onCreate.
   */
  void inject(DubbingActivity activity);
}
