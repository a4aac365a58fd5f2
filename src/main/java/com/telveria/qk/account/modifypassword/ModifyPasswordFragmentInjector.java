/*
 * Declares the hook through which a ModifyPasswordFragment's injected fields get filled.
 */
package com.telveria.qk.account.modifypassword;

public interface ModifyPasswordFragmentInjector {
    void inject(ModifyPasswordFragment modifyPasswordFragment);
}
