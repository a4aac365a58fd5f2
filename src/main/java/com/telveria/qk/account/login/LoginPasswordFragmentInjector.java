/*
 * Interface with a single inject method that takes a LoginPasswordFragment.
 */
package com.telveria.qk.account.login;

public interface LoginPasswordFragmentInjector {
    public void inject(LoginPasswordFragment fragment);
}
