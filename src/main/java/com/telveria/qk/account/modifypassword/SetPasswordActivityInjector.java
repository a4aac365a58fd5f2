/*
 * Declares the hook through which a SetPasswordActivity's injected fields get filled.
 */
package com.telveria.qk.account.modifypassword;

public interface SetPasswordActivityInjector {
    void inject(SetPasswordActivity setPasswordActivity);
}
