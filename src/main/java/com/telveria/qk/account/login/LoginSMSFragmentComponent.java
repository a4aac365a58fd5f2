package com.telveria.qk.account.login;

/**
 * Injection entry point that the SMS fragment uses in inject().
 */
public interface LoginSMSFragmentComponent {
    public void injectLoginSMSFragment(LoginSMSFragment fragment);
}
