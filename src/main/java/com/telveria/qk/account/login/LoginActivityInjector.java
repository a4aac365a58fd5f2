/*
 * Cast target in Hilt_LoginActivity.inject for filling a LoginActivity's fields.
 */
package com.telveria.qk.account.login;

public interface LoginActivityInjector {
    void inject(LoginActivity activity);
}
