/*
 * Fills the dictService field of a ModifyGradeDialog with a RemoteService from its provider.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which callers can also use directly.
 */
package com.telveria.qk.user.ui.userinfo;

import dagger.MembersInjector;

import com.telveria.base.dict.RemoteService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyGradeDialog_MembersInjector implements MembersInjector<ModifyGradeDialog> {
  private final Provider<RemoteService> serviceProvider;

  public ModifyGradeDialog_MembersInjector(Provider<RemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ModifyGradeDialog> create(Provider<RemoteService> serviceProvider) {
      return new ModifyGradeDialog_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ModifyGradeDialog modifyGradeDialog) {
      injectDialogService(modifyGradeDialog, serviceProvider.get());
  }

  public static void injectDialogService(ModifyGradeDialog instance, RemoteService service) {
    // The field written is dictService, despite the setter's name, and it must be reachable from
    // this package.
    instance.dictService = service;
  }
}
