/*
 * Declares the hook through which a ModifyPassowrdActivity's injected fields get filled.
 */
package com.telveria.qk.account.modifypassword;

public interface ModifyPassowrdActivityInjector {
    void inject(ModifyPassowrdActivity modifyPassowrdActivity);
}
