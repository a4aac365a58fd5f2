/*
 * Lets the component fill RestDialog's injected fields in one call.
 */
package com.telveria.tips.dialog;

public interface RestDialogInjector {
  void inject(RestDialog dialog);
}
