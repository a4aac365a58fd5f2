/*
 * Injects the rank fragment's shareProvider field with a ShareDialogHost taken from the stored
 * provider each time injectMembers runs.
 */
package com.telveria.qk.exe.ui.record;

import dagger.MembersInjector;

import com.telveria.base.social.ShareDialogHost;

import javax.inject.Provider;

public final class ExeRankFragmentMembersInjector implements MembersInjector<ExeRankFragment> {
  private final Provider<ShareDialogHost> serviceProvider;

  public ExeRankFragmentMembersInjector(Provider<ShareDialogHost> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ExeRankFragment> create(
      Provider<ShareDialogHost> serviceProvider) {
    return new ExeRankFragmentMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ExeRankFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ExeRankFragment instance, ShareDialogHost service) {
    // The setter is named injectService but writes shareProvider. It can be called directly to set
    // that field without a provider.
    instance.shareProvider = service;
  }
}
