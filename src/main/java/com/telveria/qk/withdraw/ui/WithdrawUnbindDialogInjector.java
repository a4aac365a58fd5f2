/*
 * Entry point the fragment component is cast to when injecting a WithdrawUnbindDialog.
 */
package com.telveria.qk.withdraw.ui;

public interface WithdrawUnbindDialogInjector {
 void inject(WithdrawUnbindDialog dialog);
}
