package com.telveria.qk.withdraw.ui;

/**
 * Hilt entry point that fills WithdrawActivity's injected fields.
 */
public interface WithdrawActivityComponent {
 void inject(WithdrawActivity activity);
}
