/*
 * Declares the hook through which a ForgetPasswordFragment's injected fields get filled.
 */
package com.telveria.qk.account.modifypassword;

public interface ForgetPasswordFragmentInjector {
    void inject(ForgetPasswordFragment forgetPasswordFragment);
}
