package com.telveria.qk.dubbing.dubbingworks;

/**
 * Implemented by the generated component to inject {@link DubbingWorksActivity}.
 */
public interface DubbingWorksActivityInjector {
  /**
   * Invoked once from injectActivity, before onCreate.
   */
  void inject(DubbingWorksActivity activity);
}
