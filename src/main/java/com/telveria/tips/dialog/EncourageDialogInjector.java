/*
 * Lets the component fill EncourageDialog's injected fields in one call.
 */
package com.telveria.tips.dialog;

public interface EncourageDialogInjector {
  void inject(EncourageDialog dialog);
}
