/*
 * Entry point the activity component is cast to, so a WithdrawActivity's fields can be injected.
 */
package com.telveria.qk.withdraw.ui;

public interface WithdrawActivityInjector {
 void inject(WithdrawActivity activity);
}
