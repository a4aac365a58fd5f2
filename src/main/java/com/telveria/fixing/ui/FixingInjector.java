package com.telveria.fixing.ui;

/**
 * Implemented by the generated activity component; Hilt_FixingActivity casts to it.
 */
public interface FixingInjector {
  /**
   * Called by Hilt_FixingActivity before super.onCreate to fill the injected fields.
   */
  void inject(FixingActivity activity);
}
