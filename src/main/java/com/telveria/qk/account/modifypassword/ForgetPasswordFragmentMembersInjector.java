/*
 * Fills the captchaProvide field of a ForgetPasswordFragment with a CaptchaDialog from a provider.
 * injectMembers passes the work to injectFields, which asks the provider for one value per call
 * and hands it to the static injectService setter.
 */
package com.telveria.qk.account.modifypassword;

import com.telveria.base.captcha.CaptchaDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragmentMembersInjector implements MembersInjector<ForgetPasswordFragment> {
    private final Provider<CaptchaDialog> serviceProvider;

    public ForgetPasswordFragmentMembersInjector(Provider<CaptchaDialog> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ForgetPasswordFragment> create(Provider<CaptchaDialog> serviceProvider) {
        return new ForgetPasswordFragmentMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordFragment instance) {
        injectFields(instance);
    }

    public void injectFields(ForgetPasswordFragment instance) {
        // A fresh get() runs on every injection, so whether fragments share a dialog depends on
        // the provider's scope.
        injectService(instance, this.serviceProvider.get());
    }

    public static void injectService(ForgetPasswordFragment instance, CaptchaDialog captchaDialog) {
        instance.captchaProvide = captchaDialog;
    }
}
