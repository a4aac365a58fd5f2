/*
 * Entry point the dialog's fragment component is cast to, letting inject fill a WithdrawDialog's
 * fields.
 */
package com.telveria.qk.withdraw.ui;

public interface WithdrawDialogInjector {
 void inject(WithdrawDialog dialog);
}
