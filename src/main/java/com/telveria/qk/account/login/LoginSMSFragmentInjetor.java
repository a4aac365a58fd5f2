/*
 * Cast target in Hilt_LoginSMSFragment.inject for filling a LoginSMSFragment's fields.
 */
package com.telveria.qk.account.login;

public interface LoginSMSFragmentInjetor {
    public void inject(LoginSMSFragment fragment);
}
