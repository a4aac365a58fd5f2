/*
 * Dagger members injector for WithdrawActivity. It holds a SocialActions provider, and
 * injectMembers writes one value from that provider into the activity's wxProvider field. The
 * static injectWxProvider does the field write on its own.
 */
package com.telveria.qk.withdraw.ui;

public final class WithdrawActivity_MembersInjector implements dagger.MembersInjector<WithdrawActivity> {
    private final javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider;

    public WithdrawActivity_MembersInjector(javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        this.wxProvider = wxProvider;
    }

    public static dagger.MembersInjector<WithdrawActivity> create(javax.inject.Provider<com.telveria.base.social.SocialActions> wxProvider) {
        return new WithdrawActivity_MembersInjector(wxProvider);
    }

    @Override
 public void injectMembers(WithdrawActivity instance) {
        // The provider is queried at injection time, not at construction.
        injectWxProvider(instance, wxProvider.get());
    }

    public static void injectWxProvider(WithdrawActivity instance,
            com.telveria.base.social.SocialActions wxProvider) {
        instance.wxProvider = wxProvider;
    }
}
