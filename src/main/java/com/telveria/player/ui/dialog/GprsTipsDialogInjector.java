/*
 * Lets the dialog's component inject a GprsTipsDialog's fields.
 */
package com.telveria.player.ui.dialog;

public interface GprsTipsDialogInjector {
  void inject(GprsTipsDialog gprsTipsDialog);
}
